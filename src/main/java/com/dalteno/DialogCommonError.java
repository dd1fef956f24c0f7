/*
 * Custom dialog that shows an error message, either with the layout's default buttons or, when a
 * listener is given, with Yes and No in place of Ok. Every button goes through onClick, which
 * calls the optional listener and then cancels the dialog.
 */
package com.dalteno;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Class is used for showing the custom error dialogs
 * with a given error message, optionally with
 * yes and no buttons.
 */
public class DialogCommonError extends Dialog implements View.OnClickListener {
    private TextView textViewOk;
    private TextView textViewYes;
    private TextView textViewNo;
    private OnDoneClickListner onDoneClikedListner;

    /**
     * No listener is kept, so taps only cancel the dialog; button visibility stays as the layout
     * defines it.
     */
    public DialogCommonError(Context context, String errorMsg) {
        super(context, R.style.cuckoo_dialog_style_simple);
        setContentView(R.layout.dialog_common_error);
        TextView textView = findViewById(R.id.textview_error_message);
        textView.setText(errorMsg);
        textViewOk = findViewById(R.id.textview_popup_ok);
        textViewOk.setOnClickListener(this);
        textViewYes = findViewById(R.id.textview_popup_yes);
        textViewYes.setOnClickListener(this);
        textViewNo = findViewById(R.id.textview_popup_no);
        textViewNo.setOnClickListener(this);
    }

    /**
     * Hides Ok and shows Yes and No, so a tap can only trigger onYesClicked or onNoClicked.
     */
    public DialogCommonError(Context context, String errorMsg, OnDoneClickListner onDoneClickListner) {
        super(context, R.style.cuckoo_dialog_style_simple);
        setContentView(R.layout.dialog_common_error);
        TextView textView = findViewById(R.id.textview_error_message);
        textView.setText(errorMsg);
        textViewOk = findViewById(R.id.textview_popup_ok);
        textViewOk.setOnClickListener(this);
        this.onDoneClikedListner = onDoneClickListner;
        textViewYes = findViewById(R.id.textview_popup_yes);
        textViewYes.setOnClickListener(this);
        textViewNo = findViewById(R.id.textview_popup_no);
        textViewNo.setOnClickListener(this);
        textViewYes.setVisibility(View.VISIBLE);
        textViewNo.setVisibility(View.VISIBLE);
        textViewOk.setVisibility(View.GONE);
    }

    /**
     * Views are matched by identity. Any other view returns early without cancelling, while a
     * matched button cancels the dialog even when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (v == textViewOk) {
            if (onDoneClikedListner != null) {
                onDoneClikedListner.onDoneClicked();
            }

        } else if (v == textViewYes) {
            if (onDoneClikedListner != null) {
                onDoneClikedListner.onYesClicked();
            }
        } else if (v == textViewNo) {
            if (onDoneClikedListner != null) {
                onDoneClikedListner.onNoClicked();
            }
        } else {
            return;
        }
        cancel();
    }

    public interface OnDoneClickListner {
        public void onDoneClicked();

        public void onYesClicked();

        public void onNoClicked();
    }

}
