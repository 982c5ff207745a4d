package app.landadex.extension.music.patches.discordrpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

/**
 * Speaks Discord's {@code com.discord.socialsdk.rpc} Binder protocol over raw transactions.
 */
final class DiscordAppIpc {

    static final String SERVICE_DESCRIPTOR = "com.discord.socialsdk.rpc.IDiscordRpcService";
    private static final String CONNECTION_DESCRIPTOR = "com.discord.socialsdk.rpc.IDiscordRpcConnection";
    private static final String CALLBACK_DESCRIPTOR = "com.discord.socialsdk.rpc.IDiscordRpcCallback";

    private static final String RPC_VERSION = "1";

    /**
     * Each interface numbers its own calls from FIRST_CALL_TRANSACTION, so the same codes repeat
     * across descriptors.
     */
    private static final int SERVICE_OPEN_CONNECTION = IBinder.FIRST_CALL_TRANSACTION; // 1
    private static final int CONNECTION_SEND = IBinder.FIRST_CALL_TRANSACTION; // 1
    private static final int CONNECTION_CLOSE = IBinder.FIRST_CALL_TRANSACTION + 1; // 2
    private static final int CALLBACK_MESSAGE = IBinder.FIRST_CALL_TRANSACTION; // 1
    private static final int CALLBACK_CLOSED = IBinder.FIRST_CALL_TRANSACTION + 1; // 2

    private DiscordAppIpc() {
    }

    /**
     * Writes a call's arguments after the interface token.
     */
    public interface Arguments {
        void write(Parcel data);
    }

    /**
     * @return the reply of {@code descriptor} call {@code code}, already past the status word; the caller
     * must recycle it. The transaction's own exception is rethrown.
     */
    private static Parcel call(IBinder binder, String descriptor, int code, Arguments arguments)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            arguments.write(data);
            // transact returns false when the remote does not handle this code.
            if (!binder.transact(code, data, reply, 0)) {
                throw new RemoteException("Unknown Discord RPC call " + descriptor + " " + code);
            }
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException | RuntimeException ex) {
            // The caller never gets the reply on failure, so it is recycled here.
            reply.recycle();
            throw ex;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Messages for the opened connection are answered on {@code callback}.
     *
     * @return the connection's binder — the handle the rest of this class sends through.
     */
    public static IBinder openConnection(IBinder service, long applicationId, Callback callback)
            throws RemoteException {
        // The remote reads the connection arguments in this order: application id, protocol
        // version, then the callback binder.
        Parcel reply = call(service, SERVICE_DESCRIPTOR, SERVICE_OPEN_CONNECTION, data -> {
            data.writeLong(applicationId);
            data.writeString(RPC_VERSION);
            data.writeStrongBinder(callback);
        });
        try {
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
        }
    }

    public static void send(IBinder connection, String payload) throws RemoteException {
        call(connection, CONNECTION_DESCRIPTOR, CONNECTION_SEND,
                data -> data.writeString(payload)).recycle();
    }

    public static void close(IBinder connection) throws RemoteException {
        call(connection, CONNECTION_DESCRIPTOR, CONNECTION_CLOSE, data -> { }).recycle();
    }

    /**
     * A callback given to Discord, which calls it back on a binder thread.
     */
    public abstract static class Callback extends Binder {
        private final int discordUid;

        public Callback(int discordUid) {
            this.discordUid = discordUid;
        }

        @Override
        public String getInterfaceDescriptor() {
            return CALLBACK_DESCRIPTOR;
        }

        @Override
        public boolean onTransact(int code, Parcel data, @Nullable Parcel reply, int flags)
                throws RemoteException {
            if (code != CALLBACK_MESSAGE && code != CALLBACK_CLOSED) {
                // Codes other than these two go to Binder, which handles the standard
                // transactions.
                return super.onTransact(code, data, reply, flags);
            }
            // Only accept calls from the Discord app's uid.
            if (Binder.getCallingUid() != discordUid) {
                throw new SecurityException("Discord RPC callback from uid " + Binder.getCallingUid());
            }
            // The token must match the callback descriptor, or enforceInterface throws.
            data.enforceInterface(CALLBACK_DESCRIPTOR);
            if (code == CALLBACK_MESSAGE) {
                onMessage(data.readString());
            } else {
                onClosed(data.readInt(), data.readString());
            }
            // Oneway calls carry no reply.
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }

        public abstract void onMessage(@Nullable String message);

        public abstract void onClosed(int errorCode, String reason);
    }
}
