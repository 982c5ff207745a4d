/*
 * Fetches an ad break for a layout and hands the result to CallbackAdapter5. loadAdBreakRenderer
 * pulls the renderer extension out of the opportunity's content and stores it. onLayoutEnter needs
 * that stored renderer: it picks a Home request (feed id plus last engagement) or an
 * AdBreakAckRequest by opportunity type and flag, sends it and keeps its future. onLayoutExit
 * cancels that future if it is still pending. Outcomes arrive on the given executor, through case
 * 2 for Home requests and case 0 otherwise, and Home failures also pass through reportError.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.util.LruCache;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdBreakLayoutHandler extends AdBreakLayoutBase {
    /**
     * Set only by loadAdBreakRenderer. It stays null when the content lacks the renderer
     * extension, and then onLayoutEnter logs a warning and sends nothing.
     */
    ListRenderer adBreakRenderer;
    private final AdBreakRequestFactory breakRequestFactory;
    public final SlotEventReporter layoutCoordinator;
    public final SlotTickListener navigator;
    private final Executor executor;
    private final AdSegmentManager engagementStore;
    /**
     * Future of the last request sent. It is null until onLayoutEnter sends one, and onLayoutExit
     * cancels it if it is not yet done.
     */
    private ListenableFuture responseFuture;
    private final OpportunityType opportunityType;
    /**
     * Together with the opportunity type, this flag selects the Home request path in
     * onLayoutEnter.
     */
    private final boolean homeAdsEnabled;

    public AdBreakLayoutHandler(AdSlot adSlot, AdOpportunity adOpportunity, AdLogger adLogger, AdBreakRequestFactory adBreakRequestFactory, SlotEventReporter slotEventReporter, SlotTickListener slotTickListener, Executor executor, AdSegmentManager adSegmentManager, OpportunityType opportunityType, boolean z) {
        super(adSlot, adOpportunity, adLogger);
        this.breakRequestFactory = adBreakRequestFactory;
        this.layoutCoordinator = slotEventReporter;
        this.navigator = slotTickListener;
        this.executor = executor;
        this.engagementStore = adSegmentManager;
        this.opportunityType = opportunityType;
        this.homeAdsEnabled = z;
    }

    @Override
    public final void onLayoutExit(int i) {
        ListenableFuture listenableFuture = this.responseFuture;
        // cancel(false) does not interrupt work already running. The cancelled future reaches the
        // callback as a CancellationException, which cases 0 and 2 skip, so an exit raises no
        // error report.
        if (listenableFuture != null && !listenableFuture.isDone()) {
            AdFeatureFlags.logDebug(this.layoutContext, SharedHelpers.concatIntAfter(i, "Cancelling AdBreakResponseFuture. layoutExitReason: "));
            this.responseFuture.cancel(false);
        }
        // The exit is logged whether or not a request was pending.
        this.layoutManager.logExit(this.layoutContext, this.layoutState, i);
    }

    @Override
    public final void loadAdBreakRenderer() {
        // Two passes narrow the Optional. The first empties it when the message lacks the
        // extension, and the second replaces it with the extension's value, or with the extension
        // default when the field reads null.
        Optional optional = this.layoutState.content.getRenderer();
        if (true == optional.isPresent()) {
            GeneratedMessageLite.ExtendableMessage protoBuilder = (GeneratedMessageLite.ExtendableMessage) optional.get();
            GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(AdBreakRendererExtension.renderer);
            // verifyExtensionContainingType checks that the extension belongs to this message type
            // before hasField reads it.
            ExtensionAccess.verifyExtensionContainingType(protoBuilder, extensionDescriptor);
            if (true != ExtensionAccess.hasField(protoBuilder, extensionDescriptor)) {
                optional = Optional.empty();
            }
        }
        if (true == optional.isPresent()) {
            GeneratedMessageLite.ExtendableMessage protoBuilder2 = (GeneratedMessageLite.ExtendableMessage) optional.get();
            GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(AdBreakRendererExtension.renderer);
            ExtensionAccess.verifyExtensionContainingType(protoBuilder2, extensionDescriptor2);
            Object field = ExtensionAccess.getField(protoBuilder2, extensionDescriptor2);
            optional = Optional.ofNullable((ListRenderer) (field == null ? extensionDescriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor2, field)));
        }
        // Returning here leaves the field at its earlier value, so a renderer from a prior
        // successful load is not cleared.
        if (optional.isEmpty()) {
            LogUtil.formatMessage("AdBreakRenderer is not present in the layout server rendering content.");
            return;
        }
        this.adBreakRenderer = (ListRenderer) optional.get();
    }

    @Override
    public final void onLayoutEnter() {
        ListRenderer listRenderer = this.adBreakRenderer;
        // loadAdBreakRenderer must run first. Without a renderer, no request is sent and no enter
        // is logged.
        if (listRenderer == null) {
            AdFeatureFlags.logWarning(this.layoutContext, "AdBreakRenderer is null onLayoutEnterRequested.");
            return;
        }
        OpportunityType opportunityType2 = this.opportunityType;
        String str2 = listRenderer.adBreakId;
        if (opportunityType2 == OpportunityType.OPPORTUNITY_TYPE_SECTION_LIST_ADS_CONFIG_RECEIVED && this.homeAdsEnabled) {
            // Home ad breaks are requested with the feed id and its last recorded engagement.
            AdSlot adSlot = this.layoutContext;
            // Only a config whose payload case is 55 carries the feed id, and any other case
            // empties the Optional. An absent config or feed id ends up as an empty string.
            Optional optional = adSlot.configOptional;
            if (true == optional.isPresent() && ((FieldMessage) optional.get()).payloadCase != 55) {
                optional = Optional.empty();
            }
            if (true == optional.isPresent()) {
                FieldMessage configMessage3 = (FieldMessage) optional.get();
                optional = Optional.ofNullable((configMessage3.payloadCase == 55 ? (VersionedFeature) configMessage3.payload : VersionedFeature.DEFAULT_INSTANCE).feedId);
            }
            String str3 = (String) optional.orElse("");
            // An empty feed id stops here with error code 10 before any request is built. For
            // example, a config with another payload case reaches this report.
            if (str3.isEmpty()) {
                reportError("Feed ID missing for the Home ad break request.", 10);
                return;
            }
            AdSegmentManager adSegmentManager = this.engagementStore;
            Optional lastFeedItemEngagementData;
            // When the flag check fails, the engagement is treated as missing, so the request is
            // abandoned below with the same error code 10.
            if (!((FeatureConfig) adSegmentManager.config).hasFlag(3, 45863713L)) {
                lastFeedItemEngagementData = Optional.empty();
            } else if (str3.isEmpty()) {
                Object executor2 = adSegmentManager.executor;
                AdFeatureFlags.logError(null, "Failed to get last FeedItemEngagementData for empty feedId");
                lastFeedItemEngagementData = Optional.empty();
            } else {
                // The last engagement is read from an LruCache keyed by feed id, and a cache miss
                // gives an empty Optional.
                lastFeedItemEngagementData = Optional.ofNullable((FeedEngagementData) ((LruCache) adSegmentManager.engagementCache).get(str3));
            }
            if (lastFeedItemEngagementData.isEmpty()) {
                reportError("No feed engagement recorded for the Home ad break request.", 10);
                return;
            }
            // MetaMessage is built with the feed id (presence bit 1) and the last engagement id
            // (bit 8) set in b. The getClass calls throw on null values before they are stored.
            GeneratedMessageLite.Builder createBuilder = MetaMessage.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            MetaMessage metaMessage = (MetaMessage) BuilderAccess.instance(createBuilder);
            str3.getClass();
            metaMessage.b |= 1;
            metaMessage.feedId = str3;
            String engagementId = ((FeedEngagementData) lastFeedItemEngagementData.get()).getEngagementId();
            BuilderAccess.copyOnWrite(createBuilder);
            MetaMessage metaMessage2 = (MetaMessage) BuilderAccess.instance(createBuilder);
            engagementId.getClass();
            metaMessage2.b |= 8;
            metaMessage2.lastEngagementId = engagementId;
            MetaMessage metaMessage3 = (MetaMessage) createBuilder.build();
            AdBreakRequestFactory adBreakRequestFactory = this.breakRequestFactory;
            str2.getClass();
            RequestServices requestServices = adBreakRequestFactory.services;
            Object obj = requestServices.accountSource;
            DownloadCoordinator downloadCoordinator = requestServices.coordinator;
            // The request takes the coordinator and the account source's getEmpty result. The ad
            // break id and feed engagement are then set on it.
            HomeAdBreakRequest homeAdBreakRequest = new HomeAdBreakRequest(downloadCoordinator, ((ResultSource3) obj).getEmpty());
            homeAdBreakRequest.adBreakId = str2;
            metaMessage3.getClass();
            homeAdBreakRequest.feedEngagement = Optional.of(metaMessage3);
            homeAdBreakRequest.setTable(ByteTable.DEFAULT);
            this.responseFuture = requestServices.send(homeAdBreakRequest, MoreExecutors.directExecutor());
            // The case 2 callback, wrapped by RunnableWrapper.wrap, runs on this.executor. The
            // enter is logged right after sending, before any response.
            Futures.addCallback(this.responseFuture, RunnableWrapper.wrap(new CallbackAdapter5(this, 2)), this.executor);
            this.layoutManager.logEnter(this.layoutContext, this.layoutState);
            return;
        }
        // Any other opportunity type, or Home with the flag off, sends an AdBreakAckRequest
        // carrying only the ad break id, and case 0 handles its outcome.
        AdBreakRequestFactory adBreakRequestFactory2 = this.breakRequestFactory;
        str2.getClass();
        RequestServices requestServices = adBreakRequestFactory2.services;
        Object obj2 = requestServices.accountSource;
        DownloadCoordinator downloadCoordinator = requestServices.coordinator;
        AdBreakAckRequest adBreakAckRequest = new AdBreakAckRequest(downloadCoordinator, ((ResultSource3) obj2).getEmpty());
        adBreakAckRequest.adBreakId = str2;
        adBreakAckRequest.setTable(ByteTable.DEFAULT);
        this.responseFuture = requestServices.send(adBreakAckRequest, MoreExecutors.directExecutor());
        Futures.addCallback(this.responseFuture, new CallbackAdapter5(this, 0), this.executor);
        this.layoutManager.logEnter(this.layoutContext, this.layoutState);
    }

    /**
     * Logs the message as a warning, then reports it as an ErrorCodeException2 with 104 and the
     * caller's code i. Callers pass 10 for missing input and 16 for a failed RPC.
     */
    public final void reportError(String str, int i) {
        AdFeatureFlags.logWarning(this.layoutContext, str);
        this.layoutManager.reportError(this.layoutContext, this.layoutState, new ErrorCodeException2(str, 104), i);
    }
}
