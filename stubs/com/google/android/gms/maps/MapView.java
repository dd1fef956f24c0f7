// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app):
// a view that holds one GoogleMap, hands it to getMapAsync callbacks once onCreate has run and the view is laid out
// (at once for a view in no layout, such as one drawn into a bitmap), draws it and passes it the taps.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private GoogleMap map;
    private boolean created;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public MapView(Context context) { this(context, (GoogleMapOptions) null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(null);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(null);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        init(options);
    }

    private void init(GoogleMapOptions options) {
        map = new GoogleMap(this, options);
        setWillNotDraw(false);
        setClickable(true);
    }

    /** The callback gets the map on the main thread, after onCreate and layout. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        deliver();
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    private void deliver() {
        if (!created || (getParent() != null && (getWidth() == 0 || getHeight() == 0))) return;
        for (OnMapReadyCallback callback : waiting) main.post(() -> callback.onMapReady(map));
        waiting.clear();
    }

    /** Like the library's view, whose drawing surface fills its parent: wrap_content takes all the room there is. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!waiting.isEmpty()) deliver();
    }

    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return map.onTouchEvent(event);
    }
}
