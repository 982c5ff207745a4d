/*
 * Adapts many unrelated callbacks to one Guava Function. The constructor stores a target object
 * and a case id, and apply casts the target and the argument to the types that case expects and
 * runs only that case's body. The cases cover media-error reporting after failures, identity and
 * account lookups, cached-token expiry, an ad watch-next fetch, and building ad slots and layouts
 * from a slot's metadata. Cases share no state beyond the target, so an instance does the same
 * thing on every call, and any case id outside 0 to 19 falls to the default ad-break branch.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Timestamp;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import java.util.Objects;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Shared implementation of several callbacks; {@link #apply} runs the one selected by the case id.
 */
public final class DispatchingFunction6 implements Function {
    /**
     * Set once in the constructor and never changed; it selects the branch apply runs.
     */
    private final int caseId;
    /**
     * Each branch casts this to its own expected type, so pairing a case id with a target of
     * another type makes apply fail with a ClassCastException.
     */
    public final Object target;

    public DispatchingFunction6(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Every branch either yields a value or throws, so the switch expression always produces
        // the result of apply.
        return switch (caseId) {

			// Ignores the argument, seeks the producer to its own current position, and yields
			// false.
			case 0 -> {
                final int NO_ERROR = LiveRendererBase.NO_ERROR;
				final FrameProducer producer = (FrameProducer) this.target;
				producer.seekTo(producer.position);
				yield (Boolean) false;
			}

			// Reports the failure as a segment error, then rethrows it.
			case 1 -> {
                final Exception e = (Exception) o;
				final Request3 builder = MediaEngineError.newBuilder();
				builder.cause = e;
				final EffectSession effectSession = ((EffectRenderer) this.target).session;
				// Case 2 builds the same kind of context with 2 instead of 1, and with the
				// applier's segment id instead of the session segment's context.
				builder.context = new SegmentErrorContext(effectSession.segment.context, 1);
				final MediaEngineError mediaEngineError = builder.build();
				final BroadcastManager broadcastManager = effectSession.broadcaster;
				broadcastManager.broadcast(mediaEngineError);
				// The exception is wrapped because apply declares no checked exceptions, so this
				// branch always ends by throwing an unchecked exception after the broadcast.
				throw new IllegalStateException(e);
			}

			case 2 -> {
				final Exception e = (Exception) o;
				// A cancellation is treated as expected: nothing is logged or reported, and the
				// branch still yields null.
				if (!(e instanceof CancellationException)) {
					final MediaEngineLogger log = new MediaEngineLogger(SegmentEffectsApplier.TAG, LogLevel.ERROR);
					log.exception = e;
					log.attach();
					log.log("Failed to apply the effects onto the segment, not applying any effects.");
					final SegmentEffectsApplier viewNarrow = (SegmentEffectsApplier) this.target;
					final MediaEngineErrorListener errorListener = viewNarrow.errorListener;
					// The error is reported only when both a listener and a segment id exist;
					// otherwise it is only logged.
					if (errorListener != null) {
						final UUID segmentId = viewNarrow.segmentId;
						if (segmentId != null) {
							final Request3 builder2 = MediaEngineError.newBuilder();
							builder2.cause = e;
							builder2.context = new SegmentErrorContext(segmentId, 2);
							final MediaEngineError mediaEngineError2 = builder2.build();
							errorListener.onError(mediaEngineError2);
						}
					}
				}
				// Every path yields null, so unlike case 1 the failure is absorbed into a null
				// result instead of propagating.
				yield null;
			}

			case 3 -> {
				final Exception ex = (Exception) o;
				// As in case 2, cancellations skip logging and reporting entirely.
				if (!(ex instanceof CancellationException)) {
					final MediaEngineLogger log2 = new MediaEngineLogger(TransitionEffectApplier.TAG, LogLevel.ERROR);
					log2.exception = ex;
					log2.attach();
					log2.log("Failed to apply the transition effect.");
					final TransitionEffectApplier eglBufferSourceCameraSurface = (TransitionEffectApplier) this.target;
					final MediaEngineErrorListener errorListener2 = eglBufferSourceCameraSurface.errorListener;
					// Reporting needs both a listener and a present transition, because the error
					// context is built from the transition's uuid.
					if (errorListener2 != null && eglBufferSourceCameraSurface.transition.isPresent()) {
						final Request3 builder3 = MediaEngineError.newBuilder();
						builder3.cause = ex;
						final UUID uuid = ((TransitionInfo) eglBufferSourceCameraSurface.transition.get()).uuid;
						builder3.context = new TransitionErrorContext(uuid, 2);
						final MediaEngineError mediaEngineError3 = builder3.build();
						((GraphHost) errorListener2).reportError(mediaEngineError3);
					}
				}
				yield null;
			}

			// Forwards the argument to a Kotlin function and yields its result unchanged.
			case 4 -> ((Function1) this.target).invoke(o);

			case 5 -> {
				// Looks up the identity for the string argument in the token store, which must be
				// an IdentityDatabase, passing false as the second argument.
				final AccountTokenStore store = ((AccountIdentityStore) this.target).store;
				final String s = (String) o;
				yield ((IdentityDatabase) store).findIdentity(s, false);
			}

			case 6 -> {
				// Turns a failed fetch into a null result after logging a fixed warning through
				// the identity store.
				final Throwable t = (Throwable) o;
				((AccountIdentityStore) this.target).log(Severity.WARNING, "Fail to fetch incognito previousSignedInIdentity");
				yield null;
			}

			case 7 -> {
				// Asks the provider for the sink on each call and hands it the account id; the
				// branch exists for that side effect and yields null.
				final Provider syncProvider = ((IdentityStoreImpl) this.target).syncProvider;
				final AccountId accountId = (AccountId) o;
				((AccountIdSink) syncProvider.get()).accept(accountId);
				yield null;
			}

			// Looks up the record for the string argument in the helper's primary store and yields
			// it as is.
			case 8 -> (IdentityRecord) ((IdentityStore) ((ServiceHelper) this.target).primary).lookup((String) o);

            // Yields the cached token unless it has expired.
            case 9 -> {
				final CachedToken rewardAmount = (CachedToken) o;
				// The entry counts only when bit 0x1 of its bitField is set; otherwise the result
				// is empty regardless of the time.
				if ((rewardAmount.bitField & 0x1) != 0) {
					Timestamp tokenExpirationTime = rewardAmount.expirationTime;
					// A missing expiration is replaced by the default Timestamp instance, so the
					// comparison below never receives null.
					if (tokenExpirationTime == null) {
						tokenExpirationTime = Timestamp.getDefaultInstance();
					}
					final TokenCache abstractAmountValueJsonDeserializer = (TokenCache) this.target;
					// Expiry is strict: with an expiration at second 100, a clock reading of 100
					// still yields the token and only 101 or later yields empty.
					if (abstractAmountValueJsonDeserializer.clock.now().isAfter(CommonUtils.toInstant(tokenExpirationTime))) {
						// An expired token is logged as an event and recorded with status EXPIRED
						// before the empty result is returned.
						abstractAmountValueJsonDeserializer.eventLogger.log(new SettingsMutator(7));
						abstractAmountValueJsonDeserializer.statusRecorder.recordStatus("EXPIRED");
						yield Optional.empty();
					}
					yield Optional.of(rewardAmount.token);
				}
				yield Optional.empty();
			}

			case 10 -> {
				// Records an ERROR status on the account list and logs the exception at error
				// level, then yields empty, so a failed lookup becomes an empty result.
				final AccountNotFoundException exception = (AccountNotFoundException) o;
				((AccountFetchers) this.target).accountStatus.logAccountListItem("ERROR");
				((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) AccountFetchers.logger
					.atError())
					.withCause(exception))
					.withInjectedLogSite("com/google/android/libraries/youtube/account/offline/OfflineAccountSwitcherStoreImpl", "getOfflineAccountsListResponse", 222, "OfflineAccountSwitcherStoreImpl.java"))
					.log("Could not resolve accountId while getting offline account items");
				yield Optional.empty();
			}
			
