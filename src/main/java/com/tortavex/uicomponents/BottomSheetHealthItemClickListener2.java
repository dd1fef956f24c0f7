/*
 * Forwards clicks to static handlers on BottomSheetHealthView, passing the item content object
 * given at construction, not a view owner, together with the clicked view.
 */
package com.tortavex.uicomponents;

public final class BottomSheetHealthItemClickListener2 implements android.view.View.OnClickListener {
    public final int clickType;

    public final com.tortavex.uicomponents.model.BottomSheetHealthItemContentObj itemContent;

    public BottomSheetHealthItemClickListener2(
            com.tortavex.uicomponents.model.BottomSheetHealthItemContentObj itemContent,
            int bindingItemId) {
        this.clickType = bindingItemId;
        this.itemContent = itemContent;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The id picks the branch: 0 calls positiveItemClick and every other value calls
        // negativeItemClick, so the stored id alone decides the outcome, not which view was
        // clicked.
        switch (clickType){
            case 0:
                BottomSheetHealthView.positiveItemClick(itemContent, view);
                break;
            default:
                BottomSheetHealthView.negativeItemClick(itemContent, view);
                break;
        }
    }
}
