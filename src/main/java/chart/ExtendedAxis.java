/*
 * An axis that carries two extra integer bounds.
 */
package chart;

public final class ExtendedAxis extends Axis {

    public int lowerBound;
    public int upperBound;
}
