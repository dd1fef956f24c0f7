package accessory;

import android.content.Context;

/** The accessory adapter of this app: the context its framework callbacks act in. */
public final class AnswerWatcher {
    public static final String TAG = "[SA_SDK]SAAdapter";
    public final Context context;

    public AnswerWatcher(Context context) {
        this.context = context;
    }
}
