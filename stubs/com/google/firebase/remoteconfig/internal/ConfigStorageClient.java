// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): reads the parameter values shipped with the app (res/xml/remote_config_defaults.xml).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class ConfigStorageClient {
    private final Context context;
    private final int xmlResId;

    public ConfigStorageClient(Context context, int xmlResId) {
        this.context = context;
        this.xmlResId = xmlResId;
    }

    /** Parses a defaults map: entry elements, each with a key and a value; values published since (FirebaseRemoteConfig.publish) answer over them. */
    public ConfigContainer read() throws Exception {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int ev = xml.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == XmlPullParser.START_TAG) tag = xml.getName();
                else if (ev == XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (ev == XmlPullParser.TEXT && "value".equals(tag)) value = xml.getText();
                else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null) values.put(key, value == null ? "" : value);
                    if ("entry".equals(xml.getName())) { key = null; value = null; }
                    tag = null;
                }
            }
        }
        values.putAll(com.google.firebase.remoteconfig.FirebaseRemoteConfig.published());
        return new ConfigContainer(values, new Date());
    }
}
