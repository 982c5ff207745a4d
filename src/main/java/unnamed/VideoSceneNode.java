/*
 * Owns the two video textures and the node that draws them, rebuilding that node when scene type,
 * render mode or active source changes. selectScene tears down the previous node, reparents
 * currentState under the base or alternative transform by render mode, then builds a sphere mesh
 * node, a flat node, a mesh node from pending scene data, or a default node. draw and update
 * forward to the current node, draw rebuilding first when dirty. release frees the node, the
 * surface texture and the receiver's textures.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

import com.google.cardboard.sdk.CardboardView$Eye;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoSceneNode extends BaseSceneNode {
    public final RgbVideoTexture videoTexture;
    final YuvVideoTexture frameReceiver;
    final TransformNode baseState;
    final TransformNode altState;
    final TransformNode currentState;
    private final float[] modelViewMatrix;
    /**
     * Set by setSceneData and read only when a pending-data mesh scene is built; the atomic
     * reference makes the latest value visible across threads.
     */
    private final AtomicReference pendingSceneData = new AtomicReference();
    private final RenderContext renderContext;
    public int renderMode = 1;
    private final SceneRootNode owner;
    /**
     * Starts true so the constructor's selectScene call builds a node even though type and mode
     * already match.
     */
    public boolean dirty = true;
    public VideoSceneType sceneType;
    private ScreenParams screenSize;
    public VideoTexture activeSource;
    /**
     * Volatile so a node swapped in on one thread is seen on others; every method copies it to a
     * local before the null check.
     */
    volatile BaseSceneNode currentNode;
    public boolean initialized;
    public VideoRenderer renderer;
    private int eyeIndex;
    private Projection projection;
    private PoseMatrix viewMatrix;
    private PoseMatrix headMatrix;

    public VideoSceneNode(Handler handler, TransformNode baseState, GlTaskExecutor executor, SceneRootNode owner, RenderContext renderContext, ScreenParams screenSize, boolean ownsFrames) {
        VideoSceneType noop = VideoSceneType.NOOP;
        this.sceneType = noop;
        this.altState = TransformNode.create();
        this.baseState = baseState;
        this.currentState = TransformNode.create();
        this.owner = owner;
        this.renderContext = renderContext;
        this.screenSize = screenSize;
        this.videoTexture = new RgbVideoTexture(handler, executor);
        this.frameReceiver = new YuvVideoTexture(handler, ownsFrames);
        // The RGB texture starts as the active source, so its Surface is handed off at once.
        this.videoTexture.scheduleRelease();
        this.activeSource = this.videoTexture;
        this.initialized = true;
        // Builds the initial node for the NOOP type; this call clears dirty.
        selectScene(noop, 1);
        this.modelViewMatrix = new float[16];
        // Replaces the renderer with a variant-2 program for the active texture target, the
        // variant the mesh scenes use.
        this.renderer = (VideoRenderer) new ShaderProgramProvider(renderContext, this.activeSource.getTextureTarget(), 2).get();
    }

    // Builds a 40x40 sphere of radius 76.8 drawn as a triangle strip.
    private final void setSphereMesh(int stereoMode) {
        this.renderer = (VideoRenderer) new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 2).get();
        // Each of the 40 rows holds 40 columns of 2 vertices of 3 floats, 240 floats per row and
        // 9600 in all; texture coordinates use 2 floats per vertex, 160 per row and 6400 in all.
        float[] vertices = new float[9600];
        float[] texCoords = new float[6400];
        for (int row = 0; row < 40; row++) {
            int nextRow = row + 1;
            float v0 = row / 40.0f;
            // theta runs from 0 to pi over the rows; each row emits the top and bottom ring of its
            // band as alternating vertices, so consecutive pairs build the strip.
            float theta0 = 3.1415927f * v0;
            float sin0 = (float) Math.sin(theta0);
            float v1 = nextRow / 40.0f;
            float theta1 = 3.1415927f * v1;
            float sin1 = (float) Math.sin(theta1);
            float cos0 = (float) Math.cos(theta0);
            float cos1 = (float) Math.cos(theta1);
            int vertexBase = row * 240;
            int texBase = row * 160;
            int column = 0;
            while (column < 40) {
                float radius0 = 76.8f * sin0;
                float radius1 = 76.8f * sin1;
                // Dividing by 39 lets the last column reach u = 1 and phi = 2 pi, closing the
                // seam; e.g. column 39 gives u 1.0.
                float u = column / 39.0f;
                int pair = column << 1;
                // Column c's vertices are pair indexes 2c and 2c+1 in the row, so first = row*240
                // + 6c and second = first + 3.
                int first = vertexBase + (pair * 3);
                int secondIndex = pair + 1;
                int second = vertexBase + (secondIndex * 3);
                double phi = 3.1415927f * (u + u);
                // Ring radius 76.8 sin theta goes into x and z and height 76.8 cos theta into y,
                // so row 0 starts at the top pole, y = 76.8.
                vertices[first] = ((float) Math.sin(phi)) * radius0;
                vertices[second] = ((float) Math.sin(phi)) * radius1;
                vertices[first + 1] = 76.8f * cos0;
                vertices[second + 1] = 76.8f * cos1;
                vertices[first + 2] = radius0 * ((float) Math.cos(phi));
                vertices[second + 2] = radius1 * ((float) Math.cos(phi));
                // Texture indexes follow the vertex layout with 2 floats per vertex: firstTex =
                // row*160 + 4c and secondTex = firstTex + 2.
                int firstTex = texBase + (column << 2);
                int secondTex = texBase + (secondIndex << 1);
                // Both axes are flipped, so column 0 gets u = 1 and row 0's top ring gets v = 1.
                float flippedU = 1.0f - u;
                float flippedV0 = 1.0f - v0;
                float flippedV1 = 1.0f - v1;
                texCoords[firstTex] = flippedU;
                texCoords[secondTex] = flippedU;
                texCoords[firstTex + 1] = flippedV0;
                texCoords[secondTex + 1] = flippedV1;
                column++;
            }
        }
        Mesh mesh = new Mesh(vertices, texCoords, 5);
        // The same mesh fills both mesh slots, and the node hangs off currentState, which
        // selectScene has already reparented.
        this.currentNode = new MeshVideoSceneNode(mesh, mesh, this.activeSource, stereoMode, this.currentState, new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 2), this.screenSize);
    }

    @Override
    public final void release() {
        // Order: the current node, then the surface texture and its GL texture, whose reference is
        // nulled so a second release skips them, then the receiver's frame and textures.
        BaseSceneNode node = this.currentNode;
        if (node != null) {
            node.release();
        }
        RgbVideoTexture texture = this.videoTexture;
        SurfaceTexture surfaceTexture = texture.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            texture.surfaceTexture = null;
            GLES20.glDeleteTextures(1, new int[]{texture.textureId}, 0);
        }
        YuvVideoTexture receiver = this.frameReceiver;
        // Only a receiver that owns its frames releases the pending one; setting released and
        // taking the frame under the receiver's monitor makes both one step for any code that
        // synchronizes on it.
        if (receiver.ownsFrames) {
            VideoFrame frame;
            synchronized (receiver) {
                receiver.released = true;
                frame = (VideoFrame) receiver.pendingFrame.getAndSet(null);
            }
            if (frame != null) {
                frame.release();
            }
        }
        // All three receiver texture ids are deleted and zeroed; GL ignores id 0, so deleting them
        // again has no effect.
        GLES20.glDeleteTextures(3, receiver.textureIds, 0);
        for (int i = 0; i < 3; i++) {
            receiver.textureIds[i] = 0;
        }
    }

    @Override
    public final void draw(EyeRenderParams params) {
        // Rebuilds before drawing when a type change, new scene data or a source switch has set
        // dirty.
        if (this.dirty) {
            selectScene(this.sceneType, this.renderMode);
        }
        if (this.initialized) {
            // For mesh scenes the view matrix is copied with its translation column zeroed, so the
            // mesh turns with the view but never moves; e.g. a view translated by (0, 0, -76.8)
            // draws as if at the origin. Other types get the params unchanged.
            if (VideoSceneType.MESH.equals(this.sceneType)) {
                Object view = params.viewMatrix;
                float[] matrix = this.modelViewMatrix;
                System.arraycopy(view, 0, matrix, 0, 16);
                matrix[12] = 0.0f;
                matrix[13] = 0.0f;
                matrix[14] = 0.0f;
                params = new EyeRenderParams(matrix, (float[]) params.projectionMatrix, (Viewport) params.context, (CardboardView$Eye) params.eye);
            }
            BaseSceneNode node = this.currentNode;
            if (node != null) {
                node.draw(params);
            }
        }
    }

    @Override
    public final void update(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        BaseSceneNode node = this.currentNode;
        if (node != null) {
            node.update(ntfGuideUpdateComingUpNpLite);
        }
    }

    @Override
    public final void setScreenSize(ScreenParams screenParams) {
        this.screenSize = screenParams;
        BaseSceneNode node = this.currentNode;
        if (node != null) {
            node.setScreenSize(screenParams);
        }
    }

    @Override
    public final void destroy() {
        // The field is cleared before destroy runs, so readers see no node while it is torn down.
        BaseSceneNode node = this.currentNode;
        this.currentNode = null;
        if (node != null) {
            node.destroy();
        }
    }

    /**
     * Stored so selectScene can apply the same eye parameters to each renderer it builds.
     */
    public final void setEyeParams(Projection projection, PoseMatrix viewMatrix, int eyeIndex, PoseMatrix headMatrix) {
        this.projection = projection;
        this.viewMatrix = viewMatrix;
        this.eyeIndex = eyeIndex;
        this.headMatrix = headMatrix;
        this.renderer.setProjection(projection, viewMatrix, eyeIndex, headMatrix);
    }

    public final void setSceneData(SceneMeshData sceneData) {
        // Takes effect on the next draw, which rebuilds; the data is used only if the scene type
        // takes the pending-data branch.
        this.pendingSceneData.set(sceneData);
        this.dirty = true;
    }

    public final void selectScene(VideoSceneType sceneType, int renderMode) {
        // Rebuilds only when type or mode differ or dirty is set; e.g. repeating the current type
        // and mode with dirty false does nothing.
        if (sceneType != this.sceneType || renderMode != this.renderMode || this.dirty) {
            this.dirty = false;
            this.sceneType = sceneType;
            this.renderMode = renderMode;
            // The old node is detached before its release and destroy, so draw and update never
            // reach it during teardown.
            BaseSceneNode previousNode = this.currentNode;
            this.currentNode = null;
            if (previousNode != null) {
                previousNode.release();
                previousNode.destroy();
            }
            int mode = this.renderMode;
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            // The render mode picks the parent transform of the scene.
            TransformNode parent;
            // Mode 1 parents to baseState, modes 2 and 3 both use altState, and other modes are
            // rejected.
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    if (modeIndex != 2) {
                        throw new RuntimeException(null, null);
                    }
                    parent = this.altState;
                } else {
                    parent = this.altState;
                }
            } else {
                parent = this.baseState;
            }
            TransformNode state = this.currentState;
            state.setParent(parent);
            // currentState's origin is reset to identity on every rebuild, dropping any earlier
            // offset.
            Matrix.setIdentityM(state.originMatrix, 0);
            state.updateTranslationMatrix();
            // Cases follow enum ordinals: 1 and 2 build sphere meshes with stereo modes 0 and 1, 3
            // a flat screen-filling node, 5 a mesh from pending scene data, while 0 and 4 build
            // nothing; other ordinals throw.
            switch (sceneType.ordinal()) {
                case 0:
                case 4:
                    break;
                case 1:
                    setSphereMesh(0);
                    break;
                case 2:
                    setSphereMesh(1);
                    break;
                case 3: {
                    ShaderProgramProvider provider = new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 1);
                    this.currentNode = new FlatVideoSceneNode(provider, this.activeSource, this.screenSize);
                    break;
                }
                case 5: {
                    SceneMeshData sceneData = (SceneMeshData) this.pendingSceneData.get();
                    // Without pending data no node is built here, so the default node below takes
                    // over.
                    if (sceneData != null) {
                        this.renderer = (VideoRenderer) new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 2).get();
                        MeshBuffers primaryBuffers = sceneData.primaryMesh.toBuffers();
                        Mesh primaryMesh = new Mesh((float[]) primaryBuffers.positions, (float[]) primaryBuffers.texCoords, primaryBuffers.primitiveMode);
                        MeshSource secondarySource = sceneData.secondaryMesh;
                        // Without a secondary mesh the primary mesh fills both slots.
                        if (secondarySource != null) {
                            MeshBuffers secondaryBuffers = secondarySource.toBuffers();
                            Mesh secondaryMesh = new Mesh((float[]) secondaryBuffers.positions, (float[]) secondaryBuffers.texCoords, secondaryBuffers.primitiveMode);
                            this.currentNode = new MeshVideoSceneNode(primaryMesh, secondaryMesh, this.activeSource, sceneData.stereoMode, state, new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 2), this.screenSize);
                        } else {
                            this.currentNode = new MeshVideoSceneNode(primaryMesh, primaryMesh, this.activeSource, sceneData.stereoMode, state, new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 2), this.screenSize);
                        }
                    }
                    break;
                }
                default:
                    throw new UnsupportedOperationException("VideoScene type not supported");
            }
            // Scene types without a node of their own fall back to the default node.
            if (this.currentNode == null) {
                // The default node and the renderer both use program variant 0.
                this.renderer = (VideoRenderer) new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 0).get();
                ShaderProgramProvider provider = new ShaderProgramProvider(this.renderContext, this.activeSource.getTextureTarget(), 0);
                this.currentNode = new DefaultVideoSceneNode(provider, this.activeSource, this.screenSize);
            }
            Iterator iterator = this.owner.videoSceneListeners.iterator();
            if (iterator.hasNext()) {
                VideoOverlayNode overlay = (VideoOverlayNode) iterator.next();
                throw null;
            }
            // Each rebuild reconfigures the current renderer and reapplies the stored eye
            // parameters, which stay null until setEyeParams runs.
            this.renderer.configure(true, null, 0L, 0L);
            this.renderer.setProjection(this.projection, this.viewMatrix, this.eyeIndex, this.headMatrix);
        }
    }
}
