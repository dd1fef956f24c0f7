// Stand-in for the payment SDK's section arrow: tinted with the theme, turned up when its section opens, down when it closes.
package paymentmodes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import com.cashfree.pg.core.api.CFTheme;

public final class ArrowAnimator {
    private final AppCompatImageView icon;

    public ArrowAnimator(AppCompatImageView icon, CFTheme theme) {
        this.icon = icon;
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
    }

    public void animateIconDownToUp() { icon.animate().rotation(180f).setDuration(200L).start(); }

    public void animateIconUpToDown() { icon.animate().rotation(0f).setDuration(200L).start(); }
}
