/*
 * Hosts a primary SurfaceView and, on API 29 and above, either a hidden secondary SurfaceView or a
 * TextureView, with a background view added last, all centred on one another. SurfaceHolder
 * callbacks and TextureListener feed surface creation and destruction into shared state:
 * per-surface generation counters, the secondarySurfaceValid flag and textureSurface, which
 * TextureListener writes directly. Each change is forwarded to the listener, and a
 * MediaViewManager receives surfaces tagged with their generation. getSurface and captureFrame
 * prefer the secondary or texture surface over the primary only while useTexture is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class DualSurfaceVideoView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
   public final PlayerConfig config;
   public final View backgroundView;
   public SurfaceView primarySurfaceView;
   public SurfaceHolder primaryHolder;
   public SurfaceView secondarySurfaceView;
   public SurfaceHolder secondaryHolder;
   public TextureView textureView;
   public Surface textureSurface;
   private GlUtil drawHelper;
   private boolean surfaceReady;
   private List exclusionList;
   /**
    * Creation increments a counter and then sends the new value. Destruction sends the current
    * value through getAndIncrement and advances it, so one surface's create and destroy messages
    * carry the same number and the next surface gets a higher one.
    */
   public final AtomicLong primaryGeneration;
   public final AtomicLong secondaryGeneration;
   /**
    * True while the secondary SurfaceView surface or the texture surface exists; TextureListener
    * also sets and clears it.
    */
   public boolean secondarySurfaceValid;
   /**
    * Selects the secondary or texture surface in getSurface and captureFrame and sets the texture
    * view's alpha; resetState clears it.
    */
   public boolean useTexture;
   /**
    * Last size from setVideoSize, kept so TextureListener can size a texture buffer that becomes
    * available later; 0 means not yet known.
    */
   public int surfaceWidth;
   public int surfaceHeight;

   public DualSurfaceVideoView(Context context, PlayerConfig config) {
      super(context, config);
      this.primaryGeneration = new AtomicLong(0L);
      this.secondaryGeneration = new AtomicLong(0L);
      this.secondarySurfaceValid = false;
      this.useTexture = false;
      this.surfaceWidth = 0;
      this.surfaceHeight = 0;
      // Starts empty, so onLayout skips reapplying exclusions until setExclusionRects supplies a
      // list.
      this.exclusionList = EmptyListHolder.EMPTY;
      this.config = config;
      // The primary goes in first and later surfaces at index 0, which leaves the secondary
      // surface or texture behind the primary; the background is appended last, on top.
      this.addPrimarySurface();
      View background = new View(context);
      this.backgroundView = background;
      background.setBackgroundColor(-16777216);
      this.addView(background);
   }

   private void applyExclusions() {
      GlUtil.setBlurRegionsIfChanged(this.primarySurfaceView, this.exclusionList);
      // The secondary view is optional; texture views are not given the regions.
      SurfaceView secondary = this.secondarySurfaceView;
      if (secondary != null) {
         GlUtil.setBlurRegionsIfChanged(secondary, this.exclusionList);
      }

   }

   @Override
   public final SurfaceType getSurfaceType() {
      return SurfaceType.DUAL_SURFACE;
   }

   public final void addSecondarySurface() {
      // Either a texture view, created only once, or a new secondary SurfaceView.
      if (this.config.usesTextureView()) {
         if (this.textureView == null) {
            this.addTextureView();
         }
      } else {
         SurfaceView view = new SurfaceView(this.getContext());
         // Starts fully transparent. The holder callback below routes its lifecycle through
         // surfaceCreated and onHolderDestroyed, which tell it from the primary by comparing
         // holders.
         view.setAlpha(0.0F);
         SurfaceHolder holder = view.getHolder();
         holder.addCallback(this);
         // YV12
         holder.setFormat(842094169);
         this.secondaryHolder = holder;
         // Copies the primary's layout params when they are already set, so both surfaces share
         // the same layout.
         if (this.primarySurfaceView != null) {
            ViewGroup.LayoutParams params = this.primarySurfaceView.getLayoutParams();
            if (params != null) {
               view.setLayoutParams(params);
            }
         }

         this.addView(view, 0);
         this.secondarySurfaceView = view;
      }

   }

   public final void addTextureView() {
      TextureView view = new TextureView(this.getContext());
      float alpha;
      // Alpha follows useTexture, so a texture view added after the switch is visible at once;
      // otherwise hideBackground reveals it later.
      if (this.useTexture) {
         alpha = 1.0F;
      } else {
         alpha = 0.0F;
      }

      view.setAlpha(alpha);
      // Kind 0 makes TextureListener treat this view as its DualSurfaceVideoView owner.
      view.setSurfaceTextureListener(new TextureListener(this, 0));
      if (this.primarySurfaceView != null) {
         ViewGroup.LayoutParams params = this.primarySurfaceView.getLayoutParams();
         if (params != null) {
            view.setLayoutParams(params);
         }
      }

      this.addView(view, 0);
      this.textureView = view;
   }

   public final void addPrimarySurface() {
      SurfaceView view = new SurfaceView(this.getContext());
      this.primarySurfaceView = view;
      SurfaceHolder holder = view.getHolder();
      holder.addCallback(this);
      this.primaryHolder = holder;
      this.addView(this.primarySurfaceView, 0);
      // Only on API 29 and above is a secondary surface or texture view added here.
      if (Build.VERSION.SDK_INT >= 29) {
         this.addSecondarySurface();
      }

   }

   public final void releaseTexture() {
      // hadTexture is true when a texture surface or a texture view exists, and it decides whether
      // the listener is told that the secondary slot is gone.
      Surface surface = this.textureSurface;
      boolean hadTexture;
      if (surface != null) {
         hadTexture = true;
      } else {
         hadTexture = false;
         if (this.textureView != null) {
            hadTexture = true;
         }
      }

      // Retained mode detaches the surface first and gives it to the manager with its generation
      // before releasing it. The other mode releases it at once and then sends a null frame
      // message.
      if (this.config.isSurfaceRetained()) {
         this.textureSurface = null;
         TextureView view = this.textureView;
         if (view != null) {
            this.textureView = null;
            view.setSurfaceTextureListener(null);
            this.removeView(view);
         }

         if (hadTexture) {
            this.secondarySurfaceValid = false;
            // getAndIncrement hands over the generation the surface was announced with and
            // advances the counter for the next surface.
            long generation = this.secondaryGeneration.getAndIncrement();
            MediaEventListener listener = this.listener;
            if (listener instanceof MediaViewManager) {
               ((MediaViewManager) listener).sendSurfaceWithTime(surface, generation);
            }
         }

         // Released only after the manager call has received it.
         if (surface != null) {
            surface.release();
         }
      } else {
         if (surface != null) {
            surface.release();
            this.textureSurface = null;
         }

         TextureView view = this.textureView;
         if (view != null) {
            this.textureView = null;
            view.setSurfaceTextureListener(null);
            this.removeView(view);
         }

         if (hadTexture) {
            this.secondarySurfaceValid = false;
            this.secondaryGeneration.incrementAndGet();
            MediaEventListener listener = this.listener;
            if (listener instanceof MediaViewManager) {
               ((MediaViewManager) listener).sendFrameMessage(null);
            }
         }
      }

   }

   /**
    * Shared by surfaceDestroyed and onDetach. It finds which holder died, advances that holder's
    * generation, clears its ready flag and holder field, and notifies the listener. A null or
    * unrecognised holder does nothing.
    */
   public final void onHolderDestroyed(SurfaceHolder holder) {
      if (holder != null) {
         Surface surface = holder.getSurface();
         Object surfaceArg = surface;
         if (Objects.equals(holder, this.primaryHolder)) {
            long generation = this.primaryGeneration.getAndIncrement();
            this.surfaceReady = false;
            // Nulling the holder lets surfaceCreated fetch it again when the surface comes back.
            this.primaryHolder = null;
            MediaEventListener listener = this.listener;
            if (listener instanceof MediaViewManager) {
               MediaViewManager manager = (MediaViewManager) listener;
               if (this.config.isSurfaceRetained()) {
                  // A SurfaceOwner pairing the surface with its generation is sent only in
                  // retained mode, when the surface is non-null, the generation is not the initial
                  // 0 and the manager's settings enable it. Otherwise the bare surface is sent,
                  // and both paths then call releasePlayback.
                  manager.sendFrameMessage(surfaceArg != null && generation != 0L && manager.settings.isFrameMessageEnabled() ? new SurfaceOwner(surface, generation) : surfaceArg);
                  manager.releasePlayback();
               } else {
                  manager.sendFrameMessage(surfaceArg);
                  manager.releasePlayback();
               }
            } else if (listener != null) {
               // Listeners other than MediaViewManager get only the generic callback.
               listener.onSurfaceDestroyed();
            }

            // Runs for the primary holder whatever listener is set.
            this.scheduleEnter();
         } else {
            SurfaceHolder secondary = this.secondaryHolder;
            if (secondary != null && Objects.equals(holder, secondary)) {
               long generation = this.secondaryGeneration.getAndIncrement();
               this.secondarySurfaceValid = false;
               this.secondaryHolder = null;
               MediaEventListener listener = this.listener;
               if (listener instanceof MediaViewManager) {
                  MediaViewManager manager = (MediaViewManager) listener;
                  // Secondary holder: retained mode sends the surface with its generation, the
                  // other mode a plain frame message; listeners that are not a MediaViewManager
                  // get nothing.
                  if (this.config.isSurfaceRetained()) {
                     manager.sendSurfaceWithTime(surface, generation);
                  } else {
                     manager.sendFrameMessage(surfaceArg);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void resetState() {
      // Flags are cleared at once on the calling thread, while the holders are captured now and
      // handed to the release task.
      this.surfaceReady = false;
      this.secondarySurfaceValid = false;
      this.useTexture = false;
      SurfaceHolder primary = this.primaryHolder;
      SurfaceHolder secondary = this.secondaryHolder;
      Runnable task = new HolderReleaseRunnable(this, primary, secondary, 1);
      // Runs inline on the main thread; otherwise it is posted to this view so it runs on the UI
      // thread.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         task.run();
      } else {
         this.post(task);
      }

   }

   @Override
   public final Surface getSurface() {
      Surface surface;
      // With the secondary surface enabled and useTexture set, the order is: the secondary
      // holder's surface if valid, then the texture surface if valid, then the primary. Otherwise
      // the primary is returned even if it is not valid.
      if (this.config.isSecondarySurfaceEnabled()) {
         if (this.useTexture) {
            SurfaceHolder secondary = this.secondaryHolder;
            if (secondary != null) {
               surface = secondary.getSurface();
               if (surface != null && surface.isValid()) {
                  return surface;
               }
            }

            surface = this.textureSurface;
            if (surface != null && surface.isValid()) {
               return surface;
            }
         }

         surface = this.primarySurfaceView.getHolder().getSurface();
      } else {
         surface = this.primarySurfaceView.getHolder().getSurface();
      }

      return surface;
   }

   @Override
   public final void captureFrame(Bitmap bitmap, FrameCaptureCallback callback) {
      // TextureView.getBitmap draws the current frame into the given bitmap; a null result falls
      // through to the GL copy.
      if (this.useTexture) {
         TextureView view = this.textureView;
         if (view != null) {
            Bitmap copied = view.getBitmap(bitmap);
            if (copied != null) {
               callback.onCopied(bitmap, copied);
               return;
            }
         }
      }

      GlUtil helper = this.drawHelper;
      if (helper == null) {
         helper = new GlUtil(0);
         this.drawHelper = helper;
      }

      // With useTexture set, the secondary holder's surface, or else the texture surface, replaces
      // getSurface's pick without getSurface's validity filter; validity is checked below.
      Surface surface = this.getSurface();
      if (this.useTexture) {
         SurfaceHolder secondary = this.secondaryHolder;
         if (secondary != null) {
            surface = secondary.getSurface();
         } else {
            Surface texture = this.textureSurface;
            if (texture != null) {
               surface = texture;
            }
         }
      }

      // A missing or invalid surface, or an immutable bitmap, reports the bitmap back with a null
      // second argument instead of copying.
      if (helper != null && surface != null && surface.isValid() && bitmap.isMutable()) {
         GlUtil.copySurfaceToBitmap(surface, bitmap, callback, this.mainHandler);
      } else {
         callback.onCaptured(bitmap, null);
      }
   }

   @Override
   public final void onDetach() {
      // As in resetState, each task runs inline on the main thread or is posted.
      Runnable task = new PlayerViewRunnable(this, 3);
      if (Looper.myLooper() == Looper.getMainLooper()) {
         task.run();
      } else {
         this.post(task);
      }

      // With delayed release the second task handles teardown; otherwise the surfaces are torn
      // down here.
      if (this.config.shouldDelayRelease()) {
         Runnable delayedTask = new PlayerViewRunnable(this, 4);
         if (Looper.myLooper() == Looper.getMainLooper()) {
            delayedTask.run();
         } else {
            this.post(delayedTask);
         }
      } else {
         if (this.config.shouldReleasePlayback()) {
            MediaEventListener listener = this.listener;
            if (listener instanceof MediaViewManager) {
               ((MediaViewManager) listener).releaseSurfaces();
            }
         }

         // The texture is released before the primary holder is processed.
         this.releaseTexture();
         // Read before onHolderDestroyed nulls primaryHolder; the local keeps the holder so its
         // surface can still be released afterwards.
         SurfaceHolder primary = this.primaryHolder;
         if (primary != null) {
            this.onHolderDestroyed(primary);
            Surface surface = primary.getSurface();
            if (surface != null) {
               surface.release();
            }
         }
      }

   }

   @Override
   public final void setExclusionRects(List rects) {
      // When blur is unsupported the call is ignored and the previous list stays.
      if (GlUtil.isBlurSupported()) {
         this.exclusionList = ListUtil.copyOf(rects);
         this.applyExclusions();
      }

   }

   @Override
   public final void setHdrHeadroom(float headroom) {
      // setDesiredHdrHeadroom exists from API 35 on; the texture view is not given the headroom.
      if (Build.VERSION.SDK_INT >= 35) {
         SurfaceView view = this.primarySurfaceView;
         if (view != null) {
            view.setDesiredHdrHeadroom(headroom);
         }

         view = this.secondarySurfaceView;
         if (view != null) {
            view.setDesiredHdrHeadroom(headroom);
         }
      }

   }

   @Override
   public final void setVideoSize(int width, int height) {
      // Stored even when zero, and TextureListener then skips sizing a new texture buffer.
      this.surfaceWidth = width;
      this.surfaceHeight = height;
      TextureView view = this.textureView;
      if (view != null && width > 0 && height > 0) {
         SurfaceTexture texture = view.getSurfaceTexture();
         if (texture != null) {
            texture.setDefaultBufferSize(width, height);
         }
      }

      // Both SurfaceView holders get a fixed buffer size equal to the video's before the base
      // class updates the aspect ratio and requests layout.
      this.primarySurfaceView.getHolder().setFixedSize(width, height);
      if (this.secondarySurfaceView != null) {
         this.secondarySurfaceView.getHolder().setFixedSize(width, height);
      }

      super.setVideoSize(width, height);
   }

   @Override
   public final boolean isSurfaceReady() {
      return this.surfaceReady;
   }

   @Override
   public final SurfaceHolder getSurfaceHolder() {
      return this.primarySurfaceView.getHolder();
   }

   @Override
   protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      SurfaceView primary = this.primarySurfaceView;
      int width = right - left;
      int height = bottom - top;
      this.layoutCentered(primary, width, height);
      View background = this.backgroundView;
      // The background is skipped after hideBackground has hidden it.
      if (background.getVisibility() != 8) {
         this.layoutCentered(background, width, height);
      }

      if (this.secondarySurfaceView != null) {
         this.layoutCentered(this.secondarySurfaceView, width, height);
      }

      if (this.textureView != null) {
         this.layoutCentered(this.textureView, width, height);
      }

      // Regions are reapplied after each layout while the list is non-empty, since the surfaces
      // may have moved.
      if (!this.exclusionList.isEmpty()) {
         this.applyExclusions();
      }

   }

   @Override
   public final void showBackground() {
      View background = this.backgroundView;
      background.setVisibility(0);
      // Brought to the front only in texture mode, where hideBackground may have moved the texture
      // view above it.
      if (this.config.usesTextureView()) {
         this.bringChildToFront(background);
      }

   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // Size changes of either holder go to any listener, not only a MediaViewManager.
      MediaEventListener listener = this.listener;
      if (listener != null) {
         listener.onSurfaceChanged(holder.getSurface(), width, height);
      }
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      // Restores holder fields that onHolderDestroyed nulled, so a recreated surface is matched by
      // the identity checks below.
      if (this.primaryHolder == null) {
         this.primaryHolder = this.getSurfaceHolder();
      }

      if (this.secondarySurfaceView != null && this.secondaryHolder == null) {
         this.secondaryHolder = this.secondarySurfaceView.getHolder();
      }

      if (holder == this.primaryHolder) {
         // Primary creation advances the generation and marks readiness before telling the
         // listener.
         this.primaryGeneration.incrementAndGet();
         this.surfaceReady = true;
         MediaEventListener listener = this.listener;
         if (listener != null) {
            listener.onSurfaceReady();
         }
      } else {
         SurfaceHolder secondary = this.secondaryHolder;
         if (secondary != null && holder == secondary) {
            AtomicLong generation = this.secondaryGeneration;
            generation.incrementAndGet();
            this.secondarySurfaceValid = true;
            Surface surface = holder.getSurface();
            MediaEventListener listener = this.listener;
            // Only a MediaViewManager receives the secondary surface, tagged with the generation
            // just produced.
            if (listener instanceof MediaViewManager && surface != null) {
               ((MediaViewManager) listener).sendTimedSurface(surface, generation.get());
            }
         }
      }

   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      this.onHolderDestroyed(holder);
   }

   @Override
   public final void hideBackground() {
      this.backgroundView.setVisibility(8);
      // The texture view is shown and moved to the front only in texture mode with useTexture set;
      // SurfaceView surfaces keep their alpha.
      if (this.config.usesTextureView()) {
         if (this.useTexture) {
            TextureView view = this.textureView;
            if (view != null) {
               view.setAlpha(1.0F);
               this.bringChildToFront(this.textureView);
            }
         }
      }

   }

   @Override
   public final void setListener(MediaEventListener listener) {
      // A listener set after the surfaces exist is brought up to date: first readiness of a valid
      // primary surface, then the secondary holder's surface or, failing that, the texture
      // surface.
      this.listener = listener;
      if (listener != null) {
         if (this.surfaceReady) {
            SurfaceHolder primary = this.primaryHolder;
            if (primary != null && primary.getSurface().isValid()) {
               listener.onSurfaceReady();
            }
         }

         SurfaceHolder secondary = this.secondaryHolder;
         if (this.secondarySurfaceValid && secondary != null && secondary.getSurface().isValid() && listener instanceof MediaViewManager) {
            ((MediaViewManager) listener).sendTimedSurface(secondary.getSurface(), this.secondaryGeneration.get());
         } else if (this.secondarySurfaceValid && listener instanceof MediaViewManager) {
            MediaViewManager manager = (MediaViewManager) listener;
            TextureView view = this.textureView;
            if (view != null) {
               SurfaceTexture texture = view.getSurfaceTexture();
               if (texture != null) {
                  Surface current = this.textureSurface;
                  // A missing or invalid texture surface is replaced by a new Surface on the
                  // view's SurfaceTexture, and the stale one is released first.
                  if (current == null || !current.isValid()) {
                     Surface stale = this.textureSurface;
                     if (stale != null) {
                        stale.release();
                     }

                     this.textureSurface = new Surface(texture);
                  }

                  manager.sendTimedSurface(this.textureSurface, this.secondaryGeneration.get());
               }
            }
         }
      }

   }
}
