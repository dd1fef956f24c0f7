package app.parking.location

import y0.y_2

object WorkStateChecker : (y_2?) -> Unit {
    /**
     * A null argument is accepted and nothing happens.
     */
    override operator fun invoke(workInfo: y_2?) {
        workInfo?.b
    }
}
