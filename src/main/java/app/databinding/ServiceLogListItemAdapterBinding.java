/*
 * Holds the views of one service-log list row, namely status, time and comment texts inside a root
 * ConstraintLayout, with no view model and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceLogListItemAdapterBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final AppCompatTextView statusText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView commentText;
    public final AppCompatTextView timeText;

    static {
        // Because it is assigned in the static block rather than at its declaration, DEFAULT_ID is
        // not a compile-time constant and is read from this class at run time.
        DEFAULT_ID = 0;
    }

    public ServiceLogListItemAdapterBinding(View _root
        , AppCompatTextView statusText
        , AppCompatTextView timeText
        , AppCompatTextView commentText
        , ConstraintLayout rootLayout
        , Object obj
    ) {
        // The binding component arrives last but goes first to the superclass, with 0
        // observed-field slots.
        super(obj, _root, 0);
        this.statusText = statusText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.commentText = commentText;
    }

}
