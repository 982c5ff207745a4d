/*
 * RequestManager subclass that hands out GlideRequestBuilder instances from as() and keeps its
 * stored options as GlideRequestOptions. Public default-option updates go through a synchronized
 * method on this manager before reaching the superclass.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide provider, Lifecycle factory, RequestManagerTreeNode connectivityMonitor, Context context) {
        super(provider, factory, connectivityMonitor, context);
    }

    @Override
    public final RequestBuilder asDrawable() {
        return as(Drawable.class);
    }

    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Options that already have the subclass type are stored unchanged.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Any other options are copied onto a fresh GlideRequestOptions, so code that later
            // casts the stored options to the subclass does not fail.
            super.setRequestOptions(new GlideRequestOptions(0).apply(options));
        }
    }

    @Override
    public final GlideRequestManager setDefaultRequestOptions(RequestOptions options) {
        setRequestOptionsSync(options);
        return this;
    }

    @Override
    public final GlideRequestBuilder as(Class clazz) {
        // Each builder shares this manager's Glide instance and context.
        return new GlideRequestBuilder(this.glide, this, clazz, this.context);
    }

    /**
     * Synchronized on the manager, so concurrent default-option updates are serialized.
     */
    public final synchronized void setRequestOptionsSync(RequestOptions options) {
        super.setDefaultRequestOptions(options);
    }
}
