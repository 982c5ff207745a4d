/*
 * Starts, stops and re-evaluates automatic offline downloading for one account, reacting to
 * account changes and storage mount events. refreshAutoOffline fetches the account through the
 * background scheduler and hands the result to callbacks on the shared executor.
 * maybeRunAutoOffline and cancelAutoOffline either enqueue an orchestration ActionItem or fall
 * back to the default controller and the scheduler listener, chosen by the same experiment flag.
 * The pendingAutoOffline mark links maybeRunAutoOffline to handleAccountWithFlags: a run refused
 * because the user state was false is remembered and replayed once the account later reports a
 * true flag.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;

public final class AutoOfflineToggleController implements ThemeAccountListener {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/autooffline/AutoOfflineToggleController");
    public final Guard guard = new Guard(0);
    /**
     * Set when maybeRunAutoOffline skips a run because the user state is false and the deferral
     * flag is on. Cleared by a run that gets past the user-state check, by cancelAutoOffline and
     * by handleAccount. handleAccountWithFlags consumes it through compareAndSet, so at most one
     * caller replays a given deferred run.
     */
    private final AtomicBoolean pendingAutoOffline = new AtomicBoolean(false);
    public final Context context;
    private final Identity account;
    private final OfflineAccount offlineSettings;
    public final AutoOfflinePreferences autoOfflineSettings;
    public final RequestHelper userState;
    private final SharedPreferences prefs;
    public final Executor executor;
    private final DefaultMusicAutoOfflineController defaultController;
    private final AutoOfflineListener offlineScheduler;
    public final EventBus storageMonitor;
    public final MusicPlaylistDownloadController playlistDownloader;
    private final QueueHolder requestSender;
    private final BackgroundTaskScheduler accountTokens;
    /**
     * Read for the flag that selects the orchestration-queue path in cancelAutoOffline and
     * maybeRunAutoOffline.
     */
    private final ExperimentFlags experimentFlags;
    /**
     * Read only for the flag that enables deferring a skipped run until handleAccountWithFlags.
     */
    private final ExperimentFlags flagProvider;

    public AutoOfflineToggleController(Context context, Identity account, OfflineAccount offlineSettings,
                                       AutoOfflinePreferences autoOfflineSettings, RequestHelper userState,
                                       SharedPreferences prefs, Executor executor,
                                       DefaultMusicAutoOfflineController defaultController,
                                       AutoOfflineListener offlineScheduler, EventBus storageMonitor,
                                       MusicPlaylistDownloadController playlistDownloader,
                                       QueueHolder requestSender, BackgroundTaskScheduler accountTokens,
                                       ExperimentFlags experimentFlags,
                                       ExperimentFlags flagProvider) {
        this.context = context;
        this.account = account;
        this.offlineSettings = offlineSettings;
        this.autoOfflineSettings = autoOfflineSettings;
        this.userState = userState;
        this.prefs = prefs;
        this.executor = executor;
        this.defaultController = defaultController;
        this.offlineScheduler = offlineScheduler;
        this.storageMonitor = storageMonitor;
        this.playlistDownloader = playlistDownloader;
        this.requestSender = requestSender;
        this.accountTokens = accountTokens;
        this.experimentFlags = experimentFlags;
        this.flagProvider = flagProvider;
    }

    /**
     * Loads the account asynchronously and maps it with EntityMapper on the shared executor. Each
     * call starts a new fetch, so two calls give two independent futures.
     */
    private final ListenableFuture fetchAutoOfflineState() {
        FluentFuture accountFuture = FluentFuture.from(accountTokens.fetchAccountAsync(account));
        EntityMapper mapper = new EntityMapper(this, 4);
        return accountFuture.transform(mapper, executor);
    }

    /**
     * Drops any deferred run and removes the account's stored preference entry. Then it either
     * queues a stop request through the orchestration queue or tells the scheduler listener that
     * the account is complete.
     */
    public final void cancelAutoOffline() {
        pendingAutoOffline.set(false);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously. The
        // removal is therefore visible to later reads, such as pendingEntries in
        // maybeRunAutoOffline.
        prefs.edit()
                .remove(BuilderUtils.prefKeyFor(account))
                .apply();
        // The flag defaults to false, so unless it is overridden, the else branch that notifies
        // the scheduler listener runs.
        if (experimentFlags.getBooleanFlagSafe(39, 45376078L, false)) {
            try {
                // Keeps the checked AdditionException catchable below.
                if (false) {
                    throw (AdditionException) null;
                }
                QueueHolder requestSender = this.requestSender;
                // Each mutation of the builder's instance is preceded by copyOnWrite, so the
                // builder owns a private copy. bitField0 bits 1, 2 and 4 record that actionType,
                // entityKey and payload were set.
                GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ActionItem item = (ActionItem) BuilderAccess.instance(builder);
                item.actionType = 2;
                item.bitField0 |= 1;
                String key = ApiHelpers.getSmartDownloadTriggerKey();
                BuilderAccess.copyOnWrite(builder);
                ActionItem item1 = (ActionItem) BuilderAccess.instance(builder);
                // Dereferences the key so that a null key fails with NullPointerException before
                // it is stored. The catch below does not handle that exception.
                key.getClass();
                item1.bitField0 |= 2;
                item1.entityKey = key;
                ExtensionMessageBuilder payloadBuilder = (ExtensionMessageBuilder) ActionPayload.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(payloadBuilder);
                ActionPayload payload = (ActionPayload) BuilderAccess.instance(payloadBuilder);
                payload.presenceBits |= 1;
                // maybeRunAutoOffline builds the same payload code; the two requests differ only
                // in actionType, 2 here and 1 there.
                payload.code = -6;
                BuilderAccess.copyOnWrite(builder);
                ActionItem item2 = (ActionItem) BuilderAccess.instance(builder);
                ActionPayload builtPayload = (ActionPayload) payloadBuilder.build();
                builtPayload.getClass();
                item2.payload = builtPayload;
                item2.bitField0 |= 4;
                requestSender.enqueue((ActionItem) builder.build());
            } catch (AdditionException e) {
                // Only AdditionException is caught and logged as a warning. The preference entry
                // was already removed above, so a failed enqueue still leaves it cleared.
                SharedHelpers.logDebugWithCause(
                        AutoOfflineToggleController.LOG
                                .atWarning()
                                .with(LogTags.TAG, "AutoOfflineToggleCtlr"),
                        "Failure when cancelling smart downloads.",
                        "com/google/android/apps/youtube/music/offline/autooffline/AutoOfflineToggleController",
                        "cancelAutoOffline", '\u0130', "AutoOfflineToggleController.java", e);
            }
        } else {
            offlineScheduler.onComplete(offlineSettings.getAccountId());
        }
    }

    /**
     * When enabled is true, one fetch feeds ResultCallback8. In both cases a second, separate
     * fetch is chained through AsyncTaskFunction and ends in AutoOfflineToggleCallback, which also
     * receives enabled. With enabled false, only that second chain runs.
     */
    public final void refreshAutoOffline(boolean enabled) {
        if (enabled) {
            ResultCallback8 stateCallback = new ResultCallback8(this, 4);
            Futures.addCallback(fetchAutoOfflineState(), stateCallback, executor);
        }
        FluentFuture stateFuture = FluentFuture.from(fetchAutoOfflineState());
        AsyncTaskFunction mapFunction = new AsyncTaskFunction(4);
        Executor executor = this.executor;
        FluentFuture mappedFuture = stateFuture.transformAsync(mapFunction, executor);
        AutoOfflineToggleCallback toggleCallback = new AutoOfflineToggleCallback(this, enabled);
        Futures.addCallback(mappedFuture, toggleCallback, executor);
    }

    /**
     * If the user state reports false, the run is skipped and, with the deferral flag on, recorded
     * in pendingAutoOffline for handleAccountWithFlags. If it reports true, the mark is cleared
     * first. A run then starts only when the preferences hold no pending entries for this account;
     * otherwise nothing happens.
     */
    public final void maybeRunAutoOffline() {
        if (!userState.isTrue()) {
            if (flagProvider.getBooleanFlagSafe(66, 45858271L, false)) {
                pendingAutoOffline.set(true);
            }
            return;
        }
        pendingAutoOffline.set(false);
        // Any stored entry for the account suppresses a new run entirely, whichever path the flag
        // would choose.
        if (BuilderUtils.pendingEntries(prefs, account).isEmpty()) {
            if (experimentFlags.getBooleanFlagSafe(39, 45376078L, false)) {
                try {
                    // Keeps the checked AdditionException catchable below.
                    if (false) {
                        throw (AdditionException) null;
                    }
                    QueueHolder requestSender = this.requestSender;
                    GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    ActionItem item = (ActionItem) BuilderAccess.instance(builder);
                    // Action type 1 starts the run; cancelAutoOffline sends the same request shape
                    // with type 2.
                    item.actionType = 1;
                    item.bitField0 |= 1;
                    String key = ApiHelpers.getSmartDownloadTriggerKey();
                    BuilderAccess.copyOnWrite(builder);
                    ActionItem item1 = (ActionItem) BuilderAccess.instance(builder);
                    key.getClass();
                    item1.bitField0 |= 2;
                    item1.entityKey = key;
                    ExtensionMessageBuilder payloadBuilder = (ExtensionMessageBuilder) ActionPayload.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(payloadBuilder);
                    ActionPayload payload = (ActionPayload) BuilderAccess.instance(payloadBuilder);
                    payload.presenceBits |= 1;
                    payload.code = -6;
                    BuilderAccess.copyOnWrite(builder);
                    ActionItem item2 = (ActionItem) BuilderAccess.instance(builder);
                    ActionPayload builtPayload = (ActionPayload) payloadBuilder.build();
                    builtPayload.getClass();
                    item2.payload = builtPayload;
                    item2.bitField0 |= 4;
                    requestSender.enqueue((ActionItem) builder.build());
                } catch (AdditionException e) {
                    SharedHelpers.logDebugWithCause(
                            AutoOfflineToggleController.LOG
                                    .atWarning()
                                    .with(LogTags.TAG, "AutoOfflineToggleCtlr"),
                            "Failure when running smart downloads.",
                            "com/google/android/apps/youtube/music/offline/autooffline/AutoOfflineToggleController",
                            "maybeRunAutoOffline", '\u010e', "AutoOfflineToggleController.java", e);
                }
            } else {
                // Only a nonzero return starts the scheduler listener for the account; a return of
                // 0 leaves it untouched.
                int reschedule = defaultController.runAutoOffline(true, offlineSettings.getAccountId(), offlineSettings);
                if (reschedule != 0) {
                    offlineScheduler.onStart(offlineSettings.getAccountId());
                }
            }
        }
    }

    /**
     * Any change in mounted storage slots re-runs refreshAutoOffline with the setting as currently
     * stored.
     */
    @EventSubscriber
    public void handleSdCardMountChangedEvent(SlotsChangedEvent event) {
        refreshAutoOffline(autoOfflineSettings.isAutoOfflineEnabled());
    }

    /**
     * Events for other accounts are ignored. For this account, a deferred run is discarded and a
     * full refresh runs instead.
     */
    @Override
    public final void handleAccount(Identity account) {
        if (this.account.equals(account)) {
            pendingAutoOffline.set(false);
            refreshAutoOffline(autoOfflineSettings.isAutoOfflineEnabled());
        }
    }

    /**
     * All four conditions must hold, and compareAndSet is evaluated last, so the mark is consumed
     * only when the flag is on, the account matches and flags report true. Example: a skipped run
     * sets the mark to true. The first matching call swaps it to false and refreshes; a second
     * call then finds false and does nothing.
     */
    @Override
    public final void handleAccountWithFlags(Identity account, RequestHelper flags) {
        if (flagProvider.getBooleanFlagSafe(66, 45858271L, false) && this.account.equals(account)
                && flags.isTrue() && pendingAutoOffline.compareAndSet(true, false)) {
            refreshAutoOffline(autoOfflineSettings.isAutoOfflineEnabled());
        }
    }
}
