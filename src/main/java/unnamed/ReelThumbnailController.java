/*
 * Drives the two image views of a reel item. The thumbnail view is loaded from the preview
 * config's artwork through an image holder. The frame view is filled from a bitmap captured off
 * the player. bind derives layout and asset flags and starts or clears the artwork load, and show
 * and hide toggle the thumbnail view. recycle empties the frame view and can pool its bitmap, and
 * reset restores the thumbnail side for reuse. thumbnailHolder must be set before bind, and
 * thumbnailView before show or hide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Size;
import android.widget.ImageView;

import java.util.Optional;

import java.util.ArrayDeque;

public final class ReelThumbnailController {
   /**
    * Pool of reusable frame bitmaps, capped at two by the size check in recycle.
    */
   public final ArrayDeque bitmapPool = new ArrayDeque(2);
   public final AndroidUtils innerListener = new ReelThumbnailImageListener(this);
   private final ReelTracer tracer;
   public final FeatureFlags experiments;
   public final ReelDataSource dataSource;
   public final int maxHeight;
   public ImageView thumbnailView;
   public ImageView frameView;
   public ImageViewHolder thumbnailHolder;
   public boolean isLandscapeLayout;
   public ReelImageRenderer imageRenderer;
   public ArtworkThumbnail thumbnail;
   public ReelViewHolder controller;
   public Size viewSize;
   public boolean isKindSixOrFour;
   public boolean isAssetTypeTwelve;
   private boolean hasVerticalOffset;

   public ReelThumbnailController(ReelDataSource dataSource, ConfigProvider configProvider, ReelTracer tracer, FeatureFlags experiments) {
      this.dataSource = dataSource;
      this.tracer = tracer;
      this.experiments = experiments;
      ThumbnailConfig config = (ThumbnailConfig)configProvider.get();
      // Defaults to 720 when there is no config or its maxHeight is zero or negative. For example,
      // 1080 overrides the default while 0 keeps 720.
      int height = 720;
      if(config != null) {
         int configuredHeight = config.maxHeight;
         if(configuredHeight > 0) {
            height = configuredHeight;
         }
      }

      this.maxHeight = height;
   }

   // Center-crops the bitmap to a 9:16 (width:height) aspect ratio.
   public static Bitmap cropTo16x9(Bitmap bitmap) {
      int width = bitmap.getWidth();
      double widthValue = (double)width;
      int height = bitmap.getHeight();
      double heightValue = (double)height;
      double ratio = widthValue / heightValue;
      // Keeps the dimension that already fits and shrinks the other. A 1080x1080 bitmap (ratio
      // 1.0) gets width 607, so left is 236 and top is 0. A 1080x2400 bitmap (ratio 0.45) gets
      // height 1920, so top is 240. An exact 9:16 input is returned unchanged.
      if(ratio < 0.5625) {
         height = (int)(widthValue / 0.5625);
      } else if(ratio > 0.5625) {
         width = (int)(heightValue * 0.5625);
      }

      int extraWidth = bitmap.getWidth() - width;
      int extraHeight = bitmap.getHeight() - height;
      if(width != bitmap.getWidth() || height != bitmap.getHeight()) {
         int left = extraWidth / 2;
         int top = extraHeight / 2;
         bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
      }

      return bitmap;
   }

   private final ImageView requireImageView() {
      ImageView view = this.thumbnailView;
      // getClass() acts as a null check, so calling this before the view is attached throws
      // NullPointerException.
      view.getClass();
      return view;
   }

   private final ImageViewHolder requireHolder() {
      ImageViewHolder holder = this.thumbnailHolder;
      holder.getClass();
      return holder;
   }

   public final void setVerticalOffset(int offset) {
      // Remembers that an offset was applied, so reset clears the translation only when one was
      // set.
      this.hasVerticalOffset = true;
      ImageView thumbnail = this.thumbnailView;
      if(thumbnail != null) {
         thumbnail.setTranslationY((float)offset);
      }

      ImageView frame = this.frameView;
      if(frame != null) {
         frame.setTranslationY((float)offset);
      }
   }

   public final void recycle() {
      ImageView frame = this.frameView;
      if(frame != null) {
         frame.setScaleX(1.0F);
         this.frameView.setScaleY(1.0F);
         // Only mutable bitmaps are pooled, and only while fewer than two are held. Other bitmaps
         // are simply detached when the view is cleared.
         if(this.experiments.isBitmapReuseEnabled() && this.frameView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)this.frameView.getDrawable()).getBitmap();
            if(bitmap != null && bitmap.isMutable()) {
               ArrayDeque pool = this.bitmapPool;
               if(pool.size() < 2) {
                  pool.offerLast(bitmap);
               }
            }
         }

         this.frameView.setImageBitmap((Bitmap)null);
         FeatureFlags flags = this.experiments;
         if(flags.isBitmapReuseEnabled()) {
            ReelViewHolder holder = this.controller;
            if(holder != null) {
               this.controller = null;
            }
         }

         CommonUtils.setVisibleOrGone(this.frameView, false);
      }
   }

   public final void reset() {
      this.isKindSixOrFour = false;
      this.isAssetTypeTwelve = false;
      this.thumbnail = null;
      if(this.hasVerticalOffset) {
         this.setVerticalOffset(0);
      }

      ImageView thumbnail = this.thumbnailView;
      if(thumbnail != null) {
         thumbnail.setScaleX(1.0F);
         this.thumbnailView.setScaleY(1.0F);
      }

      ImageViewHolder holder = this.thumbnailHolder;
      if(holder != null) {
         holder.clearImage();
      }

      CommonUtils.setVisibleOrGone(this.thumbnailView, false);
   }

   public final void loadThumbnail(Bitmap bitmap, Player player, Optional extra) {
      // The capture result comes back through ImageAndBrowseCallback case 0, which receives this
      // controller and the given Optional.
      player.captureFrame(bitmap, new ImageAndBrowseCallback(this, extra, 0));
   }

   public final void hide() {
      CommonUtils.setVisibleOrGone(this.requireImageView(), false);
   }

   public final void bind(PreviewConfig config) {
      // Kind-nine previews are never landscape. Otherwise landscape needs a landscape orientation
      // on a screen that is not large, and a missing thumbnail view gives false.
      this.isKindSixOrFour = ElementsUtil2.isKindSix(config) || ElementsUtil2.isKindFour(config);
      boolean landscape;
      if(ElementsUtil2.isKindNine(config)) {
         landscape = false;
      } else {
         ImageView view = this.thumbnailView;
         if(view != null) {
            Context context = view.getContext();
            boolean largeScreen = DisplayUtils.isLargeScreen(context);
            if(SharedHelpers.isLandscape(context) && !largeScreen) {
               landscape = true;
            } else {
               landscape = false;
            }
         } else {
            landscape = false;
         }
      }

      this.isLandscapeLayout = landscape;
      boolean typeTwelve;
      // The asset type is read only when bit 1 of bitField0 marks it as set, and only a resolved
      // type of 12 sets the flag.
      if(config != null && (config.bitField0 & 1) != 0) {
         int assetType = AssetDetailTypes.resolveType(config.assetType);
         if(assetType != 0 && assetType == 12) {
            typeTwelve = true;
         } else {
            typeTwelve = false;
         }
      } else {
         typeTwelve = false;
      }

      this.isAssetTypeTwelve = typeTwelve;
      // Bit 1024 marks the thumbnail as set, and a set but null field falls back to the default
      // instance. An unset thumbnail clears both the field and the holder's image.
      if(config != null && (config.bitField0 & 1024) != 0) {
         ArtworkThumbnail artwork = config.thumbnail;
         if(artwork == null) {
            artwork = ArtworkThumbnail.DEFAULT_INSTANCE;
         }

         this.thumbnail = artwork;
         this.requireHolder().loadRequest(artwork, null);
      } else {
         this.thumbnail = null;
         this.requireHolder().clearImage();
      }
   }

   public final void show() {
      CommonUtils.setVisibleOrGone(this.requireImageView(), true);
      ReelTracer tracer = this.tracer;
      // Each call also records a tag with the tracer.
      tracer.recordTag("r_ts");
   }
}
