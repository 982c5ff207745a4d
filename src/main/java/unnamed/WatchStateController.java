/*
 * Keeps this participant's ready flag tracking whether the construction-time navigation endpoint
 * matches a command from the current watch timeline. subscribeToEvents subscribes to play-state
 * events and to playback events. The playback events reach EventRouter case 1, which stores
 * watchInfo and calls updateWatchState. updateWatchState picks the loaded, hidden or default entry
 * and builds and caches two commands on it. It sets ready and notifies the group when the endpoint
 * matches the first command, or matches the second while visible. onReady clears the
 * subscriptions.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class WatchStateController extends ArbitrationParticipant {
    private final CommandProto navigationEndpoint;
    private final VisibilityState flags;
    private final PlaybackComponents playerEvents;
    private final CompositeDisposable disposables;
    /**
     * Set by EventRouter case 1; null means there is no timeline, and updateWatchState then clears
     * ready.
     */
    public XenoEffectBuilder watchInfo;
    public boolean isHidden;
    public boolean isLoaded;

    public WatchStateController(CommandProto commandProto, VisibilityState visibilityState, PlaybackComponents playerServices) {
        this.disposables = new CompositeDisposable();
        this.navigationEndpoint = commandProto;
        this.flags = visibilityState;
        this.playerEvents = playerServices;
    }

    @Override
	public final void onReady() {
        // Disposes both subscriptions from subscribeToEvents; the composite can be reused by a
        // later subscribe.
        this.disposables.clear();
    }

    public final void subscribeToEvents() {
        Disposable[] subscription2Array = new Disposable[2];
        Observable map = this.playerEvents.getPlayStateEvents().compose(ErrorCodes.withTimeout(this.playerEvents.getIdentity(), 16777216L));
        Observable filter = map.compose(new FilterFunction(1));
        WatchStateController watchStateController = this;
        // Play-state events go to a SwitchingConsumer on this controller; errors in either stream
        // go to ResultHandler6(10).
        subscription2Array[0] = filter.subscribe(new SwitchingConsumer(watchStateController, 20), new ResultHandler6(10));
        WatchStateController watchStateController2 = this;
        subscription2Array[1] = this.playerEvents.getPlaybackEvents().compose(ErrorCodes.withTimeout(this.playerEvents.getIdentity(), 16777216L)).compose(new FilterFunction(1)).subscribe(new EventRouter(watchStateController2, 1), new ResultHandler6(10));
        this.disposables.addAll(subscription2Array);
    }

    public final void updateWatchState() {
        XenoEffectBuilder watchInfo = this.watchInfo;
        if (watchInfo != null) {
            boolean isHidden = this.isHidden;
            // The loaded entry is preferred, then the hidden one, then the default. A flag whose
            // entry is null falls through: isLoaded true with no loadedEntry, plus isHidden true
            // with a hiddenEntry, picks the hidden entry.
            boolean useLoaded = this.isLoaded && watchInfo.loadedEntry != null;
            boolean useHidden = isHidden && watchInfo.hiddenEntry != null;
            Object entry;
            if (useLoaded) {
                entry = watchInfo.loadedEntry;
            } else if (!useHidden) {
                entry = watchInfo.defaultEntry;
            } else {
                entry = watchInfo.hiddenEntry;
            }
            if (entry != null) {
                CommandProto commandProto = this.navigationEndpoint;
                SessionHolder sessionHolder3 = (SessionHolder) entry;
                // The first command is built only once per SessionHolder and reused by every later
                // update.
                if (sessionHolder3.firstCache == null) {
                    PairedFields pairedFields = sessionHolder3.config;
                    // When bit 2 is set, the config's own command is used, with a null command
                    // replaced by the default instance.
                    if ((pairedFields.b & 2) != 0) {
                        CommandProto commandProto2 = pairedFields.command;
                        if (commandProto2 == null) {
                            commandProto2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        sessionHolder3.firstCache = commandProto2;
                    } else {
                        ValueUnion valueUnion = pairedFields.value;
                        if (valueUnion == null) {
                            valueUnion = ValueUnion.DEFAULT_INSTANCE;
                        }
                        // Otherwise the union is read as an ExtendedRecord only when its tag
                        // matches; a different tag yields the default record, and its bit 1
                        // decides whether a command is taken.
                        if (((valueUnion.tag == 84996305 ? (ExtendedRecord) valueUnion.payload : ExtendedRecord.DEFAULT_INSTANCE).b & 1) != 0) {
                            ValueUnion valueUnion2 = pairedFields.value;
                            if (valueUnion2 == null) {
                                valueUnion2 = ValueUnion.DEFAULT_INSTANCE;
                            }
                            ExtendedRecord extendedRecord = valueUnion2.tag == 84996305 ? (ExtendedRecord) valueUnion2.c : ExtendedRecord.DEFAULT_INSTANCE;
                            CommandProto commandProto3 = extendedRecord.command;
                            if (commandProto3 == null) {
                                commandProto3 = CommandProto.DEFAULT_INSTANCE;
                            }
                            sessionHolder3.firstCache = commandProto3;
                        }
                    }
                    // settings.apply transforms the chosen command once, and the transformed
                    // result is what is cached.
                    sessionHolder3.firstCache = (CommandProto) sessionHolder3.settings.apply(sessionHolder3.firstCache);
                }
                // A match on the first command makes the controller ready without checking
                // visibility.
                if (!OfflineStatusHelper.areEquivalent(commandProto, sessionHolder3.firstCache)) {
                    // The second command, taken from a TypedRecord when the union's tag matches,
                    // is also built once and cached after settings.apply.
                    if (sessionHolder3.secondCache == null) {
                        PairedFields pairedFields2 = sessionHolder3.config;
                        ValueUnion valueUnion3 = pairedFields2.value;
                        if (valueUnion3 == null) {
                            valueUnion3 = ValueUnion.DEFAULT_INSTANCE;
                        }
                        if (((valueUnion3.tag == 111631903 ? (TypedRecord) valueUnion3.payload : TypedRecord.DEFAULT_INSTANCE).b & 1) != 0) {
                            ValueUnion valueUnion4 = pairedFields2.value;
                            if (valueUnion4 == null) {
                                valueUnion4 = ValueUnion.DEFAULT_INSTANCE;
                            }
                            TypedRecord typedRecord = valueUnion4.tag == 111631903 ? (TypedRecord) valueUnion4.c : TypedRecord.DEFAULT_INSTANCE;
                            CommandProto commandProto4 = typedRecord.command;
                            if (commandProto4 == null) {
                                commandProto4 = CommandProto.DEFAULT_INSTANCE;
                            }
                            sessionHolder3.secondCache = commandProto4;
                        }
                        sessionHolder3.secondCache = (CommandProto) sessionHolder3.settings.apply(sessionHolder3.secondCache);
                    }
                    // Without a first-command match, readiness needs both a second-command match
                    // and a visible state; otherwise ready is cleared without notifying the group.
                    if (!OfflineStatusHelper.areEquivalent(commandProto, sessionHolder3.secondCache) || !this.flags.visible) {
                        ready = false;
                        return;
                    }
                }
                ready = true;
                notifyGroup();
                return;
            }
        }
        // Reached when watchInfo is null or the chosen entry is null; ready is cleared and the
        // group is not notified.
        ready = false;
    }
}
