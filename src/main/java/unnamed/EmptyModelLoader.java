package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Handles no model: a always returns false and b always returns null, after null checks.
 */
public final class EmptyModelLoader implements euw {
    @Override // unnamed.euw
    public final boolean a(Object model) {
        ((GlideUrl) model).getClass();
        return false;
    }

    @Override // unnamed.euw
    public final hbl b(Object model, int width, int height, epz options) {
        ((GlideUrl) model).getClass();
        options.getClass();
        return null;
    }
}