            case 11 -> {
				final File file = (File) o;
				// A null or nonexistent file yields empty; otherwise the entry's name is yielded
				// without reading the file.
				if (file == null || !file.exists()) {
					yield Optional.empty();
				}
				yield Optional.of(((AccountEntry) this.target).info.name);
        	}
			
            // Finds the id of the direct account whose name matches the target.
            case 12 -> {
				for (final AccountEntry accountItem : (List<AccountEntry>) o) {
					final AccountInfo2 accountInfo = accountItem.info;
					// An entry matches only when displayName equals the fixed literal and
					// avatarUrl equals target; the first match in list order wins.
					if (accountInfo.displayName.equals("youtube-direct") && accountInfo.avatarUrl.equals(this.target)) {
						yield accountItem.id;
					}
				}
				// An empty list or no match throws AccountNotFoundException, the same exception
				// type that case 10 handles.
				throw new AccountNotFoundException("Could not find direct account with account name.");
        	}

			// On timeout, falls back to the target value.
			case 13 -> {
				final TimeoutException e = (TimeoutException) o;
				// The exception is not inspected; every timeout yields the same target object.
				yield this.target;
			}

			case 14 -> {
				final VideoAdTrackingModel videoAdTrackingModel = (VideoAdTrackingModel) o;
				// Without a video id nothing is fetched and the branch yields null.
				if (!TextUtils.isEmpty(videoAdTrackingModel.getVideoId())) {
					try {
						Object watchNextResponse;
						PendingResponse watchNextServiceWrapper;
						// The service path is taken only when the flag is on, the model has no
						// params and the service wrapper exists; otherwise a request is built
						// field by field.
						if (((AdWatchNextFetcher) this.target).flags.useWatchNextService() && TextUtils.isEmpty(videoAdTrackingModel.getParams())
								&& (watchNextServiceWrapper = ((AdWatchNextFetcher) this.target).watchNextService) != null) {
							// Blocks for at most the configured timeoutMs milliseconds while
							// waiting for the pending response.
							watchNextResponse = (WatchNextResponse) watchNextServiceWrapper.withTimeout(((ClientConfig2) ((AdWatchNextFetcher) this.target).configProvider.get()).timeoutMs, TimeUnit.MILLISECONDS).await();
						} else {
							final String videoId = videoAdTrackingModel.getVideoId();
							final byte[] watchNextBytes = videoAdTrackingModel.trackingParams;
							final String params = videoAdTrackingModel.getParams();
							final String adParams = videoAdTrackingModel.getAdParams();
							// A new request comes from the factory on each call; it is flagged as
							// ad playback and its type and cache are refreshed before the fields
							// are filled in.
							final WatchNextRequest request = ((WatchNextRequestFactory) ((AdWatchNextFetcher) this.target).requestFactoryProvider.get()).create(null);
							request.isAdPlayback = true;
							request.updateRequestType();
							request.invalidateCache();
							request.setVideoId(videoId);
							// Tracking bytes are attached only when the array is non-empty; an
							// empty array is logged as an error and the request goes out without
							// them.
							if (watchNextBytes.length > 0) {
								request.onResponseBytes(watchNextBytes);
							} else {
								((GoogleLogger.Api) ((GoogleLogger.Api) AdWatchNextFetcher.logger
									.atError())
									.withInjectedLogSite("com/google/android/libraries/youtube/ads/controlflow/externalapi/impl/AdWatchNextFetcher", 
									"createWatchNextServiceRequest", 202, "AdWatchNextFetcher.java"))
									.log("Ad Watch Next Request Missing Tracking Params. See b/22612847");
							}
							// Null or empty params become the empty string, so setParams is never
							// handed null; the ad params below follow the same rule.
							final String s5 = (String) (true != TextUtils.isEmpty(params) ? params : "");
							request.setParams(s5);
							final String s6 = (String) (true != TextUtils.isEmpty(adParams) ? adParams : "");
							request.adParams = s6;
							// The cache is invalidated again now that params and ad params have
							// changed.
							request.invalidateCache();
							final String device = videoAdTrackingModel.getDevice();
							// The device is set only when non-empty, so the request keeps whatever
							// default it had otherwise.
							if (!Strings.isNullOrEmpty(device)) {
								request.device = device;
							}
							watchNextResponse = ((AdWatchNextFetcher) this.target).service.fetch(request);
						}
						// A null response and a RequestException3 are both logged and then fall
						// through to the final null, so the caller sees null for either failure.
						if (watchNextResponse == null) {
							AdFeatureFlags.logError(null, "WatchNextResponse was null");
						} else {
							yield watchNextResponse;
						}
					} catch (RequestException3 ex) {
						AdFeatureFlags.logError(null, "Error making WatchNextRequest: " + ex.toString());
					}
				}
				yield null;
			}

