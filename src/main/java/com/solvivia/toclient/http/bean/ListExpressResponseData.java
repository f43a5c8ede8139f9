/*
 * Holds one shipment with its number, carrier, sign flag, the order details it contains and a list
 * of tracking steps. It is a plain holder with getters and is not Parcelable, so it cannot be put
 * in a Parcel as it stands.
 */
package com.solvivia.toclient.http.bean;

import java.util.List;

public class ListExpressResponseData {
    private int id;
    private String expressNo;
    private String expressCom;
    private int isSign;
    private List<ListOrderListData.ListDetail> orderDeailList;
    private List<ExpressDetail> expressDetailList;

    public int getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressCom() {
        return expressCom;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this shipment.
     */
    public List<ListOrderListData.ListDetail> getOrderDeailList() {
        return orderDeailList;
    }

    public List<ExpressDetail> getExpressDetailList() {
        return expressDetailList;
    }


    /**
     * ExpressDetail is an inner, non-static class, so creating one with new needs an enclosing
     * ListExpressResponseData instance. status, context, expressNo and areacode are the only
     * fields with setters.
     */
    public class ExpressDetail {

        private int id;
        private String expressNo;
        private String time;
        private String ftime;
        private String context;
        private String status;
        private String areacode;

        public int getId() {
            return id;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getTime() {
            return time;
        }

        public String getFtime() {
            return ftime;
        }

        public String getStatus() {
            return status;
        }

        public String getContext() {
            return context;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }
    }
}
