/*
 * Registers this module, on inject, with the GlideModuleRegistrar looked up from the Android
 * Context through SharedUtils.fromContext. component is a public field not set here.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import android.content.Context;

import unnamed.GlideModuleRegistrar;
import unnamed.LoaderModuleBase;
import unnamed.OfflineSyncCoordinator;
import unnamed.SharedUtils;

public class GlideLoaderModule extends LoaderModuleBase {
    public OfflineSyncCoordinator component;

    public final void inject(Context context) {
        ((GlideModuleRegistrar) SharedUtils.fromContext(context, GlideModuleRegistrar.class)).registerModule(this);
    }
}
