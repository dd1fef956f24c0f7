package resource;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/** Recycles the resource posted as message 1 on the handler's thread. */
public final class ResourceHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
