/*
 * Serializable holder for one detail row: image URL, text, call-to-action title and URL, and a
 * native-ad flag. It is filled through setters while parsing JSON and passed between screens
 * inside an Intent extra.
 */
package com.FenroNex.Helper.Models;

import java.io.Serializable;

public class DetailItem implements Serializable {
    /**
     * These fields are null until set. DataPostDetail calls isEmpty on all four strings, so each
     * must be set before an item is shown.
     */
    private String  image, text,cpaTitle,cpaUrl;
    private boolean nativeOn;

    public DetailItem() {
    }


    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getCpaTitle() {
        return cpaTitle;
    }

    public String getCpaUrl() {
        return cpaUrl;
    }

    public boolean isNativeOn() {
        return nativeOn;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCpaTitle(String cpaTitle) {
        this.cpaTitle = cpaTitle;
    }

    public void setCpaUrl(String cpaUrl) {
        this.cpaUrl = cpaUrl;
    }

    public void setNativeOn(boolean nativeOn) {
        this.nativeOn = nativeOn;
    }
}
