package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProviderItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView typeTextView;
    public final ConstraintLayout typeContainer;

    public ProviderItemBinding(View _root, AppCompatImageView iconImageView, AppCompatTextView typeTextView, ConstraintLayout typeContainer, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconImageView = iconImageView;
        this.typeTextView = typeTextView;
        this.typeContainer = typeContainer;
    }
}
