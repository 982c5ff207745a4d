/*
 * Small checks used when loading media: whether a positive size option is set, whether a file
 * descriptor's size is acceptable, and whether an image type is known.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;


import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class MediaUtils {
    public static FileChannel toFileChannel(RandomAccessFile randomAccessFile) {
        return randomAccessFile.getChannel();
    }

    public static boolean hasKnownSize(Options options) {
        Long l = (Long) options.get(OptionKeys.SIZE);
        return l != null && l.longValue() > 0;
    }

    public static boolean isStatSizeAllowed(ParcelFileDescriptor parcelFileDescriptor) {
        boolean z;
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
            z = true;
        } else {
            z = false;
        }
        // The stat size is checked only for the two manufacturers named above. For them, more than
        // 536870912 bytes returns false; every other device returns true.
        if (!z || parcelFileDescriptor.getStatSize() <= 536870912) {
            return true;
        }
        return false;
    }

    public static boolean isKnownImageType(ImageHeaderParser.ImageType imageHeaderParser$ImageType) {
        return imageHeaderParser$ImageType != ImageHeaderParser.ImageType.UNKNOWN;
    }
}
