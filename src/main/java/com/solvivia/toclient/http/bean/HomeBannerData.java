/*
 * Read-only banner record with id, image URL and description, image type, deleted flag, main-image
 * value and product id; its values arrive only through the private fields.
 */
package com.solvivia.toclient.http.bean;

/**
 * 功能: banner数据
 */
public class HomeBannerData {

    private int id;

    private String imgDesc;

    private int imgType;

    private String imgUrl;

    private boolean isDeleted;

    private int isMainImg;

    private String productId;

    public String getProductId() {
        return productId;
    }

    public int getImgType() {
        return imgType;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public int getId() {
        return id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
