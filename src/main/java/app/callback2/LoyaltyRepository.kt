package app.callback2

import androidx.lifecycle.E_2
import app.retrofit.ApiClient

/** Loyalty API client: the points balance (loyaltyPointsData) and the points history (pointsHistoryData). */
class LoyaltyRepository(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField var loyaltyPointsData = E_2<Any?>()
    @JvmField var pointsHistoryData = E_2<Any?>()
}
