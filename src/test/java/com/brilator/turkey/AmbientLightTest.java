package com.brilator.turkey;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ambient light: the My car tab's row, Bluetooth permission and enabling, the scan for the module, the link, what the screen writes to it. */
@RunWith(RunApp.Host.class)
public class AmbientLightTest {

    /**
     * The ambient light module in the car, as the device's Bluetooth sees it (the host's part): a scan finds it by its
     * name, a link to it offers its service and characteristic, and it keeps every value written to it.
     */
    static final class Module extends BluetoothGattCallback {
        static final UUID SERVICE = UUID.fromString("00001234-0000-1000-8000-00805f9b34fb");
        static final UUID CHARACTERISTIC = UUID.fromString("00001235-0000-1000-8000-00805f9b34fb");
        final List<String> written = new ArrayList<>();
        final Handler radio = new Handler(Looper.getMainLooper());
        BluetoothGattCallback app;

        /** Advertises the module (name WT-0001) to the scans the app starts from now on. */
        Module(BluetoothAdapter adapter) {
            BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setName("WT-0001");
            byte[] name = "WT-0001".getBytes(StandardCharsets.US_ASCII);
            byte[] adv = new byte[name.length + 2];
            adv[0] = (byte) (name.length + 1);
            adv[1] = 0x09; // complete local name
            System.arraycopy(name, 0, adv, 2, name.length);
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(adv), -50, SystemClock.elapsedRealtimeNanos()));
            shadowOf(device).setGattConnectionInterceptor(gatt -> {
                BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
                service.addCharacteristic(new BluetoothGattCharacteristic(CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
                shadowOf(gatt).addDiscoverableService(service);
                app = shadowOf(gatt).getGattCallback();
                shadowOf(gatt).setGattCallback(this);
                radio.postDelayed(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED), 300);
            });
        }

