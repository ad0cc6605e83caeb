// Stand-in for com.umeng.socialize.shareboard.SnsPlatform (UMeng share SDK, not served).
package com.umeng.socialize.shareboard;

/** An entry of the share board. */
public class SnsPlatform {
}
