package app.work.constraints3

import android.content.Intent

/** Handles the broadcasts a constraint tracker registered for. */
interface IntentHandler {
    fun handleIntent(intent: Intent)
}
