/*
 * Empty Binder subclass, so every transaction gets Binder's default handling.
 */
package accessory;

import android.os.Binder;

public final class NoopBinder extends Binder {
}
