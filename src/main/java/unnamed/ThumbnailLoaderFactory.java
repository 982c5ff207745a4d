/*
 * Builds an ArtworkThumbnailModelLoader around the registry's Uri-to-ByteBuffer loader, so artwork
 * models load through whichever loaders handle the chosen Uri.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import android.net.Uri;

import java.nio.ByteBuffer;

public final class ThumbnailLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        return new ArtworkThumbnailModelLoader(registry.build(Uri.class, ByteBuffer.class));
    }

    @Override
    public final void teardown() {
    }
}
