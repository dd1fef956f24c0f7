/*
 * A page-change listener that ignores page selection; the other SimpleOnPageChangeListener
 * callbacks keep their empty defaults.
 */
package app.document.viewer;

import androidx.viewpager.widget.ViewPager;

public final class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {
    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public final void onPageSelected(int position) {
    }
}
