package com.neusoft.simobile.ggfw.qhd.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.neusoft.simobile.ggfw.qhd.app.utils.MD5Factory;
import com.neusoft.simobile.ggfw.qhd.app.utils.Sm4OauthUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.NeuqHashMap;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.NeuqSignature;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.RequestParametersHolder;

import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import okio.Buffer;

import org.json.JSONObject;

public class RequestSecurityInterceptor implements GlobalHttpHandler {

    /**
     * Creates a new instance of RequestSecurityInterceptor.
     *
     * @param context context
     */
    public RequestSecurityInterceptor(Context context) {
    }

    /**
     * Reads the content of the specified RequestBody and returns it as a String.
     *
     * @param requestBody the RequestBody to read
     * @return the content of the RequestBody
     * @throws IOException if an I/O error occurs while reading the RequestBody
     */
    private String readRequestBody(RequestBody requestBody) throws IOException {
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Returns whether the URL points to an image resource.
     *
     * @param url the URL to check
     * @return true if the URL points to an image resource, false otherwise
     */
    private boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Convert to lowercase and remove parameter portion
        String lowerCaseUrl = url.toLowerCase();
        int queryIndex = lowerCaseUrl.indexOf("?");
        if (queryIndex != -1) {
            lowerCaseUrl = lowerCaseUrl.substring(0, queryIndex);
        }

        // Check common image extensions
        return lowerCaseUrl.endsWith(".png")
                || lowerCaseUrl.endsWith(".jpg")
                || lowerCaseUrl.endsWith(".jpeg")
                || lowerCaseUrl.endsWith(".gif")
                || lowerCaseUrl.endsWith(".bmp")
                || lowerCaseUrl.endsWith(".webp")
                || lowerCaseUrl.endsWith(".svg")
                || lowerCaseUrl.endsWith(".ico");
    }

    /**
     * Encrypts the given GET request by appending encrypted parameters and building a new URL.
     *
     * @param request    The original GET request to encrypt.
     * @param isEncrypt  Indicates whether encryption should be applied.
     * @return The newly built request with the encrypted URL.
     */
    private Request encryptGetRequest(Request request,
                                      boolean isEncrypt,
                                      HashMap<String, String> encryptMap) {
        try {
            // 生成本次请求URL
            StringBuilder requestUrlBuilder = buildRequestUrl(request, null, isEncrypt, encryptMap);
            Request.Builder builder = request.newBuilder();
            builder.url(requestUrlBuilder.toString());
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return request;
        }
    }

    /**
     * Encrypts the given non-GET request by reading the body, encrypting the parameters,
     * and building a new URL.
     *
     * @param request   The original non-GET request to encrypt.
     * @param isEncrypt Indicates whether encryption should be applied.
     * @return The newly built request with the encrypted URL and body.
     */
    private Request encryptBodyRequest(Request request,
                                       boolean isEncrypt,
                                       HashMap<String, String> encryptMap) {
        String sm4Key = encryptMap.get("sm4Key");
        RequestBody requestBody = request.body();

        if (requestBody instanceof FormBody) {
            return request;
        } else if (requestBody instanceof MultipartBody) {
            return request;
        }

        String requestBodyStr = null;
        try {
            JSONObject jsonObject = new JSONObject();

            // 获取请求体内容
            if (requestBody != null && requestBody.contentLength() != 0) {
                requestBodyStr = readRequestBody(requestBody);
            } else {
                requestBodyStr = new Gson().toJson(new HashMap<>());
            }

            // 如果需要加密，则对请求参数进行加密
            RequestBody newRequestBody = null;
            if (isEncrypt && !TextUtils.isEmpty(requestBodyStr)) {
                byte[] bytes = Sm4OauthUtils.encodeByte(requestBodyStr, sm4Key);
                requestBodyStr = MD5Factory.md5(bytes);
                newRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
            }

            StringBuilder requestUrlBuilder = buildRequestUrl(request, requestBodyStr, isEncrypt, encryptMap);

            Request.Builder builder = request.newBuilder();
            builder.url(requestUrlBuilder.toString());

            String method = request.method();

            // 使用新的请求体更新请求
            builder.method(method, newRequestBody);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            Request.Builder builder = request.newBuilder();
            // 使用旧的请求体更新请求
            builder.method(request.method(), requestBody);
            return builder.build();
        }
    }

