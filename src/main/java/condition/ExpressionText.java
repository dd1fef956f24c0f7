/*
 * Text piece whose value comes from evaluating an expression string with an AnswerPrefiller, which
 * is built once in the constructor.
 */
package condition;

import app.dispatch3.DelegatingHandler;

import java.util.concurrent.ExecutionException;

public final class ExpressionText implements TextSource
{
    public final AnswerPrefiller expression;
    
    public ExpressionText(final String s) {
        this.expression = new AnswerPrefiller(s);
    }
    
    /**
     * A null evaluation result becomes the empty string rather than null; any other result is
     * turned into text with toString.
     */
    @Override
    public final String resolve(final DelegatingHandler delegatingHandler, final EvaluationContext context) throws InterruptedException, ExecutionException {
        final Object a = this.expression.evaluate(delegatingHandler, context);
        if (a != null) {
            return a.toString();
        }
        return "";
    }
}
