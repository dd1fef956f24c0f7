/*
 * Builds one collapsible payment section in one of three forms, chosen by constructor overload:
 * net banking (mode 0), pay later (mode 1) or wallet (mode 2). Each form inflates its own layout
 * into the given parent, tints it from CFTheme and fills a three-column GridLayout with one card
 * per PaymentOption (only the first six for net banking). Several fields hold different types per
 * mode (primaryControl, details, extraView, cardViews), so casts elsewhere depend on which
 * constructor ran. Clicks go through listener objects created with kind numbers that hold this
 * holder. The helpers that clear card highlights differ by form: selectIndex for net banking,
 * selectOption for pay later and selectOptionInGrid for wallet. The pay button starts disabled in
 * every form, and the save checkbox is checked only after its listener is attached.
 */
package paymentmodes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.d0_2;
import androidx.gridlayout.widget.GridLayout;

import app.callbacks.CheckedChangeListener;
import app.callbacks.FormTextWatcher;
import app.core.ExpandableSection;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.bouncycastle.asn1.cms.a_2;

import androidx.core.content.ContextCompat;
import listeners.OptionClickListener;
import styling.ButtonStyler;

public final class PaymentModeHolder extends ExpandableSection {

    /**
     * Modes 0 and 1 keep the created MaterialCardView option cards here in insertion order, while
     * mode 2 stores the wallet phone TextInputLayout instead, so the helpers that iterate it as a
     * list need mode 0 or 1.
     */
    public final Object cardViews;

    /**
     * Mode 0 keeps the OrderDetails here; modes 1 and 2 keep the listener set on the pay button.
     */
    public final Object details;
    public final MaterialButton payButton;

    /**
     * Holds the callback given to the constructor. expand and the click listeners cast it to
     * CashfreeNativeCheckoutActivity, so any other implementation fails there.
     */
    public final Object host;

    public final RelativeLayout header;

    /**
     * Holds the show-more TextView in mode 0, the phone TextInputLayout in mode 1 and the phone
     * TextInputEditText in mode 2.
     */
    public final View extraView;

    /**
     * Starts false. expand sets it true, and the pay-later toggle in PaymentModeClickListener sets
     * it back to false.
     */
    public boolean expanded;

    public final LinearLayoutCompat body;
    /**
     * Defaults to true and is passed as the save-method flag when pay later submits.
     */
    public boolean saveEnabled = true;
    public final ArrowAnimator arrowAnimator;
    /**
     * Set on the header in mode 0 and on every option card in modes 1 and 2.
     */
    public final View.OnClickListener rootClickListener;
    /**
     * Holds the pay-button listener in mode 0, the phone TextInputEditText in mode 1 and the
     * option GridLayout in mode 2.
     */
    public final Object primaryControl;
    public final List options;
    public final CFTheme theme;
    /**
     * Fixed by the constructor that ran; isExpanded and expand branch on it.
     */
    public final int mode;

    /**
     * Set on the show-more text in mode 0 but on the header in modes 1 and 2.
     */
    public final View.OnClickListener showMoreListener;

    public final MaterialCheckBox saveCheckBox;

