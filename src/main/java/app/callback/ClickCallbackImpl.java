package app.callback;

import android.view.View;

/** Click listener a binding sets on a view: it reports the click to the binding under the view's source id. */
public final class ClickCallbackImpl implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickCallbackImpl(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