        @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            radio.postDelayed(() -> app.onServicesDiscovered(gatt, status), 300);
        }

        String last() { return written.isEmpty() ? null : written.get(written.size() - 1); }

        @Override public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            written.add(new String(c.getValue(), StandardCharsets.UTF_8));
            app.onCharacteristicWrite(gatt, c, status);
        }
    }

    /** Runs the looper (and the backend's answers) for a while. */
    static void settle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 250; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Presses what shows this text (its row or button). */
    static void press(Activity a, String text) throws InterruptedException {
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" shown", v != null);
        Screen.tap(v);
        settle(1000);
    }

    /** The user answers the system's permission dialog: allows or denies what it asks for. */
    static void answerPermissions(Activity a, boolean allow) throws InterruptedException {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle(1500);
    }

    /** The user answers the system's "turn Bluetooth on?" request. */
    static void answerEnable(Activity a, BluetoothAdapter adapter, boolean allow) throws InterruptedException {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
        shadowOf(adapter).setEnabled(allow);
        shadowOf(a).receiveResult(asked.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /** Bluetooth is off; the seed owner signs in and opens Ambient light from the My car tab. */
    static Activity open(BluetoothAdapter adapter) throws Exception {
        shadowOf(adapter).setEnabled(false);
        Activity dashboard = Owner.signIn();
        settle(2000);
        Screen.tap(dashboard.findViewById(R.id.carTab));
        settle(1000);
        press(dashboard, dashboard.getString(R.string.label_ambient_light));
        Activity screen = Owner.next(dashboard);
        settle(1000);
        assertTrue(Owner.shows(screen, screen.getString(R.string.default_favorite_name1))); // the favourites are loaded
        return screen;
    }

    /** As {@link #open}, then the user allows Bluetooth and location and turns Bluetooth on; the module is in the car. */
    static Activity linked(BluetoothAdapter adapter, Module[] module) throws Exception {
        Activity screen = open(adapter);
        answerPermissions(screen, true); // Bluetooth scan and connect
        answerPermissions(screen, true); // location, for the scan
        answerEnable(screen, adapter, true);
        module[0] = new Module(adapter);
        settle(3000);
        return screen;
    }

    static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    /** Drags the seek bar's thumb to the given share of its height from the top, as a finger does. */
    static void drag(View bar, float share) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, bar.getHeight() * share, 0));
        settle(500);
    }

    @Test
    public void screenFindsTheModuleLinksAndWritesTheSelectedFavourite() throws Exception {
        Module[] module = new Module[1];
        Activity screen = linked(adapter(), module);
        assertTrue(Owner.shows(screen, screen.getString(R.string.title_connected)));
        assertEquals("#101599,21,19,15,45@", module[0].last()); // the first default favourite: on, both zones, red 0xFFFF3733 in 0..99, frequency 15, brightness 45
        View status = find(screen.getWindow().getDecorView(), screen.getString(R.string.title_connected));
        Screen.tap(((ViewGroup) status.getParent()).getChildAt(1)); // the power switch
        settle(500);
        assertEquals("#001599,21,19,15,45@", module[0].last());
    }

    @Test
    public void quickSetupWritesColourBrightnessModeAndFrequencyAndSavesAFavourite() throws Exception {
        Module[] module = new Module[1];
        Activity screen = linked(adapter(), module);
        View pager = screen.findViewById(R.id.ambient_home_pager); // the user swipes to Quick setup (a tapped tab's page slides in over drawn frames, which the host does not draw)
        Screen.drag(pager, pager.getWidth() - 10, 100, 20 - pager.getWidth() * 1.1f, 0);
        Screen.tap(((ViewGroup) screen.findViewById(R.id.rvDefaultColors)).getChildAt(3)); // preset 0xFF4D33FF
        settle(1000);
        assertEquals("#101529,19,99,15,45@", module[0].last());
        drag(screen.findViewById(R.id.seek_bar_brightness), 0.2f);
        assertEquals("#101529,19,99,15,80@", module[0].last());
        Screen.tap(screen.findViewById(R.id.flashLayout));
        settle(1000);
        assertEquals("#100029,19,99,15,80@", module[0].last());
        drag(screen.findViewById(R.id.seek_bar_frequency), 0.5f);
        assertEquals("#100029,19,99,50,80@", module[0].last());

        press(screen, screen.getString(R.string.title_add_to_favorites));
        android.app.Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.et_rename_favorite)).setText("Evening");
        Screen.tap(name.findViewById(R.id.alert_positive_button));
        settle(1000);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ambi_fav_add_success_msg)) != null);
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        settle(1000);
        press(screen, screen.getString(R.string.title_favorites));
        assertTrue(Owner.shows(screen, "Evening"));
    }

    /**
     * Refusals: a denied Bluetooth permission brings the app's alert, whose button opens the app's settings where the user
     * allows it; a refused "turn Bluetooth on" leaves Start scan, which asks again.
     */
    @Test
    public void refusedPermissionAndBluetoothAreAskedForAgain() throws Exception {
        BluetoothAdapter adapter = adapter();
        Activity screen = open(adapter);
        answerPermissions(screen, false);
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(find(alert.getWindow().getDecorView(), screen.getString(R.string.bt_permission_alert_title)) != null);
        Screen.tap(alert.findViewById(R.id.alert_positive_button));
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null); // back from the settings
        settle(2500);
        answerPermissions(screen, true); // location
        answerEnable(screen, adapter, false);
        settle(1500);
        assertTrue(Owner.shows(screen, screen.getString(R.string.start_scan)));
        press(screen, screen.getString(R.string.start_scan));
        answerEnable(screen, adapter, true);
        new Module(adapter);
        settle(3000);
        assertTrue(Owner.shows(screen, screen.getString(R.string.title_connected)));
    }

    /** No module answers the 30 s scan: the trouble-connecting page shows, and its Start scan finds the module later. */
    @Test
    public void scanWithoutTheModuleEndsOnTheTroublePageWhoseStartScanRetries() throws Exception {
        BluetoothAdapter adapter = adapter();
        Activity screen = open(adapter);
        answerPermissions(screen, true);
        answerPermissions(screen, true);
        answerEnable(screen, adapter, true);
        settle(32000);
        assertTrue(Owner.shows(screen, "Unable to locate the ambient light"));
        Module module = new Module(adapter);
        Screen.tap(screen.findViewById(R.id.bt_start_scan));
        settle(3000);
        assertTrue(Owner.shows(screen, screen.getString(R.string.title_connected)));
        assertEquals("#101599,21,19,15,45@", module.last());
    }
}
