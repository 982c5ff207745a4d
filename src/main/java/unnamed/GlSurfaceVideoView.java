/*
 * Renders video through a GLSurfaceView. Decoded frames go into glSurface, a Surface wrapped
 * around frameTexture, which is a SurfaceTexture on a GL external texture. Each new frame calls
 * requestRender through FrameAvailableListener so GlRenderer draws it. The holder callbacks create
 * glSurface and signal readiness, or signal destruction and release it, and onDetach releases the
 * holder surface, glSurface and frameTexture. A background view can cover the GL view and is shown
 * or hidden through showBackground and hideBackground.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

public final class GlSurfaceVideoView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
   public GLSurfaceView glSurfaceView;
   private int[] textureIds;
   private Surface glSurface;
   private SurfaceTexture frameTexture;
   private GlRenderer renderer;
   private final View backgroundView;
   /**
    * volatile so that isSurfaceReady sees the holder callbacks' writes from any thread.
    */
   private volatile boolean surfaceReady;
   private GlUtil drawHelper;

   public GlSurfaceVideoView(Context context, PlayerConfig config) {
      super(context, config);
      this.setupGlSurface();
      View background = new View(context);
      this.backgroundView = background;
      background.setBackgroundColor(-16777216);
      this.addView(background);
   }

   @Override
   public final SurfaceType getSurfaceType() {
      return SurfaceType.GL_SURFACE;
   }

   public final void setupGlSurface() {
      GLSurfaceView view = new GLSurfaceView(this.getContext());
      this.glSurfaceView = view;
      view.getHolder().addCallback(this);
      this.addView(this.glSurfaceView, 0);
      // Generates one texture name and binds it, so the SurfaceTexture and the renderer below
      // share it.
      int[] ids = new int[1];
      GLES20.glGenTextures(1, ids, 0);
      // External OES texture with linear filtering and edge clamping.
      GLES20.glBindTexture(36197, ids[0]);
      GLES20.glTexParameterf(36197, 10241, 9729.0F);
      GLES20.glTexParameterf(36197, 10240, 9729.0F);
      GLES20.glTexParameteri(36197, 10242, 33071);
      GLES20.glTexParameteri(36197, 10243, 33071);
      this.textureIds = ids;
      // frameTexture and textureIds are handed to GlRenderer, which draws what the SurfaceTexture
      // receives.
      this.frameTexture = new SurfaceTexture(this.textureIds[0]);
      this.renderer = new GlRenderer(this.frameTexture, this.textureIds);
      this.glSurfaceView.setEGLContextClientVersion(2);
      // Requests 8-bit red, green and blue with no alpha, depth or stencil bits.
      this.glSurfaceView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);
      this.glSurfaceView.setPreserveEGLContextOnPause(true);
      this.glSurfaceView.setRenderer(this.renderer);
      this.glSurfaceView.setRenderMode(0);
      // Kind 0 makes each available frame call requestRender on glSurfaceView.
      this.frameTexture.setOnFrameAvailableListener(new FrameAvailableListener(this, 0));
   }

   @Override
   public final void resetState() {
      this.surfaceReady = false;
      // Always posted, even on the main thread, while the readiness flag is cleared at once.
      this.post(new PlayerViewRunnable(this, 5));
   }

   @Override
   public final Surface getSurface() {
      return this.glSurface;
   }

   @Override
   public final void captureFrame(Bitmap bitmap, FrameCaptureCallback callback) {
      GlUtil helper = this.drawHelper;
      if (helper == null) {
         helper = new GlUtil(0);
         this.drawHelper = helper;
      }

      Surface surface = this.glSurface;
      if (helper != null && surface != null && surface.isValid() && bitmap.isMutable()) {
         GlUtil.copySurfaceToBitmap(surface, bitmap, callback, this.mainHandler);
      } else {
         callback.onCaptured(bitmap, null);
      }
   }

   @Override
   public final void onDetach() {
      Surface holderSurface = this.glSurfaceView.getHolder().getSurface();
      if (holderSurface != null) {
         holderSurface.release();
      }

      Surface surface = this.glSurface;
      if (surface != null) {
         surface.release();
      }

      // frameTexture is released on detach. The isReleased check keeps a repeated detach from
      // releasing it twice.
      SurfaceTexture texture = this.frameTexture;
      if (texture != null && !texture.isReleased()) {
         this.frameTexture.release();
      }

   }

   @Override
   public final void setVideoSize(int width, int height) {
      // Fixes the GL holder's buffer size to the video's before the base class updates the ratio
      // and layout.
      this.glSurfaceView.getHolder().setFixedSize(width, height);
      super.setVideoSize(width, height);
   }

   @Override
   public final boolean isSurfaceReady() {
      return this.surfaceReady;
   }

   @Override
   public final SurfaceHolder getSurfaceHolder() {
      return this.glSurfaceView.getHolder();
   }

   @Override
   protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      GLSurfaceView view = this.glSurfaceView;
      int width = right - left;
      int height = bottom - top;
      this.layoutCentered(view, width, height);
      View background = this.backgroundView;
      // The background is laid out only while it is visible.
      if (background.getVisibility() != 8) {
         this.layoutCentered(background, width, height);
      }

   }

   @Override
   public final void showBackground() {
      this.backgroundView.setVisibility(0);
   }

   @Override
   public final void setVisibility(int visibility) {
      // The children are set explicitly as well as this view.
      this.glSurfaceView.setVisibility(visibility);
      this.backgroundView.setVisibility(visibility);
      super.setVisibility(visibility);
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      MediaEventListener listener = this.listener;
      if (listener != null) {
         listener.onSurfaceChanged(holder.getSurface(), width, height);
      }

   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      this.surfaceReady = true;
      // Each creation wraps frameTexture in a new Surface, which surfaceDestroyed releases, so
      // getSurface returns a new object after each recreate.
      this.glSurface = new Surface(this.frameTexture);
      MediaEventListener listener = this.listener;
      if (listener != null) {
         listener.onSurfaceReady();
      }

   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      this.surfaceReady = false;
      MediaEventListener listener = this.listener;
      if (listener != null) {
         listener.onSurfaceDestroyed();
      }

      // The listener is told and the enter runnable scheduled before glSurface is released.
      this.scheduleEnter();
      Surface surface = this.glSurface;
      if (surface != null) {
         surface.release();
      }

   }

   @Override
   public final void hideBackground() {
      this.backgroundView.setVisibility(8);
   }
}
