package com.brilator.turkey;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, not a test: `mvn -q test -Dtest=RunApp [-Dactivity=FQN] [-Dextras=k=v,k=v]
 * [-Dqualifiers=...] [-Dscreenshot=target/app.png]`. Starts the manifest's Application, then the launcher activity
 * (or the one named), idles the main looper, prints the shown activity's view tree and saves a PNG of it.
 */
@RunWith(RunApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /** Robolectric as this app's device: the Device lifecycle below. */
    public static class Host extends RobolectricTestRunner {
        static { DeviceKeyStore.install(); }

        public Host(Class<?> c) throws InitializationError { super(c); }

        @Override protected Class<? extends TestLifecycle> getTestLifecycleClass() { return Device.class; }
    }

    /**
     * bindService as the system does it for the app's own services: the service is created once and hands its onBind
     * binder to the connection (named in robolectric.properties, so that every test has it).
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class BoundServices extends ShadowContextImpl {
        private static final Map<ComponentName, IBinder> BOUND = new HashMap<>();

        @Implementation @Override
        protected boolean bindService(Intent intent, ServiceConnection conn, int flags) {
            Context ctx = RuntimeEnvironment.getApplication();
            ResolveInfo r = ctx.getPackageManager().resolveService(intent, 0);
            if (r != null && r.serviceInfo.packageName.equals(ctx.getPackageName())) {
                if (Looper.myLooper() != Looper.getMainLooper()) { // the system creates services on the main thread
                    new Handler(Looper.getMainLooper()).post(() -> bindService(intent, conn, flags));
                    return true;
                }
                ComponentName cn = new ComponentName(ctx.getPackageName(), r.serviceInfo.name);
                IBinder binder = BOUND.computeIfAbsent(cn, c -> {
                    try { return Robolectric.buildService(Class.forName(c.getClassName()).asSubclass(Service.class), intent).create().get().onBind(intent); }
                    catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
                });
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, cn, binder);
            }
            return super.bindService(intent, conn, flags);
        }

        @Resetter public static void reset() { BOUND.clear(); }
    }

    /**
     * The device's part at process start, once the Application is up: the display paces frames (they come as time
     * passes, not all at once), the merged manifest's content providers are created (androidx.startup's initializers,
     * FirebaseInitProvider...), the device has its ANDROID_ID, and Play services has registered the app for messaging:
     * firebase-messaging's own token store holds a fresh token.
     */
    public static class Device extends DefaultTestLifecycle {
        /** What the device's default handler met: an uncaught exception ends the app, so the test fails with it. */
        private static volatile Throwable fatal;

        @Override public void beforeTest(Method method) {
            super.beforeTest(method);
            fatal = null;
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                System.out.println("FATAL EXCEPTION: " + t.getName());
                e.printStackTrace(System.out);
                if (fatal == null) fatal = e;
            });
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            Context ctx = RuntimeEnvironment.getApplication();
            try {
                PackageInfo pkg = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
                ProviderInfo[] providers = pkg.providers.clone();
                Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
                for (ProviderInfo p : providers)
                    Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
                Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f");
                String sender = ctx.getString(ctx.getResources().getIdentifier("gcm_defaultSenderId", "string", ctx.getPackageName()));
                ctx.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|" + sender + "|*",
                        new JSONObject().put("token", "local-registration-token").put("appVersion", String.valueOf(pkg.versionCode))
                                .put("timestamp", System.currentTimeMillis()).toString()).commit();
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public void afterTest(Method method) {
            super.afterTest(method);
            if (fatal != null) throw new AssertionError("the app crashed", fatal);
        }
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

    /** The device is online: its active Wi-Fi network offers internet, and the backend stand-in answers. */
    public static void deviceOnline() throws java.io.IOException {
        try { backend.BackendServer.start(backend.BackendServer.PORT); } catch (java.net.BindException running) { System.out.println("backend stand-in: port in use, keeping the running one"); }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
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
