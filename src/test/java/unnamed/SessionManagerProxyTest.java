package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cast session manager seen through its binder: current and last session, resume flag, listeners. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerProxyTest {
    /** The remote manager: answers code 1 with the current session and 7 with the last one. */
    private static final class RemoteManager extends Binder {
        IBinder current;
        IBinder last;
        int code = -1;
        int flags = -1;
        Parcel request;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.cast.framework.ISessionManager");
            this.code = code;
            this.flags = flags;
            request = Parcel.obtain();
            request.appendFrom(data, data.dataPosition(), data.dataAvail());
            request.setDataPosition(0);
            if (reply != null) {
                reply.writeNoException();
                reply.writeStrongBinder(code == 1 ? current : code == 7 ? last : null);
            }
            return true;
        }
    }

    @Test
    public void currentAndLastSessionsComeFromTheirOwnCalls() throws Exception {
        RemoteManager remote = new RemoteManager();
        IObjectWrapper current = ObjectWrapper.wrap("current");
        IObjectWrapper last = ObjectWrapper.wrap("last");
        remote.current = current.asBinder();
        remote.last = last.asBinder();
        SessionManagerProxy manager = new SessionManagerProxy(remote);

        assertSame(current, manager.getCurrentSession());
        assertSame(last, manager.getLastSession());
    }

    @Test
    public void withoutASessionNullIsReturned() throws Exception {
        SessionManagerProxy manager = new SessionManagerProxy(new RemoteManager());

        assertNull(manager.getCurrentSession());
        assertNull(manager.getLastSession());
    }

    @Test
    public void theResumeFlagIsSentOneWayAfterALeadingOne() throws Exception {
        RemoteManager remote = new RemoteManager();
        SessionManagerProxy manager = new SessionManagerProxy(remote);

        manager.setResumeOnConnect(false);

        assertEquals(6, remote.code);
        assertEquals(IBinder.FLAG_ONEWAY, remote.flags);
        assertEquals(1, remote.request.readInt());
        assertEquals(0, remote.request.readInt());
    }
}
