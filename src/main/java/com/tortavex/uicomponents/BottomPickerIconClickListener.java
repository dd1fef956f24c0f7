/*
 * Sends each click to one of two static handlers on BottomPickerIconListView, passing the stored
 * picker and the clicked view; the int fixed at construction picks the handler.
 */
package com.tortavex.uicomponents;

public final class BottomPickerIconClickListener implements android.view.View.OnClickListener {
    public final int clickType;

    public final com.tortavex.uicomponents.BottomPickerIconListView pickerView;
    public BottomPickerIconClickListener(com.tortavex.uicomponents.BottomPickerIconListView pickerView, int bindingItemId) {
        this.clickType = bindingItemId;
        this.pickerView = pickerView;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(clickType){
            case 0:
                BottomPickerIconListView.handleCancelClick(pickerView, view);
                break;
            // Any id other than 0, negatives included, runs the right action handler.
            default:
                BottomPickerIconListView.handleRightActionClick(pickerView, view);
                break;
        }
    }
}
