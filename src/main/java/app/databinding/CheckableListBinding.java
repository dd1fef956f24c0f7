/*
 * Declares the views and the AmbientViewModel variable of a list screen with a floating action
 * button, a RecyclerView, a title and a checkbox, and leaves setViewModel and the binding logic to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ambient.AmbientViewModel;

public abstract class CheckableListBinding extends ViewDataBinding {

    
    // views
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CheckBox checkBox;
    // variables
    @Nullable
    public AmbientViewModel viewModel;

    /**
     * Arguments are stored by position, not by name: list goes to recyclerView and deleteBtn to
     * checkBox. The 2 passed to super reserves two observer slots.
     */
    public CheckableListBinding(@Nullable Object bindingComponent, @NonNull View view, @NonNull FloatingActionButton fab,
                                      @NonNull RecyclerView list, @NonNull CheckBox deleteBtn, @NonNull AppCompatTextView titleView) {

        super(bindingComponent, view, 2);
        this.fab = fab;
        this.recyclerView = list;
        this.checkBox = deleteBtn;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable AmbientViewModel viewModel);


}
