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
import android.graphics.pdf.PdfDocument;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
        static {
            DeviceKeyStore.install();
            System.setProperty("java.vm.name", "Dalvik"); // the VM a device reports: Retrofit calls back on the main thread there
        }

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
     * The device's permission controller: a request for permissions that the app already holds is answered at once,
     * granted, with no dialog; a request for one not yet held waits for the user's answer (the test's).
     */
    @Implements(Activity.class)
    public static class DevicePermissions extends org.robolectric.shadows.ShadowActivity {
        @org.robolectric.annotation.RealObject private Activity activity;

        /** Every request comes here: on SDK 35 the two-argument form passes the device's id to this one. */
        @Implementation @Override protected void requestPermissions(String[] names, int code, int deviceId) {
            Object instrumentation = Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            List<IntentForResult> asked = ReflectionHelpers.getField(instrumentation, "startedActivitiesForResults");
            int before = asked.size();
            super.requestPermissions(names, code, deviceId);
            if (asked.size() == before) return; // turned away: one set at a time
            for (String n : names) if (activity.checkSelfPermission(n) != PackageManager.PERMISSION_GRANTED) return;
            Intent request = asked.remove(asked.size() - 1).intent;
            Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            new Handler(Looper.getMainLooper()).post(() -> receiveResult(request, Activity.RESULT_OK, result));
        }
    }

    /**
     * The device's part at process start, once the Application is up: the display paces frames (they come as time
     * passes, not all at once), the merged manifest's content providers are created (androidx.startup's initializers,
     * FirebaseInitProvider...), the device has its ANDROID_ID, and Play services has registered the app for messaging:
     * firebase-messaging's own token store holds a fresh token.
     */
    public static class Device extends DefaultTestLifecycle {
        /** The manifest's permissions of protection level normal, which a device grants at install. */
        private static final java.util.Set<String> NORMAL = java.util.Set.of("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.USE_FINGERPRINT", "android.permission.USE_BIOMETRIC", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.WAKE_LOCK", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.FOREGROUND_SERVICE",
                "com.google.android.c2dm.permission.RECEIVE", "com.brilator.turkey.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
        /** What the device's default handler met: an uncaught exception ends the app, so the test fails with it. */
        private static volatile Throwable fatal;
        /** The device's locale, which each new process starts with (the app sets the JVM-wide default when the user picks a language). */
        private static final Locale DEVICE_LOCALE = Locale.getDefault();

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
            ctx.getApplicationInfo().processName = ctx.getPackageName(); // as the package manager fills it for an app that names no process
            try {
                java.lang.reflect.Field clock = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
                clock.setAccessible(true); // a new process's animation clock has reported no time yet (the previous test's last time would hold scrolls still)
                ((ThreadLocal<?>) clock.get(null)).remove();
                if (androidx.work.impl.WorkManagerImpl.isInitialized()) { // a new process has no WorkManager yet; androidx.startup remembers the first test's, so its initializer runs here
                    androidx.work.impl.WorkManagerImpl.setDelegate(null);
                    java.lang.reflect.Field made = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
                    made.setAccessible(true);
                    made.set(null, null);
                    new androidx.work.WorkManagerInitializer().create(ctx);
                }
                PackageInfo pkg = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
                ProviderInfo[] providers = pkg.providers.clone();
                Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
                for (ProviderInfo p : providers)
                    Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
                Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f");
                DeviceCalendar.install(); // the device's calendar provider
                com.elsanix.brilator.application.NissanApplication.Companion.setAMAZON_AUTH_CODE(""); // a new process holds no assistant link yet (the app keeps
                com.elsanix.brilator.application.NissanApplication.Companion.setIMPLICIT_ALEXA_URL(""); // the last link's values for the process's life)
                com.elsanix.brilator.application.NissanApplication.Companion.setGOOGLE_ASSISTANT_URL("");
                for (String p : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                    if (NORMAL.contains(p)) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p); // granted at install
                ShadowFingerprintManager reader = Shadow.extract(ctx.getSystemService(FingerprintManager.class));
                reader.setIsHardwareDetected(true); // one fingerprint reader, one finger enrolled
                reader.setDefaultFingerprints(1);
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
            if (backendServer != null) backendServer.stop();
            backendServer = null;
            try { // the app's last answers (or refusals) reach the main looper now, which the next test starts empty, not in the next test
                Thread.sleep(250);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Locale.setDefault(DEVICE_LOCALE);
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
        for (Activity next; (next = Owner.next(activity)) != null; activity = next) System.out.println("started: " + next.getClass().getName());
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

    /** The backend stand-in of this test: each test starts from its seed data. */
    private static backend.BackendServer backendServer;

    /** The device is online: its active Wi-Fi network offers internet, and the backend stand-in answers. */
    public static void deviceOnline() throws java.io.IOException {
        if (backendServer == null) backendServer = backend.BackendServer.start(backend.BackendServer.PORT);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * The device's geocoding service (a network service of Play services): answers from the places the Places stand-in
     * searches (one list for both), the nearest one for a position, those whose name or address holds the asked text for a name.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        private static final Object[][] PLACES = com.google.android.libraries.places.api.net.PlacesClient.LocalPlaces.PLACES;

        @Implementation protected static boolean isPresent() { return true; }

        @Implementation protected List<Address> getFromLocation(double lat, double lng, int max) {
            Object[] near = Collections.min(Arrays.asList(PLACES), Comparator.comparingDouble(p -> Math.hypot((double) p[4] - lat, (double) p[5] - lng)));
            return List.of(address(near, lat, lng));
        }

        @Implementation protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener l) { l.onGeocode(getFromLocation(lat, lng, max)); }

        @Implementation protected List<Address> getFromLocationName(String name, int max) {
            List<Address> r = new ArrayList<>();
            String q = name.split(",")[0].trim().toLowerCase(Locale.ROOT); // a place, then its district, city or country after commas
            for (Object[] p : PLACES) {
                String place = (p[1] + ", " + p[2]).toLowerCase(Locale.ROOT);
                if (r.size() < max && (place.contains(q) || name.toLowerCase(Locale.ROOT).contains(((String) p[1]).toLowerCase(Locale.ROOT)))) r.add(address(p, (double) p[4], (double) p[5]));
            }
            return r;
        }

        @Implementation protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener l) { l.onGeocode(getFromLocationName(name, max)); }

        /** The place's address ("..., district, city, country") as a geocoder gives it, at the asked point. */
        private static Address address(Object[] p, double lat, double lng) {
            String[] parts = ((String) p[2]).split(", ");
            String district = parts[parts.length - 3], city = parts[parts.length - 2], country = new Locale("", (String) p[3]).getDisplayCountry(Locale.ENGLISH);
            Address a = new Address(Locale.getDefault());
            a.setFeatureName((String) p[1]);
            a.setSubLocality(district);
            a.setLocality(city);
            a.setAdminArea(city);
            a.setCountryName(country);
            a.setCountryCode((String) p[3]);
            a.setAddressLine(0, district + ", " + city + ", " + country);
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }
    }

    /**
     * The device's PDF writer (a native graphics library Robolectric lacks): each page is drawn on a bitmap of its
     * size, and the document holds each page as one image that fills it.
     */
    @Implements(PdfDocument.class)
    public static class DevicePdf {
        private final List<Bitmap> pages = new ArrayList<>();

        @Implementation protected void __constructor__() { }

        @Implementation protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            pages.add(page);
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, new Canvas(page)), ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation protected void finishPage(PdfDocument.Page page) { }

        @Implementation protected void close() { }

        @Implementation protected void writeTo(OutputStream out) throws IOException {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
            pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
            object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
            object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
            for (Bitmap page : pages) {
                int w = page.getWidth(), h = page.getHeight(), n = offsets.size() + 1;
                object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im " + (n + 2) + " 0 R >> >> /Contents " + (n + 1) + " 0 R >>", null);
                byte[] draw = (w + " 0 0 " + h + " 0 0 cm /Im Do").getBytes(StandardCharsets.US_ASCII);
                object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
                int[] argb = new int[w * h];
                page.getPixels(argb, 0, w, 0, 0, w, h);
                byte[] rgb = new byte[argb.length * 3];
                for (int p = 0; p < argb.length; p++) for (int c = 0; c < 3; c++) rgb[3 * p + c] = (byte) (argb[p] >> (16 - 8 * c));
                object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Length " + rgb.length + " >>", rgb);
            }
            StringBuilder xref = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int at : offsets) xref.append(String.format("%010d 00000 n \n", at));
            xref.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(pdf.size()).append("\n%%EOF\n");
            pdf.write(xref.toString().getBytes(StandardCharsets.US_ASCII));
            pdf.writeTo(out);
        }

        private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
            offsets.add(pdf.size());
            pdf.write((offsets.size() + " 0 obj\n" + dictionary + "\n").getBytes(StandardCharsets.US_ASCII));
            if (stream != null) {
                pdf.write("stream\n".getBytes(StandardCharsets.US_ASCII));
                pdf.write(stream);
                pdf.write("\nendstream\n".getBytes(StandardCharsets.US_ASCII));
            }
            pdf.write("endobj\n".getBytes(StandardCharsets.US_ASCII));
        }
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
