package com.elsanix.brilator.utils

import com.elsanix.brilator.servicebooking.widget.WidgetProviderServiceStatus
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ErrorBody
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.google.android.gms.maps.model.BitmapDescriptor
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.Gson
import okhttp3.ResponseBody
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** App-wide helpers: dates, amounts, error bodies, the user's cars and their images, language and feature flags. */
object AppUtils {
    private const val UPDATE_TIME_PATTERN = "dd/MM/yyyy HH:mm"
    private val seenFeatures = HashSet<String>()

    @Volatile private var refreshRequired = false

    // Dates

    @JvmStatic
    fun parseDate(date: String?, pattern: String): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(date: Date?): String = formatDate(UPDATE_TIME_PATTERN, date)

    @JvmStatic
    fun convertDateFormat(date: String?, fromPattern: String, toPattern: String): String? =
        parseDate(date, fromPattern)?.let { formatDate(toPattern, it) }

    @JvmStatic
    fun formatDateTime(date: Date?): String = formatDate(UPDATE_TIME_PATTERN, date)

    /** A stored "yyyy-MM-dd HH:mm:ss" date-time as lists show it, "dd/MM/yyyy, hh:mm a"; "" when unreadable. */
    @JvmStatic
    fun formatDateTime(dateTime: String?): String =
        formatDate("dd/MM/yyyy, hh:mm a", parseDate(dateTime, "yyyy-MM-dd HH:mm:ss"))

    @JvmStatic
    fun formatDate(dateTime: String?): String = formatDateTime(dateTime)

    @JvmStatic
    fun currentUpdateTime(): String = formatDateTime(Date())

    @JvmStatic
    val currentTime: Calendar
        get() = Calendar.getInstance()

    /** Whole days from now until the yyyy-MM-dd date; negative once it has passed. */
    @JvmStatic
    fun getDaysRemaining(date: String?): Long {
        val target = parseDate(date, "yyyy-MM-dd") ?: return 0
        return TimeUnit.MILLISECONDS.toDays(target.time - System.currentTimeMillis())
    }

    /** Time left until the yyyy-MM-dd date as "N hours" below one day, else "N days". */
    @JvmStatic
    fun getRemainingTimeText(context: Context, date: String?): String {
        val target = parseDate(date, "yyyy-MM-dd") ?: return ""
        val hours = TimeUnit.MILLISECONDS.toHours(target.time - System.currentTimeMillis()).coerceAtLeast(0)
        return if (hours < 24) context.resources.getQuantityString(R.plurals.hour, hours.toInt(), hours.toInt())
        else context.resources.getQuantityString(R.plurals.day, (hours / 24).toInt(), (hours / 24).toInt())
    }

    @JvmStatic
    fun isCampaignStarted(campaign: CampaignDatum?): Boolean {
        val start = parseDate(campaign?.startDate, "yyyy-MM-dd") ?: return true
        return !start.after(Date())
    }

    /** True when today lies between the two yyyy-MM-dd dates, both days included. */
    @JvmStatic
    fun isDateInRange(startDate: String?, endDate: String?): Boolean =
        isDateInRange(startDate, endDate, formatDate("yyyy-MM-dd", Date()))

    /** True when the yyyy-MM-dd date lies between the two others, both days included; false without a date. */
    @JvmStatic
    fun isDateInRange(startDate: String?, endDate: String?, date: String?): Boolean {
        val day = parseDate(date, "yyyy-MM-dd") ?: return false
        val start = parseDate(startDate, "yyyy-MM-dd")
        val end = parseDate(endDate, "yyyy-MM-dd")
        return (start == null || !day.before(start)) && (end == null || !day.after(end))
    }

    // Amounts

    @JvmStatic
    fun formatAmount(amount: Double): String = String.format(Locale.ENGLISH, "%.2f", amount)

    @JvmStatic
    fun formatAmount(amount: String?): String = formatAmount(amount?.toDoubleOrNull() ?: 0.0)

    @JvmStatic
    fun displayAmount(amount: String?): String = amount?.replace(",", ".") ?: ""

    // Error bodies

    /** The errorDetail of a failed call's JSON body; null when the body is absent or not that JSON. */
    @JvmStatic
    fun parseErrorDetail(body: ResponseBody?): ErrorDetail? {
        if (body == null) return null
        return try {
            Gson().fromJson(body.charStream(), ErrorBody::class.java)?.errorDetail
        } catch (e: Exception) {
            null
        }
    }

    // The user's cars and their images

    @JvmStatic
    fun getCarList(): List<CustomerVinDetails>? = NissanApplication.instance?.getCarListData()

    @JvmStatic
    fun getSelectedCarColour(): String? = NissanApplication.instance?.preferences?.selectedCar?.colorCode

