/*
 * Handles clicks on the shop-at-home screen. Type 0 goes back. Any other type builds a
 * request-call-back bottom sheet from the stored menu metadata, shows it, and records tracking
 * events. A customerType of 3 reads the guest menu metadata, and every other user reads the shop
 * menu metadata. Each call-back entry becomes one sheet row with a logo that follows the current
 * night mode, and the sheet's selections go to BottomSheetClickListener.
 */
package app.shophome

import android.content.res.Configuration
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.shophome.model.ShopMetaData
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj

class ShopHomeClickListener(val fragment: ShopAtHomeFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                // The list stays empty when no metadata or call-back list is stored, and the sheet
                // is still built and shown with that empty list.
                val callList = ArrayList<BottomSheetContentItemObj>()
                var shopMenuMeta: ShopMetaData? = null
                shopMenuMeta = if (NissanApplication.getInstance()?.preferences?.userData?.customerType == 3){
                    NissanApplication.getInstance()?.preferences?.getGuestMenuMeta()
                }else{
                    NissanApplication.getInstance()?.preferences?.getShopMenuMeta()
                }

                if (null != shopMenuMeta) {
                    if (shopMenuMeta.callBackList != null && shopMenuMeta.callBackList.isNotEmpty()) {
                        for (callBackData in shopMenuMeta.callBackList) {
                            var appLogo = ""
                            // Masking uiMode keeps only the night bits. When they are neither YES
                            // nor NO, appLogo stays empty, and a null dark or light URL also gives
                            // an empty string.
                            when (fragment.activity?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                                Configuration.UI_MODE_NIGHT_YES -> {
                                    appLogo = callBackData.darkURL ?: ""
                                }
                                Configuration.UI_MODE_NIGHT_NO -> {
                                    appLogo = callBackData.lightURL ?: ""
                                }
                            }
                            // Each row takes the web link, logo, title and description, and the
                            // two trailing flags are the same for every row.
                            callList.add(BottomSheetContentItemObj(callBackData.webLink, null, appLogo, callBackData.title, callBackData.description, false, true))
                        }
                    }
                }
                val bottomSheetContentObj = BottomSheetContentObj(
                    fragment.getString(R.string.request_call_back),
                    fragment.getString(R.string.label_cancel),
                    true,
                    callList
                )
                // The sheet is kept on the fragment so BottomSheetClickListener can dismiss it
                // after a choice.
                fragment.bottomSheetView = BottomSheetView
                    .getInstance(
                        fragment.requireActivity(),
                        fragment.childFragmentManager,
                        bottomSheetContentObj,
                        BottomSheetClickListener(fragment)
                    )
                fragment.bottomSheetView.show()

                NissanApplication.getInstance()?.adobeTracker?.trackPage("S@H_ReqCallBack", "SHOP@HOME")
                NissanApplication.getInstance()?.adobeTracker?.trackState("S@H_Landing_ReqCallBack")
            }
        }
    }
}
