/*
 * Binds a layout to a VoiceAssistViewModel. Six observable values on the model drive titleView,
 * subtitleView, two label texts, the visibility of two cards and the visibility of a LinearLayout
 * container. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and a
 * change in an observed value reaches onFieldChange, which sets that value's bit. executeBindings
 * then takes and clears the flags, re-reads and re-registers only the values whose bits are set,
 * and writes only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;
import viewmodel.VoiceAssistViewModel;

public final class VoiceAssistanceBinding extends ActivityVoiceAssistantBinding
{
    /**
     * Maps view ids to slots 9 through 32 of the 33-slot array that mapBindings fills; the lower
     * slots are not listed here.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 carTitle, 0x2 preferredVehicleLabel, 0x4 message, 0x8 showPreferredSecondCard,
     * 0x10 showContent, 0x20 preferredVehicle, 0x40 a new view model, 0x80 invalidate all. Each
     * view's mask combines its value's bit with 0x40 and 0x80, for example 0xc1 for the title.
     */
    public long mDirtyFlags;
    /**
     * Container whose visibility follows showContent; it is held here because it is not passed to
     * the base constructor.
     */
    public final LinearLayout mboundView4;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.include_toolbar, 9);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.actionBarDiv, 10);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.vpaTitle, 11);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.vpaDescription, 12);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.changeCarLayout, 13);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.carImageView, 14);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.changeCarTextView, 15);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.voice_assistance_title, 16);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.favorite_dealer, 17);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.tv_preferred_change_dealer, 18);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.no_dealer_icon, 19);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.noAlertTitle, 20);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.noAlertDescription, 21);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.btn_preferred_vehicle, 22);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.mcv_alexa, 23);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.alexa_icon, 24);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.alexa_tv, 25);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.abtn_alexa, 26);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.alexa_image_icon, 27);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.mcv_google_assistance, 28);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.google_icon, 29);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.google_tv, 30);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.abtn_assistance, 31);
        VoiceAssistanceBinding.viewsWithIds.put(R.id.google_image_icon, 32);
    }
    
    public VoiceAssistanceBinding(final View view) {
        // The table yields 33 slots, 0 to 32, which the private constructor casts to their view
        // types.
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, VoiceAssistanceBinding.viewsWithIds));
    }
    
    private VoiceAssistanceBinding(final View view, final Object[] mapBindings) {
        // Slot 9 is the included toolbar, bound as its own ToolbarBinding when present and null
        // otherwise; a slot that holds a different view type throws ClassCastException.
        super(null, view, (AppBarLayout)mapBindings[1], (MaterialButton)mapBindings[22],
                (AppCompatImageView)mapBindings[14], (AppCompatTextView)mapBindings[3],
                (AppCompatTextView)mapBindings[2],
                (mapBindings[9] != null) ? ToolbarBinding.bind((View)mapBindings[9]) : null,
                (MaterialCardView)mapBindings[8], (MaterialCardView)mapBindings[5],
                (AppCompatTextView)mapBindings[6], (AppCompatTextView)mapBindings[7]);
        this.mDirtyFlags = -1L;
        // Type checks of the bound views that are not passed on
        final MaterialButton abtnAlexa = (MaterialButton)mapBindings[26];
        final MaterialButton abtnAssistance = (MaterialButton)mapBindings[31];
        final View actionBarDiv = (View)mapBindings[10];
        final AppCompatImageView alexaIcon = (AppCompatImageView)mapBindings[24];
        final AppCompatImageView alexaImageIcon = (AppCompatImageView)mapBindings[27];
        final AppCompatTextView alexaTv = (AppCompatTextView)mapBindings[25];
        final ConstraintLayout changeCarLayout = (ConstraintLayout)mapBindings[13];
        final AppCompatTextView changeCarTextView = (AppCompatTextView)mapBindings[15];
        final AppCompatImageView favoriteDealer = (AppCompatImageView)mapBindings[17];
        final AppCompatImageView googleIcon = (AppCompatImageView)mapBindings[29];
        final AppCompatImageView googleImageIcon = (AppCompatImageView)mapBindings[32];
        final AppCompatTextView googleTv = (AppCompatTextView)mapBindings[30];
        final MaterialCardView mcvAlexa = (MaterialCardView)mapBindings[23];
        final MaterialCardView mcvGoogleAssistance = (MaterialCardView)mapBindings[28];
        final AppCompatTextView noAlertDescription = (AppCompatTextView)mapBindings[21];
        final AppCompatTextView noAlertTitle = (AppCompatTextView)mapBindings[20];
        final AppCompatImageView noDealerIcon = (AppCompatImageView)mapBindings[19];
        final AppCompatTextView tvPreferredChangeDealer = (AppCompatTextView)mapBindings[18];
        final AppCompatTextView voiceAssistanceTitle = (AppCompatTextView)mapBindings[16];
        final AppCompatTextView vpaDescription = (AppCompatTextView)mapBindings[12];
        final AppCompatTextView vpaTitle = (AppCompatTextView)mapBindings[11];
        // These views' layout tags were only needed while mapBindings located them, so they are
        // cleared once the views are held.
        super.appBar.setTag((Object)null);
        super.titleView.setTag((Object)null);
        super.subtitleView.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView4 = (LinearLayout)mapBindings[4]).setTag((Object)null);
        super.firstCard.setTag((Object)null);
        super.secondCard.setTag((Object)null);
        super.firstLabel.setTag((Object)null);
        super.secondLabel.setTag((Object)null);
        // setRootTag ties this binding to the root view, and invalidateAll replaces the all-ones
        // flags with 0x80 and queues the first executeBindings.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Stores the model and sets bit 0x40 so every value is re-read from it and re-registered on
     * the next pass. It then notifies observers of property 3, the same id that setVariable
     * accepts, and asks for a rebind.
     */
    @Override
    public final void setViewModel(final VoiceAssistViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VoiceAssistViewModel viewModel = this.viewModel;
        int voiceAssistantsVisibility;
        int preferredVehicleVisibility;
        String plateNumber;
        String firstLabel;
        int containerVisibility;
        String title;
        String secondLabel;
        // 0xff covers all eight bits. When none of them is set, every value keeps its default and
        // no view is written below, since every view's mask lies inside 0xff.
        if ((mDirtyFlags & 0xffL) != 0L) {
            if ((mDirtyFlags & 0xc1L) != 0L) {
                // Registering the model's carTitle under local field 0 routes its later changes to
                // onFieldChange case 0; with a null model, null is passed instead.
                androidx.lifecycle.B titleData;
                if (viewModel != null) {
                    titleData = viewModel.carTitle;
                } else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.d();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // The same pattern follows for preferredVehicleLabel under local field 1 and for
            // message under local field 2.
            if ((mDirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.B firstLabelData;
                if (viewModel != null) {
                    firstLabelData = viewModel.preferredVehicleLabel;
                } else {
                    firstLabelData = null;
                }
                this.updateLiveDataRegistration(1, firstLabelData);
                if (firstLabelData != null) {
                    firstLabel = (String) firstLabelData.d();
                } else {
                    firstLabel = null;
                }
            } else {
                firstLabel = null;
            }
            if ((mDirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.B secondLabelData;
                if (viewModel != null) {
                    secondLabelData = viewModel.message;
                } else {
                    secondLabelData = null;
                }
                this.updateLiveDataRegistration(2, secondLabelData);
                if (secondLabelData != null) {
                    secondLabel = (String) secondLabelData.d();
                } else {
                    secondLabel = null;
                }
            } else {
                secondLabel = null;
            }
            final long cardsDirty = mDirtyFlags & 0xc8L;
            // Starts at 8 (GONE), so the container stays hidden unless showContent reads true.
            containerVisibility = 8;
            if (cardsDirty != 0L) {
                androidx.lifecycle.B cardsVisible;
                if (viewModel != null) {
                    cardsVisible = viewModel.showPreferredSecondCard;
                } else {
                    cardsVisible = null;
                }
                this.updateLiveDataRegistration(3, cardsVisible);
                // A null holder or null value unboxes to false. With true,
                // voiceAssistantsVisibility is 0 and preferredVehicleVisibility is 8, so firstCard
                // hides and secondCard shows; false does the reverse.
                final boolean showCards = ViewDataBinding.safeUnbox(cardsVisible != null ? (Boolean) cardsVisible.d() : null);
                if (cardsDirty != 0L) {
                    mDirtyFlags |= showCards ? 2560L : 1280L;
                }
                voiceAssistantsVisibility = showCards ? 0 : 8;
                preferredVehicleVisibility = showCards ? 8 : 0;
            } else {
                // Without bit 0x8 the cards are not written below, so these zeros are never
                // applied.
                preferredVehicleVisibility = 0;
                voiceAssistantsVisibility = 0;
            }
            final long containerDirty = mDirtyFlags & 0xd0L;
            if (containerDirty != 0L) {
                androidx.lifecycle.B containerVisible;
                if (viewModel != null) {
                    containerVisible = viewModel.showContent;
                } else {
                    containerVisible = null;
                }
                this.updateLiveDataRegistration(4, containerVisible);
                // Null unboxes to false and leaves the container at 8; true makes it 0 (VISIBLE).
                final boolean showContainer = ViewDataBinding.safeUnbox(containerVisible != null ? (Boolean) containerVisible.d() : null);
                if (containerDirty != 0L) {
                    mDirtyFlags |= showContainer ? 8192L : 4096L;
                }
                if (showContainer) {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            if ((mDirtyFlags & 0xe0L) != 0L) {
                // preferredVehicle is observed under local field 5. Only its plate number is
                // shown, and it becomes null if the model, the holder, its value or the details
                // are null.
                androidx.lifecycle.B vehicleData;
                if (viewModel != null) {
                    vehicleData = viewModel.preferredVehicle;
                } else {
                    vehicleData = null;
                }
                this.updateLiveDataRegistration(5, vehicleData);
                CustomerVinDetails customerVinDetails;
                if (vehicleData != null) {
                    customerVinDetails = (CustomerVinDetails) vehicleData.d();
                } else {
                    customerVinDetails = null;
                }
                if (customerVinDetails != null) {
                    plateNumber = customerVinDetails.getPlateNumber();
                } else {
                    plateNumber = null;
                }
            } else {
                plateNumber = null;
            }
        } else {
            plateNumber = null;
            secondLabel = null;
            containerVisibility = 0;
            title = null;
            firstLabel = null;
            preferredVehicleVisibility = 0;
            voiceAssistantsVisibility = 0;
        }
        // Each view is written only when its mask meets a set bit, so a pass triggered only by
        // message touches just firstLabel.
        if ((mDirtyFlags & 0xc1L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((mDirtyFlags & 0xe0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, plateNumber);
        }
        if ((mDirtyFlags & 0xd0L) != 0L) {
            this.mboundView4.setVisibility(containerVisibility);
        }
        // Both cards share bit 0x8, so they are always switched together, and after a read one is
        // VISIBLE and the other GONE.
        if ((mDirtyFlags & 0xc8L) != 0L) {
            this.firstCard.setVisibility(preferredVehicleVisibility);
            this.secondCard.setVisibility(voiceAssistantsVisibility);
        }
        if ((mDirtyFlags & 0xc4L) != 0L) {
            // The second label goes to firstLabel and the first label to secondLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, secondLabel);
        }
        if ((mDirtyFlags & 0xc2L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, firstLabel);
        }
    }
    
    /**
     * True while any bit is set, for example after setViewModel and until the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every view's mask, so the next pass re-reads all six values and rewrites
            // every bound view.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    /**
     * n is the local field id under which executeBindings registered the value. Only field id 0, a
     * whole-value change, sets that value's bit, and returning true lets ViewDataBinding schedule
     * the rebind. Ids outside 0 to 5 return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                final androidx.lifecycle.E_2 vehicleData = (androidx.lifecycle.E_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final androidx.lifecycle.E_2 containerVisible = (androidx.lifecycle.E_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final androidx.lifecycle.E_2 cardsVisible = (androidx.lifecycle.E_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final androidx.lifecycle.E_2 secondLabelData = (androidx.lifecycle.E_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final androidx.lifecycle.E_2 firstLabelData = (androidx.lifecycle.E_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final androidx.lifecycle.E_2 titleData = (androidx.lifecycle.E_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    /**
     * Variable id 3 is the view model and goes through setViewModel so that its dirty bit and
     * rebind follow; any other id returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (3 == n) {
            this.setViewModel((VoiceAssistViewModel)o);
            return true;
        }
        return false;
    }
}
