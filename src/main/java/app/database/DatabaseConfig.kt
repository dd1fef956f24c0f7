/*
 * Bundles a context, database name, open-helper callback and two flags as read-only properties,
 * with no logic of its own.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseConfig(val context: Context,
                          val name: String?,
                          val callback:SupportSQLiteOpenHelper.Callback,
                          val allowDataLoss:Boolean,
                          val isReadOnly:Boolean )
