/*
 * Builds a QueueParams watch-next message for a container of local tracks and resolves the current
 * track's renderer asynchronously. The response starts as contents holding an empty
 * WatchNextResults. When flagSet is visible, only a tabs container is added, holding a tab with an
 * empty queue plus the lyrics tab. Otherwise a playlist-panel context is built, the container is
 * resolved into a queue renderer, and a header is added with an optional URI command; these are
 * wrapped in the same tab shape. The current track is then chosen by the clamped position, or by
 * matching the panel's current item URI. The future chains the resolver's async call with two
 * mappers on the executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.landadex.extension.music.patches.lyrics.ui.DeviceLyricsTab;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

/** Builds the watch-next response for a container of sideloaded tracks. */
public final class WatchNextResponseFactory {

  public static final int UNASSIGNED_EXTENSION_ID = 0;

  private static final String NO_URI = "";

  public final Executor executor;
  private final SideloadedPlaylistHelper componentResolver;

  /**
   * Used for the warning logged when no current track URI can be read from the panel.
   */
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/sideloaded/SideloadedWatchNextResponseFactory");

  /**
   * Built once at class load with one display_context entry; it is merged into the map for the
   * synchronous queue lookup and passed as is to the async track lookup.
   */
  private static final ImmutableMap DISPLAY_CONTEXT_PARAMS;

  static {
    DisplayContextBuilder displayContextBuilder = new DisplayContextBuilder((String) null, (String) null);
    displayContextBuilder.mode = 1;
    DISPLAY_CONTEXT_PARAMS = ImmutableMap.of("display_context", displayContextBuilder.build());
  }

  public WatchNextResponseFactory(SideloadedPlaylistHelper componentResolver, Executor executor) {
    this.componentResolver = componentResolver;
    this.executor = executor;
  }

