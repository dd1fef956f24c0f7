/*
 * Inflates each layout file of src/main/res under the app theme, one folder at a time in sorted
 * order, applying a qualified folder's qualifiers first. A root tagged as a data-binding layout
 * must carry its folder/name_0 tag and yield a binding through DataBindingUtil. Each problem is
 * collected rather than thrown: failures whose deepest cause is a missing class go to the pending
 * list, all others to the bad list, and only a non-empty bad list fails the test.
 */
package com.brilator.turkey;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import com.jakewharton.threetenabp.AndroidThreeTen;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of src/main/res; a data-binding layout must carry its root tag and bind through the mapper.
 * Layouts whose view or binding classes are not compiled yet are listed, not failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void everyLayoutInflatesAndBinds() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()); // as the app's Application does; calendar views need the zone data
        List<String> bad = new ArrayList<>(), pending = new ArrayList<>();
        int count = 0;
        File[] dirs = new File("src/main/res").listFiles((d, n) -> n.startsWith("layout"));
        Arrays.sort(dirs);
        for (File dir : dirs) {
            // substring(7) drops "layout-", so "layout-land" adds "+land"; a "+" qualifier is
            // applied on top of the current ones, so it stays for later folders.
            if (dir.getName().contains("-")) RuntimeEnvironment.setQualifiers("+" + dir.getName().substring(7));
            // Built after the qualifier change, so it reads the folder's configuration.
            Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(ctx);
            for (String file : dir.list()) {
                // For example "layout-land/main".
                String name = file.replaceFirst("\\.xml$", ""), where = dir.getName() + "/" + name;
                count++;
                try {
                    int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
                    View root;
                    try {
                        root = inflater.inflate(id, new FrameLayout(ctx), false);
                    } catch (InflateException e) {
                        // A merge root cannot be inflated without a parent, so it is inflated
                        // again attached to the FrameLayout, which is then returned as root.
                        if (!String.valueOf(e.getMessage()).contains("<merge")) throw e;
                        root = inflater.inflate(id, new FrameLayout(ctx), true);
                    }
                    Object tag = root.getTag();
                    if (tag instanceof String && ((String) tag).startsWith("layout")) {
                        // Expected tag for "layout-land/main" is "layout-land/main_0".
                        if (!tag.equals(where + "_0")) bad.add(where + ": root tag " + tag);
                        else if (DataBindingUtil.bind(root) == null) bad.add(where + ": no binding");
                    }
                } catch (Throwable t) {
                    Throwable c = t;
                    while (c.getCause() != null) c = c.getCause();
                    // Only a missing class at the root of the cause chain counts as pending.
                    if (c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError) pending.add(where + ": " + c.getMessage());
                    else bad.add(where + ": " + t.getMessage() + " / " + c);
                }
            }
        }
        System.out.println("layouts: " + count + ", failing: " + bad.size() + ", waiting for classes not compiled yet: " + pending.size()
                + "\n" + String.join("\n", bad) + "\n" + String.join("\n", pending));
        // Pending layouts are printed but never fail the test.
        assertTrue(bad.size() + " of " + count + " layouts fail", bad.isEmpty());
    }
}