    /** The configured picture of the model, variant and colour; the variant's default picture otherwise. */
    @JvmStatic
    fun getCarImageUrl(modelCode: String?, variantCode: String?, colorCode: String?): String? {
        val config = NissanApplication.instance?.preferences?.carIconConfig?.carImageConfig ?: return null
        val model = config.firstOrNull { it.carModel.equals(modelCode, true) } ?: return null
        val variant = model.variants?.firstOrNull { it.name.equals(variantCode, true) }
            ?: model.variants?.firstOrNull() ?: return null
        return variant.imageDetails?.firstOrNull { it.colorCode.equals(colorCode, true) }?.imageUrl
            ?: variant.defaultImageUrl
    }

    /** The model name the user's own cars give for the code; the code itself when none has it. */
    @JvmStatic
    fun getModelName(modelCode: String?): String {
        if (modelCode == null) return ""
        return getCarList()?.firstOrNull { it.modelCode.equals(modelCode, true) && !it.modelName.isNullOrEmpty() }
            ?.modelName ?: modelCode
    }

    /** A car's display name: its model name, variant and description, empty parts left out. */
    @JvmStatic
    fun getCarName(modelName: String?, variantCode: String?, description: String?): String =
        listOf(modelName, variantCode, description).filter { !it.isNullOrEmpty() }.joinToString(" ")