			case 15 -> {
                // Reads the holder, panel layout and layout id from the slot's metadata, and
                // builds the layout against the client's fulfillment context instead of the
                // incoming slot.
                final AdSlot adSlot = (AdSlot) o;
                final AdSlotHolder adSlotHolder = (AdSlotHolder) adSlot.get(SlotHolderMetadata.class);
                final EngagementPanelLayout layoutMetadata = (EngagementPanelLayout) adSlot.get(PanelLayoutMetadata.class);
                final String layoutId = (String) adSlot.get(LayoutIdMetadata.class);
                final ImmersiveBelowPlayerSlot client = (ImmersiveBelowPlayerSlot) this.target;
                final AdSlot adSlot_sub = client.fulfillmentContext;
                yield client.layoutFactory.buildLayoutFromPanel(adSlot_sub, layoutId, adSlotHolder, layoutMetadata);
            }

            // Builds the slot for a discovery ads engagement panel.
            case 16 -> {
				final AdSlot adSlot = (AdSlot) o;
				final String id = (String) adSlot.get(AssociatedIdMetadata.class);
				final CommandProto installCallToActionCommand = (CommandProto) adSlot.get(CommandMetadata.class);
				final Map eventContextData = (Map) adSlot.get(EventContextMetadata.class);
				final EngagementPanelLayout layout = (EngagementPanelLayout) adSlot.get(PanelLayoutMetadata.class);
				// A command equal to the default instance is treated as absent.
				final CommandProto command = true != Objects.equals(installCallToActionCommand, CommandProto.DEFAULT_INSTANCE) ? installCallToActionCommand : null;
				ImageSource metadata = layout.adLayoutMetadata;
				if (metadata == null) {
					metadata = ImageSource.DEFAULT_INSTANCE;
				}
				final DiscoveryPanelSlotFactory factory = (DiscoveryPanelSlotFactory) this.target;
				final AdLayoutBuilder layoutBuilder = factory.layoutBuilder;
				final AdSlot slot = factory.slot;
				// Bit 0x1 means the server sent a layout id; without it an id is generated from
				// the panel layout type and the factory slot's id.
				final String layoutType2 = (metadata.bitField & 0x1) != 0x0 ? metadata.layoutId : ((AdIdGenerator) layoutBuilder.helper).generateKey(LayoutType.LAYOUT_TYPE_PANEL, slot.slotId);
				final int layoutFlags = metadata.bitField;
				final boolean layoutTypeIsSet = (layoutFlags & 0x2) != 0x0;
				LayoutType layoutType;
				// Bit 0x2 means a layout type number was sent; an unknown number maps to
				// UNSPECIFIED, while an unset type defaults to PANEL.
				if (layoutTypeIsSet) {
					layoutType = LayoutType.forNumber(metadata.layoutTypeValue);
					if (layoutType == null) {
						layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
					}
				} else {
					layoutType = LayoutType.LAYOUT_TYPE_PANEL;
				}
				// Warns when either the id or the type was missing, then continues with the
				// fallbacks chosen above.
				if ((layoutFlags & 0x1) == 0x0 || !layoutTypeIsSet) {
					AdFeatureFlags.logWarning(null, "AdLayoutMetadata is not set properly by server, fallback to default value. AdLayoutMetadata: " + String.valueOf(String.valueOf(metadata)));
				}
				LayoutEvent layoutEvent = null;
				// The layout event is kept only when bit 0x4 is set; otherwise it stays null and
				// is never set on the builder.
				if ((metadata.bitField & 0x4) != 0x0) {
					layoutEvent = metadata.layoutEvent;
					if (layoutEvent == null) {
						layoutEvent = LayoutEvent.DEFAULT;
					}
				}
				final PostClickEventLog2 eventLog = ((AccountHelper) layoutBuilder.layoutFactory).buildPlaybackRequest(slot, layoutType2, layoutType, layoutEvent);
				ExtendableProto panelLoader = layout.panelLoader;
				if (panelLoader == null) {
					panelLoader = PanelContainer.DEFAULT;
				}
				// The panel list is read from an extension on the panel loader, and the
				// extension's default value is used when the field is absent.
				final GeneratedMessageLite.GeneratedExtension loader = ExtensionAccess.checkIsLite(PanelListExtension.EXTENSION);
				ExtensionAccess.verifyExtensionContainingType(panelLoader, loader);
				final Object storedPanels = ExtensionAccess.getField(panelLoader, loader);
				final List sheetData = ((ListMessage) (storedPanels == null ? loader.getDefaultValue() : ExtensionAccess.fromFieldSetType(loader, storedPanels))).panels;
				// Without any panels there is nothing to show, so the branch warns and yields
				// null.
				if (sheetData.size() == 0) {
					AdFeatureFlags.logWarning(slot, "No panel exist for discovery ads engagement panel.");
					yield null;
				}
				final List panelIds = new ArrayList();
				// Panels without an id are logged and left out of the id list but stay in the
				// panel list, so three panels with one blank id give three panels and two ids.
				for (final PanelConfig panelConfig : (List<PanelConfig>) sheetData) {
					final String panelId = AdLayoutBuilder.getPanelId(panelConfig);
					if (TextUtils.isEmpty(panelId)) {
						AdFeatureFlags.logError(slot, "Missing panel ID for discovery ads engagement panel.");
					} else {
						panelIds.add(panelId);
					}
				}
				final List content = new ArrayList();
				content.add(new PanelsMetadata(sheetData));
				content.add(new PanelIdsMetadata(panelIds));
				// The command and the event context are attached only as a pair, when both are
				// present.
				if (command != null && eventContextData != null) {
					content.add(new CommandMetadata(command));
					content.add(new EventContextMetadata(eventContextData));
				}
				final SlotBuilder opportunity = AdOpportunity.newBuilder();
				opportunity.setLayoutId(layoutType2);
				opportunity.layoutType = layoutType;
				opportunity.setMode(1);
				// The trigger fires on a new playback after the content video named by the slot's
				// associated id.
				final String executionTriggerId = ((AdIdGenerator) layoutBuilder.helper).generateKeyFor(TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID);
				opportunity.setTriggers(ImmutableList.of(new ContentVideoTrigger(executionTriggerId, TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, false, id, false)));
				opportunity.setEventLog(eventLog);
				opportunity.metadata = MetadataBundle.fromList(content);
				if (layoutEvent != null) {
					opportunity.setLayoutEvent(layoutEvent);
				}
				yield opportunity.build();
			}

