/*
 * Declares the two lifecycle actions, start and pause, as enum constants.
 */
package lifecycle;

public enum LifecycleAction {
    START,
    PAUSE;
}
