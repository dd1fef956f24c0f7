/*
 * Lists the user's other active devices from the stored auth token and lets the user sign out the
 * selected ones or all of them. onCreate copies the stored device list, keeps only active devices
 * other than this one, rewrites each last-updated date as a relative "last active" label, and
 * gives the result to DevicesViewModel, whose list then fills the adapter. Row taps arrive through
 * StatusCallback.onStatus, which toggles isSelected on the view model's items and updates
 * submitEnable. Both click handlers build a LogoutRequest from the adapter items, set loading and
 * call the repository, and the observers registered in onCreate react to the resulting LiveData
 * changes.
 */
package com.elsanix.brilator.login.activity

import app.login.handlers.androidId
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiViewAdapter
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.ActivitySignoutBinding
import app.login.handlers.FunctionObserver
import app.login.handlers.SignOutResultHandler
import app.login.handlers.SignOutStateObserver
import app.picker.StatusCallback
import app.pincode.DevicesViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.DeviceDetailInput
import com.elsanix.brilator.login.model.DeviceListItem
import com.elsanix.brilator.login.model.LogoutRequest
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SignOutActivity : BaseActivity(), StatusCallback {
    /**
     * Null until onCreate runs; both sign-out handlers read their devices back from its items.
     */
    var adapter: MultiViewAdapter? = null
    lateinit var viewModel: DevicesViewModel
    lateinit var binding: ActivitySignoutBinding

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signout)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)
        binding.setViewModel(viewModel)

        // Stays 0 when there is no auth token or no device list, so both titles then show 0.
        var maxDevice = 0


        val userData = NissanApplication.getInstance()?.preferences?.getUserData()
        val data = NissanApplication.getInstance()?.preferences?.getAuthToken()

        //showing the active devices from the stored auth response
        data?.activeDeviceslist?.let { list ->
            // Items are copied so the relative dates written below do not touch the stored token.
            val deviceList = list.map { it.copy() }
            val mdevices = ArrayList<DeviceListItem>()

            //checking application context
            applicationContext?.let {
                // When androidId is null the loop is skipped, so the view model gets an empty list
                // while maxDevice is still read from the token.
                androidId?.let { deviceId ->

                    for (i in deviceList.indices) {

                        //only other devices that are still active are listed
                        if (deviceList[i].deviceId != deviceId && deviceList[i].active == true) {

                            //updating last updated date string
                            deviceList[i].lastUpdatedDate = deviceList[i].lastUpdatedDate?.let { record ->

                                val tempTime: String = try {
                                    /**
                                     * The stored time is parsed as UTC, so the difference from the
                                     * current time does not depend on the phone's time zone.
                                     */
                                    val mDf = SimpleDateFormat("yyyy-MM-dd HH:mm", Resources.getSystem().configuration.locale)
                                    mDf.timeZone = TimeZone.getTimeZone("UTC")

                                    val creationDate = mDf.parse(record)
                                    val today = Date()
                                    //in milliseconds
                                    val diff = today.time - creationDate.time
                                    val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                                    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                                    val days = TimeUnit.MILLISECONDS.toDays(diff)
                                    /**
                                     * The first unit under its limit wins, so the label uses one
                                     * unit only: a record 90 minutes old gives seconds 5400,
                                     * minutes 90 and hours 1, which falls to the hour plural with
                                     * count 1.
                                     */
                                    when {
                                        seconds < 60 -> resources.getQuantityString(R.plurals.second, seconds.toInt(), seconds.toInt())
                                        minutes < 60 -> resources.getQuantityString(R.plurals.min, minutes.toInt(), minutes.toInt())
                                        hours < 24 -> resources.getQuantityString(R.plurals.hour, hours.toInt(), hours.toInt())
                                        else -> resources.getQuantityString(R.plurals.day, days.toInt(), days.toInt())
                                    }
                                } catch (e: Exception) {
                                    // A parse failure is not rethrown, so the label is still
                                    // built, with an empty relative part.
                                    e.printStackTrace()
                                    ""
                                }
                                String.format(getString(R.string.last_active_ago), tempTime)
                            }
                            mdevices.add(deviceList[i])
                        }
                    }
                }
            }

            //settings up device list and max device allowed
            viewModel.devices = mdevices
            // A missing limit in the token defaults to 3.
            maxDevice = data.maxDeviceLimit ?: 3
        }

        viewModel.titleStart.value = "$maxDevice ${getString(R.string.signout_device)}"
        var description = getString(R.string.signout_description)
        userData?.let {
            // Customer type 3 swaps in the guest wording; either text is formatted with maxDevice
            // below.
            if (it.customerType == 3) {
                description = getString(R.string.signout_guest_description)
            }
        }
        viewModel.titleEnd.value = String.format(description, maxDevice)



        //observers to listen for view model live changes and perform action
        viewModel.signOutState.observe(this, SignOutStateObserver(this, 0))
        // State and event use the same observer class and differ only by its second argument; the
        // two handlers below likewise differ by their index.
        viewModel.signOutEvent.observe(this, SignOutStateObserver(this, 1))
        viewModel.submitEnable.observe(this, FunctionObserver(1, SignOutResultHandler(this, 0)))
        viewModel.loading.observe(this, FunctionObserver(1, SignOutResultHandler(this, 1)))


        //initializing device adapter
        adapter = MultiViewAdapter(this)
        binding.mRecyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.layoutManager = layoutManager

        //updating device adapter with device list
        adapter?.let {
            // The cast only retypes the list; a null devices list leaves the adapter with null
            // items.
            it.items = viewModel.devices as MutableList<Any>?
            it.notifyDataSetChanged()
        }

        NissanApplication.getInstance()?.adobeTracker?.trackState("Login_MultiDevice")
    }


    fun signOutClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_MultiDevice_LogoutContinue", "LOGIN")
        val list: ArrayList<DeviceDetailInput> = ArrayList()
        // The !! throws if called before onCreate has set the adapter. Only selected devices are
        // sent, and any without a deviceId are skipped by continue.
        for (item in adapter?.items!! as List<DeviceListItem>) {
            if (item.isSelected) {
                val detailInput = DeviceDetailInput(item.isSelected, item.deviceId ?: continue)
                list.add(detailInput)
            }
        }
        // When no device is selected the request still goes out, carrying an empty list.
        val logoutUseCase = LogoutRequest(list)
        // loading is set before the call, so its observer runs before the repository is asked to
        // log out.
        viewModel.loading.value = true
        viewModel.repository.logout(logoutUseCase)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow takes the same path as the back button, which finishes the
        // activity.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * position is used as an index into viewModel.devices, so the adapter rows must stay in the
     * same order as that list.
     */
    override fun onStatus(position: Int) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_MultiDevice_Select", "LOGIN")

        // update state of device's object when its selected/deselected
        viewModel.devices?.get(position)?.isSelected = !(viewModel.devices?.get(position)?.isSelected!!)
        adapter?.notifyDataSetChanged()


        //records whether at least one device is selected
        viewModel.submitEnable.value = viewModel.devices?.any { it.isSelected } ?: false
    }


    fun allSignOutClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_MultiDevice_AllDeviceLogout", "LOGIN")

        val list: ArrayList<DeviceDetailInput> = ArrayList()
        for (item in adapter?.items!! as List<DeviceListItem>) {
            // Every listed device is sent as selected whatever its checkbox state; items without a
            // deviceId are still skipped.
            val detailInput = DeviceDetailInput(true, item.deviceId ?: continue)
            list.add(detailInput)
        }
        val logoutUseCase = LogoutRequest(list)
        viewModel.loading.value = true
        viewModel.repository.logout(logoutUseCase)
    }
}
