/*
 * Splits a template string into an ordered list of text pieces: LiteralText for plain runs, and
 * ExpressionText for the content between an opening and a closing delimiter, with {{ and }} as the
 * default pair. split walks the string once and keeps a small state number, which
 * ScrollAxisTypes.ordinal maps to the branch that runs for each character.
 */
package condition;

import app.core.TaggedHolder;

import util.ScrollAxisTypes;

import java.util.ArrayList;

public abstract class TemplateParser
{
    /**
     * split reads host as the opening delimiter and payload as the closing one.
     */
    public static final TaggedHolder defaultDelimiters;
    
    static {
        defaultDelimiters = new TaggedHolder(6, "{{", "}}");
    }
    
    public static ArrayList split(final String s, final TaggedHolder taggedHolder) {
        final ArrayList<Object> list = new ArrayList<Object>();
        // A null or empty input gives an empty list.
        if (s != null && !s.isEmpty()) {
            final int length = s.length();
            int i = 0;
            int state = 1;
            int start = 0;
            for (; i < length; i++) {
                final int ordinal = ScrollAxisTypes.ordinal(state);
                final String open = (String)taggedHolder.host;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            continue;
                        }
                        // inside an expression: look for the closing delimiter
                        final String close = (String)taggedHolder.payload;
                        if (s.substring(i).startsWith(close)) {
                            final int n3 = open.length() + start;
                            // start holds the index of the opening delimiter, so the expression
                            // runs from just after it up to the closing one; in "Hi {{name}}!"
                            // start is 3 and the close is at 9, giving substring(5, 9) = "name".
                            list.add(new ExpressionText(s.substring(n3, i)));
                            i = s.indexOf(close, i) + 1;
                            state = 1;
                        }
                        continue;
                    }
                    // inside literal text: look for the opening delimiter
                    if (!s.substring(i).startsWith(open)) {
                        continue;
                    }
                    if (start != i) {
                        list.add(new LiteralText(s.substring(start, i)));
                    }
                }
                else if (!s.substring(i).startsWith(open)) {
                    start = i;
                    state = 2;
                    continue;
                }
                final int next = s.indexOf(open, i) + 1;
                state = 3;
                start = i;
                i = next;
            }
            final int c = ScrollAxisTypes.ordinal(state);
            if (c != 1) {
                // When the loop ends in the branch that looks for a closing delimiter, every piece
                // found so far is dropped and an empty list is returned.
                if (c == 2) {
                    return new ArrayList();
                }
            }
            else {
                list.add(new LiteralText(s.substring(start, i)));
            }
        }
        return list;
    }
}
