/*
 * Registers server-described cue ranges with the player's cue range manager and routes their
 * actions to listeners keyed by payload case. registerServerCueRanges turns each set spec into
 * ServerDrivenCueRange objects, replacing any ranges registered earlier under the same set
 * identifier. dispatchCue later hands a range's action details to the matching listener. Two flags
 * are read once at construction: one sets the enabled field that ServerDrivenCueRange consults,
 * and the other decides whether the event stream is subscribed.
 */
package unnamed;
import com.google.protobuf.Duration;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServerCueRangeRegistry {
    /**
     * Optional; while it is null, registrations are not logged.
     */
    public volatile NetEventLogger logger;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Remembers which ranges were registered under each set identifier, so a later registration of
     * that set can remove them first.
     */
    private final MultiMap cueRangeSets = new ArrayListMultiMap(null);
    public final VideoPlaybackProvider videoPlayback;
    public final Map listenersByType;
    public final Executor executor;
    public final PlayerConfig config;
    public final boolean enabled;

    public ServerCueRangeRegistry(VideoPlaybackProvider videoPlayback, Map listenersByType, Executor executor, PlayerConfig config, Observable events) {
        this.videoPlayback = videoPlayback;
        this.listenersByType = listenersByType;
        this.executor = executor;
        this.config = config;
        this.enabled = config.mediaFlags.getBooleanFlagSafe(279, 45858189L, false);
        if (config.mainFlags.getBooleanFlagSafe(279, 45729414L, false)) {
            this.disposables.add(events.subscribe(new DispatchingConsumer2(this, 8)));
        }
    }

    public final void dispatchCue(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs, boolean notify) {
        // The listener is looked up by CuePayloadCase.forNumber of b and receives the details
        // through onEnd with notify passed through. When no listener exists for that case, the
        // call does nothing.
        CueRangeCallback cueRangeCallback = (CueRangeCallback) this.listenersByType.get(CuePayloadCase.forNumber(cueRangeDetails.b));
        if (cueRangeCallback != null) {
            cueRangeCallback.onEnd(cueRangeDetails, cueRange, positionMs, notify);
        }
    }

    public final void registerServerCueRanges(List list) {
        CueSource source = this.videoPlayback.getCueSource();
        // Without a cue source or its range manager, nothing is registered and only a warning is
        // logged.
        if (source == null) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.player, "Error registering Server driven CueRanges, trying to add CueRanges without an available VideoPlayback");
            return;
        }
        CueRangeManager mode = source.getMode();
        if (mode == null) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.player, "Error registering Server driven CueRanges, trying to add CueRanges without an available CueRangeRegistrar");
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CueRangeSetSpec setSpec = (CueRangeSetSpec) it.next();
            PlayerCueRangeSetIdentifier forNumber = PlayerCueRangeSetIdentifier.forNumber(setSpec.setId);
            if (forNumber == null) {
                forNumber = PlayerCueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_UNKNOWN;
            }
            // Unknown set ids are logged and skipped; auto-speed sets are skipped without a log.
            if (forNumber == PlayerCueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_UNKNOWN) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.player, "Error registering Server driven CueRanges, trying to add CueRanges with an UNKNOWN PlayerCueRangeSetIdentifier.");
            } else if (forNumber != PlayerCueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_AUTO_SPEED) {
                MultiMap sets = this.cueRangeSets;
                // The set's earlier ranges leave the manager before new ones are built, so a spec
                // with an empty range list just clears the set.
                if (sets.containsKey(forNumber)) {
                    mode.removeCues(sets.removeAll(forNumber));
                }
                if (!setSpec.cueRanges.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = setSpec.cueRanges.iterator();
                    while (it2.hasNext()) {
                        CueRangeSpec spec = (CueRangeSpec) it2.next();
                        CueRangeOffset offset = spec.offset;
                        if (offset == null) {
                            offset = CueRangeOffset.DEFAULT_INSTANCE;
                        }
                        long startMs;
                        boolean absolute = false;
                        // Bit value 2 of the offset's bitField0 selects the absolute start and
                        // marks the range absolute; otherwise the relative start is used.
                        if ((2 & offset.bitField0) != 0) {
                            startMs = offset.absoluteStartMs;
                            absolute = true;
                        } else {
                            startMs = offset.relativeStartMs;
                            // Negative offsets count back from the end of the video.
                            if (startMs < 0) {
                                // For example, a relative start of -5000 with a maximum of 60000
                                // ms gives a start at 55000.
                                startMs += source.getMaxMillis();
                            }
                        }
                        Duration duration = spec.duration;
                        if (duration == null) {
                            duration = Duration.getDefaultInstance();
                        }
                        // A missing duration falls back to the default Duration of zero, so the
                        // range starts and ends at startMs.
                        long endMs = DurationUtil.toMillis(duration) + startMs;
                        // Ranges whose spec lacks bit value 1 of bitField0 all share the same
                        // fallback id.
                        ServerDrivenCueRange cueRange = new ServerDrivenCueRange(this, startMs, endMs, absolute, spec.startActions, spec.endActions, (spec.bitField0 & 1) != 0 ? spec.id : "innertube_cue_range", spec.oneShot);
                        arrayList.add(cueRange);
                    }
                    if (!arrayList.isEmpty()) {
                        ((ImageEditorModel) sets).getValues(forNumber).addAll(arrayList);
                    }
                    // For example, set number 3 with two ranges logs "id.3.c.2".
                    String str = "id." + forNumber.number + ".c." + arrayList.size();
                    NetEventLogger eventLogger = this.logger;
                    if (eventLogger != null) {
                        eventLogger.notifyNetEvent("crreg", str, false);
                    }
                    // The ranges were recorded under the set identifier before being added, so the
                    // next registration of this set can remove them.
                    mode.addCues(arrayList);
                }
            }
        }
    }
}
