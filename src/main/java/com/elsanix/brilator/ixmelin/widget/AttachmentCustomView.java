/*
 * Custom LinearLayout that inflates an attachment layout and switches the per-attachment controls
 * (progress bar, stop, delete, restart, thumbnail). Each attachment's views are found inside the
 * binding's container by tags built as a prefix plus an identifier. updateProgress feeds a
 * percentage in and calls updateControls to choose which controls are visible.
 */
package com.elsanix.brilator.ixmelin.widget;

import app.databinding.AttachmentCustomViewBindingImpl;

import listener.ClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.elsanix.brilator.application.NissanApplication;
import com.brilator.turkey.R;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public class AttachmentCustomView extends LinearLayout {
    public final Context context;
    public ClickListener callBackListener;
    public final AttachmentCustomViewBindingImpl binding;

    public AttachmentCustomView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this with attachToParent true puts the inflated layout directly inside this
        // view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.attachment_custom_view, this, true);
    }

    /**
     * Finds the five views tagged "progress_", "stop_", "delete_", "restart_" and "thumb_" plus
     * data. The thumb flag drives the progress bar, not the thumbnail. The thumbnail is shown
     * exactly when restart is false.
     */
    public final void updateControls(String data, boolean delete, boolean stop, boolean restart, boolean thumb) {
        ProgressBar progressBar = binding.container.findViewWithTag("progress_" + data);
        AppCompatImageView stopButton = binding.container.findViewWithTag("stop_" + data);
        AppCompatImageView deleteButton = binding.container.findViewWithTag("delete_" + data);
        AppCompatImageView restartButton = binding.container.findViewWithTag("restart_" + data);
        AppCompatImageView imageThumb = binding.container.findViewWithTag("thumb_" + data);
        progressBar.setVisibility(thumb ? View.VISIBLE : View.GONE);
        stopButton.setVisibility(stop ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(delete ? View.VISIBLE : View.GONE);
        restartButton.setVisibility(restart ? View.VISIBLE : View.GONE);
        imageThumb.setVisibility(restart ? View.GONE : View.VISIBLE);
    }

    /**
     * This method updates progress of appropriate thumb
     *
     * @param progress Percentage of progress
     * @param data     identifier used in the tags of the attachment views
     */
    public final void updateProgress(final int progress, final String data) {
        // Returns with no change when the container is missing or the identifier is null or empty,
        // or when no progress view has the built tag.
        if (Objects.isNull(binding.container) || TextUtils.isEmpty(data)) {
            return;
        }
        final String progressViewTag = "progress_" + data;
        RelativeLayout layoutProgress;
        ProgressBar progressBar = binding.container.findViewWithTag(progressViewTag);
        if (Objects.isNull(progressBar)) {
            return;
        }
        progressBar.setProgress(progress);

        // Any value of 100 or more counts as done. For example, 100 applies the rounded background
        // to the parent and leaves only delete visible. The bar itself is hidden even if it has no
        // parent.
        if (progress > 99) {
            layoutProgress = (RelativeLayout) progressBar.getParent();
            if (Objects.nonNull(layoutProgress)) {
                layoutProgress.setBackground(
                        ContextCompat.getDrawable(NissanApplication.getInstance().getApplicationContext(), R.drawable.bg_rounded_corner));
                updateControls(data, true, false, false, false);
            }
            progressBar.setVisibility(View.GONE);
        } else {
            // In progress, only stop is visible and the bar shows only for nonzero values. For
            // example, 0 hides the bar, while 45 shows both stop and the bar.
            updateControls(data, false, true, false, progress != 0);
        }

    }

    public void setCallBackListener(ClickListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
