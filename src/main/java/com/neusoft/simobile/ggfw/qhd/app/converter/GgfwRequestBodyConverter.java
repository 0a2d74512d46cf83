/*
 * Serializes a Retrofit request argument into a JSON RequestBody by writing it through the Gson
 * TypeAdapter into an in-memory okio buffer as UTF-8. No signing or encryption happens on this
 * path.
 */
package com.neusoft.simobile.ggfw.qhd.app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

public class GgfwRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GgfwRequestBodyConverter(Gson gson,  TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);

        // Closing the JsonWriter flushes the OutputStreamWriter; without this, characters still
        // held in the writer would be missing from the bytes read next.
        jsonWriter.close();
        // The buffer is drained into one ByteString, so each call builds its own body typed
        // application/json; charset=UTF-8.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }

}
