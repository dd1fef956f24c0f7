/*
 * Anything that can be checked against a ViewModelProvider and answers with a ConditionResult.
 */
package condition;

import app.arch.ViewModelProvider;

import java.util.concurrent.ExecutionException;

public interface Condition
{
    ConditionResult evaluate(ViewModelProvider provider) throws InterruptedException, ExecutionException;
}
