/*
 * Bundle extension forwarding to Bundle's own putBinder member.
 */
package app.bundle.ext

import android.os.Bundle
import android.os.IBinder

fun Bundle.putBinder(
  key: String,
  value: IBinder?,
) = this.putBinder(key, value)
