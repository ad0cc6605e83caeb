// Stand-in for com.umeng.socialize.media.UMWeb (UMeng share SDK, not served).
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
