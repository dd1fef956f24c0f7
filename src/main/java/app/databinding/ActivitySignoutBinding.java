/*
 * Declares the views of a sign-out screen (two title texts, a submit button and a list) plus a
 * DevicesViewModel variable that a concrete subclass assigns through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pincode.DevicesViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActivitySignoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView mTitleStart;
    @NonNull
    public final AppCompatTextView mTitleEnd;
    @NonNull
    public final MaterialButton mSubmitButton;
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Read by the concrete subclass when it binds, and may be null because setViewModel accepts
     * null.
     */
    public DevicesViewModel mViewModel;

    public ActivitySignoutBinding(Object _bindingComponent, View _root,
            AppCompatTextView mTitleStart, AppCompatTextView mTitleEnd,
            MaterialButton mSubmitButton, RecyclerView mRecyclerView) {
        // Reserves three observable local field slots, so the concrete subclass can register up to
        // three observed values.
        super(_bindingComponent, _root, 3);
        this.mTitleStart = mTitleStart;
        this.mTitleEnd = mTitleEnd;
        this.mSubmitButton = mSubmitButton;
        this.mRecyclerView = mRecyclerView;
    }

    public abstract void setViewModel(@Nullable DevicesViewModel viewModel);
}
