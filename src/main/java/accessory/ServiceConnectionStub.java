/*
 * Binder callback that takes service-connection indications and starts the matching local agent.
 * Transaction 1 reads a Bundle and rebuilds the SAPeerAgent from its marshalled bytes. It also
 * reads the transaction id, agent id and implementation class name, and accepts the class only if
 * the shared ProfileManager holds a profile with that name. An accepted class goes either to
 * SAJobService or into an Intent started as a service or foreground service, chosen by its
 * superclass and by the device and target SDK levels. Problems are logged, and the transaction
 * still replies without an exception.
 */
package accessory;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.android.sdk.accessory.SAJobService;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SAService;

import app.samsung.ipc.ServiceConnectionCallback;

public final class ServiceConnectionStub extends Binder implements ServiceConnectionCallback {
    public final AnswerWatcher callback;

    /**
     * attachInterface makes queryLocalInterface in this process return this object for the
     * descriptor.
     */
    public ServiceConnectionStub(AnswerWatcher callback) {
        super();
        this.callback = callback;
        this.attachInterface(this, "com.samsung.accessory.api.ISAServiceConnectionIndicationCallback");
    }

    /**
     * Returns true only when a profile is found for the class name and its name equals that class
     * name, ignoring case; a missing profile is logged and gives false.
     */
    public final synchronized boolean checkAgentProfile(Context context, String implClazzName) {
        boolean ret = false;
        ProfileManager manager;
        // Creates the shared ProfileManager lazily while holding its class lock, so concurrent
        // callers end up with one instance.
        synchronized (ProfileManager.class) {
            manager = ProfileManager.instance;
            if (manager == null) {
                manager = new ProfileManager(context);
                ProfileManager.instance = manager;
            }
        }
        ServiceProfile serviceProfile = manager.getProfile(implClazzName);
        if(serviceProfile != null) {
            if(implClazzName.equalsIgnoreCase(serviceProfile.name)) {
                ret = true;
            }
        } else {
            Log.e(AnswerWatcher.TAG, "fetch service profile description failed !!");
        }
        return ret;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        switch(code) {
            case 1: {
                parcel.enforceInterface("com.samsung.accessory.api.ISAServiceConnectionIndicationCallback");
                // A leading int of 0 marks a null Bundle; any other value means a Bundle follows.
                Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                AnswerWatcher callback = this.callback;
                byte[] byteArray = bundle.getByteArray("peerAgent");
                if (byteArray != null) {
                    // The peer agent arrives as raw parcel bytes: they are unmarshalled into a
                    // fresh parcel and rewound to position 0 before SAPeerAgent's CREATOR reads
                    // them, and then the parcel is recycled.
                    Parcel obtained = Parcel.obtain();
                    if (obtained != null) {
                        obtained.unmarshall(byteArray, 0, byteArray.length);
                        obtained.setDataPosition(0);
                        SAPeerAgent peerAgent = SAPeerAgent.CREATOR.createFromParcel(obtained);
                        obtained.recycle();
                        // A missing transactionId reads as 0.
                        long transactionId = bundle.getLong("transactionId", 0L);
                        String agentId = bundle.getString("agentId");
                        String implClazzName = bundle.getString("agentImplclass");
                        if (implClazzName == null) {
                            Log.e(AnswerWatcher.TAG, "Implementation class not available in intent. Ignoring request");
                        } else {
                            try {
                                Class<?> implClazz = Class.forName(implClazzName);
                                // Only the direct superclass's simple name is checked, so a class
                                // two levels below RequestDispatcher does not count as custom.
                                String superClassName = implClazz.getSuperclass().getSimpleName();
                                Context context = callback.context;
                                if (checkAgentProfile(context, implClazz.getName())) {
                                    Log.v(AnswerWatcher.TAG, "implClass.getSuperclass() :" + superClassName);
                                    boolean isCustomService = superClassName.equalsIgnoreCase(RequestDispatcher.class.getSimpleName())
                                            || superClassName.equalsIgnoreCase(AttachmentAdapter.class.getSimpleName());
                                    int targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
                                    // Both conditions must hold: for example, on API 26 an app
                                    // targeting 25 gets false and takes the startService path.
                                    boolean isOreoService = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                            && (targetSdkVersion >= 26);
                                    // Custom subclasses on these levels are handed to
                                    // SAJobService.a with the parsed values instead of being
                                    // started by an Intent.
                                    if (isCustomService && isOreoService) {
                                        SAJobService.a(callback.context, implClazzName, transactionId, agentId, peerAgent);
                                    } else {
                                        ComponentName cn;
                                        Intent i = new Intent("com.samsung.accessory.action.SERVICE_CONNECTION_REQUESTED");
                                        i.putExtra("transactionId", transactionId);
                                        i.putExtra("agentId", agentId);
                                        i.putExtra("peerAgent", peerAgent);
                                        i.putExtra("agentImplclass", implClazzName);
                                        // Custom agents start through SAService, and the real
                                        // class travels in agentImplclass; other agents are
                                        // started directly by their own class name.
                                        if (isCustomService) {
                                            i.setClassName(context, SAService.class.getName());
                                        } else {
                                            i.setClassName(context, implClazzName);
                                        }
                                        // Within this branch isOreoService holding means the agent
                                        // is not custom, because custom agents on those levels
                                        // already took the job path.
                                        if (isOreoService) {
                                            cn = context.startForegroundService(i);
                                        } else {
                                            cn = context.startService(i);
                                        }
                                        // A null ComponentName means no service matched the class
                                        // set on the Intent.
                                        if(cn == null) {
                                            Log.e(AnswerWatcher.TAG, "Agent " + implClazzName + " not found. Check Accessory Service XML for serviceImpl attribute");
                                        }
                                    }
                                }
                            } catch (ClassNotFoundException e) {
                                Log.e(AnswerWatcher.TAG, "Agent Impl class not found!" + e);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Log.e(AnswerWatcher.TAG, "Failed to obtain parcel");
                    }
                } else {
                    Log.e(AnswerWatcher.TAG, "marshalled accessory byte[] is null!");
                }
                // Errors above are only logged, so every path through transaction 1 replies with
                // no exception.
                parcel2.writeNoException();
                return true;
            }
            // Binder's interface-descriptor query, answered with the same name that transaction 1
            // enforces.
            case 1598968902: {
                parcel2.writeString("com.samsung.accessory.api.ISAServiceConnectionIndicationCallback");
                return true;
            }
            default:
                return super.onTransact(code, parcel, parcel2, flags);
        }
    }
}
