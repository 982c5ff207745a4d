/*
 * Sends account setting requests through two ProtoRequest pipelines built in the constructor, and
 * creates the request objects they carry. Each request made here gets the coordinator from the
 * base class registry, an empty Identity from the ResultSource3, and the current account id read
 * from the Provider at creation time. fetchSetting also maps the response through
 * ResponseMapper2(4) on the thread that completes the send.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import javax.inject.Provider;

public final class AccountSettingsService extends RequestFactory7 {
    private final Provider accountIdSource;
    private final NetworkStateMonitor clock;
    private final ResultSource3 clientFactory;
    private final ProtoRequest settingsLoader;
    private final ProtoRequest settingsSaver;
    private final SdCardSlots tokenStore;

    public final ListenableFuture updateSetting(SetSettingRequest setSettingRequest) {
        // Sent through the pipeline built with SetSettingResponse and ResponseFieldExtractor(2);
        // the raw response future is returned without transformation.
        return settingsLoader.sendAsync(setSettingRequest);
    }

    public final ListenableFuture fetchSetting(GetSettingRequest getSettingRequest) {
        ListenableFuture sendAsync = settingsSaver.sendAsync(getSettingRequest);
        // directExecutor runs the mapper on whichever thread completes the send future, so the
        // mapper should stay cheap and non-blocking.
        return FutureChains.transform(sendAsync, new ResponseMapper2(4), MoreExecutors.directExecutor());
    }

    public final SetSettingRequest createUpdateRequest() {
        SetSettingRequest setSettingRequest = new SetSettingRequest(this.registry, this.clientFactory.getEmpty());
        // The account id is read once here; a later change in the provider does not affect this
        // request.
        setSettingRequest.accountId = (String) this.accountIdSource.get();
        return setSettingRequest;
    }

    public final GetSettingRequest createGetSettingRequest(String settingName) {
        DownloadCoordinator downloadCoordinator = this.registry;
        NetworkStateMonitor networkStateMonitor = this.clock;
        Identity identity = this.clientFactory.getEmpty();
        SdCardSlots sdCardSlots = this.tokenStore;
        // The network monitor and storage slots are passed so GetSettingRequest can describe
        // device state when it builds its message.
        GetSettingRequest getSettingRequest = new GetSettingRequest(downloadCoordinator, identity, settingName, networkStateMonitor, sdCardSlots);
        getSettingRequest.accountId = (String) this.accountIdSource.get();
        return getSettingRequest;
    }

    public AccountSettingsService(InnerTubeTransport transport, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3, RequestQueue requestQueue, NetworkStateMonitor monitor, SdCardSlots slots, Provider accountIdProvider) {
        super(downloadCoordinator, requestQueue);
        this.clientFactory = resultSource3;
        // Each createRequest pairs a response prototype with the ResponseFieldExtractor case that
        // casts to that same response type; a mismatched id would throw ClassCastException when
        // the extractor runs.
        this.settingsLoader = createRequest(SetSettingResponse.defaultInstance, transport, new ContextApplier(7), new ResponseFieldExtractor(2));
        this.settingsSaver = createRequest(GetSettingResponse.defaultInstance, transport, new ContextApplier(8), new ResponseFieldExtractor(3));
        createRequest(SettingActionResponse.defaultInstance, transport, new ContextApplier(9), new ResponseFieldExtractor(4));
        // getClass() fails fast with NullPointerException on a null monitor or slots, instead of
        // failing later during request building.
        monitor.getClass();
        this.clock = monitor;
        slots.getClass();
        this.tokenStore = slots;
        this.accountIdSource = accountIdProvider;
    }
}
