// Stand-in for WheelPicker (cn.aigestudio.wheelpicker, not served by any registry here): a vertical wheel of
// items; dragging moves it, and the item that settles in the middle is reported as selected.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int visibleItemCount = 7, selectedItemTextColor = Color.BLACK, itemTextColor = Color.GRAY, selected;
    private boolean curved, cyclic;
    private float offset, lastY;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) { this(context, null); }

    /**
     * The AttributeSet goes only to View here, so wheel attributes set in XML are ignored, unlike
     * the library, which reads them.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 18);
    }

    public List<?> getData() { return data; }
    public void setData(List<?> data) { this.data = data == null ? new ArrayList<>() : data; selected = 0; invalidate(); }
    public int getVisibleItemCount() { return visibleItemCount; }
    public void setVisibleItemCount(int count) { visibleItemCount = Math.max(1, count); invalidate(); }
    public int getSelectedItemTextColor() { return selectedItemTextColor; }
    public void setSelectedItemTextColor(int color) { selectedItemTextColor = color; invalidate(); }
    public boolean isCurved() { return curved; }
    public void setCurved(boolean curved) { this.curved = curved; invalidate(); }
    public boolean isCyclic() { return cyclic; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }
    public int getCurrentItemPosition() { return selected; }
    public void setSelectedItemPosition(int position) { selected = Math.max(0, Math.min(position, data.size() - 1)); offset = 0; invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    private float itemHeight() { return Math.max(1f, (float) getHeight() / visibleItemCount); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = data.size();
        if (n == 0) return;
        float h = itemHeight(), cy = getHeight() / 2f;
        for (int i = -visibleItemCount / 2 - 1; i <= visibleItemCount / 2 + 1; i++) {
            int pos = selected + i;
            if (cyclic) pos = ((pos % n) + n) % n;
            else if (pos < 0 || pos >= n) continue;
            float y = cy + i * h + offset;
            float d = Math.min(1f, Math.abs(y - cy) / (getHeight() / 2f));
            paint.setColor(i == 0 ? selectedItemTextColor : itemTextColor);
            canvas.save();
            // A curved wheel only squashes each item's text vertically in this stub, while the
            // library tilts items with a 3D camera rotation.
            if (curved) canvas.scale(1f, 1f - 0.5f * d * d, getWidth() / 2f, y);
            canvas.drawText(String.valueOf(data.get(pos)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = data.size();
        if (n == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int steps = Math.round(-offset / itemHeight());
                if (steps != 0) {
                    int next = selected + steps;
                    next = cyclic ? ((next % n) + n) % n : Math.max(0, Math.min(n - 1, next));
                    offset += (next - selected) * itemHeight();
                    selected = next;
                }
                invalidate();
                return true;
            // On release this stub snaps at once to the nearest item and reports it, unlike the
            // library, which flings with a scroller and reports once the wheel settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(this, data.get(selected), selected);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
