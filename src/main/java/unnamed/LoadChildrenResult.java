/*
 * Tracks one media-browser request for the children of a parent media id, from its arrival until
 * its result is sent. The constructor works out which calling package and media client the request
 * belongs to, fixes the media id to request, and logs a start trace plus a FormatInfo event.
 * sendResult delivers the first result to the browser connection and records completion,
 * impressions and promotions. Later calls only compare the new list with the first one.
 * AndroidAutoPatch reaches the request through the BrowseRequest methods and may rewrite or take
 * over each result. sendResult reads and writes sentTime and children while holding lock.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Pair;

import app.landadex.extension.music.patches.AndroidAutoPatch;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import androidx.media.MediaSessionManager.RemoteUserInfo;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// THIS IS A MUTABLE OBJECT that get sent to the Android Auto Extension
public final class LoadChildrenResult implements AndroidAutoPatch.BrowseRequest {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/results/LoadChildrenResult");

    public final MediaItemId parentMediaId;
    private final ResultCallback2 browserConnection;
    public final Bundle extras;
    public final RemoteUserInfo currentBrowserInfo;
    private final Lazy loggerProvider;
    private final Lazy serviceProvider;
    private final Lazy promotionProvider;
    private final Lazy searchProvider;
    private final Lazy experimentProvider;
    private final Clock5 clock;
    /**
     * The list handed to the browser on the first delivery. Later sendResult calls compare against
     * it and never replace it.
     */
    private List children;
    /**
     * Monitor held by sendResult, so two concurrent deliveries cannot both see sentTime as null
     * and both send.
     */
    private final Object lock;
    public final PackageName callingPackage;
    public final MediaBrowserPackageNameSource packageNameSource;
    public final String mediaClientName;
    public final MediaClientName mediaClient;
    public final MediaItemId requestedMediaId;
    public final boolean isRootRequest;
    /**
     * Each of these lazies runs its DispatchFunction on the first getValue and then reuses the
     * value.
     */
    public final kotlin.Lazy lazyCachedState;
    /**
     * Backs isForceRefreshEnabled, which toString also reads.
     */
    private final kotlin.Lazy lazyForceRefresh;
    /**
     * Backs getState.
     */
    private final kotlin.Lazy lazyChildrenState;
    /**
     * Null until the first result is sent. sendResult uses it to tell the first delivery from
     * repeats, and toString reports it as resultSent.
     */
    private Instant sentTime;
    /**
     * Latency trace for this request, opened in the constructor and fed every completion event.
     */
    private final ActionLoggerInstance loadTrace;
    /**
     * Arrival time; the first delivery measures its duration from here.
     */
    private final Instant startTime;

    public LoadChildrenResult(final Context context, final Clock5 clock, final Lazy loggerProvider, final Lazy searchProvider, final LatencyActionLoggerFactory actionLoggerFactory, final Lazy serviceProvider, final Lazy promotionProvider, final Lazy experimentProvider, final MediaBrowserAllowlist mediaBrowsingAllowlist, final SearchText searchText, final ConnectedClientController connectedClientController, final AbstractEventLogger logger, final FcmTokenStore mediaClientsStore, final MediaItemId parentMediaId, final ResultCallback2 browserConnection, final Bundle extras, final RemoteUserInfo currentBrowserInfo) {
        this.clock = clock;
        this.loggerProvider = loggerProvider;
        this.searchProvider = searchProvider;
        this.serviceProvider = serviceProvider;
        this.promotionProvider = promotionProvider;
        this.experimentProvider = experimentProvider;
        this.parentMediaId = parentMediaId;
        this.browserConnection = browserConnection;
        this.extras = extras;
        this.currentBrowserInfo = currentBrowserInfo;
        this.lock = new Object();
        // These lazies capture this before the remaining final fields are assigned. Their
        // functions run on first access, not here.
        this.lazyCachedState = kotlin.LazyKt.lazy(new DispatchFunction(this, 6));
        this.lazyChildrenState = kotlin.LazyKt.lazy(new DispatchFunction(this, 7));
        this.lazyForceRefresh = kotlin.LazyKt.lazy(new DispatchFunction(this, 8));
        // The getClass calls throughout act as null checks: a null value throws
        // NullPointerException at that point rather than later.
        final Instant instant = clock.getInstant();
        instant.getClass();
        this.startTime = instant;
        // The trace is marked started at once, so the start event precedes every event logged at
        // result time.
        final ActionLoggerInstance loadTraceTemp = actionLoggerFactory.createAndInit(79);
        loadTraceTemp.onEvent(PerformanceEvent.MEDIA_BROWSER_LOAD_CHILDREN_STARTED);
        this.loadTrace = loadTraceTemp;
        // Resolves the calling package and records where it came from. The steps are tried in
        // order: the current browser info's package if known, then the caller_package_name extra
        // if known, then the client type encoded in the parent id, then the parent id's media kind
        // if allowlisted, then the last connected browse client, and finally PlaybackType.INSTANCE
        // with source NONE.
        final Pair processCallingPackage;
        if (this.currentBrowserInfo != null && StreamingUtils.isKnownPlaybackType(currentBrowserInfo.getPackageName())) {
            processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(currentBrowserInfo.getPackageName()), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CURRENT_BROWSER_INFO);
        } else if (this.extras != null && this.extras.containsKey("com.google.android.apps.youtube.music.mediabrowser.caller_package_name")) {
            final String s = this.extras.getString("com.google.android.apps.youtube.music.mediabrowser.caller_package_name");
            String s2;
            // A present but null extra is treated as an empty string, which then goes through the
            // same isKnownPlaybackType test.
            if (s == null) {
                s2 = "";
            } else {
                s2 = s;
            }
            if (StreamingUtils.isKnownPlaybackType(s2)) {
                processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(s2), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_BUNDLE);
            } else {
                // An unrecognised extra falls back to the same media-id, allowlist and last-client
                // chain that is used when the extra is absent.
                final MediaClientName idType = MusicVideoUtils.getMediaIdType(parentMediaId);
                if (!idType.isUnknownClient()) {
                    processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(idType.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_MEDIA_ID);
                } else {
                    final MediaClientName mediaKind = StreamingUtils.findMediaKind(parentMediaId.value);
                    if (mediaBrowsingAllowlist.isClientAllowed(mediaKind)) {
                        processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(mediaKind.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_ROOT_MEDIA_ID);
                    } else {
                        // Last step before NONE: the client currently recorded as active, whose
                        // name is mapped to a package.
                        final MediaClientName lastConnectedBrowseClient = connectedClientController.getActiveClient();
                        lastConnectedBrowseClient.getClass();
                        if (!lastConnectedBrowseClient.isUnknownClient()) {
                            processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(lastConnectedBrowseClient.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_BROWSE_CLIENT);
                        } else {
                            processCallingPackage = new Pair<>(PlaybackType.INSTANCE, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE);
                        }
                    }
                }
            }
        } else {
            final MediaClientName idType2 = MusicVideoUtils.getMediaIdType(parentMediaId);
            if (!idType2.isUnknownClient()) {
                processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(idType2.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_MEDIA_ID);
            } else {
                final MediaClientName mediaKind2 = StreamingUtils.findMediaKind(parentMediaId.value);
                if (mediaBrowsingAllowlist.isClientAllowed(mediaKind2)) {
                    processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(mediaKind2.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_ROOT_MEDIA_ID);
                } else {
                    final MediaClientName lastConnectedBrowseClient2 = connectedClientController.getActiveClient();
                    lastConnectedBrowseClient2.getClass();
                    if (!lastConnectedBrowseClient2.isUnknownClient()) {
                        processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(lastConnectedBrowseClient2.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_BROWSE_CLIENT);
                    } else {
                        processCallingPackage = new Pair<>(PlaybackType.INSTANCE, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE);
                    }
                }
            }
        }
        final Object component1 = processCallingPackage.first;
        component1.getClass();
        this.callingPackage = (PackageName) component1;
        final Object component2 = processCallingPackage.second;
        component2.getClass();
        this.packageNameSource = (MediaBrowserPackageNameSource) component2;
        // The version name is looked up for the resolved package, so this has to follow package
        // resolution.
        final String versionName = connectedClientController.getVersionName(context, this.callingPackage.packageName);
        versionName.getClass();
        this.mediaClientName = versionName;
        // Picks the media client. When the package source is not a caller source, the client type
        // encoded in the parent id wins, then its media kind if allowlisted. Otherwise, or when
        // both fail, the browse root that mediaClientsStore resolves for the package is used. The
        // active client is the fallback when the package or that root is unknown. For example, a
        // non-caller source whose parent id carries a known client type uses that type, and the
        // store is never asked.
        MediaClientName parsedClientName;
        resolved: {
            if (!BrowseLogging.isCallerSource(this.packageNameSource)) {
                parsedClientName = MusicVideoUtils.getMediaIdType(parentMediaId);
                if (!parsedClientName.isUnknownClient()) {
                    break resolved;
                }
                parsedClientName = StreamingUtils.findMediaKind(parentMediaId.value);
                if (mediaBrowsingAllowlist.isClientAllowed(parsedClientName)) {
                    break resolved;
                }
            }
            // Short-circuit evaluation means resolveBrowseRoot is only called for a known package.
            if (this.callingPackage.isUnknown() || ((parsedClientName = mediaClientsStore.resolveBrowseRoot(this.callingPackage, extras)).isUnknownClient())) {
                parsedClientName = connectedClientController.getActiveClient();
                parsedClientName.getClass();
            }
        }
        this.mediaClient = parsedClientName;
        final ServiceHelper serviceHelper = (ServiceHelper) serviceProvider.get();
        serviceHelper.getClass();
        // Reports the start to ServiceHelper with the resolved client; logCompletion later makes
        // the same call with completion events.
        MusicVideoUtils.handleBrowserCallback(serviceHelper, this.mediaClient, parentMediaId, PerformanceEvent.MEDIA_BROWSER_LOAD_CHILDREN_STARTED);
        final String value = parentMediaId.value;
        MediaItemId requestedMediaId = parentMediaId;
        // The offline children root id is never requested as it is: a warning is logged and
        // OfflineRootInfo.VALUE is turned into the id to request instead. Any other parent id is
        // requested unchanged, and its value is also stored in searchText.text.
        if (Intrinsics.areEqual(parentMediaId, MediaItemId.OFFLINE_CHILDREN_ROOT_ID)) {
            ((GoogleLogger.Api) LoadChildrenResult.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/results/LoadChildrenResult$Companion", "createTransformedParentMediaId", 633, "LoadChildrenResult.kt")).log("problematic parentMediaId: OFFLINE_CHILDREN_ROOT_ID");
            requestedMediaId = GlUtil.toMediaId(OfflineRootInfo.VALUE);
        } else {
            searchText.text = value;
        }
        this.requestedMediaId = requestedMediaId;
        // A root request is one whose parent id maps to an allowlisted media kind. The warning
        // fires when the resolved client does not carry that same name.
        this.isRootRequest = mediaBrowsingAllowlist.isClientAllowed(StreamingUtils.findMediaKind(parentMediaId.value));
        if (this.isRootRequest && !this.mediaClient.hasName(parentMediaId.value)) {
            ((GoogleLogger.Api) LoadChildrenResult.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/results/LoadChildrenResult", "<init>", 227, "LoadChildrenResult.kt")).log("Root mediaId request being made by '%s' using parentMediaId (mediaClientName) '%s'", callingPackage, parentMediaId.value);
        }
        // Builds the FormatInfo for the load event. Each field write is preceded by copyOnWrite
        // and sets its presence bit in bitField0: 2 for the package name, 4 for the source, 8 for
        // the client rank, 0x10 for the caller-source flag and 1 for the media id.
        final GeneratedMessageLite.Builder formatInfoBuilder = FormatInfo.DEFAULT_INSTANCE.newBuilderForType();
        final String callingPackageName = this.callingPackage.packageName;
        BuilderAccess.copyOnWrite(formatInfoBuilder);
        final FormatInfo packageInfo = (FormatInfo) BuilderAccess.instance(formatInfoBuilder);
        packageInfo.bitField0 |= 2;
        packageInfo.callingPackageName = callingPackageName;
        BuilderAccess.copyOnWrite(formatInfoBuilder);
        final FormatInfo sourceInfo = (FormatInfo) BuilderAccess.instance(formatInfoBuilder);
        sourceInfo.packageNameSource = this.packageNameSource.number;
        sourceInfo.bitField0 |= 4;
        final int clientRank = this.mediaClient.getClientRank();
        BuilderAccess.copyOnWrite(formatInfoBuilder);
        final FormatInfo rankInfo = (FormatInfo) BuilderAccess.instance(formatInfoBuilder);
        // The rank is stored one lower than getClientRank returns, so a rank of 3 is logged as 2.
        rankInfo.mediaClientRank = clientRank - 1;
        rankInfo.bitField0 |= 8;
        final boolean callerSource = BrowseLogging.isCallerSource(this.packageNameSource);
        BuilderAccess.copyOnWrite(formatInfoBuilder);
        final FormatInfo callerInfo = (FormatInfo) BuilderAccess.instance(formatInfoBuilder);
        callerInfo.bitField0 |= 0x10;
        callerInfo.isCallerSource = callerSource;
        // A root parent is logged without a media id.
        if (!parentMediaId.isRoot()) {
            String value2;
            // With the flag off, the raw id string is logged. With it on, a parent whose proto has
            // bit 1 set is rebuilt with sourceKey cleared and that bit removed, then re-encoded,
            // so the logged id omits that field. A parent with no proto, or without that bit,
            // keeps its raw value.
            if (!((ExperimentFlags) experimentProvider.get()).getBooleanFlagSafe(51, 45850459L, false)) {
                value2 = parentMediaId.value;
            }
            else {
                final MediaItemProto mediaItemProto = parentMediaId.getMediaItemProto();
                if (mediaItemProto != null && (mediaItemProto.bitField0 & 0x1) != 0x0) {
                    final GeneratedMessageLite.Builder mediaItemProtoBuilder = mediaItemProto.toBuilder();
                    mediaItemProtoBuilder.getClass();
                    BuilderAccess.copyOnWrite(mediaItemProtoBuilder);
                    final MediaItemProto strippedProto = (MediaItemProto) BuilderAccess.instance(mediaItemProtoBuilder);
                    strippedProto.sourceKey = null;
                    strippedProto.bitField0 &= ~1;
                    value2 = GlUtil.toMediaId(MediaItemInfoCodecKt.encodeMediaItemInfo(ProtoUtils.buildMessage(mediaItemProtoBuilder))).value;
                }
                else {
                    value2 = parentMediaId.value;
                }
            }
            BuilderAccess.copyOnWrite(formatInfoBuilder);
            final FormatInfo mediaIdInfo = (FormatInfo) BuilderAccess.instance(formatInfoBuilder);
            mediaIdInfo.bitField0 |= 1;
            mediaIdInfo.mediaId = value2;
        }
        // The finished FormatInfo is set as field d of a ClientErrorEvent, with c set to 140, and
        // sent to the event logger.
        final ClientErrorEventBuilder defaultInstance = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        final FormatInfo build = (FormatInfo) formatInfoBuilder.build();
        BuilderAccess.copyOnWrite(defaultInstance);
        final ClientErrorEvent clientEvent = (ClientErrorEvent) BuilderAccess.instance(defaultInstance);
        build.getClass();
        clientEvent.d = build;
        clientEvent.c = 140;
        final GeneratedMessageLite build2 = defaultInstance.build();
        build2.getClass();
        final GeneratedMessageLite messageLite = build2;
        logger.logEvent((ClientErrorEvent) messageLite);
        // The trace also receives a browse event under its own action id, describing the resolved
        // package, source, client and parent id.
        this.loadTrace.onBrowseEvent(BrowseLogging.buildBrowseEvent(this.loadTrace.getActionId(), this.callingPackage, this.packageNameSource, this.mediaClient, parentMediaId, null));
    }

    /**
     * The first call runs the lazy function; later calls return the same MediaClientInfo.
     */
    public final MediaClientInfo getState() {
        final Object value = this.lazyChildrenState.getValue();
        return (MediaClientInfo)value;
    }

    /**
     * Each completion event goes both to this request's trace and to ServiceHelper, tagged with
     * the client and the original parentMediaId rather than requestedMediaId.
     */
    public final void logCompletion(final PerformanceEvent performanceEvent) {
        this.loadTrace.onEvent(performanceEvent);
        final ServiceHelper handleBrowserCallback = (ServiceHelper) this.serviceProvider.get();
        handleBrowserCallback.getClass();
        MusicVideoUtils.handleBrowserCallback(handleBrowserCallback, this.mediaClient, this.parentMediaId, performanceEvent);
    }

    /**
     * AndroidAutoPatch may replace the list. When loadHome returns true the patch has taken over,
     * so nothing is sent, logged or stored, and sentTime stays null.
     */
    public final void sendResult(final List list, final MediaItemData mediaItemData) {
        List handleBrowseResult = AndroidAutoPatch.handleBrowseResult(this, list);
        if (AndroidAutoPatch.loadHome(this, handleBrowseResult)) {
            return;
        }
        // Everything below runs under lock, so the send and the updates to sentTime and children
        // happen as one step.
        synchronized (this.lock) {
            final int mediaItemBinderSizeLimit = 419840;
            final int sampleSize = 10;
            // Truncates large results to what fits the size limit, estimated from the first items.
            if (handleBrowseResult != null && handleBrowseResult.size() > sampleSize) {
                // Only the first sampleSize items are measured. A parcelling failure counts that
                // item as 10 bytes, and the Parcel is recycled in finally on both paths.
                final Iterator iterator = CollectionsKt.take(handleBrowseResult, sampleSize).iterator();
                int n = 0;
                while (iterator.hasNext()) {
                    final MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) iterator.next();
                    final Parcel parcel = Parcel.obtain();
                    parcel.getClass();
                    int n3;
                    try {
                        mediaItem.writeToParcel(parcel, 0);
                        n3 = parcel.dataSize();
                    } catch (Exception e) {
                        MusicVideoUtils.logSendResult("getMediaItemSize() failed to parcel media item.", e);
                        n3 = 10;
                    } finally {
                        parcel.recycle();
                    }
                    n += n3;
                }
                // Worked example: if the ten sampled items total 20990 bytes, the average is 2099
                // and the limit allows 419840 / 2099 = 200 items, so a 250-item list is cut to its
                // first 200. Math.max(1, ...) keeps an average below one byte from dividing by
                // zero.
                final int max = Math.max(1, n / sampleSize);
                final int n4 = mediaItemBinderSizeLimit / max;
                if (n4 < handleBrowseResult.size()) {
                    MusicVideoUtils.logSendResult(SharedHelpers.concatIntPairParts(max, n4, "truncating to ", " items based on average size of ", " from first 10 items."), null);
                    handleBrowseResult = CollectionsKt.take(handleBrowseResult, n4);
                }
            }
            // First delivery, since sentTime is still null.
            if (this.sentTime == null) {
                // The list is sent even when it is null. A null or an empty result each logs its
                // own event before the normal COMPLETED event.
                this.browserConnection.sendResult(handleBrowseResult);
                if (handleBrowseResult == null) {
                    this.logCompletion(PerformanceEvent.MEDIA_BROWSER_LOAD_CHILDREN_RETURNED_NULL);
                }
                else if (handleBrowseResult.isEmpty()) {
                    this.logCompletion(PerformanceEvent.MEDIA_BROWSER_LOAD_CHILDREN_RETURNED_EMPTY);
                }
                this.logCompletion(PerformanceEvent.MEDIA_BROWSER_LOAD_CHILDREN_COMPLETED);
                // Records a NotificationTarget for this client and browser info on the item data.
                // patch_deliverBrowseItems passes null and skips this step.
                if (mediaItemData != null) {
                    mediaItemData.addRecipient(new NotificationTarget(this.mediaClient, this.currentBrowserInfo));
                }
                final Lazy experimentProvider = this.experimentProvider;
                // Impression logging, gated by an experiment flag. Each child's media id is looked
                // up, and an UnresolvedValue becomes a null entry, so list3 stays index-aligned
                // with the delivered children. A null result gives a null list3, and logging is
                // skipped.
                final boolean booleanFlagSafe = ((ExperimentFlags) experimentProvider.get()).getBooleanFlagSafe(19, 45791927L, false);
                boolean b = true;
                if (booleanFlagSafe) {
                    ArrayList list3;
                    if (handleBrowseResult != null) {
                        list3 = new ArrayList<>(handleBrowseResult.size());
                        for (MediaBrowserCompat.MediaItem mediaItem2 : (List<MediaBrowserCompat.MediaItem>) handleBrowseResult) {
                            final MediaItemId defaultEmptyValue = MediaItemId.EMPTY;
                            Object lookupMediaId = GlUtil.lookupMediaId(mediaItem2.getMediaId());
                            if (true == lookupMediaId instanceof UnresolvedValue) {
                                lookupMediaId = null;
                            }
                            list3.add((MediaItemId) lookupMediaId);
                        }
                    } else {
                        list3 = null;
                    }
                    final InteractionLogger interactionLogger = (InteractionLogger) this.searchProvider.get();
                    final MediaClientName mediaClient = this.mediaClient;
                    mediaClient.getClass();
                    // The InteractionLogger's lock is held for the whole block and released on
                    // both paths: the catch unlocks before rethrowing, and the unlock after the
                    // try covers normal completion.
                    final Lock lock = interactionLogger.lock;
                    lock.lock();
                    if (list3 != null) {
                        try {
                            list3.size();
                            if (mediaItemData != null) {
                                // Item data matching the client takes the root path. Only when it
                                // has no logging element are the pages matching the children
                                // logged as a screen with impressions under its page VE type, and
                                // each is then marked shown.
                                if (mediaItemData.matchesMediaId(mediaClient)) {
                                    if (!mediaItemData.matchesMediaId(mediaClient)) {
                                        ((GoogleLogger.Api)InteractionLogger.LOG.atInfo().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "handleRootMediaItemDataGetChildrenFulfillment", 316, "InteractionLogger.kt")).log("Invalid handleRootMediaItemDataGetChildrenFulfillment()");
                                    }
                                    else if (mediaItemData.getLoggingElement() == null) {
                                        final List filterMatchingPages = MusicRendererUtils.filterMatchingPages(mediaItemData, list3);
                                        final VeType veType = mediaItemData.getLoggingEvent();
                                        if (veType == null) {
                                            ((GoogleLogger.Api)InteractionLogger.LOG.atInfo().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "handleRootMediaItemDataGetChildrenFulfillment", 331, "InteractionLogger.kt")).log("pageVeType is null");
                                        }
                                        else {
                                            interactionLogger.logScreenWithImpressions(veType, null, mediaItemData, filterMatchingPages, mediaClient);
                                            final Iterator iterator3 = ((IndexedList) filterMatchingPages).listIterator(0);
                                            while (iterator3.hasNext()) {
                                                interactionLogger.logShown((MediaItemData) iterator3.next());
                                            }
                                        }
                                    }
                                }
                                else {
                                    // Otherwise the data is handled as a click into a child. The
                                    // screen is shown if it is not current. The click is logged
                                    // only when metadata exists and the screen is current. The
                                    // matching pages are marked shown in every case.
                                    if (!interactionLogger.isCurrentScreen(mediaItemData)) {
                                        interactionLogger.showScreenAndLogImpressions(mediaItemData, mediaClient);
                                    }
                                    final List filterMatchingPages2 = MusicRendererUtils.filterMatchingPages(mediaItemData, list3);
                                    final ElementInfo loggingMetadata = mediaItemData.getLoggingMetadata();
                                    if (loggingMetadata == null) {
                                        ((GoogleLogger.Api)InteractionLogger.LOG.atInfo().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "handleBrowseClick", 251, "InteractionLogger.kt")).log("logClick: ve is null: %s", mediaItemData.mediaId);
                                    }
                                    else if (!interactionLogger.isCurrentScreen(mediaItemData)) {
                                        ((GoogleLogger.Api)InteractionLogger.LOG.atInfo().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "handleBrowseClick", 256, "InteractionLogger.kt")).log("logClick: incorrect screen: %s", mediaItemData.mediaId);
                                    }
                                    else {
                                        // b starts true and turns false when there is no page VE
                                        // type, so logGestureClick is told whether a new screen
                                        // with impressions follows.
                                        final VeType veType2 = mediaItemData.getLoggingEvent();
                                        if (veType2 == null) {
                                            b = false;
                                        }
                                        interactionLogger.logGestureClick(loggingMetadata, b);
                                        if (b) {
                                            final VisibilityState2 loggingRoot = mediaItemData.getLoggingRoot();
                                            mediaItemData.getLoggingElement();
                                            final Triggerable buildCommandWithMetadata = MusicRendererUtils.buildCommandWithMetadata(loggingRoot, loggingMetadata, null, false);
                                            interactionLogger.logScreenWithImpressions(veType2, buildCommandWithMetadata, mediaItemData, filterMatchingPages2, mediaClient);
                                            interactionLogger.getCurrentScreen();
                                        }
                                    }
                                    final Iterator iterator4 = ((IndexedList) filterMatchingPages2).listIterator(0);
                                    while (iterator4.hasNext()) {
                                        interactionLogger.logShown((MediaItemData) iterator4.next());
                                    }
                                }
                            }
                        }
                        catch (Throwable t2) {
                            lock.unlock();
                            throw t2;
                        }
                    }
                    lock.unlock();
                }
                // Promotion tracking, gated by another flag. Each child whose extras carry
                // IS_PROMOTION as true and that has a non-empty media id is passed to the
                // promotion provider along with this client.
                if (((ExperimentFlags)experimentProvider.get()).getBooleanFlagSafe(6, 45680102L, false) && handleBrowseResult != null) {
                    for (MediaBrowserCompat.MediaItem mediaItem3 : (List<MediaBrowserCompat.MediaItem>) handleBrowseResult) {
                        final Bundle extras = mediaItem3.getDescription().getExtras();
                        if (extras != null && extras.getBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_PROMOTION", false)) {
                            final String mediaId = mediaItem3.getMediaId();
                            if (mediaId != null && mediaId.length() != 0) {
                                ((ReSubscription) this.promotionProvider.get()).update(this.mediaClient, mediaId);
                            }
                        }
                    }
                }
                // sentTime and children are set only after all the delivery work; from then on,
                // later calls take the comparison branch.
                final Instant instant = this.clock.getInstant();
                final Instant sentTime = this.sentTime = instant;
                this.children = handleBrowseResult;
                if (sentTime == null) {
                    ((GoogleLogger.Api)LoadChildrenResult.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/results/LoadChildrenResult", "logCompletion$<anonymous>", 387, "LoadChildrenResult.kt")).log("MBS: LoadChildrenResult.logCompletion() called before sentTime was set.");
                }
                else {
                    // Measures the time from arrival to this delivery, then logs the delivered
                    // children.
                    final Duration between = Duration.between(this.startTime, instant);
                    between.getClass();
                    between.toMillis();
                    BrowseLogging.logResults(this.children);
                }
            }
            else {
                // Repeat delivery: nothing is sent to the browser again. The new list counts as
                // changed when it differs from the first one in nullness, in size, or in any media
                // id at the same index. For example, [a, b] followed by [a, c] differs at index 1.
                // Two null lists count as unchanged.
                final List children2 = this.children;
                boolean changed;
                if (children2 == null) {
                    changed = handleBrowseResult != null;
                }
                else if (handleBrowseResult != null && children2.size() == handleBrowseResult.size()) {
                    changed = false;
                    final int size = children2.size();
                    for (int int2 = 0; int2 < size; int2++) {
                        final String a2 = ((MediaBrowserCompat.MediaItem) children2.get(int2)).getMediaId();
                        if (!Intrinsics.areEqual(a2, ((MediaBrowserCompat.MediaItem) handleBrowseResult.get(int2)).getMediaId())) {
                            changed = true;
                            break;
                        }
                    }
                }
                else {
                    changed = true;
                }
                // A change reapplies the visual state for the parent id and logs
                // GET_CHILDREN_COMPLETED. children is not updated here, so every later call still
                // compares against the first list.
                if (changed) {
                    ((VisualStateStore) this.loggerProvider.get()).applyVisualState(this.parentMediaId);
                    this.logCompletion(PerformanceEvent.MEDIA_BROWSER_GET_CHILDREN_COMPLETED);
                    if (handleBrowseResult != null) {
                        handleBrowseResult.size();
                    }
                }
            }
        }
    }

    /**
     * Computed once by the lazy. toString calls this method, so printing the request triggers that
     * computation.
     */
    public final boolean isForceRefreshEnabled() {
        return (Boolean) this.lazyForceRefresh.getValue();
    }

    /**
     * Returns requestedMediaId, which differs from parentMediaId only for the offline children
     * root.
     */
    @Override
    public final String patch_getRequestedMediaId() {
        return requestedMediaId.value;
    }

    /**
     * Delivery from the patch side runs the same sendResult path without item data, so there is no
     * notification target and no impression logging.
     */
    @Override
    public final void patch_deliverBrowseItems(List list) {
        sendResult(list, null);
    }

    /**
     * Exposes the underlying connection only for a BrowserConnectionCallback; any other
     * ResultCallback2 yields null.
     */
    @Override
    public final Object patch_getBrowserConnection() {
        return browserConnection instanceof BrowserConnectionCallback
                ? ((BrowserConnectionCallback) browserConnection).connection
                : null;
    }

    /**
     * resultSent is derived from sentTime, read here without taking lock.
     */
    @Override
    public final String toString() {
        final boolean forceRefreshEnabled = this.isForceRefreshEnabled();
        final Instant sentTime = this.sentTime;
        final boolean b = sentTime != null;
        return "LoadChildrenResult(parentMediaId=" + this.parentMediaId.value + ", callingPackageName=" + this.callingPackage.packageName + ", mediaClientName=" + this.mediaClient.name + ", isForceRefreshEnabled=" + forceRefreshEnabled + ", resultSent=" + b + ')';
    }
}
