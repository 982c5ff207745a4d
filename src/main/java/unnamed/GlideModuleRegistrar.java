/*
 * Single-method interface through which a GlideLoaderModule is handed to an implementer.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideLoaderModule;

public interface GlideModuleRegistrar {
    void registerModule(GlideLoaderModule module);
}
