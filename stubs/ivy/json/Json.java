// Stand-in for the ivy framework's Json: decodes JSON text by Gson.
package ivy.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import ivy.basic.ViException;

public class Json {

    public static <T> T decode(String json, Class<T> type) throws ViException {
        try {
            T value = new Gson().fromJson(json, type);
            if (value == null) {
                throw new ViException("no JSON to decode", null);
            }
            return value;
        } catch (JsonParseException e) {
            throw new ViException(e.getMessage(), e);
        }
    }
}
