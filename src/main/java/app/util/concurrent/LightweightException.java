/*
 * A Throwable that carries a message and a kind tag, and whose fillInStackTrace returns itself
 * without capturing a stack, which keeps construction cheap.
 */
package app.util.concurrent;

public final class LightweightException extends Throwable {
    public final int kind;

    public LightweightException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Because super.fillInStackTrace is never called, no stack is recorded for either kind.
        switch (this.kind) {
            case 0:
                synchronized (this) {
                }
                return this;
            default:
                synchronized (this) {
                }
                return this;
        }
    }
}
