package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * App-wide holder of the remote-playback session: the current session, the picker's connection
 * state and the listeners told when a session changes.
 */
public final class DevicePickerSession {
    private final Set<SessionListener2> listeners = new CopyOnWriteArraySet<>();

    /** The current remote session, or null when playback is local. */
    public MdxSession2 session;

    public int connectionState;

    public int mode;

    public String ownerId;

    public MdxSessionSource sessionSource;

    public void addListener(SessionListener2 listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionListener2 listener) {
        listeners.remove(listener);
    }

    public boolean isActive() {
        MdxSession2 current = session;
        return current != null && current.isSessionActive();
    }

    public void setState(int state) {
        connectionState = state;
    }

    public void setSessionSource(MdxSessionSource source) {
        sessionSource = source;
    }

    /** Tells every listener that the given session changed. */
    public void onSessionChanged(MdxSession2 changed) {
        for (SessionListener2 listener : listeners) {
            listener.onSessionUpdated(changed);
        }
    }
}
