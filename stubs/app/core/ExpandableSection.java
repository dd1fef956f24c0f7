// Stand-in for the payment SDK's base of a checkout section that opens to show its options.
package app.core;

public abstract class ExpandableSection {
    public abstract boolean isExpanded();

    public abstract void expand();
}
