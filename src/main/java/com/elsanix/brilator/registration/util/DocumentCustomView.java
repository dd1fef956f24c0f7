/*
 * A LinearLayout that inflates a container and appends one file-picker row to it per addItemView
 * call, tagging each row by its index. Later calls find a row by its "choose_" tag and switch it
 * from the choose state to a preview of an image or a PDF, filling in the name and size text.
 * addItemView must run before showChooseOptions, and before any show call that names its tag,
 * because those methods look up views that exist only once rows are added.
 */
package com.elsanix.brilator.registration.util;

import app.databinding.ContainerBinding;
import app.databinding.FilePickerBaseBinding;

import app.document.adapter.PdfPagerAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;

import listener.CheckedChangeListener;
import app.result.ResultListener;

import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.brilator.turkey.R;

import java.io.File;

public class DocumentCustomView extends LinearLayout {

    public final Context context;
    public final ContainerBinding rootBinding;
    /**
     * Binding of the most recently added row; each addItemView call replaces it.
     */
    public FilePickerBaseBinding itemBinding;
    public ResultListener callbackListener;


    public DocumentCustomView(Context context1, AttributeSet attrs) {
        super(context1, attrs);
        this.context = context1;
        // Inflates the container layout and attaches it to this view, so containerLayout is in
        // place before any row is added.
        this.rootBinding = DataBindingUtil.inflate(LayoutInflater.from(context1), R.layout.document_custom_view, this, true);
    }

    // Add an item to the custom view
    public final void addItemView(int index) {

        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.document_item_view, null, true);
        if (itemBinding != null) {

            // The tags carry the index: index 2, for example, gives "choose_2" on the row and
            // "close_2" on both image views. showImageFile and showPdfFile find the row by this
            // choose tag.
            itemBinding.layout.setTag("choose_" + index);

            itemBinding.imageView.setTag("close_" + index);
            itemBinding.imageView2.setTag("close_" + index);

            // Each clickable view gets a CheckedChangeListener holding this view and a distinct
            // number: 0, 1 or 2.
            itemBinding.layout.setOnClickListener(new CheckedChangeListener(this, 0));
            itemBinding.imageView.setOnClickListener(new CheckedChangeListener(this, 1));
            itemBinding.imageView2.setOnClickListener(new CheckedChangeListener(this, 2));
            rootBinding.containerLayout.addView(itemBinding.getRoot());
        }
    }

    // Show image file in the view
    public final void showImageFile(Bitmap selectedBitmap, String fileName, String fileSize, String chooseLayoutTag) {
        ViewGroup containerViewGroup = rootBinding.containerLayout;

        // findViewWithTag searches the container tree. If no row carries the tag, for example
        // "choose_5" when only rows 0 to 2 exist, it returns null and the method does nothing.
        ConstraintLayout chooseViewContainer = containerViewGroup.findViewWithTag(chooseLayoutTag);

        if (chooseViewContainer != null) {
            ConstraintLayout chooseLayout = chooseViewContainer.findViewById(R.id.layout_choose_file);
            // The preview widgets live in the tagged view's parent, which must be a
            // ConstraintLayout or the cast throws ClassCastException.
            ConstraintLayout previewLayout = (ConstraintLayout) chooseViewContainer.getParent();
            AppCompatImageView imageView = previewLayout.findViewById(R.id.selected_image);
            ConstraintLayout pdfFileView = previewLayout.findViewById(R.id.viewLayout);

            Group imageLayout = previewLayout.findViewById(R.id.image_layout);

            AppCompatTextView fileNameTextView = previewLayout.findViewById(R.id.fileName);
            AppCompatTextView fileSizeTextView = previewLayout.findViewById(R.id.fileSize);

            // Hides the choose area and shows the preview frame and the image group; the PDF
            // group's visibility is left as it was.
            chooseLayout.setVisibility(GONE);
            pdfFileView.setVisibility(VISIBLE);
            imageLayout.setVisibility(VISIBLE);

            fileNameTextView.setText(fileName);
            fileSizeTextView.setText(fileSize);

            // A null bitmap still shows the name and size, but the view keeps whatever image it
            // held before.
            if (selectedBitmap != null) {
                // Display the file in the ImageView
                imageView.setImageBitmap(selectedBitmap);
            }
        }
    }


    // Show PDF file in the view
    public final void showPdfFile(File pdfFile, String fileName, String formattedFileSize, String chooseLayoutTag) {
        ViewGroup containerViewGroup = rootBinding.containerLayout;

        // Same tag lookup as in showImageFile, so an unknown tag leaves the view unchanged.
        ConstraintLayout chooseViewContainer = containerViewGroup.findViewWithTag(chooseLayoutTag);

        if (chooseViewContainer != null) {
            ConstraintLayout chooseLayout = chooseViewContainer.findViewById(R.id.layout_choose_file);
            ConstraintLayout previewLayout = (ConstraintLayout) chooseViewContainer.getParent();
            VerticalViewPager previewPager = previewLayout.findViewById(R.id.pager);
            ConstraintLayout pdfFileView = previewLayout.findViewById(R.id.viewLayout);
            Group pdfLayout = previewLayout.findViewById(R.id.pdf_layout);

            AppCompatTextView fileNameTextView = previewLayout.findViewById(R.id.fileName);
            AppCompatTextView fileSizeTextView = previewLayout.findViewById(R.id.fileSize);

            chooseLayout.setVisibility(GONE);
            pdfFileView.setVisibility(VISIBLE);
            pdfLayout.setVisibility(VISIBLE);

            fileNameTextView.setText(fileName);
            fileSizeTextView.setText(formattedFileSize);

            // With a null file, the name and size are shown but the pager keeps its previous
            // adapter, if it had one.
            if (pdfFile != null) {
                // Display the PDF pages in the pager
                previewPager.setAdapter(new PdfPagerAdapter(getContext(), pdfFile));
            }
        }
    }

    // Show choose options in the view
    public final void showChooseOptions() {
        // Acts only on the last added row through itemBinding, which is null until addItemView has
        // run once.
        itemBinding.layout.setVisibility(View.VISIBLE);
        itemBinding.layout2.setVisibility(GONE);

        itemBinding.group.setVisibility(View.GONE);
        itemBinding.group2.setVisibility(View.GONE);
    }

    // Set a callback listener for the custom view
    public void setCallBackListener(ResultListener resultListener) {
        // Stores the listener in the public callbackListener field, replacing any earlier one.
        this.callbackListener = resultListener;
    }
}
