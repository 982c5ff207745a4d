package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cast session seen through its binder: state queries and commands reach the remote with their codes. */
@RunWith(RobolectricTestRunner.class)
public class SessionProxyTest {
    /** The remote session: answers each query with its code, remembers the last command. */
    private static final class RemoteSession extends Binder {
        int code = -1;
        int flags = -1;
        int argument = -1;
        IBinder wrapped;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.cast.framework.ISession");
            this.code = code;
            this.flags = flags;
            if (data.dataAvail() >= 4) {
                argument = data.readInt();
            }
            if (reply != null) {
                reply.writeNoException();
                if (code == 1) {
                    reply.writeStrongBinder(wrapped);
                } else if (code == 5) {
                    reply.writeInt(1);
                } else if (code == 9) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(code * 10);
                }
            }
            return true;
        }
    }

    @Test
    public void queriesReadTheRemotesAnswers() throws Exception {
        SessionProxy session = new SessionProxy(new RemoteSession());

        assertEquals(170, session.getSessionState());
        assertEquals(180, session.getSessionType());
        assertTrue(session.isConnected());
        assertFalse(session.isConnecting());
    }

    @Test
    public void commandsAreSentOneWayWithTheirArgument() throws Exception {
        RemoteSession remote = new RemoteSession();
        SessionProxy session = new SessionProxy(remote);

        session.endSession();
        assertEquals(15, remote.code);
        assertEquals(2153, remote.argument);
        assertEquals(IBinder.FLAG_ONEWAY, remote.flags);

        session.pauseSession();
        assertEquals(12, remote.code);
        assertEquals(2151, remote.argument);

        session.setRouteState(4);
        assertEquals(13, remote.code);
        assertEquals(4, remote.argument);
    }

    @Test
    public void theWrappedObjectIsNullOrTheLocalWrapper() throws Exception {
        RemoteSession remote = new RemoteSession();
        SessionProxy session = new SessionProxy(remote);

        assertNull(session.getWrappedObject());

        IObjectWrapper wrapper = ObjectWrapper.wrap("session");
        remote.wrapped = wrapper.asBinder();
        assertSame(wrapper, session.getWrappedObject());
    }
}
