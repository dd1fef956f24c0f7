/*
 * Routes short deeplink codes to app screens and opens a campaign survey by id, starting each
 * target activity from the wrapped activity. handleDeeplink reads the selected car on every call
 * and uses it, with the cached customer type, to gate many destinations. Guests, and for a few
 * codes cars that are not connected, are skipped without any screen, yet the code still counts as
 * handled. openSurvey looks the survey id up in the stored campaign data before launching the
 * survey screen. Both methods read the application singleton's preferences, while the user data
 * field is read only once, when the handler is built.
 */
package app.config

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.base.BaseActivity
import app.text.StringHelpers
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.campaign.model.SurveyDatumUpdated
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.elsanix.brilator.document.activity.ViewDocumentDetailActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.healthstatus.activity.VehicleHealthStatusActivity
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity
import com.elsanix.brilator.mil.activity.MILDetectorActivity
import com.elsanix.brilator.mil.activity.MILLandingActivity
import com.elsanix.brilator.mil.activity.MILManualListActivity
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.elsanix.brilator.myaccount.activity.EmergencyContactActivity
import com.elsanix.brilator.myaccount.activity.MyAccountActivity
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.elsanix.brilator.myaccount.activity.OwnerManualActivity
import com.elsanix.brilator.myaccount.activity.SecuritySettingsActivity
import com.elsanix.brilator.alnonia.activity.AlnoNiaActivity
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicelog.activity.ServiceLogListActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity
import com.elsanix.brilator.smartwatch.activity.SmartWatchActivity
import com.elsanix.brilator.survey.activity.TriggeredSurveyActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity
import com.brilator.turkey.R
import java.util.Locale

/**
 * Wraps the activity used as context for every launched intent; the shop at home case also
 * finishes it after starting a dashboard.
 */
class DeeplinkHandler(val act: Activity) {

    /**
     * Read once at construction, so a login or customer type change after the handler is created
     * is not seen by the guest checks; null user data counts as not a guest, because the
     * comparison with 3 is then false.
     */
    val userData: UserData? = NissanApplication.getInstance()?.preferences?.userData

    /**
     * Starts the survey screen, with all given values as extras, for each stored survey entry
     * whose id equals surveyId. With no campaign data, a null or empty id, or no match, nothing
     * starts. Example: with entries whose ids are A and B and surveyId B, exactly one launch
     * happens with survey_id B; if two entries shared id B, the screen would be started twice.
     */
    fun openSurvey(surveyId: String?, surveyType: String?, userAction: String?, actionMsg: String?, campaignId: String?, thanksTitle:String?){
        val cmpList = NissanApplication.getInstance()?.preferences?.campaignData?.surveyData


        if(cmpList != null && surveyId != null && surveyId.isNotEmpty()) {
            val size = cmpList.size
            for (i in 0 until size) {
                val updated: SurveyDatumUpdated? = cmpList[i]
                if (updated != null && updated.id != null && updated.id == surveyId) {
                    val intent = Intent(act, TriggeredSurveyActivity::class.java)
                    intent.putExtra("survey_type", surveyType)
                    intent.putExtra("user_action", userAction)
                    intent.putExtra("action_msg", actionMsg)
                    intent.putExtra("thanks_Title",thanksTitle)
                    intent.putExtra("campaign_id", campaignId)
                    intent.putExtra("survey_id",surveyId)
                    act.startActivity(intent)
                }
            }

        }
    }


