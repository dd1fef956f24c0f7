/*
 * Abstract binding for a card layout with a title, a subtitle and a container view, plus a static
 * inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public final AppCompatTextView subtitleTextView;

    public final AppCompatTextView titleTextView;

    public final ConstraintLayout containerLayout;

    public CardBinding(View view, AppCompatTextView subtitleTextView, AppCompatTextView titleTextView, ConstraintLayout containerLayout, Object obj) {
        // Zero observable fields, so this binding registers no observers.
        super(obj, view, 0);

        this.subtitleTextView = subtitleTextView;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
    }

    public static CardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns whatever binding is generated for td_date_selected_layout, and
        // the result is cast to CardBinding. That layout's generated binding must therefore extend
        // this class, or the call fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.td_date_selected_layout, root, attachToRoot);
    }
}
