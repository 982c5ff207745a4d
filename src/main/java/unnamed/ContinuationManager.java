/*
 * Tracks which continuation listener a section list should use, and passes changes of it to an
 * optional observer and to each child SectionListHandler made by createSubHandler. The listener is
 * either set directly or resolved lazily from a StreamLoader source, and setting one clears the
 * other. Continuation and reload requests are turned into ContinuationData and handed to the
 * continuable controller or the clear-and-reload handler. Each request returns a protobuf status
 * whose embedded TaggedEntries carries code 0 on success, or an error code and message. The
 * mutable fields are read and written under the instance monitor.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ContinuationManager {
    /**
     * Created lazily by buildToken and reused until setContinuationSource discards it.
     */
    private TokenSource tokenSource;
    /**
     * Made by createObserver; it is given the listener whenever one is set or resolved, and null
     * when a new source replaces it.
     */
    private KeystoreCipher continuationObserver;
    public final Container container;
    public PanelSubscriptions continuableController;
    private ResultListener clearAndReloadHandler;
    public ItemInsertionController continuation;
    public StreamLoader continuationSource;
    public final boolean enabled;
    /**
     * Holds every SectionListHandler handed out by createSubHandler, so that later listener and
     * controller changes reach each of them.
     */
    private final Set childHandlers;

    public ContinuationManager(Container container, PanelSubscriptions continuableController, 
                              ResultListener clearAndReloadHandler, 
                              ItemInsertionController continuation, 
                              StreamLoader continuationSource, 
                              boolean enabled) {
        this.container = container;
        this.continuableController = continuableController;
        this.clearAndReloadHandler = clearAndReloadHandler;
        this.continuation = continuation;
        this.continuationSource = continuationSource;
        this.enabled = enabled;
        this.childHandlers = new HashSet();
    }

    /**
     * Builds an AnchorRef whose target is a TaggedEntries with the given code and message; OR-ing
     * 1 into anchor sets the presence bit for target, so readers see the field as set.
     */
    private static final AnchorRef errorResponse(int code, String message) {
        GeneratedMessageLite.Builder responseBuilder = AnchorRef.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(errorBuilder);
        ((TaggedEntries)BuilderAccess.instance(errorBuilder)).code = code;
        BuilderAccess.copyOnWrite(errorBuilder);
        ((TaggedEntries)BuilderAccess.instance(errorBuilder)).message = message;
        TaggedEntries error = (TaggedEntries)errorBuilder.build();
        BuilderAccess.copyOnWrite(responseBuilder);
        ((AnchorRef)BuilderAccess.instance(responseBuilder)).target = error;
        ((AnchorRef)BuilderAccess.instance(responseBuilder)).anchor |= 1;
        return (AnchorRef)responseBuilder.build();
    }

    /**
     * Same as errorResponse, but wraps the error in a TimestampedValue and uses bit 1 of timestamp
     * as the presence flag for value.
     */
    private static final TimestampedValue errorStatus(int code, String message) {
        GeneratedMessageLite.Builder statusBuilder = TimestampedValue.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(errorBuilder);
        ((TaggedEntries)BuilderAccess.instance(errorBuilder)).code = code;
        BuilderAccess.copyOnWrite(errorBuilder);
        ((TaggedEntries)BuilderAccess.instance(errorBuilder)).message = message;
        TaggedEntries error = (TaggedEntries)errorBuilder.build();
        BuilderAccess.copyOnWrite(statusBuilder);
        ((TimestampedValue)BuilderAccess.instance(statusBuilder)).value = error;
        ((TimestampedValue)BuilderAccess.instance(statusBuilder)).timestamp |= 1;
        return (TimestampedValue)statusBuilder.build();
    }

    /**
     * The child starts with the listener passed here, not with this manager's current one.
     * Registering it means later setContinuation, setContinuationSource, resolveContinuation and
     * setClearAndReloadHandlerContinuable calls update it.
     */
    public final synchronized SectionListHandler createSubHandler(PanelSubscriptions controller, 
                                                                 ContinuationData continuation, 
                                                                 ItemInsertionController listener, 
                                                                 boolean continuable) {
        SectionListHandler handler = new SectionListHandler(controller, continuation, listener, continuable);
        this.childHandlers.add(handler);
        return handler;
    }

    /**
     * Returns the current listener, or resolves it from continuationSource when only a source is
     * set. Returns null when isDone is true, or when the source or its session controller is null.
     * The session controller is fetched without holding the monitor, so the state is checked again
     * before the result is stored.
     */
    public final ItemInsertionController resolveContinuation() {
        while (true) {
            StreamLoader source;
            ItemInsertionController listener;
            synchronized (this) {
                if (this.isDone()) {
                    return null;
                }
                listener = this.continuation;
                if (listener != null) {
                    return listener;
                }
                source = this.continuationSource;
            }
            if (source == null) break;
            // Called outside the lock, so another thread may set a listener or a new source while
            // this runs.
            listener = ((SectionController)source.target).getSessionController();
            if (listener == null) break;
            synchronized (this) {
                if (this.isDone()) break;
                // Another caller set or resolved a listener first; return that one rather than
                // overwrite it.
                if (this.continuation != null) {
                    return this.continuation;
                }
                // The source was replaced while resolving; start over.
                if (this.continuationSource != source) continue;
                // The listener is cached so later calls return at the first check. It is pushed to
                // the observer and to the children as setContinuation does, but continuationSource
                // is kept.
                this.continuation = listener;
                KeystoreCipher observer = this.continuationObserver;
                if (observer != null) {
                    observer.setValue(listener);
                }
                Iterator childIterator = this.childHandlers.iterator();
                while (childIterator.hasNext()) {
                    ((SectionListHandler)((Object)(childIterator.next()))).setListener(listener);
                }
                return listener;
            }
        }
        return null;
    }

    /**
     * Adds one continuation built from the envelope's item. It fails only when there is no
     * controller or the conversion yields null, because a missing item is first replaced by
     * StorageInfo's default instance.
     */
    public final TimestampedValue addContinuation(ContinuationEnvelope envelope) {
        synchronized (this) {
            if (this.continuableController == null) {
                int code = ErrorIndexes.decodeIndex(15);
                return ContinuationManager.errorStatus(code, "Null continuableController, unable to add continuation.");
            }
            
            StorageInfo itemInfo = envelope.item;
            if (itemInfo == null) {
                itemInfo = StorageInfo.DEFAULT_INSTANCE;
            }
            ContinuationData continuation = ErrorCodes.toContinuation(itemInfo);
            if (continuation == null) {
                int code = ErrorIndexes.decodeIndex(5);
                return ContinuationManager.errorStatus(code, "Invalid continuation data.");
            }
            
            // The single continuation is wrapped in a list because addContinuations takes a list.
            this.continuableController.addContinuations(ContinuationList.of(continuation));
            
            // Success status: a TaggedEntries with code 0 and no message, marked present in the
            // TimestampedValue.
            GeneratedMessageLite.Builder statusBuilder = TimestampedValue.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(errorBuilder);
            ((TaggedEntries)BuilderAccess.instance(errorBuilder)).code = 0;
            TaggedEntries error = (TaggedEntries)errorBuilder.build();
            BuilderAccess.copyOnWrite(statusBuilder);
            ((TimestampedValue)BuilderAccess.instance(statusBuilder)).value = error;
            ((TimestampedValue)BuilderAccess.instance(statusBuilder)).timestamp |= 1;
            return (TimestampedValue)statusBuilder.build();
        }
    }

    /**
     * Returns a MediaDetails whose title is the token from a cached TokenSource. The source is
     * built once through the container, with a ContinuationTask bound to this manager and the
     * given item. After that, item is ignored until setContinuationSource clears the cache.
     */
    public final synchronized MediaDetails buildToken(ItemInsertionController item) {
        TokenSource tokenSource;
        if (this.tokenSource == null) {
            Container container = this.container;
            ConcreteBlockClientCreator creator = new ConcreteBlockClientCreator(8);
            ContinuationTask task = new ContinuationTask(this, item, 11, null);
            tokenSource = (TokenSource)container.b(creator, task);
        } else {
            tokenSource = this.tokenSource;
        }
        // On the cached path this stores the same value again; on the first call it fills the
        // cache.
        this.tokenSource = tokenSource;
        
        GeneratedMessageLite.Builder builder = MediaDetails.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder titleBuilder = CountedTitle.DEFAULT_INSTANCE.newBuilderForType();
        String title = tokenSource.getToken();
        BuilderAccess.copyOnWrite(titleBuilder);
        ((CountedTitle)BuilderAccess.instance(titleBuilder)).title = title;
        ((CountedTitle)BuilderAccess.instance(titleBuilder)).b |= 1;
        CountedTitle mediaInfo = (CountedTitle)titleBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        ((MediaDetails)BuilderAccess.instance(builder)).mediaInfo = mediaInfo;
        ((MediaDetails)BuilderAccess.instance(builder)).mediaId |= 1;
        return (MediaDetails)builder.build();
    }

    /**
     * Starts a reload and reports only whether it could be dispatched, not how it turned out.
     * Example: enabled with code 3 passes origin straight to the clear-and-reload handler and
     * returns. Code 2 with enabled false converts origin into the reload continuation. Code 0
     * reuses the controller's stored reloadContinuation.
     */
    public final AnchorRef handleReload(StatusReport6 report) {
        synchronized (this) {
            ContinuationData reloadContinuation;
            
            if (this.continuableController == null) {
                int code = ErrorIndexes.decodeIndex(11);
                return ContinuationManager.errorResponse(code, "localContinuableController is null.");
            }
            
            // The same consumer is given to whichever dispatch path runs below.
            ChainedConsumer consumer = new ChainedConsumer(report, 2);
            // The clear-and-reload path needs its handler and builds no ContinuationData here,
            // because the handler receives the raw origin.
            if (report.enabled && (report.code & 2) != 0) {
                if (this.clearAndReloadHandler == null) {
                    int code = ErrorIndexes.decodeIndex(15);
                    return ContinuationManager.errorResponse(code, "Null clearAndReloadHandler, unable to add continuation.");
                }
                DetailPayloadMessage origin = report.origin;
                // A missing origin becomes the default instance, so neither the handler nor the
                // conversion receives null.
                if (origin == null) origin = DetailPayloadMessage.DEFAULT_INSTANCE;
                this.clearAndReloadHandler.onRequest(origin, consumer, null, null);
                
                GeneratedMessageLite.Builder builder = AnchorRef.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ((TaggedEntries)BuilderAccess.instance(errorBuilder)).code = 0;
                TaggedEntries error = (TaggedEntries)errorBuilder.build();
                BuilderAccess.copyOnWrite(builder);
                ((AnchorRef)BuilderAccess.instance(builder)).target = error;
                ((AnchorRef)BuilderAccess.instance(builder)).anchor |= 1;
                return (AnchorRef)builder.build();
            } else if ((report.code & 2) != 0) {
                DetailPayloadMessage origin = report.origin;
                if (origin == null) origin = DetailPayloadMessage.DEFAULT_INSTANCE;
                reloadContinuation = ErrorCodes.toContinuation(origin);
                if (reloadContinuation == null) {
                    int code = ErrorIndexes.decodeIndex(5);
                    return ContinuationManager.errorResponse(code, "Invalid reload continuation data.");
                }
            } else {
                reloadContinuation = this.continuableController.reloadContinuation;
                if (reloadContinuation == null) {
                    int code = ErrorIndexes.decodeIndex(11);
                    return ContinuationManager.errorResponse(code, "No reload continuation is set on the section list.");
                }
            }
            
            // The continuation is rebuilt with each field copied except the source, which comes
            // from the report or defaults to ReloadSource.DEFAULT_INSTANCE.
            ContinuationData continuationData = ErrorCodes.createContinuation(
                reloadContinuation.getToken(), reloadContinuation.getPayload(), reloadContinuation.getType(), 
                report.source != null ? report.source : ReloadSource.DEFAULT_INSTANCE,
                reloadContinuation.getMetadata(), reloadContinuation.getOptions(), 
                reloadContinuation.getExtras(), reloadContinuation.getAttributes(), reloadContinuation.getProperties()
            );
            
            // When enabled is set but bit 2 is not, the handler still performs the reload if one
            // is set. Otherwise the request goes to the controller, with the consumer as its
            // mutator.
            if (report.enabled && this.clearAndReloadHandler != null) {
                this.clearAndReloadHandler.reloadWithContinuation(continuationData, consumer);
            } else {
                ContinuationRequest request = ContinuationRequests.builder(continuationData);
                request.requestMutator = consumer;
                this.continuableController.executeRequest(request.build());
            }
            
            // Success status, with code 0 marked present in the AnchorRef.
            GeneratedMessageLite.Builder builder = AnchorRef.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(errorBuilder);
            ((TaggedEntries)BuilderAccess.instance(errorBuilder)).code = 0;
            TaggedEntries error = (TaggedEntries)errorBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            ((AnchorRef)BuilderAccess.instance(builder)).target = error;
            ((AnchorRef)BuilderAccess.instance(builder)).anchor |= 1;
            return (AnchorRef)builder.build();
        }
    }

    public final synchronized void setClearAndReloadHandler(ResultListener handler) {
        this.clearAndReloadHandler = handler;
    }

    /**
     * Replaces the controller here and in each child handler; passing null makes isDone true, so
     * resolveContinuation then returns null.
     */
    public final synchronized void setClearAndReloadHandlerContinuable(PanelSubscriptions controller) {
        this.continuableController = controller;
        Iterator childIterator = this.childHandlers.iterator();
        while (childIterator.hasNext()) {
            ((SectionListHandler)((Object)(childIterator.next()))).setContinuableController(controller);
        }
    }

    /**
     * Sets the listener directly and drops any source, so resolveContinuation returns this value
     * without consulting a source. The observer and children get the same value; null here leaves
     * isDone true.
     */
    public final synchronized void setContinuation(ItemInsertionController continuation) {
        this.continuation = continuation;
        this.continuationSource = null;
        KeystoreCipher observer = this.continuationObserver;
        if (observer != null) {
            observer.setValue(continuation);
        }
        Iterator childIterator = this.childHandlers.iterator();
        while (childIterator.hasNext()) {
            ((SectionListHandler)((Object)(childIterator.next()))).setListener(continuation);
        }
    }

    /**
     * A null controller gives true even when a listener is set; a controller with only a source
     * set gives false.
     */
    public final boolean isDone() {
        synchronized (this) {
            return this.continuableController == null || 
                   (this.continuation == null && this.continuationSource == null);
        }
    }

    /**
     * Replaces any earlier observer without notifying it, and does not push the current listener
     * to the new one.
     */
    public final synchronized KeystoreCipher createObserver(ItemInsertionController item) {
        this.continuationObserver = new KeystoreCipher(item);
        return this.continuationObserver;
    }

    /**
     * The old listener is discarded, so the next resolveContinuation resolves from this source.
     * The old observer is told null before being dropped, the token source is cleared so
     * buildToken makes a new one, and children hold null until resolution.
     */
    public final synchronized void setContinuationSource(StreamLoader source) {
        this.continuationSource = source;
        this.continuation = null;
        KeystoreCipher observer = this.continuationObserver;
        if (observer != null) {
            observer.setValue(null);
        }
        
        this.tokenSource = null;
        this.continuationObserver = null;
        
        Iterator childIterator = this.childHandlers.iterator();
        while (childIterator.hasNext()) {
            ((SectionListHandler)((Object)(childIterator.next()))).setListener(null);
        }
    }
}
