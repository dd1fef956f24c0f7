/*
 * Holds the views of one bank row and applies the theme once, when the holder is created. The name
 * takes the theme's primary text colour, and the radio button gets a tint list built from the
 * navigation bar colour and a fixed second colour. Because the theming happens here, a recycled
 * holder keeps it when it is rebound.
 */
package app.checkout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.widget.CompoundButtonCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.R;

public final class NetBankingViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final CFNetworkImageView logo;
    public final TextView nameView;
    public final AppCompatRadioButton radioButton;

    public NetBankingViewHolder(View itemView, CFTheme theme) {
            super(itemView);
            this.container = itemView.findViewById(R.id.nb_app);
            this.logo = itemView.findViewById(R.id.app_img);
            this.nameView = itemView.findViewById(R.id.app_name);
            this.radioButton = itemView.findViewById(R.id.rb_nb);

            int[] colors = new int[]{Color.parseColor(theme.getNavigationBarBackgroundColor()), -7829368};
            int textColorPrimary = Color.parseColor(theme.getPrimaryTextColor());
            // The radio tint uses the first colour for the first state set and the second colour
            // for its negation, so the two button states look different.
            int[][] states = new int[][]{{16842912}, {-16842912}};
            this.nameView.setTextColor(textColorPrimary);
            CompoundButtonCompat.setButtonTintList(this.radioButton, new ColorStateList(states, colors));
    }
}
