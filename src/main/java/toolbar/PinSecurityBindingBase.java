package toolbar;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/** The action bar parts a menu callback reports to: the window callback and the toolbar. */
public class PinSecurityBindingBase {
    public Window.Callback windowCallback;
    public DecorToolbar decorToolbar;
}
