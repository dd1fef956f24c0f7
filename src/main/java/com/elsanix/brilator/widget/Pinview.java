package com.elsanix.brilator.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brilator.turkey.R;

import java.util.ArrayList;
import java.util.List;

import ui.pinview.PinviewListener;

/**
 * A row of one-digit boxes for an OTP or PIN. Typing a digit moves focus to the next box,
 * backspace in an empty box goes back one, and filling the last box reports the whole value to the
 * PinviewListener. The OTP view (id otp_view) has six visible boxes; other uses (the app PIN) have
 * four masked boxes.
 */
public class Pinview extends LinearLayout {

    public static final int OTP_LENGTH = 6;
    public static final int PIN_LENGTH = 4;

    /** The boxes, first to last. */
    public final List<EditText> editTextList = new ArrayList<>();

    /** Outer click listener, told after a click has moved focus to the first empty box. */
    public View.OnClickListener clickListener;

    /** True once the user has changed a box since the flag was last cleared. */
    private boolean valueChanged;

    private PinviewListener listener;
    private int pinLength;
    private boolean password;
    /** Set while setValue fills boxes, so programmatic changes do not move focus or notify. */
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        boolean otp = getId() == R.id.otp_view;
        pinLength = otp ? OTP_LENGTH : PIN_LENGTH;
        password = !otp;
        createEditTexts();
        super.setOnClickListener(v -> {
            requestPinFocus();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    private void createEditTexts() {
        removeAllViews();
        editTextList.clear();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            final int index = i;
            EditText box = new EditText(getContext());
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(margin, 0, margin, 0);
            box.setLayoutParams(params);
            box.setGravity(Gravity.CENTER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(password
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_NUMBER);
            box.setImeOptions(i == pinLength - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
            box.addTextChangedListener(new BoxWatcher(index));
            box.setOnKeyListener((v, keyCode, event) -> onBoxKey(index, keyCode, event));
            editTextList.add(box);
            addView(box);
        }
    }

    /** A digit entered in box index moves on to the next box, or reports the value from the last. */
    private void onBoxChanged(int index, Editable s) {
        if (settingValue) {
            return;
        }
        valueChanged = true;
        if (s.length() == 0) {
            return;
        }
        if (index < pinLength - 1) {
            EditText next = editTextList.get(index + 1);
            next.setEnabled(true);
            next.requestFocus();
        } else if (getValue().length() == pinLength && listener != null) {
            listener.onPinEntered(this);
        }
    }

    /** Backspace in an empty box clears and focuses the previous one. */
    private boolean onBoxKey(int index, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && editTextList.get(index).length() == 0 && index > 0) {
            EditText previous = editTextList.get(index - 1);
            previous.setText("");
            previous.requestFocus();
            return true;
        }
        return false;
    }

    public void setPinViewEventListener(PinviewListener listener) {
        this.listener = listener;
    }

    /** The digits typed so far, first box first. */
    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : editTextList) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /** Puts value into the boxes one character each; extra characters are dropped. Does not notify. */
    public void setValue(String value) {
        String v = value == null ? "" : value;
        settingValue = true;
        try {
            for (int i = 0; i < editTextList.size(); i++) {
                editTextList.get(i).setText(i < v.length() ? String.valueOf(v.charAt(i)) : "");
            }
        } finally {
            settingValue = false;
        }
    }

    public List<EditText> getEditTexts() {
        return editTextList;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        if (pinLength > 0 && pinLength != this.pinLength) {
            String old = getValue();
            this.pinLength = pinLength;
            createEditTexts();
            setValue(old);
        }
    }

    public boolean isValueChanged() {
        return valueChanged;
    }

    public void setValueChanged(boolean valueChanged) {
        this.valueChanged = valueChanged;
    }

    /** Focuses the first empty box (the last one when all are filled) and shows the keyboard. */
    public void requestPinFocus() {
        for (EditText box : editTextList) {
            if (box.length() == 0) {
                box.requestFocus();
                showKeyboard();
                return;
            }
        }
        if (!editTextList.isEmpty()) {
            editTextList.get(editTextList.size() - 1).requestFocus();
            showKeyboard();
        }
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        for (EditText box : editTextList) {
            if (box.length() == 0) {
                return box.requestFocus();
            }
        }
        return editTextList.isEmpty()
                ? super.requestFocus(direction, previouslyFocusedRect)
                : editTextList.get(editTextList.size() - 1).requestFocus();
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = findFocus();
        if (imm != null && focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    /** Key events set on the Pinview go to every box, so a screen can watch backspace and enter. */
    @Override
    public void setOnKeyListener(View.OnKeyListener l) {
        for (int i = 0; i < editTextList.size(); i++) {
            final int index = i;
            editTextList.get(i).setOnKeyListener((v, keyCode, event) ->
                    onBoxKey(index, keyCode, event) || (l != null && l.onKey(v, keyCode, event)));
        }
    }

    private final class BoxWatcher implements TextWatcher {
        private final int index;

        BoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onBoxChanged(index, s);
        }
    }
}
