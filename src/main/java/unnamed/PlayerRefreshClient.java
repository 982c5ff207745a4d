/*
 * Sends player refresh requests and, through its other constructors, wires the same four untyped
 * fields to different InnerTube calls and collaborators. Each constructor hands the coordinator
 * and a request queue to the superclass, then stores a request built by createRequest in one field
 * and its collaborators in the others. createRefreshRequest and sendRefreshRequest cast the fields
 * to the types that the Context constructor stores: a ResultSource3 in factory, ExperimentFlags in
 * experiments, the device id string in responseSender and the parser built from this client in
 * refreshSender. A request made by createRefreshRequest is passed to sendRefreshRequest, which
 * blocks until the EntryListMessage comes back.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PlayerRefreshClient extends RequestFactory7 {
    public final Object factory;
    public final Object experiments;
    public final Object responseSender;
    public final Object refreshSender;

    public PlayerRefreshClient(RequestFactory6 transport, DownloadCoordinator downloadCoordinator, IdentitySource identitySource, RequestQueue requestQueue, ConfigSource4 configSource, Executor executor) {
        super(downloadCoordinator, requestQueue);
        // Each constructor picks a different field to hold the built request; here it is
        // experiments, so the field names do not tell what they contain.
        this.experiments = createRequest(SyncResponseProto.DEFAULT_INSTANCE, transport, new ContextApplier(11), new ResponseFieldExtractor(6));
        this.refreshSender = configSource;
        this.factory = executor;
        this.responseSender = identitySource;
    }

    public PlayerRefreshClient(RequestFactory6 transport, DownloadCoordinator downloadCoordinator, IdentitySource identitySource, ExperimentFlags featureFlagAccessor, Store2 store, RequestQueue requestQueue) {
        super(downloadCoordinator, requestQueue);
        this.factory = identitySource;
        this.experiments = featureFlagAccessor;
        this.responseSender = store;
        this.refreshSender = createRequest(SettingsResponseProto.DEFAULT_INSTANCE, transport, new InnertubeContextSetter(3), new ResponseFieldExtractor(19));
    }

    public PlayerRefreshClient(RequestFactory6 transport, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, ExperimentFlags featureFlagAccessor, Store2 store, RequestQueue requestQueue, byte[] bArr) {
        super(downloadCoordinator, requestQueue);
        this.factory = resultSource3Supplier;
        this.experiments = featureFlagAccessor;
        this.responseSender = store;
        this.refreshSender = createRequest(ServiceBinding2.defaultInstance, transport, new InnertubeContextSetter(6), new ProtoDefaultFieldGetter(0));
    }

    public PlayerRefreshClient(RequestFactory6 transport, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, ExperimentFlags featureFlagAccessor, Store2 store, RequestQueue requestQueue) {
        super(downloadCoordinator, requestQueue);
        this.refreshSender = resultSource3Supplier;
        this.experiments = featureFlagAccessor;
        this.responseSender = store;
        this.factory = createRequest(UpdateResponseProto.DEFAULT_INSTANCE, transport, new InnertubeContextSetter(8), new ProtoDefaultFieldGetter(3));
    }

    public PlayerRefreshClient(RequestFactory6 transport, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, RequestQueue requestQueue, Executor executor) {
        super(downloadCoordinator, requestQueue);
        this.responseSender = resultSource3Supplier;
        this.refreshSender = downloadCoordinator;
        this.experiments = createRequest(ListResponseProto.DEFAULT_INSTANCE, transport, new CaseSwitchUpdater(0), new DefaultingAccessor(0));
        this.factory = executor;
    }

    public PlayerRefreshClient(Context context, RequestFactory6 transport, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, Provider provider, Provider provider2, ExperimentFlags featureFlagAccessor, FlagBufferStore experimentFlags) {
        // When the flag reads true the queue comes from provider2, otherwise from provider.
        super(downloadCoordinator, experimentFlags.getBoolean(1073828827) ? (RequestQueue) provider2.get() : (RequestQueue) provider.get());
        // getClass forces a NullPointerException at construction when the result source is null.
        resultSource3Supplier.getClass();
        this.factory = resultSource3Supplier;
        this.experiments = featureFlagAccessor;
        String deviceId = AndroidUtils.getDeviceId(context);
        // A blank device id fails here at construction, before PlayerRefreshRequest.validate
        // checks the same value.
        TextUtils2.checkNotBlank(deviceId);
        this.responseSender = deviceId;
        // The parser reads this client's store through getStore, so it is created only after the
        // superclass constructor has run.
        this.refreshSender = new ResponseParser(this, transport);
    }

    public final PlayerRefreshRequest createRefreshRequest() {
        Key2 Key2 = ((ResultSource3) this.factory).getEmpty();
        // The flag falls back to false, and the result becomes the request's boolean constructor
        // argument.
        boolean booleanFlagSafe = ((ExperimentFlags) this.experiments).getBooleanFlagSafe(34, 45402343L, false);
        DownloadCoordinator downloadCoordinator = this.registry;
        PlayerRefreshRequest playerRefreshRequest = new PlayerRefreshRequest(downloadCoordinator, Key2, booleanFlagSafe);
        // Copies the stored device id into the request, and validate later requires it to be
        // non-blank.
        playerRefreshRequest.deviceId = (String) this.responseSender;
        return playerRefreshRequest;
    }

    public final EntryListMessage sendRefreshRequest(PlayerRefreshRequest playerRefreshRequest) {
        // Blocks the caller until the response is returned.
        return (EntryListMessage) ((ProtoRequest) this.refreshSender).sendBlocking(playerRefreshRequest);
    }
}
