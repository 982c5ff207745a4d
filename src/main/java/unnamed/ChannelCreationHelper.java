/*
 * Coordinates channel-creation state and requests for the current account. sendChannelStatus is
 * gated by an experiment flag and writes a false boolean entity under a fixed local key into that
 * account's entity store. requestChannelCreation turns a ChannelCreationRequest into a refresh
 * request sent through the SessionClient, with result callbacks on the injected executor. The two
 * methods share no mutable state; everything they use comes from constructor-injected
 * collaborators.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ChannelCreationHelper {
    /**
     * Key is built once, when the class is initialised, from the local namespace name and a fixed
     * suffix, and is reused for every write.
     */
    private static final String channelCreationRunningKey = LocalEntityKeys.encodeStringWithTimestamp(EntityNamespace.LOCAL.getName(), "channel_creation_running");
    public final CommandRouter2 settings;
    public final SessionClient channelClient;
    public final ElementLogger2 channelRepository;
    public final EventBus sessionStore;
    public final AccountHelper eventLogger;
    public final AccountSource accountManager;
    public final AccountWriter dataStore;
    public final RequestFactory requestFactory;

    public final Executor executor;
    public final Context context;
    public final AbstractEventLogger navigator;
    public final ExperimentFlags experimentFlags;

    public ChannelCreationHelper(Context context, CommandRouter2 settings, SessionClient channelClient, 
            ElementLogger2 channelRepository, EventBus sessionStore,  AccountHelper eventLogger, 
            ExperimentFlags experimentFlags, AbstractEventLogger navigator, AccountSource accountManager,
            AccountWriter dataStore, RequestFactory requestFactory, Executor executor) {
        this.context = context;
        // Each getClass() call throws NullPointerException when its argument is null, so
        // construction fails fast; context, experimentFlags and executor are stored without this
        // check.
        this.settings = settings.getClass() != null ? settings : null;
        this.channelClient = channelClient.getClass() != null ? channelClient : null;
        this.channelRepository = channelRepository.getClass() != null ? channelRepository : null;
        this.sessionStore = sessionStore.getClass() != null ? sessionStore : null;
        this.eventLogger = eventLogger.getClass() != null ? eventLogger : null;
        this.experimentFlags = experimentFlags;
        this.navigator = navigator.getClass() != null ? navigator : null;
        this.accountManager = accountManager.getClass() != null ? accountManager : null;
        this.dataStore = dataStore.getClass() != null ? dataStore : null;
        this.requestFactory = requestFactory.getClass() != null ? requestFactory : null;
        this.executor = executor;
    }
    
    public final boolean isChannelCreationEnabled() {
        return this.experimentFlags.getBooleanFlag(45861458L, false);
    }
    
    public final void sendChannelStatus() {
        // With the flag off nothing is written, and any value already stored is left as it is.
        if (!this.isChannelCreationEnabled()) { 
            return;
        }
        EntityStore5 store = this.dataStore.get(this.accountManager.getCurrentAccount());
        BooleanEntityBuilder key = BooleanEntityModel.newBuilder(channelCreationRunningKey);
        key.setValue(Boolean.valueOf(false));
        BooleanEntityModel model = key.build();
        EntityEditor editor = store.getEditor();
        editor.put(model);
        editor.commit();
    }
    
    public final void requestChannelCreation(ChannelCreationRequest request) {
        SessionClient client = this.channelClient;
        RefreshRequestBuilder builder = client.createRefreshRequest();
        builder.payload = request.payload;
        // The source is overridden only for action type number 58 with bit 16 of presenceBits set,
        // and a mapped source of 0 falls back to 2: mapInt3 returning 0 gives builder.source = 2,
        // while 5 stays 5.
        if (Preconditions.toActionTypeNumber(request.actionType) == 58 && (request.presenceBits & 16) != 0) {
            int src = EnumNumberHelpers.mapInt3(request.source);
            builder.source = (src != 0) ? src : 2;
        }
        Executor executorD = this.executor;
        // The same executor runs the send and delivers both callback objects; the first is built
        // from this helper, the second from this helper and the original request.
        FutureCallbacks.addCallback(
                    client.sendRefreshRequest(builder, executorD), 
                    executorD, 
                    new CallbackAdapter2(this, 18),
                    new PlaybackCallbackDispatcher(this, request, 5), 
                    null);
    }
}
