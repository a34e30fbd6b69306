// Stand-in for the UMeng share SDK's UMWeb (outside share service, not rebuilt): a web page to share.
package com.umeng.socialize.media;

/**
 * Nothing is shared (see ShareAction), which reports only the page's URL; title, description and
 * thumb are not kept.
 */
public class UMWeb {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
