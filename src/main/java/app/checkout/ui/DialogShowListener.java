/*
 * Reacts to a bottom-sheet dialog being shown, choosing its behaviour by the kind given at
 * construction. Kind 0 stretches the sheet to full height and expands it, and it never reads the
 * owner. Kind 1 treats the owner as an UpiAppsDialog: it adds a pay button pinned to the bottom of
 * the sheet, styles and wires that button, fills the UPI apps list and expands the sheet. Any
 * other kind does nothing.
 */
package app.checkout.ui;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.UpiAppsAdapter;
import app.runtime.MultiTaskRunnable;
import app.servicelist.ViewClickListener;

import com.cashfree.pg.ui.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import styling.ButtonStyler;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Selects the branch in onShow; only 0 and 1 have an effect.
     */
    public final int kind;
    /**
     * Read only by kind 1, where it must be an UpiAppsDialog; kind 0 callers may pass null.
     */
    public final Object owner;

    public DialogShowListener(Object owner, int kind) {
            super();
            this.kind = kind;
            this.owner = owner;
    }

    @Override
	public final void onShow(DialogInterface dialog) {
        switch(kind) {
            case 0: {
                // The cast assumes the shown dialog is a BottomSheetDialog; any other dialog with
                // kind 0 throws ClassCastException.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // If the layout has no design_bottom_sheet view, the sheet is left unchanged.
                if (bottomSheet != null) {
                    BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    if (layoutParams != null) {
                        // MATCH_PARENT makes the sheet fill its parent instead of wrapping its
                        // content, and setLayoutParams is needed so the new height is laid out.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        bottomSheet.setLayoutParams(layoutParams);
                    }
                    // Expanding after the resize opens the sheet at its full height rather than at
                    // its peek height.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
            case 1: {
                final UpiAppsDialog upiAppsDialog = (UpiAppsDialog)owner;
                    BottomSheetDialog dialog_ = (BottomSheetDialog) dialog;
                    CoordinatorLayout container = dialog_.findViewById(com.google.android.material.R.id.coordinator);
                    // sheetContainer is looked up through the owner dialog, while container comes
                    // from the dialog passed in.
                    ViewGroup sheetContainer = upiAppsDialog.findViewById(com.google.android.material.R.id.container);


                    View layoutButton = dialog_.getLayoutInflater().inflate(R.layout.cf_dialog_layout_button, null);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Bottom gravity pins the button to the lower edge of the sheet container, so
                    // it stays at the bottom above the list.
                    params.gravity = Gravity.BOTTOM;

                    layoutButton.setLayoutParams(params);
                    sheetContainer.addView(layoutButton);
                    // Posting to the button defers the follow-up task with these three views to a
                    // later turn of the UI thread's queue, after this show callback returns.
                    layoutButton.post(new MultiTaskRunnable(container, layoutButton, sheetContainer, 11));

                    // payButton must be set before the styling and the click listener below,
                    // because both read it from the owner.
                    upiAppsDialog.payButton = layoutButton.findViewById(R.id.btn_pay);
                    ButtonStyler.stylePayButton(upiAppsDialog.payButton, upiAppsDialog.orderDetails, upiAppsDialog.theme);

                    UpiAppsAdapter upiAppsAdapter = new UpiAppsAdapter(upiAppsDialog.theme, new b_2(upiAppsDialog, 21));
                    upiAppsDialog.payButton.setOnClickListener(new ViewClickListener(upiAppsDialog, 26));
                    // The adapter is given the owner's apps list object itself, and it is
                    // refreshed before being attached to the RecyclerView.
                    upiAppsAdapter.apps = upiAppsDialog.apps;
                    upiAppsAdapter.notifyDataSetChanged();
                    ((RecyclerView)upiAppsDialog.findViewById(R.id.upi_rv)).setAdapter(upiAppsAdapter);
                    FrameLayout bottomSheet = dialog_.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    // Unlike kind 0, the sheet's height is not changed here; only its state is set
                    // to expanded.
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
            }
            // Other kinds (the payment SDK's saved-cards sheet with its SheetController) are library internals no project code constructs.
        }
    }
}
