/*
 * Records visual-element logging for a media browser tree. It opens a logging screen at an item's
 * screen-eligible ancestor, logs impressions for that ancestor's children recursively, and logs
 * shown, click and playback events against that screen. After each screen it dispatches an
 * attribution event that carries the screen id. The VE logger and the attribution event factory
 * are fetched from Lazy providers on each use. Each MediaItemData's own lock guards its logging
 * state while elements are built, and the instance lock serialises click, playback and command
 * creation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;

public final class InteractionLogger {
    /**
     * Shared helper whose findFirstScreenEligibleParent chooses the item that roots a new screen
     * in showScreenAndLogImpressions.
     */
    public static final MusicRendererUtils defaultVeHelper = new MusicRendererUtils(0);
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger");
    private final Lazy veLoggerProvider;
    /**
     * Held for the whole body of logClickForMediaItemData, logPlaybackStarted and
     * createInitiatePlaybackCommand. The screen and impression methods do not take it themselves.
     */
    public final ReentrantLock lock;
    private final Lazy attributionProvider;

    public InteractionLogger(Lazy veLoggerProvider, Lazy attributionProvider) {
        this.veLoggerProvider = veLoggerProvider;
        this.attributionProvider = attributionProvider;
        this.lock = new ReentrantLock();
    }

    /**
     * Fetches the VE logger from its Lazy provider and casts it. Every logging call in this class
     * goes through here.
     */
    private final VisibilityState getVeLogger() {
        Object value = this.veLoggerProvider.get();
        return (VisibilityState)value;
    }

    /**
     * Opens a new screen rooted at the item's first screen-eligible ancestor and logs that
     * ancestor's children. It then logs the items on the path from that ancestor down to the item
     * as shown. A null logging root only produces a severe log and processing goes on. A request
     * for the screen that is already current returns before anything is logged.
     */
    public final void showScreenAndLogImpressions(MediaItemData mediaItemData, MediaClientName mediaClientName) {
        VisibilityState2 loggingRoot = mediaItemData.getLoggingRoot();
        if (loggingRoot == null) {
            ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "showScreenAndLogImpressions", 201, "InteractionLogger.kt")).log("Screen show request for null veScreen: %s", mediaItemData.mediaId);
        }
        MusicRendererUtils veHelper = InteractionLogger.defaultVeHelper;
        // hasSameText compares the current screen with the item's logging root. A match means the
        // screen is already open, so repeated calls for an item on the open screen log nothing
        // new.
        if (MusicRendererUtils.hasSameText(this.getCurrentScreen(), loggingRoot)) {
            ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "showScreenAndLogImpressions", 205, "InteractionLogger.kt")).log("Screen show request for current screen: %s", mediaItemData.mediaId);
            return;
        }
        // The screen is rooted at this ancestor, not at the item itself. The item is reached later
        // through logImpressionsToAncestor.
        MediaItemData screenParent = veHelper.findFirstScreenEligibleParent(mediaItemData);
        VeType pageVeType;
        if (screenParent != null) {
            pageVeType = screenParent.getLoggingEvent();
        }
        else {
            pageVeType = null;
        }
        // With no screen-eligible parent, or with a parent that has no logging event, no screen
        // can be created, so the method stops after the severe log.
        if (pageVeType == null) {
            ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "showScreenAndLogImpressions", 214, "InteractionLogger.kt")).log("Missing root page for mediaItemData: %s", mediaItemData.mediaId);
            return;
        }
        // A command with no root, element or base command. It is passed on only as the navigation
        // command for createScreen.
        final CommandProto command = MusicRendererUtils.buildCommandWithMetadata(null, null, null, false);
        List children = screenParent.getChildren();
        // A parent with no children gets an empty list, so the screen and its root are still
        // logged, just with no impressions.
        if (children == null) {
            children = kotlin.collections.EmptyList.INSTANCE;
        }
        this.logScreenWithImpressions(pageVeType, command, screenParent, children, mediaClientName);
        this.getCurrentScreen();
        // Logs shown events for the items between screenParent and mediaItemData, ancestors first,
        // ending with the item itself.
        this.logImpressionsToAncestor(mediaItemData, screenParent);
    }

    public final VisibilityState2 getCurrentScreen() {
        return this.getVeLogger().getCurrentScreen();
    }

    /**
     * Runs in a fixed order: prepareScreen, createScreen, logRoot, commitScreen, logShown for the
     * root, then impressions for each item in list. Child impressions use the screen and root
     * element built here as their parent.
     */
    public final void logScreenWithImpressions(VeType pageVeType, CommandProto command, MediaItemData root, List list, MediaClientName mediaClientName) {
        this.getVeLogger().prepareScreen();
        final VisibilityState2 screen = this.getVeLogger().createScreen(pageVeType, SurfaceMode.MEDIA_CLIENT, command);
        final Lock rootLock = root.lock;
        rootLock.lock();
        LoggableElement content;
        // The root's lock is held only while its event is read and browseModel and presenter are
        // written. logImpressionsForItem later reads presenter under the same lock.
        try {
            VeType rootVeType = root.getLoggingEvent();
            if (rootVeType == null) {
                ((GoogleLogger.Api)MediaItemData.logger.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData", "createScreenRootVe$<anonymous>", 237, "MediaItemData.kt")).log("createScreenRootVe for null pageVeType: %s", root.mediaId);
            }
            // When the root has no logging event, a fixed fallback VE type is used, so the screen
            // still gets a root element.
            if (rootVeType == null) {
                rootVeType = StringResources.createVeType(320464);
            }
            // The root element sits at index 0 on the new screen.
            content = new LoggableElement(screen, rootVeType, 0, false, root.getEntityMetadata(), root.buildEntityProto());
            final BrowseViewBuilder loggingState = root.loggingState;
            loggingState.browseModel = screen;
            loggingState.presenter = content;
        }
        finally {
            rootLock.unlock();
        }
        this.getVeLogger().logRoot(content);
        this.getVeLogger().commitScreen();
        this.getVeLogger().logShown(content, null);
        final Iterator iterator = list.iterator();
        // n is each child's position, passed on as its element index. For a list [a, b, c] the
        // indices are 0, 1 and 2.
        int n = 0;
        while (iterator.hasNext()) {
            this.logImpressionsForItem((MediaItemData)iterator.next(), content, screen, n);
            ++n;
        }
        // Builds an attribution event that carries the client's info and the new screen's id. It
        // is then stamped with the dispatcher's current time and dispatched.
        String screenId = screen.uniqueId;
        GeneratedMessageLite.Builder eventBuilder = IntegrationAttributionEvent.defaultInstance.newBuilderForType();
        GeneratedMessageLite.Builder clientBuilder = AttributionClientInfo.defaultInstance.newBuilderForType();
        AttributionDsl.setClientInfo(mediaClientName.getClientInfo(), clientBuilder);
        AttributionClientInfo clientInfo = AttributionDsl.build(clientBuilder);
        // copyOnWrite before each direct field write gives the builder its own mutable message.
        // Field b collects presence bits: 1 marks field c and 4 marks field e.
        BuilderAccess.copyOnWrite(eventBuilder);
        IntegrationAttributionEvent event = (IntegrationAttributionEvent)BuilderAccess.instance(eventBuilder);
        event.c = clientInfo;
        event.b |= 1;
        BuilderAccess.copyOnWrite(eventBuilder);
        IntegrationAttributionEvent screenEvent = (IntegrationAttributionEvent)BuilderAccess.instance(eventBuilder);
        screenEvent.b |= 4;
        screenEvent.e = screenId;
        PendingLogEvent pendingEvent = ((LogEventFactory)this.attributionProvider.get()).createEvent(eventBuilder, LogEventType.INTEGRATION_ATTRIBUTION_EVENT);
        LogDispatcher dispatcher = pendingEvent.logger.dispatcher;
        // The timestamp comes from the same dispatcher that sends the event, and it is set just
        // before dispatch.
        pendingEvent.timestamp = dispatcher.currentTime();
        dispatcher.dispatch(pendingEvent);
    }

    /**
     * Logs a generic click only when the item belongs to the screen that is currently open and has
     * logging metadata. Otherwise it writes a warning and logs nothing else.
     */
    public final void logClickForMediaItemData(final MediaItemData mediaItemData) {
        final Lock lock = this.lock;
        lock.lock();
        try {
            final ElementInfo loggingMetadata = mediaItemData.getLoggingMetadata();
            if (this.isCurrentScreen(mediaItemData) && loggingMetadata != null) {
                this.logGestureClick(loggingMetadata, false);
            }
            else {
                ((GoogleLogger.Api)InteractionLogger.LOG.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "logClickForMediaItemData$<anonymous>", 185, "InteractionLogger.kt")).log("logClickForMediaItemData invalid.");
            }
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Reports the element to the VE logger with the generic click gesture type. The flag b is
     * passed through as given: createInitiatePlaybackCommand passes true and
     * logClickForMediaItemData passes false.
     */
    public final void logGestureClick(final ElementInfo elementInfo, final boolean b) {
        this.getVeLogger().onVisibilityChanged(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, elementInfo, b);
    }

    /**
     * True when hasSameText matches the VE logger's current screen with the item's logging root.
     */
    public final boolean isCurrentScreen(final MediaItemData mediaItemData) {
        return MusicRendererUtils.hasSameText(this.getCurrentScreen(), mediaItemData.getLoggingRoot());
    }

    /**
     * Logs the item as shown only when its logging root's unique id equals the current screen's
     * id. Intrinsics.areEqual treats two null ids as equal, so that case goes on to the metadata
     * check.
     */
    public final void logShown(final MediaItemData mediaItemData) {
        final VisibilityState2 currentScreen = this.getCurrentScreen();
        String uniqueId;
        if (currentScreen != null) {
            uniqueId = currentScreen.uniqueId;
        }
        else {
            uniqueId = null;
        }
        final VisibilityState2 loggingRoot = mediaItemData.getLoggingRoot();
        String uniqueId2;
        if (loggingRoot != null) {
            uniqueId2 = loggingRoot.uniqueId;
        }
        else {
            uniqueId2 = null;
        }
        // A mismatch means the item is not on the open screen, so nothing is logged except the
        // severe message.
        if (!Intrinsics.areEqual(uniqueId, uniqueId2)) {
            ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "logShown", 529, "InteractionLogger.kt")).log("Screen mismatch when logging shown.");
            return;
        }
        final ElementInfo loggingMetadata = mediaItemData.getLoggingMetadata();
        if (loggingMetadata != null) {
            MediaItemId mediaId = mediaItemData.mediaId;
            this.getVeLogger().logShown(loggingMetadata, null);
            return;
        }
        ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "logShown", 535, "InteractionLogger.kt")).log("veContainer is null when logging shown.");
    }

    /**
     * Links playback to the item's element when it has logging metadata. Without metadata, the
     * playback id is still logged but with no VE, after a severe log.
     */
    public final void logPlaybackStarted(final MediaItemData mediaItemData, final String logPlaybackId) {
        final Lock lock = this.lock;
        lock.lock();
        try {
            final ElementInfo loggingMetadata = mediaItemData.getLoggingMetadata();
            if (loggingMetadata == null) {
                ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "logPlaybackStarted$<anonymous>", 167, "InteractionLogger.kt")).log("logPlaybackStarted: clickedVe is null");
                this.getVeLogger().logPlayback(logPlaybackId);
            }
            else {
                this.getVeLogger().logPlaybackForVe(loggingMetadata, logPlaybackId);
            }
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Returns null when the item id has no artwork command. Otherwise it makes sure the item's
     * screen is open, logs a click, and wraps the command with the root and element metadata. If
     * the metadata is missing, the unwrapped artwork command is returned.
     */
    public final CommandProto createInitiatePlaybackCommand(final MediaClientInfo mediaClientInfo, final MediaItemData mediaItemData) {
        final Lock lock = this.lock;
        lock.lock();
        CommandProto artwork;
        try {
            artwork = mediaItemData.mediaId.getArtwork();
            if (artwork == null) {
                ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "createInitiatePlaybackCommand$<anonymous>", 128, "InteractionLogger.kt")).log("createInitiatePlaybackCommand: command is null.");
                artwork = null;
            }
            else {
                // The screen is opened first, so the click below is logged against the item's own
                // screen rather than a stale one.
                if (!this.isCurrentScreen(mediaItemData)) {
                    this.showScreenAndLogImpressions(mediaItemData, mediaClientInfo.mediaClientName);
                }
                final ElementInfo loggingMetadata = mediaItemData.getLoggingMetadata();
                if (loggingMetadata == null) {
                    ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "createInitiatePlaybackCommand$<anonymous>", 140, "InteractionLogger.kt")).log("createInitiatePlaybackCommand: veContainer is null");
                }
                else {
                    this.logGestureClick(loggingMetadata, true);
                    artwork = MusicRendererUtils.buildCommandWithMetadata(mediaItemData.getLoggingRoot(), loggingMetadata, artwork, true);
                }
            }
        }
        finally {
            lock.unlock();
        }
        return artwork;
    }

    /**
     * Recurses to the top before logging, so shown events run downward. For a chain ancestor > A >
     * B > item, it logs A, then B, then item. If some level has no logging parent, the climb stops
     * there and only the items below that level are logged.
     */
    private final void logImpressionsToAncestor(final MediaItemData mediaItemData, final MediaItemData mediaItemData2) {
        final MediaItemId mediaId = mediaItemData.mediaId;
        if (Intrinsics.areEqual(mediaId, mediaItemData2.mediaId)) {
            return;
        }
        final MediaItemData loggingParent = mediaItemData.getLoggingParent();
        if (loggingParent == null) {
            ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "logImpressionsToAncestor", 516, "InteractionLogger.kt")).log("Needed logging parent for mediaItemData: %s", mediaId);
            return;
        }
        this.logImpressionsToAncestor(loggingParent, mediaItemData2);
        this.logShown(mediaItemData);
    }

    /**
     * Builds the item's element at index n on the screen, attaches it to a container VE, and logs
     * the impression. It recurses into the children only when the item has no logging event of its
     * own.
     */
    private final void logImpressionsForItem(final MediaItemData mediaItemData, final ElementInfo parentVe, final VisibilityState2 screen, final int n) {
        final Lock lock = mediaItemData.lock;
        lock.lock();
        LoggableElement element;
        try {
            // trackingProto is parsed from trackingParams on first use and cached on the item
            // under its lock. Absent or empty params, or a parse failure, leave the field null, so
            // parsing is tried again on a later call.
            TrackingProto trackingProto = mediaItemData.trackingProto;
            if (trackingProto == null) {
                ByteString trackingParams = mediaItemData.getTrackingParams();
                byte[] bytes = trackingParams != null ? trackingParams.toByteArray() : null;
                if (bytes != null && bytes.length != 0) {
                    try {
                        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                        trackingProto = (TrackingProto)MessageAccess.parseFrom(TrackingProto.defaultInstance, bytes, registry);
                        mediaItemData.trackingProto = trackingProto;
                    }
                    catch (InvalidProtocolBufferException e) {
                        ((GoogleLogger.Api)MediaItemData.logger.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData", "getTrackingProto", 588, "MediaItemData.kt")).log("Failed to parse trackingParams.");
                        trackingProto = null;
                    }
                }
            }
            VeType trackedVeType;
            if (trackingProto == null) {
                trackedVeType = null;
            }
            else {
                trackedVeType = StringResources.createVeType(trackingProto.c);
            }
            // A fixed fallback VE type is used when there is no tracking proto or createVeType
            // yields null.
            final VeType itemVeType = trackedVeType == null ? StringResources.createVeType(59815) : trackedVeType;
            element = new LoggableElement(screen, itemVeType, n, false, mediaItemData.getEntityMetadata(), mediaItemData.buildEntityProto());
            final BrowseViewBuilder loggingState = mediaItemData.loggingState;
            loggingState.recyclerView = element;
            loggingState.listener = screen;
        }
        finally {
            lock.unlock();
        }
        // Items with no logging parent attach directly to parentVe, which is the caller's element.
        final MediaItemData mediaItemData2 = mediaItemData.getLoggingParentOrNull();
        ElementInfo veContainer;
        if (mediaItemData2 != null) {
            // Use the parent's root VE when it roots this screen, otherwise its own VE on this screen.
            found: {
                if (MusicRendererUtils.hasSameText(screen, mediaItemData2.getLoggingElement())) {
                    final Lock parentLock = mediaItemData2.lock;
                    parentLock.lock();
                    try {
                        veContainer = mediaItemData2.loggingState.presenter;
                    }
                    finally {
                        parentLock.unlock();
                    }
                    if (veContainer != null) {
                        break found;
                    }
                }
                // When neither check finds a container, both severe logs are written and parentVe
                // is used instead.
                if (!MusicRendererUtils.hasSameText(screen, mediaItemData2.getLoggingRoot()) || (veContainer = mediaItemData2.getLoggingMetadata()) == null) {
                    ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "getVeContainerIfOnSameScreen", 498, "InteractionLogger.kt")).log("Invalid VE: %s", mediaItemData2.mediaId);
                    veContainer = null;
                }
            }
            if (veContainer == null) {
                ((GoogleLogger.Api)InteractionLogger.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger", "getParentVeContainerIfOnSameScreen", 471, "InteractionLogger.kt")).log("Invalid logging parent: %s", mediaItemData2.mediaId);
                veContainer = parentVe;
            }
        }
        else {
            veContainer = parentVe;
        }
        this.getVeLogger().logImpression(element, veContainer);
        // Children are indexed from 0 again under this item's element, so an index is a position
        // among siblings, not across the whole screen.
        if (mediaItemData.getLoggingEvent() == null) {
            final Iterable children = mediaItemData.getChildren();
            int n3 = 0;
            final Iterator iterator = (children == null ? kotlin.collections.EmptyList.INSTANCE : children).iterator();
            while (iterator.hasNext()) {
                final MediaItemData mediaItemData3 = (MediaItemData)iterator.next();
                this.logImpressionsForItem(mediaItemData3, element, screen, n3);
                ++n3;
            }
        }
    }
}
