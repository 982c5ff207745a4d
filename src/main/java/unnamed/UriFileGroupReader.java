/*
 * Reads the files of a group through a URI-based opener. fetch checks the name against the
 * inherited file map; a missing name is logged with 4 and rejected with IOException. A present
 * name has its location parsed as a Uri and opened with a ReadCallback, and any failure there is
 * logged with 5 and wrapped in IOException. sneakyThrow rethrows that checked exception from a
 * method that declares none.
 */
package unnamed;
import java.util.concurrent.Executor;

import android.net.Uri;

import java.io.IOException;
import javax.inject.Provider;

public final class UriFileGroupReader extends FileGroupBase {
    public final Executor executor;
    private final Provider fetcher;
    public final Provider logger5;

    public UriFileGroupReader(GroupConfig groupConfig, Executor taskExecutor, Provider provider3, Provider provider32) {
        super(groupConfig, provider32);
        this.executor = taskExecutor;
        this.fetcher = provider3;
        this.logger5 = provider32;
    }

    @Override // unnamed.FileGroup3
    public final byte[] readBytes(final String str) {
        // The opener's result is cast to byte[], so readBytes depends on ReadCallback producing a
        // byte array.
        return (byte[]) fetch(str);
    }

    public final Object fetch(String str) {
        try {
            if (!getFiles().containsKey(str)) {
                ((NetworkCacheHelper) this.logger5.get()).sendLogEventWithExtra(4, getGroupId(), str);
                String valueOf = String.valueOf(str);
                throw new IOException("File not found: ".concat(valueOf));
            }
            String str2 = (String) getFiles().get(str);
            try {
                return ((Callback4) this.fetcher.get()).openFile(Uri.parse(str2), new ReadCallback(3));
            } catch (Exception e) {
                ((NetworkCacheHelper) this.logger5.get()).sendLogEventWithExtra(5, getGroupId(), str);
                // Wrapping keeps the opener's exception as the cause, and the earlier log call
                // records which group and file failed.
                throw new IOException(e);
            }
        } catch (Throwable th) {
            // Rethrows the IOException unchanged, not wrapped, even though fetch declares no
            // checked exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
