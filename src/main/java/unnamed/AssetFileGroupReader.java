/*
 * Reads the files of a file group from the app's bundled assets. readBytes checks the name against
 * the inherited file map, logs and raises IOException when it is absent, and otherwise opens the
 * mapped asset path and reads it fully. getVersion replaces the config's version with a value
 * computed by a supplier built in the constructor.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import android.content.Context;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import com.google.common.base.Supplier;
import javax.inject.Provider;
import com.google.common.base.Suppliers;

public final class AssetFileGroupReader extends FileGroupBase {
    private final Context context;
    private final Provider logger6;
    private final Supplier length;

    public AssetFileGroupReader(GroupConfig groupConfig, Context context, Provider provider3, Optional optional) {
        super(groupConfig, provider3);
        this.context = context;
        this.logger6 = provider3;
        // Suppliers.memoize runs the ResourceSupplier on the first getVersion call only and
        // returns the cached Long afterwards, so the version stays fixed for this instance.
        this.length = Suppliers.memoize(new ResourceSupplier(optional, context, provider3, groupConfig, 2));
    }

    @Override // unnamed.FileGroup3
    public final byte[] readBytes(String str) {
        try {
            if (!getFiles().containsKey(str)) {
                ((NetworkCacheHelper) this.logger6.get()).sendLogEventWithExtra(4, getGroupId(), str);
                String valueOf = String.valueOf(str);
                throw new IOException("File not found: ".concat(valueOf));
            }
            // try-with-resources closes the asset stream even when reading throws.
            try (InputStream in = this.context.getAssets().open((String) getFiles().get(str))) {
                return ByteStreams.toByteArray(in);
            }
        } catch (Throwable th) {
            // sneakyThrow lets the checked IOException leave readBytes, whose interface signature
            // declares none, without wrapping it, so callers see the original exception type.
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.FileGroupBase, unnamed.FileGroup3
    public final long getVersion() {
        return ((Long) this.length.get()).longValue();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
