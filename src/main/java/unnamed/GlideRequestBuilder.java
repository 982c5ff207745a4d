/*
 * Glide RequestBuilder subclass whose overrides of skipMemoryCache, transform, apply and clone
 * each call the superclass and cast the result back to GlideRequestBuilder. Chained calls
 * therefore keep the subclass type. Each cast relies on the superclass returning this object or a
 * copy of the same runtime class.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

import android.content.Context;

public final class GlideRequestBuilder extends RequestBuilder implements Cloneable {
    public GlideRequestBuilder(Glide provider, RequestManager manager, Class clazz, Context context) {
        super(provider, manager, clazz, context);
    }

    @Override
    public final GlideRequestBuilder skipMemoryCache(boolean clearOnDetach) {
        return (GlideRequestBuilder) super.skipMemoryCache(clearOnDetach);
    }

    @Override
    public final GlideRequestBuilder transform(Transformation options) {
        return (GlideRequestBuilder) super.transform(options);
    }

    @Override
    public final GlideRequestBuilder apply(BaseRequestOptions other) {
        return (GlideRequestBuilder) super.apply(other);
    }

    @Override
    public final GlideRequestBuilder clone() {
        // Object.clone underneath keeps the runtime class, so the copy really is a
        // GlideRequestBuilder.
        return (GlideRequestBuilder) super.clone();
    }
}
