/*
 * Text piece that resolves to the fixed string given in the constructor, ignoring the handler and
 * the context.
 */
package condition;

import app.dispatch3.DelegatingHandler;

public final class LiteralText implements TextSource
{
    public final String text;
    
    public LiteralText(final String text) {
        this.text = text;
    }
    
    @Override
    public final String resolve(final DelegatingHandler delegatingHandler, final EvaluationContext context) {
        return this.text;
    }
}
