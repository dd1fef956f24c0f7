package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.toolbar.ToolbarBinding;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

public abstract class MapBindingBase extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final AppCompatImageView startIcon;
    public final AppCompatTextView titleView;
    public final CardView firstCard;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView labelView;
    public final ToolbarBinding toolbar;
    public final ACVRouteMapView mapView;
    public final AppCompatTextView textView;
    public final ViewPager2 viewPager;
    public final CardView secondCard;
    public final AppCompatImageView arrowIcon;

    public MapBindingBase(Object _bindingComponent, View _root, CoordinatorLayout coordinator, AppCompatImageView startIcon, AppCompatTextView titleView, CardView firstCard, AppCompatImageView closeIcon, AppCompatTextView labelView, ToolbarBinding toolbar, ACVRouteMapView mapView, AppCompatTextView textView, ViewPager2 viewPager, CardView secondCard, AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, 1);
        this.coordinator = coordinator;
        this.startIcon = startIcon;
        this.titleView = titleView;
        this.firstCard = firstCard;
        this.closeIcon = closeIcon;
        this.labelView = labelView;
        this.toolbar = toolbar;
        this.mapView = mapView;
        this.textView = textView;
        this.viewPager = viewPager;
        this.secondCard = secondCard;
        this.arrowIcon = arrowIcon;
    }
}
