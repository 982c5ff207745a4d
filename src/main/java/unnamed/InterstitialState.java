/*
 * Mutable per-key interstitial bookkeeping shared between threads. Scalar fields are volatile and
 * collections are concurrent or synchronized, so single reads and writes are visible across
 * threads, but compound updates are not atomic.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InterstitialState {
    public volatile ListenableFuture listenableFuture;
    public volatile List pendingCues;
    public volatile ReelResult cueRange;
    public final Set pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap());
    public final Map resultsByKey = new ConcurrentHashMap();
    /**
     * Iterating a synchronizedList still requires holding its lock by hand.
     */
    public final List interstitials = java.util.Collections.synchronizedList(new ArrayList());
    public final Map cueMap = new ConcurrentHashMap();
    public volatile boolean ready = false;
    public volatile boolean canceled = false;
    public volatile boolean loaded = false;
    public final List queuedInterstitials = java.util.Collections.synchronizedList(new ArrayList());

}
