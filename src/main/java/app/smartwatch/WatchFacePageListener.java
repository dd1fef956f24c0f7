/*
 * Reports each page selection in a ViewPager2 of watch faces to the app's Adobe analytics tracker,
 * sending the name of the selected face.
 */
package app.smartwatch;

import com.elsanix.brilator.application.NissanApplication;
import app.analytics.AdobeAnalyticsTracker;
import com.elsanix.brilator.smartwatch.model.WatchFaceImgData;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class WatchFacePageListener extends OnPageChangeCallback {
    public final List faces;

    public WatchFacePageListener(ArrayList items) {
        this.faces = items;
    }

    @Override
    public void onPageSelected(int position) {
        // When there is no application instance or no tracker, nothing is sent.
        NissanApplication instance = NissanApplication.Companion.getInstance();
        if (instance != null) {
            AdobeAnalyticsTracker tracker = instance.getAdobeTracker();
            if (tracker != null) {
                List list = this.faces;
                // A null list, face or name sends an empty string. position must fall within the
                // list, or get throws.
                String faceName = "";
                if (list != null) {
                    WatchFaceImgData face = (WatchFaceImgData) list.get(position);
                    if (face != null) {
                        String name = face.getFaceName();
                        if (name != null) {
                            faceName = name;
                        }
                    }
                }
                tracker.trackActivityData("SmartWatch_Slider", "Data", faceName, "Smartwatch");
            }
        }
    }
}
