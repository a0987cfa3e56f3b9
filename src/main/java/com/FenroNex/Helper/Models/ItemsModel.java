/*
 * Pairs a title and image URL with its list of DetailItem. DataListActivity builds one for each
 * JSON entry, and the getters hand back the stored references.
 */
package com.FenroNex.Helper.Models;

import java.util.List;

public class ItemsModel {

    private String title, image;
    private List<DetailItem> detailItem;

    public ItemsModel(String title, String image, List<DetailItem> detailItem) {
        this.title = title;
        this.image = image;
        this.detailItem = detailItem;
    }


    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<DetailItem> getDetailItem() {
        return detailItem;
    }


}
