/*
 * Builds a request URL that carries a signed set of parameters for a web page. buildSignedUrl
 * fills a NeuqHashMap with fixed header values, a millisecond timestamp and a 32-character nonce
 * from randomString. If the URL has a query, it also adds that query as queryContent, SM4-encoded
 * when encryption is requested. buildSign then signs the map together with any body. Finally the
 * map's pairs are appended to the URL as key=value joined by '&'. Both methods derive their key
 * pair from the same separateKeys call: keys[1] encodes the query and keys[0] signs.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web;

import android.text.TextUtils;

import com.neusoft.simobile.ggfw.qhd.app.utils.Sm4OauthUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.NeuqHashMap;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.NeuqSignature;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.RequestParametersHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

import timber.log.Timber;

public class SignedUrlUtils {
    public static StringBuilder buildSignedUrl(String url, String body, boolean isEncrypt) throws UnsupportedEncodingException {
        String[] keys = Sm4OauthUtils.separateKeys("NWI1OGUzYTFjNzM0NjFlY2MzZGNlMDJlMjNmYOH5NFDbQSJqVAVvBAVfAQVgFZYgSCG5HetoY9X5ZJYbMRQ5Tpj1QcBlFoS3HOGzVAYkDJD0DfE3AfQdBYNuUaJ7MjaqGMVjGBJ0XRZiCFUoNQMlJQTgRaZ3ReO7LzrcZBK9J9JzRXUuJDM6GFa1QDg8SEZvJUCpKhVgNSD1XfklSsG8LKJwFXbrVPVoLyTkAXEyKwqrOrHvHjG9ZiGjF5ZySTBiUKNiRnJ1G2L0Y7OzLTYdAYA9H8O5IKP8VvLgDdP9HXRkHLQnRiY3ILz6FEFiDiJ4CIXfWXDoAHFeCLLbXoCrYtOlXMNtKrozNeC8FeT9OOlpOkJxQLI6WDU2QRV5QCW0BVI7CbOaXaCmYfm3LfOhHbwmMyRpT0PlRODcLmVcZqXwUfVsRpIxYMCtMFKqNFS9FjXeOvRdMlOlXpR4COcsIkR4TnCvBrT9TVh7VFK4YGhgVUcpXOPkReF8PzDeKCI9FUL1BTVuE2OrBPF5YpJbYHF2RnXbK7JgJHJuILLhXEQvDoI8GGUpRaQrSDT2PVOkMZTmIjXqCfpcE7WvOrXpFjLlAMGiVxZ3IUX0TON9ORFyY0R7UaD1G4PeS9UhLXO2fLQdEwHfOUF5GMo2EAX3LBw1K3ZeNuJ7CnP5BDI3Ibq9kJYzVVi2PXk4JAStFNQjHPXhSZV4IOS0HgD8SXZkAAO3");
        Timber.d("url-----%s", url);
        // This is only a label telling the receiver how queryContent was treated; the actual SM4
        // step is the isEncrypt branch below.
        String encryptType = isEncrypt ? "SM4" : "NONE";
        NeuqHashMap unSignTmpMap = new NeuqHashMap();
        unSignTmpMap.put("appId", "YOUR_APP_ID");
        unSignTmpMap.put("signType", "SM2");
        unSignTmpMap.put("encryptType", encryptType);
        unSignTmpMap.put("version", "3.0");
        // Epoch milliseconds rendered as a decimal string.
        unSignTmpMap.put("timestamp", System.currentTimeMillis() + "");
        unSignTmpMap.put("accessToken", "");
        unSignTmpMap.put("nonceStr", randomString(32));
        int queryIndex = url.lastIndexOf("?");
        String contextPath;
        if (queryIndex == -1) {
            unSignTmpMap.put("sign", buildSign(unSignTmpMap, body));
            contextPath = url + "?";
        } else {
            int queryStart = queryIndex + 1;
            String query = url.substring(queryStart);
            if (isEncrypt) {
                //附加加密后的queryContext的参数
                query = Sm4OauthUtils.encode(query, keys[1]);
            }
            String encodedQuery = URLEncoder.encode(query);
            // The signature is computed while queryContent holds the unencoded (possibly
            // SM4-encoded) query. It is then put again in URL-encoded form for output, so the
            // signed value and the sent value differ only by URL encoding.
            unSignTmpMap.put("queryContent", query);
            unSignTmpMap.put("sign", buildSign(unSignTmpMap, body));
            unSignTmpMap.put("queryContent", encodedQuery);
            contextPath = url.substring(0, queryStart);
        }
        StringBuilder signedUrl = new StringBuilder(contextPath);
        // Values other than queryContent are appended as-is, so the order and spelling here are
        // exactly what the receiver sees.
        for (String key : unSignTmpMap.keySet()) {
            signedUrl.append(key);
            signedUrl.append("=");
            signedUrl.append(unSignTmpMap.get(key));
            signedUrl.append("&");
        }
        // Drops the separator left after the final pair.
        if (signedUrl.toString().endsWith("&")) {
            signedUrl.deleteCharAt(signedUrl.length() - 1);
        }
        return signedUrl;
    }

    /**
     * Wraps the parameters as query params and a non-empty body as a one-entry "bizContent" map,
     * so a null or empty body is left out of the signed content. It then hands NeuqSignature's
     * canonical content to SM2 signing with keys[0].
     */
    public static String buildSign(NeuqHashMap unSignTmpMap, String body) throws UnsupportedEncodingException {
        String[] keys = Sm4OauthUtils.separateKeys("NWI1OGUzYTFjNzM0NjFlY2MzZGNlMDJlMjNmYOH5NFDbQSJqVAVvBAVfAQVgFZYgSCG5HetoY9X5ZJYbMRQ5Tpj1QcBlFoS3HOGzVAYkDJD0DfE3AfQdBYNuUaJ7MjaqGMVjGBJ0XRZiCFUoNQMlJQTgRaZ3ReO7LzrcZBK9J9JzRXUuJDM6GFa1QDg8SEZvJUCpKhVgNSD1XfklSsG8LKJwFXbrVPVoLyTkAXEyKwqrOrHvHjG9ZiGjF5ZySTBiUKNiRnJ1G2L0Y7OzLTYdAYA9H8O5IKP8VvLgDdP9HXRkHLQnRiY3ILz6FEFiDiJ4CIXfWXDoAHFeCLLbXoCrYtOlXMNtKrozNeC8FeT9OOlpOkJxQLI6WDU2QRV5QCW0BVI7CbOaXaCmYfm3LfOhHbwmMyRpT0PlRODcLmVcZqXwUfVsRpIxYMCtMFKqNFS9FjXeOvRdMlOlXpR4COcsIkR4TnCvBrT9TVh7VFK4YGhgVUcpXOPkReF8PzDeKCI9FUL1BTVuE2OrBPF5YpJbYHF2RnXbK7JgJHJuILLhXEQvDoI8GGUpRaQrSDT2PVOkMZTmIjXqCfpcE7WvOrXpFjLlAMGiVxZ3IUX0TON9ORFyY0R7UaD1G4PeS9UhLXO2fLQdEwHfOUF5GMo2EAX3LBw1K3ZeNuJ7CnP5BDI3Ibq9kJYzVVi2PXk4JAStFNQjHPXhSZV4IOS0HgD8SXZkAAO3");

        RequestParametersHolder requestParametersHolder = new RequestParametersHolder();
        requestParametersHolder.setQueryParams(unSignTmpMap);
        if (!TextUtils.isEmpty(body)) {
            NeuqHashMap map_txt = new NeuqHashMap();
            map_txt.put("bizContent", body);
            requestParametersHolder.setBody(map_txt);
        }

        return NeuqSignature.sign("YOUR_APP_ID", NeuqSignature.getSignatureContent(requestParametersHolder), keys[0], "", "SM2");

    }

    //生成随机字符串
    public static String randomString(int length) {
        // Each position first picks one of three classes with equal odds: uppercase, lowercase or
        // digit. Math.round(r*25+65) ranges 65..90 ('A'..'Z') and r*25+97 ranges 97..122
        // ('a'..'z'). For example, length 32 yields 32 such characters and length 0 yields "".
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(3);
            switch (number) {
                case 0:
                    sb.append(String.valueOf((char) Math.round(Math.random() * 25 + 65)));
                    break;
                case 1:
                    sb.append(String.valueOf((char) Math.round(Math.random() * 25 + 97)));
                    break;
                case 2:
                    sb.append(String.valueOf((new Random()).nextInt(10)));
                    break;

            }
        }
        return sb.toString();
    }

}
