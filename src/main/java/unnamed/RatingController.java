/*
 * Applies item ratings and records them locally. applyRating checks the item id and account
 * availability. It then either dispatches one protobuf command, when an experiment flag is on, or
 * saves the rating through persistRating and sends a like, dislike or remove-like request chosen
 * by the rating's ordinal, with a failure handler that knows the previous rating. persistRating
 * writes the status into the account's entity store and then announces the change through the
 * change notifier, and also through the event bus unless a second flag is set. The constructor
 * subscribes an account listener to the playback and stop streams and registers a sign-in listener
 * on the event bus.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.disposables.CompositeDisposable;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class RatingController {

    public final Context context;

    public final KeyValueStore experimentFlags;

    public final EventLogger eventLogger;

    public final ConnectivityInfo clientInfo;

    public final AccountSelector accountSelector;

    public final EntityStoreProvider mutationFactory;

    public final IAppStateLogger identityLogger;

    /**
     * Read by applyRating as the previous rating; null there is treated as INDIFFERENT.
     */
    public RatingState currentState;
    public RatingState pendingState;
    /**
     * Filled only through addListener. Because it is a HashSet, adding the same listener twice
     * keeps one entry.
     */
    public final Set listeners;
    public Disposable subscriptions;

    private final InteractionTracker appState;
    private final EventHub eventBus;
    private final Provider settingsProvider;
    private final Executor executor;
    private final AccountChangeListener accountListener;
    private final KeyValueStore secondaryFlags;
    private final Provider serviceProvider;
    private final CommandRouter2 offlineLogger;
    private final HapticsController throttler;
    private final ChangeNotifier dispatcher;
    private final SignInListener signInListener;

    public RatingController(InteractionTracker appState,
                           EventHub eventBus,
                           Provider settingsProvider,
                           AppGraph apg,
                           Provider serviceProvider,
                           AccountSelector accountSelector,
                           Executor executor,
                           EventLogger eventLogger,
                           IAppStateLogger identityLogger,
                           Context context,
                           KeyValueStore experimentFlags,
                           KeyValueStore secondaryFlags,
                           ConnectivityInfo clientInfo,
                           CommandRouter2 offlineLogger,
                           EntityStoreProvider mutationFactory,
                           HapticsController throttler,
                           ChangeNotifier dispatcher) {
        // Both listeners take this controller and are created before any subscription or
        // registration uses them.
        this.accountListener = new AccountChangeListener(this);
        this.signInListener = new SignInListener(this);
        this.listeners = new HashSet();

        this.appState = appState;
        this.eventBus = eventBus;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.accountSelector = accountSelector;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.identityLogger = identityLogger;
        this.context = context;
        this.experimentFlags = experimentFlags;
        this.secondaryFlags = secondaryFlags;
        this.clientInfo = clientInfo;
        this.offlineLogger = offlineLogger;
        this.mutationFactory = mutationFactory;
        this.throttler = throttler;
        this.dispatcher = dispatcher;
        // Playback-state events pass through StreamFilter before reaching the account listener,
        // while stop events reach it unfiltered. Errors on both streams go to
        // MusicAutoOfflineCallback.
        new CompositeDisposable().e(
            apg.getPlaybackStateStream()
                .j(new StreamFilter(1))
                .an(
                    new MultiSwitchConsumer(accountListener, 18),
                    new MusicAutoOfflineCallback(10)
                ),
            apg.getStopStream()
                .an(new MultiSwitchConsumer(accountListener, 19),
                          new MusicAutoOfflineCallback(10))
        );
        // Registration comes last, after every field is assigned, so the sign-in listener never
        // sees a half-built controller.
        eventBus.register(signInListener);
    }

    public final ApplyResult applyRating(LikeStatus like, String itemId) {
        // A null item id returns defaultMode, and nothing is sent or stored.
        if (itemId == null) {
            return ModeLabels.defaultMode;
        }
        // With no available account, the call returns allMode before recording the interaction or
        // touching the store.
        if (!accountSelector.isAvailable()) {
            return ModeLabels.allMode;
        }
        appState.onUserInteraction();

        // With the flag on, the rating is sent as a command instead of direct requests.
        if (experimentFlags.getBooleanFlagFromProvider(8, 45661900L)) {
            // Builds a command whose extension holds an EntityContainer carrying a LikeEndpoint
            // for the item and the status number. This path does not call persistRating, so the
            // local store is not written here.
            GeneratedMessageLite.ExtendableBuilder builder =
                (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            CommandProto cmd = (CommandProto) BuilderAccess.instance(builder);
            // Sets the presence bit for trackingParams, which is filled from a constant byte
            // table.
            cmd.bitField |= 1;
            cmd.trackingParams = ByteString.copyFrom(ByteTable.DEFAULT_BYTES);

            EntityExtension extension = EntityContainer.entityExtension;
            EntityContainerBuilder ecBuilder = EntityContainer.defaultInstance.newBuilderForType();

            EntityContainerBuilder likeEndpointBuilder = LikeEndpoint.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(likeEndpointBuilder);
            LikeEndpoint ep = (LikeEndpoint) BuilderAccess.instance(likeEndpointBuilder);
            ep.bitField0 |= 1;
            ep.id = itemId;

            LikeEndpoint likeEndpoint = (LikeEndpoint) likeEndpointBuilder.build();
            BuilderAccess.copyOnWrite(ecBuilder);
            EntityContainer ec = (EntityContainer) BuilderAccess.instance(ecBuilder);
            // getClass() on likeEndpoint throws NullPointerException if it is null, before it is
            // stored in the container.
            likeEndpoint.getClass();
            ec.likeEndpoint = likeEndpoint;
            // Bit 2 marks likeEndpoint as set, and bit 1 (just below) marks status as set.
            ec.bitField0 |= 2;

            BuilderAccess.copyOnWrite(ecBuilder);
            EntityContainer ec2 = (EntityContainer) BuilderAccess.instance(ecBuilder);
            ec2.status = like.number;
            ec2.bitField0 |= 1;

            builder.e(extension, (EntityContainer) ecBuilder.build());
            offlineLogger.dispatch((CommandProto) builder.build());
            return ModeLabels.defaultMode;
        } else {
            // The failure handler gets both the previous rating and the new one. For example, with
            // no current state and a like, it receives INDIFFERENT and the like status.
            LikeStatus previous = (currentState == null)
                ? LikeStatus.INDIFFERENT
                : currentState.rating;

            FailureHandler2 errorHandler =
                new FailureHandler2(this, itemId, previous, like, 5);

            LightweightLooperRunnable runnable =
                new LightweightLooperRunnable(6);

            // The rating is saved locally and announced before any request is sent, so the stored
            // value changes even if the request later fails.
            persistRating(itemId, like);

            // Picks the request by the ordinal of the new status.
            switch (like.ordinal()) {
                // An ordinal above 2 sends no request, but the rating has already been persisted
                // above.
                default:
                    break;
                case 2:
                    RemoveLikeRequest removeReq =
                        ((RequestServices) serviceProvider.get()).newRemoveLikeRequest();
                    removeReq.reset();
                    removeReq.setItemId(itemId);

                    // The request future is created on the direct executor, and the error handler
                    // and result callback run on the injected executor.
                    FutureCallbacks.addCallback(((RequestServices) serviceProvider.get())
                        .removeLike(removeReq, MoreExecutors.directExecutor()), executor, errorHandler,
                        new ResultCallback5(4), runnable);
                    break;
                case 1:
                    Provider settings = (Provider) settingsProvider;
                    PandoraExoPlayer polymerConsumer = (PandoraExoPlayer) settings.get();
                    FeatureKey settingKey = FeatureKey.SETTING_KEY;
                    // The setting key is added only when it is missing, so repeated dislikes do
                    // not add it again.
                    if (!polymerConsumer.contains(settingKey)) {
                        ((PandoraExoPlayer) settings.get()).add(settingKey);
                    }

                    LikeDislikeRequest dislikeReq =
                        ((RequestServices) serviceProvider.get()).newDislikeRequest();
                    dislikeReq.reset();
                    dislikeReq.setItemId(itemId);

                    FutureCallbacks.addCallback(((RequestServices) serviceProvider.get())
                        .dislike(dislikeReq, MoreExecutors.directExecutor()), executor, errorHandler,
                        new ResultCallback5(3), runnable);
                    break;
                case 0:
                    // Only the like path (ordinal 0) plays click feedback before sending its
                    // request.
                    throttler.playClick();
                    LikeRequest2 likeReq =
                        ((RequestServices) serviceProvider.get()).newLikeRequest();
                    likeReq.reset();
                    likeReq.setItemId(itemId);

                    FutureCallbacks.addCallback(((RequestServices) serviceProvider.get())
                        .like(likeReq, MoreExecutors.directExecutor()), executor, errorHandler,
                        new ResultCallback5(2), runnable);
                    break;
            }
            return ModeLabels.defaultMode;
        }
    }

    public final void addListener(RatingListener listener) {
        listeners.add(listener);
    }

    public final void persistRating(String itemId, LikeStatus like) {
        EntityStoreProvider factory = mutationFactory;
        AccountSelector selector = accountSelector;
        // The store key combines a fixed prefix with the item id, so each item maps to one like
        // entity.
        Object resource =
            LocalEntityKeys.encodeStringWithTimestamp(62, itemId);
        DataEditor editor =
            factory.forAccount(selector.getEmpty()).edit();
        LikeEntityBuilder lb =
            LikeEntity.fromKey((String) resource);
        lb.setStatus(like);
        editor.addBuilder(lb);
        // The edit is committed before any event is sent, so listeners that read the store see the
        // new status.
        editor.saveAll().commit();

        ValuePair2 event = new ValuePair2(itemId, like);

        // When the flag is on, only the change notifier is told. When it is off, the event bus
        // gets the event first and then the notifier, so the notifier is called either way.
        if (secondaryFlags.getBooleanFlagSafe(205, 45745584L, false)) {
            dispatcher.notifyChanged(event);
            return;
        }
        eventBus.post(event);
        dispatcher.notifyChanged(event);
    }
}
