/*
 * Handles a command that carries a playlist-edit extension. The batch id must be non-blank. When
 * the network monitor reports a connection, the handler routes any nested commands, builds a
 * playlist-edit request and sends it asynchronously. If the caller's endpoint tag is a browse
 * item, it supplies an endpoint that is handed back later, and it joins a static set that blocks a
 * second removal for the same item. Adding or removing a custom thumbnail shows a fullscreen
 * spinner first. Results and failures go to an EndpointResponseCallback built from the same
 * collaborators. When offline, only a snackbar is shown.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

import androidx.fragment.app.DialogFragment;

public final class ActionCommandResolver extends CommandHandler3 {
    /**
     * Holds browse items that have a removal request in flight. An item is added here before the
     * request is sent. EndpointResponseCallback removes it after handling a non-null response or
     * an error. While the item is still present, a second removal for it returns without sending
     * anything. The set is static, so every instance shares it.
     */
    public static final Set pendingThumbnailItems = new HashSet<>();
    /**
     * Yields the CommandRouter2 that routes nested commands here and is also handed to the
     * response callback.
     */
    private final Provider endpointResolverProvider;
    private final FragmentActivity activity;
    private final RequestService requestFactory;
    private final ElementLogger2 errorHelper;
    private final EventBus eventBus;
    private final EntityProvider itemProvider;
    private final PlaylistDataLoader tracker;
    private final Provider fragmentProvider;
    private final SnackbarPresenter toastQueue;
    private final MusicPlaylistDownloadController settings;
    private final ClickHandler3 clickHandler;
    private final LayersInteractionLoggerProvider lazyProvider;
    private final BackStackNavigator fragmentManagerHelper;
    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final StateHolder4 flagHelper;
    private final NetworkStateMonitor configHelper;
    private final ExperimentFlags experiments;
    /**
     * For "SE" batches, supplies optional tracking params for the request; the callback also uses
     * it to record the response.
     */
    private final Clock3 loggingHelper;
    /**
     * Gates the early posting of the browse item below; the other flags object goes to the
     * callback.
     */
    private final ExperimentFlags experiments2;

    public ActionCommandResolver(Provider provider, FragmentActivity activity, RequestService requestFactory, 
        ElementLogger2 errorHelper, EventBus eventBus, EntityProvider itemProvider, PlaylistDataLoader tracker, 
        SnackbarPresenter toastQueue, MusicPlaylistDownloadController settings, ClickHandler3 clickHandler, 
        LayersInteractionLoggerProvider lazyProvider, Provider fragmentProvider, 
        BackStackNavigator fragmentManagerHelper, Executor executor, ScheduledExecutorService scheduler, 
        StateHolder4 flagHelper, NetworkStateMonitor configHelper, 
        Clock3 loggingHelper, ExperimentFlags experiments, ExperimentFlags experiments2) {
        // Calling getClass() throws NullPointerException on null, so each of the first eight
        // arguments is required; the remaining arguments are stored without a check.
        provider.getClass();
        this.endpointResolverProvider = provider;
        activity.getClass();
        this.activity = activity;
        requestFactory.getClass();
        this.requestFactory = requestFactory;
        errorHelper.getClass();
        this.errorHelper = errorHelper;
        eventBus.getClass();
        this.eventBus = eventBus;
        itemProvider.getClass();
        this.itemProvider = itemProvider;
        tracker.getClass();
        this.tracker = tracker;
        fragmentProvider.getClass();
        this.fragmentProvider = fragmentProvider;
        this.toastQueue = toastQueue;
        this.settings = settings;
        this.clickHandler = clickHandler;
        this.lazyProvider = lazyProvider;
        this.fragmentManagerHelper = fragmentManagerHelper;
        this.executor = executor;
        this.scheduler = scheduler;
        this.flagHelper = flagHelper;
        this.configHelper = configHelper;
        this.experiments = experiments;
        this.loggingHelper = loggingHelper;
        this.experiments2 = experiments2;
    }

    /**
     * True only for the batch id "SE". Such batches take tracking params from loggingHelper, and
     * the callback records their responses. A null batchId would throw here, which is why execute
     * checks it first.
     */
    static boolean isSeType(PlaylistEditCommand playlistEditCommand) {
        return playlistEditCommand.batchId.equals("SE");
    }

    @Override
    public final void execute(CommandProto commandProto, Map map) {
        // Reads the PlaylistEditCommand extension. When the field is absent, it falls back to the
        // extension's default value, so a command without it still yields an object.
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(PlaylistEditCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkedExtension);
        Object extension = ExtensionAccess.getField(commandProto, checkedExtension);
        PlaylistEditCommand playlistEditCommand = (PlaylistEditCommand) (extension == null ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, extension));
        // Checked before anything else. The batch id goes into the request, and the callback later
        // uses it to fetch stored data.
        TextUtils2.checkNotBlank(playlistEditCommand.batchId);
        // When not connected, nothing is routed or sent and control falls through to the snackbar
        // at the end.
        if (this.configHelper.isConnected()) {
            // Nested commands are routed with the caller's map before the edit request is built.
            if (playlistEditCommand.commands.size() > 0) {
                ((CommandRouter2) this.endpointResolverProvider.get()).routeAll(playlistEditCommand.commands, map);
            }
            // The tag may be absent. If present, it decides whether browse-item handling applies,
            // and it becomes the callback's context.
            Object tag = MapUtils.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag");
            RequestService requestFactory = this.requestFactory;
            PlaylistEditRequest request = requestFactory.newRequest();
            request.setTrackingParams(commandProto.trackingParams);
            request.batchId = playlistEditCommand.batchId;
            request.sourcePlaylistId = playlistEditCommand.sourcePlaylistId;
            request.addActions(playlistEditCommand.actions);
            boolean seType = isSeType(playlistEditCommand);
            boolean dispatched = false;
            // For "SE" batches, tracking params from loggingHelper, when present, replace the ones
            // copied from the command; the consumer's target is this same request.
            if (seType) {
                Optional optionalTrackingParams = this.loggingHelper.getOptionalValue();
                RequestParamsConsumer paramsConsumer = new RequestParamsConsumer(request, 0);
                if (optionalTrackingParams.isPresent()) {
                    Object value = optionalTrackingParams.get();
                    Object target = paramsConsumer.target;
                    ByteString trackingParams = (ByteString) value;
                    ((PlaylistEditRequest) target).trackingParams = trackingParams;
                }
            }
            boolean isBrowseItem = tag instanceof PhoneBrowseItemData;
            CommandProto endpoint;
            if (isBrowseItem) {
                PhoneBrowseItemData browseItem = (PhoneBrowseItemData) tag;
                // When bit 0x40 of flags is set, the item's endpoint is kept, or the default
                // instance if it is null. Otherwise endpoint stays null. The callback hands this
                // value back through handleEndpoint.
                if ((browseItem.flags & 0x40) != 0) {
                    endpoint = browseItem.i;
                    if (endpoint == null) {
                        endpoint = CommandProto.DEFAULT_INSTANCE;
                    }
                } else {
                    endpoint = null;
                }
                // Called before the request goes out; the callback later passes the saved endpoint
                // back for the same item.
                this.clickHandler.handleRenderer(browseItem);
                // Only the first removal action counts. If the item is already pending, the whole
                // command is dropped with no request. Otherwise the item is marked pending and the
                // scan stops.
                Iterator iterator = playlistEditCommand.actions.iterator();
                while (iterator.hasNext()) {
                    PlaylistAction actionType = PlaylistAction.forNumber(((PlaylistActionItem) iterator.next()).action);
                    if (actionType == null) {
                        actionType = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType == PlaylistAction.ACTION_REMOVE_VIDEO) {
                        // A removal already in flight for this item is not sent again.
                        Set pendingItems = ActionCommandResolver.pendingThumbnailItems;
                        if (!pendingItems.contains(browseItem)) {
                            pendingItems.add(browseItem);
                            break;
                        }
                        return;
                    }
                }
            } else {
                endpoint = null;
            }
            // Scans the actions for the first thumbnail change. Removing a custom thumbnail shows
            // a spinner with delay 2500; setting one shows it with delay 1500; either ends the
            // scan. Setting ephemeral status copies the value to the voice-search fragment, if one
            // is showing, and the scan goes on. With no thumbnail action, the loop ends with no
            // spinner and a delay of 0.
            Iterator iterator = playlistEditCommand.actions.iterator();
            long spinnerDelay;
            DialogFragment spinner;
            while (true) {
                if (iterator.hasNext()) {
                    PlaylistActionItem actionItem = (PlaylistActionItem) iterator.next();
                    int actionNumber = actionItem.action;
                    PlaylistAction actionType = PlaylistAction.forNumber(actionNumber);
                    if (actionType == null) {
                        actionType = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType == PlaylistAction.ACTION_REMOVE_CUSTOM_THUMBNAIL) {
                        FullscreenSpinnerFactory spinnerFactory = (FullscreenSpinnerFactory) this.fragmentProvider.get();
                        spinner = new FullscreenSpinnerFragment();
                        spinner.show(this.activity.getSupportFragmentManager(), "fullscreen_spinner_fragment");
                        spinnerDelay = 2500L;
                        break;
                    }
                    PlaylistAction actionType2 = PlaylistAction.forNumber(actionNumber);
                    if (actionType2 == null) {
                        actionType2 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType2 == PlaylistAction.ACTION_SET_CUSTOM_THUMBNAIL) {
                        FullscreenSpinnerFactory spinnerFactory = (FullscreenSpinnerFactory) this.fragmentProvider.get();
                        spinner = new FullscreenSpinnerFragment();
                        spinner.show(this.activity.getSupportFragmentManager(), "fullscreen_spinner_fragment");
                        spinnerDelay = 1500L;
                        break;
                    }
                    PlaylistAction actionType3 = PlaylistAction.forNumber(actionNumber);
                    if (actionType3 == null) {
                        actionType3 = PlaylistAction.ACTION_UNKNOWN;
                    }
                    if (actionType3 != PlaylistAction.ACTION_SET_EPHEMERAL_STATUS) {
                        continue;
                    }
                    // The fragment is looked up by tag; if none is found or it is another type,
                    // the status is not copied.
                    Fragment fragment = this.activity.getSupportFragmentManager().g(FragmentType.VOICE_SEARCH.tag);
                    VoiceSearchFragment voiceSearchFragment;
                    if (fragment instanceof VoiceSearchFragment) {
                        voiceSearchFragment = (VoiceSearchFragment) fragment;
                    } else {
                        voiceSearchFragment = null;
                    }
                    if (voiceSearchFragment != null) {
                        voiceSearchFragment.ephemeralStatus = actionItem.ephemeralStatus;
                    }
                }
                spinner = null;
                spinnerDelay = 0L;
                break;
            }
            // Behind a flag, when the tag is a browse item and any action has ordinal 3 or 23, the
            // item is posted now. dispatched then tells the callback not to post it again for
            // those ordinals.
            if (this.experiments2.getBooleanFlagSafe(21, 45706150L, false) && isBrowseItem) {
                PhoneBrowseItemData browseItem = (PhoneBrowseItemData) tag;
                Iterator actionIterator = playlistEditCommand.actions.iterator();
                while (actionIterator.hasNext()) {
                    PlaylistAction actionType = PlaylistAction.forNumber(((PlaylistActionItem) actionIterator.next()).action);
                    if (actionType == null) {
                        actionType = PlaylistAction.ACTION_UNKNOWN;
                    }
                    int ordinal = actionType.ordinal();
                    if (ordinal == 3 || ordinal == 23) {
                        this.eventBus.post(new NonNullHolder(browseItem));
                        dispatched = true;
                        break;
                    }
                }
            }
            EventBus eventBus;
            Executor executor;
            // The callback gets everything it needs afterwards: actions, the command, the tag, the
            // saved endpoint, the dispatch flag and the spinner. The eventBus and executor locals
            // are assigned inline and reused below.
            EndpointResponseCallback callback = new EndpointResponseCallback(playlistEditCommand.actions, commandProto, tag, endpoint, dispatched, this.activity, this.errorHelper,
                    (CommandRouter2) this.endpointResolverProvider.get(), eventBus = this.eventBus, this.itemProvider, this.tracker, this.toastQueue, this.settings, this.clickHandler,
                    this.lazyProvider, spinner, this.fragmentManagerHelper, executor = this.executor, this.scheduler, this.flagHelper, this.loggingHelper, this.experiments);
            // directExecutor is given for the request's own work; the callbacks attached next
            // decide where their work runs.
            ListenableFuture future = requestFactory.executeAsync(request, MoreExecutors.directExecutor());
            // With a spinner, callbacks are attached against the spinner fragment, and one carries
            // spinnerDelay. Without one, the success and failure wrappers run on the injected
            // executor.
            if (spinner != null) {
                FutureCallbacks.addCallback(spinner, future, new ResponseErrorCallback(callback, 8), new DelayedResponseCallback(callback, spinnerDelay));
            } else {
                FutureCallbacks.addCallback(future, executor, new ResponseSuccessCallback(callback, 3), new ResponseFailureCallback(callback, 7), null);
            }
            // Posted right after sending, before any response arrives.
            eventBus.post(new PlaylistEditEvent(true, null));
            return;
        }
        // Offline path: shows a snackbar with a string resource and sends no request.
        SnackbarPresenter toastQueue = this.toastQueue;
        FragmentActivity activity = this.activity;
        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
        String string = activity.getString(2132017750);
        ((TextSnackbarBuilder) snackbarBuilder).setTextValue(string);
        toastQueue.show(snackbarBuilder.build());
    }
}
