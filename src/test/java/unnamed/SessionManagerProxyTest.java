/*
 * Tests SessionManagerProxy against FakeSessionManager, a local Binder whose onTransact checks the
 * ISessionManager token and records each call code. A call that passes a reply parcel gets a
 * no-exception header, then the fake's session binder. A call without one has its two ints
 * recorded instead. The tests check the code each proxy method sends and how the returned binder
 * becomes an IObjectWrapper or null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The client side of the cast session manager's binder interface. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerProxyTest {
    /** A session manager on the other side: answers with one session binder and records the calls. */
    private static final class FakeSessionManager extends Binder {
        /**
         * Written into every reply; null makes the proxy see no session.
         */
        final IBinder session;
        final List<String> calls = new ArrayList<>();

        FakeSessionManager(IBinder session) {
            this.session = session;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws on a different token, so a proxy writing the wrong descriptor fails the test.
            data.enforceInterface("com.google.android.gms.cast.framework.ISessionManager");
            if (reply == null) {
                // No reply parcel marks a one-way call; both ints are recorded in the order they
                // were written.
                calls.add(code + " oneway " + data.readInt() + "," + data.readInt());
                return true;
            }
            calls.add(String.valueOf(code));
            reply.writeNoException();
            reply.writeStrongBinder(session);
            return true;
        }
    }

    @Test
    public void theCurrentSessionComesBackAsTheWrapperItWasSentIn() throws Exception {
        Object session = new Object();
        IObjectWrapper wrapper = ObjectWrapper.wrap(session);
        FakeSessionManager manager = new FakeSessionManager(wrapper.asBinder());

        IObjectWrapper current = new SessionManagerProxy(manager).getCurrentSession();

        // Unwrapping yields the very object that was wrapped, so the proxy handed back the same
        // ObjectWrapper binder it received.
        assertSame(session, ObjectWrapper.unwrap(current));
        assertEquals(List.of("1"), manager.calls);
    }

    @Test
    public void theLastSessionFromAnotherProcessIsProxiedAndNoSessionIsNull() throws Exception {
        // A plain Binder is not an ObjectWrapper, so the proxy returns a wrapper around it;
        // asBinder gives the same binder back.
        Binder remoteSession = new Binder();

        FakeSessionManager manager = new FakeSessionManager(remoteSession);

        IObjectWrapper last = new SessionManagerProxy(manager).getLastSession();
        IObjectWrapper none = new SessionManagerProxy(new FakeSessionManager(null)).getLastSession();

        assertSame(remoteSession, last.asBinder());
        assertEquals(List.of("7"), manager.calls);
        // A null binder in the reply becomes null, not a wrapper around null.
        assertNull(none);
    }

    @Test
    public void resumeOnConnectIsSentOneWayAsAFlagInt() throws Exception {
        FakeSessionManager manager = new FakeSessionManager(null);
        SessionManagerProxy proxy = new SessionManagerProxy(manager);

        proxy.setResumeOnConnect(true);
        proxy.setResumeOnConnect(false);

        // Both calls use code 6 one-way; the second int carries true as 1 and false as 0.
        assertEquals(List.of("6 oneway 1,1", "6 oneway 1,0"), manager.calls);
    }
}
