/*
 * Playback listener whose callbacks mostly forward to matching static GlUtil helpers, passing this
 * plus any arguments unchanged. Only onSimpleRecord and onLoggableRecord act here, and both reach
 * recordEvent. That method writes the event to eventLog, then, if the public listener field is set
 * and its presenter yields a session, logs the event name (timestamped or not) to that session's
 * ActionLoggerInstance. LoggableRecord instances also log their own data there. When featureFlags
 * is enabled, onLoggableRecord first selects a track on the provided session by the event name.
 */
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
     * Raw Provider; its get() result is cast to MediaComponentWrapper only in onLoggableRecord,
     * and only when the feature flag is enabled.
     */
    private final Provider sessionProvider;
    private final EventRecorder eventLog;
    private final Clock5 clock;

    /**
     * Assigned from outside this class and null until then; while null, recordEvent still writes
     * to eventLog but skips the session logging.
     */
    public PresenterHolder listener;
    /**
     * Not null-checked in the constructor, yet dereferenced on every onLoggableRecord call.
     */
    private final PlayerFlags2 featureFlags;

    public StatsEventListener(
            EventRecorder eventLog, Clock5 clock, Provider sessionProvider, PlayerFlags2 featureFlags) {
        // eventLog and clock are required up front and throw NullPointerException at construction;
        // sessionProvider and featureFlags are stored unchecked.
        Preconditions.checkNotNull(eventLog);
        this.eventLog = eventLog;
        Preconditions.checkNotNull(clock);
        this.clock = clock;
        this.sessionProvider = sessionProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void addListenerAD() {
        // Every callback shaped like this hands the call to GlUtil with this as the listener;
        // nothing is recorded by this class on these paths.
        GlUtil.addListenerAD(this);
    }

    @Override
    public final void addListenerAE() {
        GlUtil.addListenerAE(this);
    }

    @Override
    public final void addPlayerListenerAF() {
        GlUtil.addPlayerListenerAF(this);
    }

    @Override
    public final void addPlayerListenerAG() {
        GlUtil.addPlayerListenerAG(this);
    }

    @Override
    public final void addListenerAH() {
        GlUtil.addListenerAH(this);
    }

    @Override
    public final void addListenerAI() {
        GlUtil.addListenerAI(this);
    }

    @Override
    public final void addListenerAJ() {
        GlUtil.addListenerAJ(this);
    }

    @Override
    public final void addListenerAK() {
        GlUtil.addListenerAK(this);
    }

    @Override
    public final void addListenerAL() {
        GlUtil.addListenerAL(this);
    }

    @Override
    public final void addListenerAM() {
        GlUtil.addListenerAM(this);
    }

    @Override
    public final void addListenerAN() {
        GlUtil.addListenerAN(this);
    }

    @Override
    public final void addListenerAO() {
        GlUtil.addListenerAO(this);
    }

    @Override
    public final void addListenerAP() {
        GlUtil.addListenerAP(this);
    }

    @Override
    public final void addListenerAQ() {
        GlUtil.addListenerAQ(this);
    }

    @Override
    public final void addPlayerListenerAR() {
        GlUtil.addPlayerListenerAR(this);
    }

    @Override
    public final void addListenerAS() {
        GlUtil.addListenerAS(this);
    }

    @Override
    public final void addListenerAT() {
        GlUtil.addListenerAT(this);
    }

    @Override
    public final void addListenerAU() {
        GlUtil.addListenerAU(this);
    }

    @Override
    public final void addListenerAV() {
        GlUtil.addListenerAV(this);
    }

    @Override
    public final void addListenerAW() {
        GlUtil.addListenerAW(this);
    }

    @Override
    public final void addListenerAX() {
        GlUtil.addListenerAX(this);
    }

    @Override
    public final void addListenerAY() {
        GlUtil.addListenerAY(this);
    }

    @Override
    public final void addListenerAZ() {
        GlUtil.addListenerAZ(this);
    }

    @Override
    public final void addListenerBA2() {
        GlUtil.addListenerBA2(this);
    }

    @Override
    public final void addListenerBB2(String cuepointId) {
        // cuepointId is forwarded as given, including null or empty values.
        GlUtil.addListenerBB2(this, cuepointId);
    }

    @Override
    public final void addListenerBC2() {
        GlUtil.addListenerBC2(this);
    }

    @Override
    public final void addListenerAC2() {
        GlUtil.addListenerAC2(this);
    }

    @Override
    public final void addListenerBD() {
        GlUtil.addListenerBD(this);
    }

    @Override
    public final void addListenerBE() {
        GlUtil.addListenerBE(this);
    }

    @Override
    public final void addListenerBF() {
        GlUtil.addListenerBF(this);
    }

    @Override
    public final void addListenerBG() {
        GlUtil.addListenerBG(this);
    }

    @Override
    public final void addListenerBH() {
        GlUtil.addListenerBH(this);
    }

    @Override
    public final void addListenerBI() {
        GlUtil.addListenerBI(this);
    }

    @Override
    public final void addListenerBJ() {
        GlUtil.addListenerBJ(this);
    }

    @Override
    public final void addListenerBK() {
        GlUtil.addListenerBK(this);
    }

    @Override
    public final void addListenerBL() {
        GlUtil.addListenerBL(this);
    }

    @Override
    public final void addListenerBM() {
        GlUtil.addListenerBM(this);
    }

    @Override
    public final void addListenerBN() {
        GlUtil.addListenerBN(this);
    }

    @Override
    public final void addListenerBO() {
        GlUtil.addListenerBO(this);
    }

    @Override
    public final void addListenerBP() {
        GlUtil.addListenerBP(this);
    }

    @Override
    public final void addListenerBQ() {
        GlUtil.addListenerBQ(this);
    }

    @Override
    public final void addListenerFromRecord(NamedRecord3 event) {
        // Unlike the two record callbacks below, this one does not go through recordEvent here.
        GlUtil.addListenerFromRecord(this, event);
    }

    @Override
    public final void onSimpleRecord(SimpleRecord event) {
        // Simple records are recorded with no flag check or track selection.
        recordEvent(event);
    }

    @Override
    public final void onLoggableRecord(LoggableRecord event) {
        // When enabled, the session is fetched from the provider on each call and a track is
        // selected by the event's name before recording; a provider supplying another type fails
        // with ClassCastException.
        if (featureFlags.isEnabled()) {
            ((MediaComponentWrapper) sessionProvider.get()).selectTrackByKey(event.name);
        }
        recordEvent(event);
    }

    @Override
    public final void addListenerBD2() {
        GlUtil.addListenerBD2(this);
    }

    @Override
    public final void addListenerBE2() {
        GlUtil.addListenerBE2(this);
    }

    @Override
    public final void addListenerBF2() {
        GlUtil.addListenerBF2(this);
    }

    @Override
    public final void addListenerBG2() {
        GlUtil.addListenerBG2(this);
    }

    @Override
    public final void addListenerBH2() {
        GlUtil.addListenerBH2(this);
    }

    @Override
    public final void addListenerBI2() {
        GlUtil.addListenerBI2(this);
    }

    @Override
    public final void addListenerBJ2() {
        GlUtil.addListenerBJ2(this);
    }

    @Override
    public final void addListenerBK2() {
        GlUtil.addListenerBK2(this);
    }

    @Override
    public final void addListenerBL2() {
        GlUtil.addListenerBL2(this);
    }

    @Override
    public final void addListenerBM2() {
        GlUtil.addListenerBM2(this);
    }

    @Override
    public final void addListenerBN2() {
        GlUtil.addListenerBN2(this);
    }

    @Override
    public final void addListenerBO2() {
        GlUtil.addListenerBO2(this);
    }

    @Override
    public final void addListenerBP2() {
        GlUtil.addListenerBP2(this);
    }

    @Override
    public final void addListenerBQ2() {
        GlUtil.addListenerBQ2(this);
    }

    @Override
    public final void addListenerBR2() {
        GlUtil.addListenerBR2(this);
    }

    @Override
    public final void addListenerBS2() {
        GlUtil.addListenerBS2(this);
    }

    @Override
    public final void addListenerBT2(boolean equalized, boolean secondaryStream) {
        // Both flags are forwarded unchanged.
        GlUtil.addListenerBT2(this, equalized, secondaryStream);
    }

    @Override
    public final void addTimedListenersBU(long newHeadmHz, long headResolutionmHz) {
        GlUtil.addTimedListenersBU(this, newHeadmHz, headResolutionmHz);
    }

    @Override
    public final void addListenerBV() {
        GlUtil.addListenerBV(this);
    }

    @Override
    public final void addTimedListenersBW(long newMaxHeight, long headmHz) {
        GlUtil.addTimedListenersBW(this, newMaxHeight, headmHz);
    }

    @Override
    public final void addListenerBX() {
        GlUtil.addListenerBX(this);
    }

    @Override
    public final void addListenerBY() {
        GlUtil.addListenerBY(this);
    }

    @Override
    public final void addListenerBZ() {
        GlUtil.addListenerBZ(this);
    }

    @Override
    public final void addListenerBA() {
        GlUtil.addListenerBA(this);
    }

    @Override
    public final void addListenerBB(int state, boolean playWhenReady) {
        // The player state and playWhenReady are passed through without interpretation.
        GlUtil.addListenerBB(this, state, playWhenReady);
    }

    @Override
    public final void addListenerBC() {
        GlUtil.addListenerBC(this);
    }

    @Override
    public final void addTimedListeners(long newWindowMs, long leftStartMaxStartMaxStartMsOffset) {
        GlUtil.addTimedListeners(this, newWindowMs, leftStartMaxStartMaxStartMsOffset);
    }

    @Override
    public final void addListenerAE2() {
        GlUtil.addListenerAE2(this);
    }

    @Override
    public final void addListenerAF2() {
        GlUtil.addListenerAF2(this);
    }

    @Override
    public final void addListenerAG2() {
        GlUtil.addListenerAG2(this);
    }

    @Override
    public final void addListenerAH2() {
        GlUtil.addListenerAH2(this);
    }

    @Override
    public final void addListenerAI2(int newBandwidthKbps, boolean isSeeking) {
        // Bandwidth and seeking flag go straight to GlUtil; no validation or range check happens
        // here.
        GlUtil.addListenerAI2(this, newBandwidthKbps, isSeeking);
    }

    @Override
    public final void addListenerAJ2() {
        GlUtil.addListenerAJ2(this);
    }

    @Override
    public final void addListenerAK2() {
        GlUtil.addListenerAK2(this);
    }

    @Override
    public final void addListenerAL2() {
        GlUtil.addListenerAL2(this);
    }

    @Override
    public final void addListenerAM2(EventReason reason) {
        // The reason object is forwarded as is; this class does not inspect it.
        GlUtil.addListenerAM2(this, reason);
    }

    @Override
    public final void addListenerAN2(EventQuality quality) {
        GlUtil.addListenerAN2(this, quality);
    }

    @Override
    public final void addListenerAO2() {
        GlUtil.addListenerAO2(this);
    }

    @Override
    public final void addListenerAP2() {
        GlUtil.addListenerAP2(this);
    }

    @Override
    public final void addListenerAQ2() {
        GlUtil.addListenerAQ2(this);
    }

    @Override
    public final void addListenerAR2() {
        GlUtil.addListenerAR2(this);
    }

    @Override
    public final void addListenerAS2() {
        GlUtil.addListenerAS2(this);
    }

    @Override
    public final void addListenerAT2() {
        GlUtil.addListenerAT2(this);
    }

    @Override
    public final void addListenerAU2() {
        GlUtil.addListenerAU2(this);
    }

    @Override
    public final void addListenerAV2() {
        GlUtil.addListenerAV2(this);
    }

    @Override
    public final void addListenerAW2() {
        GlUtil.addListenerAW2(this);
    }

    @Override
    public final void addListenerAX2() {
        GlUtil.addListenerAX2(this);
    }

    @Override
    public final void addListenerAY2(boolean bufferEmpty, boolean isFatal) {
        // Both flags are forwarded unchanged to GlUtil.
        GlUtil.addListenerAY2(this, bufferEmpty, isFatal);
    }

    @Override
    public final void addTimedListenerAZ(long newSessionNumber) {
        // The session number is passed through without being stored here.
        GlUtil.addTimedListenerAZ(this, newSessionNumber);
    }

    @Override
    public final void addListenerAB(boolean isPlaying) {
        GlUtil.addListenerAB(this, isPlaying);
    }

    @Override
    public final void addListenerAC() {
        GlUtil.addListenerAC(this);
    }

    /**
     * Central recording path: eventLog always receives the event first, and session logging is a
     * best-effort second step that silently skips when the listener or session is absent.
     */
    private final void recordEvent(NamedRecord3 event) {
        eventLog.record(event);
        // Read once into a local so the null check and the later use see the same holder even if
        // the field is reassigned meanwhile.
        PresenterHolder currentListener = listener;
        if (currentListener != null) {
            // The holder's presenter must be a PlaybackSession, otherwise this cast throws
            // ClassCastException.
            ActionLoggerInstance playerMetricsImpl = ((PlaybackSession) currentListener.presenter).getSession();
            if (playerMetricsImpl != null) {
                // A null or empty name skips name logging only; a LoggableRecord still logs its
                // own data below.
                if (!Strings.isNullOrEmpty(event.name)) {
                    if (event.hasTimestamp()) {
                        // Shift the event's clock time onto the wall-clock epoch.
                        long nowMillis = clock.getMillis();
                        long epochMillis = clock.getInstant().toEpochMilli();
                        // Logs at epoch minus the event's age, e.g. nowMillis 10,000, event at
                        // 9,200 and epoch 5,000,000 give an age of 800 and a logged time of
                        // 4,999,200.
                        playerMetricsImpl.logEventAt(event.name, epochMillis - (nowMillis - event.timestampMillis()));
                    } else {
                        playerMetricsImpl.logEvent(event.name);
                    }
                }
                // Runs after any name logging and regardless of whether the name was empty.
                if (event instanceof LoggableRecord) {
                    ((LoggableRecord) event).logTo(playerMetricsImpl);
                }
            }
        }
    }
}
