/*
 * Plain holder for one dispatch: context, result callback and implementation class name.
 */
package accessory;

import android.content.Context;

final public class ConnectionRequest {
    public Context context;
    public ResultCallback listener;
    public String implClass;

}
