/*
 * Glide factory with two modes fixed by the index. Index 0 needs a ContextLoaderFactory source and
 * wraps the loader it builds in DelegatingUriLoader. Any other index needs a ContentResolver,
 * which it nests in two ContentUriLoader layers.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import android.content.ContentResolver;
import android.content.Context;

public final class UriLoaderFactory implements ModelLoaderFactory {
    private final int caseIndex;
    private final Object source;

    public UriLoaderFactory(ContentResolver resolver, int index) {
        this.caseIndex = index;
        resolver.getClass();
        this.source = resolver;
    }

    public UriLoaderFactory(Context context, int index) {
        this.caseIndex = index;
        context.getClass();
        this.source = new ContextLoaderFactory(context, 2);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // The cast follows caseIndex, not the constructor used, so the ContentResolver constructor
        // needs a nonzero index and the Context constructor needs 0.
        if (this.caseIndex != 0) {
            return new ContentUriLoader(new ContentUriLoader((ContentResolver) this.source, false, 1), 0);
        }
        return new DelegatingUriLoader(((ModelLoaderFactory) this.source).build(registry));
    }

    @Override
    public final void teardown() {
    }
}
