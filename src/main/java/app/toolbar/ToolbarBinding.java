package app.toolbar;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilator.turkey.R;

/**
 * View binding of the toolbar include (layout_toolbar: an AppBarLayout with the back image, the toolbar, its title and
 * one menu icon) that the screens bind with bind(View). The screens read the toolbar, its title and the menu icon under
 * several names; each such name holds the same view. Views a screen's toolbar lacks stay null.
 */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar, toolbarView, detailText, subtitle;
    public final AppCompatTextView toolbarTitle, titleView, titleText, titleTextView, toolBarTitle, title, textview, tvTitle, statusIcon, actionText, input, textViewTitle;
    public final AppCompatTextView toolbarAction, subtitleView;
    public final AppCompatImageView backButton, imageViewBack;
    public final AppCompatImageView menuItem, addButton, filterIcon, imgDownload, callButton, actionIcon, favouriteIcon, settingsIcon, shareIcon, icon, logo;
    public final AppCompatImageView closeBtnImageView;
    public final AppCompatAutoCompleteTextView searchText;

    private ToolbarBinding(View root) {
        rootView = root;
        Toolbar bar = root.findViewById(R.id.toolbar);
        toolbar = toolbarView = detailText = subtitle = bar;
        AppCompatTextView name = root.findViewById(R.id.toolbar_title);
        toolbarTitle = titleView = titleText = titleTextView = toolBarTitle = title = textview = tvTitle = statusIcon = actionText = input = textViewTitle = name;
        toolbarAction = subtitleView = root.findViewById(R.id.rightActionTextView);
        backButton = imageViewBack = root.findViewById(R.id.backImage);
        AppCompatImageView menu = root.findViewById(R.id.menu_item);
        menuItem = addButton = filterIcon = imgDownload = callButton = actionIcon = favouriteIcon = settingsIcon = shareIcon = icon = logo = menu;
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
