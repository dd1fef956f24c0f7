/*
 * Binds the screen's views through mapBindings and tracks pending work in a single dirty-flag
 * word. The public constructor maps 17 slots and hands the array to the private one. That
 * constructor casts slots 1 to 16 into the superclass fields, sets the root tag and schedules a
 * first pass. setViewModel and setVariable mark the flags and request a rebind. executeBindings
 * only clears the flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import app.viewmodel.main.MainViewModel;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/guest_home_fragment: it binds no expressions; its views carry the tags binding_1 to binding_16 in constructor order. */
public final class TabsScreenBindingImpl extends TabsScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public TabsScreenBindingImpl(View root) {
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private TabsScreenBindingImpl(View root, Object[] bindings) {
        super(null, root, (TabLayout) bindings[1], (TabLayout) bindings[2], (AppCompatImageView) bindings[3], (ViewPager2) bindings[4], (ConstraintLayout) bindings[5], (RecyclerView) bindings[6], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[8], (TransitionImageView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (ViewPager2) bindings[14], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field and the root tag are set, so the first pass sees the finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 1 marks the view model. After construction the word is 2, so it becomes 3, and
        // hasPendingBindings stays true until executeBindings resets it.
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value that is not a MainViewModel throws ClassCastException in
        // the cast, while null passes it.
        if (variableId != 2) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view reads the view model.
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
