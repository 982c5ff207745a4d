/*
 * Receives incoming binder transactions for several callback interfaces in one class and forwards
 * their decoded arguments to a held target object. Each constructor pairs an interface descriptor
 * with a target. The separate kind field alone decides, inside onTransact, how the target is cast
 * and which argument layout is read. Kind 0 drives a Session, kind 1 a CastConnectionController,
 * and kinds 2, 3, 4 and any other value deliver results into a SharedHelper through RequestManager
 * or ResultHelper. Unknown transaction codes return false.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CallbackStub extends ParcelableStub implements IInterface {
    /**
     * Selects the dispatch branch in onTransact and is never checked against the constructor used.
     * A caller must pass the kind whose branch casts target to the type it was built with, or the
     * first handled call throws ClassCastException.
     */
    private final int kind;
    /**
     * The object every branch forwards to, set once per instance and visible within the package;
     * typed Object because its real type depends on kind.
     */
    final Object target;

    // The array parameter only tells the constructor overloads apart.
    public CallbackStub(SharedHelper sharedHelper, int kind, byte[] marker) {
        // With a SharedHelper target, as in the other SharedHelper constructors, kind must select
        // a SharedHelper branch: 2, 3, 4 or any value other than 0 and 1.
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.kind = kind;
        this.target = sharedHelper;
    }

    public CallbackStub(CastConnectionController castConnectionController, int kind) {
        // For this target kind must be 1, the only branch that casts target to
        // CastConnectionController.
        super("com.google.android.gms.cast.framework.ICastConnectionController");
        this.kind = kind;
        this.target = castConnectionController;
    }

    public CallbackStub(Session session, int kind) {
        // For this target kind must be 0, the only branch that casts target to Session.
        super("com.google.android.gms.cast.framework.ISessionProxy");
        this.kind = kind;
        this.target = session;
    }

    public CallbackStub(SharedHelper sharedHelper, int kind) {
        super("com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
        this.kind = kind;
        this.target = sharedHelper;
    }

    public CallbackStub(SharedHelper sharedHelper, int kind, char[] marker) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.kind = kind;
        this.target = sharedHelper;
    }

    public CallbackStub(SharedHelper sharedHelper, int kind, short[] marker) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = kind;
        this.target = sharedHelper;
    }

    /**
     * Arguments are decoded in the exact order the caller wrote them, then acted on. Every branch
     * that answers writes writeNoException before any result value, the standard binder reply
     * layout.
     */
    @Override
    protected final boolean onTransact(int param, Parcel data, Parcel reply) {
        SharedHelper sharedHelper;
        // Branches on the stored kind first and the transaction code second, so one code number
        // means different operations per kind. For example, code 1 returns the wrapped target
        // under kind 0 but sends a command under kind 1.
        switch (this.kind) {
            case 0:
                switch (param) {
                    case 1: {
                        // Wraps the Session target so it can be written into the reply as an
                        // object handle.
                        ObjectWrapper objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(this.target);
                        reply.writeNoException();
                        ParcelUtils.writeCallback(reply, objectWrapper);
                        return true;
                    }
                    case 2: {
                        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                        // Called only after every argument has been read and before the target
                        // acts; the same order holds in every branch below.
                        ParcelUtils.enforceNoDataAvail(data);
                        ((Session) this.target).initialize(bundle);
                        reply.writeNoException();
                        return true;
                    }
                    case 3: {
                        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(data);
                        ((Session) this.target).restore(bundle);
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        boolean active = ParcelUtils.readBoolean(data);
                        ParcelUtils.enforceNoDataAvail(data);
                        ((Session) this.target).setActive(active);
                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        long timestamp = ((Session) this.target).getTimestamp();
                        reply.writeNoException();
                        reply.writeLong(timestamp);
                        return true;
                    }
                    case 6:
                        reply.writeNoException();
                        // Reads no arguments and answers with the fixed int 264705000; kind 1 code
                        // 5 and the listener stub's code 11 reply with the same value.
                        reply.writeInt(264705000);
                        return true;
                    case 7: {
                        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(data);
                        ((Session) this.target).save(bundle);
                        reply.writeNoException();
                        return true;
                    }
                    case 8: {
                        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(data);
                        ((Session) this.target).update(bundle);
                        reply.writeNoException();
                        return true;
                    }
                    case 9: {
                        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(data);
                        ((Session) this.target).remove(bundle);
                        reply.writeNoException();
                        return true;
                    }
                    default:
                        return false;
                }
            case 1:
                switch (param) {
                    case 1: {
                        String readString2 = data.readString();
                        String readString3 = data.readString();
                        ParcelUtils.enforceNoDataAvail(data);
                        CastConnectionController castConnectionController = (CastConnectionController) this.target;
                        SendLocationFix sendLocationFix = castConnectionController.client;
                        // Without a connected client the command is dropped, yet the reply still
                        // reports success, so the caller gets no signal that nothing was sent.
                        if (sendLocationFix != null && sendLocationFix.isConnected()) {
                            ((ApiChannel) castConnectionController.client).sendCommand(readString2, readString3, null).addCallback(new ResultCallback(this, 0));
                        }
                        reply.writeNoException();
                        return true;
                    }
                    case 2: {
                        String readString4 = data.readString();
                        ApiRequest apiRequest = (ApiRequest) ParcelUtils.readParcelable(data, ApiRequest.CREATOR);
                        ParcelUtils.enforceNoDataAvail(data);
                        CastConnectionController castConnectionController2 = (CastConnectionController) this.target;
                        SendLocationFix sendLocationFix2 = castConnectionController2.client;
                        if (sendLocationFix2 != null && sendLocationFix2.isConnected()) {
                            // Uses the client without the ApiChannel cast the command branch
                            // needs, and its ResultCallback is built with 1 where the command
                            // branch passes 0.
                            castConnectionController2.client.sendRequest(readString4, apiRequest).addCallback(new ResultCallback(this, 1));
                        }
                        reply.writeNoException();
                        return true;
                    }
                    case 3: {
                        String readString5 = data.readString();
                        ParcelUtils.enforceNoDataAvail(data);
                        CastConnectionController castConnectionController3 = (CastConnectionController) this.target;
                        SendLocationFix sendLocationFix3 = castConnectionController3.client;
                        if (sendLocationFix3 != null && sendLocationFix3.isConnected()) {
                            // Detaches by name through the client, again only when one is present
                            // and connected.
                            castConnectionController3.client.detach(readString5);
                        }
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        // Unlike codes 1 to 3, this int detach goes to the controller itself and
                        // runs whether or not a client is connected.
                        int readInt = data.readInt();
                        ParcelUtils.enforceNoDataAvail(data);
                        ((CastConnectionController) this.target).detach(readInt);
                        reply.writeNoException();
                        return true;
                    }
                    case 5:
                        reply.writeNoException();
                        reply.writeInt(264705000);
                        return true;
                    default:
                        return false;
                }
            case 2:
                if (param == 1) {
                    // Kinds 2, 3 and 4 accept only code 1, write nothing to reply and return true
                    // once the result is posted to the SharedHelper.
                    Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    String readString = data.readString();
                    StringResult stringResult = (StringResult) ParcelUtils.readParcelable(data, StringResult.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    sharedHelper = (SharedHelper) this.target;
                    RequestManager.postResult(status, readString, sharedHelper);
                    return true;
                }
                return false;
            case 3:
                if (param == 1) {
                    Status status3 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    sharedHelper = (SharedHelper) this.target;
                    // Posts only the status, with a null value, through ResultHelper rather than
                    // RequestManager.
                    ResultHelper.postResult(status3, null, sharedHelper);
                    return true;
                }
                return false;
            case 4:
                if (param == 1) {
                    Status status4 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    Location location = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    sharedHelper = (SharedHelper) this.target;
                    // Same posting path as kind 2, but carrying the Location read after the
                    // status.
                    RequestManager.postResult(status4, location, sharedHelper);
                    return true;
                }
                return false;
            default:
                // Every kind not matched above lands here, and it answers code 2, not code 1; for
                // example, kind 7 with code 1 returns false.
                if (param == 2) {
                    Status status2 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    byte[] createByteArray = data.createByteArray();
                    ParcelUtils.enforceNoDataAvail(data);
                    // Only a successful status has its bytes parsed into a FlagUpdate; a failed
                    // status posts null without looking at the byte array.
                    if (status2.isSuccess()) {
                        FlagUpdate flagUpdate;
                        try {
                            // Parses with an empty extension registry, so no protobuf extensions
                            // are resolved.
                            flagUpdate = (FlagUpdate) MessageAccess.parseFrom(FlagUpdate.defaultInstance, createByteArray, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e) {
                            ((SharedHelper) this.target).trySetException(e);
                            // A parse failure goes to the SharedHelper as an exception, postResult
                            // is skipped, and the transaction still counts as handled.
                            return true;
                        }
                        RequestManager.postResult(status2, flagUpdate, (SharedHelper) this.target);
                    } else {
                        RequestManager.postResult(status2, null, (SharedHelper) this.target);
                    }
                    return true;
                }
                return false;
        }
    }
}
