/*
 * One-slot handoff of route data between the code that selects or unselects a route and the code
 * that later starts or ends a session. cacheSelectedRoute and cacheUnselectedRoute store an (id,
 * properties) Pair. The consume methods return the stored properties only when the id matches the
 * requested session, and they clear the slot in every case, so each entry is read at most once.
 * The selected and unselected slots have separate locks, so these methods never wait on the other
 * slot.
 */
package unnamed;
import android.util.Pair;
import com.google.common.base.Preconditions;

import android.text.TextUtils;

public final class StreamTransferClient {
    private Pair selectedRouteEntry;
    private final RouteSelectionSource routeSelectionSource;
    private final Object selectedLock;
    private Pair unselectedRouteEntry;
    private final Object unselectedLock;
    private final MdxModuleConfig routeRegistry;
    public StreamTransferClient(
            RouteSelectionSource routeSelectionSource, MdxModuleConfig routeRegistry) {
        this.routeSelectionSource = routeSelectionSource;
        this.routeRegistry = routeRegistry;
        this.selectedLock = new Object();
        this.unselectedLock = new Object();
    }

    public final SelectedRouteProperties consumeSelectedRoute(String sessionId) {
        // A null or empty session id fails with IllegalArgumentException before any lock is taken.
        boolean argument = !TextUtils.isEmpty(sessionId);
        Preconditions.checkArgument(argument);

        SelectedRouteBuilder builder = new SelectedRouteBuilder((char[]) null, (byte[]) null, (byte[]) null);
        synchronized (this.selectedLock) {
            Pair entry = this.selectedRouteEntry;
            // A missing entry, or one for another route, gets only the default descriptor; the
            // builder's other fields stay as constructed.
            if (entry != null
                    && MediaRouteSession.matchesRouteId((String) entry.first, sessionId)) {
                PlaybackState3 descriptor =
                        ((SelectedRouteProperties) this.selectedRouteEntry.second)
                                .initialPlaybackDescriptor;
                // A matching entry without a descriptor also gets the default from
                // routeSelectionSource, but keeps its own transfer state and session source.
                if (descriptor == null) {
                    MdxModuleConfig tmp2 = this.routeRegistry;
                    boolean tmp3 = tmp2.fallbackToLocalInitialPlaybackDescriptor;
                    descriptor = this.routeSelectionSource.getDefault();
                }
                builder.initialPlaybackDescriptor = descriptor;
                builder.setOptionalTransferSessionState(
                        ((SelectedRouteProperties) this.selectedRouteEntry.second)
                                .optionalTransferSessionState);
                builder.mdxSessionSource =
                        ((SelectedRouteProperties) this.selectedRouteEntry.second)
                                .mdxSessionSource;
            } else {
                builder.initialPlaybackDescriptor = this.routeSelectionSource.getDefault();
            }
            // The slot is cleared whether or not it matched, so a leftover entry for another
            // session is also thrown away.
            this.selectedRouteEntry = null;
        }
        return builder.build();
    }

    public final UnselectedRouteProperties consumeUnselectedRoute(String sessionId) {
        boolean argument = !TextUtils.isEmpty(sessionId);
        Preconditions.checkArgument(argument);
        UnselectedRouteProperties entry;
        synchronized (this.unselectedLock) {
            Pair tmp1 = this.unselectedRouteEntry;
            boolean tmp2 = tmp1 != null;
            boolean tmp3 = tmp2
                    && MediaRouteSession.matchesRouteId((String) tmp1.first, sessionId);
            if (tmp3) {
                entry = (UnselectedRouteProperties) this.unselectedRouteEntry.second;
            } else {
                // Without a match, the result carries the builder defaults: not user initiated,
                // DEFAULT transfer type, and not disconnected by selecting the default route.
                entry = UnselectedRouteProperties.builder().build();
            }
            this.unselectedRouteEntry = null;
        }
        return entry;
    }


    /**
     * Unlike cacheUnselectedRoute, this method does not check id, and each call replaces any entry
     * not yet consumed.
     */
    final void cacheSelectedRoute(String id, SelectedRouteProperties meta) {
        synchronized (this.selectedLock) {
            this.selectedRouteEntry = new Pair(id, meta);
        }
    }

    final void cacheUnselectedRoute(String id, UnselectedRouteProperties meta) {
        boolean tmp1 = !TextUtils.isEmpty(id);
        Preconditions.checkArgument(tmp1);
        synchronized (this.unselectedLock) {
            Pair tmp3;
            boolean tmp2 = meta == null;
            // A null meta clears the slot, which is how transferPlayback drops a pending
            // unselected entry.
            if (tmp2) {
                tmp3 = null;
            } else {
                tmp3 = new Pair(id, meta);
            }
            this.unselectedRouteEntry = tmp3;
        }
    }


    /**
     * Reports a pending match without consuming it; an empty id returns false without taking the
     * lock.
     */
    final boolean hasUnselectedRoute(String id) {
        boolean tmp1 = TextUtils.isEmpty(id);
        boolean tmp2 = tmp1;
        if (!tmp2) {
            synchronized (this.unselectedLock) {
                Pair tmp4 = this.unselectedRouteEntry;
                boolean tmp5 = tmp4 != null;
                boolean tmp6 = tmp5
                        && MediaRouteSession.matchesRouteId((String) tmp4.first, id);
                return tmp6;
            }
        }
        return false;
    }
}
