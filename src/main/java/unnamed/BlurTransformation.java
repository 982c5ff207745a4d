/*
 * Blurs a bitmap cheaply by shrinking it to a fifth of its size, blurring the small copy through a
 * shared UiUtil delegate, and scaling the result back up five times. The digest, equals and
 * hashCode all ignore the context, so every instance counts as the same transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Objects;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformBase {

    private final Context context;

    public BlurTransformation(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final Bitmap transform(BitmapStore bitmapPool, Bitmap bitmap, int i, int i2) {
        // Integer division drops remainders: 1003x402 shrinks to 200x80 and comes back as
        // 1000x400. A side under 5 pixels gives a zero size, which createScaledBitmap rejects.
        Bitmap original = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5,
                bitmap.getHeight() / 5, false);
        // The delegate is created on first use and then shared through the static field by all
        // later calls.
        if (UiUtil.uiDelegate == null) {
            UiUtil.uiDelegate = new RenderScriptCompat();
        }
        Context context = this.context;
        Bitmap blurredReduced = UiUtil.uiDelegate.blur(context, original);
        return Bitmap.createScaledBitmap(blurredReduced,
                blurredReduced.getWidth() * 5, blurredReduced.getHeight() * 5, false);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Writes a fixed label and two fixed bytes, so every instance feeds identical input into
        // the digest.
        messageDigest.update("blurred".getBytes());
        messageDigest.update((byte) -6);
        messageDigest.update((byte) 50);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation other = (BlurTransformation) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash("com.google.android.libraries.youtube.rendering.image.glide.BlurTransformation", 25.0f, 5);
    }
}
