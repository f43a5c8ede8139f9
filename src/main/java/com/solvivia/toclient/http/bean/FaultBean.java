/*
 * A list item for fault feedback: the itemType set at construction is returned by getItemType for
 * the multi-type adapter, VIDEO and IMG are its defined values, and data holds one string.
 */
package com.solvivia.toclient.http.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 功能: 故障反馈数据
 */
public class FaultBean implements MultiItemEntity {
    public static final int VIDEO = 1;
    public static final int IMG = 2;
    private int itemType;
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public FaultBean(int itemType) {

        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }




}
