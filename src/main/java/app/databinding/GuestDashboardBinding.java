package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tortavex.uicomponents.chipnavigation.ChipNavigationBar;

public abstract class GuestDashboardBinding extends ViewDataBinding {
    public final ChipNavigationBar bottomNavigationView;
    public final AppCompatImageView checkAnyLocationPermission;
    public final ConstraintLayout appClarificationText;
    public final AppCompatImageView explicitConsent;
    public final AppCompatImageView overlay;
    public final ViewPager2 viewPager;

    public GuestDashboardBinding(Object _bindingComponent, View _root, ChipNavigationBar bottomNavigationView, AppCompatImageView checkAnyLocationPermission, ConstraintLayout appClarificationText, AppCompatImageView explicitConsent, AppCompatImageView overlay, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.checkAnyLocationPermission = checkAnyLocationPermission;
        this.appClarificationText = appClarificationText;
        this.explicitConsent = explicitConsent;
        this.overlay = overlay;
        this.viewPager = viewPager;
    }
}
