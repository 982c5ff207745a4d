/*
 * Converts a DownloadItem into a PlaylistPanelRendererProto listing its tracks, optionally in a
 * locally shuffled order. "display_context" in the render parameters is required and decides
 * whether the container id is stored as the name. "playlist_panel_context" may supply a playback
 * position and a shuffle request. Each track is converted by the EventDispatcher2 from the
 * provider, using a copy of the parameters plus a per-track PlaylistPanelVideoContext, and the
 * result is wrapped as a PlaylistItemRenderer.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;
import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.Random;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistPanelRenderer extends ProtoRenderer {
  private final Context context;
  /**
   * Source of the Random used by shuffleOrder; its delegate is fetched again for every swap.
   */
  private final RandomSource randomSource;
  private final Provider<EventDispatcher2> converterSource;

  public PlaylistPanelRenderer(Context context, RandomSource randomSource, Provider<EventDispatcher2> converterSource) {
    super(DownloadItem.class, PlaylistPanelRendererProto.class);
    this.context = context;
    this.randomSource = randomSource;
    this.converterSource = converterSource;
  }

  @Override
  public final MessageLite createRenderer(Object context, ParamMap callback) {
    DownloadItem download = (DownloadItem) context;
    Optional<DisplayContext> displayContext = NetworkSender.getOptionalValue("display_context", DisplayContext.class, callback);
    Preconditions.checkArgument(displayContext.isPresent());
    ImmutableList trackList = download.trackList;
    int trackCount = trackList.size();
    boolean shouldShuffleLocally = false;
    Optional<PlaylistPanelContext> playlistPanelContext = NetworkSender.getOptionalValue("playlist_panel_context", PlaylistPanelContext.class, callback);
    int initialPlaybackPosition = 0;
    if (playlistPanelContext.isPresent()) {
      // A negative playback position is clamped to 0. A shuffle request is honoured only with at
      // least two tracks, so empty and single-track lists keep their order.
      initialPlaybackPosition = Math.max(playlistPanelContext.get().playbackPosition, 0);
      shouldShuffleLocally = trackCount > 1 && playlistPanelContext.get().shouldShuffleLocally;
    }
    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) PlaylistPanelRendererProto.DEFAULT_INSTANCE.newBuilderForType();
    // For any surface other than 1, the container id is copied into name (bit 8192).
    if (displayContext.get().displaySurface != 1) {
      String containerId = download.containerId;
      BuilderAccess.copyOnWrite(builder);
      PlaylistPanelRendererProto pageCount = (PlaylistPanelRendererProto) BuilderAccess.instance(builder);
      containerId.getClass();
      pageCount.pageCount |= 8192;
      pageCount.name = containerId;
    }
    String playlistTitle = download.title;
    // A null or empty title falls back to string resource 2132019914.
    if (Preconditions.isNullOrEmpty(playlistTitle)) {
      playlistTitle = this.context.getString(2132019914);
    }
    TextValue titleText = TextFormatter.format(playlistTitle);
    BuilderAccess.copyOnWrite(builder);
    PlaylistPanelRendererProto titleProto = (PlaylistPanelRendererProto) BuilderAccess.instance(builder);
    titleText.getClass();
    titleProto.title = titleText;
    titleProto.pageCount |= 2;
    BuilderAccess.copyOnWrite(builder);
    PlaylistPanelRendererProto proto = (PlaylistPanelRendererProto) BuilderAccess.instance(builder);
    proto.pageCount |= 16384;
    proto.height = trackCount;
    // trackCount both selects the plural form of quantity string 2131886118 and fills its format
    // argument.
    TextValue trackCountText = TextFormatter.format(this.context.getResources().getQuantityString(2131886118, trackCount, new Object[]{Integer.valueOf(trackCount)}));
    BuilderAccess.copyOnWrite(builder);
    PlaylistPanelRendererProto countProto = (PlaylistPanelRendererProto) BuilderAccess.instance(builder);
    trackCountText.getClass();
    countProto.trackCountText = trackCountText;
    countProto.pageCount |= 32768;
    // trackOrder maps each display position to an index in trackList and starts as the identity;
    // three tracks begin as [0,1,2] and might shuffle to [2,0,1].
    int[] trackOrder = new int[trackCount];
    for (int i = 0; i < trackCount; i++) {
      trackOrder[i] = i;
    }
    if (shouldShuffleLocally) {
      shuffleOrder(trackCount, trackOrder);
    }
    for (int i = 0; i < trackCount; i++) {
      MediaTrack trackItem = (MediaTrack) trackList.get(trackOrder[i]);
      SegmentBuilder contextBuilder = PlaylistPanelVideoContext.newSentinel();
      // The index is the display position i, not the original index: with order [2,0,1], the track
      // at trackList index 2 is built with index 0.
      contextBuilder.setIndex(i);
      contextBuilder.setPlaybackPosition(initialPlaybackPosition);
      contextBuilder.setContainerId(download.containerId);
      PlaylistPanelVideoContext videoContext = contextBuilder.build();
      // Each track gets a new parameter map holding all incoming parameters plus its own context
      // under "playlist_panel_video_context".
      ParamMapBuilder commandBuilder = new ParamMapBuilder(4);
      commandBuilder.putAll(callback);
      commandBuilder.put("playlist_panel_video_context", videoContext);
      ParamMap command = commandBuilder.build(true);
      ItemRenderer trackRenderer = (ItemRenderer) this.converterSource.get().dispatchSync(MediaTrack.class, ItemRenderer.class, trackItem, command);
      GeneratedMessageLite.Builder itemBuilder = PlaylistItemRenderer.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(itemBuilder);
      PlaylistItemRenderer itemRenderer = (PlaylistItemRenderer) BuilderAccess.instance(itemBuilder);
      trackRenderer.getClass();
      itemRenderer.header = trackRenderer;
      itemRenderer.bitField0 |= 1;
      builder.addItem((PlaylistItemRenderer) itemBuilder.build());
    }
    int initialPlaybackPosition2 = Math.max(initialPlaybackPosition, 0);
    BuilderAccess.copyOnWrite(builder);
    PlaylistPanelRendererProto proto2 = (PlaylistPanelRendererProto) BuilderAccess.instance(builder);
    proto2.pageCount |= 2048;
    // The clamped playback position is stored as width (bit 2048); without a panel context it
    // stays 0.
    proto2.width = initialPlaybackPosition2;
    return builder.build();
  }

  // Fisher-Yates shuffle of the track order.
  private void shuffleOrder(int listSize, int[] order) {
    if (listSize > 0) {
      // Walks i from the last index down to 0 and swaps order[i] with a random index in [0, i]. At
      // i = 0, nextInt(1) returns 0, so the final step is a self-swap; three elements use
      // nextInt(3), nextInt(2) and nextInt(1).
      for (int i = listSize - 1; i >= 0; i--) {
        int index = ((Random) this.randomSource.delegate.get()).nextInt(i + 1);
        int temp = order[i];
        order[i] = order[index];
        order[index] = temp;
      }
    }
  }
}
