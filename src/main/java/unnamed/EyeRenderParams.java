package unnamed;

/**
 * What one eye is drawn with: its view and projection matrices, the viewport (context) and the
 * eye. Scene nodes read the parts back and cast them; VideoSceneNode builds a copy with its own
 * view matrix.
 */
public final class EyeRenderParams {
    public final Object viewMatrix;
    public final Object projectionMatrix;
    public final Object context;
    public final Object eye;

    public EyeRenderParams(float[] viewMatrix, float[] projectionMatrix, Object context, Object eye) {
        this.viewMatrix = viewMatrix;
        this.projectionMatrix = projectionMatrix;
        this.context = context;
        this.eye = eye;
    }
}
