/*
 * Builds one HTTP request to a vehicle or user backend, runs it in run(), and forwards the JSON
 * reply to a paired wearable node. The init block picks a request builder from source and
 * commandType. Each builder fills the shared method, url and requestBody fields that run() later
 * reads. run() sends a GET, DELETE or POST, stores the reply in jsonBody, and replaces an empty or
 * null reply with a fixed status JSON. It then calls dispatchResponse or dispatchByMode, which
 * mostly tag the JSON with a channelID and send it through NodeMessageSender or notifier.publish,
 * then call the notifier's CallbackDispatcher for several commands.
 */
package vehiclecommand

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import com.squareup.moshi.Moshi
import app.arch.WearMessageNotifier
import app.callbacks3.CallbackDispatcher
import app.config.CarImageConfigHolder
import app.core.TaggedCallbackHandler
import app.http.HttpHelper
import app.logging.ErrorLogger
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusResponse
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.ixmelin.model.Filter
import com.elsanix.brilator.ixmelin.model.ReportLogRequest
import com.elsanix.brilator.library.R
import com.elsanix.brilator.parking.model.LocationDataProvider
import wear.messaging.NodeMessageSender
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocketFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs a vehicle request and forwards the response to the watch.
 */
class VehicleCommandTask(
  private val commandType: Int,
  private val payload: String?,
  private val source: Int
) : Runnable {

  /**
   * Request JSON set by the builder chosen in init. For commandType 4 it holds a %d placeholder
   * that run() fills with String.format. It stays empty when no builder sets it.
   */
  private var requestBody = ""
  /**
   * Vehicle-status URLs end in &type=0. On the GET path for commandType 4, run() replaces that
   * suffix with the type it wants.
   */
  private var url = ""
  /**
   * Selects the transport in run(): "GET" and "DELETE" have their own branches, and any other
   * value is posted with requestBody. It stays POST when init matches no builder.
   */
  private var method = "POST"
  /**
   * Nullable because HttpHelper results and the DELETE failure path can leave it null. run()
   * treats null like an empty reply before any dispatch method reads it.
   */
  private var jsonBody: String? = ""
  /**
   * Supplies the Context for resource strings and node messages, and the callback that is cast to
   * CallbackDispatcher after sending.
   */
  private val notifier = WearMessageNotifier(NissanApplication.getInstance())
  /**
   * notifyDoorStatus and commandType 9 set its defaultResponse before reading it back. run()
   * passes commandType 4 replies through parseResponseOrDefault.
   */
  private val responseHolder = TaggedCallbackHandler()
  /**
   * Read in init so the builders can embed it in request bodies. run() reads it again before
   * sending.
   */
  private var accessToken: String? = ""


  init {
    // Must run before the when, because the builders below splice accessToken into their JSON. If
    // authToken is missing this gives an empty string. The !! calls require the application
    // instance and its preferences to exist.
    accessToken = if (NissanApplication.getInstance()!!.preferences!!.authToken != null) {
      NissanApplication.getInstance()!!.preferences!!.authToken!!.access_token
    } else {
      ""
    }

    // With source NOTIFY_USER (0), commandType picks the builder. Any other source picks it by its
    // own value. A source with no branch leaves url empty and method at POST.
    when (source) {
      NOTIFY_USER -> when (commandType) {
        1 -> fetchVehicleLocation() // Get current location
        2 -> sendCallNow()
        3 -> requestVehicleStatus() // Door Status
        4 -> requestVehicleStatusTemplate() // Headlight Status
        5 -> fetchVehicleLocation() // Speed alert
        6 -> fetchVehicleLocation() // Geofence alert
        7 -> requestVehicleStatusType4()
        9 -> requestVehicleStatusType4()
        11 -> {
          method = "POST"
          val prefs = NissanApplication.getInstance()!!
            .getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)
          val vin = prefs.getString("key_watch_vehicle_vin", "")
          // The body is built by string concatenation, so a vin or token containing a quote would
          // produce invalid JSON. The vin also becomes the hashedVehicleId query value.
          requestBody = "{\"hashedVinNumber\":\"" + vin + "\",\"authToken\":\"" +
              accessToken + "\",\"id\":\"\",\"index\":\"0\",\"functionId\":\"F10\",\"subFunctionId\":\"F10S01\"} "
          url = NissanApplication.CAR_ADAPTER_BASE_URL + "/api/v1/connected/fenlanor?hashedVehicleId=" + vin
        }
        12 -> triggerEmergencyAlert()
        13 -> fetchExpenseReport()
        14 -> fetchParkingLocation()
        15 -> deleteParkingLocation()
        16 -> saveParkingLocation()
      }

      // Source numbering differs from commandType numbering. For example, source 11 builds the SOS
      // request that commandType 12 builds.
      2 -> fetchVehicleLocation() // current location
      3 -> sendCallNow() // call now
      4 -> requestVehicleStatus() // door status
      5 -> requestVehicleStatusTemplate() // headlight status
      11 -> triggerEmergencyAlert() // SOS
      12 -> fetchExpenseReport() // fuel expense
      13 -> fetchParkingLocation() // Parking
      14 -> deleteParkingLocation()
      15 -> saveParkingLocation()
    }
  }

  /**
   * Sends the response for requests that did not come from a notification, chosen by source;
   * other sources go to dispatchResponse, keyed by commandType.
   */
  fun dispatchByMode() {
    // Only sources 2, 4 and 5 are handled here. Every other source, for example 11, falls through
    // to dispatchResponse, which switches on commandType rather than source.
    when (source) {
      2 -> notifyCurrentLocation()
      4 -> notifyDoorStatus()
      5 -> notifyHeadLightStatus()
      else -> dispatchResponse()
    }
  }

  /**
   * Keyed by commandType; used for NOTIFY_USER and by dispatchByMode. run() has already replaced an
   * empty or null jsonBody, so the !! uses below hold.
   */
  fun dispatchResponse() {
    when (commandType) {
      1 -> notifyCurrentLocation()
      3 -> notifyDoorStatus()
      4 -> notifyHeadLightStatus()
      // Speed alert: merges the payload into the reply. An empty merge result, which happens when
      // either side is not valid JSON, skips sending.
      5 -> {
        // Append additional message to the current payload
        jsonBody = mergeGcmMessage()
        if (!TextUtils.isEmpty(jsonBody)) {
          val context = notifier.context as Context
          NodeMessageSender(
            WeakReference(context),
            context.getString(R.string.receive_speed_alert),
            jsonBody!!.toByteArray()
          ).start()
        }
      }
      // Same merge-and-guard step as the speed alert, sent on the geofencing path.
      6 -> {
        jsonBody = mergeGcmMessage()
        if (!TextUtils.isEmpty(jsonBody)) {
          val context = notifier.context as Context
          NodeMessageSender(
            WeakReference(context),
            context.getString(R.string.receive_geo_fencing_alert),
            jsonBody!!.toByteArray()
          ).start()
        }
      }
      // Forwards the reply as received, with no channelID and no callback dispatch.
      7 -> {
        val context = notifier.context as Context
        NodeMessageSender(
          WeakReference(context),
          context.getString(R.string.receive_fuel_alert),
          jsonBody!!.toByteArray()
        ).start()
      }
      // run() makes no request for commandType 8, so jsonBody is still "". run() then replaces it
      // with the "Server not reachable" JSON before this branch sends it.
      8 -> {
        val context = notifier.context as Context
        NodeMessageSender(
          WeakReference(context),
          context.resources.getString(R.string.get_navigation),
          jsonBody!!.toByteArray()
        ).start()
      }
      9 -> {
        // Set before parsing so the catch block below has a value to send.
        responseHolder.defaultResponse =
          "{\"status\":\"500\", \"errorDetail\":{\"id\":\"500\",\"message\":\"Server not reachable at this moment\"}}"
        try {
          Gson().fromJson(jsonBody, VehicleStatusResponse::class.java)!!
          // Always falls back to the default response
          throw NullPointerException()
        } catch (e: Exception) {
          e.printStackTrace()
          jsonBody = responseHolder.defaultResponse as String
          val context = notifier.context as Context
          NodeMessageSender(
            WeakReference(context),
            context.getString(R.string.get_fuel_status),
            jsonBody!!.toByteArray()
          ).start()
        }
      }
      // Unlike 5 and 6, this sends even when the merge returns an empty string.
      11 -> {
        // Append additional message to the current payload
        val str = mergeGcmMessage()
        jsonBody = str
        val context = notifier.context as Context
        NodeMessageSender(
          WeakReference(context),
          context.getString(R.string.receive_ignition_off),
          str.toByteArray()
        ).start()
      }
      // Tags the SOS reply with channelID 11. If the reply is not a JSON object, addChannelId
      // throws and the untagged reply is sent instead.
      12 -> {
        try {
          jsonBody = addChannelId(jsonBody, "11")
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        val context = notifier.context as Context
        NodeMessageSender(
          WeakReference(context),
          context.getString(R.string.send_sos_data),
          jsonBody!!.toByteArray()
        ).start()
        (notifier.callback as CallbackDispatcher).dispatch(context)
      }
      // Fuel expense reply, tagged with channelID 12 when it parses as a JSON object.
      13 -> {
        // Adaptive bios expense log
        try {
          jsonBody = addChannelId(jsonBody, "12")
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        val context = notifier.context as Context
        NodeMessageSender(
          WeakReference(context),
          context.getString(R.string.get_fuel_expense_log),
          jsonBody!!.toByteArray()
        ).start()
        (notifier.callback as CallbackDispatcher).dispatch(context)
      }
      // The fetched parking location is published through the notifier instead of a node message,
      // with no CallbackDispatcher call.
      14 -> {
        // Adaptive bios fetchparkingloc
        try {
          jsonBody = addChannelId(jsonBody, "13")
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        notifier.publish(jsonBody)
      }
      // Tagged with channelID 14 and published the same way as the fetch result.
      15 -> {
        // Adaptive bios delete
        try {
          jsonBody = addChannelId(jsonBody, "14")
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        notifier.publish(jsonBody)
      }
      // Saved-parking reply, tagged with channelID 15, sent as a node message and followed by a
      // callback dispatch.
      16 -> {
        // Adaptive bios save parking location
        try {
          jsonBody = addChannelId(jsonBody, "15")
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        val context = notifier.context as Context
        NodeMessageSender(
          WeakReference(context),
          context.getString(R.string.mark_parked_loc),
          jsonBody!!.toByteArray()
        ).start()
        (notifier.callback as CallbackDispatcher).dispatch(context)
      }
    }
  }

  /**
   * Door-status request, used for commandType 3 under NOTIFY_USER and for source 4. Because the
   * method is GET, run() sends only url.
   */
  private fun requestVehicleStatus() {
    method = "GET"
    val prefs = NissanApplication.getInstance()!!
      .getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)
    val vin = prefs.getString("key_watch_vehicle_vin", "")
    requestBody = "{\"hashedVinNumber\":\"" + vin + "\",\"authToken\":\"" +
        accessToken + "\",\"type\":9" + ",\"functionId\":\"F27\",\"subFunctionId\":\"F27S01\"}"
    url = NissanApplication.CAR_ADAPTER_BASE_URL + "/api/v1/connected/vehicle-status?hashedVehicleId=" + vin + "&type=0"
  }

  /**
   * The %d is filled by run() with 7, then with 8 if needed. Because the method is GET, run() uses
   * the url path instead, rewriting &type=0 to &type=7 or &type=8.
   */
  private fun requestVehicleStatusTemplate() {
    method = "GET"
    val prefs = NissanApplication.getInstance()!!
      .getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)
    val vin = prefs.getString("key_watch_vehicle_vin", "")
    requestBody = "{\"hashedVinNumber\":\"" + vin + "\",\"authToken\":\"" +
        accessToken + "\",\"type\":%d" + ",\"functionId\":\"F27\",\"subFunctionId\":\"F27S01\"}"
    url = NissanApplication.CAR_ADAPTER_BASE_URL + "/api/v1/connected/vehicle-status?hashedVehicleId=" + vin + "&type=0"
  }

  /**
   * Posted as-is by run()'s default branch with a fixed type of 4. Used for commandType 7 and 9.
   */
  private fun requestVehicleStatusType4() {
    method = "POST"
    val prefs = NissanApplication.getInstance()!!
      .getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)
    val vin = prefs.getString("key_watch_vehicle_vin", "")
    requestBody = "{\"hashedVinNumber\":\"" + vin + "\",\"authToken\":\"" +
        accessToken + "\",\"type\"" + ":" + 4 + ",\"functionId\":\"F27\",\"subFunctionId\":\"F27S01\"}"
    url = NissanApplication.CAR_ADAPTER_BASE_URL + "/api/v1/connected/vehicle-status?hashedVehicleId=" + vin + "&type=0"
  }

  /**
   * Shared by commandType 1, 5 and 6 and by source 2. The body is cleared because the GET branch
   * sends only url.
   */
  private fun fetchVehicleLocation() {
    method = "GET"
    requestBody = ""
    val prefs = NissanApplication.getInstance()!!
      .getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)
    val vin = prefs.getString("key_watch_vehicle_vin", "")
    url = NissanApplication.CAR_ADAPTER_BASE_URL + "/api/v1/connected/location?hashedVehicleId=" + vin
  }


  /**
   * The call-now request always carries latitude and longitude "0" together with the token read in
   * init.
   */
  private fun sendCallNow() {
    method = "POST"
    requestBody = ("{\"latitude\":\"0\",\"longitude\":\"0\",\"functionId\":\"F03\",\"subFunctionId\":\"F03S01\",\"authToken\":\""
        + accessToken + "\"}")
    url = NissanApplication.CAR_ADAPTER_BASE_URL + "/services/callNow"
  }

  /**
   * Requests an expense report over a six-month window ending today, for the selected car.
   */
  private fun fetchExpenseReport() {

    method = "POST"
    val rightnow = Calendar.getInstance()
    val dtFormat: DateFormat =
      SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val lastDate = dtFormat.format(rightnow.time)
    // The end date is formatted before this line and the start date after it, so the window runs
    // from six months ago to today, both in yyyy-MM-dd.
    rightnow.add(Calendar.MONTH, -6)
    val firstDate = dtFormat.format(rightnow.time)
    val filter = Filter(listOf(0, 1, 2, 3, 4, 5, 6), firstDate, lastDate)
    val request = ReportLogRequest(filter = filter)
    // Serialized with Moshi's reflective Kotlin adapter. Here the whole field list is in Filter,
    // plus any defaults ReportLogRequest declares.
    requestBody = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
      .adapter(ReportLogRequest::class.java)
      .toJson(request)
    // A null anywhere in this chain is concatenated into the query as the text "null".
    val hashedVehicleId =
      NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
    url =
      NissanApplication.USER_ADAPTER_BASE_URL + "/api/v1/vehicle/expense/report?hashedVehicleId=" + hashedVehicleId
  }

  /**
   * GET with an empty body. The hashedVehicleId is taken from the selected car, as in the other
   * user-backend requests.
   */
  private fun fetchParkingLocation() {
    method = "GET"
    requestBody = ""
    val hashedVehicleId =
      NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
    url =
      NissanApplication.USER_ADAPTER_BASE_URL + "/api/v1/parking/location/fetch?hashedVehicleId=" + hashedVehicleId
  }

  /**
   * requestBody is set only when an emergency contact has both a phone number and a name.
   * Otherwise it keeps its earlier value (empty by default), and run() posts that body. An empty
   * reply to this command counts as success.
   */
  private fun triggerEmergencyAlert() {
    method = "POST"
    val app: NissanApplication? = NissanApplication.getInstance()
    val userData: UserData? = app?.preferences?.userData
    if (userData?.emergencyContact != null) {
      // If LocationDataProvider has no instance, these values are null and are written into the
      // body as "null".
      val latitude = LocationDataProvider.getInstance()?.latitude
      val longitude = LocationDataProvider.getInstance()?.longitude
      if (!TextUtils.isEmpty(userData.emergencyContact?.phoneNo) &&
        !TextUtils.isEmpty(userData.emergencyContact?.name)
      ) {
        requestBody = "{\"lattitude\":\"" + latitude + "\"," +
            "\"longitude\":\"" + longitude + "\"," +
            "\"emergencyPhoneNo\":\"" + userData.emergencyContact
          ?.phoneNo + "\"," +
            "\"firstName\":\"" + userData.emergencyContact?.name + "\"} "
      }
    }
    url = NissanApplication.USER_ADAPTER_BASE_URL + "/api/v1/emergency/alert/trigger"
  }

  /**
   * Expects payload as "latitude,longitude", for example "12.5,77.6". That yields latitude "12.5",
   * longitude "77.6" and the current time. Any other number of comma-separated parts leaves
   * requestBody unchanged.
   */
  private fun saveParkingLocation() {
    method = "POST"
    if (!TextUtils.isEmpty(payload)) {
      val data: List<String> = payload!!.split(",")
      if (data.size == 2) {
        val carImageConfig = CarImageConfigHolder.carImageConfig
        val utcFormat: SimpleDateFormat =
          SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Forces UTC so locatedDate does not depend on the device time zone.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val currentTime: String? = utcFormat.format(Date())
        val latitude: String? = data.get(0)
        val longitude: String? = data.get(1)
        requestBody = ("{\"latitude\":\"" + latitude + "\"," +
            "\"longitude\":\"" + longitude + "\"," +
            "\"locatedDate\":\"" + currentTime + "\"}")
      }
    }
    val hashedVehicleId =
      NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
    url =
      NissanApplication.USER_ADAPTER_BASE_URL + "/api/v1/parking/location/save?hashedVehicleId=" + hashedVehicleId
  }

  /**
   * Handled by run()'s own DELETE branch. An empty reply to this command counts as success.
   */
  private fun deleteParkingLocation() {
    method = "DELETE"
    requestBody = ""
    val hashedVehicleId =
      NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
    url =
      NissanApplication.USER_ADAPTER_BASE_URL + "/api/v1/parking/location/delete?hashedVehicleId=" + hashedVehicleId
  }

  /**
   * Reads the token again before sending, although the builders have already embedded the token
   * read in init.
   */
  override fun run() {
    accessToken = if (NissanApplication.getInstance()!!.preferences!!.authToken != null) {
      NissanApplication.getInstance()!!.preferences!!.authToken!!.access_token
    } else {
      ""
    }
    // commandType 8 skips the network. commandType 4 may issue two requests. Every other command
    // uses the branch matching method.
    when (commandType) {
      8 -> {}
      4 -> {
        var responseStr: String?
        val firstRequest = String.format(requestBody, COMMAND_TYPE_FIRST)
        if ("GET" == method) {
          // For example, ...vehicle-status?hashedVehicleId=X&type=0 becomes ...&type=7.
          responseStr = HttpHelper.fetchJson(url.replace("&type=0", "&type=" + COMMAND_TYPE_FIRST))
        } else {
          responseStr = HttpHelper.postJson(url, firstRequest)
        }
        var isOn = false
        jsonBody = responseStr
        jsonBody = responseHolder.parseResponseOrDefault(jsonBody)

        // Check whether the reported value is on
        try {
          // Any "value" string that contains the character 1 counts as on, for example "1" or
          // "10". A missing key or a reply that is not JSON leaves isOn false, which triggers the
          // second request.
          val hashMapRespEntity = JSONObject(jsonBody)
          if (hashMapRespEntity.has("value")) {
            val rawResponse = hashMapRespEntity.getString("value")
            isOn = rawResponse.contains("1")
          }
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        if (!isOn) {
          // Repeats the request with type 8. Its reply overwrites the first one in jsonBody.
          val secondRequest = String.format(requestBody, COMMAND_TYPE_SECOND)
          if ("GET" == method) {
            responseStr = HttpHelper.fetchJson(url.replace("&type=0", "&type=" + COMMAND_TYPE_SECOND))
          } else {
            responseStr = HttpHelper.postJson(url, secondRequest)
          }
          jsonBody = responseStr
          jsonBody = responseHolder.parseResponseOrDefault(jsonBody)
        }
      }
      else -> if ("GET" == method) {
        // Plain GET through HttpHelper. The result may be empty or null, and the check after the
        // when covers both.
        jsonBody = HttpHelper.fetchJson(url)
      } else if ("DELETE" == method) {
        var `is`: InputStream? = null
        var reader: BufferedReader? = null
        var c: HttpURLConnection? = null
        // 100000 is only an initial capacity, and the buffer grows for longer replies.
        val sb = StringBuffer(100000)
        try {
          // Reads the token here rather than using the field. A missing or empty token produces
          // the header "Bearer ".
          val token =
            NissanApplication.getInstance()!!.preferences!!.authToken
          var accessToken: String? = ""
          if (token != null && token.access_token != null && !TextUtils.isEmpty(
              token
                .access_token
            )
          ) {
            accessToken = token.access_token
          }
          val u = URL(url)
          c = u.openConnection() as HttpURLConnection
          c.setRequestMethod("DELETE")
          c.setRequestProperty("Authorization", "Bearer $accessToken")
          c.connect()
          val sslSF =
            SSLSocketFactory.getDefault() as SSLSocketFactory
          (c as? HttpsURLConnection)?.setSSLSocketFactory(sslSF)
          if (c.getResponseCode() >= 502 || c.getResponseCode() >= 401) {
            `is` = c.errorStream
          } else {
            `is` = c.inputStream
          }
          reader = BufferedReader(InputStreamReader(`is`))
          var inputLine: String?
          while ((reader.readLine().also { inputLine = it }) != null) {
            // Each line is re-terminated with \r\n, so the stored body ends with a line break.
            sb.append(inputLine + "\r\n")
          }
          jsonBody = sb.toString()
        } catch (ex: SSLHandshakeException) {
          // A certificate failure becomes a status 999 JSON, which the dispatch methods forward
          // like any other reply.
          jsonBody = "{\"status\":\"999\",\"errorDetail\":{\"message\":\"Invalid certificate\"}}"
        } catch (e: Exception) {
          // Any other failure stores null. The check after the when turns that into the 500 JSON.
          jsonBody = null
        } finally {
          // Runs on success and on failure. closeQuietly ignores IOException, so cleanup cannot
          // hide the result already stored.
          closeQuietly(`is`)
          closeQuietly(reader)
          c?.disconnect()
        }
      } else {
        // Default transport: posts requestBody, including an empty one, to url.
        jsonBody = HttpHelper.postJson(url, requestBody)
      }
    }
    // An empty reply to commandType 12, 15 or 16 becomes a status 200 JSON. A null reply, or an
    // empty reply to any other command, becomes the 500 JSON. Both cases then dispatch as usual.
    if (TextUtils.isEmpty(jsonBody)) {
      // Kotlin's nullable equals returns false for null, so a null jsonBody takes the 500 branch.
      if (jsonBody.equals("", false) && (commandType == COMMAND_SOS_EMERGENCY_ALERT ||
            commandType == COMMAND_PARK_DELETE || commandType == COMMAND_PARK)
      ) {
        jsonBody = "{\"status\":\"200\", \"errorDetail\":{\"id\":\"\",\"message\":\"\"}}"
        if (source == NOTIFY_USER) dispatchResponse() else dispatchByMode()
      } else {
        jsonBody =
          "{\"status\":\"500\", \"errorDetail\":{\"id\":\"500\",\"message\":\"Server not reachable at this moment\"}}"
        if (source == NOTIFY_USER) {
          dispatchResponse()
        } else {
          dispatchByMode()
        }
      }
    } else {
      if (source == NOTIFY_USER) {
        dispatchResponse()
      } else {
        dispatchByMode()
      }
    }
  }

  /**
   * Merges the payload, as "gcmmessage", into the response JSON.
   *
   * @returns header concat payload
   */
  private fun mergeGcmMessage(): String {
    // Builds {"gcmmessage":"<payload>"} as text and copies its keys into the reply object. For
    // example, payload Hi and reply {"status":"200"} give both keys in one object. A payload
    // containing a quote, or a reply that is not a JSON object, makes this return "".
    try {
      val jsonHeader = JSONObject(jsonBody)
      // This local shadows the field. The field was read only on the line above.
      val jsonBody = JSONObject(KEY_GCM_MESSAGE_CONTENT + payload + "\"}")
      val messIterator = jsonBody.keys()
      while (messIterator.hasNext()) {
        val headerKey = messIterator.next()
        val headerValue = jsonBody[headerKey]!!
        jsonHeader.put(headerKey, headerValue)
      }
      return jsonHeader.toString()
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return ""
  }

  /**
   * Expects numeric latitude and longitude keys. If either is missing, the JSONException leaves
   * jsonBody as received, without currentLocation.
   */
  private fun notifyCurrentLocation() {
    if (!TextUtils.isEmpty(jsonBody)) {
      try {
        val jsonResponse = JSONObject(jsonBody)
        val latitude = jsonResponse.getDouble("latitude")
        val longitude = jsonResponse.getDouble("longitude")
        // Blocking geocoder lookup. An empty label means the currentLocation key is not added.
        val currentLocation = getAddressFromLocation(latitude, longitude)
        if (currentLocation.isNotEmpty()) {
          jsonResponse.put(K_CURRENT_LOCATION, currentLocation)
        }
        jsonBody = jsonResponse.toString()
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
    try {
      // Tags the reply with channelID 2. A reply that is not a JSON object is sent untagged.
      jsonBody = addChannelId(jsonBody, "2")
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    val context = notifier.context as Context
    NodeMessageSender(
      WeakReference(context),
      context.getString(R.string.get_current_location), jsonBody!!.toByteArray()
    ).start()
    (notifier.callback as CallbackDispatcher).dispatch(context)
  }

  /**
   * Sends the 500 default response tagged with channelID 4, followed by a callback dispatch.
   */
  private fun notifyDoorStatus() {
    responseHolder.defaultResponse =
      "{\"status\":\"500\", \"errorDetail\":{\"id\":\"500\",\"message\":\"Server not reachable at this moment\"}}"
    try {
      Gson().fromJson(jsonBody, VehicleStatusResponse::class.java)!!
      // Always falls back to the default response
      throw NullPointerException()
    } catch (e: Exception) {
      e.printStackTrace()
      jsonBody = responseHolder.defaultResponse as String
      try {
        jsonBody = addChannelId(jsonBody, "4")
      } catch (e1: JSONException) {
        e1.printStackTrace()
      }
      val context = notifier.context as Context
      NodeMessageSender(
        WeakReference(context),
        context.getString(R.string.get_door_status),
        jsonBody!!.toByteArray()
      ).start()
      (notifier.callback as CallbackDispatcher).dispatch(context)
    }
  }

  private fun notifyHeadLightStatus() {
    responseHolder.parseResponseOrDefault(jsonBody)
    try {
      // Tags the reply with channelID 5. A reply that is not a JSON object is sent untagged.
      jsonBody = addChannelId(jsonBody, "5")
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    val context = notifier.context as Context
    NodeMessageSender(
      WeakReference(context),
      context.getString(R.string.get_head_light),
      jsonBody!!.toByteArray()
    ).start()
    (notifier.callback as CallbackDispatcher).dispatch(context)
  }

  companion object {
    /**
     * Throws JSONException when header is not a JSON object, and callers catch it. Otherwise it
     * returns the re-serialized object with channelID as a string, replacing any existing
     * channelID.
     */
    private fun addChannelId(header: String?, channelId: String): String {
      val jsonObj = JSONObject(header)
      jsonObj.put("channelID", channelId)
      return jsonObj.toString()
    }

    /**
     * source value that makes both init and dispatch switch on commandType instead of source.
     */
    private const val NOTIFY_USER = 0

    /**
     * Opening half of the gcmmessage object. mergeGcmMessage closes it by appending the payload
     * and \"}.
     */
    private const val KEY_GCM_MESSAGE_CONTENT = "{\"gcmmessage\":\""

    private const val K_CURRENT_LOCATION = "currentLocation"

    /**
     * Used both as the %d argument in the body and as the &type= value in the URL.
     */
    private const val COMMAND_TYPE_FIRST = 7 // status type requested first
    private const val COMMAND_TYPE_SECOND = 8 // requested when the first one is not on

    // Commands for which an empty response counts as success
    private const val COMMAND_PARK = 16
    private const val COMMAND_PARK_DELETE = 15
    private const val COMMAND_SOS_EMERGENCY_ALERT = 12

    /**
     * Builds a short place label from the first geocoder match. It returns "" when the lookup
     * fails or finds nothing. Any part containing "Unnamed" is skipped.
     */
    fun getAddressFromLocation(latitude: Double, longitude: Double): String {
      var address = ""
      val app = NissanApplication.getInstance()!!
      val geocoder = Geocoder(app, Locale.getDefault())
      // Address found using the Geocoder.
      val addresses: List<Address?>?
      try {
        // Call the synchronous getFromLocation() method
        // return 1 address.
        addresses = geocoder.getFromLocation(
          latitude, longitude, 1
        )
        if (addresses != null && addresses.isNotEmpty()) {
          val addressObj = addresses[0]
          if (addressObj != null) {
            val featureName = addressObj.getFeatureName()
            val premises = addressObj.getPremises()
            val thoroughfare = addressObj.getThoroughfare()
            val locality = addressObj.getLocality()
            val state = addressObj.getSubAdminArea()
            // The feature name is preferred over premises. For example, a feature name of "12"
            // becomes the starting label.
            address = if (featureName == null || featureName.length == 0 || featureName.contains(
                "Unnamed"
              )
            ) {
              if (premises == null || premises.length == 0 || premises.contains(
                  "Unnamed"
                )
              ) {
                ""
              } else {
                premises
              }
            } else {
              featureName
            }
            // A label under 10 characters is replaced by the street, or failing that the locality.
            // For example, "12" becomes "Main Street". If neither is usable, the short label
            // stays.
            if (address.length < 10) {
              if (thoroughfare != null && thoroughfare.length != 0 && !thoroughfare.contains(
                  "Unnamed"
                )
              ) {
                address = thoroughfare
              } else if (locality != null && locality.length != 0 && !locality.contains(
                  "Unnamed"
                )
              ) {
                address = locality
              }
            }
            // The sub-admin area is appended only while the label is under 35 characters. For
            // example, "Main Street" plus "Springfield County" gives "Main Street, Springfield
            // County", which is 31 characters.
            if (address.length < 35 && state != null && state.length != 0 && !state.contains(
                "Unnamed"
              )
            ) {
              // An empty label becomes the area alone, with no leading comma.
              address = if (address.length >= 1) address + ", " + state else state
            }

            // Truncate long addresses
            if (address.length > 45) {
              // Hard cut at 45 characters, which may split a word.
              address = address.substring(0, 45)
            }
          }
        }
      } catch (ioException: IOException) {
        // A geocoder IOException is logged and the label stays "".
        ErrorLogger.logError()
      }
      return address
    }

    /**
     * Used in run()'s finally block so that closing a stream never throws out of it.
     */
    private fun closeQuietly(closeable: Closeable?) {
      try {
        closeable?.close()
      } catch (ignored: IOException) {
      }
    }
  }
}
