/*
 * This is a dropdown input widget. It inflates a data-bound layout with a text field and its label
 * layout, left and right image views and an autocomplete list, and it takes its hint from the
 * first styled attribute. Tapping the text field or the right image calls the listener's
 * onDismissed and then opens the autocomplete popup. setDropDownAdapter fills that popup and hands
 * this view to a DropDownItemListener that handles item clicks. The other setters change the
 * icons, text, colour and enabled state.
 */
package com.elsanix.brilator.taltazo.widget;

import app.databinding.InputBindingBase;

import widget.animation.DropDownItemListener;
import widget.animation.DropDownListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel;
import com.brilator.turkey.R;

import java.util.List;

import adapter.CheckedChangeListener;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.content.ContextCompat;

public class DropDownCustomView extends LinearLayout implements View.OnClickListener {

    /**
     * Zero plays three roles here: no default style attribute or resource, the index of the first
     * styleable attribute, and "no drawable" for the unused compound-drawable slots.
     */
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public DropDownListener itemClickListener;
    public final InputBindingBase binding;

    public DropDownCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With attachToRoot set to true, the inflated layout becomes a child of this LinearLayout,
        // so every binding field refers to a view inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drop_down_custom_view, this, true);

        // If attrs or context is null, typedArray stays null and the hint step is skipped.
        TypedArray typedArray = null;
        if (attrs != null && context != null)
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownCustomView, DEFAULT_VALUE, DEFAULT_VALUE);

        // The first styleable attribute is used as the hint of both the layout and the text field
        String placeHolder;
        if (typedArray != null) {
            placeHolder = typedArray.getString(DEFAULT_VALUE);
            if (placeHolder != null) {
                binding.inputLayout.setHint(placeHolder);
                binding.editText.setHint(placeHolder);

            }
            // The array is recycled only after the hint has been read from it.
            typedArray.recycle();
        }

        // Both views share onClick, so either one opens the same popup.
        binding.editText.setOnClickListener(this);
        binding.rightDrawableImageView.setOnClickListener(this);
    }

    public void setDropDownAdapter(List<DropDownCustomViewModel> dataList) {
        // A null list leaves the current adapter and item listener in place.
        if (dataList == null) return;

        // The adapter's context, items and its regular and bold typefaces are set by direct field
        // assignment after it is built with the item layout.
        CheckedChangeListener dropDownAdapter = new CheckedChangeListener(context, R.layout.dealer_location_selection_item_view);
        dropDownAdapter.context = context;
        dropDownAdapter.items = dataList;
        dropDownAdapter.regularTypeface = ResourcesCompat.getFont(context, R.font.nissan_brand_regular);
        dropDownAdapter.boldTypeface = ResourcesCompat.getFont(context, com.tortavex.uicomponents.R.font.nissan_brand_bold);

        binding.autoCompleteTextView.setAdapter(dropDownAdapter);
        // Each call replaces both the adapter and the item click handler.
        binding.autoCompleteTextView.setOnItemClickListener(new DropDownItemListener(this));
    }

    public void setOnItemClickListener(DropDownListener dropDownListener) {
        // Null is ignored, so once a listener is set it cannot be cleared this way.
        if (dropDownListener != null)
            this.itemClickListener = dropDownListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editText:
            case R.id.rightDrawableImageView:
                // The listener is optional; when it is set, it is told before the popup opens.
                if (itemClickListener != null) itemClickListener.onDismissed();
                binding.autoCompleteTextView.showDropDown();
        }
    }

    public void setLeftDrawable(@DrawableRes int drawableRes) {
        // A zero id hides the left image, and any other id sets the image and shows it.
        if (drawableRes != 0) {
            binding.leftImageView.setImageResource(drawableRes);
            binding.leftImageView.setVisibility(View.VISIBLE);
        } else binding.leftImageView.setVisibility(View.GONE);
    }

    public void setRightDrawable(@DrawableRes int drawableRes) {
        // The drawable goes in the end slot of the text field and the other slots are cleared; a
        // zero id leaves the field unchanged.
        if (drawableRes != 0)
            binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(DEFAULT_VALUE, DEFAULT_VALUE, drawableRes, DEFAULT_VALUE);
    }

    public void setRightDrawables(@DrawableRes int drawableRes) {
        // A non-zero id only swaps the image; zero hides the right image view.
        if (drawableRes != 0)
            binding.rightDrawableImageView.setImageResource(drawableRes);
        else
            binding.rightDrawableImageView.setVisibility(View.GONE);
    }

    public void setText(String name) {
        if (name != null) binding.editText.setText(name);
    }

    public void setTextColor(int colorResId) {
        // The argument is a colour resource id, resolved through the stored context, not a packed
        // colour value.
        binding.editText.setTextColor(ContextCompat.getColor(context, colorResId));
    }

    public void setupEnable(boolean isEnable) {
        // Disabling both click sources stops them from opening the popup.
        binding.editText.setEnabled(isEnable);
        binding.rightDrawableImageView.setEnabled(isEnable);
    }
}
