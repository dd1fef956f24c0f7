/*
 * Abstract Binder base for the interface, with one constant fixed at zero.
 */
package app.samsung.ipc;

import android.os.Binder;

public abstract class FrameworkManagerStub extends Binder implements IFrameworkManager {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
