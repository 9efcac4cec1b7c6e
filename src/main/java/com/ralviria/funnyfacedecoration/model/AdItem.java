/*
 * Plain holder for one house ad, filled field by field through setters. bitmap starts null and
 * stays null until a banner download sets it, so code that draws it has to check for null first.
 */
package com.ralviria.funnyfacedecoration.model;

import android.graphics.Bitmap;

/**
 * One house ad: the link it opens, its name, its banner's URL and the banner once downloaded.
 */
public class AdItem {
    private String link;
    private String name;
    private String banner;
    private Bitmap bitmap;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
