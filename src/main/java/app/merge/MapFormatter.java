package app.merge;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapFormatter {
    private MapFormatter() {
    }

    /** Indented JSON of the map for logs, or its plain toString when it is not valid JSON. */
    public static String toLogString(Map map) {
        try {
            return new JSONObject(map).toString(4);
        } catch (JSONException | RuntimeException e) {
            return map.toString();
        }
    }
}
