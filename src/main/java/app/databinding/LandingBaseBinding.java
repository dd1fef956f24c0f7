/*
 * Abstract holder for a landing page item with a background view, a header image and text, a
 * description, an additional layout and a NestedScrollView. The static inflate helper inflates the
 * landing_adapter_item layout through DataBindingUtil, which returns the generated binding for
 * that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class LandingBaseBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ConstraintLayout additionalLayout;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final NestedScrollView scrollView;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The root view comes first and the binding component last. The two text views map by
     * position, the first to headerText and the second to descriptionText.
     */
    public LandingBaseBinding(View view, View view2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, Object obj) {
        super(obj, view, 0);
        this.backgroundView = view2;
        this.headerImage = appCompatImageView;
        this.headerText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
        this.scrollView = nestedScrollView;
        this.additionalLayout = constraintLayout;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. The result type is inferred
     * from the declared return type, so the layout's binding must be a LandingBaseBinding or the
     * implicit cast throws ClassCastException.
     */
    public static LandingBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.landing_adapter_item, root, attachToRoot);
    }
}
