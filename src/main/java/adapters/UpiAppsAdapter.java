// Stand-in for the payment SDK's list of UPI apps in the UPI sheet: a tapped app is marked and put on the sheet's pay button.
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.ui.UpiAppsDialog;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.ui.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;
import java.util.ArrayList;
import paymentmodes.UpiPaymentData;

/**
 * Single selection is kept as one row index, not as a flag on each app. A tap updates the index,
 * redraws every row, and sets the dialog's pay button from the tapped app.
 */
public final class UpiAppsAdapter extends RecyclerView.Adapter<UpiAppsAdapter.Holder> {
    /**
     * A raw list filled by the caller; each element is cast to CFUPIApp when bound. Replacing it
     * triggers no notification.
     */
    public ArrayList apps = new ArrayList();
    private final CFTheme theme;
    private final b_2 onSelect;
    /**
     * Starts at NO_POSITION (-1), which matches no row, so every radio button starts unchecked.
     */
    private int selected = RecyclerView.NO_POSITION;

    public UpiAppsAdapter(CFTheme theme, b_2 onSelect) {
        this.theme = theme;
        this.onSelect = onSelect;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final AppCompatRadioButton radio;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_img);
            name = view.findViewById(R.id.app_name);
            radio = view.findViewById(R.id.rb_upi);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_dialog_item_upi_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CFUPIApp app = (CFUPIApp) apps.get(position);
        holder.name.setText(app.getDisplayName());
        holder.name.setTextColor(Color.parseColor(theme.getPrimaryTextColor()));
        // The icon is decoded from its base64 text again on every bind.
        holder.icon.setImageBitmap(CFQRUtil.getBitmapFromBase64Icon(app.getBase64Icon()));
        // Set on every bind because reused holders would otherwise keep another row's checked
        // state.
        holder.radio.setChecked(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Example: with row 2 marked, a tap on row 0 sets selected to 0, and the full redraw
            // unchecks row 2 and checks row 0.
            selected = holder.getBindingAdapterPosition();
            notifyDataSetChanged();
            UpiAppsDialog dialog = (UpiAppsDialog) onSelect.dialog;
            // The tag carries the payment mode, app id, icon and name. The pay button is enabled
            // only after the first tap, and each later tap replaces the tag.
            dialog.payButton.setTag(new UpiPaymentData(PaymentMode.UPI_INTENT, app.getAppId(), app.getBase64Icon(), app.getDisplayName()));
            dialog.payButton.setEnabled(true);
        });
    }

    @Override
    public int getItemCount() { return apps.size(); }
}
