package provider

import android.content.Context
import android.content.SharedPreferences

/** The preferences the watch companion reads: login status, car model code and customer type. */
class AppProvider(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)

    fun putEntry(loginStatus: Int, carModelCode: String) =
        sharedPreferences.edit().putInt("LoginStatus", loginStatus).putString("car_model_code", carModelCode).apply()

    fun putText(customerType: String) = sharedPreferences.edit().putString("key_watch_cus_type", customerType).apply()
}
