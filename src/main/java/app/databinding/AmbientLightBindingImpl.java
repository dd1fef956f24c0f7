/*
 * Binds an AmbientViewModel to four views of the ambient light screen. setColorState stores the
 * model, and each executeBindings pass reads up to five Boolean fields of it. The pass registers
 * those fields so that their changes come back through onFieldChange, then turns each value into a
 * view visibility or a checked state. All work is steered by bits in mDirtyFlags: callbacks and
 * setters only set bits, and executeBindings takes and clears them under the same lock. It then
 * updates only the views whose mask overlaps the bits it took, and invalidateAll sets a bit that
 * every mask contains.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elsanix.brilator.ambientlight.colorpicker.ColorPickerView;
import com.elsanix.brilator.components.VerticalSeekBar;
import com.brilator.turkey.R;

public final class AmbientLightBindingImpl extends ColorLightBinding   {

    /**
     * Pairs each layout view id with a fixed slot index from 5 to 55; a SparseIntArray maps int
     * keys to int values without boxing.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_constraint, 5);
        viewIds.put(R.id.txt_title, 6);
        viewIds.put(R.id.iv_edit_title, 7);
        viewIds.put(R.id.color_picker_constraint, 8);
        viewIds.put(R.id.lightsLayout, 9);
        viewIds.put(R.id.sillPlateLayout, 10);
        viewIds.put(R.id.sillTickImageView, 11);
        viewIds.put(R.id.silplateSolidImageView, 12);
        viewIds.put(R.id.silplateImageView, 13);
        viewIds.put(R.id.silplateStrokeImageView, 14);
        viewIds.put(R.id.sillPlateTv, 15);
        viewIds.put(R.id.interiorLayout, 16);
        viewIds.put(R.id.interiorTickImageView, 17);
        viewIds.put(R.id.interiorSolidImageView, 18);
        viewIds.put(R.id.interiorImageView, 19);
        viewIds.put(R.id.interiorStrokeImageView, 20);
        viewIds.put(R.id.interiorTv, 21);
        viewIds.put(R.id.bothLayout, 22);
        viewIds.put(R.id.bothSolidImageView, 23);
        viewIds.put(R.id.bothImageView, 24);
        viewIds.put(R.id.bothStrokeImageView, 25);
        viewIds.put(R.id.bothTv, 26);
        viewIds.put(R.id.colorParentLayout, 27);
        viewIds.put(R.id.manageLightLayout, 28);
        viewIds.put(R.id.cb_manage_lightss, 29);
        viewIds.put(R.id.cb_add_fav, 30);
        viewIds.put(R.id.bgImageView, 31);
        viewIds.put(R.id.rvDefaultColors, 32);
        viewIds.put(R.id.seek_bar_constraint, 33);
        viewIds.put(R.id.img_brightness, 34);
        viewIds.put(R.id.seek_bar_brightness, 35);
        viewIds.put(R.id.frequencySeekBarConstraint, 36);
        viewIds.put(R.id.img_frequency, 37);
        viewIds.put(R.id.seek_bar_frequency, 38);
        viewIds.put(R.id.colorPicker, 39);
        viewIds.put(R.id.favLayout, 40);
        viewIds.put(R.id.favParentLayout, 41);
        viewIds.put(R.id.favImageView, 42);
        viewIds.put(R.id.favTextView, 43);
        viewIds.put(R.id.rainbowLayout, 44);
        viewIds.put(R.id.rainbowImageView, 45);
        viewIds.put(R.id.rainbowTextView, 46);
        viewIds.put(R.id.flashLayout, 47);
        viewIds.put(R.id.flashImageView, 48);
        viewIds.put(R.id.flashTextView, 49);
        viewIds.put(R.id.pulseLayout, 50);
        viewIds.put(R.id.pulseImageView, 51);
        viewIds.put(R.id.pulseTextView, 52);
        viewIds.put(R.id.rainbowFadeLayout, 53);
        viewIds.put(R.id.rainbowFadeImageView, 54);
        viewIds.put(R.id.rainbowFadeTextView, 55);
    }
    /**
     * Pending-change bits: 0x1 favoriteFlag, 0x2 onFlag, 0x4 alertFlag, 0x8 brightnessCommand,
     * 0x10 ambientOnState, 0x20 a new model from setColorState, 0x40 invalidateAll. Every change
     * to it in this class happens inside synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Stores the model before marking bit 0x20, so the pass that requestRebind schedules reads the
     * new model. 0x20 lies in all five view masks, so every field is read again.
     * notifyPropertyChanged uses the same id 2 that setVariable accepts. A null model is allowed,
     * and every read then yields false.
     */
    @Override
    public final void setColorState(AmbientViewModel colorState) {
        this.mViewModel = colorState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each of the five model fields has a mask made of its own change bit plus 0x20 and 0x40. Both
     * the read of a field and the write to its view run only when the snapshot overlaps that mask.
     * Visibility values are 0 for shown and 8 for gone, the values of View.VISIBLE and View.GONE.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a bit that a change callback sets during the
        // rest of this pass survives into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AmbientViewModel colorState = mViewModel;
        int pulseVisibility;
        int rainbowVisibility;
        boolean ambientOn;
        int favoritesVisibility;
        int exteriorVisibility;

        // 0x7f is the union of all seven input bits; with none of them set, every output keeps its
        // default.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Example: after only favoriteFlag changes, the snapshot is 0x1. 0x1 & 0x61 is
            // nonzero, so this branch runs, while 0x1 masked with 0x62, 0x64, 0x68 or 0x70 is
            // zero, so only enabledCheckBox is touched.
            long lightEnabledDirty = dirtyFlags & 0x61L;
            if (lightEnabledDirty != 0L) {
                // read colorState.isLightEnabled
                androidx.lifecycle.B colorStateIsLightEnabled = colorState != null ? colorState.favoriteFlag : null;
                // Index 0 is the localFieldId that onFieldChange later receives for this field;
                // registering on every read lets the field of a newly set model take over.
                updateLiveDataRegistration(0, colorStateIsLightEnabled);
                // safeUnbox turns a null result into false, whether it comes from a null model, a
                // null field or a null value, so a missing value hides the view.
                boolean lightEnabled = ViewDataBinding.safeUnbox(colorStateIsLightEnabled != null ? (Boolean) colorStateIsLightEnabled.d() : null);
                if (lightEnabledDirty != 0L) {
                    dirtyFlags |= lightEnabled ? 0x1000L : 0x800L;
                }
                exteriorVisibility = lightEnabled ? 0 : 8;
            } else {
                exteriorVisibility = 0;
            }

            long tabletOnboardedDirty = dirtyFlags & 0x62L;
            if (tabletOnboardedDirty != 0L) {
                // read colorState.isTabletOnboarded
                androidx.lifecycle.B colorStateIsTabletOnboarded = colorState != null ? colorState.onFlag : null;
                // Index 1 pairs with case 1 of onFieldChange and bit 0x2; the result drives
                // checkTwo's visibility.
                updateLiveDataRegistration(1, colorStateIsTabletOnboarded);
                boolean tabletOnboarded = ViewDataBinding.safeUnbox(colorStateIsTabletOnboarded != null ? (Boolean) colorStateIsTabletOnboarded.d() : null);
                if (tabletOnboardedDirty != 0L) {
                    dirtyFlags |= tabletOnboarded ? 0x4000L : 0x2000L;
                }
                favoritesVisibility = tabletOnboarded ? 0 : 8;
            } else {
                favoritesVisibility = 0;
            }

            long pulseFlashFadedDirty = dirtyFlags & 0x64L;
            if (pulseFlashFadedDirty != 0L) {
                // read colorState.isPulseFlashFadedVisible
                androidx.lifecycle.B colorStateIsPulseFlashFadedVisible = colorState != null ? colorState.alertFlag : null;
                // Index 2 pairs with bit 0x4; the result drives checkOne's visibility.
                updateLiveDataRegistration(2, colorStateIsPulseFlashFadedVisible);
                boolean pulseFlashFadedVisible = ViewDataBinding.safeUnbox(colorStateIsPulseFlashFadedVisible != null ? (Boolean) colorStateIsPulseFlashFadedVisible.d() : null);
                if (pulseFlashFadedDirty != 0L) {
                    dirtyFlags |= pulseFlashFadedVisible ? 0x400L : 0x200L;
                }
                pulseVisibility = pulseFlashFadedVisible ? 0 : 8;
            } else {
                pulseVisibility = 0;
            }

            long brightnessViewDirty = dirtyFlags & 0x68L;
            if (brightnessViewDirty != 0L) {
                // read colorState.isBrightnessViewVisible
                androidx.lifecycle.B colorStateIsBrightnessViewVisible = colorState != null ? colorState.brightnessCommand : null;
                // Index 3 pairs with bit 0x8; the result drives checkThree's visibility.
                updateLiveDataRegistration(3, colorStateIsBrightnessViewVisible);
                boolean brightnessViewVisible = ViewDataBinding.safeUnbox(colorStateIsBrightnessViewVisible != null ? (Boolean) colorStateIsBrightnessViewVisible.d() : null);
                if (brightnessViewDirty != 0L) {
                    dirtyFlags |= brightnessViewVisible ? 0x100L : 0x80L;
                }
                rainbowVisibility = brightnessViewVisible ? 0 : 8;
            } else {
                rainbowVisibility = 0;
            }

            // This field sets a checked state rather than a visibility, so its false default means
            // unchecked.
            if ((dirtyFlags & 0x70L) != 0L) {
                // read colorState.ambientOnLiveData
                androidx.lifecycle.B colorStateAmbientOnLiveData = colorState != null ? colorState.ambientOnState : null;
                // Index 4 pairs with bit 0x10.
                updateLiveDataRegistration(4, colorStateAmbientOnLiveData);
                ambientOn = ViewDataBinding.safeUnbox(colorStateAmbientOnLiveData != null ? (Boolean) colorStateAmbientOnLiveData.d() : null);
            } else {
                ambientOn = false;
            }
        } else {
            // These defaults are never applied: with no bit in 0x7f set, every mask guarding the
            // view writes below misses.
            favoritesVisibility = 0;
            ambientOn = false;
            exteriorVisibility = 0;
            pulseVisibility = 0;
            rainbowVisibility = 0;
        }
        // Each write repeats the mask that computed its value, so a view is only ever set from a
        // value computed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            this.enabledCheckBox.setVisibility(exteriorVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.checkOne.setVisibility(pulseVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.checkTwo.setVisibility(favoritesVisibility);
        }
        // checkThree takes two outputs, its checked state from ambientOnState and its visibility
        // from brightnessCommand. Their masks are separate, so either one can change without
        // touching the other.
        if ((dirtyFlags & 0x70L) != 0) {
            // The binding adapter's setChecked skips the call when the box already has that state,
            // so a refresh does not fire a needless change event.
            CompoundButtonBindingAdapter.setChecked(this.checkThree, ambientOn);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.checkThree.setVisibility(rainbowVisibility);
        }
    }

    /**
     * Reports true while any bit is set, including bits that a change callback added after a pass
     * began.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, but 0x40 lies in every view mask, so the next pass still refreshes
     * all five outputs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The data binding runtime calls this with the index that was given to
     * updateLiveDataRegistration. Each case marks its field's bit and returns true so that a
     * rebind follows; unknown indexes return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeColorStateIsLightEnabled((androidx.lifecycle.E_2) object, fieldId);
            case 1 :
                return onChangeColorStateIsTabletOnboarded((androidx.lifecycle.E_2) object, fieldId);
            case 2 :
                return onChangeColorStateIsPulseFlashFadedVisible((androidx.lifecycle.E_2) object, fieldId);
            case 3 :
                return onChangeColorStateIsBrightnessViewVisible((androidx.lifecycle.D_2) object, fieldId);
            case 4 :
                return onChangeColorStateAmbientOnLiveData((androidx.lifecycle.E_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the value; any other id leaves the bits alone and
     * returns false, and the four handlers below follow the same rule.
     */
    private boolean onChangeColorStateIsLightEnabled(androidx.lifecycle.E_2 ColorStateIsLightEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorStateIsTabletOnboarded(androidx.lifecycle.E_2 ColorStateIsTabletOnboarded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorStateIsPulseFlashFadedVisible(androidx.lifecycle.E_2 ColorStateIsPulseFlashFadedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorStateIsBrightnessViewVisible(androidx.lifecycle.D_2 ColorStateIsBrightnessViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorStateAmbientOnLiveData(androidx.lifecycle.E_2 ColorStateAmbientOnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 2 is accepted, the id that setColorState notifies; the cast throws
     * ClassCastException for any other non-null type.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setColorState((AmbientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards every view to ColorLightBinding in the order given; this constructor sets no dirty
     * bits, so mDirtyFlags starts at 0.
     */
    public AmbientLightBindingImpl(Object bindingComponent, View root, AppCompatImageView closeBtn,
            ConstraintLayout ambientLightRoot, AppCompatImageView backArrowTxt, AppCompatImageView editAmbientLight,
            AppCompatTextView headerTxt, CheckBox cbEnableExterior, ColorPickerView colorPickerView,
            ConstraintLayout colorLayout, CardView preset, LinearLayout brightnessSelector,
            AppCompatImageView brightnessSelectorIcon, ConstraintLayout silplateLightColor,
            AppCompatTextView silplateLightTxt, ImageView imageView5, ImageView imageView2,
            AppCompatImageView imageView3, ConstraintLayout bothLightColor, AppCompatImageView bothLightTxt,
            AppCompatImageView ivWarmLightColor, AppCompatImageView warmLight,
            AppCompatImageView flashFadePulseStrokeImage, ConstraintLayout flashFadePulseStroke,
            AppCompatTextView flashFadePulseTxt, AppCompatImageView rainbowLightColor,
            ConstraintLayout flashFadePulseColor, AppCompatTextView rainbowLightLabel,
            AppCompatImageView rainbowLightTxt, ConstraintLayout rainbowLightStroke,
            AppCompatTextView frequencyLabel, RecyclerView rvDefaultColors, VerticalSeekBar sbBrightness,
            VerticalSeekBar sbFrequency, ConstraintLayout frequencyPulsingTxtView,
            AppCompatImageView frequencyTxt, AppCompatImageView addFavoritesImageView,
            AppCompatImageView addFavoritesTxtView, CheckBox cbPulsingFlashingFading, CheckBox cbAddFavorites,
            CheckBox cbRainbow, AppCompatEditText cbManageLightss) {
        super(bindingComponent, root, closeBtn, ambientLightRoot, backArrowTxt, editAmbientLight, headerTxt,
                cbEnableExterior, colorPickerView, colorLayout, preset, brightnessSelector, brightnessSelectorIcon,
                silplateLightColor, silplateLightTxt, imageView5, imageView2, imageView3, bothLightColor,
                bothLightTxt, ivWarmLightColor, warmLight, flashFadePulseStrokeImage, flashFadePulseStroke,
                flashFadePulseTxt, rainbowLightColor, flashFadePulseColor, rainbowLightLabel, rainbowLightTxt,
                rainbowLightStroke, frequencyLabel, rvDefaultColors, sbBrightness, sbFrequency,
                frequencyPulsingTxtView, frequencyTxt, addFavoritesImageView, addFavoritesTxtView,
                cbPulsingFlashingFading, cbAddFavorites, cbRainbow, cbManageLightss);
    }

}
