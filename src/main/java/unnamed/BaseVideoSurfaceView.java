/*
 * Abstract base for the player's video surface containers. It sizes itself to the video's shape in
 * onMeasure and centres children with layoutCentered, while subclasses supply the real surfaces,
 * the background and the surface lifecycle. setVideoSize stores the video dimensions and aspect
 * ratio and requests layout, so a size change reaches the next measure pass. That pass keeps its
 * result in measuredWidth and measuredHeight, which layoutCentered and the getLayout getters then
 * read. Many interface methods here are no-ops or fixed defaults for subclasses to override.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.media3.exoplayer.video.VideoSink;

public abstract class BaseVideoSurfaceView extends FlaggedViewGroup implements VideoSurface {
   public int measuredHeight;
   public int measuredWidth;
   private int videoHeight;
   private int videoWidth;
   /**
    * Width over height of the last positive video size. It stays 0 until setVideoSize gets both
    * dimensions above zero, and while it is 0 the forced-ratio branch of onMeasure does no
    * fitting.
    */
   private float aspectRatio = 0.0F;
   public MediaEventListener listener = null;
   private final Runnable enterRunnable;
   private final Runnable exitRunnable;
   /**
    * Read once from the config experiments at construction; it picks which of the two fitting
    * branches onMeasure uses.
    */
   private final boolean forceAspectRatio;
   /**
    * Handler bound to the main looper, created here so subclasses can hand it to frame capture.
    */
   protected final Handler mainHandler;

   public BaseVideoSurfaceView(Context context, PlayerConfig config) {
      super(context);
      int staticValue = PlayerStatics.value;
      this.enterRunnable = new ViewActionRunnable(this, 15);
      this.exitRunnable = new ViewActionRunnable(this, 16);
      this.forceAspectRatio = config.experiments.isEnabled(219, 45656930L);
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   protected boolean usesVideoSize() {
      return true;
   }

   @Override
   public boolean isFormatSupported(int format) {
      return false;
   }

   public abstract void showBackground();

   public abstract void hideBackground();

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (this.usesVideoSize()) {
         // getDefaultSize yields the video dimension only when the spec is unspecified and the
         // spec size otherwise, so these start as the space offered.
         int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
         int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
         if (this.forceAspectRatio) {
            float ratio = this.aspectRatio;
            if (ratio > 0.0F) {
               // Example: 1080x1080 offered for a 16:9 video gives scaledWidth 1920 and a mismatch
               // of about 0.78, so height becomes (int)(1080 / 1.777) = 607. A box that is too
               // wide trims the width instead.
               float scaledWidth = height * ratio;
               float widthF = width;
               // Relative mismatch between the video aspect ratio and the available space; 1% is tolerated.
               float mismatch = scaledWidth / widthF + -1.0F;
               if (mismatch > 0.01F) {
                  height = (int) (widthF / ratio);
               } else if (mismatch < -0.01F) {
                  width = (int) scaledWidth;
               }
            }

            Pair<Integer, Integer> size = Pair.create(width, height);
            width = size.first;
            height = size.second;
         } else {
            // Integer variant that uses the stored dimensions directly. Example: a 1920x1080 video
            // in 1080x1080 compares 2073600 with 1166400, a mismatch of about 0.78, so height =
            // 1166400 / 1920 = 607.
            int videoWidth = this.videoWidth;
            if (videoWidth > 0) {
               int videoHeight = this.videoHeight;
               if (videoHeight > 0) {
                  int scaledWidth = videoWidth * height;
                  int scaledHeight = width * videoHeight;
                  float mismatch = (float) scaledWidth / scaledHeight + -1.0F;
                  if (mismatch > 0.01F) {
                     height = scaledHeight / videoWidth;
                  } else if (mismatch < -0.01F) {
                     width = scaledWidth / videoHeight;
                  }
               }
            }
         }

         // resolveSize clamps the fitted size to an at-most spec or replaces it with an exact one,
         // so an exact parent size overrides the fitting.
         this.measuredWidth = resolveSize(width, widthMeasureSpec);
         this.measuredHeight = resolveSize(height, heightMeasureSpec);
      } else {
         // Subclasses that opt out of video sizing take the full spec sizes.
         this.measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
         this.measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      }

      this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
   }

   @Override
   public VideoSink getVideoSink() {
      return null;
   }

   @Override
   @Deprecated
   public final boolean isCardboard() {
      SurfaceType type = this.getSurfaceType();
      return type == SurfaceType.GL_CARDBOARD;
   }

   @Override
   public final ViewGroup asViewGroup() {
      return this;
   }

   @Override
   public SurfaceHolder getSurfaceHolder() {
      throw null;
   }

   @Override
   public void captureFrame(Bitmap bitmap, FrameCaptureCallback callback) {
      callback.onCaptured(bitmap, null);
   }

   @Override
   public void setExclusionRects(List rects) {
   }

   @Override
   public void setHdrHeadroom(float headroom) {
   }

   @Override
   public void setVideoSize(int width, int height) {
      // Only a real change updates the fields and requests layout. A zero or negative size is
      // stored but keeps the previous aspect ratio.
      if (this.videoWidth != width || this.videoHeight != height) {
         this.videoWidth = width;
         this.videoHeight = height;
         if (width > 0 && height > 0) {
            this.aspectRatio = (float) width / height;
         }

         this.requestLayout();
      }
   }

   /**
    * Centres the child using this view's own measured size, not the child's. Example: a 1080x607
    * result in a 1080x1920 parent is placed at top (1920 - 607) / 2 = 656, left 0.
    */
   protected final void layoutCentered(View view, int parentWidth, int parentHeight) {
      int width = this.measuredWidth;
      int height = this.measuredHeight;
      int left = (parentWidth - width) / 2;
      int top = (parentHeight - height) / 2;
      view.layout(left, top, width + left, height + top);
   }

   @Override
   public final void scheduleEnter() {
      // Enter and exit runnables are passed as an opposing pair: enter here with no delay, exit in
      // scheduleExit with the caller's delay.
      this.runOrPost(this.enterRunnable, this.exitRunnable, 0);
   }

   @Override
   public final void scheduleExit(int delay) {
      this.runOrPost(this.exitRunnable, this.enterRunnable, delay);
   }

   @Override
   public final int getVideoWidth() {
      return this.videoWidth;
   }

   @Override
   public final int getVideoHeight() {
      return this.videoHeight;
   }

   @Override
   public void onDrmInfo(boolean enabled, byte[] data, long start, long end) {
   }

   @Override
   public void setListener(MediaEventListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onFrame(long presentationTime, long releaseTime, FrameInfo frameInfo, MediaFormat format) {
   }

   @Override
   public final void setSurfaceType(SurfaceType type) {
      throw null;
   }

   @Override
   public void setSlot(SlotPair slot) {
   }

   @Override
   public void onTrackChanged(boolean enabled, TrackInfo track) {
   }

   @Override
   public final int getLayoutHeight() {
      return this.measuredHeight;
   }

   @Override
   public final int getLayoutWidth() {
      return this.measuredWidth;
   }
}
