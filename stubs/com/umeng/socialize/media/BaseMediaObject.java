// Stand-in for com.umeng.socialize.media.BaseMediaObject (UMeng share SDK, not served).
package com.umeng.socialize.media;

/** What every piece of shared media carries: a title, a description and a thumbnail. */
public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
