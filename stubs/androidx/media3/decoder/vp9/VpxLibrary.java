// Stand-in for a media3 decoder extension that the registry doesn't serve (its native decoder can't be had):
// it only reports whether the native library loads, which on this machine it doesn't.
package androidx.media3.decoder.vp9;

import androidx.media3.common.util.LibraryLoader;

/**
 * The bundled libvpx decoder's native library. Codec selection picks LIBVPX only when this reports
 * the library as loadable.
 */
public final class VpxLibrary {

    private static final LibraryLoader LOADER =
            new LibraryLoader("vpxV2JNI") {
                @Override
                protected void loadLibrary(String name) {
                    System.loadLibrary(name);
                }
            };

    private VpxLibrary() {}

    /** True once the native library has loaded; a failed load is remembered as false. */
    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}
