/*
 * Connects two unrelated interfaces to one context. isNetworkConnected picks a connectivity check
 * by mode. create opens a framework SQLite helper that keeps its database in the no-backup
 * directory and allows data loss on recovery.
 */
package app.callbacks2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.picker.CursorQueryHelper
import com.cashfree.pg.core.hidden.CFPaymentService
import com.cashfree.pg.network.c_2
import com.cashfree.pg.ui.api.CFNativePaymentService
import androidx.lifecycle.d

class NetworkChecker(val context: Context, val mode: Int) : c_2, SupportSQLiteOpenHelper.Factory {
    override fun isNetworkConnected(): Boolean {
        // Modes 0 to 3 each use a fixed check, and any other value falls back to the first check
        // with the application context.
        return when (mode) {
            0 -> CursorQueryHelper.isNetworkAvailable(context)
            1 -> CFPaymentService.d(context)
            2 -> CFPaymentService.a(context)
            3 -> CFNativePaymentService.a(context)
            else -> CursorQueryHelper.isNetworkAvailable(context.applicationContext)
        }
    }

    /**
     * Only the name and callback of the incoming configuration are carried over, and its other
     * settings are rebuilt by the builder.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context1 = context
        val callback: SupportSQLiteOpenHelper.Callback = configuration.callback
        val name: String? = configuration.name

        // A null or empty name fails here with IllegalArgumentException before any helper is
        // built.
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context1).name(name).callback(callback)
                .noBackupDirectory(true).allowDataLossOnRecovery(true).build()
        )
    }
}
