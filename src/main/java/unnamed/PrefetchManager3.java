/*
 * Keeps prefetched ad groups per session key so that a later playback opportunity can take them.
 * Request lifecycle calls (registered, started, completed, failed) keep per-request counts in a
 * PrefetchSession. schedulePrefetch stores each qualifying ad group of a response as an entry
 * keyed by group id and schedules a BatchTask to run when the group expires. takePrefetched finds
 * an entry by the instruction's group id, fires its pings and returns its ads. Registering a new
 * request evicts the least recently touched other session once more than five sessions exist.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import com.google.common.collect.ImmutableList;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** PrefetchService implementation. */
public final class PrefetchManager3 implements PrefetchService, PrefetchedAdSource {
    /**
     * Ten-minute expiry used when a group's expiry proto has no millis bit set or holds a negative
     * value.
     */
    private static final Duration DEFAULT_EXPIRY = Duration.ofMinutes(10);
    private final ListeningScheduledExecutorService scheduler;
    /**
     * Session key to PrefetchSession. The map is concurrent, so scheduled tasks and callers can
     * read and remove sessions without external locking.
     */
    public final Map sessions = new ConcurrentHashMap();;
    /**
     * Supplies the creation time stored in each new PrefetchEntry.
     */
    public final Clock5 clock;
    private final AdBreakManager adBreakManager;
    private final PingResolverRegistry pingResolverRegistry;
    private final Scheduler2 pingScheduler;