  /** Returns the watch-next response for the given container, track position and flags. */
  public final ListenableFuture buildWatchNextResponse(Context context, ContainerTracksModel containerModel, int playbackPosition, FlagSet5 flagSet) {
  GeneratedMessageLite.ExtendableBuilder responseBuilder = (GeneratedMessageLite.ExtendableBuilder) QueueParams.DEFAULT_INSTANCE.newBuilderForType();
  WatchNextContents defaultQueueParams = WatchNextContents.DEFAULT_INSTANCE;
  GeneratedMessageLite.Builder queueParamsBuilder = defaultQueueParams.newBuilderForType();
  WatchNextResults defaultPairs = WatchNextResults.DEFAULT_INSTANCE;
  // The root response starts with contents whose oneof holds an empty WatchNextResults; 125354411
  // is the case number used for that oneof throughout, and later steps read it back to rebuild.
  BuilderAccess.copyOnWrite(queueParamsBuilder);
  WatchNextContents queueParamsInstance = (WatchNextContents) BuilderAccess.instance(queueParamsBuilder);
  // The getClass() calls throw NullPointerException on a null value before it is stored into a
  // message field.
  defaultPairs.getClass();
  queueParamsInstance.content = defaultPairs;
  queueParamsInstance.contentCase = 125354411;
  BuilderAccess.copyOnWrite(responseBuilder);
  QueueParams responseInstance = (QueueParams) BuilderAccess.instance(responseBuilder);
  WatchNextContents builtQueueParams = (WatchNextContents) queueParamsBuilder.build();
  builtQueueParams.getClass();
  responseInstance.contents = builtQueueParams;
  // Presence bit 2 marks contents as set; it is set again each time contents is replaced.
  responseInstance.bitField0 |= 2;
  // The labelled block lets the visible branch break out after adding the tabs, skipping the
  // context, queue and header work below.
  l1: {
    if (flagSet != null) {
        if (flagSet.visible) {
            GeneratedMessageLite.Builder playlistPanelBuilder = WatchNextTab.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder cacheRequestBuilder = TabRenderer.DEFAULT_INSTANCE.newBuilderForType();
            // The tab title comes from a string resource; the same resource titles the tab on the
            // full path.
            String settingsLabel = context.getString(2132017836);
            BuilderAccess.copyOnWrite(cacheRequestBuilder);
            TabRenderer cacheRequestInstance = (TabRenderer) BuilderAccess.instance(cacheRequestBuilder);
            settingsLabel.getClass();
            cacheRequestInstance.bitField |= 4;
            cacheRequestInstance.title = settingsLabel;
            GeneratedMessageLite.Builder cacheConfigBuilder = TabContent.DEFAULT_INSTANCE.newBuilderForType();
            MusicQueueRenderer expiryPolicies = MusicQueueRenderer.DEFAULT_INSTANCE;
            BuilderAccess.copyOnWrite(cacheConfigBuilder);
            TabContent cacheConfigInstance = (TabContent) BuilderAccess.instance(cacheConfigBuilder);
            expiryPolicies.getClass();
            // In this branch the tab holds an empty MusicQueueRenderer, whereas the full path puts
            // the built queue with content and header there.
            cacheConfigInstance.musicQueue = expiryPolicies;
            cacheConfigInstance.bitField0 |= 0x400000;
            BuilderAccess.copyOnWrite(cacheRequestBuilder);
            TabRenderer cacheRequestInstance2 = (TabRenderer) BuilderAccess.instance(cacheRequestBuilder);
            TabContent builtCacheConfig = (TabContent) cacheConfigBuilder.build();
            builtCacheConfig.getClass();
            cacheRequestInstance2.content = builtCacheConfig;
            cacheRequestInstance2.bitField |= 0x4000;
            BuilderAccess.copyOnWrite(playlistPanelBuilder);
            WatchNextTab playlistPanelInstance = (WatchNextTab) BuilderAccess.instance(playlistPanelBuilder);
            TabRenderer builtCacheRequest = (TabRenderer) cacheRequestBuilder.build();
            builtCacheRequest.getClass();
            playlistPanelInstance.renderer = builtCacheRequest;
            // 58174010 is the case number for a TabRenderer in WatchNextTab's oneof; the full path
            // uses it too.
            playlistPanelInstance.rendererCase = 58174010;
            WatchNextTab builtPlaylistPanel = (WatchNextTab) playlistPanelBuilder.build();
          // Reads back the contents set just above; the null fallback to the default instance
          // keeps the lookup from failing if none is set.
          WatchNextContents existingParams = ((QueueParams)BuilderAccess.instance(responseBuilder)).contents;
          if (existingParams == null) {
        existingParams = defaultQueueParams;
          }
          // Starts from the existing WatchNextResults when the oneof holds one, otherwise from the
          // empty default, so earlier fields are kept.
          GeneratedMessageLite.Builder pairsBuilder = (existingParams.contentCase == 125354411 ? (WatchNextResults) existingParams.content : defaultPairs).toBuilder();
          GeneratedMessageLite.ExtendableBuilder panelBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension panelKey = TabsExtension.EXTENSION;
            GeneratedMessageLite.Builder panelItemBuilder = TabsRenderer.DEFAULT_INSTANCE.newBuilderForType();
            panelItemBuilder.bD(builtPlaylistPanel);
            // The lyrics tab hook runs on the tabs builder after the queue tab is added, before
            // the tabs message is built.
            DeviceLyricsTab.addTab(panelItemBuilder);
            panelBuilder.e(panelKey, (TabsRenderer) panelItemBuilder.build());
            BuilderAccess.copyOnWrite(pairsBuilder);
            WatchNextResults pairsInstance = (WatchNextResults) BuilderAccess.instance(pairsBuilder);
            ExtensionContainer builtPanel = (ExtensionContainer) panelBuilder.build();
            builtPanel.getClass();
            pairsInstance.tabs = builtPanel;
      // Presence bit 0x40 marks tabs as set.
      pairsInstance.bitField0 |= 0x40;
      WatchNextResults builtPairs = (WatchNextResults)pairsBuilder.build();
            WatchNextContents existingParams2 = ((QueueParams)BuilderAccess.instance(responseBuilder)).contents;
            if (existingParams2 == null) {
        existingParams2 = defaultQueueParams;
            }
            // The contents are rebuilt from the current value with the oneof replaced by the
            // updated results, then stored back with bit 2.
            queueParamsBuilder = existingParams2.toBuilder();
      BuilderAccess.copyOnWrite(queueParamsBuilder);
      WatchNextContents queueParamsInstance2 = (WatchNextContents) BuilderAccess.instance(queueParamsBuilder);
      builtPairs.getClass();
      queueParamsInstance2.content = builtPairs;
      queueParamsInstance2.contentCase = 125354411;
      WatchNextContents builtQueueParams2 = (WatchNextContents) queueParamsBuilder.build();
      BuilderAccess.copyOnWrite(responseBuilder);
      QueueParams responseInstance2 = (QueueParams) BuilderAccess.instance(responseBuilder);
      builtQueueParams2.getClass();
      responseInstance2.contents = builtQueueParams2;
      responseInstance2.bitField0 |= 2;
            break l1;
        }
    } else {
        flagSet = null;
    }

    // setProperties records which setters ran: bit 1 for playbackPosition and bit 2 for
    // shouldShuffleLocally, so 3 means both are set.
    PlaylistPanelContextBuilder contextBuilder = new PlaylistPanelContextBuilder();
    contextBuilder.setShouldShuffleLocally(false);
    contextBuilder.setPlaybackPosition(-1);
    contextBuilder.setPlaybackPosition(playbackPosition);
    // Shuffle-locally is true only when flagSet is present and enabled; on this path flagSet is
    // either null or not visible.
    contextBuilder.setShouldShuffleLocally(flagSet != null && flagSet.enabled);
    // This check passes here because the position setter has already run; it guards the read in
    // the next step.
    if ((contextBuilder.setProperties & 1) == 0) {
      throw new IllegalStateException("Property \"playbackPosition\" has not been set");
    }
    // Clamps any negative position up to -1 (for example -5 gives -1 and 3 stays 3); -1 later
    // selects the shuffle lookup path.
    contextBuilder.setPlaybackPosition(Math.max(contextBuilder.playbackPosition, -1));
    // Builds a message naming each missing property when the bit pattern is not exactly 3.
    if (contextBuilder.setProperties != 3) {
      StringBuilder missingProperties = new StringBuilder();
      if ((contextBuilder.setProperties & 1) == 0) {
        missingProperties.append(" playbackPosition");
      }
      if ((contextBuilder.setProperties & 2) == 0) {
        missingProperties.append(" shouldShuffleLocally");
      }
      throw new IllegalStateException("Missing required properties:".concat(missingProperties.toString()));
    }
    PlaylistPanelContext playlistContext =
        new PlaylistPanelContext(contextBuilder.playbackPosition, contextBuilder.shouldShuffleLocally);

    MusicQueueRenderer panelControlsBuilder = MusicQueueRenderer.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder expiryBuilder = panelControlsBuilder.newBuilderForType();
    GeneratedMessageLite panelDefaults = ExtensionContainer.DEFAULT_INSTANCE;
    GeneratedMessageLite.ExtendableBuilder panelResponseBuilder = (GeneratedMessageLite.ExtendableBuilder) panelDefaults.newBuilderForType();
    // displayContext is formed from DISPLAY_CONTEXT_PARAMS together with playlistContext under the
    // key playlist_panel_context.
    ImmutableMap displayContext = ImmutableMap.builderWithExpectedSize(4)
      .i(DISPLAY_CONTEXT_PARAMS)
      .e("playlist_panel_context", playlistContext)
      .d(true);

    // Synchronously resolves the container model into the queue renderer, which is stored under
    // PlaylistPanelExtension and becomes the queue's content with presence bit 1.
    Icon3 headerRenderer =
        (Icon3) componentResolver.dispatchSync(
            ContainerTracksModel.class, Icon3.class, containerModel, displayContext);
    panelResponseBuilder.e(PlaylistPanelExtension.EXTENSION, headerRenderer);
    BuilderAccess.copyOnWrite(expiryBuilder);
    MusicQueueRenderer queueInstance = (MusicQueueRenderer) BuilderAccess.instance(expiryBuilder);
    ExtensionContainer builtQueueContent = (ExtensionContainer) panelResponseBuilder.build();
    builtQueueContent.getClass();
    queueInstance.content = builtQueueContent;
    queueInstance.bitField0 |= 1;

    String containerId = containerModel.containerId;
    // A URI command is attached to the header only when the container id parses to a supported
    // URI; otherwise the header gets a null command.
    boolean supportedUri = UriUtil.isSupportedUri(Uri.parse(containerId));
    String headerTitle = context.getString(2132019301);
    String title = containerModel.title;
    CommandProto uriCommand;
    if (supportedUri) {
      GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.GeneratedExtension endpointKey = UriEndpointExtension.EXTENSION;
      GeneratedMessageLite.Builder endpointBuilder = UriEndpoint.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(endpointBuilder);
      UriEndpoint endpointInstance = (UriEndpoint) BuilderAccess.instance(endpointBuilder);
      containerId.getClass();
      endpointInstance.bitField0 |= 1;
      endpointInstance.uri = containerId;
      commandBuilder.e(endpointKey, (UriEndpoint) endpointBuilder.build());
      uriCommand = (CommandProto) commandBuilder.build();
    } else {
      uriCommand = null;
    }
    // The header gets a title from a string resource, and the container title is turned from null
    // into an empty string by Strings.nullToEmpty.
    ExtensionContainer startDelayValue =
        RendererFactory.createHeader(
            context,
            headerTitle,
            Strings.nullToEmpty(title),
            uriCommand);
    BuilderAccess.copyOnWrite(expiryBuilder);
    MusicQueueRenderer queueInstance2 = (MusicQueueRenderer) BuilderAccess.instance(expiryBuilder);
    startDelayValue.getClass();
    queueInstance2.header = startDelayValue;
    // Presence bit 4 marks header as set.
    queueInstance2.bitField0 |= 4;

    GeneratedMessageLite.Builder playlistPanelBuilder2 = WatchNextTab.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder cacheRequestBuilder2 = TabRenderer.DEFAULT_INSTANCE.newBuilderForType();
    String settingsLabel2 = context.getString(2132017836);
    BuilderAccess.copyOnWrite(cacheRequestBuilder2);
    TabRenderer cacheRequestInstance3 = (TabRenderer) BuilderAccess.instance(cacheRequestBuilder2);
    settingsLabel2.getClass();
    cacheRequestInstance3.bitField |= 4;
    cacheRequestInstance3.title = settingsLabel2;
    GeneratedMessageLite.Builder cacheConfigBuilder2 = TabContent.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(cacheConfigBuilder2);
    TabContent cacheConfigInstance2 = (TabContent) BuilderAccess.instance(cacheConfigBuilder2);
    // Here the tab content is the fully built queue, with both its content and header set above.
    MusicQueueRenderer builtExpiry = (MusicQueueRenderer) expiryBuilder.build();
    builtExpiry.getClass();
    cacheConfigInstance2.musicQueue = builtExpiry;
    cacheConfigInstance2.bitField0 |= 0x400000;
    BuilderAccess.copyOnWrite(cacheRequestBuilder2);
    TabRenderer cacheRequestInstance4 = (TabRenderer) BuilderAccess.instance(cacheRequestBuilder2);
    TabContent builtCacheConfig2 = (TabContent) cacheConfigBuilder2.build();
    builtCacheConfig2.getClass();
    cacheRequestInstance4.content = builtCacheConfig2;
    cacheRequestInstance4.bitField |= 0x4000;
    BuilderAccess.copyOnWrite(playlistPanelBuilder2);
    WatchNextTab playlistPanelInstance2 = (WatchNextTab) BuilderAccess.instance(playlistPanelBuilder2);
    TabRenderer builtCacheRequest2 = (TabRenderer) cacheRequestBuilder2.build();
    builtCacheRequest2.getClass();
    playlistPanelInstance2.renderer = builtCacheRequest2;
    playlistPanelInstance2.rendererCase = 58174010;
    WatchNextTab builtPlaylistPanel2 = (WatchNextTab) playlistPanelBuilder2.build();

    // The current contents are read twice: once as the base builder for the outer
    // WatchNextContents, and once for the inner results builder below.
    GeneratedMessageLite existingDefault = ((QueueParams)BuilderAccess.instance(responseBuilder)).contents;
    if (existingDefault == null) {
        existingDefault = defaultQueueParams;
    }
    GeneratedMessageLite.Builder pairsBuilder2 = existingDefault.toBuilder();

    WatchNextContents existingParams3 = ((QueueParams)BuilderAccess.instance(responseBuilder)).contents;
    if (existingParams3 == null) {
        existingParams3 = defaultQueueParams;
    }
    // Falls back to the empty results when the oneof does not hold WatchNextResults.
    GeneratedMessageLite.Builder pairsBuilder3 = (existingParams3.contentCase == 125354411 ? (WatchNextResults) existingParams3.content : defaultPairs).toBuilder();

    GeneratedMessageLite.ExtendableBuilder panelBuilder2 = (GeneratedMessageLite.ExtendableBuilder) panelDefaults.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension panelKey2 = TabsExtension.EXTENSION;
    GeneratedMessageLite.Builder panelItemBuilder2 = TabsRenderer.DEFAULT_INSTANCE.newBuilderForType();
    panelItemBuilder2.bD(builtPlaylistPanel2);
    DeviceLyricsTab.addTab(panelItemBuilder2);
    panelBuilder2.e(panelKey2, (TabsRenderer) panelItemBuilder2.build());
    BuilderAccess.copyOnWrite(pairsBuilder3);
    WatchNextResults pairsInstance2 = (WatchNextResults) BuilderAccess.instance(pairsBuilder3);
    ExtensionContainer builtPanel2 = (ExtensionContainer) panelBuilder2.build();
    builtPanel2.getClass();
    pairsInstance2.tabs = builtPanel2;
    pairsInstance2.bitField0 |= 0x40;

    BuilderAccess.copyOnWrite(pairsBuilder2);
    WatchNextContents queueParamsInstance3 = (WatchNextContents) BuilderAccess.instance(pairsBuilder2);
    WatchNextResults builtPairs2 = (WatchNextResults)pairsBuilder3.build();
    builtPairs2.getClass();
    queueParamsInstance3.content = builtPairs2;
    // Resets the oneof case so the new results are the active content of the rebuilt contents.
    queueParamsInstance3.contentCase = 125354411;
    WatchNextContents builtQueueParams3 = (WatchNextContents) pairsBuilder2.build();
    BuilderAccess.copyOnWrite(responseBuilder);
    QueueParams responseInstance3 = (QueueParams) BuilderAccess.instance(responseBuilder);
    builtQueueParams3.getClass();
    responseInstance3.contents = builtQueueParams3;
    responseInstance3.bitField0 |= 2;
}

    // Built once; the renderer lookup below uses it only to locate the current track when the
    // position is unknown.
    QueueParams nextResponse = (QueueParams) responseBuilder.build();
    Icon3 playlistPanelRenderer = MusicRendererUtils.findRenderer(nextResponse);

    EligibilityInfo currentTrack;
    // Position-based selection is used unless the position is -1 and flagSet is enabled but not
    // visible. With 5 tracks, position 9 picks index 4 and position -1 picks index 0; an empty
    // track list makes get(0) throw IndexOutOfBoundsException.
    if (playbackPosition != -1
        || flagSet == null
        || !flagSet.enabled
        || flagSet.visible) {
      List trackList = containerModel.trackList;
      currentTrack =
          (EligibilityInfo)
              trackList.get(
                  Math.max(0, Math.min(trackList.size() - 1, playbackPosition)));
    } else {
      String getCurrentUriFromPlaylistPanel = NO_URI;

      // When there is no renderer or its height field is not greater than its width field, no item
      // is read, a warning is logged and the URI stays NO_URI.
      if (playlistPanelRenderer == null
          || playlistPanelRenderer.height
              <= playlistPanelRenderer.width) {
        ((GoogleLogger.Api)
                ((GoogleLogger.Api)
                        LOGGER
                            .atWarning()
                            .with(LogTags.TAG, "SideloadedWatchNextResp"))
                    .withInjectedLogSite(
                        "com/google/android/apps/youtube/music/player/sideloaded/SideloadedWatchNextResponseFactory",
                        "getCurrentUriFromPlaylistPanel",
                        184,
                        "SideloadedWatchNextResponseFactory.java"))
            .log("Playlist panel has no current sideloaded track.");
      } else {
        // The item at index width is read, and its header is treated as the current entry.
        PlaylistPanelVideoRenderer playlistAutomixPreviewVideoRenderer =
            ((PlaylistPanelItem) playlistPanelRenderer.items.get(
                      playlistPanelRenderer.width))
                        .header;
        if (playlistAutomixPreviewVideoRenderer == null) {
          playlistAutomixPreviewVideoRenderer = PlaylistPanelVideoRenderer.DEFAULT_INSTANCE;
        }

        // Bit 256 must be set on the entry before its endpoint is read; without it only the
        // warning is logged.
        if ((playlistAutomixPreviewVideoRenderer.bitField0 & 256) != 0) {
            GeneratedMessageLite.ExtendableMessage endpoint = playlistAutomixPreviewVideoRenderer.modifiedAt;
            if (endpoint == null) {
              // An unset endpoint falls back to the default CommandProto, so the extension read
              // yields its default value instead of failing.
              endpoint = CommandProto.DEFAULT_INSTANCE;
            }
            // This is a standard lite-extension read: it checks the extension belongs to the
            // message type, then reads the field or falls back to the extension's default, and
            // takes primaryName.
            GeneratedMessageLite.GeneratedExtension recordExtension = ExtensionAccess.checkIsLite(ScopedRecord.SCOPED_RECORD_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(endpoint, recordExtension);
            Object extensionValue = ExtensionAccess.getField(endpoint, recordExtension);
            getCurrentUriFromPlaylistPanel = ((ScopedRecord) (extensionValue == null ? recordExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(recordExtension, extensionValue))).primaryName;
        } else {
          ((GoogleLogger.Api)
                  ((GoogleLogger.Api)
                          LOGGER
                              .atWarning()
                              .with(LogTags.TAG, "SideloadedWatchNextResp"))
                      .withInjectedLogSite(
                          "com/google/android/apps/youtube/music/player/sideloaded/SideloadedWatchNextResponseFactory",
                          "getCurrentUriFromPlaylistPanel",
                          184,
                          "SideloadedWatchNextResponseFactory.java"))
              .log("Playlist panel has no current sideloaded track.");
        }
      }

      // A linear search by media-store content URI; the first match wins and the found flag stops
      // the loop.
      currentTrack = null;
      boolean found = false;
      for (Iterator trackIt = containerModel.trackList.iterator();
          trackIt.hasNext() && !found; ) {
        EligibilityInfo track = (EligibilityInfo) trackIt.next();
        if (track
            .getAndroidMediaStoreContentUri()
            .equals(getCurrentUriFromPlaylistPanel)) {
          currentTrack = track;
          found = true;
        }
      }

      // Falls back to the clamped position; since this path needs position -1, that is index 0.
      if (currentTrack == null) {
        List trackList2 = containerModel.trackList;
        currentTrack =
            (EligibilityInfo)
                trackList2.get(
                    Math.max(0, Math.min(trackList2.size() - 1, playbackPosition)));
      }
    }

    // Builder of the final response; it is passed to the first mapper.
    GeneratedMessageLite.ExtendableBuilder panelRenderer = (GeneratedMessageLite.ExtendableBuilder) nextResponse.toBuilder();

    // dispatchAsync resolves the chosen track to a TrackRenderer using DISPLAY_CONTEXT_PARAMS; the
    // two mappers then run in order on executor, the first holding the response builder and the
    // second the chosen track.
    return Futures.transform(
        Futures.transform(
            componentResolver.dispatchAsync(
                EligibilityInfo.class, TrackRenderer.class, currentTrack, DISPLAY_CONTEXT_PARAMS),
            new IndexedMapper(panelRenderer, 6),
            executor),
        new IndexedMapper(currentTrack, 7),
        executor);
  }
}
