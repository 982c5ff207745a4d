/*
 * Batches several watch streams from a WatchConfig into one request for the tagged cache store.
 * Cache tags travel both ways. getTags offers the streams not yet served, and withTags marks
 * streams whose keys were found so they drop out of the request body, then swaps in a freshly
 * built service request as activeDelegate. Responses are split back per stream: toCacheEntry and
 * resolve each pick the first stream in config order that accepts a message. Most queries and
 * actions go to the original delegate; preparer start and stop go to activeDelegate.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;

public final class CompositeRequest
    implements OnesieAwareRequest, TaggedEntryStore, RequestConfig2
{
    final WatchConfig config;
    /**
     * Fixed at construction; network calls, response delivery and status queries keep going here
     * even after withTags replaces activeDelegate.
     */
    private final AbstractStreamRequest delegate;
    private final RequestDataBuilder factory;
    private final ActionLoggerInstance context;
    /**
     * Starts as the constructor's delegate and is replaced on every withTags call; the preparer
     * from getPreparer starts and stops whichever request it holds at that moment.
     */
    public AbstractStreamRequest activeDelegate;
    /**
     * Cleared to null when withTags matches a PlayerWatchStream, after which getOnesieRequest
     * returns null.
     */
    private OnesieRequest playerSource;

    public CompositeRequest(WatchConfig config,
        OnesieRequest onesie, RequestDataBuilder factory,
        AbstractStreamRequest delegate, ActionLoggerInstance innertubeApi
    ) {
        this.config = config;
        this.delegate = delegate;
        this.playerSource = onesie;
        this.factory = factory;
        this.activeDelegate = delegate;
        this.context = innertubeApi;
    }

    @Override
    public final void deliverError(ChunkError error) {
        this.delegate.deliverError(error);
    }

    @Override
    public final void deliverResponse(Object value) {
        throw null;
    }

    @Override
    public final void setRequestExtras(RequestExtras extras) {
        // Writes the extras straight into the original delegate's field, not into activeDelegate.
        this.delegate.requestExtras = extras;
    }

    @Override
    public final void setRequestType(NetworkRequestType requestType) {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.canceled;
    }

    @Override
    public final boolean shouldCache() {
        return this.delegate.shouldCache;
    }

    @Override
    public final boolean shouldRetryServerErrors() {
        return this.delegate.shouldRetryServerErrors();
    }

    @Override
    public final boolean isBatchable() {
        return true;
    }

    @Override
    public final boolean isCacheLookupEnabled() {
        return this.delegate.cacheLookupEnabled;
    }

    @Override
    public final boolean isPrefetch() {
        return this.delegate.isPrefetch();
    }

    @Override
    public final boolean hasHadResponseDelivered() {
        return this.delegate.responseDelivered;
    }

    @Override
    public final boolean isStreamable() {
        return true;
    }

    @Override
    public final void updateResponse(Object value) {
        throw null;
    }

    @Override
    public final int getSequenceNumber() {
        return this.delegate.sequenceNumber;
    }

    @Override
    public final List getInterceptors() {
        return ImmutableList.of();
    }

    @Override
    public final void onQueued() {
    }

    @Override
    public final void onDequeued() {
    }

    @Override
    public final KeyedValue4 toCacheEntry(Object value) {
        // Streams are tried in config order, and the first whose supportedTypes contains the
        // message's type supplies the entry. For example, when two streams both accept a type,
        // only the first one's key and converted message are used.
        Iterable streams = this.config.streams;
        ActionMessage3 message = (ActionMessage3)value;

        for(Object next : streams) {
            AbstractWatchStream stream = (AbstractWatchStream)next;

            KeyedValue4 entry;
            ResponseTypeSet supportedTypes = stream.supportedTypes;
            StreamingWatchResponseType responseType = StreamingWatchResponseType.forNumber(message.responseType);
            if(responseType == null) {
                responseType = StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
            }

            if(!supportedTypes.contains(responseType)) {
                entry = null;
            } else {
                // The key is the stream's request primary key and the value is the converter's
                // output; either one being null fails with NullPointerException.
                String primaryKey = Objects.requireNonNull(stream.getRequest().getPrimaryKey());
                MessageLite o = Objects.requireNonNull(stream.responseConverter.convert(message));
                entry = new KeyedValue4(primaryKey, o);
            }

            if(entry != null) {
                LogTag logTag = LogTag.MEDIASESSION;
                Class cls = stream.getClass();
                int id = SettingsIds.DEFAULT_ID;
                new ClassReference(cls).getSimpleName();
                StreamingWatchResponseType responseType2 = StreamingWatchResponseType.forNumber(message.responseType);
                if(responseType2 == null) {
                    responseType2 = StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
                }
                responseType2.name();
            }

            if(entry != null) {
                return entry;
            }
        }

        // No stream accepted the message type, so a pair of empty strings is returned instead of
        // null.
        return new KeyedValue4("", "");
    }

    @Override
    public final TaggedEntryStore withTags(List list) {
        list.getClass();
        // Every stream's selected flag is rewritten on each call, so a stream matched earlier but
        // absent from this list becomes unselected again.
        ReadOnlyListIterator iterator = this.config.streams.listIterator(0);
        iterator.getClass();

        // Mark each stream whose key is among the given tags as already served
        while(iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();

            AbstractWatchStream stream = (AbstractWatchStream)next;
            boolean matched;
            find: {
                find2: {
                    // An empty tag list skips the search and leaves matched false. Otherwise the
                    // loop stops at the first tag whose primary key equals the stream's, compared
                    // null-safely by Intrinsics.areEqual.
                    if(!list.isEmpty()) {
                        Iterator it = list.iterator();
                        do {
                            if(!it.hasNext()) {
                                break find2;
                            }
                        } while(!Intrinsics.areEqual(((RequestKeys)it.next()).getPrimaryKey(), stream.getRequest().getPrimaryKey()));

                        matched = true;
                        break find;
                    }
                }

                matched = false;
            }

            stream.selected = matched;
            if(matched) {
                LogTag logTag = LogTag.MEDIASESSION;
                Class cls = stream.getClass();
                int id = SettingsIds.DEFAULT_ID;
                new ClassReference(cls).getSimpleName();
                if(stream instanceof PlayerWatchStream) {
                    this.playerSource = null;
                }
            }
        }

        // A new service request is built on every call once the flags are set, even when nothing
        // matched.
        AbstractStreamRequest request = this.factory.buildServiceRequest();
        this.activeDelegate = request;

        return this;
    }

    @Override
    public final Object resolve(RequestKeys key, Object fullResponse) {
        key.getClass();

        Iterable streams = this.config.streams;
        List potentialStreams = new ArrayList();
        for(Object next : streams) {
            Object stream0 = next;
            AbstractWatchStream awStream = (AbstractWatchStream)stream0;

            // The check depends only on fullResponse, so either every stream is a candidate or
            // none is. A response that is not a MessageLite leaves the list empty and falls
            // through to the default response.
            if(!(fullResponse instanceof MessageLite)) {
                continue;
            }

            potentialStreams.add(next);
        }

        ActionMessage3 result = null;
        for(Object next : potentialStreams) {
            AbstractWatchStream stream = (AbstractWatchStream)next;
            // Candidates parse against the key in config order; the first non-null message wins,
            // and later streams are not asked.
            ActionMessage3 msg = stream.parseResponse(key, (MessageLite)fullResponse);
            if(msg != null) {
                result = msg;
                LogTag logTag = LogTag.MEDIASESSION;
                Class cls = stream.getClass();
                int id = SettingsIds.DEFAULT_ID;
                new ClassReference(cls).getSimpleName();
            }

            if(msg != null) {
                break;
            }
        }

        if(result == null) {
            WatchResponseBuilder builder = (WatchResponseBuilder)ActionMessage3.DEFAULT_INSTANCE.newBuilderForType();
            builder.getClass();
            // When no stream produced a message, the result is built from an empty builder of the
            // ActionMessage3 type.
            result = ProtoBuilders.buildWatchResponse(builder);
        }

        return result;
    }

    @Override
    public final List getTags() {
        WatchConfig config = this.config;
        List tags;
        // In mode 3 the streams not yet served from cache are reported
        if(config.mode == 3) {
            Iterable streams = config.streams;
            List list = new ArrayList();
            for(Object next : streams) {
                Object stream0 = next;
                boolean selected = ((AbstractWatchStream)stream0).selected;
                if(!selected) {
                    // The streams themselves serve as tags, each keyed by its request's primary
                    // key; every mode other than 3 reports none.
                    list.add(next);
                }
            }
            tags = list;
        } else {
            tags = kotlin.collections.EmptyList.INSTANCE;
        }

        return tags;
    }

    @Override
    public final boolean isCachedOnly() {
        return false;
    }

    @Override
    public final ActionLoggerInstance getLogger() {
        return this.context;
    }

    @Override
    public final OnesiePreparer getPreparer() {
        // Case 1 sends start and stop to activeDelegate, so after withTags they reach the newly
        // built request.
        return new ListenerAdapter(this, 1);
    }

    @Override
    public final OnesieRequest getOnesieRequest() {
        return this.playerSource;
    }

    @Override
    public final Response parseNetworkResponse(ExecutionOptions options) {
        return this.delegate.parseNetworkResponse(options);
    }

    @Override
    public final Class getResponseClass() {
        return this.delegate.getResponseClass();
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public final void deliverParsedResponse(Object value) {
        // Parsed responses go to the original delegate, not activeDelegate, and must be
        // ActionMessage3 values.
        this.delegate.handleMessage((ActionMessage3)value);
    }

    @Override
    public final byte[] getBody() {
        return this.delegate.getBody();
    }

    @Override
    public final Priority getPriority() {
        return this.delegate.priority;
    }

    @Override
    public final Map getHeaders() throws RequestException2 {
        return this.delegate.getHeaders();
    }

    @Override
    public final RetryPolicy6 getRetryPolicy() {
        return this.delegate.retryPolicy;
    }

    @Override
    public final ChunkError parseNetworkError(ChunkError error) {
        return this.delegate.parseNetworkError(error);
    }

    @Override
    public final ListenableFuture sendAsync(Executor executor, ExecutionOptions options, boolean force) {
        return this.delegate.sendAsync(executor, options, force);
    }

    @Override
    public final ListenableFuture sendCachedAsync(Executor executor, ExecutionOptions options, boolean force) {
        return this.delegate.sendCachedAsync(executor, options, force);
    }

    @Override
    public final ToggleOptionsBase getToggleOptions() {
        return this.delegate.toggleOptions;
    }

    @Override
    public final RequestDescriptor getRequestDescriptor() {
        return this.delegate.getRequestDescriptor();
    }

    @Override
    public final Optional getPlaylistId() {
        // Optional.of throws NullPointerException when the config's playlist id is null; the video
        // id below behaves the same way.
        Optional empty = Optional.of(this.config.playlistId);
        return empty;
    }

    @Override
    public final Optional getVideoId() {
        Optional empty = Optional.of(this.config.videoId);
        return empty;
    }

    @Override
    public final Optional getExtraParams() {
        return this.delegate.getExtraParams();
    }

    @Override
    public final Optional getOptionalTag() {
        return this.delegate.optionalTag;
    }

    @Override
    public final Object getExtension(Class type) {
        return this.delegate.getExtension(type);
    }

    @Override
    public final String getCacheKey() {
        return this.delegate.getCacheKey();
    }

    @Override
    public final String getUrl() {
        return this.delegate.getUrl();
    }

    @Override
    public final String getOriginalUrl() {
        return this.delegate.getOriginalUrl();
    }

    @Override
    public final Collection getObservers() {
        return this.delegate.getObservers();
    }

    @Override
    public final List parseResponseParts(ExecutionOptions options) {
        return this.delegate.parseResponseParts(options);
    }

    @Override
    public final List getParamsList() throws RequestException2 {
        return this.delegate.getParamsList();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }
}
