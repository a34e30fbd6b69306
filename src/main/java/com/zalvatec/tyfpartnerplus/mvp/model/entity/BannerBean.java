/*
 * Holds one banner: a title, an image URL and the extendedField string, all read-only through
 * getters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 首页轮播图; extendedField holds the link
 */
public class BannerBean {
    private String title;
    private String image;
    private String extendedField;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getExtendedField() {
        return extendedField;
    }
}
