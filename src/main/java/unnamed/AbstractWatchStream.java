/*
 * Models one sub-stream of a batched watch call. Each stream holds a lazily built request, the set
 * of response types it accepts and a converter for them. GetWatchRequest asks every stream to
 * configure itself, then to merge its request into one shared envelope through the updater;
 * streams whose `selected` flag CompositeRequest set from cache tags are skipped. On the response
 * side, mapStream routes chunks through CachingStreamObserver, which uses supportedTypes,
 * responseConverter and resolveCachedValue to pick out and convert this stream's messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;
import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractWatchStream implements RequestKeys
{
    public final ResponseTypeSet supportedTypes;
    public final MessageConverter responseConverter;
    private final Function2 updater;
    private final LazyValue lazyRequest;
    /**
     * Set by CompositeRequest.withTags when a tag's primary key equals this stream's request key,
     * and rewritten on each such call.
     */
    public boolean selected;

    public AbstractWatchStream(Function2 updater, ResponseTypeSet supportedTypes, MessageConverter responseConverter) {
        this.updater = updater;
        this.supportedTypes = supportedTypes;
        this.responseConverter = responseConverter;
        this.lazyRequest = CommonUtils.lazyOf(1, new ProviderFunction(this, 15));
    }

    @Override
    public final String getPrimaryKey() {
        // The stream's identity as a cache tag is its request's primary key; a null key fails here
        // with NullPointerException from getClass.
        String key = getRequest().getPrimaryKey();
        key.getClass();
        return key;
    }

    @Override
    public final String getSecondaryKey() {
        return null;
    }

    public abstract InnerTubeRequest createRequest();

    public abstract ActionMessage3 parseResponse(RequestKeys key, MessageLite message);
    
    protected abstract Object resolveCachedValue(ResponseChunk chunk);
    
    public abstract Object toCachedValue(MessageLite message);

    public void configure(RequestContextBuilder requestConfig) {
        requestConfig.getClass();
        // The context must be non-null; reading the URL resolves the lazily held request during
        // validation.
        getRequest().getUrl();
    }

    public final InnerTubeRequest getRequest() {
        return (InnerTubeRequest)lazyRequest.getValue();
    }

    public final Observable wrapStream(Observable stream) {
        AtomicBoolean flag = new AtomicBoolean();

        DispatchFunction8 mapper = new DispatchFunction8(this, 14);
        Observable filtered = stream.map(new ItemMatcher(mapper, 14));

        IndexedPredicate caseHolder = new IndexedPredicate(2);
        ItemMatcher matcher = new ItemMatcher(caseHolder, 15);
        Observable combined = new FilteredStream(filtered, matcher);

        StreamCallback function = CommonUtils.EMPTY_CALLBACK;
        DispatchFunction8 flagSetter = new DispatchFunction8(flag, 15);
        // The AtomicBoolean goes to both the per-item consumer and the deferred source, and is the
        // only state the two merged branches share.
        Observable merged = Observable.merge(combined.doOnNext(new ConsumerAdapter(flagSetter, 7)), Observable.defer(new StreamSubscriber(flag, 4)));

        DispatchFunction8 finisher = new DispatchFunction8(this, 16);
        Observable result = merged.doFinally(new SwitchFunction(finisher, 19));
        // share() lets several subscribers use one upstream subscription instead of re-running the
        // pipeline for each.
        return result.share();
    }

    public final Observable mapStream(Observable stream) {
        Observable lifted = stream.lift(new StreamOperator(this));
        // The lift puts a CachingStreamObserver between upstream and each subscriber; share()
        // keeps one upstream subscription for all of them.
        return lifted.share();
    }

    // Streams already served from cache add nothing to the batched request
    public final void populateResponse(RequestBuilder root) {
        root.getClass();
        if(!selected) {
            Function2 updater = this.updater;
            GeneratedMessageLite.Builder request = getRequest().buildRequest();
            request.getClass();
            updater.invoke(root, request);
        }
    }
}
