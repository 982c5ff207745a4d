// Stand-in for a media3 decoder extension that the registry doesn't serve (its native decoder can't be had):
// it only reports whether the native library loads, which on this machine it doesn't.
package androidx.media3.decoder.opus;

import androidx.media3.common.util.LibraryLoader;

/**
 * The bundled libopus decoder's native library; the capability supplier reports
 * whether it is loadable.
 */
public final class OpusLibrary {

    private static final LibraryLoader LOADER =
            new LibraryLoader("opusV2JNI") {
                @Override
                protected void loadLibrary(String name) {
                    System.loadLibrary(name);
                }
            };

    private OpusLibrary() {}

    /** True once the native library has loaded; a failed load is remembered as false. */
    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}
