/*
 * Holds typed references to the views of a layout and the AmbientViewModel it displays. The views
 * include a ColorPickerView, a RecyclerView, two VerticalSeekBar controls, four check boxes and an
 * AppCompatEditText, alongside image, text and layout views. The class is abstract: a concrete
 * subclass must pass every view into the constructor and implement setColorState to bind a model.
 * After construction nothing here reads or writes the views, so every behaviour of the screen
 * lives in that subclass or in the code that owns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ambient.AmbientViewModel;
import com.elsanix.brilator.ambientlight.colorpicker.ColorPickerView;
import com.elsanix.brilator.components.VerticalSeekBar;

public abstract class ColorLightBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView editIcon;

    public final AppCompatTextView titleText;

    /**
     * This is a plain android.widget.CheckBox, unlike the AppCompat views around it. checkOne,
     * checkTwo and checkThree use the same plain type.
     */
    public final CheckBox enabledCheckBox;

    public final ColorPickerView colorPicker;

    public final ConstraintLayout colorPanel;

    public final CardView previewCard;

    public final LinearLayout brightnessRow;

    public final AppCompatImageView brightnessIcon;

    public final ConstraintLayout redPanel;

    public final AppCompatTextView redLabel;

    /**
     * redSwatch and greenSwatch are plain ImageView fields. The icons next to them are
     * AppCompatImageView, so code that casts between these fields must respect the declared types.
     */
    public final ImageView redSwatch;

    public final ImageView greenSwatch;

    public final AppCompatImageView greenIcon;

    public final ConstraintLayout greenPanel;

    public final AppCompatImageView blueIcon;

    public final AppCompatImageView whiteIcon;

    public final AppCompatImageView warmIcon;

    public final AppCompatImageView coolIcon;

    public final ConstraintLayout presetPanel;

    public final AppCompatTextView presetLabel;

    public final AppCompatImageView presetIcon;

    public final ConstraintLayout sizePanel;

    public final AppCompatTextView sizeLabel;

    public final AppCompatImageView sizeIcon;

    public final ConstraintLayout modePanel;

    public final AppCompatTextView modeLabel;

    /**
     * This class gives colorList no adapter and no layout manager. A RecyclerView shows no items
     * until both are set by whoever owns the binding.
     */
    public final RecyclerView colorList;

    /**
     * brightnessSeekBar and saturationSeekBar share the VerticalSeekBar type. Only the
     * constructor's argument order tells them apart.
     */
    public final VerticalSeekBar brightnessSeekBar;

    public final VerticalSeekBar saturationSeekBar;

    public final ConstraintLayout footerPanel;

    public final AppCompatImageView footerIconOne;

    public final AppCompatImageView footerIconTwo;

    public final AppCompatImageView footerIconThree;

    public final CheckBox checkOne;

    public final CheckBox checkTwo;

    public final CheckBox checkThree;

    /**
     * This is the only editable text view in the binding. No listener or text watcher is attached
     * to it here.
     */
    public final AppCompatEditText hexInput;

    /**
     * Starts null and is never assigned in this class. Code reading it must handle null until
     * something stores a model, for example through the subclass's setColorState.
     */
    public AmbientViewModel mViewModel;

    /**
     * Copies each argument into its same-named field with no null checks. Fourteen parameters are
     * AppCompatImageView and eight are ConstraintLayout, so a swapped pair in a caller still
     * compiles and appears only as the wrong view at runtime. A null argument likewise surfaces
     * only when that field is first used.
     */
    public ColorLightBinding(
            final Object _bindingComponent,
            final View _root,
            final AppCompatImageView closeIcon,
            final ConstraintLayout rootLayout,
            final AppCompatImageView backIcon,
            final AppCompatImageView editIcon,
            final AppCompatTextView titleText,
            final CheckBox enabledCheckBox,
            final ColorPickerView colorPicker,
            final ConstraintLayout colorPanel,
            final CardView previewCard,
            final LinearLayout brightnessRow,
            final AppCompatImageView brightnessIcon,
            final ConstraintLayout redPanel,
            final AppCompatTextView redLabel,
            final ImageView redSwatch,
            final ImageView greenSwatch,
            final AppCompatImageView greenIcon,
            final ConstraintLayout greenPanel,
            final AppCompatImageView blueIcon,
            final AppCompatImageView whiteIcon,
            final AppCompatImageView warmIcon,
            final AppCompatImageView coolIcon,
            final ConstraintLayout presetPanel,
            final AppCompatTextView presetLabel,
            final AppCompatImageView presetIcon,
            final ConstraintLayout sizePanel,
            final AppCompatTextView sizeLabel,
            final AppCompatImageView sizeIcon,
            final ConstraintLayout modePanel,
            final AppCompatTextView modeLabel,
            final RecyclerView colorList,
            final VerticalSeekBar brightnessSeekBar,
            final VerticalSeekBar saturationSeekBar,
            final ConstraintLayout footerPanel,
            final AppCompatImageView footerIconOne,
            final AppCompatImageView footerIconTwo,
            final AppCompatImageView footerIconThree,
            final CheckBox checkOne,
            final CheckBox checkTwo,
            final CheckBox checkThree,
            final AppCompatEditText hexInput
    ) {
        // Reserves five local field slots in ViewDataBinding. The count sizes the observer array,
        // so a subclass's registration ids must stay within 0 to 4.
        super(_bindingComponent, _root, 5);

        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.editIcon = editIcon;
        this.titleText = titleText;
        this.enabledCheckBox = enabledCheckBox;
        this.colorPicker = colorPicker;
        this.colorPanel = colorPanel;
        this.previewCard = previewCard;
        this.brightnessRow = brightnessRow;
        this.brightnessIcon = brightnessIcon;
        this.redPanel = redPanel;
        this.redLabel = redLabel;
        this.redSwatch = redSwatch;
        this.greenSwatch = greenSwatch;
        this.greenIcon = greenIcon;
        this.greenPanel = greenPanel;
        this.blueIcon = blueIcon;
        this.whiteIcon = whiteIcon;
        this.warmIcon = warmIcon;
        this.coolIcon = coolIcon;
        this.presetPanel = presetPanel;
        this.presetLabel = presetLabel;
        this.presetIcon = presetIcon;
        this.sizePanel = sizePanel;
        this.sizeLabel = sizeLabel;
        this.sizeIcon = sizeIcon;
        this.modePanel = modePanel;
        this.modeLabel = modeLabel;
        this.colorList = colorList;
        this.brightnessSeekBar = brightnessSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.footerPanel = footerPanel;
        this.footerIconOne = footerIconOne;
        this.footerIconTwo = footerIconTwo;
        this.footerIconThree = footerIconThree;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.hexInput = hexInput;
    }

    /**
     * Implemented by the concrete binding. Its name differs from the setViewModel used by the
     * other bindings here, so callers must use setColorState to hand this binding its model.
     */
    public abstract void setColorState(final AmbientViewModel viewModel);
}
