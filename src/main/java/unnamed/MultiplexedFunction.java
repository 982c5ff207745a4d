/*
 * One RxJava Function class serves several unrelated steps, and the int kind given at construction
 * chooses which one runs. Kinds 0 and 2 work together: they drop one item id from a stored
 * entity's local image references and delete the entity once nothing refers to it. Kind 1 turns a
 * content Uri and its description into a DetailsMessage2 paired with a derived player bridge, and
 * kinds 3 and 4 pass a player response to createPlayback. Any other kind recovers from a streaming
 * error by logging it and submitting the request again. The four Object fields hold different
 * types for each kind, so each construction must match its kind, or apply fails with a
 * ClassCastException.
 */
package unnamed;
import io.reactivex.Single;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Function;
import android.net.Uri;
import android.os.PersistableBundle;
import android.util.Pair;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiplexedFunction implements Function {

    /**
     * Argument order for kind 1: source is the media description holder, payload the elements
     * logger, extra the layout info and owner the command listener.
     */
    public MultiplexedFunction(MediaUtil2 eventBus, ElementsLogger elementsLogger,
                               TextLayoutInfo textLayoutInfo, CommandListener2 commandListener2, int i) {
        this.kind = i;
        this.source = eventBus;
        this.payload = elementsLogger;
        this.extra = textLayoutInfo;
        this.owner = commandListener2;
    }

    /**
     * Kind 0 builds its kind 2 follow-up with this order, passing the entity to delete as payload.
     */
    public MultiplexedFunction(ImageSource imageSource, EntityQueries clientContext2, Identity
            identity, Object obj, int i) {
        this.kind = i;
        this.owner = imageSource;
        this.source = clientContext2;
        this.extra = identity;
        this.payload = obj;
    }

    /**
     * Selects the branch in apply; kinds 3 and 4 run identical code.
     */
    private final int kind;
    public final Object source;
    public final Object payload;
    public final Object owner;
    public final Object extra;

    /**
     * Stored as owner, payload, extra, source; kinds 3 and 4 cast these to PlayerService,
     * PlaybackRequest, OnesieRequest and ActionLoggerInstance, and the fallback kind casts them to
     * PlayerResponseCache, AtomicBoolean, ActionLoggerInstance and AbstractStreamRequest.
     */
    public MultiplexedFunction(Object arg1, Object arg2, Object arg3, Object arg4, int i) {
        this.kind = i;
        this.owner = arg1;
        this.payload = arg2;
        this.extra = arg3;
        this.source = arg4;
    }

    @Override
    public final Object apply(Object result) {
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) result;
                // No stored entity means there is nothing to unlink, which counts as success.
                if (!optional.isPresent()) {
                    return Single.just(ActionResult.SUCCESS);
                }
                EntityWithMetadata entity = (EntityWithMetadata) optional.get();
                StoredEntity storedEntity = entity.entity;
                EntityMetadata metadata = entity.metadata;
                String itemId = ((PlaylistRequest) this.payload).itemId;
                MediaEntity mediaEntity = (MediaEntity) storedEntity;
                // Example: refs {a, b} with itemId a leave {b}, so the metadata is rewritten; refs
                // {a} leave an empty set.
                Set localImageRefs = AppSearchUtil.getLocalImageRefs(metadata);
                if (!localImageRefs.isEmpty()) {
                    localImageRefs.remove(itemId);
                }
                EntityQueries entityClient = (EntityQueries) this.source;
                // With no local references left, kind 2 takes over and deletes the entity, but
                // only if getByName finds no entries under its key.
                if (localImageRefs.isEmpty()) {
                    return entityClient.getByName(mediaEntity.getKey()).transform(new MultiplexedFunction((ImageSource) this.owner, entityClient, (Identity) this.extra, mediaEntity, 2));
                }
                EntityEditor editor = entityClient.getEditor();
                editor.put(mediaEntity.getKey(), AppSearchUtil.withLocalImageRefs(localImageRefs, metadata));
                // Saves the trimmed references and then yields SUCCESS; a failed write becomes
                // FAILURE code 5 instead of an error.
                Single updateTask = editor.clearAll().andThen(Single.just(ActionResult.SUCCESS));
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                builder.code = 5;
                return updateTask.onErrorReturnItem(builder.build());
            }
            case 1: {
                Uri uri = (Uri) result;
                String str = Ids.LOCAL_ID;
                // Builds the proto through a lite builder, calling copyOnWrite before every direct
                // field write so the edited instance belongs to the builder.
                GeneratedMessageLite.Builder createBuilder = DetailsMessage2.DEFAULT_INSTANCE.newBuilderForType();
                String uriString = uri.toString();
                BuilderAccess.copyOnWrite(createBuilder);
                DetailsMessage2 details2 = (DetailsMessage2) BuilderAccess.instance(createBuilder);
                if (uriString != null) {
                    // Each field sets its own bit in count: key 1, mime type 2, link 4, label 8,
                    // sticker 16. A Uri with a mime type and the sticker extra ends at 1|2|16 =
                    // 19.
                    details2.count |= 1;
                    details2.key = uriString;
                    MediaUtil2 payload = (MediaUtil2) this.source;
                    // Only the description's first mime type is kept.
                    if (payload.getDescription().getMimeTypeCount() > 0) {
                        String mimeType = payload.getDescription().getMimeType(0);
                        BuilderAccess.copyOnWrite(createBuilder);
                        DetailsMessage2 details22 = (DetailsMessage2) BuilderAccess.instance(createBuilder);
                        if (mimeType != null) {
                            details22.count |= 2;
                            details22.value = mimeType;
                        } else {
                            throw null;
                        }
                    }
                    Uri linkUri = payload.getLinkUri();
                    if (linkUri != null) {
                        String linkUriString = linkUri.toString();
                        BuilderAccess.copyOnWrite(createBuilder);
                        DetailsMessage2 details23 = (DetailsMessage2) BuilderAccess.instance(createBuilder);
                        if (linkUriString != null) {
                            details23.count |= 4;
                            details23.tag = linkUriString;
                        } else {
                            throw null;
                        }
                    }
                    if (payload.getDescription().getLabel() != null) {
                        String label = payload.getDescription().getLabel().toString();
                        BuilderAccess.copyOnWrite(createBuilder);
                        DetailsMessage2 details24 = (DetailsMessage2) BuilderAccess.instance(createBuilder);
                        if (label != null) {
                            details24.count |= 8;
                            details24.summary = label;
                        } else {
                            throw null;
                        }
                    }
                    PersistableBundle extras = payload.getDescription().getExtras();
                    // The sticker bit is set only when the extras hold that key as true; missing
                    // extras leave it unset.
                    if (extras != null && extras.getBoolean("com.google.android.inputmethod.content.IS_STICKER", false)) {
                        BuilderAccess.copyOnWrite(createBuilder);
                        DetailsMessage2 details25 = (DetailsMessage2) BuilderAccess.instance(createBuilder);
                        details25.count |= 16;
                        details25.enabled = true;
                    }
                    // Pairs the built message with a bridge derived from the payload, the current
                    // layout and the command listener.
                    return Pair.create(createBuilder.build(), new MediaPlayerBridge(this.payload).deriveWithCommand(((TextLayoutInfo) this.extra).getLayout(), (CommandListener2) this.owner));
                }
                throw null;
            }
            case 2: {
                // Any entry under the entity's key means it is still in use, so the entity is kept
                // and SUCCESS is returned.
                if (!((ImmutableList) result).isEmpty()) {
                    return Single.just(ActionResult.SUCCESS);
                }
                MediaEntity mediaEntity = (MediaEntity) this.payload;
                // A local entity is deleted only if the image source allows this identity its
                // local image url; otherwise the result is FAILURE code 20.
                if (mediaEntity.isLocal()) {
                    Identity identity2 = (Identity) this.extra;
                    String localImageUrl = mediaEntity.getLocalImageUrl();
                    if (!((ImageSource) this.owner).isAllowed(identity2, localImageUrl)) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                        builder.code = 20;
                        return Single.just(builder.build());
                    }
                }
                EntityQueries entityClient = (EntityQueries) this.source;
                EntityEditor editor = entityClient.getEditor();
                editor.delete(mediaEntity.getKey());
                // As in kind 0, a failed deletion becomes FAILURE code 5.
                Single voidTask = editor.clearAll().andThen(Single.just(ActionResult.SUCCESS));
                ActionResultBuilder builder2 = new ActionResultBuilder(ActionResult.FAILURE);
                builder2.code = 5;
                return voidTask.onErrorReturnItem(builder2.build());
            }
            case 3: {
                PlayerResponse playerResponse = (PlayerResponse) result;
                // Kinds 3 and 4 both build the playback, passing the logger held in source.
                return ((PlayerService) this.owner).createPlayback((PlaybackRequest) this.payload, (OnesieRequest) this.extra, playerResponse, (ActionLoggerInstance) this.source);
            }
            case 4: {
                PlayerResponse playerResponse2 = (PlayerResponse) result;
                return ((PlayerService) this.owner).createPlayback((PlaybackRequest) this.payload, (OnesieRequest) this.extra, playerResponse2, (ActionLoggerInstance) this.source);
            }
            default: {
                Throwable th = (Throwable) result;
                // When the flag is already set, the error passes through unchanged and no fallback
                // is tried.
                if (((AtomicBoolean) this.payload).get()) {
                    return ChainableTask.error(th);
                }
                ErrorBuilder2 builder3 = ClientErrorLoggable.builder();
                builder3.category = 21;
                builder3.type = 27;
                // Uses toString when the throwable has no message, so the logged text is never
                // null.
                String message = th.getMessage() != null ? th.getMessage() : th.toString();
                builder3.setMessage(message);
                builder3.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                ErrorEvent2 build = builder3.build();
                PlayerResponseCache fallbackController = (PlayerResponseCache) this.owner;
                // The listener is fetched from the provider on each failure, not held by this
                // object.
                ClientErrorListener clientErrorLogger = (ClientErrorListener) ((Provider) fallbackController.playbackPool).get();
                clientErrorLogger.onLoggable(build);
                StreamingEvent streamingEvent = new StreamingEvent();
                ((EventBus) fallbackController.scheduledExecutor).dispatch(streamingEvent);
                ActionLoggerInstance tracer = (ActionLoggerInstance) this.extra;
                // The tracer may be null; in that case only the error log and the event come
                // before the retry.
                if (tracer != null) {
                    tracer.logSwitch("sw_fb");
                    SharedUtil.recordTraceEvent(TraceEvent2.STREAMING_WATCH_PART_FALLBACK);
                }
                // Resubmits the original stream request through the cache's factory and returns
                // that result, with tracing attached, as the recovery.
                return fallbackController.attachTracing(((PlaybackRequestFactory) fallbackController.requestFactory).submitRequest((AbstractStreamRequest) this.source), tracer);
            }
        }
    }
}
