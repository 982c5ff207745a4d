package unnamed;
import com.google.common.base.Strings;

import javax.inject.Provider;
import com.google.common.base.Preconditions;

/**
 * Records playback events to the event recorder and to the current session's action logger.
 * Callbacks without own behaviour delegate to the listener interface's default implementations.
 */
public final class StatsEventListener implements EventListener3 {
    /**
     * Used only when the feature flag is on, to reach the object whose track is selected for a
     * loggable record.
     */
    private final Provider sessionProvider;
    private final EventRecorder eventLog;
    private final Clock5 clock;

    /**
     * Public and mutable. It may be null, and then events reach only the event recorder.
     * recordEvent reads it once per event.
     */
    public PresenterHolder listener;
    private final PlayerFlags2 featureFlags;

    /**
     * The event recorder and clock are checked here, so a null fails at construction. The session
     * provider and flags are not checked: the flags are read on every loggable record, and the
     * provider only when the flag is on.
     */
    public StatsEventListener(
            EventRecorder eventLog, Clock5 clock, Provider sessionProvider, PlayerFlags2 featureFlags) {
        Preconditions.checkNotNull(eventLog);
        this.eventLog = eventLog;
        Preconditions.checkNotNull(clock);
        this.clock = clock;
        this.sessionProvider = sessionProvider;
        this.featureFlags = featureFlags;
    }

    /**
     * This and every other callback that only forwards to EventListenerDefaults, passing this,
     * keeps the interface's default behaviour. Only the two record callbacks record events.
     */
    @Override
    public final void addListenerAD() {
        EventListenerDefaults.addListenerAD(this);
    }

    @Override
    public final void addListenerAE() {
        EventListenerDefaults.addListenerAE(this);
    }

    @Override
    public final void addPlayerListenerAF() {
        EventListenerDefaults.addPlayerListenerAF(this);
    }

    @Override
    public final void addPlayerListenerAG() {
        EventListenerDefaults.addPlayerListenerAG(this);
    }

    @Override
    public final void addListenerAH() {
        EventListenerDefaults.addListenerAH(this);
    }

    @Override
    public final void addListenerAI() {
        EventListenerDefaults.addListenerAI(this);
    }

    @Override
    public final void addListenerAJ() {
        EventListenerDefaults.addListenerAJ(this);
    }

    @Override
    public final void addListenerAK() {
        EventListenerDefaults.addListenerAK(this);
    }

    @Override
    public final void addListenerAL() {
        EventListenerDefaults.addListenerAL(this);
    }

    @Override
    public final void addListenerAM() {
        EventListenerDefaults.addListenerAM(this);
    }

    @Override
    public final void addListenerAN() {
        EventListenerDefaults.addListenerAN(this);
    }

    @Override
    public final void addListenerAO() {
        EventListenerDefaults.addListenerAO(this);
    }

    @Override
    public final void addListenerAP() {
        EventListenerDefaults.addListenerAP(this);
    }

    @Override
    public final void addListenerAQ() {
        EventListenerDefaults.addListenerAQ(this);
    }

    @Override
    public final void addPlayerListenerAR() {
        EventListenerDefaults.addPlayerListenerAR(this);
    }

    @Override
    public final void addListenerAS() {
        EventListenerDefaults.addListenerAS(this);
    }

    @Override
    public final void addListenerAT() {
        EventListenerDefaults.addListenerAT(this);
    }

    @Override
    public final void addListenerAU() {
        EventListenerDefaults.addListenerAU(this);
    }

    @Override
    public final void addListenerAV() {
        EventListenerDefaults.addListenerAV(this);
    }

    @Override
    public final void addListenerAW() {
        EventListenerDefaults.addListenerAW(this);
    }

    @Override
    public final void addListenerAX() {
        EventListenerDefaults.addListenerAX(this);
    }

    @Override
    public final void addListenerAY() {
        EventListenerDefaults.addListenerAY(this);
    }

    @Override
    public final void addListenerAZ() {
        EventListenerDefaults.addListenerAZ(this);
    }

    @Override
    public final void addListenerBA2() {
        EventListenerDefaults.addListenerBA2(this);
    }

    @Override
    public final void addListenerBB2(String cuepointId) {
        EventListenerDefaults.addListenerBB2(this, cuepointId);
    }

    @Override
    public final void addListenerBC2() {
        EventListenerDefaults.addListenerBC2(this);
    }

    @Override
    public final void addListenerAC2() {
        EventListenerDefaults.addListenerAC2(this);
    }

    @Override
    public final void addListenerBD() {
        EventListenerDefaults.addListenerBD(this);
    }

    @Override
    public final void addListenerBE() {
        EventListenerDefaults.addListenerBE(this);
    }

    @Override
    public final void addListenerBF() {
        EventListenerDefaults.addListenerBF(this);
    }

    @Override
    public final void addListenerBG() {
        EventListenerDefaults.addListenerBG(this);
    }

    @Override
    public final void addListenerBH() {
        EventListenerDefaults.addListenerBH(this);
    }

