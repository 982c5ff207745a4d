/*
 * Immutable value holding button renderer lists for the camera and the editor, plus one optional
 * swipe renderer for each, with field-by-field equals, hashCode and toString. Instances are
 * normally made through builder(), which presets both lists to empty, so only the swipe renderers
 * remain to set. The builder rejects null lists, which hashCode relies on because it calls
 * hashCode on both lists directly. The no-argument constructor always throws.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

/**
 * Holds the state of Xeno effects in Shorts.
 */
public final class ShortsXenoEffectsState {

  public final ImmutableList cameraToolbeltButtonRenderers;
  public final ImmutableList editorToolbeltButtonRenderers;
  /**
   * May be null; equals and hashCode handle null explicitly for both swipe renderers.
   */
  public final RendererProto cameraSwipeAssetActionsRenderer;
  public final RendererProto editorSwipeAssetActionsRenderer;

  public ShortsXenoEffectsState(ImmutableList cameraToolbeltList,
                                ImmutableList editorToolbeltList, RendererProto cameraSwipeAssetsRenderer,
                                RendererProto editorSwipeAssetsRenderer) {
      this.cameraToolbeltButtonRenderers = cameraToolbeltList;
      this.editorToolbeltButtonRenderers = editorToolbeltList;
      this.cameraSwipeAssetActionsRenderer = cameraSwipeAssetsRenderer;
      this.editorSwipeAssetActionsRenderer = editorSwipeAssetsRenderer;
  }

  public static ToolbeltRenderersBuilder builder() {
      ToolbeltRenderersBuilder builder = new ToolbeltRenderersBuilder();
      // Both lists share one empty instance. The swipe renderers stay null unless the builder's
      // public fields are set.
      ImmutableList empty = ImmutableList.of();
      builder.setCameraToolbeltButtonRenderers(empty);
      builder.setEditorToolbeltButtonRenderers(empty);
      return builder;
  }

  @Override
  public final boolean equals(Object other) {
      if (other == this) {
          return true;
      } else if (other instanceof ShortsXenoEffectsState) {
          ShortsXenoEffectsState state = (ShortsXenoEffectsState) other;
          // Lists are compared null-safely with Objects.equal. Renderers count as equal when both
          // are null or when equals holds.
          if (Objects.equal(this.cameraToolbeltButtonRenderers, state.cameraToolbeltButtonRenderers)) {
              if (Objects.equal(this.editorToolbeltButtonRenderers, state.editorToolbeltButtonRenderers)) {
                  GeneratedMessageLite ownRenderer = this.cameraSwipeAssetActionsRenderer;
                  GeneratedMessageLite otherRenderer = state.cameraSwipeAssetActionsRenderer;
                  if (ownRenderer == null) {
                      if (otherRenderer != null) {
                          return false;
                      }
                  } else if (!ownRenderer.equals(otherRenderer)) {
                      return false;
                  }

                  ownRenderer = this.editorSwipeAssetActionsRenderer;
                  otherRenderer = state.editorSwipeAssetActionsRenderer;
                  if (ownRenderer == null) {
                      if (otherRenderer != null) {
                          return false;
                      }
                  } else if (!ownRenderer.equals(otherRenderer)) {
                      return false;
                  }

                  return true;
              }
          }

          return false;
      } else {
          return false;
      }
  }

  @Override
  public final int hashCode() {
      // Each field's hash is folded in with XOR and a multiply by 1000003, with int overflow
      // wrapping. For example, lists hashing to h1 and h2 give ((h1 ^ 1000003) * 1000003 ^ h2) *
      // 1000003, and then each renderer's hash, or 0 for null, is mixed in the same way.
      int hash = ((this.cameraToolbeltButtonRenderers.hashCode() ^ 1000003) * 1000003 ^ this.editorToolbeltButtonRenderers.hashCode()) * 1000003;
      RendererProto renderer = this.cameraSwipeAssetActionsRenderer;
      int rendererHash;
      if (renderer == null) {
          rendererHash = 0;
      } else {
          rendererHash = renderer.hashCode();
      }

      hash = (hash ^ rendererHash) * 1000003;
      renderer = this.editorSwipeAssetActionsRenderer;
      if (renderer == null) {
          rendererHash = 0;
      } else {
          rendererHash = renderer.hashCode();
      }

      return hash ^ rendererHash;
  }

  @Override
  public final String toString() {
      String prefix = "ShortsCreationXenoEffectsStateHolder{cameraToolbeltButtonRenderers=";
      Object cameraButtons = this.cameraToolbeltButtonRenderers;
      Object editorButtons = this.editorToolbeltButtonRenderers;
      RendererProto cameraSwipe = this.cameraSwipeAssetActionsRenderer;
      RendererProto editorSwipe = this.editorSwipeAssetActionsRenderer;
      // A null renderer prints as the text null.
      return prefix + cameraButtons + ", editorToolbeltButtonRenderers=" + editorButtons + ", cameraSwipeAssetActionsRenderer=" + cameraSwipe + ", editorSwipeAssetActionsRenderer=" + editorSwipe + "}";
  }

  public ShortsXenoEffectsState() {
      // throw null raises NullPointerException, so this constructor can never produce an instance.
      throw null;
  }
}
