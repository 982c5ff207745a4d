package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class GlideRequestManager extends eoq {
    public GlideRequestManager(enf provider, ezc factory, ezk connectivityMonitor, Context context) {
        super(provider, factory, connectivityMonitor, context);
    }

    @Override
    public final eon c() {
        return a(Drawable.class);
    }

    @Override
    protected final void p(fag options) {
        if (options instanceof GlideRequestOptions) {
            super.p(options);
        } else {
            super.p(new GlideRequestOptions(0).l(options));
        }
    }

    @Override
    public final void s(fag options) {
        setRequestOptionsSync(options);
    }

    @Override
    public final GlideRequestBuilder a(Class clazz) {
        return new GlideRequestBuilder(this.a_2, this, clazz, this.b);
    }

    /**
     * Synchronized so concurrent s calls on this manager apply one at a time.
     */
    public final synchronized void setRequestOptionsSync(fag options) {
        super.s(options);
    }
}
