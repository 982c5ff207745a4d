/*
 * Consumes playback events for the watch page presenter by switching on the ordinal of the event
 * kind. Ordinal 0 clears the metadata text, 3 refreshes metadata from the player response, and 4
 * rebuilds the page from a watch-next result; other kinds skip the switch. Every event at or past
 * VIDEO_PLAYBACK_LOADED then also resolves the overlay endpoint and refreshes the player icons.
 * Each event ends by logging one interaction. All state read and written lives on the presenter,
 * which other listeners here also use.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.content.Context;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchPageEventHandler implements Consumer {
    public final MiniplayerPresenter presenter;

    public WatchPageEventHandler(MiniplayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        PlaybackEvent event = (PlaybackEvent) o;
        MiniplayerPresenter presenter = this.presenter;
        PlaybackState eventType = event.kind;
        // Matching on ordinal ties each case to the enum's declaration order, so reordering
        // PlaybackState constants changes which branch runs.
        switch (eventType.ordinal()) {
            case 0: {
                // Clears every text field the page fills from metadata and passes null to
                // updateIcons, leaving the views blank until a later event fills them.
                presenter.resetPendingCount();
                YouTubeTextView subtitleView = presenter.subtitleView;
                subtitleView.setText("");
                subtitleView.setContentDescription(null);
                presenter.updateDrawables();
                YouTubeTextView albumView = presenter.albumView;
                albumView.setText("");
                albumView.setContentDescription(null);
                presenter.titleText.setText("");
                presenter.subtitleText.setText("");
                presenter.refreshUpperRow();
                presenter.updateIcons(null);
                presenter.titleView.setText("");
                break;
            }
            case 3: {
                PlayerResponse metadata = event.playerResponse;
                // Whatever the event carries, including null, goes straight to refreshMetadata.
                // The watch-next branch below also calls it with null.
                presenter.refreshMetadata(metadata);
                break;
            }
            case 4: {
                WatchNextResult watchNext = event.watchNext;
                // Without a watch-next result, the branch only tidies up: a flag-gated upper-row
                // refresh, pruning stale panels and resetting the pending count. The code after
                // the switch still runs.
                if (watchNext == null) {
                    if (presenter.experiments.getBooleanFlagSafe(105, 45807806L, false)) {
                        presenter.refreshUpperRow();
                    }
                    EngagementPanelController1 panelController = (EngagementPanelController1) presenter.panelProvider.get();
                    panelController.pruneStalePanels();
                    presenter.resetPendingCount();
                    break;
                }
                QueueParams response = watchNext.response;
                int responseHash = response.hashCode();
                // pendingRetries holds the hash of the last processed response. A response with
                // the same hash, such as the same result delivered twice, skips all of the
                // rebinding below.
                if (presenter.pendingRetries != responseHash) {
                    presenter.pendingRetries = responseHash;
                    ShelfPresenter3 shelfPresenter = presenter.shelfPresenter;
                    Set<String> identifiers = (Set<String>) shelfPresenter.pendingKeys;
                    // Pending title keys from the previous response are removed from the tag cache
                    // before a new one is added. Afterwards the set holds at most the current
                    // response's single key.
                    if (!identifiers.isEmpty()) {
                        for (String id : identifiers) {
                            ((ViewTagCache) shelfPresenter.tagCache).removePending(id);
                        }
                        identifiers.clear();
                    }
                    AttributeHolder attributes = response.attributes;
                    // A missing message field is read as its default instance, following the
                    // protobuf-lite getter pattern, so the case checks below never see null.
                    if (attributes == null) {
                        attributes = AttributeHolder.DEFAULT_INSTANCE;
                    }
                    int valueCase = attributes.valueCase;
                    if (valueCase == 152873793) {
                        AttributeHolder attributes2 = response.attributes;
                        if (attributes2 == null) {
                            attributes2 = AttributeHolder.DEFAULT_INSTANCE;
                        }
                        CommandDetails command;
                        int valueCase2 = attributes2.valueCase;
                        if (valueCase2 == 152873793) {
                            command = (CommandDetails) attributes2.value;
                        } else {
                            command = CommandDetails.DEFAULT_INSTANCE;
                        }
                        Object shelfContext = shelfPresenter.context;
                        String key = CommandTitleUtils.extractTitle(command);
                        // A command without a title schedules nothing and leaves the pending set
                        // empty.
                        if (key != null) {
                            identifiers.add(key);
                            Object tagCache = shelfPresenter.tagCache;
                            MatchingPredicate predicate = new MatchingPredicate(shelfPresenter, 4);
                            ((ViewTagCache) tagCache).schedule(command, predicate, true);
                        }
                    }
                    ((EngagementPanelController1) presenter.panelProvider.get()).bindResponse(watchNext);
                    // Bit 262144 of bitField0 gates running the response's own command. When that
                    // field is null, its default instance is executed instead.
                    if ((response.bitField0 & 262144) != 0) {
                        CommandRouter router = (CommandRouter) presenter.commandRouterProvider.get();
                        CommandProto responseCommand = response.command;
                        router.execute(responseCommand == null ? CommandProto.DEFAULT_INSTANCE : responseCommand);
                    }
                    Lazy settingsProvider = presenter.musicSettings;
                    StartPageController controller = (StartPageController) settingsProvider.get();
                    // With the lyrics flag on, every extra command in the watch-next result runs
                    // through the router in list order. The router is fetched from its provider
                    // for each command.
                    if (controller.isLyricsFlagEnabled()) {
                        Iterator it = ((List<CommandProto>) watchNext.commands).iterator();
                        while (it.hasNext()) {
                            CommandProto extraCommand = (CommandProto) it.next();
                            ((CommandRouter) presenter.commandRouterProvider.get()).execute(extraCommand);
                        }
                    }
                    List tabs = MusicRendererUtils.getSectionList(response);
                    // An empty section list is reported as an error and replaced by a single
                    // fallback tab titled from a string resource, so setTabs always receives at
                    // least one tab.
                    if (tabs.isEmpty()) {
                        ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, "No player page tabs found in the WatchNext response");
                        Context context = presenter.context;
                        CacheRequest$Builder builder = CacheRequest.DEFAULT_INSTANCE.newBuilderForType();
                        String title = context.getString(2132017836);
                        BuilderAccess.copyOnWrite(builder);
                        CacheRequest request = (CacheRequest) BuilderAccess.instance(builder);
                        // getClass throws on a null title before it is stored, and bit 4 marks the
                        // title present.
                        title.getClass();
                        request.bitField0 |= 4;
                        request.title = title;
                        // With a fallback renderer, the renderer is set as an extension on an
                        // empty message, which becomes the expiry policies' payload. Without one,
                        // the default expiry policies are used. Either way the config is stored on
                        // the request, and bit 0x4000 marks it present.
                        ChannelConfig fallbackRenderer = MusicRendererUtils.findFallbackRenderer(response);
                        if (fallbackRenderer != null) {
                            CacheRequest$Builder cacheBuilder = CacheConfig.DEFAULT_INSTANCE.newBuilderForType();
                            CacheRequest$Builder policyBuilder = ExpiryPoliciesProto.defaultInstance.newBuilderForType();
                            GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder) EmptyProto.DEFAULT_INSTANCE.newBuilderForType();
                            extensionBuilder.setExtension(ConfigExtensions.iconExtension, fallbackRenderer);
                            BuilderAccess.copyOnWrite(policyBuilder);
                            ExpiryPoliciesProto policies = (ExpiryPoliciesProto) BuilderAccess.instance(policyBuilder);
                            EmptyProto empty = (EmptyProto) extensionBuilder.build();
                            policies.payload = empty;
                            policies.bitField0 |= 1;
                            BuilderAccess.copyOnWrite(cacheBuilder);
                            CacheConfig cacheConfig = (CacheConfig) BuilderAccess.instance(cacheBuilder);
                            ExpiryPoliciesProto policiesProto = (ExpiryPoliciesProto) policyBuilder.build();
                            cacheConfig.expiryPolicies = policiesProto;
                            cacheConfig.bitField0 |= 0x400000;
                            BuilderAccess.copyOnWrite(builder);
                            CacheRequest request2 = (CacheRequest) BuilderAccess.instance(builder);
                            CacheConfig cacheConfig2 = (CacheConfig) cacheBuilder.build();
                            request2.config = cacheConfig2;
                            request2.bitField0 |= 0x4000;
                        } else {
                            CacheRequest$Builder cacheBuilder = CacheConfig.DEFAULT_INSTANCE.newBuilderForType();
                            ExpiryPoliciesProto policyProto = ExpiryPoliciesProto.defaultInstance;
                            BuilderAccess.copyOnWrite(cacheBuilder);
                            CacheConfig cacheConfig = (CacheConfig) BuilderAccess.instance(cacheBuilder);
                            policyProto.getClass();
                            cacheConfig.expiryPolicies = policyProto;
                            cacheConfig.bitField0 |= 0x400000;
                            BuilderAccess.copyOnWrite(builder);
                            CacheRequest request2 = (CacheRequest) BuilderAccess.instance(builder);
                            CacheConfig config = (CacheConfig) cacheBuilder.build();
                            request2.config = config;
                            request2.bitField0 |= 0x4000;
                        }
                        // builder.build produces the request after both copyOnWrite edits, and the
                        // one-element list takes the place of the empty tabs.
                        PanelItem item = new PanelItem((CacheRequest) builder.build());
                        tabs = ListUtils.of(item);
                    }
                    TabsController tabsController = presenter.sheetController;
                    ItemBundle itemBundle = presenter.commandResolver;
                    tabsController.setTabs(itemBundle, tabs);
                    // Metadata is refreshed with null only after the tabs are in place.
                    presenter.refreshMetadata(null);
                    if (((StartPageController) settingsProvider.get()).isLyricsFlagEnabled()) {
                        // When the song-title entity is found, it becomes the presenter's title
                        // endpoint. The subtitle overlay is then shown with the current dismiss
                        // state.
                        Optional endpointField = MusicRendererUtils.getMatchingEntity(watchNext, "music-watch-page-song-title");
                        PresenterCallback callback = new PresenterCallback(presenter, 15);
                        if (true == endpointField.isPresent()) {
                            Object titleCommand = endpointField.get();
                            MiniplayerPresenter watchPage = (MiniplayerPresenter) callback.target;
                            watchPage.titleEndpoint = (CommandDetails) titleCommand;
                            watchPage.showSubtitleOverlay(((ValueHolder7) watchPage.dismissStateProvider.get()).getDismissState());
                        }
                    }
                    ExperimentFlags flags = presenter.experiments;
                    if (flags.getBooleanFlagSafe(105, 45807806L, false)) {
                        // Chip rows take the jam item's artists when a jam item exists, otherwise
                        // null. The endpoint items replace the first list only when they are
                        // non-empty. For example, jam artists [A, B] with endpoint items [C] give
                        // updateChipRows([C], [A, B]); with neither, both arguments are null.
                        Optional jamOpt = ((PlayerDataSource) presenter.playerDataProvider.get()).getJamItem();
                        if (true == jamOpt.isPresent()) {
                            PlaybackItemInfo jamItem = (PlaybackItemInfo) jamOpt.get();
                            Optional artists = Optional.ofNullable(jamItem.getArtists());
                            jamOpt = artists;
                        }
                        List cloudTags = (List) jamOpt.orElse(null);
                        QueueParams$ChatMessageProto endpointProto = MusicRendererUtils.getEndpointField(watchNext);
                        List liveStreamArtists = cloudTags;
                        if (endpointProto != null && !endpointProto.items.isEmpty()) {
                            liveStreamArtists = endpointProto.items;
                        }
                        presenter.updateChipRows(liveStreamArtists, cloudTags);
                    }
                    ExtensionHolder ext = response.extensionHolder;
                    if (ext == null) {
                        ext = ExtensionHolder.defaultInstance;
                    }
                    int ec = ext.valueCase;
                    PairHolder chipData = ec == 125354411 ? (PairHolder) ext.value : PairHolder.DEFAULT_INSTANCE;
                    ChipCloudRendererSpec renderer = null;
                    // The renderer is read only when bit 0x80 of chipData.b is set and the
                    // extension field is present. A present field holding null yields the
                    // extension's default renderer.
                    if ((chipData.b & 0b10000000) != 0) {
                        ExtensionHolder ext2 = response.extensionHolder;
                        if (ext2 == null) {
                            ext2 = ExtensionHolder.defaultInstance;
                        }
                        int ec2 = ext2.valueCase;
                        PairHolder chipData2 = ec2 == 125354411 ? (PairHolder) ext2.value : PairHolder.DEFAULT_INSTANCE;
                        GeneratedMessageLite.ExtendableMessage extSet = chipData2.content;
                        if (extSet == null) {
                            extSet = EmptyProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ChipCloudExtensions.rendererExtension);
                        ExtensionAccess.verifyExtensionContainingType(extSet, extension);
                        if (ExtensionAccess.hasField(extSet, extension)) {
                            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ChipCloudExtensions.rendererExtension);
                            ExtensionAccess.verifyExtensionContainingType(extSet, extension2);
                            Object value = ExtensionAccess.getField(extSet, extension2);
                            if (value == null) {
                                renderer = (ChipCloudRendererSpec) extension2.getDefaultValue();
                            } else {
                                renderer = (ChipCloudRendererSpec) ExtensionAccess.fromFieldSetType(extension2, value);
                            }
                        }
                    }
                    // The chip is considered only with a renderer, the flag off, and either no
                    // session or a session in state 2.
                    if (renderer != null && !flags.getBooleanFlagSafe(39, 45679250L, false)) {
                        MdxSession session = ((DevicePickerSession) presenter.pickerSessionProvider.get()).session;
                        if (session == null || session.getState() == 2) {
                            ChipEndpoint endpoint = renderer.endpoint;
                            if (endpoint == null) {
                                endpoint = ChipEndpoint.DEFAULT_INSTANCE;
                            }
                            Lazy provider = presenter.downloadProvider;
                            String targetId = endpoint.targetId;
                            Optional chipMatch = (((DownloadCoordinator) provider.get()).getDownloads(false)).stream()
                                    .filter(new SwitchablePredicate2(targetId, 3)).findFirst();
                            // The first entry from getDownloads(false) that passes the target-id
                            // predicate supplies the chip's device. Group routes are skipped
                            // unless the live-audio provider yields true.
                            if (!chipMatch.isEmpty()) {
                                Lazy bridgeProvider = presenter.playerBridgeProvider;
                                MediaPlayerBridge connProvider = (MediaPlayerBridge) bridgeProvider.get();
                                if (!RouteUtils.isGroupRoute((DeviceId) chipMatch.get()) || (Boolean) presenter.liveAudioProvider.get()) {
                                    DeviceId chip = (DeviceId) chipMatch.get();
                                    ChipCloudChipView chipView = presenter.chipView;
                                    // The chip is bound, logged, given its click and icon
                                    // listeners, and only then set to visibility 0, View.VISIBLE.
                                    // So it never appears without its handlers, and
                                    // ChipClickHandler hides it again.
                                    chipView.bind(renderer);
                                    presenter.logElementVisible(157524, chip, presenter.elementParams);
                                    Lazy routeManagerProvider = presenter.routeManagerProvider;
                                    RoutePredicate2 routePredicate = (RoutePredicate2) routeManagerProvider.get();
                                    Boolean enabled = (Boolean) presenter.boolProvider.get();
                                    MediaPlayerBridge bridge = (MediaPlayerBridge) bridgeProvider.get();
                                    RouteCallbacks subscriberProvider = (RouteCallbacks) presenter.routeCallbacksProvider.get();
                                    EventDispatcher eventProvider = (EventDispatcher) presenter.eventBusProvider.get();
                                    // The same chip is passed both as the base row's device id and
                                    // as the device removed on click.
                                    ChipClickHandler handler = new ChipClickHandler(presenter, chip, routePredicate, enabled, bridge, subscriberProvider, eventProvider, chip);
                                    chipView.setOnClickListener(handler);
                                    presenter.logElementVisible(157525, chip, presenter.clickParams);
                                    MultiActionClickListener multiAction = new MultiActionClickListener((Object) presenter, (Object) chip, 5, (char[]) null);
                                    chipView.setIconClickListener(multiAction);
                                    chipView.setVisibility(0);
                                    UserProfileStore profileStore = (UserProfileStore) presenter.userProfileProvider.get();
                                    profileStore.notifyChipShown();
                                }
                            }
                        }
                    }
                    // The title is updated for every new response, whether or not a chip was
                    // shown. bindAd is skipped when no player controller is attached.
                    presenter.updateTitle();
                    SectionTabBuilderHolder listener = presenter.playerController;
                    if (listener != null) {
                        listener.bindAd(itemBundle);
                    }
                }
                break;
            }
        }

        // The endpoint comes from the player response first. The ResultSupplier built from the
        // watch-next result is asked only when that is empty. If neither yields a value, the
        // stored endpoint and the overlay stay as they were.
        if (eventType.isAtLeast(PlaybackState.VIDEO_PLAYBACK_LOADED)) {
            PlayerResponse player = event.playerResponse;
            if (player != null) {
                WatchNextResult watchNext2 = event.watchNext;
                if (watchNext2 != null) {
                    Optional resolved = presenter.resolveEndpoint(player);
                    resolved = resolved.or(new ResultSupplier(watchNext2, 19));
                    if (resolved.isPresent()) {
                        presenter.resolvedEndpoint = (CommandDetails) resolved.get();
                        presenter.showChipOverlay(((ValueHolder7) presenter.dismissStateProvider.get()).getDismissState());
                    }
                }
            }
        }

        if (eventType.isAtLeast(PlaybackState.VIDEO_PLAYBACK_LOADED)) {
            // This runs even when the event carries no watch-next result, passing whatever
            // event.watchNext holds.
            presenter.updateIcons(MusicRendererUtils.getPlayerButtonRenderer(event.watchNext));
        }

        // One interaction is logged for every event, including kinds that skip the switch.
        presenter.logInteraction(VeTypeRegistry.createVeType(16499));
    }
}
