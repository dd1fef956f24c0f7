/*
 * Backs one selectable feedback option: a title, an int image value, a selected flag and a
 * selected value, all changeable through setters.
 */
package com.elsanix.brilator.rsa.model;

public class RSAFeedbackModel {
    private String title;
    /**
     * Held as an int, not a string.
     */
    private int imageUrl;
    private boolean isSelected;
    private int selectedValue;

    /**
     * The constructor takes no image argument, so imageUrl reads 0 until setImageUrl is called.
     */
    public RSAFeedbackModel(String title, boolean isSelected, int selectedValue) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.isSelected = isSelected;
        this.selectedValue = selectedValue;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Writes the isSelected field that isSelected() reads.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
