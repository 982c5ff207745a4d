/*
 * Collects session and connection settings in public fields and records, for each primitive field,
 * whether a setter has assigned it. Each primitive setter stores its value and ORs one distinct
 * bit into flagsPrimary, flagsSecondary or flagsTertiary, so an explicit false, 0 or 0L can be
 * told apart from the field's default. The collection setters copy their input into Guava
 * immutable collections, and two reference setters reject null; none of the nine reference fields
 * has a bit, so a null field is what shows it was never set. Setters may be called in any order
 * and more than once: the last value wins, and no setter clears a bit.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

public final class MdxConfigBuilder {
    /**
     * Stays null until setImpactedSessionsServerEvent runs; that setter rejects null, so once set
     * it is never null again through the setter.
     */
    public String impactedSessionsServerEvent;
    public long lastSeenTimestamp;
    public long lastSyncTimestamp;
    /**
     * These list and set fields start as null and have no tracking bit; their setters build
     * immutable copies, so the stored contents do not follow later changes to the caller's
     * collection.
     */
    public ImmutableList dialDelayedReasons;
    public ImmutableList dialRetryReasons;
    public double loadFactor;
    /**
     * Unlike its sibling collections, this field's setter takes an ImmutableSet and stores the
     * argument itself after a null check instead of passing it through copyOf.
     */
    public ImmutableSet dialDelayedRetryDisconnectReasonList;
    public ImmutableList disconnectReasons;
    public ImmutableList impactedRegions;
    public ImmutableList serverEvents;
    public ImmutableSet impactedSessionIds;
    public ImmutableSet blockedSessionIds;
    /**
     * Each of the 75 primitive fields from here to cacheEnabled owns exactly one bit across the
     * three masks below: 32 in flagsPrimary, 32 in flagsSecondary and 11 in flagsTertiary. Writing
     * one of these public fields directly, rather than through its setter, leaves its bit clear.
     */
    public boolean suspended;
    public boolean dormant;
    public boolean tlsRequired;
    public boolean keepAlive;
    public boolean recording;
    public boolean paused;
    public boolean syncing;
    public boolean debugMode;
    public boolean verboseLogging;
    public boolean frozen;
    public boolean muted;
    public boolean idle;
    public boolean polling;
    public boolean proxied;
    public boolean offlineMode;
    public boolean offlineQueued;
    public boolean wifiOnly;
    public boolean roaming;
    public boolean metered;
    public boolean cellularAllowed;
    public boolean captive;
    public boolean encrypted;
    public boolean secureTransport;
    public boolean authenticated;
    public boolean redirected;
    public boolean compressionEnabled;
    public boolean metricsEnabled;
    public boolean throttled;
    public long queueDepth;
    public long sentBytes;
    public long droppedPackets;
    public long idleTimeoutMs;
    public long errorWindowMs;
    public long startTimestamp;
    public long expiresAt;
    public long createdAt;
    public long modifiedAt;
    public long lastAckAt;
    public long deadlineMs;
    public int priorityLevel;
    public int maxSessions;
    public int maxConnections;
    public int timeoutMs;
    public int retryBackoffMs;
    public int maxRetryCount;
    public int retryLimit;
    public int pollIntervalMs;
    public int workerCount;
    public int batchSize;
    public int threadPriority;
    public boolean reconnectOnFailure;
    public boolean dialRetryEnabled;
    public boolean userInitiated;
    public boolean quiet;
    public boolean saveRequested;
    public boolean headless;
    public boolean tracing;
    public boolean closing;
    public boolean hidden;
    public boolean ready;
    public boolean retrying;
    public boolean pendingFlush;
    public boolean locked;
    public boolean flushed;
    public boolean cancelled;
    public boolean failover;
    public boolean fallbackUsed;
    public boolean batchMode;
    public boolean stale;
    public boolean listening;
    public boolean sessionEnded;
    public boolean cacheEnabled;
    // Bit masks recording which primitive fields have been set.
    public int flagsPrimary;
    /**
     * Both int masks use all 32 bits, including the sign bit 0x80000000 (cacheEnabled here,
     * userInitiated in flagsSecondary), so a mask becomes negative once that bit is set and reads
     * -1 when every field it covers has been set; test bits with masks, not with comparisons such
     * as > 0.
     */
    public int flagsSecondary;
    /**
     * Uses only the low 11 bits, 0x1 through 0x400, so it equals 0x7FF (2047) once all of its
     * fields are set; the compound |= narrows back to short implicitly, and every mask used fits.
     */
    public short flagsTertiary;

    /**
     * Same pattern as every primitive setter: store, then OR the field's bit. Calling it twice
     * with different values keeps the second value and leaves the mask unchanged, since OR with a
     * bit already present has no effect.
     */
    public final void setDeadlineMs(long deadlineMs) {
        this.deadlineMs = deadlineMs;
        this.flagsSecondary |= 0x10000000;
    }

    /**
     * ImmutableList.copyOf throws NullPointerException for a null list or a null element, so a
     * failed call leaves the previous value in place.
     */
    public final void setDisconnectReasons(List list) {
        this.disconnectReasons = ImmutableList.copyOf(list);
    }

    /**
     * ImmutableSet.copyOf rejects a null set or null element with NullPointerException; no bit is
     * recorded, so presence is judged by the field being non-null.
     */
    public final void setImpactedSessionIds(Set set) {
        this.impactedSessionIds = ImmutableSet.copyOf(set);
    }

    /**
     * No range check: zero and negative counts are stored and flagged like any other value.
     */
    public final void setMaxSessions(int maxSessions) {
        this.maxSessions = maxSessions;
        this.flagsPrimary |= 0x80000;
    }

    /**
     * The explicit check runs before assignment, so a null argument throws and leaves the earlier
     * set untouched.
     */
    public final void setDialDelayedRetryDisconnectReasonList(ImmutableSet dialDelayedRetryDisconnectReasonList) {
        if (dialDelayedRetryDisconnectReasonList == null) {
            throw new NullPointerException("Null dialDelayedRetryDisconnectReasonList");
        }
        this.dialDelayedRetryDisconnectReasonList = dialDelayedRetryDisconnectReasonList;
    }

    /**
     * createdAt, modifiedAt, expiresAt, deadlineMs and lastAckAt hold neighbouring bits 0x1000000
     * to 0x20000000 of flagsSecondary; each setter accepts any long without comparing it to the
     * others.
     */
    public final void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
        this.flagsSecondary |= 0x2000000;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        this.flagsSecondary |= 0x1000000;
    }

    public final void setLastAckAt(long lastAckAt) {
        this.lastAckAt = lastAckAt;
        this.flagsSecondary |= 0x20000000;
    }

    public final void setImpactedRegions(List list) {
        this.impactedRegions = ImmutableList.copyOf(list);
    }

    /**
     * maxRetryCount (0x800000) and retryLimit (0x400000) are separate fields with separate bits;
     * neither setter reads or checks the other.
     */
    public final void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        this.flagsPrimary |= 0x800000;
    }

    public final void setCellularAllowed(boolean cellularAllowed) {
        this.cellularAllowed = cellularAllowed;
        this.flagsSecondary |= 0x1000;
    }

    public final void setStale(boolean stale) {
        this.stale = stale;
        this.flagsPrimary |= 0x40000;
    }

    /**
     * Its bit lives in flagsTertiary, unlike most booleans, so the mask a check must read depends
     * on the field, not on its type.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        this.flagsTertiary |= 8;
    }

    public final void setHeadless(boolean headless) {
        this.headless = headless;
        this.flagsSecondary |= 0x10;
    }

    public final void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
        this.flagsSecondary |= 8;
    }

    /**
     * offlineMode is flagged in flagsPrimary while offlineQueued uses flagsSecondary.
     */
    public final void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        this.flagsPrimary |= 0x10000000;
    }

    public final void setSecureTransport(boolean secureTransport) {
        this.secureTransport = secureTransport;
        this.flagsSecondary |= 0x40;
    }

    public final void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        this.flagsSecondary |= 0x2000;
    }

    public final void setSyncing(boolean syncing) {
        this.syncing = syncing;
        this.flagsTertiary |= 2;
    }

    public final void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
        this.flagsTertiary |= 0x20;
    }

    public final void setUserInitiated(boolean userInitiated) {
        this.userInitiated = userInitiated;
        // Sets the sign bit of flagsSecondary, making that mask negative from this call on.
        this.flagsSecondary |= 0x80000000;
    }

    public final void setTlsRequired(boolean tlsRequired) {
        this.tlsRequired = tlsRequired;
        this.flagsTertiary |= 0x80;
    }

    public final void setDialRetryEnabled(boolean dialRetryEnabled) {
        this.dialRetryEnabled = dialRetryEnabled;
        this.flagsPrimary |= 0x20000000;
    }

    public final void setReconnectOnFailure(boolean reconnectOnFailure) {
        this.reconnectOnFailure = reconnectOnFailure;
        this.flagsPrimary |= 0x40000000;
    }

    public final void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        this.flagsTertiary |= 0x400;
    }

    public final void setCompressionEnabled(boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
        this.flagsSecondary |= 0x80;
    }

    public final void setSessionEnded(boolean sessionEnded) {
        this.sessionEnded = sessionEnded;
        this.flagsSecondary |= 0x100;
    }

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        // Sets the sign bit of flagsPrimary. If only setDebugMode and this setter have run,
        // flagsPrimary is 0x80000001, which reads as -2147483647.
        this.flagsPrimary |= 0x80000000;
    }

    public final void setMetricsEnabled(boolean metricsEnabled) {
        this.metricsEnabled = metricsEnabled;
        this.flagsSecondary |= 0x40000000;
    }

    public final void setFrozen(boolean frozen) {
        this.frozen = frozen;
        this.flagsPrimary |= 0x10;
    }

    public final void setListening(boolean listening) {
        this.listening = listening;
        this.flagsPrimary |= 0x10000;
    }

    public final void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
        this.flagsSecondary |= 0x100000;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
        this.flagsTertiary |= 4;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
        this.flagsTertiary |= 1;
    }

    public final void setProxied(boolean proxied) {
        this.proxied = proxied;
        this.flagsSecondary |= 0x800000;
    }

    public final void setSuspended(boolean suspended) {
        this.suspended = suspended;
        this.flagsSecondary |= 0x10000;
    }

    public final void setQuiet(boolean quiet) {
        this.quiet = quiet;
        this.flagsPrimary |= 8;
    }

    public final void setMetered(boolean metered) {
        this.metered = metered;
        this.flagsSecondary |= 0x4000;
    }

    public final void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        this.flagsSecondary |= 0x80000;
    }

    public final void setRedirected(boolean redirected) {
        this.redirected = redirected;
        this.flagsSecondary |= 0x200000;
    }

    public final void setCaptive(boolean captive) {
        this.captive = captive;
        this.flagsSecondary |= 0x40000;
    }

    public final void setFallbackUsed(boolean fallbackUsed) {
        this.fallbackUsed = fallbackUsed;
        this.flagsPrimary |= 0x20000;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
        this.flagsPrimary |= 0x2000;
    }

    public final void setTracing(boolean tracing) {
        this.tracing = tracing;
        this.flagsPrimary |= 2;
    }

    public final void setThrottled(boolean throttled) {
        this.throttled = throttled;
        this.flagsSecondary |= 0x800;
    }

    public final void setPendingFlush(boolean pendingFlush) {
        this.pendingFlush = pendingFlush;
        this.flagsSecondary |= 0x400;
    }

    public final void setRecording(boolean recording) {
        this.recording = recording;
        this.flagsTertiary |= 0x10;
    }

    public final void setRetrying(boolean retrying) {
        this.retrying = retrying;
        this.flagsPrimary |= 0x40;
    }

    public final void setFlushed(boolean flushed) {
        this.flushed = flushed;
        this.flagsPrimary |= 0x800;
    }

    public final void setClosing(boolean closing) {
        this.closing = closing;
        this.flagsPrimary |= 0x4000;
    }

    public final void setIdle(boolean idle) {
        this.idle = idle;
        this.flagsPrimary |= 0x80;
    }

    public final void setDormant(boolean dormant) {
        this.dormant = dormant;
        this.flagsSecondary |= 0x20000;
    }

    public final void setPollIntervalMs(int pollIntervalMs) {
        this.pollIntervalMs = pollIntervalMs;
        this.flagsPrimary |= 0x1000000;
    }

    public final void setLastSeenTimestamp(long lastSeenTimestamp) {
        this.lastSeenTimestamp = lastSeenTimestamp;
        this.flagsSecondary |= 1;
    }

    public final void setLastSyncTimestamp(long lastSyncTimestamp) {
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.flagsSecondary |= 2;
    }

    /**
     * Any double is stored, including NaN, infinities and negatives; the bit is set regardless.
     */
    public final void setLoadFactor(double loadFactor) {
        this.loadFactor = loadFactor;
        this.flagsSecondary |= 4;
    }

    public final void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.flagsPrimary |= 0x4000000;
    }

    public final void setRetryBackoffMs(int retryBackoffMs) {
        this.retryBackoffMs = retryBackoffMs;
        this.flagsPrimary |= 0x2000000;
    }

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        this.flagsPrimary |= 1;
    }

    public final void setOfflineQueued(boolean offlineQueued) {
        this.offlineQueued = offlineQueued;
        this.flagsSecondary |= 0x8000000;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
        this.flagsPrimary |= 0x100;
    }

    /**
     * Copied with ImmutableList.copyOf, so a null list or a null event throws NullPointerException
     * before the field changes.
     */
    public final void setServerEvents(List list) {
        this.serverEvents = ImmutableList.copyOf(list);
    }

    /**
     * ImmutableSet.copyOf fixes the contents at call time; null input or a null id throws.
     */
    public final void setBlockedSessionIds(Set set) {
        this.blockedSessionIds = ImmutableSet.copyOf(set);
    }

    public final void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
        this.flagsPrimary |= 0x400000;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        this.flagsPrimary |= 4;
    }

    public final void setThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
        this.flagsPrimary |= 0x200000;
    }

    public final void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        this.flagsPrimary |= 0x1000;
    }

    public final void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
        this.flagsPrimary |= 0x100000;
    }

    /**
     * The null check precedes assignment, so a rejected call keeps the prior value; this field
     * carries no flag bit.
     */
    public final void setImpactedSessionsServerEvent(String impactedSessionsServerEvent) {
        if (impactedSessionsServerEvent == null) {
            throw new NullPointerException("Null mdxImpactedSessionsServerEvent");
        }
        this.impactedSessionsServerEvent = impactedSessionsServerEvent;
    }

    public final void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
        this.flagsPrimary |= 0x200;
    }

    public final void setPolling(boolean polling) {
        this.polling = polling;
        this.flagsPrimary |= 0x20;
    }

    /**
     * queueDepth is flagged in flagsPrimary at 0x8000, whereas the other counters sentBytes and
     * droppedPackets use flagsTertiary.
     */
    public final void setQueueDepth(long queueDepth) {
        this.queueDepth = queueDepth;
        this.flagsPrimary |= 0x8000;
    }

    public final void setSentBytes(long sentBytes) {
        this.sentBytes = sentBytes;
        this.flagsTertiary |= 0x40;
    }

    public final void setErrorWindowMs(long errorWindowMs) {
        this.errorWindowMs = errorWindowMs;
        this.flagsTertiary |= 0x200;
    }

    /**
     * Bit 0x100 of flagsTertiary, alongside errorWindowMs at 0x200.
     */
    public final void setDroppedPackets(long droppedPackets) {
        this.droppedPackets = droppedPackets;
        this.flagsTertiary |= 0x100;
    }

    public final void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
        this.flagsSecondary |= 0x200;
    }

    public final void setSaveRequested(boolean saveRequested) {
        this.saveRequested = saveRequested;
        this.flagsPrimary |= 0x400;
    }

    /**
     * Same copy semantics as the other list setters: null input or a null element throws, and the
     * caller's later edits do not show.
     */
    public final void setDialDelayedReasons(List list) {
        this.dialDelayedReasons = ImmutableList.copyOf(list);
    }

    public final void setDialRetryReasons(List list) {
        this.dialRetryReasons = ImmutableList.copyOf(list);
    }

    public final void setFailover(boolean failover) {
        this.failover = failover;
        this.flagsSecondary |= 0x400000;
    }

    public final void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        this.flagsSecondary |= 0x4000000;
    }

    public final void setRoaming(boolean roaming) {
        this.roaming = roaming;
        this.flagsSecondary |= 0x8000;
    }

    public final void setIdleTimeoutMs(long idleTimeoutMs) {
        this.idleTimeoutMs = idleTimeoutMs;
        this.flagsSecondary |= 0x20;
    }

    /**
     * Bit 0x8000000 of flagsPrimary; with timeoutMs, retryBackoffMs and pollIntervalMs it fills
     * 0x1000000 to 0x8000000.
     */
    public final void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
        this.flagsPrimary |= 0x8000000;
    }
}
