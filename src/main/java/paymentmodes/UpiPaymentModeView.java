/*
 * Builds the UPI payment section by inflating its layout into the parent, colouring the views from
 * the CFTheme and wiring the input, checkbox and click listeners. It then orders the available UPI
 * apps and posts them to a task on the UI thread. The listeners receive this object and act
 * through its public fields, such as the VPA input, pay button, card list and selected flag.
 * select opens the section and passes UPI_INTENT to the checkout activity. clearOtherSelections
 * removes the highlight from every card whose tag differs from the chosen one.
 */
package paymentmodes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.ClickHandler;
import app.callbacks.CheckedChangeListener;
import app.callbacks.FormTextWatcher;
import app.core.PaymentModeView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import app.dispatch4.DispatchTask;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import styling.ButtonStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UpiPaymentModeView extends PaymentModeView {
    public final LayoutInflater inflater;
    public boolean active = true;
    public final ArrowAnimator collectArrow;
    public final MaterialCardView collectCard;
    public final ConstraintLayout collectHeader;
    public final ConstraintLayout collectBody;
    public final MaterialButton payButton;
    public final GridLayout upiAppsGrid;
    public final LinearLayoutCompat upiBody;
    public final TextInputEditText vpaInput;
    public final ArrowAnimator upiArrow;
    /**
     * Only select sets this to true in this class, and isSelected reports it.
     */
    public boolean selected = false;
    public final OrderDetails orderDetails;
    public final CheckoutHost listener;
    public final TextInputLayout vpaLayout;
    /**
     * clearOtherSelections casts each card's tag to String and calls equals on it, so every card
     * in this list needs a non-null String tag.
     */
    public final ArrayList<MaterialCardView> cardViews = new ArrayList<>();
    public final View rootView;

    /**
     * The QR card and the pay button share this one instance, while the collect header gets its
     * own listener with type 1.
     */
    public final UpiClickListener clickListener = new UpiClickListener(this, 0);

    public UpiPaymentModeView(
            ViewGroup parent,
            OrderDetails orderDetails,
            boolean isCollectEnabled,
            CFTheme cfTheme,
            ArrayList<CFUPIApp> appList,
            CheckoutHost listener) {
        LayoutInflater parentInflater = LayoutInflater.from(parent.getContext());

        // Because a non-null parent is passed, the layout is attached to it and the returned view
        // is the parent itself, so the lookups below search the parent's whole hierarchy.
        View root = parentInflater.inflate(R.layout.cf_item_payment_mode_upi, parent);
        this.rootView = root;

        this.listener = listener;
        this.orderDetails = orderDetails;

        // Create own layout inflater after creating view from parent.
        this.inflater = LayoutInflater.from(root.getContext());

        vpaInput = root.findViewById(R.id.tie_upi_vpa);
        LinearLayoutCompat upiIconContainer = root.findViewById(R.id.view_upi_ic);
        AppCompatImageView upiIcon = root.findViewById(R.id.iv_upi_ic);
        collectCard = root.findViewById(R.id.upi_collect_card);
        collectHeader = root.findViewById(R.id.collect_upi_header);
        TextView collectHeaderText = root.findViewById(R.id.collect_upi_header_text);
        AppCompatImageView collectArrowIcon = root.findViewById(R.id.iv_upi_arrow_collect);
        collectArrow = new ArrowAnimator(collectArrowIcon, cfTheme);
        collectBody = root.findViewById(R.id.collect_upi_body);
        vpaLayout = root.findViewById(R.id.til_upi_vpa);
        RelativeLayout upiHeader = root.findViewById(R.id.rl_upi_payment_mode);
        upiBody = root.findViewById(R.id.ll_upi_body);
        upiAppsGrid = root.findViewById(R.id.gl_cf_upi_apps);
        AppCompatImageView upiArrowIcon = root.findViewById(R.id.iv_upi_arrow);
        upiArrow = new ArrowAnimator(upiArrowIcon, cfTheme);
        TextView tvOR = root.findViewById(R.id.tv_or);
        TextView tvUPI = root.findViewById(R.id.tv_upi);
        payButton = root.findViewById(R.id.btn_upi);

        UpiClickListener clickListener = this.clickListener;
        AppCompatImageView upiQr = root.findViewById(R.id.iv_qr);
        GridLayout appGridHolder = upiAppsGrid;
        TextView qrTV = root.findViewById(R.id.tv_qr);
        View body = upiBody;

        // The OR divider appears only when collect is enabled and at least one app exists. With
        // collect disabled, the card keeps the layout's default visibility.
        if (isCollectEnabled) {
            collectCard.setVisibility(View.VISIBLE);
            if (!appList.isEmpty()) {
                tvOR.setVisibility(View.VISIBLE);
            }
        }
        MaterialCheckBox save = root.findViewById(R.id.cb_upi_save);

        ButtonStyler.stylePayButton(payButton, orderDetails, cfTheme);

        // Index 0 holds the themed colour and index 1 the fallback. In the ColorStateLists below
        // they pair with iconStates, so enabled views get the theme colour and disabled ones get
        // GRAY.
        int[] accentColorStatePicker = {Color.parseColor(cfTheme.getNavigationBarBackgroundColor()), Color.GRAY};
        int[] textColorStatePicker = {Color.parseColor(cfTheme.getPrimaryTextColor()), Color.WHITE};
        int accentColor = accentColorStatePicker[0];
        int textColor = textColorStatePicker[0];

        ColorStateList icTint = ColorStateList.valueOf(accentColor);
        ColorStateList iconTint = ColorStateList.valueOf(accentColor);
        int[][] iconStates = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        ColorStateList inputStroke = ColorStateList.valueOf(accentColor);

        // Enabled QR text uses the primary text colour, and disabled QR text uses white.
        ColorStateList hintColorPicker = new ColorStateList(iconStates, new int[] {textColor, Color.WHITE});
        ColorStateList bgColorsPicker = new ColorStateList(iconStates, accentColorStatePicker);
        ColorStateList checkBoxColorsPicker = new ColorStateList(iconStates, accentColorStatePicker);

        // Set UI with theme color
        ViewCompat.setBackgroundTintList(upiIconContainer, icTint);
        upiIcon.setSupportImageTintList(iconTint);
        vpaLayout.setBoxStrokeColor(accentColorStatePicker[0]);
        vpaLayout.setHintTextColor(bgColorsPicker);
        CompoundButtonCompat.setButtonTintList(save, checkBoxColorsPicker);
        tvUPI.setTextColor(textColor);
        // findViewById returns null for an id that is not in the hierarchy, so the QR icon, text
        // and card are styled or wired only when found.
        if (upiQr != null) {
            ImageViewCompat.setImageTintList(upiQr, inputStroke);
        }
        if (qrTV != null) {
            qrTV.setTextColor(hintColorPicker);
        }
        collectHeaderText.setTextColor(textColor);
        tvOR.setTextColor(textColor);

        // setAutofillHints exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vpaInput.setAutofillHints("upiVirtualPaymentAddress");
        }

        vpaInput.addTextChangedListener(new FormTextWatcher(this, 13));

        vpaInput.setOnEditorActionListener(new UpiEditorActionListener(this));

        // Initial state of the UPI body and the app grid
        vpaInput.setTag("vpa");
        body.setVisibility(View.GONE);
        // Three columns by two rows give six visible cells, which matches the six-app threshold
        // for inserting a More entry below.
        appGridHolder.setColumnCount(3);
        appGridHolder.setRowCount(2);
        MaterialCardView qr = root.findViewById(R.id.mcv_qr);
        if (qr != null) {
            // The QR card is tagged with UPI payment data for QR_CODE, with the other fields null,
            // before it gets the shared listener.
            qr.setTag(new UpiPaymentData(PaymentMode.QR_CODE, null, null, null));
            qr.setOnClickListener(clickListener);
        }

        // The listener is attached before setChecked(true), so the initial check reaches it
        // whenever the box starts unchecked.
        save.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
        save.setChecked(true);

        payButton.setOnClickListener(clickListener);

        upiHeader.setOnClickListener(new ClickHandler(18, this, listener));

        vpaInput.setOnFocusChangeListener(new app.checkout.ui.InputFocusListener(this, 2));

        String[] priorityApps = root.getResources().getStringArray(R.array.cf_upi_priority_apps);
        List<String> priority = Arrays.asList(priorityApps);
        // Apps are keyed by app id, so a later app with a duplicate id replaces the earlier one
        // and only one copy is kept.
        Map<String, CFUPIApp> appMap = new HashMap<>();
        for (int i = 0; i < appList.size(); i++) {
            CFUPIApp each = appList.get(i);
            appMap.put(each.getAppId(), each);
        }
        // Order apps by the priority list first, then append the remaining ones.
        ArrayList<CFUPIApp> applications = new ArrayList<>();
        // For example, priority [A, B] with apps {C, A} gives [A, C]. A is moved first by
        // priority, B is skipped because it is absent, and C is appended after. The remaining apps
        // follow HashMap iteration order, which is unspecified.
        for (int i = 0; i < priority.size(); i++) {
            String appName = priority.get(i);
            if (appMap.containsKey(appName)) {
                applications.add(appMap.get(appName));
                appMap.remove(appName);
            }
        }
        for (Map.Entry<String, CFUPIApp> entrySet : appMap.entrySet()) {
            applications.add(entrySet.getValue());
        }

        // if total number of apps > 6 then add a show more icon in 6th position
        if (!applications.isEmpty() && applications.size() > 6) {
            Context context = root.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                Drawable showMore = ResourcesCompat.getDrawable(resources, R.drawable.show_more, context.getTheme());
                String encodedMoreImg = new String(CFUPIUtil.encodeIcon(showMore));
                CFUPIApp more = new CFUPIApp("More", encodedMoreImg, "More");
                applications.add(5, more);
            }
        }

        // The ordered list, including any More entry, is handed to a task run through
        // ThreadUtil.runOnUIThread.
        ThreadUtil.runOnUIThread(new DispatchTask(17, this, applications));

        collectHeader.setOnClickListener(new UpiClickListener(this, 1));
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    @Override
    public final void select() {
        // Selecting shows the UPI body, passes UPI_INTENT to the checkout activity and plays the
        // down-to-up arrow animation. listener must be a CashfreeNativeCheckoutActivity, or the
        // cast throws ClassCastException.
        selected = true;
        upiBody.setVisibility(View.VISIBLE);
        ((CashfreeNativeCheckoutActivity) listener).A(PaymentMode.UPI_INTENT);
        upiArrow.animateIconDownToUp();
    }

    public final void clearOtherSelections(String tag) {
        // For example, with tag "vpa" every card not tagged "vpa" gets a transparent stroke and
        // the VPA text stays. With any other tag, the VPA text is emptied and its focus cleared. A
        // null tag clears every card and the input, since equals(null) is false.
        for (MaterialCardView cardView : cardViews) {
            String currentTag = (String) cardView.getTag();
            if (!currentTag.equals(tag)) {
                cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }
        if (!"vpa".equals(tag)) {
            vpaInput.setText("");
            vpaInput.clearFocus();
        }
    }
}
