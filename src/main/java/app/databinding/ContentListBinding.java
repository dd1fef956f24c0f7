/*
 * Holds the views of a layout with an app bar, icon, RecyclerView, title, subtitle, two groups, an
 * included toolbar and a footer, plus a DocumentDetailViewModel reference. The constructor only
 * stores the views it is given; assigning the model and filling the views is left to a subclass
 * through setViewData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.document.DocumentDetailViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    /**
     * Not final, unlike the view references, so it can change after construction; it stays null
     * until something assigns it.
     */
    public DocumentDetailViewModel viewData;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final Group contentGroup;
    public final Group emptyGroup;
    public final ToolbarBinding toolbarBinding;
    public final AppCompatTextView footer;

    public ContentListBinding(Object component, View root
            , AppBarLayout appBar_1
            , AppCompatImageView icon_5
            , RecyclerView list_6
            , AppCompatTextView title_7
            , AppCompatTextView subtitle_8
            , Group contentGroup_9
            , Group emptyGroup_10
            , ToolbarBinding toolbarBinding_11
            , AppCompatTextView footer_12) {
        // The 3 is the number of observable local field slots ViewDataBinding sets aside, so a
        // subclass can register up to three observed values, ids 0 to 2.
        super(component, root, 3
              );
        this.appBar = appBar_1;
        this.icon = icon_5;
        this.list = list_6;
        this.title = title_7;
        this.subtitle = subtitle_8;
        this.contentGroup = contentGroup_9;
        this.emptyGroup = emptyGroup_10;
        this.toolbarBinding = toolbarBinding_11;
        this.footer = footer_12;
    }

    /**
     * Nothing in this class reads viewData, so every use of the model lives in the implementation
     * of this method.
     */
    public abstract void setViewData(DocumentDetailViewModel ViewData);
}
