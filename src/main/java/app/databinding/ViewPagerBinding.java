/*
 * Abstract binding base that exposes a container, a button and a ViewPager2 from its layout, plus
 * the SafetySecurityViewModel field that subclasses set in setViewModel. It reserves two local
 * fields for observables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.pincode.SafetySecurityViewModel;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final LinearLayout container;
    public SafetySecurityViewModel viewModel;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object obj, View view, LinearLayout linearLayout, MaterialButton materialButton, ViewPager2 viewPager2) {
        super(obj, view, 2);
        this.container = linearLayout;
        this.button = materialButton;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(SafetySecurityViewModel safetySecurityViewModel);
}
