package validation;

import java.util.function.Supplier;

/** Builds the message of a failed not-null check from its arguments, only when the check fails. */
public final class MessageSupplier implements Supplier<String> {
    private final Object[] args;

    public MessageSupplier(Object[] args) {
        this.args = args;
    }

    @Override
    public String get() {
        return String.format("The date must not be null", args);
    }
}
