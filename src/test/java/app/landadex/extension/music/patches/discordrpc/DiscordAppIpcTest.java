package app.landadex.extension.music.patches.discordrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

/** The binder calls to the Discord app: call framing, replies, remote errors and the callback's checks. */
@RunWith(RobolectricTestRunner.class)
public class DiscordAppIpcTest {

    private static final int DISCORD_UID = 10_123;

    /** Stands in for the Discord app's side: records what it read and answers like the app. */
    private static final class Remote extends Binder {
        final List<Object> read = new ArrayList<>();
        final String descriptor;
        IBinder answer;
        RuntimeException error;

        Remote(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code > 2) return false;
            data.enforceInterface(descriptor);
            read.add(code);
            if (descriptor.equals(DiscordAppIpc.SERVICE_DESCRIPTOR)) {
                read.add(data.readLong());
                read.add(data.readString());
                read.add(data.readStrongBinder());
            } else if (code == 1) {
                read.add(data.readString());
            }
            if (error != null) {
                reply.writeException(error);
                return true;
            }
            reply.writeNoException();
            if (answer != null) reply.writeStrongBinder(answer);
            return true;
        }
    }

    private static final class RecordingCallback extends DiscordAppIpc.Callback {
        final List<Object> got = new ArrayList<>();

        RecordingCallback() {
            super(DISCORD_UID);
        }

        @Override
        public void onMessage(String message) {
            got.add(message);
        }

        @Override
        public void onClosed(int errorCode, String reason) {
            got.add(errorCode);
            got.add(reason);
        }
    }

    @After
    public void resetUid() {
        ShadowBinder.reset();
    }

    @Test
    public void openConnectionSendsAppIdVersionAndCallbackAndReturnsTheConnection() throws Exception {
        Remote service = new Remote(DiscordAppIpc.SERVICE_DESCRIPTOR);
        Remote connection = new Remote("com.discord.socialsdk.rpc.IDiscordRpcConnection");
        service.answer = connection;
        RecordingCallback callback = new RecordingCallback();

        assertSame(connection, DiscordAppIpc.openConnection(service, 42L, callback));
        assertEquals(List.of(1, 42L, "1", callback), service.read);

        DiscordAppIpc.send(connection, "{\"cmd\":\"SET_ACTIVITY\"}");
        DiscordAppIpc.close(connection);
        assertEquals(List.of(1, "{\"cmd\":\"SET_ACTIVITY\"}", 2), connection.read);
    }

    @Test
    public void remoteErrorsAndUnknownCallsAreThrown() {
        Remote connection = new Remote("com.discord.socialsdk.rpc.IDiscordRpcConnection");
        connection.error = new IllegalStateException("closed");
        assertThrows(IllegalStateException.class, () -> DiscordAppIpc.send(connection, "x"));

        Binder oldService = new Binder();
        assertThrows(RemoteException.class,
                () -> DiscordAppIpc.openConnection(oldService, 1L, new RecordingCallback()));
    }

    @Test
    public void callbackTakesMessagesAndCloseOnlyFromTheDiscordApp() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        ShadowBinder.setCallingUid(DISCORD_UID);

        Parcel message = Parcel.obtain();
        message.writeInterfaceToken("com.discord.socialsdk.rpc.IDiscordRpcCallback");
        message.writeString("hello");
        message.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(callback.onTransact(1, message, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        Parcel closed = Parcel.obtain();
        closed.writeInterfaceToken("com.discord.socialsdk.rpc.IDiscordRpcCallback");
        closed.writeInt(4000);
        closed.writeString("bye");
        closed.setDataPosition(0);
        assertTrue(callback.onTransact(2, closed, null, IBinder.FLAG_ONEWAY));
        assertEquals(List.of("hello", 4000, "bye"), callback.got);

        ShadowBinder.setCallingUid(DISCORD_UID + 1);
        Parcel stranger = Parcel.obtain();
        stranger.writeInterfaceToken("com.discord.socialsdk.rpc.IDiscordRpcCallback");
        stranger.writeString("spoofed");
        stranger.setDataPosition(0);
        assertThrows(SecurityException.class, () -> callback.onTransact(1, stranger, null, 0));
        assertEquals(3, callback.got.size());
    }
}
