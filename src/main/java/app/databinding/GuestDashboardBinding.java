/*
 * Abstract holder for a dashboard screen's views: a chip navigation bar, a ViewPager2 pager, an
 * overlay layout and three image views, each stored once by the constructor for a subclass to use.
 * Passing 0 to the superclass means no fields are observed.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tortavex.uicomponents.chipnavigation.ChipNavigationBar;

public abstract class GuestDashboardBinding extends ViewDataBinding {
    public final ChipNavigationBar bottomNavigationView;
    public final AppCompatImageView infoPopupButton;
    public final ConstraintLayout overlay;
    public final AppCompatImageView shopAtHomePointer;
    public final AppCompatImageView utilityPointer;
    public final ViewPager2 viewPager;

    /**
     * Three arguments share the type AppCompatImageView, so passing them in a swapped order still
     * compiles but puts the views in the wrong fields.
     */
    public GuestDashboardBinding(Object _bindingComponent, View _root, ChipNavigationBar bottomNavigationView, AppCompatImageView infoPopupButton, ConstraintLayout overlay, AppCompatImageView shopAtHomePointer, AppCompatImageView utilityPointer, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.infoPopupButton = infoPopupButton;
        this.overlay = overlay;
        this.shopAtHomePointer = shopAtHomePointer;
        this.utilityPointer = utilityPointer;
        this.viewPager = viewPager;
    }
}
