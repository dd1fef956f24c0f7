/*
 * Acts as one callback whose behaviour is fixed by the constructor's kind. invoke casts its
 * untyped argument to whatever that kind expects, so a wrong payload type throws
 * ClassCastException, and only kind 2 catches exceptions. The branches forward commands, filter
 * favorites, show the pairing dialog, react to scan state, report a survey result and toggle a
 * progress dialog. It keeps no state of its own: every read and write goes through the activity,
 * its view model and its dialog fields. It sets LiveData values directly and changes views, so
 * invoke has to run on the main thread.
 */
package ambientlight.ble

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Favorite
import ambientlight.ui.CancellableLightFragment
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.brilator.turkey.R
import logging.ErrorLogger
import logtree.LogTree

class AmbientLightHandler(private val kind: Int, private val activity: AmbientLightActivity): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                // Kind 0: the argument is already formatted command text, passed unchanged to the
                // activity for sending.
                val formattedAmbientData = p1 as String
                ErrorLogger.tree.tag("Moodlight cmd")
                LogTree.i()
                return activity.sendCommand(formattedAmbientData)
            }
            // Kind 1: a null list becomes an empty one. Otherwise only favorites whose deviceType
            // equals the view model's sendStep are kept, copied into a new mutable list and
            // published to favoriteList.
            1 -> {
                (p1 as List<Favorite>?).let {
                    with(activity.viewModel) {
                        favoriteList.value = (it?.filter { filter ->
                            filter.deviceType == sendStep
                        } ?: emptyList()).toMutableList()
                    }
                }
            }
            2 -> {
                (p1 as Boolean).let { listen ->
                    val statusTextValue = activity.lookingText
                    // Any exception from the dialog or fragment calls is printed and swallowed, so
                    // invoke returns normally.
                    try {
                        if (listen) {
                            // The fragment is created once and then reused. When one already
                            // exists it is dismissed first, so each true shows it again with the
                            // current lookingText as its message argument.
                            if (activity.mDialog == null) {
                                val fragment = CancellableLightFragment()
                                activity.mDialog = fragment
                                fragment.listener = activity
                            } else {
                                activity.mDialog!!.dismiss()
                            }
                            activity.binding.imgBluetooth.visibility = View.GONE
                            val bundle = Bundle()
                            bundle.putString("message", statusTextValue)
                            activity.mDialog!!.arguments = bundle
                            if (!activity.mDialog!!.isVisible)
                                activity.mDialog!!.show(
                                    activity.supportFragmentManager,
                                    "FullScreenDialog"
                                )
                        } else {
                            activity.mDialog?.dismiss()
                            // isAnalyticsLogged makes the AL001 campaign call happen at most once
                            // while the flag stays set. The first false dismisses the dialog and
                            // shows the campaign; later falses only dismiss.
                            if (!activity.isAnalyticsLogged) {
                                activity.showCampaignOrPromotion("AL001", "")
                                activity.isAnalyticsLogged = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                (p1 as Boolean).let { scanning ->
                    ErrorLogger.tree.tag(activity.LOG_TAG1)
                    LogTree.i(scanning)
                    // When scanning is true, lastSelectedId 0 opens fragment 1, while 1 or 3 shows
                    // the scan text and posts the kind 7 runnable after 1000 ms. In every case the
                    // Bluetooth icon is hidden, frequencyState is cleared and the BLE scan is
                    // stopped.
                    if (scanning) {
                        if (activity.viewModel.lastSelectedId == 0) activity.showFragment(1,false)
                        if (activity.viewModel.lastSelectedId == 1 || activity.viewModel.lastSelectedId == 3) {
                            activity.binding.txtScan.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(AmbientLightRunnable(7, activity),1000)
                        }
                        activity.binding.imgBluetooth.visibility = View.GONE
                        activity.viewModel.frequencyState.value = false
                        activity.stopBleScan()
                    } else {
                        activity.binding.txtScan.visibility = View.GONE
                        // A scan timeout starts only when frequencyState holds false and no
                        // favorite is being saved. A null value does not start one.
                        if (activity.viewModel.frequencyState.value != null && !activity.viewModel.frequencyState.value!! && !activity.viewModel.isFavoriteSaving) {
                            activity.startScanTimeout()
                        }
                    }
                }
            }
            4 -> {
                with(activity) {
                    // Both local helpers dismiss the current dialog before building a new one, so
                    // activeDialog refers to the dialog just shown.
                    fun showSuccessDialog() {
                        dismissDialog()
                        val successDialog = DialogConfig(
                            R.id.dialog_ambient_survey_success_popup_id, R.drawable.ic_confirmation_sent,
                            getString(R.string.survey_submit_success_title),
                            getString(R.string.survey_submit_success_message),
                            R.string.go_to_dashboard,
                            0
                        )
                        activeDialog =
                            ConfirmationDialog2(this, successDialog, activity).create()
                        activeDialog?.show()
                    }

                    fun showErrorDialog(message: String) {
                        dismissDialog()
                        val errorDialog = DialogConfig(
                            R.id.dialog_do_nothing_id, 0, "", message,
                            R.string.action_ok,
                            0
                        )
                        activeDialog =
                            ConfirmationDialog2(this, errorDialog, activity).create()
                        activeDialog?.show()
                    }

                    val wrapper = p1 as DataWrapper<*>?
                    surveyViewModel?.surveyResult?.value = false
                    wrapper?.let {
                        if (it.status == DataWrapper.Status.SUCCESS) {
                            showSuccessDialog()
                            NissanApplication.instance?.adobeTracker?.trackBackendResult(
                                "API_ServiceUserSurvey",
                                "User",
                                "Success"
                            )
                        } else if (it.status == DataWrapper.Status.ERROR) {
                            val exception = it.exception
                            // An exception goes to handleApiError; without one, a generic
                            // unknown-error dialog is shown. The tracker then receives the
                            // exception's errorCode, which is null in the second case.
                            exception?.let {
                                handleApiError(exception)
                            } ?: kotlin.run {
                                val errorMessage =
                                    getString(R.string.login_unknown_error_title)
                                showErrorDialog(errorMessage)
                            }
                            NissanApplication.instance?.adobeTracker
                                ?.trackBackendResult(
                                    "API_ServiceUserSurvey",
                                    "User",
                                    exception?.errorCode
                                )
                        }
                    }
                }
            }
            else -> {
                (p1 as Boolean).let {
                    // Any other kind takes a Boolean: true calls showProgressDialog with the
                    // loading text, and false calls dismissProgressDialog on the same fragment
                    // manager.
                    if (it) {
                        d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                    } else {
                        d_2.dismissProgressDialog(activity.supportFragmentManager)
                    }
                }
            }
        }
    }
}
