// Stand-in for the JsonUtils JSON helper: objects to JSON and back, by Gson.
package data.json.core;

import com.google.gson.Gson;

public class JsonUtils {

    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
