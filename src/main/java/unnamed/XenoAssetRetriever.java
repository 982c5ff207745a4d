/*
 * Fetches an asset's detail response together with its parallel data.
 * retrieveAssetWithParallelData builds an AssetDetail key from an AssetDefinition and starts the
 * detail request: directly, or, behind an experiment flag, through retrieveAsset on the main
 * thread or as a background task elsewhere. It then starts one parallel-data fetch per requested
 * data kind and combines both futures on callbackExecutor. Each data kind needs a request factory
 * and a service registered in the two maps under the same AssetDataCase; a missing factory, a null
 * request or a missing service returns a failed future, although the detail request has already
 * been started by then.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.AssetDetail;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class XenoAssetRetriever {
    /**
     * Receives the detail fetch results and runs the final combining step.
     */
    private final Executor callbackExecutor;
    /**
     * Runs retrieveAsset when the experiment path is taken off the main thread.
     */
    private final Executor backgroundExecutor;
    private final SuggestConfig assetClient;
    /**
     * Yields an Optional that is checked on each retrieveAsset call.
     */
    private final Provider optionalProvider;
    private final ExperimentFlags experiments;
    /**
     * Keyed by AssetDataCase like parallelDataFactories; a kind registered in only one of the two
     * maps fails the retrieval.
     */
    private final Map parallelDataServices;
    private final Map parallelDataFactories;
    public final ClientErrorListener errorReporter;
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/selection/innertube/XenoAssetRetrieverImpl");
    private final AdSlotCoordinator eventLogger;

    public XenoAssetRetriever(Executor callbackExecutor, Executor backgroundExecutor, SuggestConfig assetClient, Provider optionalProvider, ExperimentFlags experiments, Map parallelDataServices, Map parallelDataFactories, ClientErrorListener errorReporter, AdSlotCoordinator eventLogger) {
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.assetClient = assetClient;
        this.optionalProvider = optionalProvider;
        this.experiments = experiments;
        this.parallelDataServices = parallelDataServices;
        this.parallelDataFactories = parallelDataFactories;
        this.errorReporter = errorReporter;
        this.eventLogger = eventLogger;
    }

    /**
     * Builds a single-asset request, sets requestMode from the definition's user type, calls
     * markUpdated and then prepare, and hands it to fetchAsset with callbackExecutor.
     */
    private final ListenableFuture sendAssetDetailRequest(AssetDetail assetDetail, AssetDefinition assetDefinition) {
        SuggestConfig assetClient2 = this.assetClient;
        GetAssetRequest getAssetRequest = assetClient2.createRequest();
        getAssetRequest.addAsset(assetDetail);
        getAssetRequest.requestMode = assetDefinition.assetUserType;
        getAssetRequest.markUpdated();
        getAssetRequest.prepare();
        return assetClient2.fetchAsset(getAssetRequest, this.callbackExecutor);
    }

    public final ListenableFuture retrieveAsset(AssetDetail assetKey, AssetDefinition assetDefinition) {
        Optional optionalProvider2 = (Optional) this.optionalProvider.get();
        if (optionalProvider2.isPresent()) {
            NullCompositionRuntime runtime = (NullCompositionRuntime) optionalProvider2.get();
            throw null;
        }
        // When the Optional is empty, this simply sends the detail request.
        return sendAssetDetailRequest(assetKey, assetDefinition);
    }

    public final ListenableFuture retrieveAssetWithParallelData(AssetDefinition assetDefinition) {
        int i;
        // assetId is required: str.getClass() throws NullPointerException for a null id before it
        // is stored with presence bit 1.
        GeneratedMessageLite.Builder builder = AssetDetail.DEFAULT_INSTANCE.newBuilderForType();
        String str = assetDefinition.assetId;
        BuilderAccess.copyOnWrite(builder);
        AssetDetail assetDetail = (AssetDetail) BuilderAccess.instance(builder);
        str.getClass();
        assetDetail.bitField0 |= 1;
        assetDetail.assetId = str;
        // The stored source is assetSource minus one, so 3 is written as 2, together with presence
        // bit 4.
        int i2 = assetDefinition.assetSource;
        BuilderAccess.copyOnWrite(builder);
        AssetDetail assetDetail2 = (AssetDetail) BuilderAccess.instance(builder);
        if (i2 != 0) {
            assetDetail2.source = i2 + -1;
            assetDetail2.bitField0 |= 4;
            // Params, when present, are cast to ByteString and stored with presence bit 0x20;
            // CaseConsumer2 is used here only to carry the builder.
            Optional assetParams = assetDefinition.assetParams;
            CaseConsumer2 paramsSetter = new CaseConsumer2(builder, 16);
            if (assetParams.isPresent()) {
                Object params = assetParams.get();
                GeneratedMessageLite.Builder paramsBuilder = (GeneratedMessageLite.Builder) paramsSetter.target;
                BuilderAccess.copyOnWrite(paramsBuilder);
                AssetDetail assetDetail3 = (AssetDetail) BuilderAccess.instance(paramsBuilder);
                assetDetail3.bitField0 |= 0x20;
                assetDetail3.params = (ByteString) params;
            }
            AssetDetail assetKey = (AssetDetail) builder.build();

            ListenableFuture assetFuture;
            // With the flag off the request goes out at once; with it on, an eligibility event is
            // logged once and retrieveAsset runs inline on the main thread or is submitted to
            // backgroundExecutor from any other thread.
            if (!this.experiments.getBooleanFlagSafe(97, 45833044L, false)) {
                assetFuture = sendAssetDetailRequest(assetKey, assetDefinition);
            } else {
                this.eventLogger.logExperimentOnce(ExperimentEventType.GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_COMPOSITION_GET_ASSET_ELIGIBLE);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    assetFuture = retrieveAsset(assetKey, assetDefinition);
                } else {
                    assetFuture = Futures.submitAsync(new DispatchTask(this, assetKey, assetDefinition, 15, (short[]) null), this.backgroundExecutor);
                }
            }
            // The expected size of 4 is only a capacity hint; any number of parallel-data entries
            // fits.
            ImmutableList.Builder builder2 = ImmutableList.builderWithExpectedSize(4);
            List parallelDataRequests = assetDefinition.assetParallelData;
            ListenableFuture parallelDataFuture;
            int size = parallelDataRequests.size();
            // Futures are collected in the order of assetParallelData, and the first missing
            // factory, null request or missing service ends the loop with a failed future.
            for (i = 0; i < size; i++) {
                AssetParallelDataSpec parallelDataItem = (AssetParallelDataSpec) parallelDataRequests.get(i);
                RequestFactory5 parallelDataRequestFactory = (RequestFactory5) this.parallelDataFactories.get(AssetDataCase.forNumber(parallelDataItem.valueCase));
                if (parallelDataRequestFactory != null) {
                    AssetParallelDataRequest assetParallelDataRequest2 = parallelDataRequestFactory.createRequest();
                    if (assetParallelDataRequest2 == null) {
                        return Futures.immediateFailedFuture(new IllegalStateException("AssetParallelDataRequest is empty for type: ".concat(String.valueOf(String.valueOf(AssetDataCase.forNumber(parallelDataItem.valueCase))))));
                    }
                    ParallelDataService parallelDataService = (ParallelDataService) this.parallelDataServices.get(AssetDataCase.forNumber(parallelDataItem.valueCase));
                    if (parallelDataService != null) {
                        ListenableFuture assetParallelDataFuture2 = parallelDataService.fetchParallelData();
                        builder2.add(assetParallelDataFuture2);
                    } else {
                        return Futures.immediateFailedFuture(new IllegalStateException("No asset parallel data service found for type: ".concat(String.valueOf(String.valueOf(AssetDataCase.forNumber(parallelDataItem.valueCase))))));
                    }
                } else {
                    return Futures.immediateFailedFuture(new IllegalStateException("No asset parallel data request factory found for type: ".concat(String.valueOf(String.valueOf(AssetDataCase.forNumber(parallelDataItem.valueCase))))));
                }
            }
            // allAsList fails if any fetch fails, and with no entries it completes at once with an
            // empty list.
            parallelDataFuture = Futures.allAsList(builder2.build());
            // Separate callbacks, ErrorHandler3 variants 10 and 11, are attached to the
            // parallel-data future and the detail future.
            FutureCallbacks.addCallback(parallelDataFuture, new ErrorHandler3(this, 10));
            FutureCallbacks.addCallback(assetFuture, new ErrorHandler3(this, 11));
            // whenAllComplete waits until both futures finish, succeeded or failed, then runs
            // SwitchTask variant 17 on callbackExecutor with both futures, so any failure reaches
            // that task instead of cutting the wait short.
            return Futures.whenAllComplete(assetFuture, parallelDataFuture).call(new SwitchTask(assetFuture, assetDefinition, parallelDataFuture, 17, (short[]) null), this.callbackExecutor);

        } else {
            throw null;
        }
    }
}
