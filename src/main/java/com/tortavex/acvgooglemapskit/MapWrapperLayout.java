/*
 * Wraps a map so touches can reach an info window view drawn over a marker. init supplies the map
 * and bottom offset, and setMarkerWithInfoWindow supplies the current marker and view. While all
 * of these are set and the marker's info window is shown, each touch is first offered to that view
 * in translated coordinates. It passes to the normal child dispatch only if the view does not
 * consume it.
 */
package com.tortavex.acvgooglemapskit;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.Marker;

public class MapWrapperLayout extends RelativeLayout {
    private ACVMapView map;
    private int bottomOffsetPixels;
    private View infoWindow;
    private Marker marker;
    private OnTouchListener mListener;

    public interface OnTouchListener {
        void onTouch();
    }

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public MapWrapperLayout(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean z;
        Point point;
        MotionEvent obtain;
        if (this.marker == null || !this.marker.isInfoWindowShown() || this.map == null || this.infoWindow == null) {
            z = false;
        } else {
            point = this.map.markerProjection(this.marker);
            obtain = MotionEvent.obtain(ev);
            // Shifts the copy so the info window's top-left becomes the origin, taking the window
            // as centered above the point map.markerProjection returns and raised by
            // bottomOffsetPixels; e.g. point (300,500), width 200, height 100, offset 20: a touch
            // at (250,400) becomes (50,20).
            obtain.offsetLocation(((float) ((-point.x) + (this.infoWindow.getWidth() / 2))), ((float) ((-point.y) + this.infoWindow.getHeight())) + ((float) this.bottomOffsetPixels));
            z = this.infoWindow.dispatchTouchEvent(obtain);
        }
        // Codes 0 and 1 are down and up; the listener fires for both, even when the info window
        // consumed the event.
        switch (ev.getAction()) {
            case 0:
                if (this.mListener != null) {
                    this.mListener.onTouch();
                    break;
                }
                break;
            case 1:
                if (this.mListener != null) {
                    this.mListener.onTouch();
                    break;
                }
                break;
        }
        if (!z) {
            z = super.dispatchTouchEvent(ev);
        }
        return z;
    }

    public void init(ACVMapView map, int bottomOffsetPixels) {
        this.map = map;
        this.bottomOffsetPixels = bottomOffsetPixels;
    }

    public void setListener(OnTouchListener listener) {
        this.mListener = listener;
    }

    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }
}
