package com.elsanix.brilator.mil.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.mil.OverlayDrawCallback;

import java.util.LinkedList;

/**
 * A simple View providing a render callback to other classes.
 */
public class OverlayView extends View
{
    /**
     * List listeners.
     */
    public final LinkedList<OverlayDrawCallback> listeners;

    /**
     * Overlay view.
     *
     * @param context the context.
     * @param attrs   the attrs.
     */
    public OverlayView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        listeners = new LinkedList<>();
    }

    /**
     * Invoked as part of a drawing traversal when this view is attached to a window.
     *
     * @param canvas canvas.
     */
    @Override
    public final synchronized void draw(final Canvas canvas)
    {
        // The view's own content is drawn first, and then each listener draws over it in insertion
        // order. Later listeners paint on top.
        super.draw(canvas);

        for (final var listener : listeners)
        {
            listener.draw(canvas);
        }
    }
}
