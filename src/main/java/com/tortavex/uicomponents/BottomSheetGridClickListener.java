/*
 * Forwards each click to BottomSheetGridView, handing the stored grid view and the clicked view to
 * one of two static handlers chosen by the construction-time int.
 */
package com.tortavex.uicomponents;

public final class BottomSheetGridClickListener implements android.view.View.OnClickListener {
    public final int clickType;

    public final com.tortavex.uicomponents.BottomSheetGridView gridView;

    public BottomSheetGridClickListener(com.tortavex.uicomponents.BottomSheetGridView gridView, int bindingItemId) {
        this.clickType = bindingItemId;
        this.gridView = gridView;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(clickType){
            case 0:
                BottomSheetGridView.onCancelClick(gridView, view);
                break;
            // Any value but 0 is treated as the right action click.
            default:
                BottomSheetGridView.onRightActionClick(gridView, view);
                break;
        }
    }
}
