package com.elsanix.brilator.ixmelin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** Fuel and expense gauge of the expense screens: a seek bar the layouts bind by type. */
public class CircleSeekBar extends AppCompatSeekBar {
    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressDisplayAndInvalidate(int progress) {
        setProgress(progress);
        invalidate();
    }
}
