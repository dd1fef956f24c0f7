/*
 * Abstract base binding for a tabbed screen that stores typed references to its two tab bars, two
 * pagers, three lists, labels, images, and header and footer containers. It holds a @Bindable
 * MainViewModel field and leaves setViewModel to the concrete binding. The static inflate helper
 * builds the binding from a layout resource with DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

import app.viewmodel.main.MainViewModel;

public abstract class TabsScreenBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TransitionImageView logoImage;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ViewPager2 sidePager;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public MainViewModel viewModel;

    @NonNull
    public final TabLayout subTabs;

    @NonNull
    public final TabLayout tabs;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Several parameters take other names in the fields: header becomes headerLayout, headerTitle
     * becomes titleText, sidePageParam becomes sidePager and detailImage becomes avatarImage.
     * Callers must therefore pass views in this parameter order, not in field order.
     */
    public TabsScreenBinding(Object _bindingComponent, View _root, TabLayout subTabs,
            TabLayout tabs, AppCompatImageView backButton, ViewPager2 pager,
            ConstraintLayout header, RecyclerView contentListParam, AppCompatTextView headerTitle,
            ConstraintLayout footerLayoutParam, TransitionImageView logoImageParam,
            RecyclerView firstListParam, RecyclerView secondListParam,
            AppCompatTextView firstLabelParam, AppCompatTextView secondLabelParam,
            ViewPager2 sidePageParam, AppCompatImageView detailImage, AppCompatTextView footerTextParam) {
        // 5 is the number of observed field slots the base class reserves for this binding.
        super(_bindingComponent, _root, 5);
        this.subTabs = subTabs;
        this.tabs = tabs;
        this.backButton = backButton;
        this.pager = pager;
        this.headerLayout = header;
        this.contentList = contentListParam;
        this.titleText = headerTitle;
        this.footerLayout = footerLayoutParam;
        this.logoImage = logoImageParam;
        this.firstList = firstListParam;
        this.secondList = secondListParam;
        this.firstLabel = firstLabelParam;
        this.secondLabel = secondLabelParam;
        this.sidePager = sidePageParam;
        this.avatarImage = detailImage;
        this.footerText = footerTextParam;
    }

    /**
     * The concrete binding decides how storing the model marks views for rebinding.
     */
    public abstract void setViewModel(@Nullable MainViewModel vm);

    /**
     * DataBindingUtil returns the binding type generated for this layout resource, and
     * attachToRoot decides whether the new view joins root.
     */
    public static TabsScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.guest_home_fragment, root, attachToRoot);
    }
}