    @Override
    public final void addListenerBI() {
        EventListenerDefaults.addListenerBI(this);
    }

    @Override
    public final void addListenerBJ() {
        EventListenerDefaults.addListenerBJ(this);
    }

    @Override
    public final void addListenerBK() {
        EventListenerDefaults.addListenerBK(this);
    }

    @Override
    public final void addListenerBL() {
        EventListenerDefaults.addListenerBL(this);
    }

    @Override
    public final void addListenerBM() {
        EventListenerDefaults.addListenerBM(this);
    }

    @Override
    public final void addListenerBN() {
        EventListenerDefaults.addListenerBN(this);
    }

    @Override
    public final void addListenerBO() {
        EventListenerDefaults.addListenerBO(this);
    }

    @Override
    public final void addListenerBP() {
        EventListenerDefaults.addListenerBP(this);
    }

    @Override
    public final void addListenerBQ() {
        EventListenerDefaults.addListenerBQ(this);
    }

    @Override
    public final void addListenerFromRecord(NamedRecord3 event) {
        EventListenerDefaults.addListenerFromRecord(this, event);
    }

    @Override
    public final void onSimpleRecord(SimpleRecord event) {
        // Same path as loggable records, but no track is selected first.
        recordEvent(event);
    }

    @Override
    public final void onLoggableRecord(LoggableRecord event) {
        // With the flag on, the track is selected by the event's name before the event is
        // recorded. The provider's object must be a MediaComponentWrapper, or the cast throws
        // ClassCastException and the event is not recorded.
        if (featureFlags.isEnabled()) {
            ((MediaComponentWrapper) sessionProvider.get()).selectTrackByKey(event.name);
        }
        recordEvent(event);
    }

    @Override
    public final void addListenerBD2() {
        EventListenerDefaults.addListenerBD2(this);
    }

    @Override
    public final void addListenerBE2() {
        EventListenerDefaults.addListenerBE2(this);
    }

    @Override
    public final void addListenerBF2() {
        EventListenerDefaults.addListenerBF2(this);
    }

    @Override
    public final void addListenerBG2() {
        EventListenerDefaults.addListenerBG2(this);
    }

    @Override
    public final void addListenerBH2() {
        EventListenerDefaults.addListenerBH2(this);
    }

    @Override
    public final void addListenerBI2() {
        EventListenerDefaults.addListenerBI2(this);
    }

    @Override
    public final void addListenerBJ2() {
        EventListenerDefaults.addListenerBJ2(this);
    }

    @Override
    public final void addListenerBK2() {
        EventListenerDefaults.addListenerBK2(this);
    }

    @Override
    public final void addListenerBL2() {
        EventListenerDefaults.addListenerBL2(this);
    }

    @Override
    public final void addListenerBM2() {
        EventListenerDefaults.addListenerBM2(this);
    }

    @Override
    public final void addListenerBN2() {
        EventListenerDefaults.addListenerBN2(this);
    }

    @Override
    public final void addListenerBO2() {
        EventListenerDefaults.addListenerBO2(this);
    }

    @Override
    public final void addListenerBP2() {
        EventListenerDefaults.addListenerBP2(this);
    }

    @Override
    public final void addListenerBQ2() {
        EventListenerDefaults.addListenerBQ2(this);
    }

    @Override
    public final void addListenerBR2() {
        EventListenerDefaults.addListenerBR2(this);
    }

    @Override
    public final void addListenerBS2() {
        EventListenerDefaults.addListenerBS2(this);
    }

    @Override
    public final void addListenerBT2(boolean equalized, boolean secondaryStream) {
        EventListenerDefaults.addListenerBT2(this, equalized, secondaryStream);
    }

    @Override
    public final void addTimedListenersBU(long newHeadmHz, long headResolutionmHz) {
        EventListenerDefaults.addTimedListenersBU(this, newHeadmHz, headResolutionmHz);
    }

    @Override
    public final void addListenerBV() {
        EventListenerDefaults.addListenerBV(this);
    }

    @Override
    public final void addTimedListenersBW(long newMaxHeight, long headmHz) {
        EventListenerDefaults.addTimedListenersBW(this, newMaxHeight, headmHz);
    }

    @Override
    public final void addListenerBX() {
        EventListenerDefaults.addListenerBX(this);
    }

    @Override
    public final void addListenerBY() {
        EventListenerDefaults.addListenerBY(this);
    }

    @Override
    public final void addListenerBZ() {
        EventListenerDefaults.addListenerBZ(this);
    }

    @Override
    public final void addListenerBA() {
        EventListenerDefaults.addListenerBA(this);
    }

    @Override
    public final void addListenerBB(int state, boolean playWhenReady) {
        EventListenerDefaults.addListenerBB(this, state, playWhenReady);
    }

    @Override
    public final void addListenerBC() {
        EventListenerDefaults.addListenerBC(this);
    }

