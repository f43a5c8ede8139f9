/*
 * Carries what a login returns: a new-user flag, a token and a nested User record holding profile
 * fields and the assigned after-sales contact. The outer class only has getters, so its values are
 * never set through its own methods. The inner User adds setters only for the after-sales contact
 * fields and the relation time, so those fields alone can be changed after loading.
 * UserDetailResponse reuses User as its payload, so a field added to User shows up in both login
 * and user-detail results.
 */
package com.solvivia.toclient.http.bean;

public class LoginData {

    /**
     * 是否是新用户
     */
    private boolean isNew;
    /**
     * token
     */
    private String token;
    private User user;

    /**
     * Named after the field rather than isIsNew; a missing value reads as false, the boolean
     * default.
     */
    public boolean isNew() {
        return isNew;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    /**
     * Not static, so a User can only be built with an enclosing LoginData, as in outer.new User(),
     * and it keeps a reference to that outer object.
     */
    public class User {
        /**
         * 用户头像
         */
        private String defaultImg;
        /**
         * 是否实名
         */
        private boolean isReal;

        private String account;
        /**
         * 用户ID
         */
        private int id;
        /**
         * 用户名
         */
        private String name;

        /**
         * openId
         */
        private String openId;
        /**
         * 账户id
         */
        private String accountId;
        /**
         * 创建时间
         */
        private String createTime;

        /**
         * This field and the three after-sales fields below describe one contact person; they and
         * relateTime are the only User fields with setters.
         */
        private String maintainSalesUserAccount;

        public String getMaintainSalesUserAccount() {
            return maintainSalesUserAccount;
        }

        public void setMaintainSalesUserAccount(String maintainSalesUserAccount) {
            this.maintainSalesUserAccount = maintainSalesUserAccount;
        }

        public String getMaintainSalesUserImage() {
            return maintainSalesUserImage;
        }

        public void setMaintainSalesUserImage(String maintainSalesUserImage) {
            this.maintainSalesUserImage = maintainSalesUserImage;
        }

        private String maintainSalesUserImage;
        /**
         * 维护售后人员id
         */
        private String maintainSalesUserId;
        /**
         * 维护售后人员名字
         */
        private String maintainSalesUserName;
        /**
         * 关联时间
         */
        private String relateTime;


        public String getMaintainSalesUserId() {
            return maintainSalesUserId;
        }

        public void setMaintainSalesUserId(String maintainSalesUserId) {
            this.maintainSalesUserId = maintainSalesUserId;
        }

        public String getMaintainSalesUserName() {
            return maintainSalesUserName;
        }

        public void setMaintainSalesUserName(String maintainSalesUserName) {
            this.maintainSalesUserName = maintainSalesUserName;
        }

        public String getRelateTime() {
            return relateTime;
        }

        public void setRelateTime(String relateTime) {
            this.relateTime = relateTime;
        }

        public boolean isReal() {
            return isReal;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getOpenId() {
            return openId;
        }

        /**
         * A primitive int, so a user whose id was never filled in reads as 0, not null.
         */
        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns createTime, which is kept as text; callers must parse it themselves to get a
         * date.
         */
        public String getCreatetime() {
            return createTime;
        }


        public String getDefaultImg() {
            return defaultImg;
        }
    }
}
