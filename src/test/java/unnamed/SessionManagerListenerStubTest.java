/*
 * Drives SessionManagerListenerStub through Binder.transact, writing each request parcel in order:
 * interface token, a strong binder wrapping the session, then that call's arguments. The stub
 * forwards the call to the recording listener and writes a reply. The events list then shows which
 * callback ran and with what argument. The tests cover a string, an int flag, a null session,
 * trailing data, the version call and an unhandled code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cast session listener's binder: each call code read in the sender's layout and handed to the local listener. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerListenerStubTest {
    /**
     * Written first in every request, as the sender's layout begins with it.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.cast.framework.ISessionManagerListener";
    /**
     * Each callback appends one entry naming its event and argument, so a test can compare the
     * whole list at once.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Both parcels are obtained once per test instance and returned to the pool in recycle after
     * each test.
     */
    private final Parcel data = Parcel.obtain();
    private final Parcel reply = Parcel.obtain();

    private final SessionManagerListener listener = new SessionManagerListener() {
        @Override public void onSessionStarting(Session session) { events.add("starting"); }
        @Override public void onSessionStarted(Session session, String sessionId) { events.add("started " + sessionId); }
        @Override public void onSessionStartFailed(Session session, int error) { events.add("startFailed " + error); }
        @Override public void onSessionEnding(Session session) { events.add("ending"); }
        @Override public void onSessionEnded(Session session, int error) { events.add("ended " + error); }
        @Override public void onSessionResuming(Session session, String sessionId) { events.add("resuming " + sessionId); }
        @Override public void onSessionResumed(Session session, boolean wasSuspended) { events.add("resumed " + wasSuspended); }
        @Override public void onSessionResumeFailed(Session session, int error) { events.add("resumeFailed " + error); }
        @Override public void onSessionSuspended(Session session, int reason) { events.add("suspended " + reason); }
    };
    private final SessionManagerListenerStub stub = new SessionManagerListenerStub(listener, Session.class);

    @After
    public void recycle() {
        data.recycle();
        reply.recycle();
    }

    /**
     * Rewinds data to the token written first; without this the stub would start reading after the
     * last write. Returns transact's result, which is true when the code is handled.
     */
    private boolean call(int code) throws Exception {
        data.setDataPosition(0);
        return stub.transact(code, data, reply, 0);
    }

    /**
     * Writes the common head of a request: the token and a binder wrapping
     * Session.DEFAULT_INSTANCE, which stands for the session passed to the callback.
     */
    private void session() {
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(ObjectWrapper.wrap(Session.DEFAULT_INSTANCE).asBinder());
    }

    @Test
    public void aSessionEventReachesTheListenerWithItsArgument() throws Exception {
        session();
        data.writeString("session-1");

        // Code 3 reaches onSessionStarted with the string written after the session.
        assertTrue(call(3));

        assertEquals(List.of("started session-1"), events);
        reply.setDataPosition(0);
        // readException throws if the stub wrote an exception into the reply, so returning
        // normally confirms success.
        reply.readException();
    }

    @Test
    public void theResumedFlagIsAnyNonZeroInt() throws Exception {
        session();
        // 7 rather than 1, to show that the int is read as a flag.
        data.writeInt(7);

        // Code 8 reaches onSessionResumed.
        call(8);

        assertEquals(List.of("resumed true"), events);
    }

    @Test
    public void aNullSessionIsAcknowledgedButNotPassedOn() throws Exception {
        data.writeInterfaceToken(DESCRIPTOR);
        // No session binder: code 6 still returns true, but no callback runs.
        data.writeStrongBinder(null);
        data.writeInt(2);

        assertTrue(call(6));

        assertEquals(List.of(), events);
    }

    @Test
    public void extraDataAfterTheArgumentsIsRefused() throws Exception {
        session();
        data.writeInt(2);
        // 99 is left over after the single int that code 4 reads.
        data.writeInt(99);

        call(4);

        // The refusal goes back to the caller in the reply.
        reply.setDataPosition(0);
        assertThrows(BadParcelableException.class, reply::readException);
        // The empty list shows that the refused request reached no callback.
        assertEquals(List.of(), events);
    }

    @Test
    public void theVersionCallAnswersAndUnknownCodesAreNotHandled() throws Exception {
        data.writeInterfaceToken(DESCRIPTOR);
        // Code 11 needs only the token; its reply holds the no-exception header, then the version
        // int.
        assertTrue(call(11));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(264705000, reply.readInt());

        // Code 12 has no handler, so transact returns false and nothing is written.
        assertFalse(call(12));
    }
}
