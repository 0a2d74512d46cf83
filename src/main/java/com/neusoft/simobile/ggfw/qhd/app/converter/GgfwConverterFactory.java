/*
 * Retrofit converter factory that sends every request and response type to Gson-backed converters.
 * It looks up a TypeAdapter from the shared Gson for each declared type. Its lenient flag is
 * handed to each response converter, where it switches on decryption of gateway bodies.
 */
package com.neusoft.simobile.ggfw.qhd.app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GgfwConverterFactory extends Converter.Factory {

    /**
     * Each response converter copies this value when it is created, so changing it only affects
     * converters built afterwards; create() always sets it to true.
     */
    public boolean lenient;

    public static GgfwConverterFactory create(Gson gson) {
        return new GgfwConverterFactory(gson, true);
    }

    private final Gson gson;

    private GgfwConverterFactory(Gson gson, boolean lenient) {
        // A missing Gson fails here, at construction, instead of on the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
        this.lenient = lenient;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                           Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations are ignored, so the converter depends only on the parameter's declared type.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GgfwRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GgfwResponseBodyConverter<>(gson, adapter, lenient);
    }

}