    @Override
    public final void addTimedListeners(long newWindowMs, long leftStartMaxStartMaxStartMsOffset) {
        EventListenerDefaults.addTimedListeners(this, newWindowMs, leftStartMaxStartMaxStartMsOffset);
    }

    @Override
    public final void addListenerAE2() {
        EventListenerDefaults.addListenerAE2(this);
    }

    @Override
    public final void addListenerAF2() {
        EventListenerDefaults.addListenerAF2(this);
    }

    @Override
    public final void addListenerAG2() {
        EventListenerDefaults.addListenerAG2(this);
    }

    @Override
    public final void addListenerAH2() {
        EventListenerDefaults.addListenerAH2(this);
    }

    @Override
    public final void addListenerAI2(int newBandwidthKbps, boolean isSeeking) {
        EventListenerDefaults.addListenerAI2(this, newBandwidthKbps, isSeeking);
    }

    @Override
    public final void addListenerAJ2() {
        EventListenerDefaults.addListenerAJ2(this);
    }

    @Override
    public final void addListenerAK2() {
        EventListenerDefaults.addListenerAK2(this);
    }

    @Override
    public final void addListenerAL2() {
        EventListenerDefaults.addListenerAL2(this);
    }

    @Override
    public final void addListenerAM2(EventReason reason) {
        EventListenerDefaults.addListenerAM2(this, reason);
    }

    @Override
    public final void addListenerAN2(EventQuality quality) {
        EventListenerDefaults.addListenerAN2(this, quality);
    }

    @Override
    public final void addListenerAO2() {
        EventListenerDefaults.addListenerAO2(this);
    }

    @Override
    public final void addListenerAP2() {
        EventListenerDefaults.addListenerAP2(this);
    }

    @Override
    public final void addListenerAQ2() {
        EventListenerDefaults.addListenerAQ2(this);
    }

    @Override
    public final void addListenerAR2() {
        EventListenerDefaults.addListenerAR2(this);
    }

    @Override
    public final void addListenerAS2() {
        EventListenerDefaults.addListenerAS2(this);
    }

    @Override
    public final void addListenerAT2() {
        EventListenerDefaults.addListenerAT2(this);
    }

    @Override
    public final void addListenerAU2() {
        EventListenerDefaults.addListenerAU2(this);
    }

    @Override
    public final void addListenerAV2() {
        EventListenerDefaults.addListenerAV2(this);
    }

    @Override
    public final void addListenerAW2() {
        EventListenerDefaults.addListenerAW2(this);
    }

    @Override
    public final void addListenerAX2() {
        EventListenerDefaults.addListenerAX2(this);
    }

    @Override
    public final void addListenerAY2(boolean bufferEmpty, boolean isFatal) {
        EventListenerDefaults.addListenerAY2(this, bufferEmpty, isFatal);
    }

    @Override
    public final void addTimedListenerAZ(long newSessionNumber) {
        EventListenerDefaults.addTimedListenerAZ(this, newSessionNumber);
    }

    @Override
    public final void addListenerAB(boolean isPlaying) {
        EventListenerDefaults.addListenerAB(this, isPlaying);
    }

    @Override
    public final void addListenerAC() {
        EventListenerDefaults.addListenerAC(this);
    }

    /**
     * Shared by both record callbacks. When no holder is set, it does nothing beyond writing to
     * the recorder.
     */
    private final void recordEvent(NamedRecord3 event) {
        // The recorder gets every event first, whether or not a session logger is attached.
        eventLog.record(event);
        // The field is read once so that the null check and the use below see the same holder,
        // even if the field is reassigned meanwhile.
        PresenterHolder currentListener = listener;
        if (currentListener != null) {
            // The holder's presenter must be a PlaybackSession, or the cast throws; by then the
            // event is already in the recorder. A null session skips session logging.
            ActionLoggerInstance playerMetricsImpl = ((PlaybackSession) currentListener.presenter).getSession();
            if (playerMetricsImpl != null) {
                // A null or empty name skips only the named entry. A loggable record still writes
                // its own data below.
                if (!Strings.isNullOrEmpty(event.name)) {
                    if (event.hasTimestamp()) {
                        // Shift the event's clock time onto the wall-clock epoch.
                        long nowMillis = clock.getMillis();
                        // Example: the clock reads 10,000 ms and the event is stamped 9,400 ms, so
                        // the event is 600 ms old. With an epoch time of 50,000 ms it is logged at
                        // 49,400. The event's stamp must share the clock's time base. The two
                        // clock reads are separate, so any gap between them shifts the result.
                        long epochMillis = clock.getInstant().toEpochMilli();
                        playerMetricsImpl.logEventAt(event.name, epochMillis - (nowMillis - event.timestampMillis()));
                    } else {
                        playerMetricsImpl.logEvent(event.name);
                    }
                }
                // This runs after the named entry, so the session sees the name before the
                // record's own data.
                if (event instanceof LoggableRecord) {
                    ((LoggableRecord) event).logTo(playerMetricsImpl);
                }
            }
        }
    }
}
