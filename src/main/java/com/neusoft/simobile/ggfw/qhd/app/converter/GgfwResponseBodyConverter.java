/*
 * Turns a Retrofit response body into the requested type after deciding whether it is a gateway
 * envelope (NewGGFWResponse) or plain JSON. convert() reads the body once, reaches the wrapped
 * OkHttp body by reflection to get a timestamp, and chooses a path by content type. JSON envelopes
 * with a requestId, and envelopes parsed from octet-stream bytes, go to parseResponse; everything
 * else is read directly by the TypeAdapter. parseResponse checks the gateway code, verifies the
 * SM2 signature, decrypts with the SM4 helpers when the encrypted flag is set, and reports
 * failures as GgfwApiException. An invalid_token error also clears the stored login.
 */
package com.neusoft.simobile.ggfw.qhd.app.converter;

import android.app.Activity;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.alibaba.fastjson.JSON;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.WrappedResponseBody;
import com.neusoft.simobile.ggfw.qhd.app.utils.Sm4OauthUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.sign.NeuqSignature;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.NewGGFWResponse;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class GgfwResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    /**
     * Copied from the factory's lenient flag; when it is false, bodies are used as sent and only
     * the signature is checked.
     */
    private final boolean encrypted;

    GgfwResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean encrypted) {
        this.gson = gson;
        this.adapter = adapter;
        this.encrypted = encrypted;
    }

    /**
     * Returns null when no activity is current, which is why callers check it before use.
     */
    private Activity getActivity(){
        return AppManager.getAppManager().getCurrentActivity();
    }


    /**
     * 处理统一响应格式（newgateway）
     *
     * @param newGGFWResponse 统一响应对象
     * @param contentType 响应内容类型
     * @param timestamp 时间戳
     * @return 解析后的数据对象
     */
    private T parseResponse(NewGGFWResponse newGGFWResponse, String contentType, String timestamp) throws IOException {
        // Codes other than NUG-1000 and NUG-4000, and a NUG-4000 without a decryptable body, fall
        // through to the final exception that carries the whole envelope.
        String code = newGGFWResponse.getCode();
        // Indexes 0, 1 and 2 of the result are used below: 0 unwraps the ek field for byte bodies,
        // 1 decodes string bodies, and 2 is passed to the signature check.
        String[] strings = Sm4OauthUtils.separateKeys("NWI1OGUzYTFjNzM0NjFlY2MzZGNlMDJlMjNmYOH5NFDbQSJqVAVvBAVfAQVgFZYgSCG5HetoY9X5ZJYbMRQ5Tpj1QcBlFoS3HOGzVAYkDJD0DfE3AfQdBYNuUaJ7MjaqGMVjGBJ0XRZiCFUoNQMlJQTgRaZ3ReO7LzrcZBK9J9JzRXUuJDM6GFa1QDg8SEZvJUCpKhVgNSD1XfklSsG8LKJwFXbrVPVoLyTkAXEyKwqrOrHvHjG9ZiGjF5ZySTBiUKNiRnJ1G2L0Y7OzLTYdAYA9H8O5IKP8VvLgDdP9HXRkHLQnRiY3ILz6FEFiDiJ4CIXfWXDoAHFeCLLbXoCrYtOlXMNtKrozNeC8FeT9OOlpOkJxQLI6WDU2QRV5QCW0BVI7CbOaXaCmYfm3LfOhHbwmMyRpT0PlRODcLmVcZqXwUfVsRpIxYMCtMFKqNFS9FjXeOvRdMlOlXpR4COcsIkR4TnCvBrT9TVh7VFK4YGhgVUcpXOPkReF8PzDeKCI9FUL1BTVuE2OrBPF5YpJbYHF2RnXbK7JgJHJuILLhXEQvDoI8GGUpRaQrSDT2PVOkMZTmIjXqCfpcE7WvOrXpFjLlAMGiVxZ3IUX0TON9ORFyY0R7UaD1G4PeS9UhLXO2fLQdEwHfOUF5GMo2EAX3LBw1K3ZeNuJ7CnP5BDI3Ibq9kJYzVVi2PXk4JAStFNQjHPXhSZV4IOS0HgD8SXZkAAO3");
        Logger.e("response","我的code："+ code);
        Logger.e("response","我的newGGFWResponse："+ JSON.toJSONString(newGGFWResponse));

        if ("NUG-1000".equals(code)) {
            String subCode = newGGFWResponse.getSubCode();
            // A NUG-1000 envelope still fails unless subCode is exactly "00000", and a null
            // subCode fails too; the error code is "-1" and subMessage is the text.
            if (!"00000".equals(subCode)) {
                String subMessage = newGGFWResponse.getSubMessage();
                throw new GgfwApiException("-1", subMessage);
            }

            // The envelope is converted through fastjson into a Map so that NeuqSignature can
            // build the check content from its fields.
            String jsonString = JSON.toJSONString(newGGFWResponse);
            Map map = JSON.parseObject(jsonString, Map.class);
            String sign = newGGFWResponse.getSign();
            String signCheckContent = NeuqSignature.getSignCheckContent(map);
            // Verification runs before any decryption, so a body that fails the check is rejected
            // without being decoded.
            boolean verifyPass = NeuqSignature.signCheck("YOUR_APP_ID", signCheckContent, sign, strings[2], "", "SM2");

            if (!verifyPass) {
                throw new GgfwApiException("-1", "验签失败");
            } else {
                Logger.e("response","验签成功 ");
            }

            String body;

            Logger.e("response",contentType);
            Logger.e("response",timestamp);

            // 检查是否为流式响应（byte[]）
            if (contentType != null && contentType.contains("stream")) {
                // 字节流先验签，然后SM4解密
                byte[] bodyBytes = newGGFWResponse.getBodyByte();
                // Only the octet-stream path of convert passes a content type containing "stream";
                // JSON envelopes take the string branch. Unencrypted or empty byte bodies are
                // decoded as text unchanged.
                if (encrypted && bodyBytes != null && bodyBytes.length > 0) {
                    String encKey = newGGFWResponse.getEk();
                    // The per-response key is the ek field unwrapped with strings[0] and combined
                    // with the timestamp from convert; that timestamp is null when the wrapped
                    // body could not be reached.
                    String decodeKey = Sm4OauthUtils._buildEncKey(timestamp, Sm4OauthUtils.decryptKey(encKey, strings[0]));
                    byte[] decryptedBytes = Sm4OauthUtils.decryptBody(decodeKey, bodyBytes);
                    body = new String(decryptedBytes, EsscSbkState.CHARSET);
                } else {
                    body = new String(bodyBytes, EsscSbkState.CHARSET);
                }
            } else {
                // 普通JSON字符串响应
                body = newGGFWResponse.getBody();
                // 如果响应内容是加密的，进行解密和解析
                if (encrypted && !TextUtils.isEmpty(body)) {
                    // 对响应内容进行解密
                    body = Sm4OauthUtils.decode(body, strings[1]);
                }
            }

            // After decoding, the body must be the JSON of T itself, and the adapter reads it with
            // the configured Gson's settings.
            Logger.d("response","body："+ body);
            // 返回解析后的数据
            return adapter.read(gson.newJsonReader(new StringReader(body)));
        } else if ("NUG-4000".equals(code)) {
            String subCode = newGGFWResponse.getSubCode();
            // The error code is the last dot-separated part of subCode; for example, "a.b.401"
            // gives "401", and a null subCode gives "-1".
            String[] subCodeArr = subCode == null ? new String[]{"-1"} : subCode.split("\\.");
            String sub = subCodeArr[subCodeArr.length - 1];

            String body = newGGFWResponse.getBody();
            // Only an encrypted, non-empty body yields a specific message; otherwise control
            // leaves this branch and reaches the generic gateway error.
            if (!TextUtils.isEmpty(body) && encrypted) {
                // 对响应内容进行解密
                String base64 = Sm4OauthUtils.decode(body, strings[1]);
                Logger.d("response","出参(异常)解密后："+base64);
                // The decrypted text is expected to hold error and error_description fields, which
                // map onto ExceptionBean.
                ExceptionBean exceptionBean = gson.fromJson(base64, ExceptionBean.class);
                String error_description = exceptionBean.getError_description();
                String error = exceptionBean.getError();
                // An expired session is handled during conversion: the stored token is destroyed,
                // the in-memory token is cleared, the string "logout" is posted on the default
                // EventBus, and the text becomes a re-login prompt.
                if ("invalid_token".equals(error)) {
                    if (getActivity() != null)
                        TokenManager.destroy(getActivity());

                    MyApplication.getInstance().setToken("");
                    EventBus.getDefault().post("logout");
                    error_description = "登录状态已经失效，请重新登录";
                }
                // Once a body has been decrypted this branch always throws, and it uses
                // "数据为空，显示失败" when the description is missing.
                throw new GgfwApiException(sub, error_description == null ? "数据为空，显示失败" : error_description);
            }

        }

        // 处理错误情况
        throw new GgfwApiException("-1", "gateway错误信息", newGGFWResponse);
    }

    @Override public T convert(ResponseBody value) throws IOException {
        NewGGFWResponse response = null;
        String timestamp = null; // 响应携带的时间戳
        try {
            // Retrofit wraps the OkHttp body in ExceptionCatchingResponseBody, so its private
            // delegate field is read by reflection to reach the WrappedResponseBody that carries
            // the timestamp.
            if (value.getClass().getSimpleName().equals("ExceptionCatchingResponseBody")) {
                Field delegateField = value.getClass().getDeclaredField("delegate");
                delegateField.setAccessible(true);
                ResponseBody delegate = (ResponseBody) delegateField.get(value);

                if (delegate instanceof WrappedResponseBody) {
                    WrappedResponseBody wrappedResponseBody = (WrappedResponseBody) delegate;
                    // The value comes from the wrapper's encodeForUrl("timestamp"); for any other
                    // wrapping, timestamp stays null.
                    timestamp = wrappedResponseBody.encodeForUrl("timestamp");
                    Logger.e("ResponseConverter", "timestamp: " + timestamp);
                }
            }
        } catch (Exception e) {
            // Reflection failures are only printed, so conversion continues with a null timestamp
            // instead of failing.
            e.printStackTrace();
        }
        Logger.e("ResponseConverter", "timestamp: " + timestamp);

        // A null content type skips both gateway checks and goes to the plain read at the end.
        MediaType mediaType = value.contentType();

        // 1. 检查响应是否为JSON格式
        if (mediaType != null && mediaType.toString().contains("application/json")) {
           // A ResponseBody can be consumed only once, so the string is kept for both the envelope
           // attempt and the fallback read.
           String bodyString = value.string(); // 先读取字符串，避免重复读取
            try {

                // A new default Gson parses the envelope, separate from the configured one. A JSON
                // object without requestId parses with a null requestId instead of throwing, and
                // that null sends it to the plain read.
                response = new Gson().fromJson(bodyString, NewGGFWResponse.class);

            } catch (JsonSyntaxException e) {
                // 如果不是配置网关格式，按普通JSON处理
                timber.log.Timber.tag("ResponseConverter").d("非NewGGFWResponse格式，按普通JSON解析: %s", e.getMessage());
            }

            if (response != null && response.getRequestId() != null) {
                // 是统一网关格式，使用parseResponse处理
                return parseResponse(response, mediaType.toString(), timestamp);
            } else {
                // 不是网关格式，使用原始字符串内容解析
                return adapter.read(gson.newJsonReader(new StringReader(bodyString)));
            }
        }

        // 2. 检查响应是否为流式格式
        if (mediaType != null && mediaType.toString().contains("application/octet-stream")) {

            // 先尝试按网关格式解析
            byte[] bytes = value.bytes();
            // Sm4OauthUtils decides whether the bytes form an envelope; null means they are
            // decoded as plain JSON text with EsscSbkState.CHARSET.
            response = Sm4OauthUtils.parseFromStream(bytes);
            if (response != null) {
                // 是统一网关格式，使用parseResponse处理
                return parseResponse(response, mediaType.toString(), timestamp);
            } else {
                // 不是网关格式，按原始字节内容解析
                String jsonString = new String(bytes, EsscSbkState.CHARSET);
                return adapter.read(gson.newJsonReader(new StringReader(jsonString)));
            }
        }

        // 3. 不是网关接口，按原始响应内容解析
        String bodyString = value.string();
        // Any other content type bypasses envelope checks, signature verification and decryption.
        return adapter.read(gson.newJsonReader(new StringReader(bodyString)));
    }

}
