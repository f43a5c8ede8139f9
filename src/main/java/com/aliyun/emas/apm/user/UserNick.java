/*
 * Wraps a user nickname string that is set at construction and read through getUserNick.
 */
package com.aliyun.emas.apm.user;

/**
 * 用户NICK
 */
public class UserNick {
    private String userNick;

    public UserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserNick() {
        return userNick;
    }
}
