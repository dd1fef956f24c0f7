/*
 * Combines SuspendProcessor and SuspendStep so one object offers both process and step.
 */
package app.flow;

public interface SuspendHandler extends SuspendProcessor, SuspendStep {
}
