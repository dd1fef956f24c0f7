/*
 * Callback that receives the NestedScrollView whose scroll position changed.
 */
package app.dispatch2;

import androidx.core.widget.NestedScrollView;

public interface ScrollCallback {
    void onScrollChanged(NestedScrollView scrollView);
}
