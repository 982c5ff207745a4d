package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cast session events arriving over the binder: handed to the listener with their arguments, filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerListenerStubTest {
    private static final Session SESSION = Session.DEFAULT_INSTANCE;

    /** Records each event as "name:argument". */
    private static final class Events implements SessionManagerListener {
        final List<String> seen = new ArrayList<>();

        @Override public void onSessionStarting(Session session) { seen.add("starting"); }
        @Override public void onSessionStarted(Session session, String sessionId) { check(session); seen.add("started:" + sessionId); }
        @Override public void onSessionStartFailed(Session session, int error) { seen.add("startFailed:" + error); }
        @Override public void onSessionEnding(Session session) { seen.add("ending"); }
        @Override public void onSessionEnded(Session session, int error) { check(session); seen.add("ended:" + error); }
        @Override public void onSessionResuming(Session session, String sessionId) { seen.add("resuming:" + sessionId); }
        @Override public void onSessionResumed(Session session, boolean wasSuspended) { seen.add("resumed:" + wasSuspended); }
        @Override public void onSessionResumeFailed(Session session, int error) { seen.add("resumeFailed:" + error); }
        @Override public void onSessionSuspended(Session session, int reason) { seen.add("suspended:" + reason); }

        private static void check(Session session) { assertSame(SESSION, session); }
    }

    private static Parcel event(Object session) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cast.framework.ISessionManagerListener");
        data.writeStrongBinder(ObjectWrapper.wrap(session).asBinder());
        return data;
    }

    private static void send(SessionManagerListenerStub stub, int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        stub.transact(code, data, reply, 0);
        reply.readException();
    }

    @Test
    public void eventsReachTheListenerWithTheirArguments() throws Exception {
        Events events = new Events();
        SessionManagerListenerStub stub = new SessionManagerListenerStub(events, Session.class);

        Parcel started = event(SESSION);
        started.writeString("id-1");
        send(stub, 3, started);
        Parcel ended = event(SESSION);
        ended.writeInt(7);
        send(stub, 6, ended);
        Parcel resumed = event(SESSION);
        resumed.writeInt(1);
        send(stub, 8, resumed);

        assertEquals(List.of("started:id-1", "ended:7", "resumed:true"), events.seen);
    }

    @Test
    public void aSessionOfAnotherTypeIsDropped() throws Exception {
        Events strings = new Events();

        send(new SessionManagerListenerStub(strings, String.class), 5, event(SESSION));

        assertEquals(List.of(), strings.seen);
    }

    @Test
    public void anEventWithUnreadDataIsRejected() {
        Events events = new Events();
        Parcel starting = event(SESSION);
        starting.writeInt(1);

        assertThrows(BadParcelableException.class,
            () -> send(new SessionManagerListenerStub(events, Session.class), 2, starting));
        assertEquals(List.of(), events.seen);
    }

    @Test
    public void unknownCodesAreNotHandled() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cast.framework.ISessionManagerListener");

        assertFalse(new SessionManagerListenerStub(new Events(), Session.class).transact(99, data, Parcel.obtain(), 0));
    }
}
