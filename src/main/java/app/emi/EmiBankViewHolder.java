/*
 * Holds one bank row of an expandable list: a header with the bank image, name and arrow, and a
 * detail area with a nested RecyclerView. The constructor looks up the views, loads the divider
 * drawable with the current theme and creates a layout manager for the nested list. setExpanded
 * then opens or closes the detail area.
 */
package app.emi;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.R;

import androidx.core.content.res.ResourcesCompat;

/**
 * The ViewHolder used for the bank item.
 */
public final class EmiBankViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout bankInfoLayout;
    public final LinearLayoutCompat detailLayout;

    public final CFNetworkImageView bankImage;

    public final TextView bankName;

    public final AppCompatImageView arrowIcon;

    public final RecyclerView detailList;
    /**
     * A layout manager can belong to only one RecyclerView, so each holder creates its own.
     */
    public final LinearLayoutManager detailLayoutManager;
    public final CFTheme theme;
    /**
     * May be null, since ResourcesCompat.getDrawable can return null.
     */
    public final Drawable divider;

    /**
     * Initialize variables
     */
    public EmiBankViewHolder(@NonNull View itemView, CFTheme theme) {
        super(itemView);
        this.theme = theme;

        this.bankInfoLayout = itemView.findViewById(R.id.rl_emi_bank_info);
        this.detailLayout = itemView.findViewById(R.id.ll_emi_detail);

        this.bankImage = itemView.findViewById(R.id.emi_bank_img);
        this.bankName = itemView.findViewById(R.id.tv_emi_bank_name);

        this.arrowIcon = itemView.findViewById(R.id.iv_emi_detail_arrow);

        this.detailList = itemView.findViewById(R.id.emi_detail_rv);

        /* get the divider drawable*/
        divider =
                ResourcesCompat.getDrawable(
                        itemView.getContext().getResources(),
                        R.drawable.cf_emi_item_divider,
                        itemView.getContext().getTheme());
        detailLayoutManager = new LinearLayoutManager(itemView.getContext());

    }

    /**
     * Activates the row and shows the details when selected, and does the reverse otherwise. The
     * arrow animates over 200 ms to an absolute 180 or 0 degrees, so repeated calls with the same
     * flag leave it in place.
     */
    public final void setExpanded(boolean selected) {
        itemView.setActivated(selected);
        int visibility = selected ? View.VISIBLE : View.GONE;
        detailLayout.setVisibility(visibility);
        if (selected) {
            arrowIcon.animate().setDuration(200).rotation(180);
        } else {
            arrowIcon.animate().setDuration(200).rotation(0);

        }
    }
}
