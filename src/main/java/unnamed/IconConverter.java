/*
 * Converts icons between the AndroidX IconCompat form and the platform Icon class, and scales a
 * ratio into a bounded int. toPlatformIcon reads the type code in mType along with mObj1, mInt1
 * and mInt2, picks the matching Icon factory, then copies the tint settings. fromPlatformIcon goes
 * the other way: it asks IconHelper for the platform icon's type and fills a new IconCompat. A
 * type -1 IconCompat holds the platform object itself, so passing it back through toPlatformIcon
 * returns that same object.
 */
package unnamed;
import androidx.media3.common.util.Util;

import androidx.core.util.Preconditions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;


import java.io.InputStream;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public final class IconConverter
{
    // The unmodifiable view is created but not kept.
    public IconConverter(final List list) {
        java.util.Collections.unmodifiableList(list);
    }
    
    /**
     * Throws IllegalArgumentException for any type code without a case below. Every other case
     * sets icon, returns early or throws, so icon is non-null when the tint steps run.
     */
    public static Icon toPlatformIcon(final IconCompat iconCompat, final Context context) {
        Icon icon = null;
        switch (iconCompat.mType) {
            default: {
                throw new IllegalArgumentException("Unknown type");
            }
            case 6: {
                // From API 30 the platform reads the adaptive bitmap from the content URI itself,
                // so this path needs no Context or stream.
                if (Build.VERSION.SDK_INT >= 30) {
                    icon = Icon.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                    break;
                }
                // Below API 30 the bitmap must be loaded here, and opening the URI needs a
                // Context.
                if (context == null) {
                    final Uri uri = iconCompat.getUri();
                    Objects.toString(uri);
                    throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: ".concat(String.valueOf(uri)));
                }
                final InputStream stream = iconCompat.getUriInputStream(context);
                if (stream == null) {
                    final Uri uri = iconCompat.getUri();
                    Objects.toString(uri);
                    throw new IllegalStateException("Cannot load adaptive icon from uri: ".concat(String.valueOf(uri)));
                }
                // The finally block closes the stream even when decoding throws.
                try {
                    icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(stream));
                } finally {
                    MusicUtils2.closeQuietly(stream);
                }
                break;
            }
            case 5: {
                icon = Icon.createWithAdaptiveBitmap((Bitmap)iconCompat.mObj1);
                break;
            }
            case 4: {
                icon = Icon.createWithContentUri((String)iconCompat.mObj1);
                break;
            }
            case 3: {
                icon = Icon.createWithData((byte[])iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                break;
            }
            case 2: {
                icon = Icon.createWithResource(iconCompat.getResPackage(), iconCompat.mInt1);
                break;
            }
            case 1: {
                icon = Icon.createWithBitmap((Bitmap)iconCompat.mObj1);
                break;
            }
            // The wrapped platform Icon is returned unchanged, so the tint list and mode stored on
            // the IconCompat are not applied to it.
            case -1: {
                return (Icon)iconCompat.mObj1;
            }
        }
        final ColorStateList tintList = iconCompat.mTintList;
        if (tintList != null) {
            icon.setTintList(tintList);
        }
        final PorterDuff.Mode tintMode = iconCompat.mTintMode;
        // Only a mode that differs from the IconCompat default is copied; otherwise the platform
        // Icon keeps its own default.
        if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
            icon.setTintMode(tintMode);
        }
        return icon;
    }
    
    /**
     * Throws on a null argument through Preconditions.checkNotNull. Any type code without a case
     * here is kept by wrapping the original object as type -1.
     */
    public static IconCompat fromPlatformIcon(final Object icon) {
        Preconditions.checkNotNull(icon);
        switch (IconHelper.getType(icon)) {
            default: {
                final IconCompat iconCompat = new IconCompat(-1);
                iconCompat.mObj1 = icon;
                return iconCompat;
            }
            // Types 6 and 4 both store the URI as a String in mObj1.
            case 6: {
                final Uri uri = IconHelper.getUri(icon);
                Preconditions.checkNotNull(uri);
                final String uriString = uri.toString();
                Preconditions.checkNotNull(uriString);
                final IconCompat iconCompat = new IconCompat(6);
                iconCompat.mObj1 = uriString;
                return iconCompat;
            }
            case 4: {
                final Uri uri = IconHelper.getUri(icon);
                Preconditions.checkNotNull(uri);
                final String uriString = uri.toString();
                Preconditions.checkNotNull(uriString);
                final IconCompat iconCompat = new IconCompat(4);
                iconCompat.mObj1 = uriString;
                return iconCompat;
            }
            case 2: {
                return IconCompat.createWithResource(null, IconHelper.getResPackage(icon), IconHelper.getResId(icon));
            }
        }
    }
    
    // Scales numerator by 8,000,000 over denominator; returns -2147483647 when not positive or too large.
    public static int ratioToInt(final long numerator, final long denominator) {
        // Example: numerator 1 over denominator 2 gives 1 × 8,000,000 / 2 = 4,000,000. A zero or
        // negative input skips scaling and falls through to the sentinel.
        if (numerator > 0L && denominator > 0L) {
            final long scaled = Util.scaleLargeValue(numerator, 8000000L, denominator, RoundingMode.HALF_UP);
            // A result of 0, or one above Integer.MAX_VALUE, also gets the sentinel. For example,
            // 1000 over 1 gives 8,000,000,000, which is too large, and 1 over 100,000,000 rounds
            // 0.08 to 0.
            if (scaled > 0L && scaled <= 2147483647L) {
                return (int)scaled;
            }
        }
        return -2147483647;
    }
    
    public IconConverter() {
    }
}
