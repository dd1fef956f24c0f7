package accessory;

import android.app.Service;

/** Base of the app's accessory agent services; the framework starts subclasses by class name. */
public abstract class AttachmentAdapter extends Service {
}
