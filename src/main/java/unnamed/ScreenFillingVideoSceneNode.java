/*
 * Draws a video texture on a quad covering all of clip space, with a program the subclass
 * supplies. Each draw updates the texture, binds program, eye parameters, sampler and noise
 * uniform, feeds the four corners and draws them as a strip. Each update picks a new random noise
 * offset while noise is on and playback is not paused, then calls discard on the source.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.opengl.GLES20;

public abstract class ScreenFillingVideoSceneNode extends BaseSceneNode {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/gl/ScreenFillingVideoSceneNode");
    protected final VideoTexture source;
    protected ScreenParams screenSize;
    private final VertexBuffer quad;
    private float offset;
    /**
     * Clip-space corners in the order bottom-left, bottom-right, top-left, top-right, three floats
     * each, the order a strip needs to form two triangles.
     */
    private static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f};

    public ScreenFillingVideoSceneNode(VideoTexture videoTexture, ScreenParams screenParams) {
        // Rejects a null texture before anything is stored.
        videoTexture.getClass();
        this.source = videoTexture;
        this.screenSize = screenParams;
        this.quad = new VertexBuffer(QUAD_VERTICES, 3);
    }

    @Override
    public final void release() {
        this.quad.release();
    }

    protected abstract VideoProgram createProgram();

    @Override
    public final void draw(EyeRenderParams params) {
        VideoProgram program = createProgram();
        // A program id of 0 means no GL program exists, so the frame is skipped after logging
        // instead of drawing with it.
        if (program.programId == 0) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/gl/ScreenFillingVideoSceneNode", "draw", 69, "ScreenFillingVideoSceneNode.java")).log("Error drawing! Program not created.");
            return;
        }
        VideoTexture videoTexture = this.source;
        videoTexture.update();
        program.use();
        params.apply();
        program.textureSampler.bind(videoTexture);
        float offset = this.offset;
        ScreenParams screenParams = this.screenSize;
        // The offset lies in [0, 1) from Math.random and keeps its last value while paused or with
        // noise off.
        program.noiseUniform.set(offset, screenParams.width, screenParams.height);
        int positionAttribute = program.positionAttribute;
        GLES20.glEnableVertexAttribArray(positionAttribute);
        this.quad.bindAttribute(positionAttribute);
        program.uploadUniforms();
        // Full-screen quad as a triangle strip.
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttribute);
    }

    @Override
    public final void update(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        if (this.screenSize.isNoiseEnabled() && !this.screenSize.isPaused()) {
            this.offset = (float) Math.random();
        }
        this.source.discard();
    }

    @Override
    public final void setScreenSize(ScreenParams screenParams) {
        this.screenSize = screenParams;
    }

    @Override
    public final void destroy() {
    }
}
