package com.brilator.turkey;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.elsanix.brilator.login.activity.AccessCodeActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.tab;
import static com.brilator.turkey.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The guest dashboard: the seed guest (5550007788) signs in at the launcher; model showcase and favourite, Utility, Shop, Notifications. */
@RunWith(RunApp.Host.class)
public class GuestDashboardTest {
    static final String GUEST = "5550007788";

    /** The seed guest signs in at the launcher: number, consents, the guest's dialog, code and PIN. */
    static Activity guest() throws Exception {
        SignInActivity signIn = (SignInActivity) Owner.launch();
        signIn.binding.radiusInput.setText(GUEST);
        Screen.tap(signIn.binding.enabledCheckBox);
        Screen.tap(signIn.binding.repeatCheckBox);
        press(signIn.binding.saveButton);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.colorPrimaryBtn)); // "Sign in" in the guest's dialog
        AccessCodeActivity code = (AccessCodeActivity) Owner.next(signIn);
        settle();
        Activity dashboard = Owner.codeAndPin(code, GUEST, false);
        settle();
        return dashboard;
    }

    @Test
    public void guestMarksAFavouriteModelAndSeesItsTabs() throws Exception {
        Activity dashboard = guest();

        text(dashboard, "All");
        text(dashboard, "QX");
        DashboardTest.noDialogOver(); // the showcase came, and no loader stays over it
        press(shown(dashboard.getWindow().getDecorView(), R.id.ivFav));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        assertTrue(Owner.backend("debug/user?customerId=" + GUEST).contains("\"favoriteVehicleId\":\"1\""));
        DashboardTest.noDialogOver();

        press(tab(dashboard, R.id.utilityTab));
        text(dashboard, dashboard.getString(R.string.label_locate_dealer));
        press(tab(dashboard, R.id.shopAtHomeTab));
        text(dashboard, "Winter tyres");
        text(dashboard, "Floor mats");
        press(tab(dashboard, R.id.notificationTab));
        press(text(dashboard, "January, 2025"));
        text(dashboard, "Test drive days");
    }

    /** New consent texts, accepted by the guest at the next start, are kept by the stand-in and not asked for again. */
    @Test
    public void guestAcceptsNewConsentTextsOnce() throws Exception {
        guest();
        try {
            for (int start = 0; start < 2; start++) {
                Activity dashboard = DashboardTest.startWithNewConsentTexts();
                android.app.Dialog terms = ShadowDialog.getLatestDialog();
                boolean asked = terms.isShowing() && !DashboardTest.texts(terms.getWindow().getDecorView(), dashboard.getString(R.string.terms_accept)).isEmpty();
                assertEquals(start == 0, asked); // asked at the first start only
                if (!asked) break;
                for (View box : DashboardTest.boxes(terms.getWindow().getDecorView())) press(box);
                press(terms.findViewById(R.id.alert_positive_button));
                settle();
                assertTrue(Owner.backend("debug/user?customerId=" + GUEST).contains("\"tcVersion\":\"2.0\""));
                for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertTrue(d.getOwnerActivity() != dashboard || !d.isShowing()); // no loader left over the dashboard
            }
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.publish("termsAndConditionConfig", null);
        }
    }

    /** A row of the guest's service menu: its picture sits in the row's icon, untinted; the dark tint goes to the row's arrow. */
    @Test
    public void guestMenuRowTintsItsArrowNotItsPicture() throws Exception {
        Activity dashboard = guest();
        View row = shown(dashboard.getWindow().getDecorView(), R.id.parentLayout);
        android.widget.ImageView icon = row.findViewById(R.id.iconImageView), arrow = row.findViewById(R.id.arrowImageView);
        assertTrue(icon.getDrawable() != null && icon.getColorFilter() == null);
        assertTrue(arrow.getColorFilter() != null);
    }

    /** The first shown view under root with this id. */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = shown(((ViewGroup) root).getChildAt(i), id);
            if (v != null) return v;
        }
        return null;
    }
}