    // Returns true when the deeplink code is known, false otherwise
    fun handleDeeplink(deeplinkName: String?): Boolean {
        // Read fresh on each call, unlike the user data; a missing selected car makes
        // isConnectedCar false, which blocks the codes that need a connected car.
        val selectedCar = NissanApplication.getInstance()?.preferences?.selectedCar
        val isConnectedCar = selectedCar?.isConnectedCar == true
        // Customer type 3 marks a guest user
        val isTypeGuestUser = userData?.customerType == 3

        // A null code becomes the empty string, so it falls to the else branch and returns false.
        // Every matched branch returns true even when a gate stops the launch, so callers cannot
        // tell a blocked link from an opened one. Example: SDS001 for a guest returns true and
        // opens nothing.
        return when (deeplinkName ?: "") {
            "FS001", "PO001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, POIActivity::class.java)
                }
                return true
            }
            "LD001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, DealerListingActivity::class.java)
                }else  {
                    val baseActivity = act as BaseActivity
                    val intent = Intent(baseActivity, NCWebViewActivity::class.java)
                    // These extras give the web view screen its car position, page address and
                    // localized title.
                    intent.putExtra("extra_intent_selected_car_pos", 0)
                    intent.putExtra("bundle_extra_intent_web_url", "https://dealers.example")
                    intent.putExtra("bundle_extra_intent_web_title", baseActivity.resources.getString(R.string.label_locate_dealer))
                    baseActivity.startActivityChecked(intent, true)
                }
                return true
            }
            "QB001" -> {
                val qiblaPermissionIntent = Intent(act, QiblaPermissionActivity::class.java)
                // The QR flag is passed as false for this entry point; this code has no guest or
                // car gate.
                qiblaPermissionIntent.putExtra("QR", false)
                act.startActivity(qiblaPermissionIntent)
                return true
            }

            "SDS001" -> {
                // Needs both a non-guest user and a connected car; if either check fails, the code
                // is still handled but no screen opens.
                if (!isTypeGuestUser && isConnectedCar) {
                    StringHelpers.launchActivity(act, SmartDriveScoreActivity::class.java)
                }
                return true
            }
            "AL001" -> {

                val modelConfig = CarImageConfigHolder.carImageConfig
                val currentModelCode = NissanApplication.getInstance()?.preferences?.selectedCar?.modelCode ?: ""
                // Needs a non-guest user and a model code that the app utility reports as having
                // the feature; a missing car passes an empty model code.
                if (!isTypeGuestUser && AppUtils.isAmbientLightFeatureEnabled(currentModelCode)) {
                    StringHelpers.launchActivity(act, AmbientLightActivity::class.java)
                }
                return true
            }
            "MIL001" -> {
                if (!isTypeGuestUser) {
                    // A stored flag picks the screen: once it is set, the detector opens directly,
                    // otherwise the landing page. A missing preference store reads as false and
                    // leads to the landing page.
                    val isMilLaunched = NissanApplication.getInstance()?.preferences?.defaultPrefs?.getBoolean("cmw_isMilLaunched", false) ?: false
                    val activityClass = if (isMilLaunched) MILDetectorActivity::class.java else MILLandingActivity::class.java
                    StringHelpers.launchActivity(act, activityClass)
                }
                return true
            }
            "MA001" -> {
                StringHelpers.launchActivity(act, MyAccountActivity::class.java)
                return true
            }
            "CP001" -> {
                StringHelpers.launchActivity(act, MyCarProfileActivity::class.java)
                return true
            }
            "MA002" -> {
                StringHelpers.launchActivity(act, MyPersonalDetailsActivity::class.java)
                return true
            }
            "MA003" -> {
                StringHelpers.launchActivity(act, EmergencyContactActivity::class.java)
                return true
            }
            "MA004" -> {
                StringHelpers.launchActivity(act, SecuritySettingsActivity::class.java)
                return true
            }
            "DB001" -> {
                val intent = Intent(act, OwnerDashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops the existing back stack, so the dashboard becomes
                // the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                act.startActivity(intent)
                return true
            }
            "OM001" -> {
                StringHelpers.launchActivity(act, OwnerManualActivity::class.java)
                return true
            }
            "CM001" -> {
                StringHelpers.launchActivity(act, CampaignListActivity::class.java)
                return true
            }
            "MD001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, MyDocumentActivity::class.java)
                }
                return true
            }
            "FE001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, FuelExpenseDashboardActivity::class.java)
                }
                return true
            }
            "MC001" -> {
                if (!isTypeGuestUser && isConnectedCar) {
                    StringHelpers.launchActivity(act, AlnoNiaActivity::class.java)
                }
                return true
            }
            "LP001" -> {
                StringHelpers.launchActivity(act, LoyaltyRegisterActivity::class.java)
                return true
            }
            "CS001" -> {
                // Opens the car profile screen with the redemption-status flag set to true, not
                // through the plain launch helper.
                val planOrInstallationDetailsIntent = Intent(act, MyCarProfileActivity::class.java)
                planOrInstallationDetailsIntent.putExtra("is_for_redemption_status_check", true)
                act.startActivity(planOrInstallationDetailsIntent)
                return true
            }
            "WA001" -> {
                StringHelpers.launchActivity(act, SytelioActivity::class.java)
                return true
            }
            "TD001", "TD003" -> {
                StringHelpers.launchActivity(act, TestDriveLandingActivity::class.java)
                return true
            }
            "SB001", "SB003" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, ServiceBookingLandingActivity::class.java)
                }
                return true
            }
            "SB002" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, ServiceLogListActivity::class.java)
                }
                return true
            }
            "FB001" -> {
                StringHelpers.launchActivity(act, ContactDetailsActivity::class.java)
                return true
            }
            "RA001" -> {
                StringHelpers.launchActivity(act, RSAActivity::class.java)
                return true
            }
            "HS001" -> {
                // FB001 and HS001 both open the contact details screen.
                StringHelpers.launchActivity(act, ContactDetailsActivity::class.java)
                return true
            }
            "PL001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, ParkingLocationActivity::class.java)
                }
                return true
            }

            "SW001" -> {
                StringHelpers.launchActivity(act, SmartWatchActivity::class.java)
                return true
            }
            "VH001" -> {
                StringHelpers.launchActivity(act, VehicleHealthStatusActivity::class.java)
                return true
            }
            "VA001" -> {
                StringHelpers.launchActivity(act, VoiceAssistantActivity::class.java)
                return true
            }
            "MF001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, ManageTaltazoActivity::class.java)
                }
                return true
            }
            "MF002" -> {
                if (!isTypeGuestUser) {
                    val intent = Intent(act, TollCostActivity::class.java)
                    // Marks the toll cost screen as opened from the dashboard, which is why this
                    // intent is built by hand instead of using the launch helper.
                    intent.putExtra("Toll_cost_from_dashboard",true)
                    act.startActivity(intent)
                }
                return true
            }
            "QR001" -> {

                // Looks up the quick reference guide link for the selected car by comparing model
                // codes without regard to case. The last matching entry decides, and a matching
                // entry with a null link leaves no link. Example: model code ABC matches an entry
                // whose carModel is abc.
                val selectedCarQrgLink = NissanApplication.getInstance()?.preferences?.fcmAppConfig?.quickReferenceGuide
                val car2 = NissanApplication.getInstance()?.preferences?.selectedCar?.modelCode
                val selectedCarModel = car2?.lowercase(Locale.ROOT) ?: ""
                var qrgLink2: String? = ""
                if (selectedCarQrgLink != null && selectedCarQrgLink.size > 0) {
                    for (data2 in selectedCarQrgLink) {
                        val qrgModel = data2.carModel.lowercase(Locale.ROOT)
                        if (selectedCarModel.equals(qrgModel, ignoreCase = true)) {
                            qrgLink2 = data2.qrgLink?.also {
                                qrgLink2 = it
                            }
                        }
                    }
                }
                // With no match or an empty link nothing opens, yet the code is still reported as
                // handled.
                if (!TextUtils.isEmpty(qrgLink2)) {
                    val viewOwnerDetailManualIntent = Intent(act, ViewDocumentDetailActivity::class.java)
                    viewOwnerDetailManualIntent.putExtra("qrg_url",
                        qrgLink2
                    )
                    act.startActivity(viewOwnerDetailManualIntent)
                }
                return true
            }
            "DM001" -> {
                if (!isTypeGuestUser) {
                    StringHelpers.launchActivity(act, MILManualListActivity::class.java)
                }
                return true
            }
            "SH001" -> {
                // Sets a process-wide flag before either dashboard is started; it is not reset
                // here.
                NissanApplication.isForShopAtHomeDeeplink = true
                // Guests land on the guest dashboard at card position 2 and others on the owner
                // dashboard at position 3. In both cases the task is cleared and the current
                // activity is finished.
                if (isTypeGuestUser) {
                    val ownerDashboardIntent = Intent(act, GuestDashboardActivity::class.java)
                    ownerDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ownerDashboardIntent.putExtra("OWNER_DASHBOARD_CARD_POS", 2)
                    act.startActivity(ownerDashboardIntent)
                    act.finish()
                } else {
                    val ownerDashboardIntent = Intent(act, OwnerDashboardActivity::class.java)
                    ownerDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ownerDashboardIntent.putExtra("OWNER_DASHBOARD_CARD_POS", 3)
                    act.startActivity(ownerDashboardIntent)
                    act.finish()
                }
                return true
            }
            else -> { return false }
        }
    }


}
