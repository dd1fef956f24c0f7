/*
 * Base binding that keeps final references to a row's two images and three texts. The static
 * inflate helper creates the row through DataBindingUtil from the favourite_layout resource, and a
 * subclass supplies the actual bind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a row of two images and three texts.
 */
public abstract class FavouriteLayoutBinding extends ViewDataBinding {

    public static final int sDefaultValue = 0;

    @NonNull
    public final AppCompatImageView mImageStart;
    @NonNull
    public final AppCompatImageView mImageEnd;
    @NonNull
    public final AppCompatTextView mTextPrimary;
    @NonNull
    public final AppCompatTextView mTextSecondary;
    @NonNull
    public final AppCompatTextView mTextTertiary;

    public FavouriteLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView mImageStart,
            AppCompatImageView mImageEnd, AppCompatTextView mTextPrimary,
            AppCompatTextView mTextSecondary, AppCompatTextView mTextTertiary) {
        // Zero local fields means the row registers no observers, so data reaches it only through
        // subclass bindings.
        super(_bindingComponent, _root, 0);
        this.mImageStart = mImageStart;
        this.mImageEnd = mImageEnd;
        this.mTextPrimary = mTextPrimary;
        this.mTextSecondary = mTextSecondary;
        this.mTextTertiary = mTextTertiary;
    }

    /**
     * DataBindingUtil.inflate is generic, so the returned binding is cast to
     * FavouriteLayoutBinding at this return. With attachToRoot true and a non-null root, the new
     * row is added to root.
     */
    public static FavouriteLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.favourite_layout, root, attachToRoot);
    }
}
