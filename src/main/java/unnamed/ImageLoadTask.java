/*
 * Loads the image described by an ImageSpec into an ImageLayer2 as a Runnable, either decoding a
 * bundled drawable resource directly or starting an asynchronous request into a new
 * ImageRequestTarget. run() first drops stale work: the target was released, or generation
 * checking is on and requestId no longer equals target.generation. If the target already matches
 * the spec and size, only the pending request is cleared. Otherwise resource images are decoded
 * (natively from API 30 with an LRU cache keyed by id and bounds, else through
 * Context.getDrawable), processed and applied on the main thread. Other images get a request with
 * optional blur and cross-fade that replaces target.currentLoader, and shared target fields are
 * written under synchronized(target).
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.util.LruCache;
import android.util.Size;
import android.util.TypedValue;
import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher;
import com.google.common.util.concurrent.MoreExecutors;


import libcore.io.Memory;

/**
 * Captures one load request; all fields are final, so a task always describes the request it was
 * created for even if the target moves on.
 */
public final class ImageLoadTask implements Runnable {
  public final int height;
  public final ImageLayer2 target;
  /**
   * Generation this task belongs to; with generation checking on, any mismatch with
   * target.generation aborts the task or skips its writes.
   */
  public final int requestId;
  public final ImageSpec spec;
  public final Context context;
  public final int width;

  public ImageLoadTask(
      ImageLayer2 target,
      Context context,
      ImageSpec spec,
      int width,
      int height,
      int requestId) {
    this.target = target;
    this.context = context;
    this.spec = spec;
    this.width = width;
    this.height = height;
    this.requestId = requestId;
  }