			// Builds the companion slot, or the below-player layout when the ad carries one.
            case 17 -> {
				final AdSlot adSlot = (AdSlot) o;
				final AdSlotHolder adSlotHolder = (AdSlotHolder) adSlot.get(SlotHolderMetadata.class);
				final CompanionPersistAd abl = (CompanionPersistAd) adSlot.get(PersistAdMetadata.class);
				final PlayerResponse contentMetadata = (PlayerResponse) adSlot.get(ContentMetadataEntry.class);
				final String adModuleId = (String) adSlot.get(AdModuleIdMetadata.class);
				final String layoutId = (String) adSlot.get(LayoutIdMetadata.class);
				final AdLayoutBuilder builder = ((CompanionSlotFactory) this.target).layoutBuilder;
				// Bit 0x200 marks a below-player layout; when it is set, a layout is built
				// directly instead of a companion slot.
				if ((abl.bitField & 0x200) != 0x0) {
					BelowPlayerAdLayout layoutMetadata = abl.belowPlayerLayout;
					if (layoutMetadata == null) {
						layoutMetadata = BelowPlayerAdLayout.DEFAULT;
					}
					// Missing nested messages fall back to their default instances, and an unknown
					// layout type number maps to UNSPECIFIED.
					final ImageSource adLayoutMetadata = layoutMetadata.adLayoutMetadata == null ? ImageSource.DEFAULT_INSTANCE : layoutMetadata.adLayoutMetadata;
					LayoutType layoutType = LayoutType.forNumber(adLayoutMetadata.layoutTypeValue);
					if (layoutType == null) {
						layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
					}
					LayoutEvent layoutEvent = adLayoutMetadata.layoutEvent;
					if (layoutEvent == null) {
						layoutEvent = LayoutEvent.DEFAULT;
					}
					final PostClickEventLog2 eventLog = ((AccountHelper) builder.layoutFactory).buildPlaybackRequest(adSlot, adLayoutMetadata.layoutId, layoutType, layoutEvent);
					final String executionTriggerId = ((AdIdGenerator) builder.helper).generateKeyFor(TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED);
					// The trigger fires when a different layout id is entered, tied to the
					// incoming layout id with player-bytes slot and media layout types.
					yield AdLayoutBuilder.buildSlotLayout(layoutMetadata, adSlotHolder, contentMetadata, ImmutableList.of(new LayoutEnteredTrigger(executionTriggerId, TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED, false, layoutId, SlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA)), ImmutableList.of(), ImmutableList.of(), eventLog);
				}
				else {
					// The missing below-player layout is logged as an error only when the ads
					// config asks for missing fields to be reported.
					if (AdFeatureFlags.shouldReportMissingFields((AdsConfig) builder.config)) {
						AdFeatureFlags.logError(adSlot, "belowPlayerAdLayoutRenderer field is missing from the companion persist ad.");
					}
					LayoutEvent abu = null;
					// Bit 0x100 supplies a layout event through its holder; without it the event
					// stays null and is not set on the builder.
					if ((abl.bitField & 0x100) != 0x0) {
						final LayoutEventHolder eventHolder = abl.layoutEventHolder == null ? LayoutEventHolder.DEFAULT : abl.layoutEventHolder;
						abu = eventHolder.event;
						if (abu == null) {
							abu = LayoutEvent.DEFAULT;
						}
					}
					final AdIdGenerator helper = (AdIdGenerator) builder.helper;
					// The companion layout id is generated from the companion type and the
					// incoming slot's id, and it is used for both the event log and the builder.
					final String companionLayoutId = helper.generateKey(LayoutType.LAYOUT_TYPE_COMPANION, adSlot.slotId);
					final PostClickEventLog2 eventLog2 = ((AccountHelper) builder.layoutFactory).buildPlaybackRequest(adSlot, companionLayoutId, LayoutType.LAYOUT_TYPE_COMPANION, abu);
					final SlotBuilder opportunity2 = AdOpportunity.newBuilder();
					opportunity2.setLayoutId(companionLayoutId);
					opportunity2.layoutType = LayoutType.LAYOUT_TYPE_COMPANION;
					opportunity2.setMode(1);
					final String adVideoId2 = helper.generateKeyFor(TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED);
					opportunity2.setTriggers(ImmutableList.of(new LayoutEnteredTrigger(adVideoId2, TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED, false, layoutId, SlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA)));
					opportunity2.setEventLog(eventLog2);
					// The built slot carries the holder, the content metadata and the persist ad
					// itself.
					opportunity2.metadata = MetadataBundle.of(new SlotHolderMetadata(adSlotHolder), new ContentMetadataEntry(contentMetadata), new CompanionAdMetadata(abl));
					if (abu != null) {
						opportunity2.setLayoutEvent(abu);
					}
					yield opportunity2.build();
				}
        	}

