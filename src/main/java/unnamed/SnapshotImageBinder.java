/*
 * Sets a snapshot bitmap on an image view, choosing crop and scale type from the snapshot view's
 * layout flags. Tablet layout and reel-shaped content map to FIT, audio-only to SMART_SCALE,
 * anything else to FILL, and the switch then branches on that mode's ordinal. The target size is
 * the view's frameSize when set, otherwise the window's visible display frame. The secondary image
 * view and thumbnails marked as cropped are never cropped here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;
import android.widget.ImageView;

final class SnapshotImageBinder extends AndroidUtils {
    final ShortsSnapshotView shortsView;
    /**
     * Reused across calls to receive the visible display frame.
     */
    private final Rect windowFrame;

    public SnapshotImageBinder(ShortsSnapshotView shortsView) {
        super((byte[]) null, (char[]) null);
        this.shortsView = shortsView;
        this.windowFrame = new Rect();
    }

    public final void applyImageScale(ImageView view, Bitmap bitmap) {
        ScalingMode scaling;
        ShortsSnapshotView shortsView = this.shortsView;
        if (shortsView.useTabletLayout) {
            scaling = ScalingMode.FIT;
        } else if (shortsView.isAudioOnly) {
            scaling = ScalingMode.SMART_SCALE;
        } else if (shortsView.isReelShape) {
            scaling = ScalingMode.FIT;
        } else {
            scaling = ScalingMode.FILL;
        }

        ImageView secondary = shortsView.secondaryImageView;
        ArtworkThumbnail thumbnail = shortsView.command;
        boolean croppedFlag = thumbnail != null && thumbnail.isCropped_;
        // Cropping applies only to views other than the secondary image view, and only when the
        // thumbnail is absent or not marked as cropped.
        boolean needsCrop = (view != secondary && !croppedFlag);

        Rect windowFrame = this.windowFrame;
        view.getWindowVisibleDisplayFrame(windowFrame);
        // Scale is reset before the switch so scaling from an earlier call does not carry over.
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);

        Bitmap result;
        switch (scaling.ordinal()) {
            // Ordinal 0: optional center crop to the target's aspect ratio, then CENTER_CROP.
            case 0:
                {
                    result = bitmap;
                    if (needsCrop) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        int targetWidth;
                        Size frameSize = shortsView.frameSize;
                        if (frameSize != null) {
                            targetWidth = frameSize.getWidth();
                        } else {
                            targetWidth = windowFrame.width();
                        }

                        int targetHeight;
                        Size frameSizeH = shortsView.frameSize;
                        if (frameSizeH != null) {
                            targetHeight = frameSizeH.getHeight();
                        } else {
                            targetHeight = windowFrame.height();
                        }

                        // Crop the bitmap centrally to the target aspect ratio.
                        if (width > 0 && targetWidth > 0) {
                            double currentRatio = (double) height / (double) width;
                            double targetRatio = (double) targetHeight / (double) targetWidth;

                            int cropWidth = width;
                            int cropHeight = height;

                            // Example: a 480x270 bitmap (ratio 0.5625) and a 1080x1920 target
                            // (1.777) give cropWidth 270/1.777 = 151 and startX 164. A 270x480
                            // bitmap in a 1920x1080 target gives cropHeight 151 and startY 164.
                            if (currentRatio < targetRatio) {
                                cropWidth = (int) (height / targetRatio);
                            } else if (currentRatio > targetRatio && targetRatio != 0.0) {
                                cropHeight = (int) (width * targetRatio);
                            }

                            int xDiff = width - cropWidth;
                            int yDiff = height - cropHeight;

                            // No new bitmap is made when neither side changed.
                            if (cropWidth != width || cropHeight != height) {
                                int startX = xDiff / 2;
                                int startY = yDiff / 2;
                                result = Bitmap.createBitmap(bitmap, startX, startY, cropWidth, cropHeight);
                            }
                        }
                    }

                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                }
            // Ordinal 1: a 16:9 crop only when cropping applies and the layout is not tablet, then
            // FIT_CENTER.
            case 1:
                {
                    if (needsCrop && !shortsView.useTabletLayout) {
                        result = ShortsSnapshotView.cropTo16x9(bitmap);
                    } else {
                        result = bitmap;
                    }
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                }
            // Ordinal 2: picks FIT_CENTER or CENTER_CROP by comparing the bitmap's aspect with the
            // target's.
            case 2:
                {
                    Size frameSize = shortsView.frameSize;
                    Size size;
                    // A missing frame size or one with zero or negative width falls back to the
                    // window frame.
                    if (frameSize == null || frameSize.getWidth() <= 0) {
                        size = new Size(windowFrame.width(), windowFrame.height());
                    } else {
                        size = new Size(shortsView.frameSize.getWidth(), shortsView.frameSize.getHeight());
                    }
                    if (needsCrop) {
                        result = ShortsSnapshotView.cropTo16x9(bitmap);
                    } else {
                        result = bitmap;
                    }
                    Context context = view.getContext();
                    int bitmapWidth = result.getWidth();
                    int bitmapHeight = result.getHeight();
                    double sizeHeight = size.getHeight();
                    double sizeWidth = size.getWidth();
                    double ratio = (double) bitmapHeight / (double) bitmapWidth;
                    ImageView.ScaleType scaleType;
                    // A bitmap at most 1.5 times as tall as wide and flatter than the target is
                    // fitted whole; e.g. 1920x1080 (0.5625) in a 1080x1920 target (1.777) gives
                    // FIT_CENTER.
                    if (ratio <= 1.5 && ratio < sizeHeight / sizeWidth) {
                        scaleType = ImageView.ScaleType.FIT_CENTER;
                    } else {
                        int width1 = size.getWidth();
                        int height1 = size.getHeight();
                        double ratioDelta = UiHelpers.aspectRatioDelta(width1, height1, bitmapWidth, bitmapHeight);
                        // The threshold is 0.14 on tablet-sized screens and 0.10 otherwise;
                        // FIT_CENTER needs the aspect delta above it and the fitted size reaching
                        // the target in at least one dimension, else CENTER_CROP.
                        double threshold = true != UiHelpers.isTabletSized(context, 2.01f) ? 0.10000000149011612 : 0.14000000059604645;
                        Size fitted = UiHelpers.fitSizeToRatio(width1, height1, bitmapWidth, bitmapHeight);
                        boolean fits = fitted.getWidth() >= width1 || fitted.getHeight() >= height1;
                        scaleType = ratioDelta > threshold && fits ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
                    }
                    view.setScaleType(scaleType);
                    break;
                }
            // Ordinal 3 leaves the bitmap as it is and shows it with FIT_CENTER at unit scale.
            case 3:
                {
                    bitmap.getWidth();
                    bitmap.getHeight();
                    Size frameSize = shortsView.frameSize;
                    if (frameSize != null) {
                        frameSize.getWidth();
                    } else {
                        windowFrame.width();
                    }
                    Size frameSizeH = shortsView.frameSize;
                    if (frameSizeH != null) {
                        frameSizeH.getHeight();
                    } else {
                        windowFrame.height();
                    }
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    result = bitmap;
                    break;
                }
            // Any other ordinal passes the bitmap through and keeps the view's current scale type.
            default:
                result = bitmap;
                break;
        }

        view.setImageBitmap(result);
    }

    @Override
    public final void setImageBitmap(ImageView view, Bitmap bitmap) {
        // Every bitmap set through this binder goes through applyImageScale.
        applyImageScale(view, bitmap);
    }
}
