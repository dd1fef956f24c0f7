package com.elsanix.brilator.components.bottomBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import badge.ShapeBadgeItem;

@SuppressLint({"Instantiatable"})
public class BadgeTextView extends AppCompatTextView {
    public BadgeTextView(Context context, AttributeSet attributeSet) {
        // Passing 0 as the default style attribute means no theme attribute supplies default
        // styling; only the XML attributes apply.
        super(context, attributeSet, 0);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setShapeBadgeItem(ShapeBadgeItem shapeBadgeItem) {
    }
}
