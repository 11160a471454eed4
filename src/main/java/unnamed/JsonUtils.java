package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson in one place. Java so that toJson's result is a platform type: callers use it both as
 * String and as String?.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** Like fromJson, but malformed JSON gives null. */
    public static <T> T fromJsonSafe(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