            case 18 -> {
				final AdSlot adSlot = (AdSlot) o;
				final AdSlotHolder adSlotHolder = (AdSlotHolder) adSlot.get(SlotHolderMetadata.class);
				final List panels = (List) adSlot.get(PanelsMetadata.class);
				final EngagementPanelLayout layoutMetadata = (EngagementPanelLayout) adSlot.get(PanelLayoutMetadata.class);
				final String layoutId = (String) adSlot.get(LayoutIdMetadata.class);
				// A panel layout in the metadata takes priority and is built directly; the panel
				// list is used only when that layout is absent.
				if (layoutMetadata != null) {
					final ImmersiveSlotFactory factory = (ImmersiveSlotFactory) this.target;
					yield factory.layoutBuilder.buildLayoutFromPanel(factory.slot, layoutId, adSlotHolder, layoutMetadata);
				}
				// With a null or empty panel list there is nothing to build, so the branch yields
				// null.
				if (panels == null || panels.isEmpty()) {
					yield null;
				}
				final ImmersiveSlotFactory factory2 = (ImmersiveSlotFactory) this.target;
				final AdLayoutBuilder builder2 = factory2.layoutBuilder;
				final AdSlot slot = factory2.slot;
				LayoutEvent abu2 = null;
				// The instanceof test also rules out a null holder; a layout event is taken only
				// from LocalVideoAd content, otherwise an empty Maybe is passed.
				if (adSlotHolder instanceof AdSlotHolder) {
					final SlotContent slotContent = adSlotHolder.content;
					if (slotContent instanceof LocalVideoAd) {
						abu2 = ((LocalVideoAd) slotContent).getLayoutEvent();
					}
				}
				// The immersive layout id is generated from the IMMERSIVE type and the factory
				// slot's id.
				yield builder2.buildImmersiveLayout(slot, ((AdIdGenerator) builder2.helper).generateKey(LayoutType.LAYOUT_TYPE_IMMERSIVE, slot.slotId), LayoutType.LAYOUT_TYPE_IMMERSIVE, Maybe.ofNullable(abu2), layoutId, adSlotHolder, panels);
        	}
			
