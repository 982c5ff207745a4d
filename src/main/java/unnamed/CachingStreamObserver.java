/*
 * Observer that RxJava's lift inserts for each subscriber to pick one stream's messages out of a
 * shared chunk stream. A chunk passes when its payload's response type is in the owner's
 * supportedTypes. It is then converted, repackaged with the original cache metadata, resolved to a
 * value by the owner and emitted. The `completed` flag lets at most one terminal event reach
 * downstream, whether it comes from a finished message, a conversion failure, an upstream error or
 * upstream completing early.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.protobuf.MessageLite;

import java.util.NoSuchElementException;

public final class CachingStreamObserver implements Observer
{
    private Disposable subscription;
    /**
     * Once true, later chunks and terminal events from upstream are dropped.
     */
    private boolean completed;
    final Observer downstream;
    final AbstractWatchStream owner;

    public CachingStreamObserver(Observer downstream, AbstractWatchStream owner) {
        this.downstream = downstream;
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable throwable) {
        throwable.getClass();
        if(!completed) {
            completed = true;
            downstream.onError(throwable);
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        subscription.getClass();
        this.subscription = subscription;
        // The upstream disposable is passed downstream unchanged, so disposing downstream cancels
        // upstream directly.
        downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object obj) {
        ResponseChunk chunk = (ResponseChunk)obj;
        chunk.getClass();
        if(!completed) {
            ActionMessage3 message = (ActionMessage3)chunk.payload;
            // Chunks with a null payload are skipped without any signal.
            if(message != null) {
                AbstractWatchStream stream = owner;
                // Unrecognized type numbers map to UNKNOWN, so such chunks pass only if the
                // owner's set contains UNKNOWN.
                StreamingWatchResponseType responseType = StreamingWatchResponseType.forNumber(message.responseType);
                if(responseType == null) {
                    responseType = StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
                }
                if(stream.supportedTypes.contains(responseType)) {
                    // Read before conversion, so completion follows the original message rather
                    // than the converted one.
                    boolean finished = message.finished;
                    Object result;
                    try {
                        MessageLite o = stream.responseConverter.convert((MessageLite)chunk.payload);
                        CacheMetadata cacheMetadata = chunk.cacheMetadata;
                        SharedDataSource sharedData = chunk.sharedData;
                        boolean cached = chunk.cached;
                        // The rebuilt chunk keeps the metadata, shared data and cached flag and
                        // swaps only the payload for the converted message.
                        ResponseChunk newChunk = new ResponseChunk(o, cacheMetadata, sharedData, cached);
                        SuccessResponse response = new SuccessResponse(newChunk);
                        result = stream.resolveCachedValue(response.data);
                    } catch (Exception e) {
                        var sub = subscription;
                        if(sub != null) {
                            // Upstream is disposed before the error is signalled, so a failed
                            // substream receives no further chunks.
                            sub.dispose();
                        }
                        onError(e);
                        return;
                    }

                    LogTag logTag = LogTag.MEDIASESSION;
                    int logLevel = PlayerLogger.DEFAULT_LEVEL;
                    Observer next = this.downstream;
                    next.onNext(result);
                    // The last chunk of this stream ends the substream
                    if(finished) {
                        completed = true;
                        var sub = subscription;
                        if(sub != null) {
                            sub.dispose();
                        }
                        next.onComplete();
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        if(!completed) {
            completed = true;
            downstream.onError(new NoSuchElementException("Stream completed without completing substream."));
        }
    }
}
