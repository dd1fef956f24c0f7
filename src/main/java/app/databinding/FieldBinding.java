/*
 * Holds the views of a data-bound field layout so generated code can reach them directly. The
 * generated subclass passes in the title, subtitle, hint and info text views, the root
 * ConstraintLayout and a LinearLayout container. It must implement setViewModel to attach a
 * ServiceBookingViewModel2, which is kept in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.service.ServiceBookingViewModel2;

public abstract class FieldBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public ServiceBookingViewModel2 mViewModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView hintText;
    public final AppCompatTextView infoText;
    public final LinearLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FieldBinding(Object _bindingComponent, View _root,
                           AppCompatTextView titleText,
                           AppCompatTextView subtitleText,
                           ConstraintLayout rootLayout,
                           AppCompatTextView hintText,
                           AppCompatTextView infoText,
                           LinearLayout container) {
        // The 2 tells ViewDataBinding to reserve two observer slots, local field ids 0 and 1, for
        // LiveData or observable fields the subclass registers.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.infoText = infoText;
        this.container = container;
    }

    public abstract void setViewModel(ServiceBookingViewModel2 viewModel);

}
