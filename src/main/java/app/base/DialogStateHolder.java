/*
 * Implements DialogCallback and only holds the BaseActivity passed in.
 */
package app.base;

import app.fragments.content.DialogCallback;

public final class DialogStateHolder implements DialogCallback {
    public final BaseActivity host;

    public DialogStateHolder(BaseActivity host) {
        this.host = host;
    }
}