    /**
     * Encrypts the given request by processing GET, POST, DELETE, and PUT methods,
     * and creates a new request with the encrypted URL or body.
     *
     * @param request   the original request.
     * @param isEncrypt whether encryption should be applied.
     * @return the newly built request with the encrypted URL or body.
     */
    private Request secureRequest(Request request, boolean isEncrypt) {
        try {
            String autoCredit = "NWI1OGUzYTFjNzM0NjFlY2MzZGNlMDJlMjNmZTQ4NWMyZTFhZWQyOWEzNTZiZGEzODA0YzkwY2Q4MTFlNWU2Mzk3YzViNmI2YTZmOGNhOGI4NmU2YzBjODNjNjI4MjlmNTYwNGY2MDMzZTRkNTViNWVmZmY4YzY3YjljODI0N2NiOTNiNDE0ZDk3NDc0ZTBjOWVlMmUyODU5MzhlNjE5ZTQxMDcxMDJiNjNlOGFjYzlkMzYxNmM4MmNmM2IxMTJiMDZhYjA0M2Q0N2MxZDBhNGQ5N2I5ODI2YjBiYmE5ZWRkZTYwMjY4YTg2ZTEzZmM2ZTVmNTRlZWVhYWZmNjZjYzAxOTMzMjhiYjA2ZmI3NDllYmYxNWU0ZTY3MDI4ZTY0NTI4NjMwZjUxNjk0NjNjZjcxNzRkY2VmOGYwYjQyNjQwYmUyYzQwZTAxZGMzZDY4YmZmNmQzZmFmMzE0OTkzZmI1YzUxMzY4MTg5NGM1ZDlmOTgxMWFjNmE3YmQwNDU5YWU2NGEzM2UxYTY3MmEzZGI4NmFlN2ZiYTUxOTVlOTRmNmI5NDNmNjRiMWY3MGVlOWFkMzJhNjhiN2QzYzUxNzUzZDEyYmY1YWM2MWI3ZWJkM2Y2MzU0Y2MxM2ZjMDE1fDYxYzUyNGU5MDk5NWM3ZDc3M2MzYmQ5ZmQ1NWU4Mzk2fDIyOTc1MTg4MTQyNDEzMDEyODU3MTU2MjY1NDQyMDI5";
            // 提取Base64密钥
            String[] keys = Sm4OauthUtils.separateKeys(autoCredit);
            // 生成16位随机数
            String sm4Key = Sm4OauthUtils.generateKeyByLength(16);
            //生成ek
            String ek = Sm4OauthUtils._genEk(sm4Key, MyApplication.getInstance().serverKey(keys[2]));
            // 取时间戳
            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
            // 生成加密sm4
            String secretKey = Sm4OauthUtils._buildEncKey(timestamp, sm4Key);
            HashMap<String, String> encryptMap = new HashMap<>();
            encryptMap.put("timestamp", timestamp);
            encryptMap.put("ek", ek);
            encryptMap.put("sm4Key", secretKey);

            // 获取原始请求的方法类型
            String method = request.method();

            // 根据不同的请求方法进行处理
            if ("GET".equals(method)) {
                // 处理GET请求
                return encryptGetRequest(request, isEncrypt, encryptMap);
            } else if ("POST".equals(method)) {
                // 处理POST请求
                return encryptBodyRequest(request, isEncrypt, encryptMap);
            } else if ("DELETE".equals(method)) {
                // 处理DELETE请求
                return encryptBodyRequest(request, isEncrypt, encryptMap);
            } else if ("PUT".equals(method)) {
                // 处理PUT请求
                return encryptBodyRequest(request, isEncrypt, encryptMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    public String generateNonce(int length) {
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();

        for (int j = 0; j < length; ++j) {
            int b = random.nextInt(3);
            switch (b) {
                case 1:
                    stringBuffer.append(String.valueOf((char) (int) Math.round(Math.random() * (double) 25 + (double) 97)));
                    break;
                case 0:
                    stringBuffer.append(String.valueOf((char) (int) Math.round(Math.random() * (double) 25 + (double) 65)));
                    break;
                case 2:
                    stringBuffer.append(String.valueOf((new Random()).nextInt(10)));
            }
        }

        return stringBuffer.toString();
    }

    public String computeSignature(NeuqHashMap signatureParams, String bizContent) throws UnsupportedEncodingException {
        String autoCredit = "NWI1OGUzYTFjNzM0NjFlY2MzZGNlMDJlMjNmZTQ4NWMyZTFhZWQyOWEzNTZiZGEzODA0YzkwY2Q4MTFlNWU2Mzk3YzViNmI2YTZmOGNhOGI4NmU2YzBjODNjNjI4MjlmNTYwNGY2MDMzZTRkNTViNWVmZmY4YzY3YjljODI0N2NiOTNiNDE0ZDk3NDc0ZTBjOWVlMmUyODU5MzhlNjE5ZTQxMDcxMDJiNjNlOGFjYzlkMzYxNmM4MmNmM2IxMTJiMDZhYjA0M2Q0N2MxZDBhNGQ5N2I5ODI2YjBiYmE5ZWRkZTYwMjY4YTg2ZTEzZmM2ZTVmNTRlZWVhYWZmNjZjYzAxOTMzMjhiYjA2ZmI3NDllYmYxNWU0ZTY3MDI4ZTY0NTI4NjMwZjUxNjk0NjNjZjcxNzRkY2VmOGYwYjQyNjQwYmUyYzQwZTAxZGMzZDY4YmZmNmQzZmFmMzE0OTkzZmI1YzUxMzY4MTg5NGM1ZDlmOTgxMWFjNmE3YmQwNDU5YWU2NGEzM2UxYTY3MmEzZGI4NmFlN2ZiYTUxOTVlOTRmNmI5NDNmNjRiMWY3MGVlOWFkMzJhNjhiN2QzYzUxNzUzZDEyYmY1YWM2MWI3ZWJkM2Y2MzU0Y2MxM2ZjMDE1fDYxYzUyNGU5MDk5NWM3ZDc3M2MzYmQ5ZmQ1NWU4Mzk2fDIyOTc1MTg4MTQyNDEzMDEyODU3MTU2MjY1NDQyMDI5";
        // 提取Base64密钥
        String[] keys = Sm4OauthUtils.separateKeys(autoCredit);
        RequestParametersHolder requestHolder = new RequestParametersHolder();
        requestHolder.setQueryParams(signatureParams);
        if (! TextUtils.isEmpty(bizContent)) {
            NeuqHashMap postParams = new NeuqHashMap();
            postParams.put("bizContent", bizContent);
            requestHolder.setBody(postParams);
        }
        String signature = NeuqSignature.sign("YOUR_APP_ID", NeuqSignature.getSignatureContent(requestHolder), keys[0], "", "SM2");
        return signature;
    }

    /**
     * Builds a StringBuilder for the given request URL with the signature and encrypted parameters.
     *
     * @param request         The original request to build the URL for.
     * @param bodyContent     The body content included in the signature.
     * @param isEncrypt       Indicates whether the query content is encrypted.
     * @return A StringBuilder containing the URL with the signature and parameters.
     * @throws UnsupportedEncodingException If the encoding scheme is not supported.
     */
    public StringBuilder buildRequestUrl(Request request,
                                         String bodyContent,
                                         boolean isEncrypt,
                                         HashMap<String, String> encryptMap) throws UnsupportedEncodingException {

        String timestamp = encryptMap.get("timestamp");
        String ek = encryptMap.get("ek");
        String sm4Key = encryptMap.get("sm4Key");

        String requestUrl = request.url().toString();

        String encryptType = "NONE";
        if (isEncrypt) {
            encryptType = "SM4";
        }

        String sign;

        NeuqHashMap extraParams = new NeuqHashMap();
        extraParams.put("appId", "YOUR_APP_ID");
        extraParams.put("signType", "SM2");
        extraParams.put("encryptType", encryptType);
        extraParams.put("version", "3.0");
        extraParams.put("timestamp", timestamp);
        extraParams.put("accessToken", "");
        extraParams.put("nonceStr", generateNonce(32));
        extraParams.put("ek", ek);

        String query = "";
        int originIndex = requestUrl.lastIndexOf("?");
        if (originIndex == -1) {
            // 无入参
            sign = computeSignature(extraParams, bodyContent);
            extraParams.put("sign", sign);
            query = requestUrl + "?";
        } else {
            // 有入参
            query = requestUrl.substring(originIndex + 1);
            if (isEncrypt) {
                query = Sm4OauthUtils.encode(query, sm4Key);
            }
            String queryEnc = URLEncoder.encode(query);
            extraParams.put("queryContent", query);
            sign = computeSignature(extraParams, bodyContent);// 计算签名，参数未encode
            extraParams.put("sign", sign);
            extraParams.put("queryContent", queryEnc);
            query = requestUrl.substring(0, originIndex + 1);
        }

        StringBuilder urlBuilder = new StringBuilder(query);
        Set<String> keys = extraParams.keySet();
        for (String key : keys) {
            urlBuilder.append(key);
            urlBuilder.append("=");
            urlBuilder.append(extraParams.get(key));
            urlBuilder.append("&");
        }

        if (urlBuilder.toString().endsWith("&")) {
            urlBuilder.deleteCharAt(urlBuilder.length() - 1);
        }

        return urlBuilder;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        // 检查是否为图片请求，图片请求不进行加密处理
        String url = request.url().toString();
        if (isImageUrl(url)) {
            // 直接透传，不进行加密处理，但添加必要的请求头
            Request.Builder builder = request.newBuilder();
            builder.addHeader("X-Client-Name", "ggfwapp");
            builder.addHeader("X-Client-Version", String.valueOf(57));
            return builder.build();
        }

        String mmode = request.header("REBUILD");
        if (! TextUtils.isEmpty(mmode) && "NONE".equals(mmode)) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("X-Client-Name", "ggfwapp");
            builder.addHeader("X-Client-Version", String.valueOf(57));
            return builder.build();
        }

        // 是否加密
        String encrypt = request.header("ENCRYPT");
        Request newRequest = secureRequest(request, ! TextUtils.equals(encrypt, "NONE"));

        Request result = null;
        if (! TextUtils.equals(encrypt, "NONE")) {
            Request.Builder builder = newRequest.newBuilder();
            builder.addHeader("X-Client-Name", "ggfwapp");
            builder.addHeader("X-Client-Version", String.valueOf(57));
            builder.addHeader("C-GATEWAY-QUERY-ENCRYPT", "1");
            builder.addHeader("x-gateway-body", "blob");
            builder.addHeader("Content-Type", "application/octet-stream");
            result = builder.build();
        } else {
            Request.Builder builder = newRequest.newBuilder();
            builder.addHeader("X-Client-Name", "ggfwapp");
            builder.addHeader("X-Client-Version", String.valueOf(57));
            result = builder.build();
        }
        return result;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        Request request = chain.request();

        ResponseBody originalBody = response.body();
        if (originalBody != null) {

            WrappedResponseBody wrappedBody = new WrappedResponseBody(originalBody, request);

            Response.Builder builder = response.newBuilder();
            builder.body(wrappedBody);
            return builder.build();
        }
        return response;
    }
}