    /** A model name for display: "My " prefixes dropped, each word capitalised. */
    @JvmStatic
    fun formatModelName(name: String?): String =
        name.orEmpty().replace("My ", "").trim().lowercase(Locale.getDefault())
            .split(" ").joinToString(" ") { w -> w.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

    @JvmStatic
    fun getCarTitle(car: CustomerVinDetails?): String =
        listOfNotNull(getModelName(car?.modelCode).takeIf { it.isNotEmpty() }, car?.yearOfMake).joinToString(" ")

    @JvmStatic
    fun getCarSubtitle(car: CustomerVinDetails?): String =
        car?.plateNumber?.takeIf { it.isNotEmpty() } ?: car?.vinNumber.orEmpty()

    @JvmStatic
    fun getVariantName(car: CustomerVinDetails?): String = car?.variantName ?: car?.variantCode.orEmpty()

    /** The key a vehicle's details are stored under: its VIN. */
    @JvmStatic
    fun getVehicleKey(details: VehicleDetailsResponse?): String = details?.vinNumber ?: ""

    /** The stored details of the car, found under its key. */
    @JvmStatic
    fun getVehicleDetails(car: CustomerVinDetails?): VehicleDetailsResponse? =
        car?.vinNumber?.let { NissanApplication.instance?.preferences?.getVehicleDetail()?.get(it) as? VehicleDetailsResponse }

    /** Whether today lies in the vehicle's warranty or extended warranty period. */
    @JvmStatic
    fun isWarrantyActive(details: VehicleDetailsResponse?): Boolean =
        listOfNotNull(details?.warrantyDetail, details?.extendedWarrantyDetail).any { isDateInRange(it.startDate, it.endDate) }

    /** The label of a service type id ("1" periodic service ... "9" accessory fitment), as the service widget gives it; "" for others. */
    @JvmStatic
    fun getServiceTypeName(context: Context, serviceTypeId: Any?): String {
        val id = serviceTypeId?.toString() ?: return ""
        return if (id.length == 1 && id[0] in '1'..'9') WidgetProviderServiceStatus.getServiceTypeLabel(context, id) else ""
    }

    /** The label of an expense type: 1 fuel, 2 and 6 service, 3 toll, 4 insurance, 5 parking, else other. */
    @JvmStatic
    fun getExpenseTypeName(type: Int?): String {
        val context = NissanApplication.instance ?: return ""
        return context.getString(
            when (type) {
                1 -> R.string.fuel
                2, 6 -> R.string.type_service
                3 -> R.string.type_toll
                4 -> R.string.type_insurance
                5 -> R.string.type_parking
                else -> R.string.type_other
            }
        )
    }

    /** The address line of a place; its locality parts when the line is missing. */
    @JvmStatic
    fun getFormattedAddress(detail: ACVAddressDetail?): String =
        detail?.address?.takeIf { it.isNotBlank() }
            ?: joinParts(arrayOf(detail?.getmThoroughfare(), detail?.getmSubLocality(), detail?.getmLocality(), detail?.getmAdminArea()))

    @JvmStatic
    fun isModelNameFirst(): Boolean = !isArabicLanguage()

    // Features

    @JvmStatic
    fun isFeatureEnabled(featureId: Any?): Boolean {
        val id = featureId?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: return true
        val enabled = NissanApplication.instance?.preferences?.userData?.featureId ?: return true
        return enabled.contains(id)
    }

    /** Whether the ambient light remote config names the car model. */
    @JvmStatic
    fun isAmbientLightFeatureEnabled(modelCode: String?): Boolean = !modelCode.isNullOrEmpty() &&
        NissanApplication.instance?.preferences?.fcmAmbientData?.models?.any { it.equals(modelCode, true) } == true

    @JvmStatic
    fun isNewFeature(featureId: Any?): Boolean = featureId != null && !seenFeatures.contains(featureId.toString())

    @JvmStatic
    fun markFeatureSeen(featureId: Any?) {
        if (featureId != null) seenFeatures.add(featureId.toString())
    }

    /** Whether the remote config has a quick reference guide for the selected car's model. */
    @JvmStatic
    fun isQuickRefGuideEnabled(): Boolean {
        val prefs = NissanApplication.instance?.preferences ?: return false
        val model = prefs.selectedCar?.modelCode ?: return false
        return prefs.fcmAppConfig?.quickReferenceGuide?.any { it.carModel.equals(model, true) && it.qrgLink.isNotEmpty() } == true
    }

    /** Whether a stored malfunction indicator applies to the car model. */
    @JvmStatic
    fun isModelCodeEligible(modelCode: String?): Boolean =
        NissanApplication.instance?.preferences?.getMalfunctionAlerts()?.indicators?.any { it.modelCode?.contains(modelCode) == true } == true

    /** Remembers, across sign-outs, whether the user went on to rate the app from the rating popup. */
    @JvmStatic
    fun setAppRatingShown(rated: Boolean) {
        NissanApplication.instance?.preferences?.nonClearablePrefs?.edit()?.putBoolean("cmw_app_rating_shown", rated)?.apply()
    }

    @JvmStatic
    fun setRefreshRequired(required: Boolean) {
        refreshRequired = required
    }

    @JvmStatic
    fun shouldRefresh(): Boolean = refreshRequired

    // Language and display

    @JvmStatic
    fun isTurkishLanguage(): Boolean = NissanApplication.deviceLanguage == "TR"

    @JvmStatic
    fun isArabicLanguage(): Boolean = Locale.getDefault().language == "ar"

    @JvmStatic
    fun isRtlLocale(): Boolean =
        TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun getLanguage(): String = NissanApplication.deviceLanguage.lowercase(Locale.ROOT)

    @JvmStatic
    fun setEnglishLanguage() {
        Locale.setDefault(Locale.ENGLISH)
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun isDarkMode(): Boolean {
        val context = NissanApplication.instance ?: return false
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun toPlainText(html: String?): String =
        if (html == null) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()

    @JvmStatic
    fun joinParts(parts: Array<String?>): String = parts.filter { !it.isNullOrBlank() }.joinToString(", ")

    // Network

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = isNetworkAvailable(NissanApplication.instance)

    /** Whether a web link opens in a browser the user picked as default, not in the chooser. */
    @JvmStatic
    fun hasDefaultBrowser(context: Context): Boolean {
        val info = context.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY
        ) ?: return false
        return info.activityInfo?.packageName != "android"
    }

    /** Whether the Alexa app is installed, so account linking can go through it. */
    @JvmStatic
    fun shouldUseAlexaSpa(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.amazon.dee.app", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isUrl(text: String?): Boolean = !text.isNullOrEmpty() && android.webkit.URLUtil.isValidUrl(text) // a stored file name such as 1_ab-cd.png is no address

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun isValidFile(file: File?): Boolean = file != null && file.exists() && file.length() > 0

    @JvmStatic
    fun getAppVersion(): String = NissanApplication.instance?.currentAppVersion.orEmpty()

    @JvmStatic
    fun getAccessToken(): String? = NissanApplication.instance?.preferences?.getAuthToken()?.access_token

    @JvmStatic
    fun getAuthHeader(): String = "Bearer " + getAccessToken().orEmpty()

    /** The maps key the manifest declares. */
    @JvmStatic
    fun getApiKey(): String? {
        val context = NissanApplication.instance ?: return null
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.geo.API_KEY")
    }

    /** Forgets the session state kept in memory (a pending refresh); the stored sign-in stays (the guest dashboard's view model calls this as it is made). */
    @JvmStatic
    fun clearSessionData() {
        refreshRequired = false
    }

    /** Starts the app again from its launcher screen in a new task. */
    @JvmStatic
    fun ReLaunchApp(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    // Map markers

    @JvmStatic
    fun getBitmapFromDrawable(context: Context, drawableRes: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun loadMarkerIcon(context: Context, drawableRes: Int): BitmapDescriptor? =
        getBitmapFromDrawable(context, drawableRes)?.let { BitmapDescriptorFactory.fromBitmap(it) }
}
