/*
 * Asynchronously fills a watch-next response for a list of offline tracks. It may first store a
 * queue item in the response's queue params, then decide whether lyrics apply and possibly start
 * loading a lyrics page. For a playable music video it adds a single tab panel. Otherwise it
 * renders every item asynchronously, joins those renders into a playlist panel, and hands the
 * panel to OfflineWatchNextMapper. Both branches end by passing their future through
 * ResponseFinisher on the direct executor, so each step runs on the thread that completes the
 * previous one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;

public final class PlaylistPanelLoader
implements AsyncTransformer {
    public final WatchNextServices services;
    public final GeneratedMessageLite.Builder responseBuilder;
    public final PlaybackStartDescriptor playbackState;
    public final OfflinePlaylistDescriptor trackData;
    public final List items;
    /**
     * This is the position of the current item in items. It is used for lyrics lookups, for the
     * panel's width field and as each video context's playback position.
     */
    public final int index;
    public final boolean lyricsEnabled;

    public PlaylistPanelLoader(WatchNextServices services, GeneratedMessageLite.Builder responseBuilder, PlaybackStartDescriptor playbackState, OfflinePlaylistDescriptor trackData, List items, int index, boolean lyricsEnabled) {
        this.services = services;
        this.responseBuilder = responseBuilder;
        this.playbackState = playbackState;
        this.trackData = trackData;
        this.items = items;
        this.index = index;
        this.lyricsEnabled = lyricsEnabled;
    }

    @Override
    public final ListenableFuture transform(Object object) {
        Optional optional = (Optional) object;
        GeneratedMessageLite.Builder responseBuilder = this.responseBuilder;
        // Below, callback.target is treated as the QueueParams builder inside responseBuilder.
        ResponseBuilderCallback callback = new ResponseBuilderCallback(responseBuilder, 6);
        // If the optional is empty, the queue params are left untouched.
        if (optional.isPresent()) {
            Object itemValue = optional.get();
            Object target = callback.target;
            QueueItemContent itemContent = (QueueItemContent) itemValue;
            GeneratedMessageLite.Builder itemBuilder = QueueParamsItem.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(itemBuilder);
            QueueParamsItem item = (QueueParamsItem) BuilderAccess.instance(itemBuilder);
            item.value = itemContent;
            // The oneof case ties value to the QueueItemContent, and bit 0x20 below marks the item
            // field as set.
            item.valueCase = 78882851;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            QueueParams queueParams = (QueueParams) BuilderAccess.instance(((GeneratedMessageLite.Builder) target));
            QueueParamsItem builtItem = (QueueParamsItem) itemBuilder.build();
            builtItem.getClass();
            queueParams.item = builtItem;
            queueParams.bitField |= 0x20;
        }
        boolean lyricsEnabled = this.lyricsEnabled;
        int index = this.index;
        List items = this.items;
        PlaybackStartDescriptor playbackState = this.playbackState;
        WatchNextServices services = this.services;
        // This result chooses between the single-tab layout and the playlist panel layout below.
        boolean availableMusicVideo = MusicVideoUtils.isAvailableMusicVideo(playbackState);
        boolean showLyrics;
        // showLyrics is computed only when lyricsEnabled is false. For example, lyricsEnabled
        // false with a current item whose video type is in SUPPORTED_TYPES gives true, while
        // lyricsEnabled true always gives false.
        if (!lyricsEnabled) {
            ((Optional) services.contextRef).isPresent();
            MusicVideoType musicVideoType = ((DownloadedAudio) items.get(index)).musicTrackEntity.getMusicVideoType();
            showLyrics = MusicVideoTypes.SUPPORTED_TYPES.contains(musicVideoType);
        } else {
            showLyrics = false;
        }
        // This completed default lets both branches chain on lyricsFuture even when no lyrics page
        // is loaded.
        ListenableFuture lyricsFuture = CompletedFutures.NULL_FUTURE;
        if (showLyrics) {
            ExperimentFlags flags = (ExperimentFlags) services.loggerRef;
            // The same flag is read again for addLyricsTemplate. With showLyrics true, flag on
            // means the lyrics page is loaded, and flag off means a template is added, so at most
            // one lyrics path applies.
            if (flags.getBooleanFlagSafe(38, 45677954L, false)) {
                Object context = services.vmCacheRef;
                String videoId = ((DownloadedAudio) items.get(index)).videoId;
                Optional lyricsProvider = (Optional) services.contextRef;
                // When no provider is present, a severe log is written and lyricsFuture stays at
                // its completed default, so the response continues without lyrics.
                if (lyricsProvider.isEmpty()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MusicWatchNextResponseFactoryUtils.logger.atSevere())
                            .withInjectedLogSite("com/google/android/apps/youtube/music/player/offline/MusicWatchNextResponseFactoryUtils",
                            "addLyricsEngagementPanel", 208, "MusicWatchNextResponseFactoryUtils.java"))
                            .log("DownloadsLyricsPageProvider is not available when adding lyrics engagement panel.");
                } else {
                    // LyricsPanelAppender receives the loaded page along with responseBuilder, the
                    // context and the flags.
                    lyricsFuture = FutureUtils.transform(((ContentSizerFactory) lyricsProvider.get()).loadLyricsPage(videoId),
                            new LyricsPanelAppender(responseBuilder, (Context) context, flags),
                            MoreExecutors.directExecutor());
                }
            }
        }
        boolean addLyricsTemplate = !((ExperimentFlags) services.loggerRef).getBooleanFlagSafe(38, 45677954L, false) && showLyrics;
        GeneratedMessageLite.Builder panelBuilder = WatchNextPanel.DEFAULT_INSTANCE.newBuilderForType();
        ListenableFuture future;
        // The music video branch appends its panel right away. Its future only waits for
        // lyricsFuture and maps the result through ResultMapper.
        if (availableMusicVideo) {
            GeneratedMessageLite.Builder tabBuilder = PanelTabRenderer.DEFAULT_INSTANCE.newBuilderForType();
            String tabTitle = ((Context) services.vmCacheRef).getString(2132017836);
            BuilderAccess.copyOnWrite(tabBuilder);
            PanelTabRenderer tab = (PanelTabRenderer) BuilderAccess.instance(tabBuilder);
            tabTitle.getClass();
            tab.bitField |= 4;
            tab.title = tabTitle;
            GeneratedMessageLite.Builder contentBuilder = PanelTabContent.DEFAULT_INSTANCE.newBuilderForType();
            // The tab gets the default, empty section, so it carries a title but no playlist.
            ExpiryPoliciesProto emptyHeader = ExpiryPoliciesProto.defaultInstance;
            BuilderAccess.copyOnWrite(contentBuilder);
            PanelTabContent content = (PanelTabContent) BuilderAccess.instance(contentBuilder);
            emptyHeader.getClass();
            content.section = emptyHeader;
            content.bitField |= 0x400000;
            BuilderAccess.copyOnWrite(tabBuilder);
            tab = (PanelTabRenderer) BuilderAccess.instance(tabBuilder);
            PanelTabContent builtContent = (PanelTabContent) contentBuilder.build();
            builtContent.getClass();
            tab.content = builtContent;
            tab.bitField |= 0x4000;
            BuilderAccess.copyOnWrite(panelBuilder);
            WatchNextPanel panel = (WatchNextPanel) BuilderAccess.instance(panelBuilder);
            PanelTabRenderer builtTab = (PanelTabRenderer) tabBuilder.build();
            builtTab.getClass();
            panel.value = builtTab;
            panel.valueCase = 58174010;
            MusicWatchNextResponseFactoryUtils.appendPanelItems(responseBuilder, (WatchNextPanel) panelBuilder.build(),
                    addLyricsTemplate ? Optional.of(services.buildLyricsTemplate(((DownloadedAudio) items.get(index)).videoId)) : Optional.empty());
            future = FutureUtils.transform(lyricsFuture, new ResultMapper(7), MoreExecutors.directExecutor());
        } else {
            OfflinePlaylistDescriptor trackData = this.trackData;
            int size = items.size();
            GeneratedMessageLite.ExtendableBuilder playlistPanelBuilder = (GeneratedMessageLite.ExtendableBuilder) PlaylistPanelRenderer.DEFAULT_INSTANCE.newBuilderForType();
            String playlistId = playbackState.getPlaylistId();
            BuilderAccess.copyOnWrite(playlistPanelBuilder);
            PlaylistPanelRenderer playlistPanel = (PlaylistPanelRenderer) BuilderAccess.instance(playlistPanelBuilder);
            playlistId.getClass();
            // The playlist id becomes the panel name; getClass throws NullPointerException if
            // getPlaylistId returns null.
            playlistPanel.bitField |= 0x2000;
            playlistPanel.name = playlistId;
            FormattedText titleText = WatchNextServices.toTextOrEmpty(trackData.title);
            BuilderAccess.copyOnWrite(playlistPanelBuilder);
            playlistPanel = (PlaylistPanelRenderer) BuilderAccess.instance(playlistPanelBuilder);
            titleText.getClass();
            playlistPanel.title = titleText;
            playlistPanel.bitField |= 2;
            BuilderAccess.copyOnWrite(playlistPanelBuilder);
            playlistPanel = (PlaylistPanelRenderer) BuilderAccess.instance(playlistPanelBuilder);
            playlistPanel.bitField |= 0x800;
            // width holds the current index and height holds the item count, so index 2 of 5 items
            // gives width 2 and height 5.
            playlistPanel.width = index;
            BuilderAccess.copyOnWrite(playlistPanelBuilder);
            playlistPanel = (PlaylistPanelRenderer) BuilderAccess.instance(playlistPanelBuilder);
            playlistPanel.bitField |= 0x4000;
            playlistPanel.height = size;
            // The plural form is chosen by size, and size is also the format argument.
            FormattedText countText = WatchNextServices.toTextOrEmpty(((Context) services.vmCacheRef).getResources()
                    .getQuantityString(2131886118, size, Integer.valueOf(size)));
            BuilderAccess.copyOnWrite(playlistPanelBuilder);
            playlistPanel = (PlaylistPanelRenderer) BuilderAccess.instance(playlistPanelBuilder);
            countText.getClass();
            playlistPanel.countText = countText;
            playlistPanel.bitField |= 0x8000;
            // There is one future per item, added in list order, so results line up with items.
            List videoFutures = new ArrayList<>(items.size());
            for (int i = 0; i < items.size(); i++) {
                DownloadedAudio audio = (DownloadedAudio) items.get(i);
                Object helper = services.cacheRef;
                EligibilityInfo trackEntity = audio.musicTrackEntity;
                // Each item gets a new display context of type 2, plus a video context holding its
                // own position i, the shared current index and the playlist id.
                DisplayContextBuilder displayContextBuilder = new DisplayContextBuilder(null, null);
                displayContextBuilder.type = 2;
                DisplayContext displayContext = displayContextBuilder.build();
                PlaylistPanelVideoContextBuilder videoContextBuilder = PlaylistPanelVideoContext.newSentinel();
                videoContextBuilder.setIndex(i);
                videoContextBuilder.setPlaybackPosition(index);
                videoContextBuilder.setContainerId(playbackState.getPlaylistId());
                ContextMap contexts = ContextMap.of("display_context", displayContext, "playlist_panel_video_context", videoContextBuilder.build());
                // Each item's EligibilityInfo is dispatched to be rendered asynchronously as a
                // PlaylistPanelVideoRenderer.
                videoFutures.add(((SideloadedPlaylistHelper) helper).dispatchAsync(EligibilityInfo.class, PlaylistPanelVideoRenderer.class, trackEntity, contexts));
            }
            // whenAllComplete waits for every render, including failed ones, before
            // PlaylistPanelAssembler gets the futures and the panel builder.
            ListenableFuture panelFuture = Futures.whenAllComplete(videoFutures)
                    .call(new PlaylistPanelAssembler(videoFutures, playlistPanelBuilder, 17), MoreExecutors.directExecutor());
            // This chain waits for lyricsFuture first. OfflineAsyncFunction receives panelFuture,
            // and its result goes to OfflineWatchNextMapper, which casts it to a
            // PlaylistPanelRenderer and appends it with the empty panelBuilder.
            future = FluentFuture.from(lyricsFuture).transformAsync(new OfflineAsyncFunction(panelFuture, 14), MoreExecutors.directExecutor())
                    .transform(new OfflineWatchNextMapper(services, responseBuilder, panelBuilder, trackData, items, index, addLyricsTemplate), MoreExecutors.directExecutor());
        }
        // Whichever branch ran, ResponseFinisher runs last on the same responseBuilder.
        return FutureUtils.transform(future, new ResponseFinisher(responseBuilder, 6), MoreExecutors.directExecutor());
    }
}
