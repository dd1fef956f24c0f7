/*
 * Forwards a click to a static BottomSheetView handler with the stored sheet and the clicked view;
 * the int given at construction decides which handler runs.
 */
package com.tortavex.uicomponents;

public final class BottomSheetClickListener implements android.view.View.OnClickListener {
    public final int clickType;

    public final com.tortavex.uicomponents.BottomSheetView sheetView;

    public  BottomSheetClickListener(com.tortavex.uicomponents.BottomSheetView sheetView, int bindingItemId) {
        this.clickType = bindingItemId;
        this.sheetView = sheetView;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (clickType){
            case 0:
                BottomSheetView.onCancelClicked(sheetView, view);
                break;
            // Only 0 means cancel; every other id runs the right action.
            default:
                BottomSheetView.onRightActionClicked(sheetView, view);
                break;
        }
    }
}
