/*
 * One countdown timer serves three screens, selected by type. Type 0 shows the seconds left on the
 * access-code resend text and re-enables resend at the end. Type 1 does the same on the loyalty
 * OTP hint and then refreshes that screen. Any other type updates the scan progress text and, when
 * finished, starts an 8-second ScanCountdownTimer. The activity must be of the class its type
 * implies, or the casts throw ClassCastException.
 */
package app.login.handlers

import android.os.CountDownTimer
import com.elsanix.brilator.login.activity.AccessCodeActivity
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyOTPActivity
import com.brilator.turkey.R
import app.base.BaseActivity
import mil.obmeren.MilScanActivity
import mil.obmeren.ScanCountdownTimer

class OtpCountDownTimer : CountDownTimer
{
    constructor(activity: MilScanActivity) : super(5000L, 1000L)
    {   // counts down 5 secs, on tick interval is 1 sec
        this.type = 2
        this.activity = activity
    }

    // Runs 30 seconds with one-second ticks; callers pair type 0 with AccessCodeActivity and type
    // 1 with LoyaltyOTPActivity.
    constructor(activity: BaseActivity, type: Int) : super(30000L, 1000L)
    {
        this.type = type
        this.activity = activity
    }

    val activity: BaseActivity
    val type: Int

    override fun onTick(millisUntilFinished: Long)
    {
        when (type) {
            0 -> { // pin otp
                // Adding 1 rounds the whole seconds up: 29,400 ms left gives 29 + 1 = 30, shown as
                // "00:30 s".
                val mins = millisUntilFinished / 1000 + 1
                var endTime = "00:$mins s"
                // Pads single digits, so 4,200 ms gives 4 + 1 = 5, shown as "00:05 s".
                if (mins < 10) {
                    endTime = "00:0$mins s"
                }
                (activity as AccessCodeActivity).binding!!.resendText.text = endTime
            }
            1 -> { // loyalty otp
                val otpmins = millisUntilFinished / 1000 + 1
                var otptime = "00:$otpmins s"
                if (otpmins < 10) {
                    otptime = "00:0$otpmins s"
                }
                (activity as LoyaltyOTPActivity).binding!!.hintText.text = otptime
            }
            else -> { // mil scan
                MilScanActivity.progressData.value = activity.getString(R.string.accurate_scanning)
            }
        }
    }

    override fun onFinish()
    {
        when (type) { // 0-pin otp, 1-loyalty otp
            0 -> { // pin otp
                (activity as AccessCodeActivity).enableResend()
            }
            1 -> { // loyalty otp
                (activity as LoyaltyOTPActivity).viewModel!!.rewardLiveData.value = true
                // After the cast above, activity is smart-cast to LoyaltyOTPActivity, so binding
                // and viewModel resolve to that class's members.
                activity.binding!!.labelText.isEnabled = true
                activity.viewModel!!.isRefreshing.value = true
            }
            else -> { // mil scan
                MilScanActivity.progressData.value = activity.getString(R.string.keep_camera_steady)
                (activity as MilScanActivity).countdownTimer = ScanCountdownTimer(8000L, 1000L)
                activity.countdownTimer!!.start()
            }
        }
    }
}
