package com.neusoft.simobile.ggfw.qhd.app.converter;

import d.a.a.f_2;
import d.a.a.w;

import j.b0;
import j.v;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

public class GgfwRequestBodyConverter<T> implements Converter<T, b0> {

    private static final v JSON_MEDIA_TYPE = v.d("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final f_2 gson;
    private final w<T> adapter;

    GgfwRequestBodyConverter(f_2 gson,  w<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public b0 convert(T value) throws IOException {
        k.c_2 buffer = new k.c_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.H(), UTF_8);
        d.a.a.a0.c_2 jsonWriter = gson.s(writer);
        adapter.write(jsonWriter, value);

        jsonWriter.close();
        return b0.create(JSON_MEDIA_TYPE, buffer.M());
    }

}
