/*
 * Immutable match outcome: trueResult is a shared matched instance, and the no-argument
 * constructor builds an unmatched one.
 */
package condition;

public final class ConditionResult
{
    public static final ConditionResult trueResult;
    public final boolean matched;
    
    static {
        trueResult = new ConditionResult(0);
    }
    
    public ConditionResult() {
        this.matched = false;
    }
    
    /**
     * The flag's value is ignored, and any int gives matched true.
     */
    public ConditionResult(final int flag) {
        this.matched = true;
    }
}
