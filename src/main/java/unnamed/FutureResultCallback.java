/*
 * Resolver handed to CallbackToFutureAdapter, which calls attachCompleter once with the completer
 * of a new future. The kind chosen at construction decides how that completer reaches target and
 * which label is returned. Most kinds park the completer in an AtomicReference or a field of
 * target so other code can complete it later; a few start work that completes it directly. Target
 * must be of the type the chosen kind casts it to, or the cast throws.
 */
package unnamed;
import io.reactivex.Completable;

import android.os.Build;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureResultCallback implements CallbackToFutureAdapter.Resolver {
    private final int kind;
    /**
     * Cast per kind: an AtomicReference, a Completable, or one of the owning objects used below.
     */
    public final Object target;

    public FutureResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer resolvableFutureHandle) {
        switch (this.kind) {
            case 0:
                int logSource = AdSchedulingHelper.LOG_SOURCE;
                ((AtomicReference) this.target).set(resolvableFutureHandle);
                return "adSchedulingFuture";
            case 1:
                CallbackAdapter9 callbackAdapter9 = new CallbackAdapter9(resolvableFutureHandle, 1);
                ((Completable) this.target).subscribe(callbackAdapter9);
                return "Cpu Device Signals";
            case 2:
                int logSource2 = AdSchedulingHelper.LOG_SOURCE;
                ((AtomicReference) this.target).set(resolvableFutureHandle);
                return "cisaShimAdSchedulingFuture";
            case 3:
                ((ImagePrefetchTracker) this.target).cache = resolvableFutureHandle;
                return "ReelsObjectBinder.";
            case 4:
                ((SessionController2) this.target).state = resolvableFutureHandle;
                return "PromiseKeeper: ".concat((String) ((SessionController2) this.target).host);
            case 5:
                int impl = FeatureFlags6.impl;
                EnhancedProcessStartDetector enhancedProcessStartDetector = (EnhancedProcessStartDetector) this.target;
                FlagBufferStore experimentFlags2 = enhancedProcessStartDetector.featureGate;
                // When this gate is off, or below API 35, the result comes from either the
                // override path or the thread priority check; both branches run the same steps.
                if (!experimentFlags2.getBoolean(1073830238)) {
                    if (enhancedProcessStartDetector.isOverrideEnabled()) {
                        enhancedProcessStartDetector.checkState(resolvableFutureHandle);
                    } else {
                        resolvableFutureHandle.set(enhancedProcessStartDetector.checkThreadPriority());
                    }
                } else if (Build.VERSION.SDK_INT < 35) {
                    if (enhancedProcessStartDetector.isOverrideEnabled()) {
                        enhancedProcessStartDetector.checkState(resolvableFutureHandle);
                    } else {
                        resolvableFutureHandle.set(enhancedProcessStartDetector.checkThreadPriority());
                    }
                } else {
                    // On API 35 and above the state code is set first, and a third flag chooses
                    // between computing the result on the detector's executor or inline on this
                    // thread.
                    enhancedProcessStartDetector.setStateCode(3);
                    boolean isEnabled = experimentFlags2.getBoolean(1073831276);
                    if (experimentFlags2.getBoolean(1073830309)) {
                        enhancedProcessStartDetector.executor.execute(RunnableWrapper.wrap(new DispatchRunnable5(resolvableFutureHandle, enhancedProcessStartDetector, isEnabled, 2)));
                    } else {
                        resolvableFutureHandle.set(SpeechNetworkUtil.buildResult(enhancedProcessStartDetector.context, isEnabled));
                    }
                }
                return "EnhancedProcessStartDetector.isBackgroundStart";
            case 6:
                ((ImageEditorFragment) this.target).peer().addListener(new ResultCallback21(resolvableFutureHandle, 20));
                return "hasUncommittedEdits";
            case 7:
                ((AtomicReference) ((NetworkCacheHelper) this.target).delegate).set(resolvableFutureHandle);
                return "getDownloadStateFuture";
            case 8:
                ClickTrackingParams clickTrackingParams = ((ClickTrackingParams) ((StateHolder2) this.target).flow).observe();
                CallbackAdapter7 callbackAdapter7 = new CallbackAdapter7(resolvableFutureHandle, 20);
                ActionConsumer7 actionConsumer7 = new ActionConsumer7(callbackAdapter7, 3);
                SwitchAdapter switchAdapter = new SwitchAdapter(resolvableFutureHandle, 1);
                // The cancellation listener receives the subscription returned here, linking the
                // stream to the future's cancellation.
                resolvableFutureHandle.addCancellationListener(new DispatchRunnable21(clickTrackingParams.subscribe(actionConsumer7, new ActionConsumer7(switchAdapter, 4)), 5), new BrowsingDataOptions(10));
                return "firstDynamicConfigFuture";
            case 9:
                AtomicBoolean atomicBoolean = new AtomicBoolean();
                RetrofitState retrofitState = (RetrofitState) this.target;
                ChunkCompletionObserver chunkCompletionObserver = new ChunkCompletionObserver(atomicBoolean, resolvableFutureHandle, retrofitState);
                ChunkHandlers chunkHandlers = (ChunkHandlers) retrofitState.chunkHandlers;
                LoggingChunkObserver loggingChunkObserver = new LoggingChunkObserver(chunkCompletionObserver, chunkHandlers);
                Object trafficTag = retrofitState.trafficTag;
                PanelRequestHandler panelRequestHandler = ((ChunkFactoryHolder) chunkHandlers.chunkFactoryHolder).handler;
                // Builds a streaming panel request tagged with the state's traffic tag; chunks go
                // through the logging observer into the completion observer, which shares the
                // AtomicBoolean and the completer.
                RequestDataBuilder newBuilder = panelRequestHandler.serviceClient.newBuilder();
                newBuilder.trafficTag = trafficTag;
                newBuilder.setDefaultInstance(PanelState2.DEFAULT_INSTANCE);
                newBuilder.formatStreamModel = new InnertubeContextMerger(14);
                newBuilder.chunkIndex = new ResponseDecoder(9);
                ServiceRequest serviceRequest = newBuilder.buildServiceRequest();
                // The pending call is stored on the state before the cancellation listener is
                // added; that listener runs on the direct executor, that is, on the cancelling
                // thread.
                retrofitState.pendingCall = ((HttpService) panelRequestHandler.lazyStreamingConfig.get()).execute(new ChunkedStreamingRequestWrapper(serviceRequest), loggingChunkObserver);
                resolvableFutureHandle.addCancellationListener(new DispatchRunnable21(retrofitState, 9), MoreExecutors.directExecutor());
                return "ChunkRetrofitter.renderChunk";
            case 10:
                ((FutureCallbackForwarder) this.target).target = resolvableFutureHandle;
                return "Onesie response future.";
            case 11:
                int streamingResponseFutureUpdater = OnesieClient.STREAMING_RESPONSE_FUTURE_UPDATER;
                ((AtomicReference) this.target).set(resolvableFutureHandle);
                return "PlayerService.getPlayerDataV2Streaming";
            // Kind 12 and any other unlisted value land here.
            default:
                ((ReelResultListener) this.target).callback = resolvableFutureHandle;
                return "PrefetchReelItemWatchResponseReceivedFuture";
        }
    }
}
