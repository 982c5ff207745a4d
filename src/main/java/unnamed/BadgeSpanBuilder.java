/*
 * Renders BadgeEntry lists into a SpannableStringBuilder and, when accessibility is on, collects
 * spoken labels in a separate StringBuilder. Image entries go through appendImage, which reserves
 * placeholder text and asks the InlineImageLoader to fill it later through the inherited
 * applyBitmap. Icon entries get their drawable resource from the SpanSizeProvider and are inserted
 * at once as ImageSpans. Both paths call setTarget first so that a late bitmap is matched against
 * the current owner and index.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.ScaleXSpan;

import java.util.List;

public final class BadgeSpanBuilder extends ImageSpanBuilder {
  private final SpanSizeProvider sizeProvider;

  public BadgeSpanBuilder(
      Context context,
      SpanSizeProvider sizeProvider,
      InlineImageLoader loader,
      boolean useCircularImages,
      TextTarget listener,
      boolean usePadding) {
    super(context, loader, useCircularImages, listener, usePadding);
    if (sizeProvider == null) {
      throw new NullPointerException();
    }
    this.sizeProvider = sizeProvider;
  }

  /**
   * Does nothing unless accessibility was on at construction and a label builder was passed.
   */
  private final void appendAccessibleText(String text, StringBuilder accessibleTextBuilder) {
    if (accessibilityEnabled && accessibleTextBuilder != null) {
      accessibleTextBuilder.append(text);
    }
  }

  public final void appendImage(
      String placeholderText,
      ArtworkThumbnail thumbnail,
      float size,
      Object owner,
      int index,
      SpannableStringBuilder builder,
      StringBuilder labelBuilder) {
    setTarget(owner, index, builder);
    SpanPlacement placement = new SpanPlacement();
    placement.owner = owner;
    placement.index = index;
    // The placement covers exactly the placeholder. For example, builder length 10 with " " gives
    // start 10 and end 11.
    placement.start = builder.length();
    placement.end = builder.length() + placeholderText.length();
    placement.size = size;
    builder.append(placeholderText);
    appendAccessibleText(ImageSpanBuilder.getAccessibilityLabel(thumbnail), labelBuilder);
    appendAccessibleText(" ", labelBuilder);
    int roundedSize = Math.round(size);
    // On a cache hit the loader calls applyBitmap before this method returns, so the placeholder
    // must already be appended.
    loader.loadImage(placement, thumbnail, roundedSize, this);
  }

  public final void appendBadges(
      SpannableStringBuilder builder,
      StringBuilder labelBuilder,
      List entries,
      float scale,
      Object target,
      int index,
      boolean isDarkTheme) {
    setTarget(target, index, builder);
    // A null or empty list leaves the builder unchanged, but the target was still recorded above.
    if (entries != null && !entries.isEmpty()) {
      Context ctx = context;
      // This dimension is the height of every badge image and icon.
      float basePadding = ctx.getResources().getDimension(R.dimen.badge_padding);

      for (Object entryObj : entries) {
        BadgeEntry entry = (BadgeEntry) entryObj;

        // On a dark theme, VERIFIED and OWNER icons are left out entirely.
        if (isDarkTheme) {
          Enum badgeType = entry.badgeType;
          if (badgeType == IconType.VERIFIED || badgeType == IconType.OWNER) {
            continue;
          }
        }

        // A scale of 0 adds no separating space. Any other value adds one, narrowed or widened
        // horizontally unless the scale is 1; for example, 0.5 gives a half-width space.
        if (scale != 0.0f) {
          builder.append(" ");
          if (scale != 1.0f) {
            builder.setSpan(new ScaleXSpan(scale), builder.length() - 1, builder.length(), 33);
          }
        }
        if (entry.playbackAction != null) {
          appendImage(
              " ",
              (ArtworkThumbnail) entry.playbackAction,
              basePadding,
              target,
              index,
              builder,
              labelBuilder);
        } else if (entry.badgeType != IconType.UNKNOWN) {
          // A result of 0 means no drawable, but the label below is still appended.
          int resId = sizeProvider.getSpanSize((IconType) entry.badgeType);
          if (resId != 0) {
            Drawable base = ctx.getDrawable(resId).mutate();
            int height = base.getIntrinsicHeight();
            int width = base.getIntrinsicWidth();
            float h = basePadding;
            if (entry.badgeType == IconType.MODERATOR) {
              // Moderator icons are drawn at 87.5% height; for example, 16 becomes 14.
              h = basePadding * 0.875f;
            }
            if (height > 0 && width > 0) {
              // Width scales with the height to keep the aspect ratio. For example, an intrinsic
              // size of 48x24 with h 16 gives w 32.
              float w = width * (h / height);
              int left = 0;
              int top = 0;
              int nw = Math.round(w);
              int nh = Math.round(h);
              base.setBounds(left, top, nw, nh);
            } else {
              // With no intrinsic size, the intrinsic values are used as they are.
              base.setBounds(0, 0, width, height);
            }
            Object auxTint = entry.auxiliary;
            if (auxTint != null) {
              base.setTint(((Integer) auxTint).intValue());
            }
            ImageSpan span = useCircularImages ? new PaddedImageSpan(base) : new ImageSpan(base);
            builder.append(" ");
            // The icon span covers only the space just appended.
            builder.setSpan(span, builder.length() - 1, builder.length(), 33);
          }
          if (!TextUtils.isEmpty((CharSequence) entry.index)) {
            appendAccessibleText((String) entry.index, labelBuilder);
            appendAccessibleText(" ", labelBuilder);
          }
        }
      }
    }
  }
}