    /**
     * Net-banking form. Cards are tagged with NetBankingBankItem values and use
     * OptionClickListener rather than the holder's own three listeners, and details keeps the
     * OrderDetails.
     */
    public PaymentModeHolder(final ViewGroup viewGroup, final ArrayList<PaymentOption> options, final OrderDetails cfSession, final CFTheme theme, final NetBankingCallback listener) {
        super();
        this.mode = 0;
        // This same NetBankingClickListener instance is later set on the pay button.
        this.primaryControl = new NetBankingClickListener(this, 0);
        this.expanded = false;
        this.cardViews = new ArrayList();
        this.showMoreListener = new NetBankingClickListener(this, 1);
        this.rootClickListener = new NetBankingClickListener(this, 2);
        // Passing the parent as root attaches the inflated layout to it and returns the parent, so
        // the findViewById calls below search the whole parent.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_item_payment_mode_nb, viewGroup);
        this.theme = theme;
        this.options = options;
        this.host = listener;
        this.details = cfSession;
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_nb);
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)inflate.findViewById(R.id.view_nb_ic);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)inflate.findViewById(R.id.iv_nb_ic);
        this.header = (RelativeLayout)inflate.findViewById(R.id.rl_nb_payment_mode);
        this.body = (LinearLayoutCompat)inflate.findViewById(R.id.ll_nb_body);
        final GridLayout gridLayout = (GridLayout)inflate.findViewById(R.id.gl_cf_nb_apps);
        this.arrowAnimator = new ArrowAnimator((AppCompatImageView)inflate.findViewById(R.id.iv_nb_arrow), theme);
        this.extraView = (TextView)inflate.findViewById(R.id.tv_show_more_nb);
        this.payButton = (MaterialButton)inflate.findViewById(R.id.btn_nb);
        this.saveCheckBox = (MaterialCheckBox)inflate.findViewById(R.id.cb_nb_save);
        ButtonStyler.stylePayButton(this.payButton, cfSession, theme);
        final int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
        // Colours for the checkbox tint: the theme colour pairs with the first state set and the
        // fixed value -7829368 with the second.
        final int[] array = { color, -7829368 };
        final int color2 = Color.parseColor(theme.getPrimaryTextColor());
        // The second set negates the first attribute. In a ColorStateList a negative id means that
        // state must be absent, so the two sets cover both cases.
        final int[][] array2 = { { 16842910 }, { -16842910 } };
        final ColorStateList valueOf = ColorStateList.valueOf(color);
        final WeakHashMap viewMap = d0_2.a;
        ViewCompat.setBackgroundTintList(linearLayoutCompat, valueOf);
        final AppCompatImageView appCompatImageView2 = appCompatImageView;
        final View extraView = this.extraView;
        ImageViewCompat.setImageTintList(appCompatImageView2, ColorStateList.valueOf(color));
        ((TextView)extraView).setTextColor(color);
        textView.setTextColor(color2);
        final MaterialCheckBox saveCheckBox = this.saveCheckBox;
        CompoundButtonCompat.setButtonTintList(saveCheckBox, new ColorStateList(array2, array));
        // Three columns by two rows give six cells, matching the cap on bank cards below.
        gridLayout.setColumnCount(3);
        gridLayout.setRowCount(2);
        // The button starts disabled, and nothing in this constructor enables it.
        this.payButton.setEnabled(false);
        ((List)this.cardViews).clear();
        final LayoutInflater from = LayoutInflater.from(inflate.getContext());
        // Only the first six banks are shown in the grid
        for (final PaymentOption paymentOption : options.subList(0, Math.min(options.size(), 6))) {
            final View inflate2 = from.inflate(R.layout.cf_item_nb_option, (ViewGroup)null);
            final View viewById = (MaterialCardView)inflate2.findViewById(R.id.cv_app);
            final String imageUrl = a_2.logoUrl(paymentOption.getNick(), "128/");
            final TextView textView2 = (TextView)inflate2.findViewById(R.id.tv_name);
            final CFNetworkImageView cfNetworkImageView = (CFNetworkImageView)inflate2.findViewById(R.id.iv_cf_nb_app);
            final String sanitizedName = paymentOption.getSanitizedName();
            // selectIndex later casts each card's tag to NetBankingBankItem and compares its code,
            // so every card in cardViews must carry this tag.
            final NetBankingBankItem tag = new NetBankingBankItem(paymentOption.getCode(), imageUrl, sanitizedName);
            viewById.setTag((Object)tag);
            viewById.setOnClickListener((View.OnClickListener)new OptionClickListener(this, tag, viewById, paymentOption, 4));
            textView2.setText((CharSequence)sanitizedName);
            ((List)this.cardViews).add(viewById);
            // A value of -2 for width and height is WRAP_CONTENT.
            final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            ((ViewGroup.LayoutParams)params).height = -2;
            ((ViewGroup.LayoutParams)params).width = -2;
            params.topMargin = 8;
            // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places each card in the next
            // free cell. Weight 1 with FILL makes the three columns share the width equally.
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
            inflate2.setLayoutParams((ViewGroup.LayoutParams)params);
            gridLayout.addView(inflate2);
            cfNetworkImageView.loadUrl(imageUrl, R.drawable.cf_ic_bank_placeholder);
        }
        final int size = options.size();
        final View extraView2 = this.extraView;
        int visibility;
        // Show more appears only when some banks were left out of the grid: 6 options hide it, 7
        // show it.
        if (size > 6) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        ((TextView)extraView2).setVisibility(visibility);
        // The header toggles through kind 2, the show-more text uses kind 1 and the pay button
        // uses kind 0 of NetBankingClickListener.
        this.header.setOnClickListener((View.OnClickListener)this.rootClickListener);
        final View extraView3 = this.extraView;
        final NetBankingClickListener showMoreListener = (NetBankingClickListener) this.showMoreListener;
        ((TextView)extraView3).setOnClickListener((View.OnClickListener)showMoreListener);
        this.payButton.setOnClickListener((NetBankingClickListener) this.primaryControl);
        final CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this, 3);
        final MaterialCheckBox materialCheckBox = (MaterialCheckBox) saveCheckBox;
        materialCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        // The listener is attached first, so this call reaches it if the layout leaves the box
        // unchecked; a box that is already checked produces no change event.
        materialCheckBox.setChecked(true);
    }

    /**
     * Pay-later form. Every option gets a card tagged with its own PaymentOption and handled by
     * PaymentModeClickListener kind 2, and the phone field may be prefilled from the order.
     */
    public PaymentModeHolder(final ViewGroup viewGroup, final ArrayList<PaymentOption> options, final OrderDetails cfSession, final CFTheme theme, final PayLaterHost listener) {
        super();
        this.mode = 1;
        this.expanded = false;
        this.cardViews = new ArrayList<MaterialCardView>();
        this.details = new PaymentModeClickListener(this, 0);
        this.showMoreListener = new PaymentModeClickListener(this, 1);
        this.rootClickListener = new PaymentModeClickListener(this, 2);
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final View inflate = from.inflate(R.layout.cf_item_payment_mode_paylater, viewGroup);
        this.theme = theme;
        this.options = options;
        this.host = listener;
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)inflate.findViewById(R.id.view_paylater_ic);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)inflate.findViewById(R.id.iv_paylater_ic);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_paylater);
        this.header = (RelativeLayout)inflate.findViewById(R.id.rl_paylater_payment_mode);
        this.body = (LinearLayoutCompat)inflate.findViewById(R.id.ll_paylater_body);
        final GridLayout phoneLayout2 = (GridLayout)inflate.findViewById(R.id.gl_cf_paylater_apps);
        // PaymentModeClickListener reads this field as the phone input and extraView as its layout
        // for errors.
        this.primaryControl = (View)(TextInputEditText)inflate.findViewById(R.id.tie_paylater_phone);
        this.extraView = (View)(TextInputLayout)inflate.findViewById(R.id.til_paylater_phone);
        this.arrowAnimator = new ArrowAnimator((AppCompatImageView)inflate.findViewById(R.id.iv_paylater_arrow), theme);
        this.payButton = (MaterialButton)inflate.findViewById(R.id.btn_paylater);
        this.saveCheckBox = (MaterialCheckBox)inflate.findViewById(R.id.cb_pay_later_save);
        // The field is prefilled only when the order carries a phone; TextUtils.isEmpty is true
        // for both null and "", which leave the field as inflated.
        if (!TextUtils.isEmpty(cfSession.getCustomerPhone())) {
            ((TextInputEditText)this.primaryControl).setText((CharSequence)cfSession.getCustomerPhone());
        }
        ButtonStyler.stylePayButton(this.payButton, cfSession, theme);
        final int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
        final int[] array = { color, -7829368 };
        final int color2 = Color.parseColor(theme.getPrimaryTextColor());
        final ColorStateList valueOf = ColorStateList.valueOf(color);
        final WeakHashMap viewMap = d0_2.a;
        ViewCompat.setBackgroundTintList(linearLayoutCompat, valueOf);
        final AppCompatImageView appCompatImageView2 = appCompatImageView;
        final AppCompatImageView appCompatImageView3 = appCompatImageView2;
        ImageViewCompat.setImageTintList(appCompatImageView3, ColorStateList.valueOf(color));
        final int[][] array2 = { { 16842910 }, { -16842910 } };
        final ColorStateList colorStateList = new ColorStateList(array2, array);
        final TextView textView2 = textView;
        textView2.setTextColor(color2);
        final View extraView = this.extraView;
        ((TextInputLayout)extraView).setBoxStrokeColor(color);
        ((TextInputLayout)extraView).setHintTextColor(colorStateList);
        final MaterialCheckBox saveCheckBox = this.saveCheckBox;
        CompoundButtonCompat.setButtonTintList(saveCheckBox, new ColorStateList(array2, array));
        // Only the column count is set, so rows grow with the number of options, unlike the
        // six-cell net-banking grid.
        phoneLayout2.setColumnCount(3);
        this.payButton.setEnabled(false);
        ((List)this.cardViews).clear();
        final LayoutInflater from2 = LayoutInflater.from(inflate.getContext());
        // There is no cap here: every option gets a card.
        for (final PaymentOption next : options) {
            final View inflate2 = from2.inflate(R.layout.cf_item_paylater_option, (ViewGroup)null);
            final View viewById = (MaterialCardView)inflate2.findViewById(R.id.cv_app);
            // The tag is the option object itself. selectOption compares tags by reference, and
            // the click listener copies this tag onto the pay button.
            viewById.setTag((Object)next);
            viewById.setOnClickListener((View.OnClickListener)this.rootClickListener);
            ((CFNetworkImageView)inflate2.findViewById(R.id.iv_cf_paylater_app)).loadUrl(a_2.logoUrl(next.getNick()), R.drawable.cf_ic_pay_later);
            ((TextView)inflate2.findViewById(R.id.tv_name)).setText((CharSequence)next.getSanitizedName());
            ((List)this.cardViews).add(viewById);
            final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            ((ViewGroup.LayoutParams)params).height = -2;
            ((ViewGroup.LayoutParams)params).width = -2;
            params.topMargin = 8;
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
            inflate2.setLayoutParams((ViewGroup.LayoutParams)params);
            phoneLayout2.addView(inflate2);
        }
        // The header toggles on kind 1, the pay button submits on kind 0, and the cards (set
        // above) select on kind 2.
        this.header.setOnClickListener((View.OnClickListener)this.showMoreListener);
        this.payButton.setOnClickListener((PaymentModeClickListener) this.details);
        // The watcher is attached after the prefill above, so that setText does not reach it.
        final FormTextWatcher formTextWatcher = new FormTextWatcher(this, 12);
        ((TextInputEditText)this.primaryControl).addTextChangedListener(formTextWatcher);
        final CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this, 4);
        final MaterialCheckBox saveCheckBox2 = this.saveCheckBox;
        saveCheckBox2.setOnCheckedChangeListener(checkedChangeListener);
        // As in the net-banking form, the box is checked after the listener is attached so the
        // listener can see the initial change.
        saveCheckBox2.setChecked(true);
    }

    /**
     * Wallet form. Cards are tagged with their PaymentOption and use PaymentOptionClickListener
     * kind 2. They are not kept in a list, so selectOptionInGrid finds them through the grid's
     * children.
     */
    public PaymentModeHolder(final ViewGroup viewGroup, final ArrayList<PaymentOption> options, final OrderDetails cfSession, final CFTheme theme, final WalletHost listener) {
        super();
        this.mode = 2;
        this.expanded = false;
        this.details = new PaymentOptionClickListener(this, 0);
        this.showMoreListener = new PaymentOptionClickListener(this, 1);
        this.rootClickListener = new PaymentOptionClickListener(this, 2);
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final View inflate = from.inflate(R.layout.cf_item_payment_mode_wallet, viewGroup);
        this.theme = theme;
        this.options = options;
        this.host = listener;
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)inflate.findViewById(R.id.view_wallet_ic);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)inflate.findViewById(R.id.iv_wallet_ic);
        this.header = (RelativeLayout)inflate.findViewById(R.id.rl_wallet_payment_mode);
        this.body = (LinearLayoutCompat)inflate.findViewById(R.id.ll_wallet_body);
        // Field roles shift here: primaryControl is the grid, extraView the phone input and
        // cardViews the phone layout.
        this.primaryControl = (View)(GridLayout)inflate.findViewById(R.id.gl_cf_wallet_apps);
        this.extraView = (View)(TextInputEditText)inflate.findViewById(R.id.tie_wallet_phone);
        this.cardViews = (TextInputLayout)inflate.findViewById(R.id.til_wallet_phone);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_wallet);
        this.arrowAnimator = new ArrowAnimator((AppCompatImageView)inflate.findViewById(R.id.iv_wallet_arrow), theme);
        this.payButton = (MaterialButton)inflate.findViewById(R.id.btn_wallet);
        this.saveCheckBox = (MaterialCheckBox)inflate.findViewById(R.id.cb_wallet_save);
        if (!TextUtils.isEmpty(cfSession.getCustomerPhone())) {
            ((TextInputEditText)this.extraView).setText((CharSequence)cfSession.getCustomerPhone());
        }
        ButtonStyler.stylePayButton(this.payButton, cfSession, theme);
        final int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
        final int[] array = { color, -7829368 };
        final int color2 = Color.parseColor(theme.getPrimaryTextColor());
        final ColorStateList valueOf = ColorStateList.valueOf(color);
        final WeakHashMap viewMap = d0_2.a;
        ViewCompat.setBackgroundTintList(linearLayoutCompat, valueOf);
        final AppCompatImageView appCompatImageView2 = appCompatImageView;
        final AppCompatImageView appCompatImageView3 = appCompatImageView2;
        ImageViewCompat.setImageTintList(appCompatImageView3, ColorStateList.valueOf(color));
        final int[][] array2 = { { 16842910 }, { -16842910 } };
        final ColorStateList colorStateList = new ColorStateList(array2, array);
        final TextView textView2 = textView;
        textView2.setTextColor(color2);
        final View primaryControl = (View)this.cardViews;
        ((TextInputLayout)primaryControl).setBoxStrokeColor(color);
        ((TextInputLayout)primaryControl).setHintTextColor(colorStateList);
        CompoundButtonCompat.setButtonTintList(this.saveCheckBox, new ColorStateList(array2, array));
        final View phoneLayout2 = (View)this.primaryControl;
        ((GridLayout)phoneLayout2).setColumnCount(3);
        ((ViewGroup)phoneLayout2).removeAllViews();
        this.payButton.setEnabled(false);
        final LayoutInflater from2 = LayoutInflater.from(inflate.getContext());
        for (final PaymentOption next : options) {
            final View inflate2 = from2.inflate(R.layout.cf_item_wallet_option, (ViewGroup)null);
            final View viewById = (MaterialCardView)inflate2.findViewById(R.id.cv_app);
            viewById.setTag((Object)next);
            viewById.setOnClickListener((View.OnClickListener)this.rootClickListener);
            final CFNetworkImageView cfNetworkImageView = (CFNetworkImageView)inflate2.findViewById(R.id.iv_cf_wallet_app);
            cfNetworkImageView.loadUrl(a_2.logoUrl(next.getNick()), R.drawable.cf_ic_wallet);
            ((TextView)inflate2.findViewById(R.id.tv_name)).setText((CharSequence)next.getDisplay());
            final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            ((ViewGroup.LayoutParams)params).height = -2;
            ((ViewGroup.LayoutParams)params).width = -2;
            params.topMargin = 8;
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
            inflate2.setLayoutParams((ViewGroup.LayoutParams)params);
            ((ViewGroup)phoneLayout2).addView(inflate2);
        }
        this.header.setOnClickListener((View.OnClickListener)this.showMoreListener);
        this.payButton.setOnClickListener((PaymentOptionClickListener) this.details);

        // The watcher is attached after the phone prefill, as in the pay-later form.
        final FormTextWatcher formTextWatcher = new FormTextWatcher(this, 14);
        ((TextInputEditText)this.extraView).addTextChangedListener(formTextWatcher);
        final CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this, 6);
        final MaterialCheckBox saveCheckBox2 = this.saveCheckBox;
        saveCheckBox2.setOnCheckedChangeListener(checkedChangeListener);
        saveCheckBox2.setChecked(true);
    }


    /**
     * Resets the stroke of every card whose bank code differs from code and leaves the
     * matching card alone. This works only in mode 0, where tags are NetBankingBankItem. Passing null also
     * disables the pay button; any other code leaves the button as it is.
     */
    public void selectIndex(String code) {
        final Iterator<MaterialCardView> iterator = ((ArrayList<MaterialCardView>) this.cardViews).iterator();
        while (iterator.hasNext()) {
            final MaterialCardView materialCardView = iterator.next();
            // A null code never equals a bank code, so null resets every card before the button is
            // disabled.
            if (!((NetBankingBankItem)materialCardView.getTag()).code.equals(code)) {
                materialCardView.setStrokeColor(ContextCompat.getColor(materialCardView.getContext(), android.R.color.transparent));
            }
        }
        if (code != null) {
            return;
        }
        this.payButton.setEnabled(false);
    }

    /**
     * Clears the highlight of every card not tagged with exactly this PaymentOption object. The
     * comparison is by reference, so an equal but distinct object does not match. The cast needs
     * cardViews to be a list of cards, as built in modes 0 and 1. Example: with cards A, B and C,
     * selectOption(B) resets A and C and leaves the button alone, while selectOption(null) resets
     * all three and disables the button.
     */
    public void selectOption(PaymentOption paymentOption)
    {
        for (MaterialCardView materialCardView : (ArrayList<MaterialCardView>) this.cardViews)
        {
            if (materialCardView.getTag() != paymentOption)
            {
                materialCardView.setStrokeColor(ContextCompat.getColor(materialCardView.getContext(), 17170445));
            }
        }

    if (paymentOption == null)
    {
        this.payButton.setEnabled(false);
    }
    }

    /**
     * Every mode returns the same expanded flag.
     */
    @Override
    public final boolean isExpanded() {
        switch (this.mode){
            case 0:
                return this.expanded;
            case 1:
                return this.expanded;
            default:
                return this.expanded;
        }
    }

    /**
     * Each branch shows the body, marks the section expanded, turns the arrow up and passes the
     * mode's PaymentMode (NET_BANKING, PAY_LATER or WALLET) to the host's A(). The host must be a
     * CashfreeNativeCheckoutActivity.
     */
    @Override
    public final void expand() {
        switch (this.mode){
            case 0:
                {
                    this.body.setVisibility(0);
                    this.expanded = true;
                    this.arrowAnimator.animateIconDownToUp();
                    PaymentMode paymentMode = PaymentMode.NET_BANKING;
                    ((CashfreeNativeCheckoutActivity) (NetBankingCallback) this.host).A(paymentMode);
                    return;
                }
            case 1:
                {
                    this.body.setVisibility(0);
                    this.expanded = true;
                    this.arrowAnimator.animateIconDownToUp();
                    PaymentMode paymentMode = PaymentMode.PAY_LATER;
                    ((CashfreeNativeCheckoutActivity) (PayLaterHost) this.host).A(paymentMode);
                    return;
                }
            default:
                {
                    this.body.setVisibility(0);
                    this.expanded = true;
                    this.arrowAnimator.animateIconDownToUp();
                    PaymentMode paymentMode = PaymentMode.WALLET;
                    ((CashfreeNativeCheckoutActivity) (WalletHost) this.host).A(paymentMode);
                    return;
                }
        }
    }


    /**
     * Wallet counterpart of selectOption: primaryControl must be the GridLayout, and the method
     * walks the grid's children instead of a list. Only FrameLayout children are checked. For each
     * child whose own tag is not this option by reference, the stroke of its cv_app card is reset;
     * findViewById also returns the child itself when the child carries that id. Passing null
     * resets all of them and disables the pay button.
     */
    public void selectOptionInGrid(PaymentOption paymentOption)
    {
        GridLayout gridLayout = (GridLayout)this.primaryControl;
        int childCount = gridLayout.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View child = gridLayout.getChildAt(i);
            if (child instanceof FrameLayout && child.getTag() != paymentOption)
            {
                MaterialCardView materialCardView = (MaterialCardView)child.findViewById(R.id.cv_app);
                materialCardView.setStrokeColor(ContextCompat.getColor(materialCardView.getContext(), 17170445));
            }
        }

        if (paymentOption == null)
        {
            this.payButton.setEnabled(false);
        }
    }

}