    /**
     * Stores every collaborator as given; the sessions map starts empty.
     */
    public PrefetchManager3(
            ListeningScheduledExecutorService scheduler,
            Clock5 clock,
            AdBreakManager adBreakManager,
            PingResolverRegistry pingResolverRegistry,
            Scheduler2 pingScheduler) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.adBreakManager = adBreakManager;
        this.pingResolverRegistry = pingResolverRegistry;
        this.pingScheduler = pingScheduler;
    }

    /**
     * Fires every ping of a taken group. It builds an AdPingEvent titled with the request id,
     * installs it as the registry's listener for the loop, and clears the listener afterwards. A
     * null or empty list does nothing and leaves the listener untouched. Each ping is parsed,
     * macro-substituted with an empty macro array, and sent. A parse, macro or send failure logs a
     * warning and skips only that ping.
     */
    private final void sendPingUrls(List pings, String str) {
        if ((pings != null) && !pings.isEmpty()) {
            GeneratedMessageLite.Builder builder = AdPingEvent.defaultInstance.newBuilderForType();
            // Gives the builder its own mutable message before its fields are written directly.
            BuilderAccess.copyOnWrite(builder);
            AdPingEvent event = (AdPingEvent) BuilderAccess.instance(builder);
            event.count |= 2;
            event.title = str;
            AdPingEvent event2 = (AdPingEvent) builder.build();
            this.pingResolverRegistry.setListener(new PingEventListener(event2));
            for (Iterator iterator = pings.iterator(); iterator.hasNext(); ) {
                AdPing ping = (AdPing) iterator.next();
                Uri uri;
                try {
                    uri = UriUtils.parse(ping.url);
                } catch (MalformedURLException e) {
                    AppLog.warn(null, "[ARCS] Badly formed uri in ping: ".concat(String.valueOf(ping.url)));
                    continue;
                }
                try {
                    PingResolverRegistry registry = this.pingResolverRegistry;
                    Macro[] macros = new Macro[0];
                    try {
                        // The substitutor is fetched from the provider for each ping. A
                        // MacroException is wrapped so that one catch block handles every macro
                        // failure.
                        uri = ((MacroSubstitutor) registry.substitutorProvider.get()).apply(uri, macros);
                    } catch (MacroException e) {
                        throw new EnterLayoutException(e.toString(), e);
                    }
                } catch (EnterLayoutException e) {
                    AppLog.warn(
                            null,
                            "[ARCS] Failed to apply macro: ".concat(String.valueOf(e.getMessage())));
                    continue;
                }
                try {
                    Scheduler2 pingScheduler = this.pingScheduler;
                    boolean z = ping.retryable;
                    // A ping type number of 0 is sent as 1.
                    int type = SharedHelpers.toEnumNumber(ping.pingType);
                    if (type == 0) {
                        type = 1;
                    }
                    this.adBreakManager.sendPing(
                            pingScheduler, uri, new PingRequestData(ping.requestData, 1), z, Long.MAX_VALUE, type, null,
                            null, 0);
                } catch (AdPlaybackException e2) {
                    AppLog.warn(
                            null,
                            "[ARCS] Failed to log the ping: "
                                    .concat(String.valueOf(e2.getMessage())));
                }
            }
            // Cleared after the loop, so the listener set above covers only this batch of pings.
            this.pingResolverRegistry.clearListener();
        }
    }

    /**
     * Removes the session from the map first, so lookups by key stop finding it while it is
     * emptied. It then removes every request count, cancels each pending expiry future without
     * interrupting a task that is already running, and clears all entries. An unknown key does
     * nothing.
     */
    private final void removeSession(String key) {
        PrefetchSession session = (PrefetchSession) this.sessions.remove(key);
        if (session != null) {
            session.touch();
            Map counts = session.counts;
            Iterator keys = counts.keySet().iterator();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                keys.remove();
            }
            session.touch();
            Map map = session.scheduledFutures;
            for (ListenableFuture future : (Collection<ListenableFuture>) map.values()) {
                if (future != null) {
                    future.cancel(false);
                }
            }
            session.touch();
            Map map2 = session.entries;
            Iterator it = map2.values().iterator();
            while (it.hasNext()) {
                PrefetchEntry entry = (PrefetchEntry) it.next();
                String str2 = entry.requestId;
            }
            map2.clear();
        }
    }

    /**
     * Returns the ads stored for the instruction's group id. When the session or the entry is
     * missing, it returns an empty list with no config. The key must be non-blank. A hit fires the
     * group's pings tagged with the entry's request id. The entry stays stored, so a second take
     * returns the same ads and fires the pings again.
     */
    @Override public final SelectionResult takePrefetched(String key, SelectionInstruction selectionInstruction) {
        TextUtils2.checkNotBlank(key);
        // A plain get, so taking never creates a session, unlike onRequestRegistered.
        PrefetchSession session = (PrefetchSession) this.sessions.get(key);
        if (session == null) {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
            return new SelectionResult(ImmutableList.of(), null);
        }
        String str = selectionInstruction.groupId;
        AdBreakConfig adBreakConfig = null;
        session.touch();
        PrefetchEntry entry = (PrefetchEntry) session.entries.get(str);
        if (entry != null) {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
            String str2 = entry.requestId;
            ItemList7 group = entry.group;
            sendPingUrls(group.pings, str2);
            // When bit 0x8 of group.b is set, a null config is replaced by the default instance.
            // The result is null only when the bit is clear.
            if ((0x8 & group.b) != 0) {
                adBreakConfig = group.adBreakConfig;
                if (adBreakConfig == null) {
                    adBreakConfig = AdBreakConfig.defaultInstance;
                }
            }
            return new SelectionResult(entry.ads, adBreakConfig);
        }
        PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        return new SelectionResult(ImmutableList.of(), null);
    }

    /**
     * Both keys must be non-blank. For a known session the request's count entry is removed; an
     * unknown session is ignored.
     */
    @Override
    public final void onRequestCompleted(String str, String str2) {
        TextUtils2.checkNotBlank(str);
        TextUtils2.checkNotBlank(str2);
        PrefetchSession session = (PrefetchSession) this.sessions.get(str);
        if (session != null) {
            session.decrementCount(str2);
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        }
    }

    /**
     * Marks the request with count 1 in an existing session. An unknown session is ignored rather
     * than created.
     */
    @Override
    public final void onRequestStarted(String str, String str2) {
        TextUtils2.checkNotBlank(str);
        TextUtils2.checkNotBlank(str2);
        PrefetchSession session = (PrefetchSession) this.sessions.get(str);
        if (session != null) {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
            session.setCount(str2, 1);
        } else {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        }
    }

    /**
     * Creates the session on its first registration and records the request with count 0.
     * Registering an existing session reuses it and only resets that request's count.
     */
    @Override
    public final void onRequestRegistered(String str, String str2) {
        TextUtils2.checkNotBlank(str);
        TextUtils2.checkNotBlank(str2);
        CaseFunction6 caseFunction6 = new CaseFunction6(this, 13);
        Map map = this.sessions;
        PrefetchSession session = (PrefetchSession) map.computeIfAbsent(str, caseFunction6);
        PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        session.setCount(str2, 0);
        int size = map.size();
        // Evicts the session with the smallest lastTouchedMillis, skipping the one just registered
        // so it cannot evict itself. Example: with six sessions touched at 100 through 600, where
        // 600 is the new one, the session at 100 is removed. Only a strictly smaller time replaces
        // the candidate, so on a tie the first session found is kept.
        if (size > 5) {
            PrefetchSession session2 = null;
            long j = Long.MAX_VALUE;
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                PrefetchSession session3 = (PrefetchSession) it.next();
                if (!session3.key.equals(str)) {
                    long j2 = session3.lastTouchedMillis;
                    if (j2 < j) {
                        session2 = session3;
                        j = j2;
                    }
                }
            }
            if (session2 != null) {
                removeSession(session2.key);
            }
        }
    }

    /**
     * For a known session, removes the request's count and then builds one PrefetchEntry per
     * response group that is non-null, has bit 1 of b set, has non-empty pings, has bit 4 set and
     * has at least one matching ad item. For an unknown session the whole response is dropped.
     */
    @Override
    public final void schedulePrefetch(String str, String str2, AdPlaybackParcel adPlaybackParcel) {
        PrefetchSession session;
        TextUtils2.checkNotBlank(str);
        TextUtils2.checkNotBlank(str2);
        session = (PrefetchSession) this.sessions.get(str);
        if (session != null) {
            session.decrementCount(str2);
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
            ArrayList arrayList = new ArrayList();
            List adItems = adPlaybackParcel.getAdItems();
            List list = adPlaybackParcel.response.adGroups;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++ ){
                PrefetchEntry entry = null;
                ItemList7 group = (ItemList7) list.get(i2);
                if (group != null && ((group.b & 1) != 0)) {
                    if (!group.pings.isEmpty() && ((group.b & 4) != 0)) {
                        String str3 = str2;
                        List list2 = adItems;
                        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
                        int size2 = list2.size();
                        for (int i3 = 0; i3 < size2; i3++ ){
                            AdItem adItem = (AdItem) list2.get(i3);
                            // An ad item belongs to the group when bit 2 of its presence bits is
                            // set and its group id equals the group's id. For example, items with
                            // ids g1, g2, g1 give two ads for group g1, in response order.
                            if ((adItem.presenceBits & 2) != 0 && adItem.groupId.equals(group.groupId)) {
                                listBuilder.add(adItem);
                            }
                        }
                        ImmutableList ads = listBuilder.build();
                        if (!ads.isEmpty()) {
                            // Entries are stamped with the clock's current time when they are
                            // built.
                            long createdMillis = this.clock.getInstant().toEpochMilli();
                            TextUtils2.checkNotBlank(str3);
                            entry =
                                    new PrefetchEntry(
                                            str3,
                                            createdMillis,
                                            ads,
                                            group);
                        }
                        str2 = str3;
                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PrefetchEntry prefetchEntry = (PrefetchEntry) it.next();
                ItemList7 group2 = prefetchEntry.group;
                String entryKey = group2.groupId;
                // When an entry for this group id already exists, it is replaced and its pending
                // expiry is cancelled before the new one is scheduled.
                if (session.removeEntry(entryKey) != null) {
                    session.cancelScheduled(entryKey);
                }
                session.touch();
                session.entries.put(entryKey, prefetchEntry);
                String key2 = prefetchEntry.requestId;
                DurationProto expiry = group2.expiry;
                if (expiry == null) {
                    expiry = DurationProto.defaultInstance;
                }
                // Starts at -1, so an unset or negative millis value falls back to DEFAULT_EXPIRY.
                // An explicit 0 schedules the task immediately.
                long expiryMillis = -1;
                if ((expiry.presenceBits & 0x2) != 0) {
                    expiryMillis = expiry.millis;
                }
                if (expiryMillis < 0) {
                    expiryMillis = DEFAULT_EXPIRY.toMillis();
                }
                PrefetchManager3 outer = this;
                // The BatchTask receives the manager, the session key, the entry, the session and
                // the group id, and runs once after expiryMillis.
                ListenableScheduledFuture future = this.scheduler.schedule(new BatchTask(outer, str, prefetchEntry, session, entryKey, 10), expiryMillis, TimeUnit.MILLISECONDS);
                session.touch();
                Map scheduledFutures = session.scheduledFutures;
                Map map = scheduledFutures;
                // putIfAbsent keeps any future still stored under this group id. In that case the
                // new future is not recorded and cannot be cancelled through the session.
                ListenableFuture previous = (ListenableFuture) map.putIfAbsent(entryKey, future);
            }
        } else {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        }
    }

    /**
     * Unlike the other entry points, this does not check the key for blankness. An unknown key is
     * ignored.
     */
    @Override public final void clearSession(String key) {
        PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        removeSession(key);
    }

    /**
     * Both keys must be non-blank. For a known session the request's count entry is removed;
     * otherwise nothing happens.
     */
    @Override public final void onRequestFailed(String key, String str) {
        TextUtils2.checkNotBlank(key);
        TextUtils2.checkNotBlank(str);
        PrefetchSession session = (PrefetchSession) this.sessions.get(key);
        if (session == null) {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
        } else {
            PrefetchServiceState state = PrefetchServiceState.PREFETCH_SERVICE_INITIALIZED;
            session.decrementCount(str);
        }
    }
}
