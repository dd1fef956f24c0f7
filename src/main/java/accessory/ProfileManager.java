/*
 * Finds an XML asset path in the app's manifest meta-data, walks that XML once while constructing,
 * and keeps the serviceImpl and role of each serviceProfile element as a ServiceProfile keyed by
 * serviceImpl. getProfile afterwards only reads the map the constructor filled. Failures are
 * logged, not thrown, and leave the map empty or holding whatever was read before the failure.
 */
package accessory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The service profiles of the accessory services description named by the manifest meta-data
 * "AccessoryServicesLocation", keyed by implementing class.
 */
public final class ProfileManager {
    public static ProfileManager instance;
    private final Map<String, ServiceProfile> profiles = new HashMap<>();

    public ProfileManager(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String location = metaData != null ? metaData.getString("AccessoryServicesLocation") : null;
            // With no meta-data bundle or no entry, nothing is parsed, the map stays empty and
            // every lookup returns null.
            if (location == null) {
                Log.e(AnswerWatcher.TAG, "AccessoryServicesLocation meta-data not found");
                return;
            }
            XmlResourceParser parser = context.getAssets().openXmlResourceParser(location);
            try {
                // Events are pulled until END_DOCUMENT, and only start tags named serviceProfile
                // are used, at any depth.
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "serviceProfile".equals(parser.getName())) {
                        String impl = parser.getAttributeValue(null, "serviceImpl");
                        // Elements without serviceImpl are skipped, and role may be null. A
                        // repeated serviceImpl replaces the earlier profile, so the last one in
                        // document order wins.
                        if (impl != null) {
                            profiles.put(impl, new ServiceProfile(impl, parser.getAttributeValue(null, "role")));
                        }
                    }
                }
            } finally {
                // The parser is closed even when parsing throws, and the exception then goes to
                // the outer catch.
                parser.close();
            }
        } catch (Exception e) {
            // Missing package info, an unreadable asset and malformed XML all end here, and
            // profiles added before the failure stay in the map.
            Log.e(AnswerWatcher.TAG, "Reading the accessory services description failed: " + e);
        }
    }

    /**
     * Null for a class that has no profile, and also when the description could not be read.
     */
    public ServiceProfile getProfile(String implClassName) {
        return profiles.get(implClassName);
    }
}
