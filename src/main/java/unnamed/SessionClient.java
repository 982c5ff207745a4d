/*
 * Creates and sends several kinds of InnerTube requests (video entity, guide, feedback, channel
 * creation) and returns their results as futures. The constructors fill factory and dispatcher
 * with different objects: a ResultSource3 that supplies the request key, a prebuilt request, a
 * GuideConverter or a raw RequestFactory6. Each create method casts one field to ResultSource3,
 * and the matching send method casts the other field to the sender. A create method and its send
 * method therefore only work together on an instance built by the constructor that stores those
 * types.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SessionClient extends RequestFactory7 {
    public final Object factory;
    public final Object dispatcher;

    public SessionClient(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, RequestQueue requestQueue, byte[] bArr) {
        super(downloadCoordinator, requestQueue);
        this.factory = resultSource3Supplier;
        this.dispatcher = createRequest(FeedbackResponseProto.DEFAULT_INSTANCE, requestFactory, new RequestContextSetter(19), new ResponseFieldReader(17));
    }

    public SessionClient(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, Provider provider, Provider provider2, FlagBufferStore experimentFlags) {
        // When the flag reads true the queue comes from provider2, otherwise from provider.
        super(downloadCoordinator, experimentFlags.getBoolean(1073828827) ? (RequestQueue) provider2.get() : (RequestQueue) provider.get());
        this.factory = resultSource3Supplier;
        this.dispatcher = createRequest(VideoEntityResponseProto.DEFAULT_INSTANCE, requestFactory, new MergeFunction(13), new ResponseValueGetter(8));
    }

    public SessionClient(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, RequestQueue requestQueue) {
        super(downloadCoordinator, requestQueue);
        this.dispatcher = resultSource3Supplier;
        this.factory = createRequest(GuideResponseProto.DEFAULT_INSTANCE, requestFactory, new MergeFunction(4), new ResponseValueGetter(2));
    }

    public SessionClient(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, RequestQueue requestQueue, PrefetchScheduler2 clock) {
        super(downloadCoordinator, requestQueue);
        this.dispatcher = resultSource3Supplier;
        // The converter receives this client and the clock, so it is made only after the
        // superclass constructor has run.
        this.factory = new GuideConverter(this, clock, requestFactory);
    }

    protected SessionClient() {
        this.factory = null;
        // With no collaborators, factory stays null and dispatcher falls back to the shared
        // default result source.
        this.dispatcher = ResultSources.defaultSource;
    }

    public SessionClient(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3Supplier, RequestQueue requestQueue, byte[] bArr, byte[] bArr2) {
        super(downloadCoordinator, requestQueue);
        this.factory = resultSource3Supplier;
        requestFactory.getClass();
        this.dispatcher = requestFactory;
    }

    public final VideoEntityRequest createVideoEntityRequest() {
        Key2 Key2 = ((ResultSource3) this.factory).getEmpty();
        return new VideoEntityRequest(this.registry, Key2);
    }

    public final ListenableFuture sendRequest(VideoEntityRequest videoEntityRequest, Executor executor) {
        // prepare runs before the request is handed to the dispatcher, which then sends it on the
        // given executor.
        videoEntityRequest.prepare();
        return ((ProtoRequest) this.dispatcher).sendAsyncOn(videoEntityRequest, executor, null);
    }

    public final ListenableFuture sendBatchRequest(GuideRequest guideRequest, Executor executor) {
        // For this cast to hold, factory must hold the GuideConverter from the clock constructor.
        ListenableFuture future = ((ProtoCall) this.factory).fetchAsync(guideRequest, executor);
        ConvertingFunction3 converter = new ConvertingFunction3(3);
        Executor directExecutor = MoreExecutors.directExecutor();
        long baseTime = RunnableWrapper.DELAY;
        Clock2 span = ClockFactory.create(false);
        TracedFunction tracedFunction = new TracedFunction(span, converter);
        int mode = FutureConfig.mode;
        // Converts the response on the completing thread, inside the current trace span.
        TransformingFuture transformed = new TransformingFuture(future, tracedFunction);
        // The transform runs on whichever thread completes the fetch; if that executor rejects the
        // task, the rejection fails the returned future instead of being lost.
        future.addListener(transformed, MoreExecutors.rejectionPropagatingExecutor(directExecutor, transformed));
        return transformed;
    }

    public final GuideRequest createBatchRequest(List list) {
        // The batch request reads its key from dispatcher, the field the clock constructor fills
        // with the result source.
        Key2 Key2 = ((ResultSource3) this.dispatcher).getEmpty();
        return new GuideRequest(this.registry, Key2, list);
    }

    public final FeedbackRequest createMetadataRequest() {
        Key2 Key2 = ((ResultSource3) this.factory).getEmpty();
        return new FeedbackRequest(this.registry, Key2);
    }

    public final ListenableFuture executeRequest(InnerTubeRequest innerTubeRequest) {
        return ((ProtoRequest) this.dispatcher).sendAsync(innerTubeRequest);
    }

    public final CreateChannelRequest createRefreshRequest() {
        Key2 Key2 = ((ResultSource3) this.factory).getEmpty();
        return new CreateChannelRequest(this.registry, Key2);
    }

    public final ListenableFuture sendRefreshRequest(CreateChannelRequest createChannelRequest, Executor executor) {
        // Builds a new typed request around the raw factory on every call, so dispatcher must be
        // the RequestFactory6 from the two-byte-array constructor.
        return createRequest(CreateChannelResponseProto.DEFAULT_INSTANCE, (RequestFactory6) this.dispatcher, new CaseSwitchUpdater(16), new DefaultingAccessor(11)).sendAsyncOn(createChannelRequest, executor, null);
    }

    public final ListenableFuture sendRawRequest(byte[] bArr, int i, boolean z, Executor executor) {
        // A fresh form call is created for each request, and the bytes, form type and compact flag
        // are set on the request before it is fetched.
        ProtoCall formCall = new ChannelFormCall(this);
        ChannelCreationFormRequest channelCreationFormRequest = new ChannelCreationFormRequest(this.registry, ((ResultSource3) this.factory).getEmpty());
        channelCreationFormRequest.payload = bArr;
        channelCreationFormRequest.formType = i;
        channelCreationFormRequest.isCompact = z;
        return formCall.fetchAsync(channelCreationFormRequest, executor);
    }
}
