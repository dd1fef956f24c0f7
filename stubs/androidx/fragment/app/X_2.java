// Stand-in name: the minifier's merged class of androidx.activity.result.contract.ActivityResultContracts;
// kind 1 = GetContent, 3 = StartActivityForResult, 4 = StartIntentSenderForResult, 5 = TakePicture.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public class X_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public X_2(int kind) {
        switch (kind) {
            case 1: contract = new ActivityResultContracts.GetContent(); break;
            case 3: contract = new ActivityResultContracts.StartActivityForResult(); break;
            case 4: contract = new ActivityResultContracts.StartIntentSenderForResult(); break;
            case 5: contract = new ActivityResultContracts.TakePicture(); break;
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override public Intent createIntent(Context context, Object input) { return contract.createIntent(context, input); }

    @Override public Object parseResult(int resultCode, Intent intent) { return contract.parseResult(resultCode, intent); }

    @Override public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
