// Stand-in for com.umeng.socialize.media.UMMin (UMeng share SDK, not served).
package com.umeng.socialize.media;

/** A WeChat mini program page to share; the URL is the fallback for old clients. */
public class UMMin extends UMWeb {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    /** The page path inside the mini program. */
    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
