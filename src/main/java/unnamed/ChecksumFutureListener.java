/*
 * Receives the checksums the package manager reports for an APK and completes a future with the
 * Base64 text of the first one whose type code is 8, or with an empty string when the list is
 * null, holds no such entry or reading it throws.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import com.google.common.io.BaseEncoding;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class ChecksumFutureListener implements PackageManager.OnChecksumsReadyListener {
    /**
     * Callers wait on this future for the encoded checksum, and every path through the callback
     * sets it.
     */
    public final SettableFuture future = SettableFuture.create();

    @Override // android.content.pm.PackageManager.OnChecksumsReadyListener
    public final void onChecksumsReady(List list) {
        if (list == null) {
            this.future.set("");
            return;
        }
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                if (apkChecksum.getType() == 8) {
                    this.future.set(BaseEncoding.base64().encode(apkChecksum.getValue()));
                    return;
                }
            }
        } catch (Throwable th) {
        }
        this.future.set("");
    }
}
