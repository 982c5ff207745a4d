/*
 * Renders a selected caption track with one SubtitleRenderer bound to a render target. Only
 * setTrack, reset and pauseRender do work; tick and state updates are ignored. The public
 * renderTarget must be set before setTrack, or selections are ignored.
 */
package unnamed;

import java.util.Objects;

public final class SimpleSubtitleTrackHandler
  implements SubtitleTrackHandler
{
  private final PlayerViewController subtitleStore;
  private final BitmapCallback timeSource;
  private final TimelineStore subtitleContext;
  public SubtitleRenderer activeRenderer;
  /**
   * Assigned from outside; while null, setTrack returns without recording anything.
   */
  public SubtitleRenderTarget renderTarget;
  public CaptionTrack currentTrack;

  public SimpleSubtitleTrackHandler(TimelineStore subtitleContext, PlayerViewController subtitleStore, BitmapCallback timeSource)
  {
    this.subtitleContext = subtitleContext;
    this.subtitleStore = subtitleStore;
    this.timeSource = timeSource;
  }

  @Override
  public final void pauseRender()
  {
    if (this.activeRenderer != null)
      this.activeRenderer.stop();
  }

  @Override
  public final void onPlaybackTick(long elapsedMs, float playbackRate)
  {
  }

  @Override
  public final void onVideoState(VideoStateEvent stageChange)
  {
  }

  /**
   * Detaches the target's request, snapshot and renderer, stops and drops the renderer, and
   * forgets the track.
   */
  @Override
  public final void reset()
  {
    if (this.renderTarget != null) {
      this.renderTarget.request = null;
      this.renderTarget.snapshot = null;
      this.renderTarget.host.setRenderer(null);
    }
    if (this.activeRenderer != null) {
      this.activeRenderer.stop();
      this.activeRenderer = null;
    }
    this.currentTrack = null;
  }

  @Override
  public final void setTrack(CaptionTrack selected) {
    if (renderTarget == null) return;
    // Skips the same track when a renderer is already running or both are null; the same non-null
    // track without a renderer is built again.
    if (Objects.equals(currentTrack, selected)) {
      if (activeRenderer != null || selected == null)
        return;
    }
    reset();
    PlayerViewController store = subtitleStore;
    store.clearCaches();
    // Recorded before the cache lookup, so a failed lookup still stores the track and the next
    // identical call retries.
    currentTrack = selected;
    if (selected == null) return;
    CueRangeManager cueCache = (CueRangeManager) store.getCacheSnapshot().get(selected.vssId);
    if (cueCache == null) return;

    SubtitleRenderer previous = this.activeRenderer;
    if (previous != null) {
      previous.stop();
    }

    TimelineStore context = subtitleContext;
    BitmapCallback timeSource = this.timeSource;
    PlayerResponse response = context.playerResponse;
    SubtitleRenderer created = null;

    if (response != null) {
      AccountSource captionTrack = PlaybackHelper.findCaptionTrack(response, selected);

      if (captionTrack != null) {
        TrackCallback trackCallback = new TrackCallback(context, selected);
        PlayerFlags flags = context.flags;

        // A null decoder leaves no renderer, and the target stays unbound.
        CaptionDecoder itemDecoder = PlaybackHelper.createCaptionHandler(captionTrack, timeSource, flags.isPlayerV2Enabled() ? context.experimentalConfig : null, true, flags);
        if (itemDecoder != null) {
          created = new SubtitleRenderer(cueCache, itemDecoder, trackCallback);
        }
      }
    }
    activeRenderer = created;
    if (activeRenderer != null) {
      renderTarget.bind(selected, this.activeRenderer);
    }

  }


}
