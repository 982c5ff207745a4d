/*
 * Supplies an opened store for the bootstrap path under the app's files directory: each get() asks
 * the provider for an environment and opens that File with it, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.function.Supplier;
import javax.inject.Provider;

public final class FilesCacheSupplier implements Supplier {
    public final Provider cacheProvider;
    public final Context context;

    public FilesCacheSupplier(Provider provider3, Context context) {
        this.cacheProvider = provider3;
        this.context = context;
    }

    @Override
    public final Object get() {
        return ((Environment2) this.cacheProvider.get()).open(new File(this.context.getFilesDir(), BootstrapConfig.getBootstrapPath()));
    }
}
