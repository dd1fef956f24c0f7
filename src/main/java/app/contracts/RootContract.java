package app.contracts;

/**
 * Declares no members beyond those inherited from ClickListener.
 */
public interface RootContract extends ClickListener {
}
