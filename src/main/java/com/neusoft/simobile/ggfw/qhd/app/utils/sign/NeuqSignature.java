/*
 * Builds the text that is signed or verified, and dispatches signing and checking by algorithm
 * name. Parameters are sorted by key and joined as key=value pairs separated by &, and pairs with
 * an empty value are skipped. getSortedMap merges a holder's query and body maps into one sorted
 * map, and getSignatureContent joins that map. sign and signCheck pass the content to SignUtil
 * only when the type is SM2.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.sign;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NeuqSignature {


    /**
     * 获取签名串
     */
    public static String getSignCheckContent(Map<String, String> bodyMap) {
        // A null map gives null, while an empty map gives an empty string.
        if (bodyMap == null) {
            return null;
        }
        //排除sign等不参与签名的字段
        bodyMap.remove("sign");
        bodyMap.remove("bodyByte");
        bodyMap.remove("ek");

        // The removals above act on the caller's own map, so sign, bodyByte and ek are gone from
        // it after this call.
        StringBuffer content = new StringBuffer();

        // 按照key做首字母升序排列
        List<String> keys = new ArrayList<String>(bodyMap.keySet());
        // Natural String order compares whole keys by char code, so uppercase sorts before
        // lowercase; for {b=2, a=1, c=""} the result is a=1&b=2.
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = (String) bodyMap.get(key);
            //value不允许为空
            if (!TextUtils.isEmpty(value)) {
                // The separator depends on the buffer length, so no leading & appears even when
                // the first sorted keys had empty values and were skipped.
                content.append((content.length() == 0 ? "" : "&") + key + "=" + value);
            }
        }
        return content.toString();
    }


    public static String getSignContent(Map<String, String> sortedParams) {
        StringBuffer content = new StringBuffer();
        List<String> keys = new ArrayList<String>(sortedParams.keySet());

        Collections.sort(keys);

        int index = 0;
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = sortedParams.get(key);
            //value不允许为空
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                // Pairs with an empty key are skipped as well; index counts only the pairs
                // appended, so & goes between pairs and never before the first.
                content.append((index == 0 ? "" : "&") + key + "=" + value);
                index++;
            }
        }

        return content.toString();
    }

    public static String getSignatureContent(RequestParametersHolder requestHolder) {
        Map<String, String> sortedParams = getSortedMap(requestHolder);

        return getSignContent(sortedParams);
    }

    public static Map<String, String> getSortedMap(RequestParametersHolder requestHolder) {
        Map<String, String> sortedParams = new TreeMap<String, String>();

        NeuqHashMap queryParams = requestHolder.getQueryParams();

        if (queryParams != null && queryParams.size() > 0) {
            sortedParams.putAll(queryParams);
        }
        NeuqHashMap body = requestHolder.getBody();

        if (body != null && body.size() > 0) {
            // The body is copied after the query, so a key present in both takes the body's value;
            // query a=1 and body a=2 yield a=2.
            sortedParams.putAll(body);
        }

        return sortedParams;
    }


    public static String sign(String content, String privateRsa2Key, String userId, String charset, String signType) throws UnsupportedEncodingException {

        String sign = null;
        // 仅支持SM2签名
        if ("SM2".equals(signType)) {
            // Only the exact, case-sensitive type SM2 produces a signature; any other type returns
            // null.
            sign = SignUtil.smSign(content, privateRsa2Key,userId);
        }

        return sign;
    }


    /**
     * 验证返回数据签名
     */
    public static boolean signCheck(String signContent, String userId, String sign, String publicKey, String charset, String signType){


        boolean checked = false;

        // Any type other than SM2 returns false, so an unknown type reads as a failed check.
        if ("SM2".equals(signType)) {
            checked = SignUtil.smSignValid(signContent, userId, sign, publicKey);
        }

        return checked;
    }

}
