/*
 * Declares the view fields of a detail screen: an app bar, an included toolbar, title, subtitle
 * and date text, seven icon views, five label views and a constraint group. It also holds a
 * MainViewModel reference. Subclasses receive every view through the constructor and implement
 * setDetailModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import diagnostics.MainViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppBarLayout appBar;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView firstIconView;
    public final AppCompatImageView secondIconView;
    public final AppCompatImageView thirdIconView;
    public final AppCompatImageView fourthIconView;
    public final AppCompatImageView fifthIconView;
    /**
     * Binding of the included toolbar layout; its views are reached through this object.
     */
    public final ToolbarBinding includedBinding;
    public final AppCompatImageView sixthIconView;
    public final AppCompatImageView seventhIconView;
    /**
     * A constraint Group, which lets a set of views be shown or hidden as one.
     */
    public final Group groupView;
    public final AppCompatTextView firstLabelView;
    public final AppCompatTextView secondLabelView;
    public final AppCompatTextView thirdLabelView;
    public final AppCompatTextView fourthLabelView;
    public final AppCompatTextView fifthLabelView;
    /**
     * Not final, unlike the view fields, so a model can be assigned after construction.
     */
    public MainViewModel detailModel;

    public DetailBinding(Object bindingComponent, View rootView, AppCompatTextView titleView, AppBarLayout appBar,
                          AppCompatTextView subtitleView, AppCompatTextView dateView, AppCompatImageView firstIconView,
                          AppCompatImageView secondIconView, AppCompatImageView thirdIconView, AppCompatImageView fourthIconView,
                          AppCompatImageView fifthIconView, ToolbarBinding includedBinding,
                          AppCompatImageView sixthIconView, AppCompatImageView seventhIconView, Group groupView,
                          AppCompatTextView firstLabelView, AppCompatTextView secondLabelView, AppCompatTextView thirdLabelView,
                          AppCompatTextView fourthLabelView, AppCompatTextView fifthLabelView) {
        // 13 is the number of observable local-field slots a concrete subclass may register.
        super(bindingComponent, rootView, 13);
        this.titleView = titleView;
        this.appBar = appBar;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.fifthIconView = fifthIconView;
        this.includedBinding = includedBinding;
        this.sixthIconView = sixthIconView;
        this.seventhIconView = seventhIconView;
        this.groupView = groupView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.thirdLabelView = thirdLabelView;
        this.fourthLabelView = fourthLabelView;
        this.fifthLabelView = fifthLabelView;
    }

    /**
     * Each concrete subclass decides how the model is stored and which views it updates.
     */
    public abstract void setDetailModel(MainViewModel detailModel);
}
