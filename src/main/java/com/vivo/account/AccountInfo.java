/*
 * Holds one account's identity and token. Values are set only through create, and the class offers
 * only getters. create fills six fields; emial, sk and uuid are not set by it and read as null on
 * a created instance.
 */
package com.vivo.account;

import annotation.Bean;

@Bean
public class AccountInfo {
    private String avatar;
    private String emial;
    private String nickname;
    private String openid;
    private String phonenum;
    private String sk;
    private String uuid;
    private String username;
    private String vivotoken;

    /**
     * The private constructor forces callers through create.
     */
    private AccountInfo() {
    }

    /**
     * Arguments are taken in the order openid, username, phonenum, vivotoken, nickname, avatar;
     * nulls are stored as given, as notifyAccountInfo passes when the SDK has no nickname.
     */
    public static AccountInfo create(String openid, String username, String phonenum, String vivotoken, String nickname, String avatar) {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.openid = openid;
        accountInfo.username = username;
        accountInfo.phonenum = phonenum;
        accountInfo.vivotoken = vivotoken;
        accountInfo.nickname = nickname;
        accountInfo.avatar = avatar;
        return accountInfo;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getEmial() {
        return this.emial;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getPhonenum() {
        return this.phonenum;
    }

    public String getSk() {
        return this.sk;
    }

    public String getUsername() {
        return this.username;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getVivotoken() {
        return this.vivotoken;
    }
}
