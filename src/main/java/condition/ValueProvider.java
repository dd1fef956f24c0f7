package condition;

import app.arch.ViewModelProvider;

import java.util.concurrent.ExecutionException;

public interface ValueProvider
{
    /**
     * Returns the current operand value. Null means absent to every condition check.
     */
    Object evaluate(ViewModelProvider provider) throws InterruptedException, ExecutionException;
}
