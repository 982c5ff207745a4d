/*
 * Collects the four fields of ShortsXenoEffectsState and builds it. Both button lists are required
 * and the swipe renderers are optional. The setters reject null lists at once, and build names
 * every missing list in one IllegalStateException. The swipe renderers have no setters and are
 * assigned through their public fields, which are typed Object, so a wrong type fails only at the
 * cast in build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ToolbeltRenderersBuilder {
    public Object cameraToolbeltButtonRenderers;
    public Object editorToolbeltButtonRenderers;
    public Object cameraSwipeAssetActionsRenderer;
    public Object editorSwipeAssetActionsRenderer;

    public ToolbeltRenderersBuilder(byte[] type) {
        // This constructor starts the fourth slot empty.
        this.editorSwipeAssetActionsRenderer = null;
    }
    public ToolbeltRenderersBuilder() {
    }

    public final void setCameraToolbeltButtonRenderers(ImmutableList cameraToolbeltButtonRenderers) {
        if (cameraToolbeltButtonRenderers == null) {
            throw new NullPointerException("Null cameraToolbeltButtonRenderers");
        } else {
            this.cameraToolbeltButtonRenderers = cameraToolbeltButtonRenderers;
        }
    }

    public final void setEditorToolbeltButtonRenderers(ImmutableList editorToolbeltButtonRenderers) {
        if (editorToolbeltButtonRenderers == null) {
            throw new NullPointerException("Null editorToolbeltButtonRenderers");
        } else {
            this.editorToolbeltButtonRenderers = editorToolbeltButtonRenderers;
        }
    }

    public final ShortsXenoEffectsState build() {
        // For example, with neither list set the message reads "Missing required properties:
        // cameraToolbeltButtonRenderers editorToolbeltButtonRenderers".
        if (cameraToolbeltButtonRenderers == null || editorToolbeltButtonRenderers == null) {
            StringBuilder missing = new StringBuilder();
            if (cameraToolbeltButtonRenderers == null) {
                missing.append(" cameraToolbeltButtonRenderers");
            }

            if (editorToolbeltButtonRenderers == null) {
                missing.append(" editorToolbeltButtonRenderers");
            }

            String message = "Missing required properties:".concat(missing.toString());
            throw new IllegalStateException(message);
        } else {
            // These casts throw ClassCastException if a public field holds another type; null
            // passes through unchanged.
            RendererProto editorSwipe = (RendererProto) editorSwipeAssetActionsRenderer;
            RendererProto cameraSwipe = (RendererProto) cameraSwipeAssetActionsRenderer;
            ImmutableList editorButtons = (ImmutableList) editorToolbeltButtonRenderers;
            ImmutableList cameraButtons = (ImmutableList) cameraToolbeltButtonRenderers;

            // build can run more than once. Each call returns a new state that shares the same
            // list and renderer objects.
            return new ShortsXenoEffectsState(cameraButtons, editorButtons, cameraSwipe, editorSwipe);
        }
    }
}
