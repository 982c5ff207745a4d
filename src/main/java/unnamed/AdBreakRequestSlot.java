/*
 * Represents the ad break request slot; it needs a player response, a content cpn and a cue source
 * in its data. startFulfillment schedules an AdBreakFulfillmentFunction: the work runs on the io
 * executor and callbacks run on the callback executor. That function calls back into this slot for
 * its public collaborators and into filterAdBreakResponse and reportFailure. The filter method
 * both reports the response and strips in-player entries from it. reportFailure sends failures
 * either to the error sink or to the failure reporter, chosen by the player response's playback
 * config.
 */
package unnamed;


import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Slot for triggering a new ad break request.
 */
@AdSlotSpec(slotType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST, requiredData = {PlayerResponseKey.class, ContentCpnKey.class, CueSourceKey.class})
public final class AdBreakRequestSlot extends BaseAdSlot {
    private final AdBreakFailureReporter errorReporter;
    private final Executor ioExecutor;
    private final AdErrorSink errorSink;
    private final Executor callbackExecutor;
    // Copied once from the client config's request timeout; it is wrapped with requestContext in a
    // new FetchOptions2 for each request.
    public final long durationMs;
    public final AdBreakRequester adRequester;
    public final AdRequestTracker adTracker;
    public final AdLayoutBuilder layoutFactory;
    public final Clock5 requestContext;
    public final SlotEventReporter adInventory;
    // Read through CommonUtils.getConfigOrDefault for the offloadSlotEventReporting and
    // skipEmptyBreaks flags.
    public final CachedEntityStore experimentFlags;

    public AdBreakRequestSlot(FulfillmentScheduler slotContext, Executor ioExecutor, Executor callbackExecutor, AdBreakRequester adRequester, AdRequestTracker adTracker, AdLayoutBuilder layoutFactory, ClientConfig2 clientConfig, AdBreakFailureReporter errorReporter, Clock5 requestContext, SlotEventReporter adInventory, CachedEntityStore experimentFlags, AdErrorSink errorSink) {
        super(slotContext);
        this.ioExecutor = ioExecutor;
        this.callbackExecutor = callbackExecutor;
        this.adRequester = adRequester;
        this.adTracker = adTracker;
        this.layoutFactory = layoutFactory;
        this.errorReporter = errorReporter;
        this.requestContext = requestContext;
        this.durationMs = clientConfig.requestTimeoutMs;
        this.adInventory = adInventory;
        this.experimentFlags = experimentFlags;
        this.errorSink = errorSink;
    }

