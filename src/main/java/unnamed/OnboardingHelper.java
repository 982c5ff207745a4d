/*
 * Decides whether the notifications prompt should be shown and drives the notification permission
 * request. shouldShowPrompt compares a stored hash of the account key with the current one and,
 * when they differ, waits briefly for the fetched prompt state. requestNotificationPermission
 * starts a logged interaction, and the permission callbacks log which of its two actions, seen or
 * dismiss, was taken. refreshPromptState chains a fetch with follow-up steps, and buildSeenCommand
 * wraps sync settings into a command.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OnboardingHelper implements PermissionCallback {
    public static final int NONE = 0;
    /**
     * The longest time hasPromptBeenSeen blocks while waiting for the fetched state: 100 ms.
     */
    private static final Duration SETTLE_DELAY = Duration.ofMillis(100L);
    /**
     * Visual elements added to the interaction; the permission callbacks log a click on the one
     * that matches the outcome.
     */
    private static final VisualElementWrapper SEEN_ACTION = new VisualElementWrapper(VisualElementTypes.createVeType(156422));
    private static final VisualElementWrapper DISMISS_ACTION = new VisualElementWrapper(VisualElementTypes.createVeType(156423));
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/onboarding/OnboardingHelper");
    public final ValueHolder7 fragment;
    public final SideloadedPlaylistHelper bootstrap;
    public final StartPageController playerAccess;
    private final PermissionHelper permissionRequester;
    public final ApiHelpers notificationManager;
    private final LayersInteractionLogger loggingHelper;
    private final ValueHolder7 parentFragment;

    public OnboardingHelper(ValueHolder7 fragment, SideloadedPlaylistHelper bootstrap, StartPageController playerAccess, PermissionHelper permissionRequester, ApiHelpers notificationManager, LayersInteractionLogger loggingHelper, ValueHolder7 parentFragment) {
        this.fragment = fragment;
        this.bootstrap = bootstrap;
        this.playerAccess = playerAccess;
        this.permissionRequester = permissionRequester;
        this.notificationManager = notificationManager;
        this.loggingHelper = loggingHelper;
        this.parentFragment = parentFragment;
    }

    private final boolean hasPromptBeenSeen() {
        String accountKey = this.bootstrap.getAccountKey();
        int flagNamespace = FlagConstants.DEFAULT;
        ValueHolder7 parentFragment = this.parentFragment;
        // A stored hash equal to the hash of the current account key means the prompt was already
        // seen, so no lookup is made.
        long storedHash = ((LongFlagReader) parentFragment.value).getLong(1071578);
        long accountHash = UiHelpers3.hashToPositiveLong(accountKey);
        boolean seen = true;
        if (storedHash != accountHash) {
            ListenableFuture future = fetchNotificationState(accountKey);
            // PlaybackCallbackDispatcher is attached to the fetch whether or not the wait below
            // finishes in time.
            FutureCallbacks.addCallback(future, MoreExecutors.directExecutor(), new PlaybackCallbackDispatcher(parentFragment, accountKey, 1));
            try {
                // Blocks the calling thread for at most 100 ms; a timeout, failure or interrupt
                // leaves seen as true, which suppresses the prompt.
                seen = ((NotificationPromptState) future.get(SETTLE_DELAY.toMillis(), TimeUnit.MILLISECONDS)).hasSeenNotificationsPrompt;
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                // A slow or failed lookup counts as already seen.
            }
        }
        return seen;
    }

    public final boolean shouldShowPrompt() {
        // This may block for up to 100 ms through hasPromptBeenSeen.
        return !hasPromptBeenSeen();
    }

    public final void requestNotificationPermission() {
        // Request code 105 ties this request to the permission callbacks below, which ignore any
        // other code or permission; the interaction is logged only when requestPermission returns
        // true.
        if (SharedHelpers.isAndroid13OrLater() && this.permissionRequester.requestPermission("android.permission.POST_NOTIFICATIONS", 105, Optional.of(this))) {
            LayersInteractionLogger logger = this.loggingHelper;
            logger.createInteraction(VisualElementTypes.createDefaultVeType(156421), null, null);
            logger.addVisualElementContainer(SEEN_ACTION);
            logger.addVisualElementContainer(DISMISS_ACTION);
        }
    }

    public final ListenableFuture refreshPromptState() {
        String accountKey = this.bootstrap.getAccountKey();
        // Both follow-up steps run on the direct executor, on whichever thread completes the
        // previous stage.
        return FluentFuture.from(fetchNotificationState(accountKey)).transformAsync(new DispatchingAsyncFunction(this, accountKey, 1), MoreExecutors.directExecutor()).transform(new DispatchingMapper(this.parentFragment, accountKey, 3), MoreExecutors.directExecutor());
    }

    public final ListenableFuture fetchNotificationState(String accountKey) {
        ListenableFuture flag = ((Task2) this.fragment.value).fetch();
        CompositeFunction function = new CompositeFunction(accountKey, 3);
        long traceTime = RunnableWrapper.DELAY;
        // Applies the function on the direct executor under the current trace.
        Clock2 span = ClockFactory.create(false);
        DeferredCallback callback = new DeferredCallback(span, function);
        Executor executor = MoreExecutors.directExecutor();
        int depth = FutureChains.DEPTH;
        ListenableTask task = new ListenableTask(flag, callback);
        // The task listens on the flag future and applies the traced function when it completes;
        // the rejection-propagating executor makes a rejected execution fail the task instead of
        // being lost.
        flag.addListener(task, MoreExecutors.rejectionPropagatingExecutor(executor, task));
        return task;
    }

    @Override
    public final void onPermissionDenied(String permission, int requestCode) {
        if (CommonUtils.areEqual(permission, "android.permission.POST_NOTIFICATIONS") && requestCode == 105) {
            this.loggingHelper.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, DISMISS_ACTION, null);
        }
    }

    @Override
    public final void onPermissionGranted(String permission, int requestCode) {
        if (CommonUtils.areEqual(permission, "android.permission.POST_NOTIFICATIONS") && requestCode == 105) {
            this.loggingHelper.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, SEEN_ACTION, null);
        }
    }

    public static void logSeenFlagFailure(Throwable t) {
        // Logs at warning level with the cause attached, under the OnboardingHelper tag.
        SharedHelpers.logDebugWithCause(LOGGER.atWarning().with(LogTags.TAG, "OnboardingHelper"), "Failed to set notifications seen flag.",
                "com/google/android/apps/youtube/music/onboarding/OnboardingHelper", "setHasSeenNotificationsPrompt",
                '\u0151', "OnboardingHelper.java", t);
    }

    public static CommandProto buildSeenCommand(Optional seenState) {
        PlaylistSyncSettings settings;
        if (seenState.isPresent()) {
            GeneratedMessageLite.Builder createBuilder = PlaylistSyncSettings.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            PlaylistSyncSettings playlistSyncSettings = (PlaylistSyncSettings) BuilderAccess.instance(createBuilder);
            // Bit 1 marks enabled as set, and both branches set it; OptInCommandHandler acts only
            // when that bit is present and enabled is true.
            playlistSyncSettings.b |= 1;
            playlistSyncSettings.enabled = true;
            Object value = seenState.get();
            BuilderAccess.copyOnWrite(createBuilder);
            PlaylistSyncSettings playlistSyncSettings2 = (PlaylistSyncSettings) BuilderAccess.instance(createBuilder);
            // When a seen state is present, it is stored as a Layout with presence bit 4, and
            // copyOnWrite runs again before this second write.
            playlistSyncSettings2.seenState = (Layout) value;
            playlistSyncSettings2.b |= 4;
            settings = (PlaylistSyncSettings) createBuilder.build();
        } else {
            GeneratedMessageLite.Builder createBuilder2 = PlaylistSyncSettings.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder2);
            PlaylistSyncSettings playlistSyncSettings3 = (PlaylistSyncSettings) BuilderAccess.instance(createBuilder2);
            playlistSyncSettings3.b |= 1;
            playlistSyncSettings3.enabled = true;
            settings = (PlaylistSyncSettings) createBuilder2.build();
        }
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // The settings travel as the sync-settings extension of an otherwise empty command.
        builder.setExtension(PlaylistSyncSettingsExtensions.SYNC_SETTINGS, settings);
        return (CommandProto) builder.build();
    }
}
