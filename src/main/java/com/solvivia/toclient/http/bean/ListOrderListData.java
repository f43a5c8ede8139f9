package com.solvivia.toclient.http.bean;

import java.util.List;

/**
 * One page of the user's rental orders (order/listUserOrder). A detail request asks for one code,
 * so its page holds that single order as records[0].
 */
public class ListOrderListData {

    /**
     * Field names are the reply's JSON keys; renaming one leaves it unread.
     */
    private List<OrderRecord> records;

    public List<OrderRecord> getRecords() {
        return records;
    }

    /**
     * One order. status: 1 unpaid, 2 paid and waiting for delivery, 3 shipped, 4 completed.
     * contractStatus 1 means the lease contract is signed; flowId is its e-sign flow.
     */
    public static class OrderRecord {

        private int id;
        private String code;
        /**
         * A reply without status leaves it 0, which is none of the codes above.
         */
        private int status;
        private boolean hasLease;
        private boolean invoiced;
        /**
         * Only 1 counts as signed; 0 also covers a reply without the field.
         */
        private int contractStatus;
        private String flowId;
        private String createTime;
        /**
         * Amounts stay as the server's text; parse them before doing arithmetic.
         */
        private String shouldPrice;
        private String receiverName;
        private String receiverMobile;
        private String receiverState;
        private String receiverCity;
        private String receiverDistrict;
        private String receiverAddress;
        private List<ListDetail> listDetail;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }

        public boolean isHasLease() {
            return hasLease;
        }

        public boolean isInvoiced() {
            return invoiced;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public String getFlowId() {
            return flowId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShouldPrice() {
            return shouldPrice;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverState() {
            return receiverState;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public String getReceiverDistrict() {
            return receiverDistrict;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public List<ListDetail> getListDetail() {
            return listDetail;
        }
    }

    /**
     * One product line of an order: the product, the chosen sku, quantity and price, and for a
     * leased line its cycle and type, as the cart sends them back when the line is bought again.
     */
    public static class ListDetail {

        private int productId;
        private int num;
        /**
         * Like shouldPrice, price is text.
         */
        private String price;
        private boolean lease;
        /**
         * leaseCycle and leaseType mean something only when lease is true.
         */
        private int leaseCycle;
        private int leaseType;
        private ProductListData product;
        /**
         * num counts units of this sku.
         */
        private ProductSku productSku;

        public int getProductId() {
            return productId;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public boolean isLease() {
            return lease;
        }

        public int getLeaseCycle() {
            return leaseCycle;
        }

        public int getLeaseType() {
            return leaseType;
        }

        public ProductListData getProduct() {
            return product;
        }

        public ProductSku getProductSku() {
            return productSku;
        }
    }
}
