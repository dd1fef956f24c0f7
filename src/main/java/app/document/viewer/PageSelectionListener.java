package app.document.viewer;

import androidx.viewpager.widget.k_2;

/**
 * Selecting a page has no effect here.
 */
public final class PageSelectionListener extends k_2 {
    @Override // androidx.viewpager.widget.k_2
    public final void onPageSelected(int position) {
    }
}
