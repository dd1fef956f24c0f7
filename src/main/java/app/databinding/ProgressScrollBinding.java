/*
 * Holds the view references of a survey screen: a scroll view, a linear progress indicator, an
 * action button, an included toolbar, a title and two labels. It also holds a SurveyViewModel
 * reference. Subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.survey.SurveyViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressScrollBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    /**
     * Received by the constructor as layoutBinding and stored here.
     */
    public final ToolbarBinding includedBinding;
    public final MaterialButton actionButton;
    public final NestedScrollView scrollView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView firstLabelView;
    public final AppCompatTextView secondLabelView;
    public SurveyViewModel model;

    public ProgressScrollBinding(Object bindingComponent, View rootView,
                                  AppCompatTextView titleView, ToolbarBinding layoutBinding,
                                  MaterialButton actionButton, NestedScrollView scrollView,
                                  LinearProgressIndicator progressIndicator, AppCompatTextView firstLabelView,
                                  AppCompatTextView secondLabelView) {
        // 5 is the number of observable local-field slots available to a concrete subclass.
        super(bindingComponent, rootView, 5);
        this.titleView = titleView;
        this.includedBinding = layoutBinding;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.progressIndicator = progressIndicator;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
    }

    /**
     * Implemented by each concrete subclass; the model field is public and non-final, so it can
     * hold the value passed here.
     */
    public abstract void setModel(SurveyViewModel model);
}
