package app.ui.state

/** Receives the remote config values requested through [RemoteConfigManager]; null when the fetch failed. */
interface DashboardCallbacks {
    fun handleFcmData(fcmData: HashMap<String, String?>?)
}
