/*
 * Keeps the login in a preferences file, with each value RSA-encrypted and Base64-encoded, and
 * caches the decoded login in two static fields shared by every instance. encryptAndStore writes
 * under a key using a public key read from one asset file. decryptString reads values back with a
 * private key read from another. loadTokenInfo fills the cache from "key_openid" and
 * "key_user_login_info" on first need, and the getters go through getTokenInfo, which returns a
 * copy rather than the cached object.
 */
package com.vivo.iqoo_sp.sp;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import prefs.SharedPreferencesEditor;
import app.crypto.assets.AssetReader;
import app.core.events.CollectionUtils;
import app.ui.text.CommonUtils;

public final class SpUserSettingsAgent extends SharedPreferencesEditor {

    /**
     * Shared by all instances and loaded lazily; it stays null until a stored login decrypts to
     * non-empty JSON.
     */
    public static SpUserSettings$TokenInfo tokenInfo;
    public static String openId;

    public SpUserSettingsAgent(String name) {
        super(name);
    }

    /**
     * 加密
     */
    public final void encryptAndStore(String key, String value) {
        String encoded = null;
        String publicKeyStr = AssetReader.readAssetLines(SpAgents.getContext(),"local_rsa_public_key.pem");

        PublicKey publicKey = null;
        try {
            // A key that fails to parse is only logged, leaving publicKey null. cipher.init then
            // throws, the second catch logs it, and null is passed to putString.
            byte[] encodedKey = Base64.decode(publicKeyStr, Base64.NO_WRAP);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encodedKey);
            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (Exception e) {
            AssetReader.logException(e);
        }

        try {
            byte[] data = value.getBytes(AssetReader.UTF8);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            final int len = data.length;
            //加密块大小为117字节
            int block = 117;
            //因为要加密的数据可能超过117个字节所以要分块加密
            //设置一个索引
            int index = 0;
            //新建一个内存空间
            //接受数据的容器
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Encrypts in 117-byte pieces and joins the outputs before Base64. For example, 250
            // bytes become three pieces starting at 0, 117 and 234, and the last piece is 16
            // bytes.
            while (len - index > 0) {
                //判断剩余的字节数是否大于加密块大小
                byte[] cache;
                if ((len - index) > block) {
                    //如果大于块大小就加密一整块
                    cache = cipher.doFinal(data, index, block);
                } else {
                    //如果小于块大小就加密剩下的
                    cache = cipher.doFinal(data, index, len - index);
                }
                //写入内存空间
                bos.write(cache, 0, cache.length);
                index += block;
            }
            //获取加密后的数据
            byte[] encrypted = bos.toByteArray();
            //最后别忘了关住啊
            bos.close();

            encoded = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            AssetReader.logException(e);
        }
        putString(key, encoded);
    }

    /**
     * 解密
     */
    public final String decryptString(String key) {
        // An absent value reads as "" and decodes to zero bytes, so with a valid key the loop is
        // skipped and the result is "". A failure in key parsing, decoding or decryption returns
        // null instead.
        String encrypted = getString(key, "");

        String decoded = null;
        String privateKeyStr = AssetReader.readAssetLines(SpAgents.getContext(),"local_rsa_private_key.pem");

        PrivateKey privateKey = null;
        try {
            byte[] encodedKey = Base64.decode(privateKeyStr, Base64.NO_WRAP);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PKCS8EncodedKeySpec x509EncodedKeySpec = new PKCS8EncodedKeySpec(encodedKey);
            privateKey = keyFactory.generatePrivate(x509EncodedKeySpec);
        } catch (Exception e) {
            AssetReader.logException(e);
        }

        try {
            //解码
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            //拿出rsa算法实例对象
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            //用密钥初始化该对象，然后做解密用

            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            final int len = data.length;
            //解密块大小为128字节
            int block = 128;
            //因为要解密的数据可能超过128个字节所以要分块解密
            //设置一个索引
            int index = 0;
            //新建一个内存空间
            //接受数据的容器
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Walks the decoded bytes in 128-byte steps, so a stored value round-trips only when
            // every block written by encryptAndStore is 128 bytes. The decrypted pieces are joined
            // in order and read as UTF-8.
            while (len - index > 0) {
                //判断剩余的字节数是否大于解密块大小
                byte[] cache;
                if ((len - index) > block) {
                    //如果大于块大小就解密一整块
                    cache = cipher.doFinal(data, index, block);
                } else {
                    //如果小于块大小就解密剩下的
                    cache = cipher.doFinal(data, index, len - index);
                }
                //写入内存空间
                bos.write(cache, 0, cache.length);
                index += block;
            }
            //获取解密后的数据
            byte[] decrypted = bos.toByteArray();
            //最后别忘了关住啊
            bos.close();

            //把解密后的数据转换成字符串
            decoded = new String(decrypted, AssetReader.UTF8);
        } catch (Exception e) {
            AssetReader.logException(e);
        }
        return decoded;
    }

    public String getLoginCode() {
        SpUserSettings$TokenInfo tokenInfo = getTokenInfo();
        if (tokenInfo != null) {
            return tokenInfo.getCode();
        } else {
            return "";
        }
    }

    /**
     * The signed-in user's code, the same as getLoginCode: "" when nobody is signed in.
     */
    public String getUserCode() {
        return getLoginCode();
    }

    /**
     * The signed-in account's openid, "" when none is stored.
     */
    public String getVivoId() {
        // Loads the cache first so openId is filled from storage. openId is set only together with
        // a non-empty login, so with no stored login this returns "".
        loadTokenInfo();
        return openId == null ? "" : openId;
    }

    /**
     * The cached access token, or "" when no login is cached, like getLoginCode.
     */
    public String getToken() {
        SpUserSettings$TokenInfo tokenInfo = getTokenInfo();
        if (tokenInfo != null) {
            return tokenInfo.getAccessToken();
        } else {
            return "";
        }
    }

    public SpUserSettings$TokenInfo getTokenInfo() {
        loadTokenInfo();
        // A cached login without an openid counts as signed out, so getLoginCode and getToken
        // return "" in that case.
        if (tokenInfo == null || CollectionUtils.isEmpty(openId)) {
            return null;
        }

        // Locks on the cached object while copying it, so callers never hold the shared instance.
        synchronized (tokenInfo) {
            return SpUserSettings$TokenInfo.CopyToken(tokenInfo);
        }
    }

    public void loadTokenInfo() {
        // Reloads whenever either cache field is missing, so an empty openid makes every call
        // decrypt both stored values again.
        if (tokenInfo == null || CollectionUtils.isEmpty(openId)) {
            String token_openid = decryptString("key_openid");
            String token = decryptString("key_user_login_info");
            // An empty login returns here without touching the cache, so openId keeps its old
            // value even if "key_openid" decrypted.
            if (CollectionUtils.isEmpty(token)) {
                return;
            }
            tokenInfo = CommonUtils.fromJson(token, SpUserSettings$TokenInfo.class);
            openId = token_openid;
        }
    }
}