  @Override
  public final void run() {
    // Holds the target's replaced loader so it can be passed to addLoader instead of being
    // silently overwritten.
    ImageRequestTarget previousLoader;
    // When this flag is set, every update is checked against the current request generation.
    boolean checkGeneration = Memory.peekByte(FlagServices.b().address + 126L) != 0;
    // The requested size, not the view's measured size; it is compared by matchesRequest, stored
    // as target.loadedSize and passed to the request builder.
    final Size loadedSize = new Size(width, height);
    // Released is checked again before each later write because it can change while decoding runs.
    if (target.released.get()) {
      return;
    }
    final int generation = requestId;
    if (checkGeneration && generation != target.generation.get()) {
      return;
    }
    // The target already shows this spec at this size, so only the pending request marker is
    // cleared; under generation checking this happens inside the lock and only if still current,
    // so a newer request's marker is left alone.
    if (target.matchesRequest(spec,
        loadedSize)) {
      if (checkGeneration) {
        synchronized (target) {
          if (generation == target.generation.get()) {
            target.request = null;
          }
        }
      } else {
        target.request = null;
      }
    } else {
      // Record the request that is about to be loaded.
      if (!checkGeneration) {
        synchronized (target) {
          target.fallbackRequest = spec;
          target.loadedSize = loadedSize;
        }
        target.request = null;
      }
      ElementsHandle elementsHandle = target.elementsHandle;
      if (elementsHandle != null) {
        target.hashCode();

        elementsHandle.onLoadStart();
      }
      Context context = this.context;
      ImageDescription imageDescriptionProto = spec.getImageDescription();
      int imageResourceId = ResourceHelper.findDrawableResourceId(context, imageDescriptionProto);

      // Given a non-zero id, the condition reduces to the cached Boolean for that id being false;
      // computeIfAbsent evaluates it once per id and later tasks reuse the result.
      if (imageResourceId != 0
          && (imageResourceId == 0
          || !(Boolean) ResourceHelper.aliasCache.computeIfAbsent(imageResourceId, new SwitchFunction8(context, 11)))) {
        for (int i = 0; i < imageDescriptionProto.getEntryCount(); i++) {
          if (imageDescriptionProto.getEntry(i).isValid()) {
            break;
          }
        }
        if (elementsHandle != null) {
          target.hashCode();

          elementsHandle.onResourceLoadStart();
        }
        // Bounds are the padded content box, falling back to the full view size and then 0: a
        // 100-wide view with 10 padding per side gives 80, while 60 padding per side gives -20, so
        // 100 is used.
        final int viewWidth = target.right - target.left;
        final int innerWidth = viewWidth - target.paddingLeft - target.paddingRight;
        final int viewHeight = target.bottom - target.top;
        int height = viewHeight - target.paddingTop - target.paddingBottom;
        int width2 = innerWidth > 0 ? innerWidth : viewWidth > 0 ? viewWidth : 0;
        if (height <= 0) {
          height = viewHeight > 0 ? viewHeight : 0;
        }
        // For scale modes 1, 3 and 5 both bounds shrink to the smaller side, so 80x120 becomes
        // 80x80; zero bounds are left as they are.
        if (imageDescriptionProto.getScaleMode() == 3
            || imageDescriptionProto.getScaleMode() == 1
            || imageDescriptionProto.getScaleMode() == 5) {
          if (width2 > 0 && height > 0) {
            // Don't use a drawable larger than a square of the minimum dimension
            width2 = Math.min(width2, height);
            height = width2;
          }
        }

        // Try to load the drawable natively through ImageResourceFetcher; otherwise fall back to a
        // standard load through resources.
        LruCache resourceCache = ImageResourceFetcher.a;
        Drawable drawable;
        // Native decoding is tried only on API 30 and above and only with positive bounds; every
        // other case leaves drawable null for the fallback below.
        if (Build.VERSION.SDK_INT >= 30) {
          // Component callbacks are registered on the application context once; the flag is
          // checked again inside the lock so two threads cannot both register.
          if (!ImageResourceFetcher.c) {
            synchronized (ImageResourceFetcher.d) {
              if (!ImageResourceFetcher.c && context.getApplicationContext() != null) {
                context.getApplicationContext().registerComponentCallbacks(ImageResourceFetcher.b);
                ImageResourceFetcher.c = true;
              }
            }
          }
          if (width2 > 0 && height > 0) {
            TypedValue value = new TypedValue();
            context.getResources().getValue(imageResourceId, value, true);
            CharSequence string = value.string;
            // XML resources are not decoded natively.
            boolean isXml = string != null
                && string.length() >= 4
                && string.charAt(string.length() - 4) == '.'
                && string.charAt(string.length() - 3) == 'x'
                && string.charAt(string.length() - 2) == 'm'
                && string.charAt(string.length() - 1) == 'l';
            if (!isXml) {
              if (imageResourceId != 0) {
                // The key includes the bounds, so the same resource requested at 80x80 and 120x120
                // is decoded and cached separately.
                ResourceCacheKey cacheKey = new ResourceCacheKey(imageResourceId, width2, height);
                BitmapDrawable cachedDrawable = (BitmapDrawable) ImageResourceFetcher.a.get(cacheKey);
                if (cachedDrawable != null) {
                  // A fresh drawable from the cached constant state gives each caller its own
                  // drawable object built on the cached state.
                  drawable = cachedDrawable.getConstantState().newDrawable(context.getResources());
                } else {
                  BitmapDrawable decodedDrawable = null;
                  // The descriptor is closed by try-with-resources; any exception while opening or
                  // decoding leaves decodedDrawable null, which sends the load to getDrawable.
                  try (AssetFileDescriptor descriptor =
                      context.getResources().openRawResourceFd(imageResourceId)) {
                    if (descriptor != null) {
                      HardwareBuffer buffer =
                          ImageResourceFetcher.nativeDecodeResource(
                              descriptor.getParcelFileDescriptor().getFd(),
                              descriptor.getStartOffset(),
                              descriptor.getLength(),
                              width2,
                              height);
                      if (buffer != null) {
                        Bitmap bitmap = Bitmap.wrapHardwareBuffer(buffer, null);
                        // The buffer is closed right after wrapping, whether or not a bitmap was
                        // produced.
                        buffer.close();
                        if (bitmap != null) {
                          Resources resources = context.getResources();
                          decodedDrawable = new BitmapDrawable(resources, bitmap);
                          decodedDrawable.toString();
                        }
                      }
                    }
                  } catch (Exception e) {
                    decodedDrawable = null;
                  }
                  // Only successful decodes are cached, so a failed resource is attempted again on
                  // the next load.
                  if (decodedDrawable != null) {
                    ImageResourceFetcher.a.put(cacheKey, decodedDrawable);
                    drawable = decodedDrawable.getConstantState().newDrawable(context.getResources());
                  } else {
                    drawable = null;
                  }
                }
              } else {
                imageResourceId = 0;
                value.toString();
                drawable = null;
              }
            } else {
              value.toString();
              drawable = null;
            }
          } else {
            drawable = null;
          }
        } else {
          drawable = null;
        }
        // Covers API below 30, zero bounds, XML resources and failed native decodes.
        if (drawable == null) {
          drawable = context.getDrawable(imageResourceId);
        }
        // FIT_XY stays the scale type when no drawable could be loaded.
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        if (drawable != null) {
          ElementsHandle currentHandle = target.elementsHandle;
          if (currentHandle != null) {
            target.hashCode();

            currentHandle.onResourceDecoded();
          }
          // An event is dispatched when a logging spec is present or the high bit of the spec's
          // byte at offset 8 is set.
          if (spec.loggingSpec != null || (Memory.peekByte(spec.pointer + 8L) & 0x80) != 0) {
            target.services.getEventDispatcher().d(spec.getMetadata(), EventData.newBuilder().getView());
          }
          // The processor may return a different drawable, so the scale type is derived from the
          // processed result.
          drawable = ImageProcessingApplier.applyImageProcessor(drawable, imageDescriptionProto, target.services, false);
          scaleType = ImageProcessingApplier.getScaleType(drawable, imageDescriptionProto);
        }
        // Results are committed only if the target is still live and current; the placeholder
        // fields keep the decoded drawable and its scale type on the target.
        if (checkGeneration) {
          synchronized (target) {
            if (target.released.get() || generation != target.generation.get()) {
              return;
            }

            target.fallbackRequest = spec;
            target.loadedSize = loadedSize;
            target.request = null;

            // When this flag is set, the replaced loader is passed to addLoader and currentLoader
            // is cleared, since a resource image replaces any request in flight.
            if (Memory.peekByte(FlagServices.b().address + 84L) != 0) {
              previousLoader = target.currentLoader;
              if (previousLoader != null) {
                target.addLoader(previousLoader);
                target.currentLoader = null;
              }
            }
            target.placeholderDrawable = drawable;
            target.placeholderScaleType = scaleType;
          }

          // Apply the loaded drawable on the main thread.
          if (ThreadUtils.isMainThread()) {
            if (generation == target.generation.get()) {
              target.setDrawable(drawable, scaleType);
            }
          } else if (!target.released.get() && generation == target.generation.get()) {
            ThreadUtils.post(
                new DispatchRunnable6(
                    target,
                    generation,
                    drawable,
                    scaleType,
                    6));
          }
        } else {
          // Same loader hand-off as above, but without generation checks, so the result is always
          // applied unless the target is released.
          if (Memory.peekByte(FlagServices.b().address + 84L) != 0) {
            synchronized (target) {
              previousLoader = target.currentLoader;
              if (previousLoader != null) {
                target.addLoader(previousLoader);
                target.currentLoader = null;
              }
            }
          }
          if (ThreadUtils.isMainThread()) {
            target.setDrawable(drawable, scaleType);
          } else if (!target.released.get()) {
            ThreadUtils.post(
                new DispatchRunnable12(target, drawable, scaleType, 13));
          }
        }
        // Fires once setDrawable has run or been posted, not when the posted runnable executes.
        ElementsHandle finishedHandle = target.elementsHandle;
        if (finishedHandle != null) {
          target.hashCode();

          finishedHandle.onResourceLoadEnd();
        }
        // Keeps the resource path from falling into the request path below.
        return;
      }
      // Placeholder and error descriptions are optional; null means the request gets none.
      ImageDescription imageDescriptionProtoDeepCopy =
          spec.hasPlaceholderDescription() ? spec.getPlaceholderDescription() : null;
      ImageDescription imageDescriptionProtoDeepCopy2 =
          spec.hasErrorDescription() ? spec.getErrorDescription() : null;

      ImageRequest imageRequest;
      try {
        // A build failure is logged on the target's spec and handled like a null request.
        imageRequest =
            ImageUtils.buildGlideRequest(
                context,
                imageDescriptionProto,
                imageDescriptionProtoDeepCopy,
                imageDescriptionProtoDeepCopy2,
                target.host,
                loadedSize.getWidth(),
                loadedSize.getHeight());
      } catch (ElementsException2 elementsException) {
        target.spec.logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Error creating image request.", elementsException);
        imageRequest = null;
      }
      // Nothing is loaded; with generation checks the spec becomes the fallback only if the target
      // has no described spec and no loader, so a displayed image is not overridden.
      if (imageRequest == null) {
        // If we have no builder, we're logging it and ignoring it.
        if (checkGeneration) {
          synchronized (target) {
            if (target.released.get() || generation != target.generation.get()) {
              return;
            }
            if (target.describedSpec == null
                && target.currentLoader == null) {
              target.fallbackRequest = spec;
            }
            target.request = null;
          }
        }
      } else {
        ImageEffectOrBuilder imageEffectProto;
        // The blur effect comes from an extension on the description's options; without options or
        // the extension there is no blur.
        if (imageDescriptionProto.hasOptions()) {
          UpbMessageWrapper options = imageDescriptionProto.getOptions();
          imageEffectProto =
              options.hasExtension(ImageEffect.extension)
                  ? (ImageEffect) options.getExtension(ImageEffect.extension)
                  : null;
        } else {
          imageEffectProto = null;
        }
        RequestBuilder3 requestBuilder = imageRequest.requestBuilder;
        // Blur is applied below API 31 regardless of the flag; its radius is read as float bits
        // and scaled by density, so 4.0 at density 2.0 blurs by 8.0, while radii of 0.01 or less
        // are skipped.
        if (imageEffectProto != null && imageEffectProto.hasBlur()) {
          // From API 31 on, blur is only applied when the flag is set.
          if (Build.VERSION.SDK_INT < 31
              || Memory.peekByte(FlagServices.b().address + 100L) != 0) {
            float blurRadius =
                Float.intBitsToFloat(
                    Memory.peekInt(imageEffectProto.getBlur().pointer + 12L, false));

            if (blurRadius > 0.01f) {
              requestBuilder =
                  (RequestBuilder3)
                      requestBuilder.transform(
                          new GpuBlurTransformation(
                              context,
                              target.spec,
                              imageDescriptionProto.getScaleMode(),
                              blurRadius * target.density));
            }
          }
        }

        // Bit 3 of the spec's byte at offset 8 marks a cross-fade value, read at an offset that
        // depends on the layout.
        if ((Memory.peekByte(spec.pointer + 8L) & 1 << 3) != 0) {
          long crossFadeOffset = SpecLayout.alternateLayout ? 12L : 24L;
          int rawCrossFade = Memory.peekInt(spec.pointer + crossFadeOffset, false);
          int crossFadeMode;
          // Raw 0, 1 and 2 map to modes 1, 2 and 3, and any other value ends as mode 1, so only
          // raw 1 adds the transition.
          if (rawCrossFade == 0) {
            crossFadeMode = 1;
          } else if (rawCrossFade == 1) {
            crossFadeMode = 2;
          } else if (rawCrossFade == 2) {
            crossFadeMode = 3;
          } else {
            crossFadeMode = 0;
          }
          if (crossFadeMode == 0) {
            crossFadeMode = 1;
          }
          if (crossFadeMode != 1 && crossFadeMode != 3) {
            // Apply a cross-fade transition.
            AnimationConfigBuilder animationConfigBuilder = new AnimationConfigBuilder(200);
            animationConfigBuilder.enableCrossFade();
            AnimationConfig animationConfig = animationConfigBuilder.build();
            TransitionConfig transition = new RequestOption2(0);
            transition.animationConfig = animationConfig;
            requestBuilder = requestBuilder.transition(transition);
          }
        }

        // All target writes and the request start happen under one lock, so a concurrent release
        // or newer request cannot interleave with them.
        synchronized (target) {
          if (target.released.get()) {
            return;
          }
          if (checkGeneration) {
            if (generation != target.generation.get()) {
              return;
            }
            target.fallbackRequest = spec;
            target.loadedSize = loadedSize;

            target.request = null;
            // With generation checks a request load clears any placeholder left by an earlier
            // resource load.
            target.placeholderDrawable = null;
          }
          target.context = context;
          previousLoader = target.currentLoader;
          ElementsHandle currentHandle = target.elementsHandle;
          UpbMessageWrapper metadata = spec.getMetadata();
          // Sub-messages are wrapped lazily and cached on the spec.
          if (spec.crossFadeSpec == null && (Memory.peekByte(spec.pointer + 9L) & 1 << 0) != 0) {
            spec.crossFadeSpec =
                new UpbMessageWrapper(
                    spec.getSubmessage(SpecLayout.alternateLayout ? 72 : 44, MiniTables.table));
          }
          UpbMessageWrapper crossFadeSpec =
              spec.crossFadeSpec == null ? EmptyMessages.instance : spec.crossFadeSpec;
          int requestFlags = spec.getRequestFlags();
          if (spec.forecastIconSpec == null && (Memory.peekByte(spec.pointer + 8L) & 1 << 6) != 0) {
            spec.forecastIconSpec =
                new UpbMessageWrapper(
                    spec.getSubmessage(SpecLayout.alternateLayout ? 56 : 36, MiniTables.table));
          }
          UpbMessageWrapper forecastIconSpec =
              spec.forecastIconSpec == null ? EmptyMessages.instance : spec.forecastIconSpec;
          if (spec.burnInProtectionSpec == null && (Memory.peekByte(spec.pointer + 8L) & 1 << 5) != 0) {
            spec.burnInProtectionSpec =
                new UpbMessageWrapper(
                    spec.getSubmessage(SpecLayout.alternateLayout ? 48 : 32, MiniTables.table));
          }
          UpbMessageWrapper burnInProtectionSpec =
              spec.burnInProtectionSpec == null ? EmptyMessages.instance : spec.burnInProtectionSpec;
          // The new loader carries the descriptions, specs and handle it needs and becomes
          // currentLoader before the request starts.
          ImageRequestTarget loader =
              new ImageRequestTarget(
                  loadedSize,
                  target,
                  imageDescriptionProto,
                  currentHandle,
                  imageRequest.imageSource,
                  imageDescriptionProtoDeepCopy,
                  imageDescriptionProtoDeepCopy2,
                  metadata,
                  crossFadeSpec,
                  requestFlags,
                  forecastIconSpec,
                  burnInProtectionSpec,
                  target.services);
          target.currentLoader = loader;
          // Without the flag the previous loader is simply replaced and not handed to addLoader.
          if (previousLoader != null
              && Memory.peekByte(FlagServices.b().address + 84L) != 0) {
            target.addLoader(previousLoader);
          }

          // Start the request.
          requestBuilder.into(loader, null, requestBuilder, MoreExecutors.directExecutor());
        }
      }
    }
  }
}
