package com.brilator.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on a shown screen, for the job tests: tap a view as a finger does ({@link #tap}, which every user press
 * of the job tests goes through), press a view by id or by its text (on the screen, in its latest dialog or bottom
 * sheet), type, read the texts shown; and the host's part around
 * it: the time that passes, the result a finished screen hands back to the one that started it, a file picked in the
 * system picker or a photo the camera app takes.
 */
final class Screen {
    private Screen() { }

    /** Lets the main looper and the app's background work run for about 2 s, frames included. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** A finger on {@code v} at (x, y), in its coordinates, moved by (dx, dy) over 20 frames, then lifted. */
    static void drag(View v, float x, float y, float dx, float dy) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + dx * i / 20, y + dy * i / 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        settle();
    }

    /**
     * A finger's tap on {@code v}, as a device takes it: the user scrolls it into view, and the touch goes through its
     * window to whatever lies on top at that point. Fails where no finger can press it: a view not shown, disabled (or
     * in a disabled row), outside its window, or under a dialog of its screen. Runs a few frames, so the tap has acted.
     */
    static void tap(View v) {
        View pressed = v;
        while (!pressed.isClickable() && pressed.getParent() instanceof View) pressed = (View) pressed.getParent();
        String what = v + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
        frames(Owner.FRAMES);
        scrolled(v.getRootView()); // running scroll animations advance, as each drawn frame does on a device (this host draws none)
        if (!v.isShown()) throw new AssertionError(what + " is not shown");
        if (!pressed.isEnabled()) throw new AssertionError(what + " is disabled");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // the user scrolls to it
        frames(Owner.FRAMES);
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen)) throw new AssertionError(what + " lies outside its window");
        View window = v.getRootView();
        List<View> windows = WindowInspector.getGlobalWindowViews();
        for (View w : windows.subList(windows.indexOf(window) + 1, windows.size()))
            if (w.isShown() && ((WindowManager.LayoutParams) w.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION && screen(w) == screen(window))
                throw new AssertionError(what + " lies under a dialog");
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        frames(Duration.ofMillis(50));
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        frames(Owner.FRAMES);
    }

    /** Taps row {@code row} of the drop-down list shown over the screen (a spinner's or a text field's suggestions). */
    static void tapRow(int row) {
        List<View> windows = WindowInspector.getGlobalWindowViews();
        ListView list = null;
        for (View w : windows) if (w.isShown() && w.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) w.getLayoutParams()).type >= WindowManager.LayoutParams.TYPE_APPLICATION_PANEL // a spinner's panel, a text field's sub-panel
                && ((WindowManager.LayoutParams) w.getLayoutParams()).type <= WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL) list = MapsJobsTest.find(w, ListView.class);
        if (list == null) throw new AssertionError("no drop-down list is shown");
        list.setSelection(row); // the user scrolls the list to the row
        frames(Owner.FRAMES);
        tap(list.getChildAt(row - list.getFirstVisiblePosition()));
    }

    /** The screen (activity) a window belongs to. */
    private static Object screen(View window) {
        android.content.Context c = window.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    /** What a drawn frame does for scrolling: each view computes its running scroll animation (a smooth scroll ends once its time is up). */
    private static void scrolled(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrolled(((ViewGroup) v).getChildAt(i));
    }

    private static void frames(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static void click(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
        settle();
    }

    static void type(Activity a, int id, String text) throws InterruptedException {
        ((TextView) a.findViewById(id)).setText(text);
        settle();
    }

    /** Types {@code text} in the place field {@code id} and taps row {@code row} of the suggestions it drops down. */
    static void choose(Activity a, int id, String text, int row) throws InterruptedException {
        choose((AutoCompleteTextView) a.findViewById(id), text, row);
    }

    /** Types {@code text} in the place field and taps row {@code row} of the suggestions it drops down. */
    static void choose(AutoCompleteTextView field, String text, int row) throws InterruptedException {
        tap(field);
        field.getViewRootImpl().dispatchAppVisibility(true); // the host's window manager leaves the screen's window unseen and
        field.getViewRootImpl().windowFocusChanged(true); // unfocused (so no drop-down can show); a device's shows and focuses it
        field.setText(text);
        settle();
        tapRow(row);
        settle();
    }

    /** Presses the view showing {@code text} in the screen, its open bottom sheet or its latest dialog. */
    static void press(Activity a, String text) throws InterruptedException {
        List<View> roots = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f.getView() != null) roots.add(0, f.getView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(0, d.getWindow().getDecorView());
        roots.add(a.getWindow().getDecorView());
        for (View root : roots) {
            View v = find(root, text);
            if (v != null) {
                tap(v);
                settle();
                return;
            }
        }
        throw new AssertionError("nothing shows \"" + text + "\"");
    }

    /** Every non-empty text shown (visible) in the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Every non-empty text shown (visible) in the screen and in its latest dialog. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    /** The host hands the finished {@code child}'s result to {@code parent}, which started it for a result. */
    static Activity back(Activity child, Activity parent) throws InterruptedException {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
        return parent;
    }

    /** The system picker answers the screen's last request with {@code name}, a file the test wrote in the app's cache (a PNG or PDF made here when absent). */
    static void pick(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        if (!f.exists() && name.endsWith(".png")) png(f);
        else if (!f.exists()) java.nio.file.Files.write(f.toPath(), "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".getBytes());
        shadowOf(a).receiveResult(lastRequest(a), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        settle();
    }

    /** The camera app answers the screen's last capture request: it writes a photo where the request asked for it. */
    static void takePhoto(Activity a) throws Exception {
        Intent request = lastRequest(a);
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        png(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
        settle();
    }

    /** The latest request for a result (the device keeps them newest first). */
    private static Intent lastRequest(Activity a) {
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static void png(File f) throws IOException {
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    /** The first shown text view that shows the text, or null. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
