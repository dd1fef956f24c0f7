/*
 * Abstract binding for a panel built around a vertical seek bar, holding a confirm button, a
 * Group, three icons, title and subtitle texts and four included cards that share one binding
 * type. Unlike the other abstract bindings here, the number of observable fields comes from the
 * caller, and the MalfunctionViewModel is handed over later through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.mil.widget.VerticalSeekBar;

import diagnostics.MalfunctionViewModel;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final MaterialButton confirmButton;
    public final Group groupSection;
    /**
     * The four includes share the CardBindingBase2 type, each wrapping the views of one included
     * card.
     */
    public final CardBindingBase2 includeFirst;
    public final CardBindingBase2 includeFourth;
    public final CardBindingBase2 includeSecond;
    public final CardBindingBase2 includeThird;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView titleText;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitleText;
    public final VerticalSeekBar seekBar;
    public final AppCompatImageView statusIcon;
    /**
     * Not final and starts null, so it can be assigned after construction.
     */
    public MalfunctionViewModel viewModel;

    /**
     * Parameter order differs from field order: the first image becomes statusIcon, and the last
     * two images become leftIcon and rightIcon.
     */
    public SeekBarPanelBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, CardBindingBase2 includedRowBinding, CardBindingBase2 includedRowBinding2, CardBindingBase2 includedRowBinding3, CardBindingBase2 includedRowBinding4, ConstraintLayout constraintLayout, MaterialButton materialButton, Group group, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, VerticalSeekBar verticalSeekBar, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        // The caller's i is handed to ViewDataBinding as the number of observable fields.
        super(obj, view, i);
        this.statusIcon = appCompatImageView;
        this.includeFirst = includedRowBinding;
        this.includeSecond = includedRowBinding2;
        this.includeThird = includedRowBinding3;
        this.includeFourth = includedRowBinding4;
        this.containerLayout = constraintLayout;
        this.confirmButton = materialButton;
        this.groupSection = group;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.seekBar = verticalSeekBar;
        this.leftIcon = appCompatImageView2;
        this.rightIcon = appCompatImageView3;
    }

    public abstract void setViewModel(MalfunctionViewModel malfunctionViewModel);
}
