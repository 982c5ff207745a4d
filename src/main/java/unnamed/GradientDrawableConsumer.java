/*
 * Passes the zeroAlpha flag to GradientColorSetterBase and forwards every drawable given to
 * applyGradient, unchanged, to the wrapped Consumer.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.function.Consumer;

final class GradientDrawableConsumer extends GradientColorSetterBase {

    final Consumer consumer;

    public GradientDrawableConsumer(boolean zeroAlpha, Consumer consumer) {
        super(zeroAlpha);
        this.consumer = consumer;
    }

    @Override
    public final void applyGradient(GradientDrawable gradientDrawable) {
        consumer.accept(gradientDrawable);
    }
}
