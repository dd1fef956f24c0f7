package com.brilator.turkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import java.time.Duration;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, not a test: `mvn -q test -Dtest=RunApp [-Dactivity=FQN] [-Dextras=k=v,k=v]
 * [-Dqualifiers=...] [-Dscreenshot=target/app.png]`. Starts the manifest's Application, then the launcher activity
 * (or the one named), idles the main looper, prints the shown activity's view tree and saves a PNG of it.
 */
@RunWith(RunApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /** Uses the manifest's Application class, or the plain one while that class is not compiled yet. */
    public static class Host extends RobolectricTestRunner {
        static {
            DeviceKeyStore.install();
            try {
                Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(Files.readString(Path.of("src/main/AndroidManifest.xml")));
                if (m.find()) Class.forName(m.group(1), false, Host.class.getClassLoader());
            } catch (ClassNotFoundException | IOException e) {
                System.out.println("application class not compiled yet, starting with android.app.Application");
                try {
                    Field global = Class.forName(RobolectricTestRunner.class.getName() + "$DeprecatedTestRunnerDefaultConfigProvider").getDeclaredField("globalConfig");
                    global.setAccessible(true);
                    global.set(null, new Config.Builder().setApplication(android.app.Application.class).build());
                } catch (ReflectiveOperationException r) { throw new IllegalStateException(r); }
            }
        }

        public Host(Class<?> c) throws InitializationError { super(c); }
    }

    @Test
    public void run() throws Exception {
        String q = System.getProperty("qualifiers", "");
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("application: " + ctx.getClass().getName());
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name);
        for (String kv : System.getProperty("extras", "").split(",")) {
            int i = kv.indexOf('=');
            if (i > 0) intent.putExtra(kv.substring(0, i), kv.substring(i + 1));
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        deviceOnline();
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Intent next = nextScreen(activity);
        for (int hops = 0; hops < 5 && next != null && next.getComponent() != null; hops++) {
            System.out.println("started: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = nextScreen(activity);
        }
        System.out.println("shown: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        String shot = System.getProperty("screenshot", "");
        if (!shot.isEmpty() && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(shot)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("screenshot: " + shot);
        }
    }

    /** The device is online (its active Wi-Fi network offers internet, the backend stand-in answers) and has the app's Google services configuration (local values). */
    static void deviceOnline() throws java.io.IOException {
        try { backend.BackendServer.start(backend.BackendServer.PORT); } catch (java.net.BindException running) { System.out.println("backend stand-in: port in use, keeping the running one"); }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
                    .setApiKey("local").setProjectId("local").setGcmSenderId("000000000000").build());
    }

    /** Reports the network to the callbacks the screen registered, then runs its looper (and background work) for up to 10 s until it starts another screen. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(Looper.getMainLooper()).idle();
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(cm.getActiveNetwork());
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; i < 20 && next == null; i++) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void print(View v, String indent) {
        StringBuilder b = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try { b.append(" id=").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" text=\"").append(((TextView) v).getText()).append('"');
        b.append(v.getVisibility() == View.VISIBLE ? " visible" : " hidden");
        System.out.println(b);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
