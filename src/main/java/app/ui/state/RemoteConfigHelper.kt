/*
 * Creates the shared RemoteConfigManager on first use and returns it. Each call also sets the
 * application's locale as the default locale and applies it to the application context's
 * resources. A failure while applying the locale is printed and ignored, so the manager is still
 * returned.
 */
package app.ui.state

import com.elsanix.brilator.application.NissanApplication
import java.util.Locale

abstract class RemoteConfigHelper {
	companion object {
		fun getRemoteConfigManager(): RemoteConfigManager? {
			if(null == RemoteConfigManager.instance) {
				RemoteConfigManager.instance = RemoteConfigManager()
			}
			val appContext = NissanApplication.getInstance()!!.applicationContext
			// Apply the app's locale to the application context

			try {
				val deviceLocale = NissanApplication.getInstance()!!.locale
				Locale.setDefault(deviceLocale)

				// Update application context configuration
				val appConfig = appContext.getResources().getConfiguration()
				appConfig.setLocale(deviceLocale)
				appContext.getResources().updateConfiguration(appConfig, appContext.getResources().getDisplayMetrics())
			}
			catch (e: Exception){
				e.printStackTrace()
			}
			return RemoteConfigManager.instance
		}
	}
}
