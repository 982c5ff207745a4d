/*
 * Glide factory whose case index picks the loader that build returns. 0 wraps the registry's
 * Uri-to-ByteBuffer loader in UriDelegateLoader, and 1 gives a LocalFileUriLoader. 2 wraps the
 * GlideUrl-to-ByteBuffer loader in ContentUriLoader, and any other value wraps that same GlideUrl
 * loader in HttpUriLoader.
 */
package unnamed;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class SwitchingLoaderFactory implements ModelLoaderFactory {
    private final int caseIndex;

    public SwitchingLoaderFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.caseIndex) {
            case 0:
                return new UriDelegateLoader(registry.build(Uri.class, ByteBuffer.class), 0);
            case 1:
                return new LocalFileUriLoader();
            case 2:
                // requireNonNull fails at build time if the registry returns null.
                return new ContentUriLoader(Objects.requireNonNull(registry.build(GlideUrl.class, ByteBuffer.class)), 2);
            default:
                return new HttpUriLoader(Objects.requireNonNull(registry.build(GlideUrl.class, ByteBuffer.class)));
        }
    }

    @Override
    public final void teardown() {
    }
}
