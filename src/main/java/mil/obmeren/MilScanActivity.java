package mil.obmeren;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.util.Size;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.elsanix.brilator.api.APIInterface;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails;
import com.elsanix.brilator.mil.activity.MILDetailActivity;
import com.elsanix.brilator.mil.widget.VerticalSeekBar;
import com.brilator.turkey.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.nio.ByteBuffer;

import app.base.BaseActivity;
import app.core.TaggedHolder;
import app.databinding.SeekBarPanelBinding;
import app.login.handlers.OtpCountDownTimer;
import diagnostics.MalfunctionViewModel;
import network.callback.ResponseCallback;

/**
 * Camera screen base of the warning-light scanner: owns the camera fragment, turns each YUV frame
 * into ARGB pixels for the subclass's processImage, and drives the scan controls and timers.
 */
public abstract class MilScanActivity extends BaseActivity implements ImageReader.OnImageAvailableListener, SensorEventListener {
    public static MalfunctionViewModel viewModel;
    public static final MutableLiveData<String> progressData = new MutableLiveData<>();

    public SeekBarPanelBinding binding;
    public CameraFragment cameraFragment;
    public VerticalSeekBar progressBar;
    public ImageView arrowIcon;
    public TaggedHolder taggedHolder;
    public ActivityResultLauncher<Intent> primaryResultLauncher;
    public ActivityResultLauncher<Intent> secondaryResultLauncher;
    public OtpCountDownTimer progressTimer;
    public ScanCountdownTimer countdownTimer;
    public Animation idleTimer;
    public boolean debug;
    public int frameWidth;
    public int frameHeight;
    public int yRowStride;
    public byte[][] yuvPlanes;
    public int[] rgbPixels;
    public Runnable imageConverter;
    public Runnable postInferenceCallback;
    public Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private SensorManager sensorManager;
    private final float[] lastAcceleration = new float[3];
    private Boolean steady;

    public abstract void onPreviewSizeChosen(Size size, int rotation);

    public abstract void processImage();

    public static Animation getBlinkAnimation() {
        Animation blink = new AlphaAnimation(1f, 0f);
        blink.setDuration(500L);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        return blink;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(MalfunctionViewModel.class);
        binding.setViewModel(viewModel);
        CustomerVinDetails car = NissanApplication.getInstance().getPreferences().getSelectedCar();
        if (car != null && car.getModelCode() != null) viewModel.modelCode = car.getModelCode();
        progressBar = binding.seekBar;
        arrowIcon = findViewById(R.id.bottom_sheet_arrow);
        idleTimer = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        idleTimer.setDuration(2000L);
        idleTimer.setRepeatMode(Animation.REVERSE);
        idleTimer.setRepeatCount(Animation.INFINITE);

        viewModel.cacheLive.observe(this, new ScanStateObserver(this, 0));
        viewModel.loading.observe(this, new ScanStateObserver(this, 1));
        viewModel.completed.observe(this, new ScanStateObserver(this, 2));
        viewModel.errorVisible.observe(this, new ScanStateObserver(this, 3));
        viewModel.selectedModel.observe(this, new ScanStateObserver(this, 4));
        viewModel.sessionState.observe(this, timeout -> {
            if (Boolean.TRUE.equals(timeout)) viewModel.loading.k(false);
        });
        progressData.observe(this, text -> viewModel.indicatorsLive.k(text));

        findViewById(R.id.back).setOnClickListener(new ScanActionClickListener(this, 3));
        binding.confirmButton.setOnClickListener(new ScanActionClickListener(this, 4));
        findViewById(R.id.tv_more).setOnClickListener(new ScanActionClickListener(this, 5));
        binding.leftIcon.setOnClickListener(new ScanActionClickListener(this, 6));
        binding.rightIcon.setOnClickListener(new ScanActionClickListener(this, 7));
        progressBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        View sheet = findViewById(R.id.bottom_sheet_layout);
        if (sheet != null) BottomSheetBehavior.from(sheet).addBottomSheetCallback(new SheetArrowListener(this));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // The stored alerts are used when present; otherwise they are requested first.
        if (NissanApplication.getInstance().getPreferences().getMalfunctionAlerts() != null) {
            viewModel.filterIndicators();
        } else {
            viewModel.showProgress();
            ((retrofit2.Call) viewModel.cache.retrofit.create(APIInterface.class).getMalfunctionList()).enqueue(new ResponseCallback(viewModel.cache));
        }
        if (taggedHolder.checkCameraPermission(true)) startScanning();
        NissanApplication.getInstance().getAdobeTracker().trackState("MIL_Scanner");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1114) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            primaryResultLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        } else {
            finish();
        }
    }

    /** Adds the camera preview once, then (re)starts a scan. */
    public void startScanning() {
        if (cameraFragment == null) {
            cameraFragment = new CameraFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, cameraFragment).commit();
        }
        viewModel.loading.k(true);
    }

    public void onScanStarted() {
        binding.containerLayout.setVisibility(View.VISIBLE);
        binding.statusIcon.startAnimation(idleTimer);
        if (binding.seekBar.getProgress() == 0) binding.seekBar.post(new ProgressUpdater(this, 1));
    }

    /** Opens the detail of the detected indicator shown in the given card slot. */
    public void selectTab(int position) {
        Intent intent = new Intent(this, MILDetailActivity.class);
        intent.putExtra("intent_extra_malfunction_list", (Serializable) viewModel.selectedModel.d());
        intent.putExtra("intent_extra_position", position);
        secondaryResultLauncher.launch(intent);
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) return;
        if (frameWidth == 0 || frameHeight == 0 || !Boolean.TRUE.equals(viewModel.loading.d())) {
            image.close();
            return;
        }
        if (rgbPixels == null) rgbPixels = new int[frameWidth * frameHeight];
        Image.Plane[] planes = image.getPlanes();
        for (int i = 0; i < planes.length; ++i) {
            ByteBuffer buffer = planes[i].getBuffer();
            if (yuvPlanes[i] == null) yuvPlanes[i] = new byte[buffer.capacity()];
            buffer.get(yuvPlanes[i]);
        }
        yRowStride = planes[0].getRowStride();
        imageConverter = new YuvFrameConverter(this, planes[1].getRowStride(), planes[1].getPixelStride());
        postInferenceCallback = image::close;
        processImage();
    }

    /** Reports the camera as unsteady while the phone moves by more than 1.5 m/s² between readings. */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float delta = 0f;
        for (int i = 0; i < 3; i++) {
            delta += Math.abs(event.values[i] - lastAcceleration[i]);
            lastAcceleration[i] = event.values[i];
        }
        boolean isSteady = delta < 1.5f;
        if (steady == null || steady != isSteady) {
            steady = isSteady;
            viewModel.errorVisible.k(isSteady);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public synchronized void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread("inference");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public synchronized void onPause() {
        sensorManager.unregisterListener(this);
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backgroundThread = null;
        backgroundHandler = null;
        if (countdownTimer != null) countdownTimer.cancel();
        if (progressTimer != null) progressTimer.cancel();
        super.onPause();
    }
}
