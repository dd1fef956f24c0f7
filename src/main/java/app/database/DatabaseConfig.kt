package app.database

import android.content.Context
import app.sqlite.OpenHelperCallback

/**
 * Bundles the context, name, callback and the data-loss and read-only flags used to open the
 * database.
 */
class DatabaseConfig(val context: Context,
                          val name: String?,
                          val callback:OpenHelperCallback,
                          val allowDataLoss:Boolean,
                          val isReadOnly:Boolean )
