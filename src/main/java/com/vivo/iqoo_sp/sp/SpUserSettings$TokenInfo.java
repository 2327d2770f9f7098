/*
 * Holds one login result as a bean. SpUserSettingsAgent fills it with CommonUtils.fromJson from
 * the decrypted "key_user_login_info" JSON and gives callers copies made by CopyToken. Besides
 * deserialization, fields change only through CopyToken, setRecordTime and test; everything else
 * reads them back.
 */
package com.vivo.iqoo_sp.sp;

import annotation.Bean;

@Bean
public class SpUserSettings$TokenInfo {

    private String code;
    private String accessToken;
    private String avatarUrl;
    private String refreshToken;
    private long expiresIn;
    private String tokenType;
    private String isMissNickname;
    private int userStatus;
    private int uid;
    private int userId;

    private long recordTime;

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getRecordTime() {
        return recordTime;
    }

    /**
     * Copies all eleven fields, so a caller can change its copy without touching the shared cached
     * instance. Null in gives null out.
     */
    public static SpUserSettings$TokenInfo CopyToken(SpUserSettings$TokenInfo token) {
        if (token == null) {
            return null;
        } else {
            final SpUserSettings$TokenInfo copy = new SpUserSettings$TokenInfo();
            copy.tokenType = token.tokenType;
            copy.expiresIn = token.expiresIn;
            copy.accessToken = token.accessToken;
            copy.refreshToken = token.refreshToken;
            copy.isMissNickname = token.isMissNickname;
            copy.code = token.code;
            copy.avatarUrl = token.avatarUrl;
            copy.userStatus = token.userStatus;
            copy.recordTime = token.recordTime;
            copy.uid = token.uid;
            copy.userId = token.userId;
            return copy;
        }
    }

    public String getCode() {
        return code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getIsMissNickname() {
        return isMissNickname;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getUid() {
        return uid;
    }

    public int getUserId() {
        return userId;
    }

    public void test() {
        // Swaps the two halves of the access token, split at length/2: "abcde" splits into "ab"
        // and "cde" and becomes "cdeab". A null token is left as it is.
        if (this.accessToken != null) {
            this.accessToken = this.accessToken.substring(this.accessToken.length() / 2)
                    + this.accessToken.substring(0, this.accessToken.length() / 2);
        }
    }
}
