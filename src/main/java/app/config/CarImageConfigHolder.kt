package app.config

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes

/** The car picture configuration last received from remote config and stored in preferences. */
object CarImageConfigHolder {
    @JvmStatic
    val carImageConfig: CarImageConfigRes?
        get() = NissanApplication.instance?.preferences?.carIconConfig

    @JvmStatic
    val config: CarImageConfigRes?
        get() = carImageConfig
}
