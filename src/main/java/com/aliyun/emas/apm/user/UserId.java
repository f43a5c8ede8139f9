/*
 * Wraps a user ID string that is set at construction and read through getUserId.
 */
package com.aliyun.emas.apm.user;

/**
 * 用户ID
 */
public class UserId {
    private String userId;

    public UserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
