package app.landadex.extension.shared.ui.glass;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * The blurred picture of a view behind a glass capsule. The view is recorded into a render node
 * with a blur effect, which is drawn where the view lies relative to the capsule's view. Needs a
 * hardware accelerated canvas.
 */
@RequiresApi(34)
public final class GlassBackdrop {
    private final RenderNode node;
    private float blurRadius = -1f;
    private final int[] capLocation = new int[2];
    private final int[] sourceLocation = new int[2];

    public GlassBackdrop(@NonNull String debugName, float blurRadius) {
        node = new RenderNode(debugName);
        setBlurRadius(blurRadius);
    }

    /**
     * @param blurRadius In pixels; 0 or less draws the view sharp.
     */
    public void setBlurRadius(float blurRadius) {
        if (this.blurRadius == blurRadius) {
            return;
        }
        this.blurRadius = blurRadius;
        node.setRenderEffect(blurRadius > 0
                ? RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
                : null);
    }

    /**
     * Draws the blurred source view on the canvas of the cap view, over a fill color.
     *
     * @param canvas The canvas the cap view draws on.
     * @param cap    The view the glass belongs to.
     * @param source The view behind the glass.
     * @param fill   The color under the source, for its transparent parts.
     */
    public void draw(@NonNull Canvas canvas, @NonNull View cap, @NonNull View source, int fill) {
        final int width = source.getWidth();
        final int height = source.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        cap.getLocationInWindow(capLocation);
        source.getLocationInWindow(sourceLocation);

        node.setPosition(0, 0, width, height);
        RecordingCanvas recording = node.beginRecording(width, height);
        try {
            recording.drawColor(fill);
            source.draw(recording);
        } finally {
            node.endRecording();
        }

        final int save = canvas.save();
        try {
            canvas.translate(sourceLocation[0] - capLocation[0], sourceLocation[1] - capLocation[1]);
            canvas.drawRenderNode(node);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
