/*
 * Packs many unrelated jobs into one Guava Function: the caseId fixed at construction picks a
 * branch in apply, and owner is cast to whatever type that branch expects, so every creator must
 * pair a case with a matching owner or apply throws ClassCastException. Cases 0 to 6 turn an
 * AdSlot into a layout using the owning fulfill task's layoutHelper, and cases 7 and 8 build
 * player-bytes layouts after rejecting offline playback. The remaining cases adapt response
 * callbacks, settings stores, preferences and embed logging. Any caseId not listed falls to the
 * default branch, which treats owner as a Kotlin Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreEditTextPreference;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreSwitchPreference;
import com.google.android.libraries.youtube.composition.api.EmbedResult;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Preconditions;
import com.google.common.base.Function;

public final class SlotLayoutFunction implements Function {
    /**
     * Never changes after construction, so a given instance always runs the same branch.
     */
    private final int caseId;
    /**
     * Each branch casts this to its own expected type; cases 15 and 18 also return it as the
     * result.
     */
    public final Object owner;
    public SlotLayoutFunction(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        AdBreak adBreak;
        Optional optional;
        AdSlot adSlot;
        AdLayoutBuilder layoutHelper;
        LayoutIdGenerator idGenerator;
        AdOpportunityBuilder builder;
        // Only cases 0, 2, 3 and 4 assign this; starting at null matters for case 2, where some
        // paths never assign it.
        AdClickParams clickParams = null;

        switch (caseId) {
            // Player overlay: click params taken from the slot's playback metadata feed the
            // post-click request and, when non-null, the extras.
            case 0:
                adSlot = (AdSlot) input;
                String videoId = (String) adSlot.get(VideoIdKey.class);
                clickParams = AdLayoutBuilder.getPlaybackMetadata((PlaybackMetadata) adSlot.get(PlaybackMetadataKey.class));
                layoutHelper = ((PlayerOverlayFulfillTask) owner).layoutHelper;
                idGenerator = (LayoutIdGenerator) layoutHelper.idGenerator;
                // The layout id is derived from the slot id, and the same id is given to the
                // self-exit leave trigger below, so that trigger refers to this layout.
                String layoutId =
                        idGenerator.generateLayoutId(
                                LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, adSlot.slotId);
                PlaybackRequestMetadata request =
                        ((LayoutFactory) layoutHelper.layoutFactory)
                                .buildPlaybackRequest(
                                        adSlot, layoutId, LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, clickParams);
                builder = AdOpportunity.builder();
                builder.setId(layoutId);
                builder.layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY;
                builder.setVersion(1);
                builder.setPostClickLog(request);
                builder.setLeaveTriggers(
                        ImmutableList.of(
                                new SelfExitTrigger(
                                        idGenerator.generateTriggerId(
                                                TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED), TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED, false, layoutId)));
                // The enter trigger is scoped by the slot's video id, the player-bytes slot type
                // and the media layout type.
                builder.setEnterTriggers(
                        ImmutableList.of(
                                new DifferentLayoutTrigger(
                                        idGenerator.generateTriggerId(
                                                TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED), TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED, false, videoId, SlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA)));
                builder.children = SlotMetadata.of();
                // Without playback metadata that yields params, setExtras is never called.
                if (clickParams != null) {
                    builder.setExtras(clickParams);
                }
                return builder.build();
            // Forecasting: there is no playback request and no click params, no leave trigger is
            // set, and the self-exit trigger on its own layout id is registered as the enter
            // trigger instead.
            case 1:
                adSlot = (AdSlot) input;
                idGenerator = (LayoutIdGenerator) ((ForecastingFulfillTask) owner).layoutHelper.idGenerator;
                String forecastingLayoutId = idGenerator.generateLayoutId(
                        LayoutType.LAYOUT_TYPE_FORECASTING, adSlot.slotId);
                builder = AdOpportunity.builder();
                builder.setId(forecastingLayoutId);
                builder.layoutType = LayoutType.LAYOUT_TYPE_FORECASTING;
                builder.setVersion(1);
                builder.setEnterTriggers(
                        ImmutableList.of(
                                new SelfExitTrigger(
                                        idGenerator.generateTriggerId(
                                                TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED), TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED, false, forecastingLayoutId)));
                builder.children = SlotMetadata.of();
                return builder.build();
            // Player controls overlay: the overlay id, not a video id, is the target of the
            // layout-exited enter trigger.
            case 2:
                adSlot = (AdSlot) input;
                String videoId0 = (String) adSlot.get(OverlayIdKey.class);
                ExtensionHolder extensionHolder = (ExtensionHolder) adSlot.get(ExtensionKey.class);
                layoutHelper = ((PlayerControlsFulfillTask) owner).layoutHelper;
                idGenerator = (LayoutIdGenerator) layoutHelper.idGenerator;
                String layoutId0 = idGenerator.generateLayoutId(
                        LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, adSlot.slotId);
                // With the client flag off, no click params are taken from the extensions. With it
                // on, the overlay extension wins, and the screen layout extension is consulted
                // only when the overlay extension is absent.
                if (((FlagProvider) ((ClientFlagData) layoutHelper.clientFlagData).flagProvider).getBooleanFlag(70, 45844376L)) {
                    OverlayExtension overlayRendererExtension =
                            (OverlayExtension) PlaybackUtils.readExtension(
                                    extensionHolder, OverlayExtensionKey.DEFAULT_INSTANCE);
                    if (overlayRendererExtension != null) {
                        // Bit 0x80 of bitField0_ gates clickParams_: with 0x81 the AND gives 0x80,
                        // so the field is read; with 0x01 it gives 0, so the result is null even
                        // though the extension exists. A null field falls back to the default
                        // instance.
                        if ((overlayRendererExtension.bitField0_ & 0x80) != 0) {
                            AdClickParams adClickParams =
                                    overlayRendererExtension.clickParams_;
                            if (adClickParams == null) {
                                adClickParams = AdClickParams.DEFAULT_INSTANCE;
                            }
                            clickParams = adClickParams;
                        } else {
                            clickParams = null;
                        }
                    } else {
                        ScreenLayout screenLayout =
                                (ScreenLayout) PlaybackUtils.readExtension(
                                        extensionHolder, ScreenLayoutExtensions.SCREEN_LAYOUT);
                        // Same pattern with bit 0x40 of b guarding header_; a null screenLayout or
                        // a clear bit leaves clickParams at its initial null.
                        if (screenLayout != null && ((screenLayout.b & 0x40) != 0)) {
                            AdClickParams adClickParams = screenLayout.header_;
                            if (adClickParams == null) {
                                adClickParams = AdClickParams.DEFAULT_INSTANCE;
                            }
                            clickParams = adClickParams;
                        }
                    }
                } else {
                    clickParams = null;
                }
                PlaybackRequestMetadata request0 =
                        ((LayoutFactory) layoutHelper.layoutFactory)
                                .buildPlaybackRequest(
                                        adSlot,
                                        layoutId0,
                                        LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY,
                                        clickParams);

                builder = AdOpportunity.builder();
                builder.setId(layoutId0);
                builder.layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY;
                builder.setVersion(1);
                builder.setEnterTriggers(ImmutableList.of(
                        new LayoutExitedTrigger(
                                idGenerator.generateTriggerId(
                                        TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED),
                                TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED,
                                false,
                                videoId0)));
                builder.setPostClickLog(request0);
                // Only this case puts data in the children: the slot's extension holder, wrapped
                // in an ExtensionKey.
                builder.children = SlotMetadata.of(new ExtensionKey(extensionHolder));
                if (clickParams != null) {
                    builder.setExtras(clickParams);
                }
                return builder.build();
            // Ad info overlay: same steps as case 4 with its own layout type, but the click params
            // feed only the post-click request and no extras are set.
            case 3:
                adSlot = (AdSlot) input;
                String videoId1 = (String) adSlot.get(VideoIdKey.class);
                clickParams = AdLayoutBuilder.getPlaybackMetadata((PlaybackMetadata) adSlot.get(PlaybackMetadataKey.class));
                layoutHelper = ((AdInfoOverlayFulfillTask) owner).layoutHelper;
                idGenerator = (LayoutIdGenerator) layoutHelper.idGenerator;
                String layoutId1 = idGenerator.generateLayoutId(
                        LayoutType.LAYOUT_TYPE_AD_INFO_OVERLAY, adSlot.slotId);
                PlaybackRequestMetadata request1 = ((LayoutFactory) layoutHelper.layoutFactory).buildPlaybackRequest(
                        adSlot, layoutId1, LayoutType.LAYOUT_TYPE_AD_INFO_OVERLAY, clickParams);
                builder = AdOpportunity.builder();
                builder.setId(layoutId1);
                builder.layoutType = LayoutType.LAYOUT_TYPE_AD_INFO_OVERLAY;
                builder.setVersion(1);
                builder.setEnterTriggers(
                        ImmutableList.of(
                                new LayoutExitedTrigger(
                                        idGenerator.generateTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED),
                                        TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED, false, videoId1)));
                builder.setPostClickLog(request1);
                builder.children = SlotMetadata.of();
                return builder.build();
            // Media overlay: like case 0, but with a layout-exited enter trigger on the video id
            // and no leave trigger.
            case 4:
                adSlot = (AdSlot) input;
                String videoId2 = (String) adSlot.get(VideoIdKey.class);
                clickParams = AdLayoutBuilder.getPlaybackMetadata((PlaybackMetadata) adSlot.get(PlaybackMetadataKey.class));
                layoutHelper = ((MediaOverlayFulfillTask) owner).layoutHelper;
                idGenerator = (LayoutIdGenerator) layoutHelper.idGenerator;
                String layoutId2 = idGenerator.generateLayoutId(LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, adSlot.slotId);
                PlaybackRequestMetadata request2 = ((LayoutFactory) layoutHelper.layoutFactory).buildPlaybackRequest(adSlot, layoutId2, LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, clickParams);
                builder = AdOpportunity.builder();
                builder.setId(layoutId2);
                builder.layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY;
                builder.setVersion(1);
                builder.setEnterTriggers(
                        ImmutableList.of(
                                new LayoutExitedTrigger(
                                        idGenerator.generateTriggerId(
                                                TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED),
                                        TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED,
                                        false,
                                        videoId2)));
                builder.setPostClickLog(request2);
                builder.children = SlotMetadata.of();
                if (clickParams != null) {
                    builder.setExtras(clickParams);
                }
                return builder.build();
            // Cases 5 and 6 differ only in owner type and the slot type passed on; the helper
            // builds the whole result from the slot and its video id.
            case 5:
                adSlot = (AdSlot) input;
                return ((InPlayerSlotFulfillTask) owner).layoutHelper.buildMdxLayout(
                        adSlot,
                        SlotType.SLOT_TYPE_IN_PLAYER,
                        (String) adSlot.get(VideoIdKey.class));
            case 6:
                adSlot = (AdSlot) input;
                return ((LockscreenFulfillTask) owner).layoutHelper.buildMdxLayout(
                        adSlot,
                        SlotType.SLOT_TYPE_LOCKSCREEN,
                        (String) adSlot.get(VideoIdKey.class));
            case 7:
                adSlot = (AdSlot) input;
                MessageHolderD messageHolder = (MessageHolderD) adSlot.get(MessageHolderKey.class);
                PlayerResponse playerResponse = (PlayerResponse) adSlot.get(PlayerResponseKey.class);
                String slotLayoutId = (String) adSlot.get(LayoutIdKey.class);

                // Offline playback is rejected before anything is built; the ad break response
                // becomes a present Optional only when the slot has that component.
                if (playerResponse.isOffline()) {
                    throw new IllegalStateException("Received fulfillment request for offline playback");
                } else if (adSlot.hasComponent(AdBreakResponseKey.class)) {
                    optional = Optional.of((AdPlaybackParcel) adSlot.get(AdBreakResponseKey.class));
                } else {
                    optional = Optional.empty();
                }

                try {
                    // A missing messageSettings_ falls back to the default instance, so a layout
                    // type is still read, and a null from forNumber is replaced by the unspecified
                    // type.
                    LayoutType layoutType = LayoutType.forNumber((messageHolder.messageSettings_ == null ? ImageSource.DEFAULT_INSTANCE : messageHolder.messageSettings_).layoutType_);

                    if (layoutType == null) {
                        layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                    }

                    // The switch is on the enum ordinal, not the proto number: 1 and 2 pick the
                    // single-media and single-media-break builders, 15 picks the composite builder
                    // with final argument false, and any other ordinal throws.
                    switch (layoutType.ordinal()) {
                        case 1:
                            return ((PlaybackLayoutTask)owner).layoutBuilder.buildSingleMediaLayout(messageHolder, playerResponse, optional);
                        case 2:
                            return ((PlaybackLayoutTask)owner).layoutBuilder.buildSingleMediaBreakLayout(messageHolder, playerResponse, optional);
                        case 15:
                            return ((PlaybackLayoutTask)owner).layoutBuilder.buildCompositeLayout(messageHolder, playerResponse, adSlot.slotId, optional, false);
                        default:
                            throw new IllegalStateException("Unable to fulfill a slot due to the unsupported layout type.");
                    }
                } catch (ErrorCodeException2 e) {
                    // Only ErrorCodeException2 from the builders is wrapped; the unsupported-type
                    // IllegalStateException above propagates unchanged.
                    throw new IllegalStateException("Unable to create a layout to fulfill a playerbytes server slot.", e);
                }
            // Player-bytes slot: both checkState calls throw IllegalStateException, first for
            // offline playback and then for a null ad break response, before any layout work.
            case 8:
                adSlot = (AdSlot) input;
                adBreak = (AdBreak) adSlot.get(AdBreakKey.class);
                playerResponse = (PlayerResponse) adSlot.get(PlayerResponseKey.class);
                Preconditions.checkState(
                        !playerResponse.isOffline(),
                        "Received fulfillment request for offline playback");
                AdPlaybackParcel adBreakResponse = (AdPlaybackParcel) adSlot.get(AdBreakResponseKey.class);
                Preconditions.checkState(
                        adBreakResponse != null,
                        "Player bytes slot has AdBreakResponseModelGetter but the ad break "
                                + "response is null.");
                // The mapper's entries from the ad break and the legacy ad list are copied with
                // ImmutableList.copyOf, which throws on null elements; break data may be null, so
                // it goes in as Optional.ofNullable.
                return ((PlayerBytesSlotFactory) owner)
                        .layoutBuilder
                        .buildAdLayout(
                                adSlot.slotId,
                                adBreak,
                                Optional.ofNullable(adBreakResponse.getAdBreakData()),
                                ImmutableList.copyOf(
                                        ((PlayerBytesSlotFactory) owner)
                                                .mapper.map(adBreak, adBreakResponse.getLegacyAdList(), playerResponse)));
            // Cases 9 and 10 ignore the input, run a stored Runnable and return null.
            case 9:
                ((BackupSettingsStoreManager) owner).changeListener.run();
                return null;
            case 10:
                ((Runnable) ((BackgroundTaskScheduler) owner).target).run();
                return null;
            case 11:
                // A failed response reports its failure's error, a success whose payload value is
                // null reports a new empty-response error, and only a non-null payload reaches the
                // listener; every path returns null.
                Response result = (Response)input;

                if(!result.isSuccess()) {
                    result.getFailure();
                    ChunkError errorSimple = result.getFailure().error;
                    ((ResponseCallback)owner).onError(errorSimple);
                    return null;
                } else if (result.getPayload().value == null) {
                    ChunkError errorEmpty = new ChunkError("unexpected empty response");
                    ((ResponseCallback)owner).onError(errorEmpty);
                    return null;
                } else {
                    ((ResponseCallback)owner).listener.onSuccess(result.getPayload());
                    return null;
                }
            case 12:
                // Re-sets the thread's interrupt flag so code further up still sees the interrupt,
                // then reports the exception and returns the input unchanged.
                if(input instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }

                ((ResponseCallback)owner).onError((Exception)input);
                return input;

            case 13:
                // The current settings are read from prefsProvider at call time and merged with
                // the incoming message; the merger's result is returned.
                MergingSettingsStore outer = (MergingSettingsStore) owner;
                Object oldSettingsStore = outer.prefsProvider.get();
                return outer.merger.merge(oldSettingsStore, (MessageLite) input);

            case 14:
                // The text goes to the preference and is returned unchanged as the result.
                String text = (String) input;
                ((ProtoDataStoreEditTextPreference) owner).setTextIfNotEmpty(text);
                return text;

            case 15:
                // Ignores the input and always yields owner itself.
                return owner;

            case 16:
                // Updates the switch with the boxed input and returns null.
                Boolean oldValue = (Boolean) input;
                ((ProtoDataStoreSwitchPreference) owner).setCheckedSilentlyBoxed(oldValue);
                return null;

            case 17:
                // The whole mapping is delegated to owner as a ValueMapper.
                MessageLite message = (MessageLite) input;
                ValueMapper transformer = (ValueMapper) owner;

                return transformer.apply(message);

            case 18:
                // A result other than EMBEDDED only logs a warning; owner is returned either way,
                // so the embed outcome never changes the value passed on.
                EmbedResult embedResult = (EmbedResult) input;

                if (embedResult != EmbedResult.EMBEDDED) {
                    ((GoogleLogger.Api) EmbedHelper.logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/creation/common/provenance/TranscodeProvenanceHelper", "embedComposition$<anonymous>", 248, "TranscodeProvenanceHelper.kt")).log("C2PA manifest embedding completed with result: %s for transcode segment", embedResult);
                }

                return owner;

            // Case 19 and every unlisted caseId, such as a negative one, land here and require
            // owner to be a Kotlin Function1.
            case 19:
            default:
                return ((Function1)owner).invoke(input);

        }
    }
}
