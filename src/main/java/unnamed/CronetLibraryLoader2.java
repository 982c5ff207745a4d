/*
 * Plugs into Cronet's library loading hook, passing each requested library name with the owning
 * provider's context to CommonUtils3.shareUrl.
 */
package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

final class CronetLibraryLoader2 extends CronetEngine.Builder.LibraryLoader {
    final CronetEngineProvider owner;
    public CronetLibraryLoader2(final CronetEngineProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void loadLibrary(final String libName) {
        CommonUtils3.shareUrl((Context) owner.context, libName);
    }
}
