package app.toolbar;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilator.turkey.R;

/**
 * View binding of the toolbar include (layout_toolbar) that the screens bind with bind(View). The screens read
 * the toolbar and its title under several names; each such name holds the same view. Views a screen's toolbar
 * lacks stay null.
 */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar, toolbarView, detailText, subtitle;
    public final AppCompatTextView toolbarTitle, titleView, titleText, titleTextView, toolBarTitle, title, textview, tvTitle, statusIcon, actionText, input;
    public final AppCompatTextView toolbarAction;
    public final AppCompatImageView backButton, addButton, filterIcon, imgDownload, callButton, actionIcon, favouriteIcon, closeBtnImageView;
    public final AppCompatAutoCompleteTextView searchText;

    private ToolbarBinding(View root) {
        rootView = root;
        Toolbar bar = root instanceof Toolbar ? (Toolbar) root : root.findViewById(R.id.toolbar);
        toolbar = toolbarView = detailText = subtitle = bar;
        AppCompatTextView name = root.findViewById(R.id.toolbar_title);
        toolbarTitle = titleView = titleText = titleTextView = toolBarTitle = title = textview = tvTitle = statusIcon = actionText = input = name;
        toolbarAction = root.findViewById(R.id.rightActionTextView);
        backButton = root.findViewById(R.id.toolbar_back);
        addButton = root.findViewById(R.id.toolbar_add);
        filterIcon = root.findViewById(R.id.img_filter);
        imgDownload = root.findViewById(R.id.toolbar_download);
        callButton = root.findViewById(R.id.toolbar_call);
        actionIcon = root.findViewById(R.id.imgShare);
        favouriteIcon = root.findViewById(R.id.toolbar_favourite);
        closeBtnImageView = root.findViewById(R.id.closeBtnImageView);
        searchText = root.findViewById(R.id.searchAutocompleteTextView);
    }

    public static ToolbarBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new ToolbarBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
