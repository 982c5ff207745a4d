/*
 * Blurs bitmaps for Glide with one of two backends picked at construction from two bytes of a
 * native flag block. One is a GPU engine path that first shrinks the bitmap by a power of two. The
 * other is a RenderScript ScriptIntrinsicBlur path that shrinks only when the radius exceeds 25.
 * With the caching flag on, one RenderScript context and blur script sit in a static holder shared
 * by all instances, and each blur runs under that holder's lock. The cache key, equals and
 * hashCode decide reuse; with both flags off, an instance equals only itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import libcore.io.Memory;

public final class GpuBlurTransformation extends BitmapTransformation {
   private final Context context;
   private final ElementsLogger2 logger;
   private final int mode;
   private final float radius;
   private final boolean cacheScripts;
   private final boolean useGpu;
   private static final BlurScripts scriptHolder = new BlurScripts();

   public GpuBlurTransformation(Context context, ElementsLogger2 logger, int mode, float radius) {
      // Flag bytes are read directly from the native flag block.
      boolean newGpuImages = Memory.peekByte(FlagServices.b().address + 85L) != 0;
      boolean newVkBlur = Memory.peekByte(FlagServices.b().address + 100L) != 0;
      super();
      this.context = context.getApplicationContext();
      this.logger = logger;
      this.mode = mode;
      this.radius = radius;
      // Each flag is set when its byte is nonzero; the two bytes are read independently, so both
      // backends' flags may be set together.
      this.cacheScripts = newGpuImages;
      this.useGpu = newVkBlur;
      if (newVkBlur) {
         GpuEngineImpl.d();
      }

   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // The key grows with the flags: radius 12.5 and mode 3 give "blur:12.5" with no flags,
      // "blur:12.5:2" with caching, and "blur:12.5:2:vk" with the GPU flag.
      String key = "blur:" + this.radius;
      if (this.cacheScripts || this.useGpu) {
         key = key + ":" + (this.mode - 1);
      }

      if (this.useGpu) {
         key = key + ":vk";
      }

      messageDigest.update(key.getBytes(StandardCharsets.UTF_8));
   }

   @Override
   protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      float scale = this.radius;
      // Radii below 0.01 return the input itself, with no copy and no pooled bitmap.
      if (scale < 0.01F) {
         return toTransform;
      } else {
         Bitmap output;
         int downScale;
         if (this.useGpu) {
            // Mode 5 always blurs at full size on the GPU path.
            if (this.mode == 5) {
               downScale = 1;
            } else {
               downScale = 4;

               // The divisor halves until the shrunk radius reaches 6: radius 30 keeps 4 (7.5),
               // radius 20 stops at 2 (10), and radius 10 falls to 1.
               while(downScale > 1 && scale / (float)downScale < 6.0F) {
                  downScale >>= 1;
               }
            }

            // The max keeps tiny images valid: a 1x3 bitmap divided by 4 rounds its width to 0,
            // which becomes 1.
            int w = Math.max(1, Math.round((float)toTransform.getWidth() / (float)downScale));
            int h = Math.max(1, Math.round((float)toTransform.getHeight() / (float)downScale));
            // Blurring in place is possible only for a full-size, mutable ARGB_8888 input; any
            // other input is copied into a pooled bitmap first.
            if (downScale > 1 || toTransform.getConfig() != Bitmap.Config.ARGB_8888 || !toTransform.isMutable()) {
               output = pool.get(w, h, Bitmap.Config.ARGB_8888);
               SharedHelpers.copyBitmapInto(toTransform, output);
            } else {
               output = toTransform;
            }

            // The radius is scaled by the real width ratio after rounding, so 1000 px shrunk to
            // 250 px with radius 30 passes 7.5.
            GpuEngineImpl.a(2, output, scale * ((float)output.getWidth() / (float)toTransform.getWidth()));
            return output;
         } else {
            if (scale > 25.0F) {
               // RenderScript blurs at most 25px, so shrink the bitmap instead.
               float factor = 25.0F / scale;
               output = pool.get(Math.round(toTransform.getWidth() * factor), Math.round(toTransform.getHeight() * factor), Bitmap.Config.ARGB_8888);
               SharedHelpers.copyBitmapInto(toTransform, output);
               scale = 25.0F;
            } else {
               output = toTransform;
            }

            // The lock is needed only when the static context and script are shared between
            // instances and threads.
            if (this.cacheScripts) {
               synchronized(scriptHolder) {
                  blurBitmap(output, scale);
               }
            } else {
               blurBitmap(output, scale);
            }

            // In mode 5 a shrunk result is copied back into the full-size input, and the smaller
            // bitmap goes back to the pool.
            if (this.mode == 5 && this.radius > 25.0F) {
               SharedHelpers.copyBitmapInto(output, toTransform);
               pool.put(output);
               return toTransform;
            } else {
               return output;
            }
         }
      }
   }

   /**
    * Runs the RenderScript blur in place on the bitmap, either reusing the cached context and
    * script or creating and freeing new ones for this call.
    */
   private void blurBitmap(Bitmap output, float scale) {
      Allocation out = null;
      ScriptIntrinsicBlur blur = null;
      Allocation in = null;
      RenderScript rs = null;

      try {
         if (this.cacheScripts) {
            if (scriptHolder.renderScript == null) {
               scriptHolder.renderScript = RenderScript.create(this.context);
            }
            rs = scriptHolder.renderScript;
         } else {
            rs = RenderScript.create(this.context);
         }

         if (this.cacheScripts) {
            if (scriptHolder.blurScript == null) {
               scriptHolder.blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            }
            blur = scriptHolder.blurScript;
         } else {
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
         }

         in = Allocation.createFromBitmap(rs, output);
         out = Allocation.createTyped(rs, in.getType());
         blur.setRadius(scale);
         blur.setInput(in);
         blur.forEach(out);
         out.copyTo(output);
      } catch (RSRuntimeException e) {
         this.logger.logWithCause(LogType.LOG_LEVEL_WARN, "Failed to blur image", e);
      } finally {
         // The cached script and context stay alive for later calls; the two allocations are freed
         // on every call.
         if (!this.cacheScripts && blur != null) {
            blur.destroy();
         }

         if (in != null) {
            in.destroy();
         }

         if (out != null) {
            out.destroy();
         }

         if (!this.cacheScripts && rs != null) {
            rs.destroy();
         }

      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GpuBlurTransformation)) {
         return false;
      } else {
         GpuBlurTransformation that = (GpuBlurTransformation)other;
         // An instance with both flags off is never equal to another object, matching the identity
         // hash below.
         if (!this.cacheScripts && !this.useGpu || !that.cacheScripts && !that.useGpu) {
            return false;
         } else if (Float.compare(that.radius, this.radius) != 0) {
            return false;
         } else if (this.mode != that.mode) {
            return false;
         } else {
            return this.useGpu == that.useGpu;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // Equal objects get equal hashes because each branch follows the same flag split that equals
      // uses.
      if (!this.cacheScripts && !this.useGpu) {
         hash = System.identityHashCode(this);
      } else if (this.useGpu) {
         hash = Objects.hash(this.radius, this.mode, true);
      } else {
         hash = Objects.hash(this.radius, this.mode);
      }

      return hash;
   }
}
