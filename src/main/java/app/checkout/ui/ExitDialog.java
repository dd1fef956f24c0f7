/*
 * Builds a themed yes/no exit confirmation from the cf_dialog_exit layout. Both buttons get a
 * two-state text colour whose first entry is the theme's primary text colour, and the title and
 * message take that same colour. The no button only dismisses, while the yes button calls the
 * ExitListener's onExit and then dismisses; both use DismissClickListener.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.R;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatDialog;
import listeners.ExitListener;

public final class ExitDialog extends AppCompatDialog {

    public MaterialButton noButton;
    public MaterialButton yesButton;
    public AppCompatTextView messageView;
    public AppCompatTextView titleView;
    /**
     * Called by the yes button's listener before the dialog is dismissed.
     */
    public final ExitListener listener;
    public final CFTheme theme;

    public ExitDialog(Context context, CFTheme theme, ExitListener exitListener) {
            super(context, 0);
            this.listener = exitListener;
            this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cf_dialog_exit);

        this.noButton = (MaterialButton) findViewById(R.id.btn_no);
        this.yesButton = (MaterialButton) findViewById(R.id.btn_yes);
        this.titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        this.messageView = (AppCompatTextView) findViewById(R.id.tv_message);
        // The first colour comes from the theme and the second is fixed; each colour pairs with
        // the state set at the same index in states.
        int[] colors = new int[]{Color.parseColor(this.theme.getPrimaryTextColor()), -7829368};
        // ColorStateList uses the first state set that matches the view's state, so a set and its
        // negation together cover every state of the button.
        int[][] states = new int[][]{{16842910}, {-16842910}};
        ColorStateList yesStateList = new ColorStateList(states, colors);
        // Two lists with identical contents are built, one for each button.
        ColorStateList noStateList = new ColorStateList(states, colors);

        this.yesButton.setTextColor(yesStateList);
        this.noButton.setTextColor(noStateList);
        this.titleView.setTextColor(colors[0]);
        this.messageView.setTextColor(colors[0]);

        if (noButton != null)
            noButton.setOnClickListener(new DismissClickListener(this, 0));
        if (yesButton != null)
            yesButton.setOnClickListener(new DismissClickListener(this, 1));
    }
}
