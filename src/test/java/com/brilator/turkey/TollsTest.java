package com.brilator.turkey;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import com.elsanix.brilator.base.activity.NCWebViewActivity;
import com.elsanix.brilator.taltazo.activity.RechargeTaltazoActivity;
import com.elsanix.brilator.taltazo.activity.TaltazoTransactionDetailActivity;
import com.elsanix.brilator.taltazo.activity.TransactionListActivity;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.Screen.back;
import static com.brilator.turkey.Screen.click;
import static com.brilator.turkey.Screen.press;
import static com.brilator.turkey.Screen.settle;
import static com.brilator.turkey.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The toll tag (jobs 3.9), from the launcher: Utility, the toll tag tile. */
@RunWith(RunApp.Host.class)
public class TollsTest {
    /**
     * The seed car's tag (provider Ziraat, balance 150) is recharged: an amount of 100000 or more is refused with a notice;
     * 500 makes the stand-in open an order, the payment page's SDK stand-in ends it unpaid and the app shows the payment
     * pending; the tag's transaction list then holds the order, which opens in detail; the list filtered to the week before
     * today shows it has none.
     */
    @Test
    public void rechargeTheTagAndSeeTheTransaction() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone of 411 x 891 dp
        Activity dashboard = Owner.signIn();
        click(dashboard, R.id.utilityTab);
        press(dashboard, "Toll tag");
        Activity tag = Owner.next(dashboard);
        settle(); // the stand-in answers which provider the tag is registered with, then its balance
        assertTrue(texts(tag).toString(), texts(tag).contains("Ziraat") && texts(tag).contains("₹ 150.0"));

        click(tag, R.id.btn_recharge);
        RechargeTaltazoActivity recharge = (RechargeTaltazoActivity) Owner.next(tag);
        recharge.binding.searchInput.setText("100000");
        click(recharge, R.id.tvRecharge);
        assertTrue(texts(recharge).contains("Recharge greater amount"));
        press(recharge, "OK");
        recharge.binding.searchInput.setText("500");
        click(recharge, R.id.tvRecharge);
        Activity payment = Owner.next(recharge);
        assertEquals(NCWebViewActivity.class, payment.getClass());
        back(payment, recharge);
        assertTrue(texts(recharge).contains("Payment pending"));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"orderId\":\"ORD1001\",\"orderAmount\":500.0"));
        press(recharge, "OK");
        back(recharge, tag);

        click(tag, R.id.tvTransaction);
        TransactionListActivity list = (TransactionListActivity) Owner.next(tag);
        settle();
        list.binding.itemList.getChildAt(0).performClick(); // the order just made, the only row
        Activity detail = Owner.next(list);
        assertEquals(TaltazoTransactionDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).toString(), texts(detail).contains("₹500"));

        // the list's filter: a week ago to yesterday leaves out today's order, and the list says it has none
        assertEquals(View.GONE, list.binding.emptyGroup.getVisibility());
        click(list, R.id.menu_item);
        pickDate(list, R.id.start_date, LocalDate.now().minusDays(7));
        pickDate(list, R.id.end_date, LocalDate.now().minusDays(1));
        click(list, R.id.btnFilter);
        assertEquals(View.VISIBLE, list.binding.emptyGroup.getVisibility());
    }

    /** Taps the date field {@code id} and sets {@code day} in the date picker it opens. */
    private static void pickDate(Activity screen, int id, LocalDate day) throws InterruptedException {
        click(screen, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The toll calculator: origin and destination picked from the place suggestions, Calculate shows the route's toll and its fare. */
    @Test
    public void calculateTheTollCostOfARoute() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        Activity dashboard = Owner.signIn();
        click(dashboard, R.id.utilityTab);
        press(dashboard, "Toll tag");
        Activity tag = Owner.next(dashboard);
        settle();
        click(tag, R.id.tvCalculateToll);
        Activity calc = Owner.next(tag);
        Screen.choose(calc, R.id.start_location, "Kadikoy", 0);
        Screen.choose(calc, R.id.destination_location, "Cankaya", 0); // Kizilay Square, Ankara
        assertTrue(calc.findViewById(R.id.tvCalculate).isShown());
        click(calc, R.id.tvCalculate);
        assertTrue(texts(calc).toString(), texts(calc).contains("₹85.0"));
    }
}
