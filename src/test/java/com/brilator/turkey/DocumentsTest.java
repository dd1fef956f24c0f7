package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.elsanix.brilator.base.activity.NCWebViewActivity;
import com.elsanix.brilator.document.activity.AddDocumentActivity;
import com.elsanix.brilator.document.activity.ViewDocumentActivity;
import com.elsanix.brilator.document.activity.ViewDocumentDetailActivity;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.Screen.back;
import static com.brilator.turkey.Screen.click;
import static com.brilator.turkey.Screen.press;
import static com.brilator.turkey.Screen.texts;
import static com.brilator.turkey.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The document wallet (jobs 3.7), from the launcher: My account, My documents. */
@RunWith(RunApp.Host.class)
public class DocumentsTest {
    static Activity wallet() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone of 411 x 891 dp
        Activity dashboard = Owner.signIn();
        click(dashboard, R.id.profileImageView);
        Activity account = Owner.next(dashboard);
        press(account, "My account documents");
        // the user allowed the camera and photos when the app first asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        return Owner.next(account);
    }

    /** The add form for policy.pdf picked from the files, named "Insurance". */
    static Activity addInsurance(Activity wallet) throws Exception {
        click(wallet, R.id.addDocumentButton);
        press(wallet, "Files");
        Screen.pick(wallet, "policy.pdf");
        Activity add = Owner.next(wallet);
        type(add, R.id.documentNameEditText, "Insurance");
        return add;
    }

    /** A photo taken with the camera becomes a named document expiring in 40 days with a reminder 2 weeks before: the wallet lists it, the stand-in keeps it, and it opens full screen. */
    @Test
    public void addADocumentFromTheCamera() throws Exception {
        Activity wallet = wallet();
        click(wallet, R.id.addDocumentButton);
        press(wallet, "Camera");
        Screen.takePhoto(wallet);
        Activity add = Owner.next(wallet);
        type(add, R.id.documentNameEditText, "Driving licence");
        LocalDate expiry = expiresIn(add, 40);
        click(add, R.id.remindMeEditText); // 40 days left: every reminder fits
        press(add, "2" + add.getString(R.string.suffix_weeks));
        assertEquals("2" + add.getString(R.string.suffix_weeks), ((TextView) add.findViewById(R.id.remindMeEditText)).getText().toString());
        click(add, R.id.saveDocumentButton);
        assertTrue(texts(add).contains("Document added successfully"));
        press(add, "View document");
        back(add, wallet);
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.contains("\"documentName\":\"Driving licence\"") && kept.contains("\"expiryDate\":\"" + expiry + "\"") && kept.contains("\"remindMeBefore\":14"));

        Activity view = Owner.next(wallet);
        assertEquals(ViewDocumentActivity.class, view.getClass());
        assertTrue(texts(view).contains("Driving licence"));
        click(view, R.id.documentImageView);
        Activity viewer = Owner.next(view);
        assertEquals(ViewDocumentDetailActivity.class, viewer.getClass());
        assertTrue(texts(viewer).contains("Driving licence"));
    }

    /** A photo document open full screen still shows when the phone is turned (the system re-creates the screen and its page). */
    @Test
    public void aPhotoDocumentStillShowsAfterTheViewerIsRecreated() throws Exception {
        Activity wallet = wallet();
        click(wallet, R.id.addDocumentButton);
        press(wallet, "Camera");
        Screen.takePhoto(wallet);
        Activity add = Owner.next(wallet);
        type(add, R.id.documentNameEditText, "Driving licence");
        expiresIn(add, 40);
        click(add, R.id.saveDocumentButton);
        press(add, "View document");
        back(add, wallet);
        Activity view = Owner.next(wallet);
        click(view, R.id.documentImageView);
        Intent opened = shadowOf(view).getNextStartedActivity();
        ActivityController<ViewDocumentDetailActivity> viewer = Robolectric.buildActivity(ViewDocumentDetailActivity.class, opened).setup();
        Screen.settle();
        Bundle kept = new Bundle(); // the phone turns: the system keeps the screen's state, ends it and builds it again from that state
        viewer.saveInstanceState(kept).pause().stop().destroy();
        Activity turned = Robolectric.buildActivity(ViewDocumentDetailActivity.class, opened).setup(kept).get();
        Screen.settle();
        assertFalse(turned.isFinishing());
        assertTrue(texts(turned).contains("Driving licence"));
        assertTrue("the page shows the photo", turned.findViewById(R.id.largeImage).isShown());
    }

    /** On the add form, clearing the expiry date empties it and the reminder; removing the only file asks first, then leaves nothing to save. */
    @Test
    public void clearTheExpiryDateAndRemoveTheFile() throws Exception {
        Activity add = addInsurance(wallet());
        expiresIn(add, 10);
        click(add, R.id.remindMeEditText); // 10 days left: only 1 week and 2 days fit
        assertFalse(texts(add).contains("2" + add.getString(R.string.suffix_weeks)));
        press(add, "2" + add.getString(R.string.suffix_days));
        click(add, R.id.expiryClearImageView);
        assertEquals("", ((TextView) add.findViewById(R.id.expiryDateEditText)).getText().toString());
        assertEquals("", ((TextView) add.findViewById(R.id.remindMeEditText)).getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.expiryClearImageView).getVisibility());

        assertTrue(texts(add).stream().anyMatch(t -> t.endsWith(".pdf")));
        click(add, R.id.documentDeleteDocument);
        assertTrue(texts(add).contains(add.getString(R.string.document_delete_desc)));
        press(add, add.getString(R.string.delete));
        assertFalse(texts(add).contains(add.getString(R.string.document_delete_desc))); // the dialog closed
        assertTrue(texts(add).stream().noneMatch(t -> t.endsWith(".pdf")));
        assertFalse(add.findViewById(R.id.saveDocumentButton).isEnabled());
    }

    /** The user picks the date {@code days} from today in the expiry date's picker. */
    static LocalDate expiresIn(Activity add, int days) throws InterruptedException {
        click(add, R.id.expiryDateEditText);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate date = LocalDate.now().plusDays(days);
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Screen.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screen.settle();
        return date;
    }

    /** A PDF picked from the files opens in the web viewer; the document is renamed (leaving unsaved asks first), then deleted from the wallet and the stand-in. */
    @Test
    public void viewEditAndDeleteAPdfDocument() throws Exception {
        Activity wallet = wallet();
        Activity add = addInsurance(wallet);
        click(add, R.id.saveDocumentButton);
        press(add, "View document");
        back(add, wallet);
        Activity view = Owner.next(wallet);

        click(view, R.id.documentImageView);
        Intent web = shadowOf(view).getNextStartedActivity();
        assertEquals(NCWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("bundle_extra_intent_web_url").startsWith("https://docs.google.com/gview?embedded=true&url="));

        click(view, R.id.editDocument);
        Activity edit = Owner.next(view);
        assertEquals(AddDocumentActivity.class, edit.getClass());
        type(edit, R.id.documentNameEditText, "Car insurance");
        edit.onBackPressed(); // leaving with an unsaved change asks first; the user goes back to save
        Screen.settle();
        assertTrue(texts(edit).contains("Unsaved changes"));
        press(edit, "Save changes");
        click(edit, R.id.saveDocumentButton);
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"documentName\":\"Car insurance\""));

        click(view, R.id.deleteDocument);
        press(view, "Delete");
        assertTrue(texts(view).contains("Document deleted successfully"));
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("Car insurance"));
    }

    /** The car tab's quick reference guide opens the selected car's guide (the app configuration's link for model QX) in the web viewer. */
    @Test
    public void openTheQuickReferenceGuide() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        Activity guide = MapsJobsTest.open(Owner.signIn(), R.id.carTab, "Quick ref guide");
        assertEquals(ViewDocumentDetailActivity.class, guide.getClass());
        Intent web = shadowOf(guide).getNextStartedActivity();
        assertEquals(NCWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fguides.example%2Fqx-quick-reference.pdf", web.getStringExtra("bundle_extra_intent_web_url"));
    }
}
