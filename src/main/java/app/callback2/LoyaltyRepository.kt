package app.callback2

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramReq
import retrofit2.Call

/** Loyalty API client: the points balance or OTP request (loyaltyPointsData) and the points history or registration (pointsHistoryData). */
class LoyaltyRepository(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField var loyaltyPointsData = E_2<Any?>()
    @JvmField var pointsHistoryData = E_2<Any?>()

    /** Asks for a new OTP mail; the answer (masked e-mail) arrives on loyaltyPointsData. */
    fun resendOtp(hashedVehicleId: String, request: LoyaltyProgramReq) =
        (retrofit?.create(APIInterface::class.java)?.fetchLoyaltyProgramReg(hashedVehicleId, request) as Call<Any>?)
            ?.enqueue(ResultCallback(this, 0))

    /** Registration request (e-mail, or ID and licence, or all with the OTP); the answer arrives on pointsHistoryData. */
    fun register(hashedVehicleId: String, request: LoyaltyProgramReq) =
        (retrofit?.create(APIInterface::class.java)?.fetchLoyaltyProgramReg(hashedVehicleId, request) as Call<Any>?)
            ?.enqueue(ResultCallback(this, 1))
}
