package app.contracts;

/**
 * Declares no members beyond those inherited from kotlin.Function.
 */
public interface RootContract extends kotlin.Function {
}
