/*
 * Immutable value object bundling what a draft load needs: two project-state objects, an effects
 * manager, the source video URI, an optional duration, player dimensions, a timeline callback, a
 * composition-manager factory and an error handler. equals, hashCode and toString each cover all
 * nine fields in the same order, so two instances are equal only when every field matches.
 */
package unnamed;

import android.net.Uri;
import android.util.Size;

public final class LoadDraftArguments {
  public final DraftProjectBase shortsProjectState;
  public final DraftEditor shortsEditorProjectState;
  private final ShortsEffectsManager shortsEffectsManager;
  public final Uri sourceVideoUri;
  /**
   * This is the only nullable field: equals treats two nulls as equal and hashCode folds null in
   * as 0. Every other field is dereferenced directly, so a null there makes equals or hashCode
   * throw NullPointerException.
   */
  private final Long videoDurationMs;
  public final Size playerDimensions;
  public final TimelineCallback timelineCallback;
  public final CreationMediaCompositionManagerFactory mediaCompositionManagerFactory;
  public final ShortsEditViewModel draftRestoreErrorHandler;

  public LoadDraftArguments(DraftProjectBase shortsProjectState, DraftEditor shortsEditorProjectState, ShortsEffectsManager shortsEffectsManager, Uri sourceVideoUri, Long videoDurationMs, Size playerDimensions, TimelineCallback timelineCallback, CreationMediaCompositionManagerFactory mediaCompositionManagerFactory, ShortsEditViewModel draftRestoreErrorHandler) {
    this.shortsProjectState = shortsProjectState;
    this.shortsEditorProjectState = shortsEditorProjectState;
    this.shortsEffectsManager = shortsEffectsManager;
    this.sourceVideoUri = sourceVideoUri;
    this.videoDurationMs = videoDurationMs;
    this.playerDimensions = playerDimensions;
    this.timelineCallback = timelineCallback;
    this.mediaCompositionManagerFactory = mediaCompositionManagerFactory;
    this.draftRestoreErrorHandler = draftRestoreErrorHandler;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadDraftArguments) {
      LoadDraftArguments that = (LoadDraftArguments) o;
      // A null argument or any other type fails the instanceof test above and falls through to
      // false.
      return this.shortsProjectState.equals(that.shortsProjectState)
          && this.shortsEditorProjectState.equals(that.shortsEditorProjectState)
          && this.shortsEffectsManager.equals(that.shortsEffectsManager)
          && this.sourceVideoUri.equals(that.sourceVideoUri)
          && (this.videoDurationMs == null ? that.videoDurationMs == null : this.videoDurationMs.equals(that.videoDurationMs))
          && this.playerDimensions.equals(that.playerDimensions)
          && this.timelineCallback.equals(that.timelineCallback)
          && this.mediaCompositionManagerFactory.equals(that.mediaCompositionManagerFactory)
          && this.draftRestoreErrorHandler.equals(that.draftRestoreErrorHandler);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by the prime 1000003 and XORs in one field's hash, so field order
    // matters and int overflow simply wraps; after the first field, h$ is 1000003 ^
    // shortsProjectState.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.shortsProjectState.hashCode();
    h$ *= 1000003;
    h$ ^= this.shortsEditorProjectState.hashCode();
    h$ *= 1000003;
    h$ ^= this.shortsEffectsManager.hashCode();
    h$ *= 1000003;
    h$ ^= this.sourceVideoUri.hashCode();
    h$ *= 1000003;
    h$ ^= (this.videoDurationMs == null) ? 0 : this.videoDurationMs.hashCode();
    h$ *= 1000003;
    h$ ^= this.playerDimensions.hashCode();
    h$ *= 1000003;
    h$ ^= this.timelineCallback.hashCode();
    h$ *= 1000003;
    h$ ^= this.mediaCompositionManagerFactory.hashCode();
    h$ *= 1000003;
    h$ ^= this.draftRestoreErrorHandler.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LoadDraftArguments{"
        + "shortsProjectState=" + this.shortsProjectState
        + ", shortsEditorProjectState=" + this.shortsEditorProjectState
        + ", shortsEffectsManager=" + this.shortsEffectsManager
        + ", sourceVideoUri=" + this.sourceVideoUri
        + ", videoDurationMs=" + this.videoDurationMs
        + ", playerDimensions=" + this.playerDimensions
        + ", timelineCallback=" + this.timelineCallback
        + ", mediaCompositionManagerFactory=" + this.mediaCompositionManagerFactory
        + ", draftRestoreErrorHandler=" + this.draftRestoreErrorHandler
        + "}";
  }

  /**
   * Always throws NullPointerException through throw null, so the nine-argument constructor is the
   * only usable one.
   */
  public LoadDraftArguments() {
    throw null;
  }
}
