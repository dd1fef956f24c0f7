// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app):
// not a class of the library; keeps the markers, lines and circles of one map, draws them plainly and finds the marker under a tap.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;
import com.google.android.gms.maps.Projection;
import java.util.ArrayList;
import java.util.List;

public final class ShapeLayer {
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    Marker infoWindowMarker;
    private final Runnable onChange;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeLayer(Runnable onChange, float density) {
        this.onChange = onChange;
        this.density = density;
    }

    void changed() { onChange.run(); }

    /** Whether a map style is absent or a JSON array, as a style must be. */
    public static boolean parses(MapStyleOptions style) {
        if (style == null) return true;
        try {
            new org.json.JSONArray(style.json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public Marker addMarker(MarkerOptions o) { Marker m = new Marker(this, o); markers.add(m); changed(); return m; }
    public Polyline addPolyline(PolylineOptions o) { Polyline p = new Polyline(this, o); polylines.add(p); changed(); return p; }
    public Circle addCircle(CircleOptions o) { Circle c = new Circle(this, o); circles.add(c); changed(); return c; }

    void remove(Object shape) {
        markers.remove(shape);
        polylines.remove(shape);
        circles.remove(shape);
        if (infoWindowMarker == shape) infoWindowMarker = null;
        changed();
    }

    void showInfoWindow(Marker marker) { infoWindowMarker = marker; changed(); }

    public Marker getInfoWindowMarker() { return infoWindowMarker; }

    /** The marker's icon box on screen: left, top, right, bottom. */
    private RectF iconBox(Marker m, Projection p) {
        Point s = p.toScreenLocation(m.position);
        float w = m.icon != null && m.icon.bitmap != null ? m.icon.bitmap.getWidth() : 22 * density;
        float h = m.icon != null && m.icon.bitmap != null ? m.icon.bitmap.getHeight() : 36 * density;
        float left = s.x - m.anchorU * w, top = s.y - m.anchorV * h;
        return new RectF(left, top, left + w, top + h);
    }

    /** The topmost visible marker whose icon covers the point, or null. */
    public Marker markerAt(float x, float y, Projection p) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (m.visible && m.position != null && iconBox(m, p).contains(x, y)) return m;
        }
        return null;
    }

    /** Draws circles, then lines, then markers, then the info window the adapter (or the title) gives. */
    public void draw(Canvas canvas, Projection p, InfoViews infoViews) {
        for (Circle c : circles) {
            if (c.options.center == null) continue;
            Point s = p.toScreenLocation(c.options.center);
            // Takes the radius as a northward arc of radius/6371009 radians and draws a round
            // screen circle, whereas the library draws a geodesic circle on the globe.
            Point n = p.toScreenLocation(new LatLng(c.options.center.latitude + Math.toDegrees(c.options.radius / 6371009.0), c.options.center.longitude));
            float r = Math.abs(s.y - n.y);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.options.fillColor);
            canvas.drawCircle(s.x, s.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(c.options.strokeWidth);
            paint.setColor(c.options.strokeColor);
            canvas.drawCircle(s.x, s.y, r, paint);
        }
        for (Polyline l : polylines) {
            Path path = new Path();
            for (int i = 0; i < l.options.points.size(); i++) {
                Point s = p.toScreenLocation(l.options.points.get(i));
                if (i == 0) path.moveTo(s.x, s.y); else path.lineTo(s.x, s.y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(l.options.width);
            paint.setColor(l.options.color);
            paint.setStrokeJoin(l.options.jointType == JointType.ROUND ? Paint.Join.ROUND : l.options.jointType == JointType.BEVEL ? Paint.Join.BEVEL : Paint.Join.MITER);
            // Gives both ends the start cap and never reads endCap.
            paint.setStrokeCap(l.options.startCap instanceof RoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawPath(path, paint);
        }
        for (Marker m : markers) {
            if (!m.visible || m.position == null) continue;
            RectF box = iconBox(m, p);
            canvas.save();
            canvas.rotate(m.rotation, box.left + m.anchorU * box.width(), box.top + m.anchorV * box.height());
            if (m.icon != null && m.icon.bitmap != null) {
                canvas.drawBitmap(m.icon.bitmap, box.left, box.top, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(new float[]{m.icon != null ? m.icon.hue : 0f, 1f, 0.9f}));
                float r = box.width() / 2;
                canvas.drawCircle(box.centerX(), box.top + r, r, paint);
                Path tail = new Path();
                tail.moveTo(box.left + r * 0.3f, box.top + r * 1.6f);
                tail.lineTo(box.right - r * 0.3f, box.top + r * 1.6f);
                tail.lineTo(box.centerX(), box.bottom);
                canvas.drawPath(tail, paint);
            }
            canvas.restore();
        }
        Marker m = infoWindowMarker;
        if (m != null && m.visible && m.position != null) {
            View v = infoViews.viewFor(m);
            if (v != null) {
                RectF box = iconBox(m, p);
                v.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.AT_MOST));
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                canvas.save();
                canvas.translate(box.left + m.windowU * box.width() - v.getMeasuredWidth() / 2f,
                        box.top + m.windowV * box.height() - v.getMeasuredHeight());
                v.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** Gives the view shown as a marker's info window. */
    public interface InfoViews {
        View viewFor(Marker marker);
    }
}
