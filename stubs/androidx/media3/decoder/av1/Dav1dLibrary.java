// Stand-in for a media3 decoder extension that the registry doesn't serve (its native decoder can't be had):
// it only reports whether the native library loads, which on this machine it doesn't.
package androidx.media3.decoder.av1;

import androidx.media3.common.util.LibraryLoader;

/**
 * The bundled dav1d AV1 decoder's native library. Codec selection and the capability report use
 * LIBDAV1D only when this reports the library as loadable.
 */
public final class Dav1dLibrary {

    private static final LibraryLoader LOADER =
            new LibraryLoader("dav1dJNI") {
                @Override
                protected void loadLibrary(String name) {
                    System.loadLibrary(name);
                }
            };

    private Dav1dLibrary() {}

    /** True once the native library has loaded; a failed load is remembered as false. */
    public static boolean isAvailable() {
        return LOADER.isAvailable();
    }
}
