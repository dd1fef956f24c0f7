package condition;

import app.dispatch3.DelegatingHandler;

import java.util.concurrent.ExecutionException;

public interface TextSource
{
    /**
     * Produces one piece of template output from the handler and the context.
     */
    String resolve(DelegatingHandler handler, EvaluationContext context) throws InterruptedException, ExecutionException;
}
