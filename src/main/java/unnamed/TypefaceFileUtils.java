/*
 * Helpers that put font data into a usable form: a uniquely named empty file in the app cache
 * directory, a read-only memory map of a content URI, or a copy of a stream or raw resource into a
 * file. copyResourceToFile opens the resource and hands it to copyStreamToFile, which writes the
 * file. createTempFile can supply that target file.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceFileUtils {
    
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // Process and thread ids keep names from colliding across callers. The numeric suffix
        // tries up to 100 names, for example .font1234-1235-0 through -99, and skips any name that
        // already exists or throws.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int n = 0; n < 100; n++) {
            File file = new File(cacheDir, prefix + n);
            try {
                boolean created = file.createNewFile();
                if (created) return file;
            } catch (IOException ignored) { }
        }
        // Reached when all 100 candidate names exist or fail.
        return null;
    }
    
    public static ByteBuffer mapFileToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // Try-with-resources closes both the descriptor and the stream. The mapping stays valid
        // after its channel closes, and any IOException becomes null.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel chan = SharedHelpers.getFileChannel(fis);
                long size = chan.size();
                MappedByteBuffer buffer = chan.map(FileChannel.MapMode.READ_ONLY, 0, size);
                return buffer;
            }
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * Copies the content of an {@link InputStream} to a file.
     *
     * @param file an output file
     * @param inputStream an inputStream to be copied.
     * @return true if successful, false otherwise.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread during the copy, and the finally block restores
        // the earlier policy even on failure.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();

        FileOutputStream fos = null;
        try {
            // Passing false truncates any existing content instead of appending.
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];

            int readLen;
            while ((readLen = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0 ,readLen);
            }

            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            SharedHelpers.closeQuietly(fos);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * Copies the content of a {@link Resources} to a file.
     *
     * @param file an output file
     * @param resources a resources to be loaded
     * @param id resource id.
     * @return true if successful, false otherwise.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return copyStreamToFile(file, is);
        } finally {
            // The input is closed here, since copyStreamToFile closes only its output.
            SharedHelpers.closeQuietly(is);
        }
    }
}