    /**
     * Reports the response to the slot event reporter and drops in-player ad slots from it.
     */
    public final AdPlaybackParcel filterAdBreakResponse(AdPlaybackParcel adBreak, String cpn, CueSource cueType) {
        AdPlaybackParcel filtered = adBreak;
        // When offloading is on, reporting is queued on the callback executor and may run after
        // this method has returned. Otherwise the inventory reporter is called inline before
        // filtering.
        if (CommonUtils.getConfigOrDefault(experimentFlags).offloadSlotEventReporting) {
            callbackExecutor.execute(agdk.i(new MultiTaskRunnable5(
                    (Object) this, (Object) adBreak, (Object) cpn, (Object) cueType, 15, (char[]) null)));
        } else {
            adInventory.onAdBreakResponse(adBreak, cpn, cueType);
        }
        // The response is rebuilt only if some ad item matches the predicate. Otherwise the same
        // parcel object is returned unchanged.
        if (!adBreak.getAdItems().stream().noneMatch(new FilterPredicate8(20))) {
            AdBreakResponse response = adBreak.response;
            // The builder's itemsB list is reset to an empty list and then refilled with the kept
            // entries in their original order.
            GeneratedMessageLite.Builder builder = response.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ((AdBreakResponse) BuilderAccess.instance(builder)).itemsB = MessageAccess.emptyProtobufList();
            for (ExtendableMessage extendableMessage :
                    (Iterable<ExtendableMessage>) response.itemsB) {
                GeneratedMessageLite.GeneratedExtension abLayoutRegistrar = ExtensionAccess
                        .checkIsLite(SessionStateExtensions.sessionStateExtension);
                ExtensionAccess.verifyExtensionContainingType(extendableMessage, abLayoutRegistrar);
                // Entries without a session state extension are always kept.
                if (!ExtensionAccess.hasField(extendableMessage, abLayoutRegistrar)) {
                    BuilderAccess.copyOnWrite(builder);
                    // The list is replaced by a mutable copy before the first add, because the
                    // reset list may not be modifiable.
                    if (!((AdBreakResponse) BuilderAccess.instance(builder)).itemsB.isModifiable()) {
                        ((AdBreakResponse) BuilderAccess.instance(builder)).itemsB = MessageAccess.mutableCopy(((AdBreakResponse) BuilderAccess.instance(builder)).itemsB);
                    }
                    ((AdBreakResponse) BuilderAccess.instance(builder)).itemsB.add(extendableMessage);
                } else {
                    GeneratedMessageLite.GeneratedExtension errorReporter4 = ExtensionAccess
                            .checkIsLite(SessionStateExtensions.sessionStateExtension);
                    ExtensionAccess.verifyExtensionContainingType(extendableMessage, errorReporter4);
                    Object extensionValue = ExtensionAccess.getField(extendableMessage, errorReporter4);
                    // An entry whose session state is an in-player slot is dropped; a missing
                    // value falls back to the extension default. For example, [A without
                    // extension, B in-player, C not in-player] becomes [A, C].
                    if (!AdSlotHelper
                            .isInPlayerSlot((SessionState) (extensionValue == null ? errorReporter4.getDefaultValue()
                                    : ExtensionAccess.fromFieldSetType(errorReporter4, extensionValue)))) {
                        BuilderAccess.copyOnWrite(builder);
                        if (!((AdBreakResponse) BuilderAccess.instance(builder)).itemsB.isModifiable()) {
                            ((AdBreakResponse) BuilderAccess.instance(builder)).itemsB = MessageAccess.mutableCopy(((AdBreakResponse) BuilderAccess.instance(builder)).itemsB);
                        }
                        ((AdBreakResponse) BuilderAccess.instance(builder)).itemsB.add(extendableMessage);
                    }
                }
            }
            // The rebuilt parcel keeps the original offsetMillis, so only itemsB differs.
            filtered = new AdPlaybackParcel((AdBreakResponse) builder.build(), adBreak.offsetMillis);
        }
        return filtered;
    }

    @Override
    public final void startFulfillment() {
        FulfillmentScheduler fulfillmentScheduler = this.scheduler;
        // The cue source's minimum millis becomes the fulfillment function's start time.
        long j = ((CueSource) fulfillmentScheduler.context.get(CueSourceKey.class)).getMinMillis();
        fulfillmentScheduler.fulfillAsync(new AdBreakFulfillmentFunction(this, j), this.ioExecutor, this.callbackExecutor, null);
    }

    public final void reportFailure(PlayerResponse playerResponse, AdSlot adSlot, MediaTrackInfo mediaTrackInfo, int errorCode) {
        // The error sink, which takes the error code, is used only when the response and its
        // playback config exist and the sink is enabled. Otherwise the failure reporter is called
        // with the cue source and media id, and the code is not passed on.
        if (playerResponse == null || playerResponse.getPlaybackConfig() == null || !playerResponse.getPlaybackConfig().isErrorSinkEnabled()) {
            AdBreakFailureReporter reporter = errorReporter;
            reporter.reportFailure((CueSource) adSlot.get(CueSourceKey.class), mediaTrackInfo.mediaId);
            return;
        }
        errorSink.reportError((String) adSlot.get(ContentCpnKey.class), mediaTrackInfo.mediaId, errorCode);
    }
}
