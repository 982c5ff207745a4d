/*
 * Bundles unrelated deferred tasks behind one Runnable. Each constructor puts its arguments into
 * the primary, secondary and tertiary slots in its own arrangement, and run casts the slots back
 * according to caseId, so a caller must pair each constructor with a matching id or the casts
 * fail. The branches send an attestation request, report HDR support, send a stats ping, apply a
 * track change, remove a drag overlay, dispatch measurement data, release an AudioTrack, or cache
 * a rehydrated browse response and clear its pending entry. Every case returns inside the switch
 * except case 0, which falls through to the browse handling after it.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.flogger.StackSize;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ByteString;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

// Runs one of several small tasks; caseId selects which one and how the three
// object slots and the flag are interpreted.
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Ids with no case of their own go to the default attestation branch.
     */
    private final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Its meaning depends on caseId: the HDR capability in case 7, skip-the-flush in case 1,
     * drop-the-parcel in cases 2 to 4, and the expected caching outcome in case 0.
     */
    public final boolean flag;

    /**
     * The argument order differs from the field order: tertiary comes first, secondary second and
     * primary fourth.
     */
    public MultiTaskRunnable2(Object tertiary, Object secondary, boolean flag, Object primary, int n) {
        this.caseId = n;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.flag = flag;
        this.primary = primary;
    }

    /**
     * Used by the default branch, with the client in primary, the identity in secondary and the
     * optional token in tertiary.
     */
    public MultiTaskRunnable2(AttestationClient attestationClient, Identity identity, String string, boolean bl, int n) {
        this.caseId = n;
        this.primary = attestationClient;
        this.secondary = identity;
        this.tertiary = string;
        this.flag = bl;
    }

    @Override
    public void run() {
        switch (this.caseId) {
            default: {
                AttestationClient clientInfo = (AttestationClient)this.primary;
                // Attestation starts again when there is no config, the config is disabled or the
                // client info has expired; only otherwise is a request built from the current
                // session.
                if (clientInfo.attestationConfig == null || !clientInfo.attestationConfig.enabled || clientInfo.clientInfo.isExpired()) {
                    clientInfo.startAttestation((Identity)this.secondary);
                    return;
                }
                boolean bl = this.flag;
                String string = (String)this.tertiary;
                // With a retry policy, the request becomes a lazy item carrying the identity id,
                // the token and the flag, takes a request id from the host's queue and is enqueued
                // there, and the protobuf path below is skipped.
                if (clientInfo.retryPolicy != null) {
                    ValueSupplier valueSupplier = new ValueSupplier((AttestationClient)this.primary, 4);
                    int defaultPriority = RequestSettings.defaultPriority;
                    Timeout delayTier = TimingTable.defaultTier;
                    AbstractLazyItem lazyItem = new SupplierLazyItem(valueSupplier, delayTier, clientInfo.retryPolicy);
                    lazyItem.label = ((Identity)this.secondary).getId();
                    lazyItem.tag = string;
                    lazyItem.visible = bl;
                    DelayedEventHandle queue = lazyItem.host.queue;
                    lazyItem.requestId = queue.nextRequestId();
                    queue.enqueue(lazyItem);
                    return;
                }
                // A TitledEntry gets sessionId as its description and encryptedVideoId as its
                // title and becomes the payload of an AttestationEnvelope of kind 1. The envelope
                // is then serialized into the request's payload.
                GeneratedMessageLite.Builder messageBuilder = AttestationEnvelope.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder protoBuilder = TitledEntry.DEFAULT_INSTANCE.newBuilderForType();
                String string2 = clientInfo.sessionId;
                // copyOnWrite is called before every direct write through instance, so each write
                // goes to the builder's own copy of the message.
                BuilderAccess.copyOnWrite(protoBuilder);
                TitledEntry titledEntry = (TitledEntry)BuilderAccess.instance(protoBuilder);
                // count serves as the presence bitmask here: bit 2 marks description as set and
                // bit 1 marks title as set.
                titledEntry.count |= 2;
                titledEntry.description = string2;
                String string3 = clientInfo.encryptedVideoId;
                BuilderAccess.copyOnWrite(protoBuilder);
                TitledEntry titledEntry2 = (TitledEntry)BuilderAccess.instance(protoBuilder);
                titledEntry2.count |= 1;
                titledEntry2.title = string3;
                BuilderAccess.copyOnWrite(messageBuilder);
                AttestationEnvelope attestationEnvelope = (AttestationEnvelope)BuilderAccess.instance(messageBuilder);
                TitledEntry titledEntry3 = (TitledEntry)protoBuilder.build();
                // getClass() serves only to throw NullPointerException if the built entry is null.
                titledEntry3.getClass();
                attestationEnvelope.payload = titledEntry3;
                attestationEnvelope.kind = 1;
                AttestationEnvelope attestationEnvelope2 = (AttestationEnvelope)messageBuilder.build();
                DelayedEventHandle presenceNotifyRetryPolicy = clientInfo.config;
                GeneratedMessageLite.Builder messageBuilder2 = AttestationRequest.DEFAULT_INSTANCE.newBuilderForType();
                // The request carries the envelope bytes (bit 4), the fixed type string (bit 2),
                // the identity id as key (bit 0x10), the token (bit 0x80) and the flag as enabled
                // (bit 0x100).
                ByteString byteBlob = attestationEnvelope2.toByteString();
                BuilderAccess.copyOnWrite(messageBuilder2);
                AttestationRequest attestationRequest = (AttestationRequest)BuilderAccess.instance(messageBuilder2);
                attestationRequest.bitField |= 4;
                attestationRequest.payload = byteBlob;
                BuilderAccess.copyOnWrite(messageBuilder2);
                AttestationRequest attestationRequest2 = (AttestationRequest)BuilderAccess.instance(messageBuilder2);
                attestationRequest2.bitField |= 2;
                attestationRequest2.type = "attestation";
                String string4 = ((Identity)this.secondary).getId();
                BuilderAccess.copyOnWrite(messageBuilder2);
                AttestationRequest attestationRequest3 = (AttestationRequest)BuilderAccess.instance(messageBuilder2);
                attestationRequest3.bitField |= 0x10;
                attestationRequest3.key = string4;
                // A null or empty token leaves the token field and its 0x80 bit unset.
                if (!TextUtils.isEmpty(string)) {
                    BuilderAccess.copyOnWrite(messageBuilder2);
                    AttestationRequest attestationRequest4 = (AttestationRequest)BuilderAccess.instance(messageBuilder2);
                    string.getClass();
                    attestationRequest4.bitField |= 0x80;
                    attestationRequest4.token = string;
                }
                BuilderAccess.copyOnWrite(messageBuilder2);
                AttestationRequest attestationRequest5 = (AttestationRequest)BuilderAccess.instance(messageBuilder2);
                attestationRequest5.bitField |= 0x100;
                attestationRequest5.enabled = bl;
                // The finished request is turned back into a builder before it is passed to
                // enqueueLegacy on the client's config.
                presenceNotifyRetryPolicy.enqueueLegacy(((AttestationRequest)messageBuilder2.build()).toBuilder());
                return;
            }
            case 7: {
                // bl ends true only when flag is set and some element of setElements or
                // addElements has a playable stream in the controller's session. With flag false
                // no element is checked. The break leaves only the first loop, so the second loop
                // still runs after a match, which cannot turn bl back to false.
                boolean bl = false;
                if (this.flag) {
                    UiElementTree modelArray = (UiElementTree)this.secondary;
                    StreamSession cache = ((StreamSelectionController)this.tertiary).session;
                    Iterator iterator = modelArray.setElements.iterator();
                    while (iterator.hasNext()) {
                        if (StreamSelectionController.hasPlayableStream((DrmSecurityLevelAction)iterator.next(), cache)) {
                            bl = true;
                            break;
                        }
                    }
                    Iterator iterator2 = modelArray.addElements.iterator();
                    while (iterator2.hasNext()) {
                        if (StreamSelectionController.hasPlayableStream((DrmSecurityLevelAction)iterator2.next(), cache)) {
                            bl = true;
                            break;
                        }
                    }
                }
                SelectionReason reason = SelectionReason.ABR;
                ((AnalyticsLogger)this.primary).setHdrSupport(this.flag, bl);
                return;
            }
            case 8: {
                // Kind is set to 2 here, so the kind test below always passes and the header move
                // depends only on flag and on the parameter being present.
                PingRequestSpec pingRequestSpec = new PingRequestSpec(2, "vss");
                UriQueryBuilder uriQueryBuilder = (UriQueryBuilder)this.secondary;
                String string = uriQueryBuilder.getValue("dummy_test");
                // For example, with flag set and dummy_test present, the value leaves the URI and
                // is sent as a single header; otherwise the query is sent unchanged.
                if (this.flag && pingRequestSpec.kind == 2 && string != null) {
                    // Send the test parameter as a header on a copy of the query instead of in the URI
                    uriQueryBuilder = new UriQueryBuilder(uriQueryBuilder);
                    uriQueryBuilder.removeParam("dummy_test");
                    pingRequestSpec.headers = Params.single("dummy_test", string);
                }
                // When the parameter was moved, the URI is built from the copy, so the builder
                // held in secondary is left untouched.
                pingRequestSpec.setUri(uriQueryBuilder.build());
                pingRequestSpec.deferrable = true;
                pingRequestSpec.config = (JobOptions)this.primary;
                PlaybackBufferSession playbackBufferSession = (PlaybackBufferSession)this.tertiary;
                // The buffer session in tertiary supplies the retry policy, the tag, the network
                // client and the endpoint, and it is also handed to the result callback.
                pingRequestSpec.retryPolicy = playbackBufferSession.retryPolicy;
                pingRequestSpec.tag = playbackBufferSession.tag;
                pingRequestSpec.setReason(NetworkRequestType.HTTP_PING_VIDEO_STATS_2_CLIENT);
                PingResultCallback pingResultCallback = new PingResultCallback(this.tertiary, 2);
                playbackBufferSession.networkClient.send(playbackBufferSession.endpoint, pingRequestSpec, pingResultCallback);
                return;
            }
            case 6: {
                // The follow-up event task is wrapped at once but runs only at the end, and only
                // if a controller exists and the computed selection is non-empty.
                Runnable runnable = RunnableWrapper.wrap(new EventDispatchTask(this.secondary, this.tertiary, 18));
                SabrPlaybackController2 sabrPlaybackController2 = (SabrPlaybackController2)this.primary;
                // computeSelection is evaluated before the null check on the controller, so it
                // runs even when the branch returns early.
                boolean bl = sabrPlaybackController2.computeSelection().isEmpty();
                PlaybackController playbackController = sabrPlaybackController2.playbackController;
                if (playbackController == null) return;
                if (this.flag) {
                    // With flag set, video buffers are cleared with the reason track_change before
                    // the new formats are applied.
                    sabrPlaybackController2.clearBuffers(TrackType.TRACK_TYPE_VIDEO, "track_change");
                }
                // Media capabilities are applied only when the session's feature flag is enabled,
                // and always before the selected formats are set.
                if (sabrPlaybackController2.playbackSession.featureFlags.isEnabled()) {
                    sabrPlaybackController2.applyMediaCapabilities(playbackController);
                }
                playbackController.setSelectedVideoFormats(sabrPlaybackController2.playbackSession.getStreamState().getFormats());
                if (bl) return;
                runnable.run();
                return;
            }
            // The overlay is removed and the controller's reference to it cleared whatever the
            // flag; the drag value reaches the owner only when flag is set.
            case 5: {
                ((OverlayFrameLayout)this.secondary).removeOverlay();
                ((ThumbnailDragController)this.tertiary).overlay = null;
                if (!this.flag) return;
                ((ThumbnailDragController)this.tertiary).owner.notifyChanged(((DragEvent)this.primary).value);
                return;
            }
            case 4: {
                MeasurementService measurementService = ((EventTaskRunner)this.tertiary).remoteService;
                // Without a connected service the data is dropped with a warning; otherwise it is
                // dispatched and the runner is flushed.
                if (measurementService == null) {
                    ((MeasurementHost)this.tertiary).getLogger().warningLogger.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                ((EventTaskRunner)this.tertiary).dispatch(measurementService, this.flag ? null : (AbstractSafeParcelable)this.primary, (ParcelableRecord)this.secondary);
                ((EventTaskRunner)this.tertiary).flush();
                return;
            }
            case 3: {
                MeasurementService measurementService = ((EventTaskRunner)this.tertiary).remoteService;
                if (measurementService == null) {
                    ((MeasurementHost)this.tertiary).getLogger().warningLogger.log("Discarding data. Failed to send event to service");
                    return;
                }
                ((EventTaskRunner)this.tertiary).dispatch(measurementService, this.flag ? null : (AbstractSafeParcelable)this.primary, (ParcelableRecord)this.secondary);
                ((EventTaskRunner)this.tertiary).flush();
                return;
            }
            case 2: {
                // Here the runner sits in primary and the parcel in tertiary, the reverse of the
                // layout in cases 3 and 4.
                MeasurementService measurementService = ((EventTaskRunner)this.primary).remoteService;
                if (measurementService == null) {
                    ((MeasurementHost)this.primary).getLogger().warningLogger.log("Discarding hashed user data. Failed to send to service");
                    return;
                }
                ((EventTaskRunner)this.primary).dispatch(measurementService, true == this.flag ? null : (AbstractSafeParcelable)this.tertiary, (ParcelableRecord)this.secondary);
                ((EventTaskRunner)this.primary).flush();
                return;
            }
            case 1: {
                // The AudioTrack is flushed before release unless flag is set, in which case it is
                // only released.
                try {
                    if (!this.flag) {
                        ((AudioTrack)this.secondary).flush();
                    }
                    ((AudioTrack)this.secondary).release();
                }
                finally {
                    // The finally block runs even if flush or release throws, so the listener
                    // notification and the reference count update still happen.
                    Handler handler = (Handler)this.primary;
                    // The listener task is posted only while the handler's looper thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostedTask(this.tertiary, 11, null));
                    }
                    // The shared executor is shut down once its last user is released
                    synchronized (SharedExecutor.lock) {
                        // Each release decrements refCount under the lock; for example, with two
                        // users the first release leaves 1 and the second reaches 0, which shuts
                        // down the executor and clears the shared field.
                        if (--SharedExecutor.refCount == 0) {
                            ScheduledExecutorService executor = SharedExecutor.executor;
                            executor.shutdown();
                            SharedExecutor.executor = null;
                        }
                    }
                }
                return;
            }
            // Case 0 leaves the switch and runs the browse-response handling below.
            case 0: 
        }
        // The network response is serialized and rehydrated by the codec, and the cache key is the
        // same URL that BrowseRequestFunction uses in pendingRequests.
        byte[] byArray = ((ResponseWrapper)this.primary).response.toByteArray();
        PersistentBrowseService persistentBrowseService = (PersistentBrowseService)this.secondary;
        StatusOr statusOr = ((ProtoServiceProvider)persistentBrowseService.serviceProvider.get()).codec().rehydrateResponse(byArray);
        String string = UiHelpers3.buildBrowseUrl((BrowseRequest)this.tertiary);
        try {
            if (statusOr.hasValue) {
                boolean bl;
                byte[] byArray2 = (byte[])statusOr.value;
                // A successful status with a null value falls back to the original network bytes.
                if (byArray2 == null) {
                    byArray2 = byArray;
                }
                bl = persistentBrowseService.cacheStore.put(string, (BrowseResponse)MessageAccess.parseFrom(BrowseResponse.DEFAULT_INSTANCE, byArray2));
                // flag holds the expected caching result; a mismatch either way is only logged as
                // a warning, and nothing else reacts to it.
                if (this.flag != bl) {
                    ((GoogleLogger.Api)((GoogleLogger.Api)PersistentBrowseService.logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/browse/PersistentBrowseService", "processNetworkResponse", 534, "PersistentBrowseService.java")).log(bl ? "Successfully cached BrowseResponse, but expected to fail." : "Failed to cache BrowseResponse, but expected to succeed.");
                }
            } else {
                ((GoogleLogger.Api)((GoogleLogger.Api)((GoogleLogger.Api)PersistentBrowseService.logger.atInfo()).withStackTrace(StackSize.LARGE)).withInjectedLogSite("com/google/android/apps/youtube/music/browse/PersistentBrowseService", "processNetworkResponse", 544, "PersistentBrowseService.java")).log("Hydration has failed.");
            }
        }
        catch (ParseFailure unparseableInputException) {
            // A ParseFailure is logged at info level, and the pending entry is still removed after
            // it.
            SharedHelpers.logDebugWithCause(((GoogleLogger.Api)PersistentBrowseService.logger.atInfo()).withStackTrace(StackSize.MEDIUM), "IllegalArgumentException from rehydrated Browse response.", "com/google/android/apps/youtube/music/browse/PersistentBrowseService", "processNetworkResponse", 540, "PersistentBrowseService.java", unparseableInputException);
        }
        // Removing the URL lets the next BrowseRequestFunction call for it start a new fetch
        // instead of reusing this finished future.
        persistentBrowseService.pendingRequests.remove(string);
    }

    /**
     * Used by case 0, with the response wrapper in primary, the service in secondary and the
     * request in tertiary; flag is the expected caching result.
     */
    public MultiTaskRunnable2(PersistentBrowseService persistentBrowseService, ResponseWrapper playbackResponse, BrowseRequest browseRequest, boolean bl, int n) {
        this.caseId = n;
        this.secondary = persistentBrowseService;
        this.primary = playbackResponse;
        this.tertiary = browseRequest;
        this.flag = bl;
    }

    /**
     * Used by cases 3 and 4, with the runner in tertiary, the record in secondary and the parcel
     * in primary.
     */
    public MultiTaskRunnable2(EventTaskRunner eventTaskRunner, ParcelableRecord parcelableRecord, boolean bl, AbstractSafeParcelable parcelableBase, int n) {
        this.caseId = n;
        this.secondary = parcelableRecord;
        this.flag = bl;
        this.primary = parcelableBase;
        this.tertiary = eventTaskRunner;
    }

    /**
     * Used by case 2, with the runner in primary and the user data in tertiary.
     */
    public MultiTaskRunnable2(EventTaskRunner eventTaskRunner, ParcelableRecord parcelableRecord, boolean bl, UserDataParcel userDataParcel, int n) {
        this.caseId = n;
        this.primary = eventTaskRunner;
        this.secondary = parcelableRecord;
        this.flag = bl;
        this.tertiary = userDataParcel;
    }

    /**
     * Used by case 5, with the overlay layout in secondary, the drag controller in tertiary and
     * the drag event in primary.
     */
    public MultiTaskRunnable2(OverlayFrameLayout overlayFrameLayout, ThumbnailDragController thumbnailDragController, boolean bl, DragEvent dragEvent, int n) {
        this.caseId = n;
        this.secondary = overlayFrameLayout;
        this.tertiary = thumbnailDragController;
        this.flag = bl;
        this.primary = dragEvent;
    }

    /**
     * Used by case 6, with the controller in primary and the listener and format selection in
     * secondary and tertiary for the follow-up event task.
     */
    public MultiTaskRunnable2(TrackChangeListener trackChangeListener, SabrPlaybackController2 sabrPlaybackController2, boolean bl, FormatSelection formatSelection, int n) {
        this.caseId = n;
        this.secondary = trackChangeListener;
        this.primary = sabrPlaybackController2;
        this.flag = bl;
        this.tertiary = formatSelection;
    }

    /**
     * Used by case 1, with the handler in primary, the AudioTrack in secondary and the listener in
     * tertiary; flag true skips the flush.
     */
    public MultiTaskRunnable2(boolean bl, AudioTrack audioTrack, Handler handler, AudioTrackListener audioTrackListener, int n) {
        this.caseId = n;
        this.flag = bl;
        this.secondary = audioTrack;
        this.primary = handler;
        this.tertiary = audioTrackListener;
    }
}
