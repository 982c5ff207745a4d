/*
 * Turns reel watch events into error handling. Responses and commands that carry error or endpoint
 * commands are handed to runnables on the executor. Error screens are built as protobuf requests,
 * rendered through the error-screen client and passed to the overlay controller. Showing an error
 * swaps the current reel's container for its error container, notifies listeners and pushes true
 * into the visibility subject. reelItem must be set for that swap; errorMessage backs up missing
 * video ids, and scheduledFuture keeps at most one delayed check pending.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import io.reactivex.subjects.BehaviorSubject;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.base.Strings;

public final class ReelWatchErrorControllerImpl implements ReelWatchEventListener, Resettable {
    public static final GoogleLogger logger;
    public final CompositeDisposable counter;
    public boolean hidden;
    public boolean ready;
    /**
     * Current reel. While null, hideReelUi does nothing, getErrorContainer returns null and
     * showError finds no error state.
     */
    public ReelWatchItem reelItem;
    public ReelWatchErrorRequest pendingRequest;
    /**
     * Starts as an already completed future so the first scheduleCheck schedules; it is replaced
     * on each scheduling.
     */
    public ListenableFuture scheduledFuture;
    /**
     * Fallback video id used by getVideoId when the error carries none.
     */
    public String errorMessage;
    public final ReelOverlayController reelPlayer;
    public final PlaybackErrorHelper playbackErrorHelper;
    public final NetworkStateMonitor visibilityHelper;
    private final ExperimentFlags experimentFlags;
    public final ReelSheetController reelSheet;
    public final ReelLoader reelLoader;
    public final ReelLayoutController reelLayout;
    public final AutoOfflineController settings;
    public final HomeErrorController eventLogger;
    public final CommandRouter2 reelTimer;
    public final ReelEventBus reelEvents;
    public final ReelWatchEventSource reelWatchEvents;
    public final ReelSessionFactory reelSessionFactory;
    public final PlaybackErrorReporter errorUi;
    private final ListeningScheduledExecutorService executor;
    private final Context context;
    private final ErrorScreenClient serviceClient;
    private final Fragment lifecycleOwner;
    /**
     * Seeded with false, so each new observeVisibility subscriber gets the current value at once.
     */
    private final BehaviorSubject visibilityState;
    /**
     * Changed only when disableErrorListeners is off; hideReelUi notifies every entry.
     */
    private final List listeners;

    public ReelWatchErrorControllerImpl(
            Context context, Fragment lifecycleOwner, ReelOverlayController reelPlayer,
            HomeErrorController eventLogger, Provider clientProvider, ReelEventBus reelEvents,
            PlaybackErrorHelper playbackErrorHelper, ReelWatchEventSource reelWatchEvents,
            ReelSessionFactory reelSessionFactory, NetworkStateMonitor visibilityHelper,
            ListeningScheduledExecutorService executor, ReelSheetController reelSheet,
            ReelLoader reelLoader, ReelLayoutController reelLayout, PlaybackErrorReporter errorUi,
            ExperimentFlags experimentFlags, AutoOfflineController settings, CommandRouter2 reelTimer) {
        this.visibilityState = BehaviorSubject.createDefault(false);
        this.listeners = new ArrayList();
        this.counter = new CompositeDisposable();
        this.hidden = false;
        this.ready = false;
        this.reelItem = null;
        this.errorMessage = null;
        this.pendingRequest = null;
        this.scheduledFuture = Futures.immediateVoidFuture();
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.reelPlayer = reelPlayer;
        this.eventLogger = eventLogger;
        this.reelEvents = reelEvents;
        this.playbackErrorHelper = playbackErrorHelper;
        this.reelWatchEvents = reelWatchEvents;
        this.reelSessionFactory = reelSessionFactory;
        this.visibilityHelper = visibilityHelper;
        this.executor = executor;
        this.reelSheet = reelSheet;
        this.reelLayout = reelLayout;
        this.errorUi = errorUi;
        this.experimentFlags = experimentFlags;
        this.settings = settings;
        this.reelLoader = reelLoader;
        this.reelTimer = reelTimer;
        // clientProvider is consulted only here, once; the ErrorScreenClient obtained with
        // ClientKey(12) is kept for showError.
        serviceClient = (ErrorScreenClient) ((Container) clientProvider.get()).a(new ClientKey(12));
    }

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/reel/internal/fragment/ReelWatchErrorControllerImpl");
    }

    @Override
    public final void onReelWatchEvent(ReelWatchEvent event) {
        // Throws NullPointerException for a null event before any type check; events of other
        // types are ignored.
        event.getClass();
        if (event instanceof ReelResponseEvent) {
            ReelResponseEvent responseEvent = (ReelResponseEvent) event;
            CommandProto command = responseEvent.command;
            ReelResponse response = responseEvent.response;
            ErrorCommand errorCommand = ReelCommands.getErrorCommand(response);
            // A response with an error command is handled only by the variant-3 runnable; endpoint
            // and response-type handling are skipped.
            if (errorCommand != null) {
                executor.execute(RunnableWrapper.wrap(new ReelCommandRunnable(this, errorCommand, response, 3)));
            }
            else {
                if (!ReelCommands.isErrorHandled(response)) {
                    this.handleEndpoint(command);
                }
                // A mapped type of 0 is treated as 1, and only types 3 and 4 schedule the
                // variant-4 runnable; for example 0 becomes 1 and schedules nothing.
                int responseType = EnumNumberHelpers.mapInt5(response.responseType);
                if (responseType == 0) {
                    responseType = 1;
                }
                switch (responseType) {
                    default: break;
                    case 3:
                    case 4:
                        executor.execute(RunnableWrapper.wrap(new ReelCommandRunnable((Object) this, command, (Object) response, 4)));
                }
            }
        }
        else if (event instanceof ReelCommandEvent) {
            ReelCommandEvent commandEvent = (ReelCommandEvent) event;
            CommandProto command = commandEvent.command;
            // The default-error check runs before the endpoint's error command is scheduled.
            this.maybeShowDefaultError(command);
            this.handleEndpoint(command);
        }
    }

    private final void handleEndpoint(CommandProto command) {
        WatchEndpoint endpoint = ReelCommands.getWatchEndpoint(command);
        CommandProto errorCommand = null;
        // Only an endpoint with bit 0 of bitField0 set schedules anything. A set bit with a null
        // field still schedules, using CommandProto.DEFAULT_INSTANCE; for example bitField0 3
        // schedules, 2 does not.
        if (endpoint != null && (endpoint.bitField0 & 1) != 0) {
            errorCommand = endpoint.onErrorCommand;
            if (errorCommand == null) {
                errorCommand = CommandProto.DEFAULT_INSTANCE;
            }
        }
        if (errorCommand != null) {
            executor.execute(RunnableWrapper.wrap(new ReelCommandRunnable(this, endpoint, errorCommand, 2)));
        }
    }

    @Override
    public final void reset() {
    }

    /**
     * Duplicate values still reach the subject; observeVisibility drops them.
     */
    public final void setVisible(boolean visible) {
        visibilityState.onNext(visible);
    }

    public final void addErrorListener(ReelErrorListener listener) {
        // There is no duplicate check: adding one listener twice notifies it twice, and each
        // remove call drops one occurrence.
        if (!settings.disableErrorListeners()) {
            listeners.add(listener);
        }
    }

    public final void removeErrorListener(ReelErrorListener listener) {
        if (!settings.disableErrorListeners()) {
            listeners.remove(listener);
        }
    }

    public final boolean isOverlayVisible() {
        View overlayView = reelPlayer.overlayView;
        // 0 is View.VISIBLE; a missing overlay view counts as not visible.
        return overlayView != null && overlayView.getVisibility() == 0;
    }

    public final void scheduleCheck() {
        // Schedules only when the previous check has finished or been cancelled, so at most one is
        // pending. The delay comes from a long flag, in milliseconds, and the callbacks are bound
        // to lifecycleOwner.
        if (scheduledFuture.isDone()) {
            ExperimentFlags flags = experimentFlags;
            ListeningScheduledExecutorService executor = this.executor;
            long delay = flags.getLongFlag(7, 45639929L);
            scheduledFuture = executor.schedule(new PrefetchTask(9), delay, TimeUnit.MILLISECONDS);
            FutureCallbacks.addCallback(lifecycleOwner, scheduledFuture, new DispatchConsumer(this, 12), new DispatchConsumer(this, 13));
        }
    }

    public final String getVideoId(PlaybackError error) {
        String videoId = error.videoId;
        // Can still return null when errorMessage is unset; onPlaybackError wraps the result with
        // Strings.nullToEmpty.
        if (videoId == null) {
            videoId = errorMessage;
        }
        return videoId;
    }

    public final void cancelScheduledCheck() {
        if (!scheduledFuture.isDone()) {
            // Cancelling with false does not interrupt a check already running. A cancelled future
            // reports done, which lets scheduleCheck schedule again.
            scheduledFuture.cancel(false);
        }
    }

    public final void maybeShowDefaultError(CommandProto command) {
        if (ReelCommands.isDefaultErrorCommand(command)) {
            this.showDefaultError();
        }
    }

    public final void onPlaybackError(PlaybackError error) {
        ErrorCommand errorCommand = error.command;
        // A null command throws NullPointerException before anything is shown.
        errorCommand.getClass();
        reelPlayer.handleCommand(errorCommand, CommandContext.DEFAULT, null, null);
        this.hideReelUi();
        int reason = error.reason;
        int errorType = 3;
        // Reason 9 maps to error type 35 and every other reason to 3; the same type is set on the
        // reporter and passed to logError.
        if (reason == 9) {
            errorType = 35;
            reason = 9;
        }
        PlaybackErrorReporter reporter = errorUi;
        reporter.setErrorType(errorType);
        reporter.logError(Strings.nullToEmpty(this.getVideoId(error)), errorType, "Playback Error: Failure Reason is " + ErrorCodes.describe(reason) + ":" + error.details);
    }

    // Builds the error screen request, renders it through the blocks client and shows the result.
    public final void showError(Optional subtitle) {
        // Each step maps only when the previous value is present, so a missing item, view holder,
        // overlay or error state leaves the Optional empty. Reaching an error state replaces it
        // with Boolean.FALSE, and orElse turns an empty result into false too.
        Optional errorState = Optional.ofNullable(reelItem);
        if (true == errorState.isPresent()) {
            errorState = Optional.ofNullable(((ReelWatchItem) errorState.get()).viewHolder);
        }
        if (true == errorState.isPresent()) {
            errorState = Optional.ofNullable(((ReelViewHolder) errorState.get()).getPlayerOverlay());
        }
        if (true == errorState.isPresent()) {
            errorState = Optional.ofNullable(((ReelPlayerOverlay) errorState.get()).getErrorState());
        }
        if (true == errorState.isPresent()) {
            ReelErrorState state = (ReelErrorState) errorState.get();
            errorState = Optional.ofNullable(Boolean.FALSE);
        }
        Context context = this.context;
        boolean alternateError = (Boolean) errorState.orElse(Boolean.FALSE);
        GeneratedMessageLite.Builder requestBuilder = ErrorScreenRequest.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText title = TextFormatting.buildSource(context.getString(2132019388));
        // Every direct write to a message taken from BuilderAccess.instance follows a copyOnWrite
        // on the same builder. Each request field is paired with a bit in bitField0: title 1,
        // subtitle 2, button 4, options 4096.
        BuilderAccess.copyOnWrite(requestBuilder);
        ErrorScreenRequest titledRequest = (ErrorScreenRequest) BuilderAccess.instance(requestBuilder);
        title.getClass();
        titledRequest.title = title;
        titledRequest.bitField0 |= 1;
        ProtoFieldConsumer fieldConsumer = new ProtoFieldConsumer(requestBuilder, 13);
        // With an empty subtitle the request carries only the title, button and options.
        if (true == subtitle.isPresent()) {
            Object subtitleText = subtitle.get();
            Object builder = fieldConsumer.builder;
            FormattedText subtitleValue = TextFormatting.buildSource((String) subtitleText);
            GeneratedMessageLite.Builder subtitleBuilder = (GeneratedMessageLite.Builder) builder;
            BuilderAccess.copyOnWrite(subtitleBuilder);
            ErrorScreenRequest subtitledRequest = (ErrorScreenRequest) BuilderAccess.instance(subtitleBuilder);
            subtitleValue.getClass();
            subtitledRequest.subtitle = subtitleValue;
            subtitledRequest.bitField0 |= 2;
        }
        // With alternateError false the values are action 2, veType 177462 and button text
        // 2132019387; true picks 5, 298294 and 2132019386.
        int action = true != alternateError ? 2 : 5;
        int veType = true != alternateError ? 177462 : 298294;
        int buttonTextId = true != alternateError ? 2132019387 : 2132019386;
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension errorExtension = ReelErrorCommand.extension;
        GeneratedMessageLite.Builder errorCommandBuilder = ReelErrorCommand.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(errorCommandBuilder);
        ReelErrorCommand errorCommand = (ReelErrorCommand) BuilderAccess.instance(errorCommandBuilder);
        // The stored action is one less than the chosen value, so false stores 1 and true stores
        // 4.
        action--;
        errorCommand.action = action;
        errorCommand.bitField0 |= 1;
        commandBuilder.e(errorExtension, (ReelErrorCommand) errorCommandBuilder.build());
        CommandProto command = (CommandProto) commandBuilder.build();
        GeneratedMessageLite.ExtendableBuilder wrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        wrapperBuilder.e(CommandExtensions.commandExtension, command);
        // buttonCommand is a second CommandProto built with CommandExtensions.commandExtension and
        // command; it, not command, goes on the button.
        CommandProto buttonCommand = (CommandProto) wrapperBuilder.build();
        String buttonText = context.getString(buttonTextId);
        GeneratedMessageLite.ExtendableBuilder buttonBuilder = (GeneratedMessageLite.ExtendableBuilder) ButtonModel.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel textButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        buttonText.getClass();
        // The text is stored with textCase 3, and the same string is reused as the accessibility
        // text.
        textButton.textCase = 3;
        textButton.text = buttonText;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel labelButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        buttonText.getClass();
        labelButton.bitField0 |= 32;
        labelButton.accessibilityText = buttonText;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel sizeButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        sizeButton.size = 1;
        sizeButton.bitField0 |= 4096;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel alignedButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        alignedButton.alignment = 4;
        alignedButton.bitField0 |= 16384;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel shapedButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        shapedButton.shape = 1;
        shapedButton.bitField0 |= 8192;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel styledButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        styledButton.style = 4;
        styledButton.bitField0 |= 2048;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel commandButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        buttonCommand.getClass();
        commandButton.command = buttonCommand;
        commandButton.bitField0 |= 1;
        GeneratedMessageLite.ExtendableBuilder loggingBuilder = (GeneratedMessageLite.ExtendableBuilder) LoggingDirectives.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.ExtendableBuilder visualElementBuilder = (GeneratedMessageLite.ExtendableBuilder) VisualElement.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(visualElementBuilder);
        VisualElement visualElementInstance = (VisualElement) BuilderAccess.instance(visualElementBuilder);
        visualElementInstance.bitField0 |= 1;
        visualElementInstance.veType = veType;
        BuilderAccess.copyOnWrite(loggingBuilder);
        LoggingDirectives veDirectives = (LoggingDirectives) BuilderAccess.instance(loggingBuilder);
        VisualElement visualElement = (VisualElement) visualElementBuilder.build();
        visualElement.getClass();
        veDirectives.visualElement = visualElement;
        veDirectives.bitField0 |= 8;
        // The loop ORs both entries into types: from a fresh builder holding 0, 0 | 4 = 4, then 4
        // | 8 = 12.
        int[] visibilityTypes = {4, 8};
        GeneratedMessageLite.Builder typesBuilder = VisibilityTypes.DEFAULT_INSTANCE.newBuilderForType();
        for (int index = 0; index < 2; index++) {
            int type = visibilityTypes[index];
            long types = ((VisibilityTypes) BuilderAccess.instance(typesBuilder)).types;
            if (type == 0) {
                throw null;
            }
            BuilderAccess.copyOnWrite(typesBuilder);
            VisibilityTypes typesInstance = (VisibilityTypes) BuilderAccess.instance(typesBuilder);
            typesInstance.bitField0 |= 1;
            typesInstance.types = (types | ((long) type));
        }
        VisibilityTypes visibility = (VisibilityTypes) typesBuilder.build();
        BuilderAccess.copyOnWrite(loggingBuilder);
        LoggingDirectives visibilityDirectives = (LoggingDirectives) BuilderAccess.instance(loggingBuilder);
        visibility.getClass();
        visibilityDirectives.visibility = visibility;
        visibilityDirectives.bitField0 |= 2;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel loggedButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        LoggingDirectives loggingDirectives = (LoggingDirectives) loggingBuilder.build();
        loggingDirectives.getClass();
        loggedButton.loggingDirectives = loggingDirectives;
        // -2147483648 is Integer.MIN_VALUE, so this sets only bit 31 of bitField0.
        loggedButton.bitField0 |= -2147483648;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel visibleButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        // Visibility and enablement use the bit values 16 and 8 of the separate bitField1.
        visibleButton.bitField1 |= 16;
        visibleButton.visible = true;
        BuilderAccess.copyOnWrite(buttonBuilder);
        ButtonModel enabledButton = (ButtonModel) BuilderAccess.instance(buttonBuilder);
        enabledButton.bitField1 |= 8;
        enabledButton.enabled = true;
        ButtonModel button = (ButtonModel) buttonBuilder.build();
        GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
        rendererBuilder.e(ButtonModel.buttonExtension, button);
        ButtonRenderer renderer = (ButtonRenderer) rendererBuilder.build();
        BuilderAccess.copyOnWrite(requestBuilder);
        ErrorScreenRequest buttonRequest = (ErrorScreenRequest) BuilderAccess.instance(requestBuilder);
        renderer.getClass();
        buttonRequest.button = renderer;
        buttonRequest.bitField0 |= 4;
        GeneratedMessageLite.Builder optionsBuilder = ErrorScreenOptions.DEFAULT_INSTANCE.newBuilderForType();
        // The option mirrors settings at build time, so each call reads it afresh.
        boolean optionEnabled = settings.enableErrorScreenOption();
        BuilderAccess.copyOnWrite(optionsBuilder);
        ErrorScreenOptions optionsInstance = (ErrorScreenOptions) BuilderAccess.instance(optionsBuilder);
        optionsInstance.bitField0 |= 1;
        optionsInstance.optionEnabled = optionEnabled;
        BuilderAccess.copyOnWrite(requestBuilder);
        ErrorScreenRequest optionsRequest = (ErrorScreenRequest) BuilderAccess.instance(requestBuilder);
        ErrorScreenOptions options = (ErrorScreenOptions) optionsBuilder.build();
        options.getClass();
        optionsRequest.options = options;
        optionsRequest.bitField0 |= 4096;
        ErrorScreenRequest request = (ErrorScreenRequest) requestBuilder.build();
        BaseClient client = serviceClient;
        InstanceProxy proxy = client.d();
        if (proxy instanceof BlocksInstanceProxy) {
            BlocksInstanceProxy blocksProxy = (BlocksInstanceProxy) proxy;
            BlocksRuntime runtime = blocksProxy.runtime;
        }
        ErrorScreenElement defaultElement = ErrorScreenElement.DEFAULT_INSTANCE;
        // The finished request and ErrorScreenElement's parser go to serviceClient with a fixed
        // id. The result is merged into an ElementModel builder before the overlay controller
        // handles it.
        ErrorScreenElement element = (ErrorScreenElement) client.f(-161461535, request, ErrorScreenElement.DEFAULT_INSTANCE.getParserForType());
        GeneratedMessageLite.ExtendableBuilder elementBuilder = (GeneratedMessageLite.ExtendableBuilder) ElementModel.DEFAULT_INSTANCE.newBuilderForType();
        ElementConverter.mergeInto(elementBuilder, element);
        ElementModel elementModel = (ElementModel) elementBuilder.build();
        reelPlayer.handleElement(elementModel, CommandContext.DEFAULT, null, null, null);
        // hideReelUi comes last, after the element has been handed to reelPlayer.
        this.hideReelUi();
    }

    public final void showDefaultError() {
        // With postErrorDisplay on, the screen is shown later through ErrorDisplayRunnable on the
        // executor; otherwise it is built at once with no subtitle.
        if (settings.postErrorDisplay()) {
            executor.execute(RunnableWrapper.wrap(new ErrorDisplayRunnable(this, 1)));
        }
        else {
            this.showError(Optional.empty());
        }
    }

    public final void hideReelUi() {
        ReelWatchItem item = reelItem;
        // Without a current item nothing happens: no container swap, no listener calls and no
        // visibility change.
        if (item != null) {
            ReelViewHolder viewHolder = item.viewHolder;
            if (viewHolder == null) {
                // A missing view holder is only logged; listeners are still notified and
                // visibility still becomes true.
                logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/fragment/ReelWatchErrorControllerImpl", "hideReelUi", 547, "ReelWatchErrorControllerImpl.java").log("ReelViewHolder is null when hiding reel UI");
            }
            else {
                ViewGroup reelContainer = viewHolder.reelContainer;
                if (reelContainer != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the reel container leaves the
                    // layout and the error container is shown in its place.
                    reelContainer.setVisibility(8);
                }
                ViewGroup errorContainer = viewHolder.errorContainer;
                if (errorContainer != null) {
                    errorContainer.setVisibility(0);
                }
            }
            if (!settings.disableErrorListeners()) {
                listeners.forEach(new ItemConsumer(12));
            }
            this.setVisible(true);
        }
    }

    public final ViewGroup getErrorContainer() {
        ReelWatchItem item = reelItem;
        if (item != null) {
            ReelViewHolder viewHolder = item.viewHolder;
            if (viewHolder != null) {
                return viewHolder.errorContainer;
            }
        }
        return null;
    }

    public final Observable observeVisibility() {
        // Consecutive equal values are filtered; for example, setVisible(true) twice after the
        // default false yields false, then true.
        return visibilityState.distinctUntilChanged();
    }
}
