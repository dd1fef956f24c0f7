/*
 * Immutable breadcrumb record that serialises itself in two ways through e_2. toJSON gives a
 * JSONObject with level, culprit, a timestamp in seconds, and values parsed as a JSON array. toMap
 * gives a map with the same keys.
 */
package app.report;

import android.text.TextUtils;
import com.cashfree.pg.base.e_2;

import app.log.AppLogger;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Breadcrumb implements e_2 {
    public final String culprit;
    public final String level;
    public final long timestamp;
    public final String title;
    public final String values;

    public Breadcrumb(long timestamp, String title, String values, String level, String culprit) {
        this.title = title;
        this.values = values;
        this.level = level;
        this.culprit = culprit;
        this.timestamp = timestamp;
    }

    @Override
    public final JSONObject toJSON() {
        String values = this.values;
        JSONObject json = new JSONObject();
        try {
            json.put("level", this.level);
            json.put("culprit", this.culprit);
            // The stored milliseconds are divided by 1000.0 to give fractional seconds, so 1234
            // becomes 1.234.
            json.put("timestamp", this.timestamp / 1000.0);
            // values must hold JSON array text. A null or empty string leaves the key out, and
            // unparseable text throws a JSONException that is logged, leaving the keys already put
            // in place.
            if (!TextUtils.isEmpty(values)) {
                json.put("values", new JSONArray(values));
            }
        } catch (JSONException e) {
            AppLogger.getInstance().error("CFLoggedException", e.getMessage());
        }
        return json;
    }

    @Override
    public final Map toMap() {
        HashMap map = new HashMap();
        map.put("level", this.level);
        map.put("culprit", this.culprit);
        // Scale 3 reads the milliseconds as seconds with three decimals, and stripping trailing
        // zeros shortens the result: 1500 gives "1.5" and 2000 gives "2".
        map.put("timestamp", BigDecimal.valueOf(this.timestamp, 3).stripTrailingZeros().toPlainString());
        // Unlike toJSON, this puts the raw values string in unparsed, even when it is null or
        // empty.
        map.put("values", this.values);
        return map;
    }
}
