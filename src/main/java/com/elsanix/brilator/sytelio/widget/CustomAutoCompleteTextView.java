/*
 * Stores the autocomplete threshold in its own public field instead of the superclass.
 */
package com.elsanix.brilator.sytelio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public int threshold;
    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the local field, which stays 0 until setThreshold runs or the field is assigned
     * directly.
     */
    @Override
    public int getThreshold() {
        return threshold;
    }

    @Override
    public void setThreshold(int threshold) {
        // Clamps negatives to zero: -3 becomes 0 and 5 stays 5. Assigning the public field
        // directly skips this clamp.
        this.threshold = threshold < 0 ? 0 : threshold;
    }
}
