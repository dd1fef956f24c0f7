/*
 * Holds one payment option and converts it from JSON and back to JSON or a string map, using the
 * key iconURL for iconUrl. The three converters agree on the rules: optional fields are copied
 * only when present, paymentMode is always required, and tag is never read or written.
 */
package app.payment2;

import com.cashfree.pg.core.api.state.PaymentMode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentOption2 implements com.cashfree.pg.base.e_2 {
    public String iconUrl;
    public String name;
    public String id;
    public int code;
    public String phone;
    public PaymentMode paymentMode;
    public String tag;

    /**
     * Missing optional keys leave their fields at null or 0. A missing paymentMode throws
     * JSONException, and an unknown mode name makes valueOf throw IllegalArgumentException.
     */
    public static PaymentOption2 fromJson(JSONObject jSONObject) throws JSONException {
        PaymentOption2 obj = new PaymentOption2();
        if (jSONObject.has("iconURL")) {
            obj.iconUrl = jSONObject.getString("iconURL");
        }
        if (jSONObject.has("name")) {
            obj.name = jSONObject.getString("name");
        }
        if (jSONObject.has("id")) {
            obj.id = jSONObject.getString("id");
        }
        if (jSONObject.has("code")) {
            obj.code = jSONObject.getInt("code");
        }
        if (jSONObject.has("phone")) {
            obj.phone = jSONObject.getString("phone");
        }
        obj.paymentMode = PaymentMode.valueOf(jSONObject.getString("paymentMode"));
        return obj;

    }

    @Override
    public final JSONObject toJSON() {
        JSONObject jSONObject = new JSONObject();
        try {
            String str = this.iconUrl;
            if (str != null) {
                jSONObject.put("iconURL", str);
            }
            String str2 = this.name;
            if (str2 != null) {
                jSONObject.put("name", str2);
            }
            String str3 = this.id;
            if (str3 != null) {
                jSONObject.put("id", str3);
            }
            int i = this.code;
            if (i != 0) {
                jSONObject.put("code", i);
            }
            String str4 = this.phone;
            if (str4 != null) {
                jSONObject.put("phone", str4);
            }
            jSONObject.put("paymentMode", this.paymentMode.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    @Override
    public final Map toMap() {
        HashMap hashMap = new HashMap();
        String str = this.iconUrl;
        if (str != null) {
            hashMap.put("iconURL", str);
        }
        String str2 = this.name;
        if (str2 != null) {
            hashMap.put("name", str2);
        }
        String str3 = this.id;
        if (str3 != null) {
            hashMap.put("id", str3);
        }
        int i = this.code;
        if (i != 0) {
            hashMap.put("code", String.valueOf(i));
        }
        String str4 = this.phone;
        if (str4 != null) {
            hashMap.put("phone", str4);
        }
        hashMap.put("paymentMode", this.paymentMode.name());
        return hashMap;
    }
}
