/*
 * Wraps images for models of type MusicLegacyProto in a ScaledBitmapDrawable. Bitmaps go through
 * decorate and drawables go through decorateDrawable, which hands them to
 * DrawableDecorators.wrapDrawable. When the account store holds no data for the model's entity
 * key, decorate also runs colour-scheme extraction on the executor through ColorSchemeTask. The
 * result is sent to a PlaybackCallbackDispatcher built with this loader and the model. The
 * drawable is returned at once and never waits for extraction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionLite;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class ColorSchemeDrawableLoader implements DrawableDecorator {
    private final Executor executor;
    private final LightsourcePaletteExtractor extractor;
    private final Provider provider;
    public final AccountWriter accountWriter;

    public ColorSchemeDrawableLoader(Provider provider, Executor executor, AccountWriter accountWriter, LightsourcePaletteExtractor extractor) {
        super();
        this.provider = provider;
        this.executor = executor;
        this.accountWriter = accountWriter;
        this.extractor = extractor;
    }

    @Override
    public final ExtensionLite getExtension() {
        // The extension this decorator serves; decorate casts every model to MusicLegacyProto, so
        // any other model type fails with ClassCastException.
        return MusicLegacyProto.extension;
    }

    @Override
    public final Drawable decorate(Object model, Bitmap source, ImageView.ScaleType scaleType, CommandListener2 listener) {
        MusicLegacyProto proto = (MusicLegacyProto) model;
        ScaledBitmapDrawable container;
        // Both branches build the same drawable, so stored data only decides whether extraction is
        // started.
        if (this.accountWriter.getLegacy().getEntity(proto.entityKey).getData() != null) {
            container = new ScaledBitmapDrawable(source, scaleType, ((ElementsLogger) this.provider.get()));
        } else {
            // No stored colours yet: extract them in the background.
            FutureCallbacks.addCallback(Futures.submitAsync(new ColorSchemeTask(source, this.extractor), this.executor), this.executor, new PlaybackCallbackDispatcher(this, proto, 3));
            // The drawable is built after the task is submitted, so extraction can already be
            // running while the caller shows the plain bitmap.
            container = new ScaledBitmapDrawable(source, scaleType, ((ElementsLogger) this.provider.get()));
        }

        return container;
    }

    @Override
    public final Drawable decorateDrawable(Object model, Drawable drawable, ImageView.ScaleType scaleType, CommandListener2 listener) {
        return DrawableDecorators.wrapDrawable(this, model, drawable, scaleType, listener);
    }
}
