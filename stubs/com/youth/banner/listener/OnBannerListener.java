// Stand-in for the youth Banner 1.4.x listener (the served 2.x has OnBannerClick(Object, int)):
// written from this app's callers, which hand it to the app's own bzcommonui Banner.
package com.youth.banner.listener;

/**
 * Called when a banner page is tapped, with the page's index in the banner's data.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
