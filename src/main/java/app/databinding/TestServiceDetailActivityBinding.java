/*
 * The base binding for a service detail screen: a title, a container, three texts and a toolbar
 * binding. setViewModel is left to the generated subclass, which takes a SummaryViewModel into
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.servicebooking.SummaryViewModel;
import app.toolbar.ToolbarBinding;

public abstract class TestServiceDetailActivityBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final LinearLayout container;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ToolbarBinding toolbarBinding;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public SummaryViewModel mViewModel;

    public TestServiceDetailActivityBinding(Object _bindingComponent, View _root,
        AppCompatTextView titleText, LinearLayout container, AppCompatTextView firstText,
        AppCompatTextView secondText, AppCompatTextView thirdText, ToolbarBinding toolbarBinding) {
        // 5 is the number of local observable field slots reserved for subclasses to watch.
        super(_bindingComponent, _root, 5);
        this.titleText = titleText;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(SummaryViewModel viewModel);
}
