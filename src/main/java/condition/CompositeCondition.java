/*
 * Combines conditions or tests a single value, chosen by the integer type. Type 0 treats operand
 * as a list of Condition and applies "or" or "and" over it, stopping at the first deciding entry.
 * Any other type treats operand as a ValueProvider and checks "exists" or "notExist" on its value.
 * A null or empty operator name, or a name other than these, gives an unmatched result.
 */
package condition;

import app.arch.ViewModelProvider;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class CompositeCondition implements Condition
{
    /**
     * Type 0 makes operand a List of Condition and any other value makes it a ValueProvider, so
     * the operand passed to the constructor must fit the type or evaluate throws a
     * ClassCastException.
     */
    public final int type;
    public final Object operand;
    public final String operatorName;
    
    public CompositeCondition(final String operatorName, final int type, final Object operand) {
        this.type = type;
        this.operand = operand;
        this.operatorName = operatorName;
    }
    
    @Override
    public final ConditionResult evaluate(final ViewModelProvider viewModelProvider) throws InterruptedException, ExecutionException {
        final ConditionResult trueResult = ConditionResult.trueResult;
        final int type = this.type;
        final String operatorName = this.operatorName;
        final Object operand = this.operand;
        switch (type) {
            default: {
                Object evaluate = null;
                // A null operand is allowed here: evaluate stays null, so "exists" fails and
                // "notExist" succeeds.
                final ValueProvider valueProvider = (ValueProvider)operand;
                if (valueProvider != null) {
                    evaluate = valueProvider.evaluate(viewModelProvider);
                }
                if (operatorName != null && !operatorName.isEmpty()) {
                    if (operatorName.equals("exists")) {
                        if (evaluate != null) {
                            return trueResult;
                        }
                        return new ConditionResult();
                    }
                    if (operatorName.equals("notExist")) {
                        if (evaluate == null) {
                            return trueResult;
                        }
                        return new ConditionResult();
                    }
                    return new ConditionResult();
                }
                String.format("Evaluating %s %s returned false", evaluate, operatorName);
                return new ConditionResult();
            }
            case 0: {
                if (operatorName == null || operatorName.isEmpty()) {
                    return new ConditionResult();
                }
                // Both loops skip null entries, so an empty or all-null list gives false for "or"
                // and true for "and".
                final List<Condition> list = (List<Condition>)operand;
                if (operatorName.equals("or")) {
                    // true as soon as one condition matches
                    for (final Condition condition : list) {
                        if (condition != null && condition.evaluate(viewModelProvider).matched) {
                            return trueResult;
                        }
                    }
                    return new ConditionResult();
                }
                if (operatorName.equals("and")) {
                    // false as soon as one condition does not match
                    for (final Condition condition : list) {
                        if (condition != null && !condition.evaluate(viewModelProvider).matched) {
                            return new ConditionResult();
                        }
                    }
                    return trueResult;
                }
                return new ConditionResult();
            }
        }
    }
}
