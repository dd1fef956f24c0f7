/*
 * Holds one EMI plan row: four text views that EmiAdapter fills with a scheme's amount, months,
 * interest and total, and a radio button for choosing the plan. The constructor tints the radio
 * with the theme colour when checked and gray otherwise.
 */
package app.emi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.R;

import androidx.core.widget.CompoundButtonCompat;

public final class EmiPlanViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView planText;

    public final AppCompatTextView monthText;

    public final AppCompatTextView interestText;

    public final AppCompatTextView costText;
    /**
     * Its checked state comes from EmiAdapter comparing the row position with selectedIndex.
     */
    public final AppCompatRadioButton selectedRadio;

    public EmiPlanViewHolder(@NonNull View itemView, CFTheme theme) {
        super(itemView);

        this.planText = itemView.findViewById(R.id.emi_plan_tv);
        this.monthText = itemView.findViewById(R.id.emi_month_tv);
        this.interestText = itemView.findViewById(R.id.emi_interest_tv);
        this.costText = itemView.findViewById(R.id.emi_cost_tv);
        this.selectedRadio = itemView.findViewById(R.id.emi_selected_rb);

        /* set radio state tint list*/
        ColorStateList states =
                new ColorStateList(
                        new int[][] {
                                new int[] {android.R.attr.state_checked},
                                new int[] {-android.R.attr.state_checked},
                        },
                        new int[] {
                                Color.parseColor(theme.getNavigationBarBackgroundColor()),
                                Color.GRAY
                        });


        // CompoundButtonCompat applies the tint list on older Android versions as well as newer
        // ones.
        CompoundButtonCompat.setButtonTintList(selectedRadio, states);

    }

}
