/*
 * Share targets; DialogActionHandler acts on copy, both chat channels and save.
 */
package share.dialog;

public enum ShareChannel {
    SHARE_COPY,
    SHARE_WX_CHAT,
    SHARE_WX_CIRCLE,
    SHARE_QQ,
    SHARE_SINA,
    SHARE_SAVE
}
