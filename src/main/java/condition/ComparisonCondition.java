package condition;

import app.action.DeviceHelper;
import app.arch.ViewModelProvider;

import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;


public final class ComparisonCondition implements Condition
{
    /**
     * left, operator and right may each be null; evaluate checks each one before use and yields no
     * match if any is null.
     */
    public final ValueProvider left;
    public final String operator;
    public final ValueProvider right;
    
    public ComparisonCondition(final ValueProvider left, final String operator, final ValueProvider right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }
    
    /**
     * A match returns the shared ConditionResult.trueResult, while each non-match is a fresh
     * ConditionResult, so only the matched field tells the outcomes apart.
     */
    @Override
    public final ConditionResult evaluate(final ViewModelProvider viewModelProvider) throws InterruptedException, ExecutionException {
        boolean matched = false;
        final String operator = this.operator;
        if (operator == null) {
            return new ConditionResult();
        }
        final ValueProvider left = this.left;
        if (left != null) {
            final ValueProvider right = this.right;
            if (right != null) {
                // Both operands are evaluated before either value is checked, left first, so the
                // right side runs even when the left value turns out null.
                final Object evaluate = left.evaluate(viewModelProvider);
                final Object evaluate2 = right.evaluate(viewModelProvider);
                if (evaluate != null && evaluate2 != null) {
                    // This cast runs for every operator, not only equals and contains, so whenever
                    // both values are non-null the provider's helper must be a DeviceHelper or a
                    // ClassCastException is thrown.
                    final DeviceHelper deviceHelper = (DeviceHelper)viewModelProvider.helper;
                    switch (operator) {
                        case "startsWith": {
                            if (evaluate instanceof String && evaluate2 instanceof String) {
                                // matches() must cover the whole string, hence the trailing .*;
                                // Pattern.quote keeps regex characters in the right value literal
                                // and (?i) ignores case. Example: left "Hello World" and right
                                // "hello" build (?i)\Qhello\E.*, which matches. Without DOTALL, a
                                // line break after the prefix stops the match.
                                matched = evaluate.toString().matches("(?i)" + Pattern.quote(evaluate2.toString()) + ".*");
                            }
                            break;
                        }
                        case "greaterEqual": {
                            final Double leftNumber = DeviceHelper.toDoubleOrNull(evaluate);
                            final Double rightNumber = DeviceHelper.toDoubleOrNull(evaluate2);
                            if (leftNumber != null && rightNumber != null && leftNumber >= rightNumber) {
                                matched = true;
                            }
                            break;
                        }
                        case "equals": {
                            matched = deviceHelper.isEqualValue(evaluate, evaluate2);
                            break;
                        }
                        case "contains": {
                            matched = deviceHelper.containsIgnoreCase(evaluate, evaluate2);
                            break;
                        }
                        case "notContains": {
                            // notContains and notEquals are plain negations, so they hold whenever
                            // the helper's positive check fails.
                            matched = !deviceHelper.containsIgnoreCase(evaluate, evaluate2);
                            break;
                        }
                        case "lessEqual": {
                            final Double leftNumber = DeviceHelper.toDoubleOrNull(evaluate);
                            final Double rightNumber = DeviceHelper.toDoubleOrNull(evaluate2);
                            if (leftNumber != null && rightNumber != null && leftNumber <= rightNumber) {
                                matched = true;
                            }
                            break;
                        }
                        case "notEquals": {
                            matched = !deviceHelper.isEqualValue(evaluate, evaluate2);
                            break;
                        }
                        case "greaterThan": {
                            final Double leftNumber = DeviceHelper.toDoubleOrNull(evaluate);
                            final Double rightNumber = DeviceHelper.toDoubleOrNull(evaluate2);
                            if (leftNumber != null && rightNumber != null && leftNumber > rightNumber) {
                                matched = true;
                            }
                            break;
                        }
                        case "endsWith": {
                            if (evaluate instanceof String && evaluate2 instanceof String) {
                                // Mirror of startsWith, with the leading .* letting any prefix
                                // come before the quoted suffix; "Report.PDF" ends with ".pdf"
                                // because (?i) ignores case and the quoted dot is literal.
                                matched = evaluate.toString().matches("(?i).*" + Pattern.quote(evaluate2.toString()));
                            }
                            break;
                        }
                        case "lessThan": {
                            final Double leftNumber = DeviceHelper.toDoubleOrNull(evaluate);
                            final Double rightNumber = DeviceHelper.toDoubleOrNull(evaluate2);
                            if (leftNumber != null && rightNumber != null && leftNumber < rightNumber) {
                                matched = true;
                            }
                            break;
                        }
                        default: {
                            // An operator name outside the switch is treated as no match, not as
                            // an error.
                            return new ConditionResult();
                        }
                    }
                    return matched ? ConditionResult.trueResult : new ConditionResult();
                }
                String.format("Comparison %s %s %s returned false", evaluate, operator, evaluate2);
                return new ConditionResult();
            }
        }
        return new ConditionResult();
    }
}
