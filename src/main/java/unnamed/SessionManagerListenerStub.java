/*
 * Receives session-lifecycle transactions from a remote session manager and replays them onto a
 * local SessionManagerListener. Each event code carries a wrapped Session binder, sometimes
 * followed by a string, int or boolean. The binder is resolved to an IObjectWrapper and unwrapped,
 * and the session is passed on only when it is an instance of the Class given at construction.
 * Code 1 returns the listener itself wrapped, code 11 a fixed int, and unknown codes return false.
 * SessionManagerProxy.addListener sends an instance of this stub as a binder, which is how events
 * reach it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionManagerListenerStub extends ParcelableStub implements IInterface {
    /**
     * May be null; each event branch checks it and then only acknowledges the transaction without
     * delivering.
     */
    private final SessionManagerListener listener;
    /**
     * Filters event delivery: sessions that are not instances of this class are acknowledged but
     * not forwarded. The cast to this class narrows the Session before the listener call.
     */
    private final Class type;

    /**
     * Neither argument is checked: a null listener silences delivery, and a null class makes every
     * event branch throw a NullPointerException at isInstance.
     */
    public SessionManagerListenerStub(SessionManagerListener sessionManagerListener, Class cls) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
        this.listener = sessionManagerListener;
        this.type = cls;
    }

    /**
     * Each event branch reads the session binder, then its optional scalar, and only then unwraps
     * and filters, so the whole parcel is consumed before anything is delivered.
     */
    @Override
    protected final boolean onTransact(int param, Parcel data, Parcel reply) {
        IBinder readStrongBinder2;
        String readString;
        int readInt;
        boolean readBoolean;
        // Cases 1 to 3 leave the switch by break and reach the final return true, while the rest
        // return true directly; both end the same way.
        switch (param) {
            case 1: {
                SessionManagerListener sessionManagerListener = this.listener;
                // Wraps the listener so the remote side holds a handle to it, written as a strong
                // binder right after the no-exception header.
                ObjectWrapper objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(sessionManagerListener);
                reply.writeNoException();
                reply.writeStrongBinder(objectWrapper);
                break;
            }
            case 2: {
                // The binder is always read first, and any extra argument follows it, matching the
                // sender's write order.
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper2 = null;
                if (readStrongBinder2 != null) {
                    // queryLocalInterface returns the object directly when the binder lives in
                    // this process; otherwise it gives null, and Stub.asInterface builds a proxy
                    // that forwards calls across processes.
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    // The same resolution is repeated in every event branch and in
                    // SessionManagerProxy.
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper2 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper2 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap = (Session) ObjectWrapper.unwrap(objectWrapper2);
                // isInstance is false for a null result, so a missing session is dropped the same
                // way as a session of another type.
                if (this.type.isInstance(unwrap)) {
                    if (this.listener != null) {
                        // The cast runs only after isInstance passed, so it cannot throw here.
                        this.listener.onSessionStarting((Session) this.type.cast(unwrap));
                    }
                }
                // Success is written whether or not the listener was called, so the sender cannot
                // tell a filtered event from a delivered one.
                reply.writeNoException();
                break;
            }
            case 3: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper3 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper3 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper3 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                readString = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap2 = (Session) ObjectWrapper.unwrap(objectWrapper3);
                if (this.type.isInstance(unwrap2)) {
                    if (this.listener != null) {
                        this.listener.onSessionStarted((Session) this.type.cast(unwrap2), readString);
                    }
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper4 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper4 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper4 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                // An int follows the binder here; the start-failure, end, resume-failure and
                // suspension events all carry one int this way.
                readInt = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap3 = (Session) ObjectWrapper.unwrap(objectWrapper4);
                if (this.type.isInstance(unwrap3)) {
                    if (this.listener != null) {
                        this.listener.onSessionStartFailed((Session) this.type.cast(unwrap3), readInt);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper5 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper5 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper5 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                // This event carries only the binder, like the starting event.
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap4 = (Session) ObjectWrapper.unwrap(objectWrapper5);
                if (this.type.isInstance(unwrap4)) {
                    if (this.listener != null) {
                        this.listener.onSessionEnding((Session) this.type.cast(unwrap4));
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper6 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper6 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper6 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                readInt = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap5 = (Session) ObjectWrapper.unwrap(objectWrapper6);
                if (this.type.isInstance(unwrap5)) {
                    if (this.listener != null) {
                        this.listener.onSessionEnded((Session) this.type.cast(unwrap5), readInt);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper7 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper7 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper7 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                // Same binder-then-string layout as the started event, delivered to
                // onSessionResuming.
                readString = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap6 = (Session) ObjectWrapper.unwrap(objectWrapper7);
                if (this.type.isInstance(unwrap6)) {
                    if (this.listener != null) {
                        this.listener.onSessionResuming((Session) this.type.cast(unwrap6), readString);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 8: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper8 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper8 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper8 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                // The boolean arrives as an int, and any nonzero value counts as true; for
                // example, 2 is read as true.
                readBoolean = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap7 = (Session) ObjectWrapper.unwrap(objectWrapper8);
                if (this.type.isInstance(unwrap7)) {
                    if (this.listener != null) {
                        // Example: a resume reported with int 1 calls onSessionResumed with true,
                        // if the session passes the class filter.
                        this.listener.onSessionResumed((Session) this.type.cast(unwrap7), readBoolean);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 9: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper9 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper9 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper9 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                readInt = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap8 = (Session) ObjectWrapper.unwrap(objectWrapper9);
                if (this.type.isInstance(unwrap8)) {
                    if (this.listener != null) {
                        this.listener.onSessionResumeFailed((Session) this.type.cast(unwrap8), readInt);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 10: {
                readStrongBinder2 = data.readStrongBinder();
                IObjectWrapper objectWrapper10 = null;
                if (readStrongBinder2 != null) {
                    IInterface iface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (iface instanceof IObjectWrapper) {
                        objectWrapper10 = (IObjectWrapper) iface;
                    } else {
                        objectWrapper10 = IObjectWrapper.Stub.asInterface(readStrongBinder2);
                    }
                }
                readInt = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                Session unwrap9 = (Session) ObjectWrapper.unwrap(objectWrapper10);
                if (this.type.isInstance(unwrap9)) {
                    if (this.listener != null) {
                        this.listener.onSessionSuspended((Session) this.type.cast(unwrap9), readInt);
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 11:
                reply.writeNoException();
                // Replies with the fixed int 264705000, the same constant CallbackStub writes for
                // its kind 0 code 6 and kind 1 code 5.
                reply.writeInt(264705000);
                return true;
            default:
                // Unknown codes return false without touching reply.
                return false;
        }
        return true;
    }
}
