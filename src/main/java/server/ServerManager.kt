package server

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Runs the requests the wearable side sends to the app on a pool of [poolSize] threads. */
open class ServerManager(poolSize: Int) {
    val executor = ThreadPoolExecutor(poolSize, poolSize, 30, TimeUnit.SECONDS, LinkedBlockingQueue())
}
