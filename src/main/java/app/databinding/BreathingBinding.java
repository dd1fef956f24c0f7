/*
 * Holds the views of one element row for data binding, all stored once with no observed fields.
 * Each text comes twice, in a plain form and an Expanded form. The two ConstraintLayout Groups let
 * a caller show or hide each set together, because a Group applies its visibility to every view it
 * references.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class BreathingBinding extends ViewDataBinding {
    public final AppCompatTextView effectsDesc;
    public final ConstraintLayout element;
    public final AppCompatTextView elementName;
    public final AppCompatTextView elementNameExpanded;
    public final AppCompatTextView elementValue;
    public final AppCompatTextView elementValueExpanded;
    /**
     * groupCollapsed and groupExpanded are separate groups, so switching forms means setting both
     * visibilities. Changing only one can show both sets or neither.
     */
    public final Group groupCollapsed;
    public final Group groupExpanded;
    public final AppCompatImageView imgDropdown;
    public final AppCompatTextView sourceDesc;
    public final AppCompatTextView tvElement;
    public final AppCompatTextView tvElementExpanded;

    /**
     * Eight of the twelve view parameters are AppCompatTextView, so the argument order must match
     * the field list exactly.
     */
    public BreathingBinding(Object _bindingComponent, View _root, AppCompatTextView effectsDesc, ConstraintLayout element, AppCompatTextView elementName, AppCompatTextView elementNameExpanded, AppCompatTextView elementValue, AppCompatTextView elementValueExpanded, Group groupCollapsed, Group groupExpanded, AppCompatImageView imgDropdown, AppCompatTextView sourceDesc, AppCompatTextView tvElement, AppCompatTextView tvElementExpanded) {
        super(_bindingComponent, _root, 0);
        this.effectsDesc = effectsDesc;
        this.element = element;
        this.elementName = elementName;
        this.elementNameExpanded = elementNameExpanded;
        this.elementValue = elementValue;
        this.elementValueExpanded = elementValueExpanded;
        this.groupCollapsed = groupCollapsed;
        this.groupExpanded = groupExpanded;
        this.imgDropdown = imgDropdown;
        this.sourceDesc = sourceDesc;
        this.tvElement = tvElement;
        this.tvElementExpanded = tvElementExpanded;
    }
}
