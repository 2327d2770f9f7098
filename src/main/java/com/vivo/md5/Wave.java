/*
 * Signs request parameter values. getM2 collects the values from a URL query or a list and sorts
 * them, then getSign or getSignForPost joins them with ":" and passes the text to the native
 * waveStringNet. The result is VERSION, "|" and the native number, URL-encoded as UTF-8. The
 * library is loaded once when the class initializes; if loading fails, every signature carries -1
 * in place of the native number.
 */
package com.vivo.md5;

import android.content.Context;

import com.evmerel.account.base.utils.VALog;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

public class Wave {


    // 协议版本号
    public static final int VERSION = 2;

    static {
        //加载JNI库文件
        try {
            // isloadsuccess has no initializer, so the value set in this block is kept even though
            // its declaration comes after the block.
            System.loadLibrary("vivo_account_wave");
            isloadsuccess = true;
            VALog.i("loadvivo_account_wave", "load success");
        } catch (Throwable e) {
            VALog.e("loadvivo_account_wave", "", e);
            isloadsuccess = false;
        }

    }

    // signal是否加载成功
    public static boolean isloadsuccess;


    public static String getM2(Context context, String encodedurl) {
        ArrayList<String> listData = new ArrayList<String>();
        if (encodedurl.contains("?")) {
            encodedurl = encodedurl.split("\\?", -1)[1];
        }
        String params[] = encodedurl.split("&");
        for (int i = 0; i < params.length; i++) {

            // Keys are dropped and only values are signed. "a=" and "a" both split to a single
            // element and are skipped, while "a=b=c" contributes "b".
            String[] eachParam = params[i].split("=");

            if (eachParam != null && eachParam.length > 1) {
                String value = eachParam[1];
                if (value == null) {
                    value = "";
                }
                listData.add(value);
            }
        }

        String m2 = getM2(context, listData);


        return m2;
    }

    public static String getM2(Context context, ArrayList<String> listData) {
        // Sorts the caller's list in place by string order, so "10" comes before "9". An empty
        // list yields "" without calling the native code.
        Collections.sort(listData);
        String[] sigArray = new String[listData.size()];

        for (int i = 0; i < listData.size(); i++) {

            sigArray[i] = listData.get(i);
        }

        String m2 = "";
        if (sigArray != null && sigArray.length > 0) {
            m2 = getSign(context, sigArray);
        }


        return m2;
    }

    public static String getM2ForPost(Context context, ArrayList<String> listData) {
        Collections.sort(listData);
        String[] sigArray = new String[listData.size()];

        for (int i = 0; i < listData.size(); i++) {

            sigArray[i] = listData.get(i);
        }

        String m2 = "";
        if (sigArray != null && sigArray.length > 0) {
            m2 = getSignForPost(context, sigArray);
        }


        return m2;
    }

    public static String getSign(Context context, Object[] requestParams) {
        if (requestParams == null) {
            return "";
        }

        try {
            String[] s1 = getStringArray(requestParams);
            StringBuffer temp = new StringBuffer();
            if (s1 != null) {
                for (String str : s1) {
                    if (str == null) {
                        str = "";
                    }
                    // Each value is URL-decoded before joining, so ["1", "a%20b"] becomes ":1:a
                    // b". getSignForPost joins the values unchanged.
                    temp.append(":").append(URLDecoder.decode(str.toString(), "utf-8"));
                }
            }

            String sign = VERSION + "|" + waveStringNetforloadLibrary(context, temp.toString());
            // The whole string, including the "|", is URL-encoded. Any exception, such as a
            // malformed escape during decoding, gives "".
            return URLEncoder.encode(sign, "utf-8");
        } catch (Exception e) {
        }
        return "";
    }

    public static String getSignForPost(Context context, Object[] requestParams) {
        if (requestParams == null) {
            return "";
        }

        try {
            String[] s1 = getStringArray(requestParams);
            StringBuffer temp = new StringBuffer();
            if (s1 != null) {
                for (String str : s1) {
                    if (str == null) {
                        str = "";
                    }
                    temp.append(":").append(str.toString());
                }
            }

            String sign = VERSION + "|" + waveStringNetforloadLibrary(context, temp.toString());
            return URLEncoder.encode(sign, "utf-8");
        } catch (Exception e) {
        }
        return "";
    }

    public static String[] getStringArray(Object[] obj) {
        String[] str = new String[obj.length];
        for (int i = 0; i < obj.length; i++) {
            Object o = obj[i];
            if (o == null) {
                // Null elements become "", so the join never fails on them.
                o = "";
            }
            str[i] = o.toString();
        }
        return str;
    }

    public static long waveStringNetforloadLibrary(Context context, String signString) {
        // Without the library this returns -1 instead of calling the native method, which would
        // throw. The signature text then reads "2|-1" before encoding.
        if (!isloadsuccess) {
            return -1;
        }
        return waveStringNet(context, signString);

    }

    public static native long waveStringNet(Context context, String signString);

}
