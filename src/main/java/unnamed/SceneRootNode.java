/*
 * Acts as the root of the GL video scene: it owns the render context, a camera transform set 76.8
 * units back along z, and one VideoSceneNode added as its child. Each frame, update turns the head
 * matrix into rotations when orientationDirty is set, updates the children, then passes the
 * inverted head matrix to the view-matrix listener and clears the buffers. draw compares the
 * viewport's far corner with the last one and refreshes rectangular scenes and layout listeners
 * when it moves. setActiveSource switches the video scene between its two textures.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Set;

public final class SceneRootNode extends GroupNode {
    /**
     * A concurrent key set, so it can be changed from one thread while another iterates it.
     */
    public final Set listeners = ConcurrentHashMap.newKeySet();
    private final ViewMatrixListener sink;
    public final RenderContext renderContext;
    public final VideoSceneNode videoScene;
    public final Set videoSceneListeners = new HashSet();
    private final Set pendingUpdates = new HashSet();
    private final TransformNode cameraState;
    private final TransformNode viewState;
    private final TransformNode inverseState;
    private final float[] inverseView;
    public int eyeMode = 1;
    private float rotation;
    private float lastX;
    private float lastY;
    public boolean orientationDirty;

    public SceneRootNode(Handler handler, GlResources resources, GlTaskExecutor executor, float rotation, ViewMatrixListener viewMatrixListener, ScreenParams screenParams, boolean ownsFrames) {
        this.cameraState = TransformNode.create();
        this.viewState = TransformNode.create();
        this.inverseState = TransformNode.create();
        this.inverseView = new float[16];
        // Null check on the handler: getClass throws NullPointerException before any GL work is
        // done.
        handler.getClass();
        this.sink = viewMatrixListener;
        this.renderContext = new RenderContext(resources, screenParams);
        // Moves the camera origin 76.8 units along negative z, the same radius the video sphere
        // mesh uses, then recomputes its translation and world matrices.
        Matrix.translateM(this.cameraState.originMatrix, 0, 0.0f, 0.0f, -76.8f);
        TransformNode camera = this.cameraState;
        camera.updateTranslationMatrix();
        camera.updateWorldMatrix();
        // Makes viewState, which update rotates from the head pose, the camera's parent transform.
        this.cameraState.setParent(this.viewState);
        // viewState becomes the video scene's base transform, the parent that render mode 1
        // attaches scenes to.
        this.videoScene = new VideoSceneNode(handler, this.viewState, executor, this, this.renderContext, screenParams, ownsFrames);
        setRotation(rotation);
        // Appends the video scene to the end of the children unless it is already there, in which
        // case a warning is logged and nothing changes; once added, the scene takes this root as
        // its readiness delegate.
        int size = children.size();
        if (children.contains(this.videoScene)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) GroupNode.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/gl/GroupNode", "addChild", 171, "GroupNode.java")).log("%s NOT adding child - already has been added %s", this.name, this.videoScene.getClass().getSimpleName());
        } else {
            this.videoScene.getClass().getSimpleName();
            children.add(size, this.videoScene);
            this.videoScene.delegate = this;
        }
        // Sets an opaque black clear colour, which the clears in update reuse, and clears the
        // colour buffer once.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
    }

    private final void notifyChanged() {
    }

    /**
     * Only rectangular 2D and 3D scenes are forced to rebuild, through selectScene with their
     * current type and mode; other scene types keep their node. Afterwards each registered layout
     * listener gets onLayoutChanged.
     */
    private final void refreshScenes() {
        VideoSceneNode scene = this.videoScene;
        VideoSceneType sceneType = scene.sceneType;
        if (sceneType == VideoSceneType.RECTANGULAR_2D || sceneType == VideoSceneType.RECTANGULAR_3D) {
            scene.dirty = true;
            scene.selectScene(sceneType, scene.renderMode);
        }
        for (LayoutListener listener : (Set<LayoutListener>) this.pendingUpdates) {
            listener.onLayoutChanged();
        }
    }

    @Override
    public final void release() {
        this.renderContext.release();
        super.release();
    }

    @Override
    public final void draw(EyeRenderParams params) {
        Viewport viewport = (Viewport) params.context;
        float right = viewport.x + viewport.width;
        float bottom = viewport.y + viewport.height;
        // Refreshes when the viewport's right or bottom edge moves by more than 0.1; e.g. a
        // viewport at x 0 with width 1920 gives 1920, so switching to width 1080 refreshes once.
        // Because both fields start at 0, the first draw refreshes unless both edges are within
        // 0.1 of zero.
        if (!GlUtil.approximatelyEqual(right, this.lastX, 0.1f) || !GlUtil.approximatelyEqual(bottom, this.lastY, 0.1f)) {
            this.lastX = right;
            this.lastY = bottom;
            notifyChanged();
            refreshScenes();
        }
        super.draw(params);
    }

    @Override
    public final void update(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        double yaw;
        // One dirty flag yields one decomposition: the flag is cleared afterwards, so later frames
        // keep these rotations until it is set again.
        if (this.orientationDirty) {
            float[] headMatrix = (float[]) ntfGuideUpdateComingUpNpLite.context;
            // d is 1 minus the square of m[6], whose arcsine gives the pitch below, so sqrt(d) is
            // the pitch cosine; e.g. m[6] = 0.5 gives d = 0.75 and sqrt 0.866, well above 0.01, so
            // yaw is computed.
            double d = 1.0f - (headMatrix[6] * headMatrix[6]);
            // Yaw is undefined when looking straight up or down.
            if (Math.sqrt(d) >= 0.01f) {
                yaw = (float) Math.atan2(-headMatrix[2], headMatrix[10]);
            } else {
                yaw = 0.0d;
            }
            // Both angles are negated and turned into degrees; the view state gets the yaw
            // rotation then the pitch rotation, while the inverse state gets only the yaw
            // rotation.
            float degrees = (float) Math.toDegrees(-yaw);
            float degrees2 = (float) Math.toDegrees(-Math.asin(headMatrix[6]));
            TransformNode view = this.viewState;
            view.resetRotation();
            view.rotate(degrees, 0.0f, 1.0f);
            view.rotate(degrees2, 1.0f, 0.0f);
            TransformNode inverse = this.inverseState;
            inverse.resetRotation();
            inverse.rotate(degrees, 0.0f, 1.0f);
            this.orientationDirty = false;
        }
        super.update(ntfGuideUpdateComingUpNpLite);
        float[] inverseView = this.inverseView;
        // The inverse goes into one reused array that is handed to the sink, so a sink keeping it
        // past this call must copy it before the next frame overwrites it.
        Matrix.invertM(inverseView, 0, (float[]) ntfGuideUpdateComingUpNpLite.context, 0);
        this.sink.onViewMatrixChanged(inverseView);
        // Clears colour and depth buffers after the updates, ready for this frame's draw.
        GLES20.glClear(16640);
    }

    /**
     * Stores the rotation and refreshes scenes at once, the same refresh draw runs when the
     * viewport changes.
     */
    public final void setRotation(float rotation) {
        this.rotation = rotation;
        notifyChanged();
        refreshScenes();
    }

    public final void destroy() {
        this.videoScene.destroy();
    }

    /**
     * A request for the already-active target does nothing. Target 1 selects the RGB texture and 2
     * the frame receiver, and other values are rejected. After a switch the new source gets
     * scheduleRelease and the scene is marked dirty, so the next draw rebuilds its node around
     * that source.
     */
    public final void setActiveSource(int textureTarget) {
        VideoSceneNode scene = this.videoScene;
        if (textureTarget != scene.activeSource.getTextureTarget()) {
            int targetIndex = textureTarget - 1;
            if (textureTarget == 0) {
                throw null;
            }
            VideoTexture source;
            if (targetIndex != 0) {
                if (targetIndex != 1) {
                    throw new RuntimeException(null, null);
                }
                source = scene.frameReceiver;
            } else {
                source = scene.videoTexture;
            }
            scene.activeSource = source;
            scene.activeSource.scheduleRelease();
            scene.dirty = true;
        }
    }
}
