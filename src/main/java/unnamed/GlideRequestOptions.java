/*
 * RequestOptions subclass that mirrors GlideRequestBuilder: each override calls the superclass and
 * casts the result to GlideRequestOptions, so chained option calls keep the subclass type.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    public GlideRequestOptions() {
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean clearOnDetach) {
        return (GlideRequestOptions) super.skipMemoryCache(clearOnDetach);
    }

    @Override
    public final GlideRequestOptions transform(Transformation options) {
        return (GlideRequestOptions) super.transform(options);
    }

    @Override
    public final GlideRequestOptions apply(BaseRequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public GlideRequestOptions(int i) {
        super();
    }
}
