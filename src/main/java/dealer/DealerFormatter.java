/*
 * Fills a dealer's derived fields in place. The display name comes from the name and branch id,
 * and the full address from the address line, county and state joined by AppUtils.joinParts.
 */
package dealer;

import app.config.CarImageConfigHolder;

import android.text.TextUtils;

import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes;
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo;
import com.elsanix.brilator.servicebooking.model.servicelanding.Address;
import com.elsanix.brilator.utils.AppUtils;

public abstract class DealerFormatter {
    public static void populateDealerInfo(DealerInfo dealerInfo) {
        if (dealerInfo != null) {
            String branchId = dealerInfo.getBranchId();
            StringBuilder sb = new StringBuilder();
            // Example: name Central with branch B12 gives "Central (B12) " with a trailing space,
            // while a null or empty branch gives just "Central".
            sb.append(dealerInfo.getName()).append(TextUtils.isEmpty(branchId) ? "" : " (" + branchId + ") ");
            dealerInfo.setDisplayName(sb.toString());

            Address address = dealerInfo.getAddress();
            if (address != null) {
                CarImageConfigRes configInstance = CarImageConfigHolder.getCarImageConfig();
                String tempFullAddress = AppUtils.joinParts(new String[]{address.getAddressLine(),
                        address.getCounty(), address.getState()});
                dealerInfo.setFullAddress(tempFullAddress);
            }
        }

    }
}