            case 19 -> {
				final AdSlot adSlot = (AdSlot) o;
				
				// Builds the layout from the slot id and the slot's forecasting ad, passing null
				// and an empty Optional for the remaining arguments.
				yield ((ForecastingSlotFactory) this.target).layoutCreator.createLayout(adSlot.slotId, null, Optional.empty(), (ForecastingAd) adSlot.get(ForecastingAdMetadata.class));	
        	}

			// Every case id other than 0 through 19 lands here, so an unexpected id is handled as
			// an ad-break slot.
			default -> {
				final AdSlot adSlot = (AdSlot) o;
				// Wraps the ad break, the content video id, a new id from idSource and the current
				// time in epoch milliseconds into a ForecastingAd, so each call gets a fresh id
				// and timestamp.
				yield ((AdBreakSlotFactory) this.target).layoutCreator.createLayout(adSlot.slotId, null, Optional.empty(), new ForecastingAd((AdBreak) adSlot.get(AdBreakMetadata.class), ((PlayerResponse) adSlot.get(ContentMetadataEntry.class)).getVideoId(), ((AdBreakSlotFactory) this.target).idSource.nextId(), ((AdBreakSlotFactory) this.target).clock.now().toEpochMilli(), (ForecastingRenderer) adSlot.get(ForecastingRendererMetadata.class)));
			}
		};
    }
}
