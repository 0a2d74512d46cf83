package com.neusoft.simobile.ggfw.qhd.app.converter;

import d.a.a.f_2;
import d.a.a.w;

import j.b0;
import j.d0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GgfwConverterFactory extends Converter.Factory {

    public boolean lenient;

    public static GgfwConverterFactory create(f_2 gson) {
        return new GgfwConverterFactory(gson, true);
    }

    private final f_2 gson;

    private GgfwConverterFactory(f_2 gson, boolean lenient) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
        this.lenient = lenient;
    }

    @Override
    public Converter<?, b0> requestBodyConverter(Type type,
                                                           Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        w<?> adapter = gson.n(d.a.a.z.a.b(type));
        return new GgfwRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<d0, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        w<?> adapter = gson.n(d.a.a.z.a.b(type));
        return new GgfwResponseBodyConverter<>(gson, adapter, lenient);
    }

}
