package com.elsanix.brilator.mil.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio. This class is used to ensure the camera preview's aspect ratio matches the expected ratio.
 */
public class AutoFitTextureView extends TextureView
{
    /**
     * Ratio width.
     */
    public int ratioWidth;
    /**
     * Ratio height.
     */
    public int ratioHeight;

    /**
     * Auto fit Texture view.
     *
     * @param context the context.
     * @param attrs   the attrs.
     */
    public AutoFitTextureView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs, 0);

        ratioWidth = 0;
        ratioHeight = 0;
    }

    /**
     * Measure new view width and height bases on new ration width and ration height.
     *
     * @param widthMeasureSpec  the width measure spec.
     * @param heightMeasureSpec the height measure spec.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int newWidth;
        int newHeight;

        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // A zero in either part means no ratio is set, so the offered size is kept. This also
        // avoids dividing by zero.
        if (ratioWidth == 0 || ratioHeight == 0)
        {
            newWidth = viewWidth;
            newHeight = viewHeight;
        }
        else
        {
            // Integer math. For a 1080x1920 view with ratio 3:4, 1920*3/4 = 1440. 1080 is not
            // larger, so the size becomes 1440x1920. One side can grow past the offered size to
            // keep the ratio.
            if (viewWidth > viewHeight * ratioWidth / ratioHeight)
            {
                newWidth = viewWidth;
                newHeight = viewWidth * ratioHeight / ratioWidth;
            }
            else
            {
                newWidth = viewHeight * ratioWidth / ratioHeight;
                newHeight = viewHeight;
            }
        }

        setMeasuredDimension(newWidth, newHeight);
    }
}
