/*
 * Builds image spans into text and fills them in as bitmaps arrive. setTarget records the owner,
 * position and builder that later results must match. The loader calls applyBitmap on the main
 * thread, and a result whose placement no longer matches the latest setTarget is dropped, so text
 * that has been rebound never gets a stale image. appendLabeledSpans swaps labeled runs for a
 * one-character placeholder and requests their images. Accessibility state is read once, at
 * construction.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public class ImageSpanBuilder {
  private final TextTarget listener;
  final Context context;
  private SpannableStringBuilder builder;
  protected final boolean accessibilityEnabled;
  final InlineImageLoader loader;
  protected final boolean usePadding;
  protected final boolean useCircularImages;
  private int position;
  private Object target = null;

  public ImageSpanBuilder(
      Context context,
      InlineImageLoader loader,
      boolean useCircularImages,
      TextTarget listener,
      boolean usePadding) {
    // Each getClass call throws NullPointerException on a null argument before any field is set.
    context.getClass();
    this.context = context;
    loader.getClass();
    this.loader = loader;
    this.useCircularImages = useCircularImages;
    listener.getClass();
    this.listener = listener;
    this.usePadding = usePadding;
    this.accessibilityEnabled = AccessibilityUtils2.isAccessibilityEnabled(context);
  }

  /**
   * Returns the accessibility text only when the thumbnail has bit 8, its image details have bit 1
   * and their accessibility text has bit 2. Absent sub-messages fall back to default instances,
   * and any other case gives an empty string.
   */
  public static String getAccessibilityLabel(ArtworkThumbnail thumbnail) {
    String label = "";

    if (thumbnail != null && (thumbnail.b & 8) != 0) {
      BadgeDetails details = thumbnail.image_;
      if (details == null) {
        details = BadgeDetails.DEFAULT_INSTANCE;
      }
      if ((details.bitField & 1) != 0) {
        BadgeDetails innerDetails = thumbnail.image_;
        if (innerDetails == null) {
          innerDetails = BadgeDetails.DEFAULT_INSTANCE;
        }
        AccessibilityText accessibilityText = innerDetails.accessibilityText;
        if (accessibilityText == null) {
          accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
        }
        if ((accessibilityText.bitField0 & 2) != 0) {
          BadgeDetails started = thumbnail.image_;
          if (started == null) {
            started = BadgeDetails.DEFAULT_INSTANCE;
          }
          AccessibilityText text = started.accessibilityText;
          if (text == null) {
            text = AccessibilityText.DEFAULT_INSTANCE;
          }

          return text.text;
        }
      }
    }

    return label;
  }

  public final void applyBitmap(SpanPlacement spanPlacement, Bitmap bitmap) {
    AndroidUtils.checkOnMainThread();
    // The bitmap is applied only if it is non-null, its placement index is non-zero and equal to
    // the current position, and its owner is null or equal to the current target.
    if (bitmap != null && (spanPlacement.owner == null || spanPlacement.owner.equals(target))
        && spanPlacement.index != 0
        && spanPlacement.index == position) {
      ImageSpan imageSpan;
      if (useCircularImages) {
        PaddedImageSpan paddedImageSpan = new PaddedImageSpan(context, bitmap);
        imageSpan = paddedImageSpan;
        if (usePadding) {
          Resources res = context.getResources();
          // With padding on, PaddedImageSpan.getSize adds this offset on both sides.
          paddedImageSpan.extraPadding = res.getDimensionPixelOffset(R.dimen.avatar_emoji_padding);
        }
      } else {
        imageSpan = new ImageSpan(context, bitmap);
      }

      float desiredHeight = spanPlacement.size;
      Drawable drawable = imageSpan.getDrawable();
      Rect rect = drawable.getBounds();

      float width = (float) (rect.right - rect.left);
      int height = rect.bottom - rect.top;

      // Height is set to the placement size and width keeps the aspect ratio. For example, bounds
      // 100x50 with size 20 become 40x20.
      int resizedWidth = (int) (width * desiredHeight / (float) height);
      rect.right = rect.left + resizedWidth;
      rect.bottom = rect.top + (int) desiredHeight;

      Drawable resizedDrawable = imageSpan.getDrawable();
      resizedDrawable.setBounds(rect);

      // The span is set only while the builder still reaches the placement end, but the listener
      // is told either way.
      if (builder != null && builder.length() >= spanPlacement.end) {
        builder.setSpan(imageSpan, spanPlacement.start, spanPlacement.end, 33);
      }
      listener.applyText(builder, spanPlacement.index);
    }
  }

  /**
   * Later applyBitmap calls are checked against these three values.
   */
  public final void setTarget(Object target, int index, SpannableStringBuilder builder) {
    this.target = target;
    position = index;
    this.builder = builder;
  }

  public final void appendLabeledSpans(
      LabeledSpanList spanList,
      CharSequence emptyText,
      SpannableStringBuilder builder,
      StringBuilder labelBuilder,
      Object target,
      int position) {
    float size = context.getResources().getDimension(R.dimen.emoji_size);
    // An empty or null list leaves the builder and labels unchanged and does not retarget.
    if (spanList != null && spanList.items.size() > 0) {
      setTarget(target, position, builder);
      // Items are assumed to line up, in order, with emptyText at the end of the builder.
      // Positions are clamped at 0 if emptyText is longer.
      int textPos = Math.max(builder.length() - emptyText.length(), 0);
      int labelPos = Math.max(labelBuilder.length() - emptyText.length(), 0);
      Iterator<LabeledSpan> iterator = spanList.items.iterator();

      while (iterator.hasNext()) {
        LabeledSpan item = iterator.next();
        GeneratedExtension extensionDescriptor =
            LabeledSpanExtension.descriptor;
        // The extension is checked against LabeledSpan before hasField or getField is called. An
        // unset field falls back to the default value.
        GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(extensionDescriptor);
        ExtensionAccess.verifyExtensionContainingType(item, key);

        if (ExtensionAccess.hasField(item, key)) {
          GeneratedExtension descriptor =
              ExtensionAccess.checkIsLite(extensionDescriptor);
          ExtensionAccess.verifyExtensionContainingType(item, descriptor);
          Object field = ExtensionAccess.getField(item, descriptor);
          LabeledSpanExtension ext =
              (LabeledSpanExtension) (
                  field == null
                      ? descriptor.getDefaultValue()
                      : ExtensionAccess.fromFieldSetType(descriptor, 
                          field));
          descriptor =
              ExtensionAccess.checkIsLite(extensionDescriptor);
          ExtensionAccess.verifyExtensionContainingType(item, descriptor);
          field = ExtensionAccess.getField(item, descriptor);
          ArtworkThumbnail thumb =
              (
                  (LabeledSpanExtension) (field == null
                      ? descriptor.getDefaultValue()
                      : ExtensionAccess.fromFieldSetType(descriptor, field))).thumbnail;
          if (thumb == null) {
            thumb = ArtworkThumbnail.DEFAULT_INSTANCE;
          }
          // Only when flag 4 is set and there is a thumbnail is the item's text replaced. For
          // example, with textPos 5 and name "abc", characters 5 to 8 become one placeholder, the
          // placement covers 5 to 6, and textPos moves to 6.
          if ((ext.flags & 4) != 0 && thumb.thumbnails_.size() > 0) {
            builder.delete(textPos, item.name.length() + textPos);
            builder.insert(textPos, "\u25A1");
            SpanPlacement placement = new SpanPlacement();
            placement.owner = target;
            placement.index = position;
            placement.size = size;
            placement.start = textPos++;
            placement.end = textPos;
            int atLeast = Math.round(size);
            loader.loadImage(placement, thumb, atLeast, this);
            if (accessibilityEnabled) {
              String accessibilityLabel = getAccessibilityLabel(thumb);
              if (!TextUtils.isEmpty(accessibilityLabel)) {
                // The label is inserted with a space on each side, so labelPos moves past its
                // length plus 2.
                labelBuilder.insert(labelPos, " " + accessibilityLabel + " ");
                labelPos = accessibilityLabel.length() + 2 + labelPos;
              }
            }
          } else if (!item.name.isEmpty()) {
            // Unreplaced text is skipped over. The label position moves only when accessibility is
            // on.
            textPos += item.name.length();
            if (accessibilityEnabled) {
              labelPos += item.name.length();
            }
          }
        } else if (!item.name.isEmpty()) {
          textPos += item.name.length();
          if (accessibilityEnabled) {
            labelPos += item.name.length();
          }
        }
      }
    }
  }
}
