package app.rive.v1.runtime.kotlin.core;

/**
 * Process-wide entry point of the Rive runtime's native side. initializeCppEnvironment loads the
 * native library; callers make sure it runs once per process. A
 * failure (for example a missing native library) is thrown to the caller, which may try again.
 */
public final class Rive {
    private static final String NATIVE_LIBRARY = "rive-android-v1";

    private Rive() {}

    public static void initializeCppEnvironment() {
        System.loadLibrary(NATIVE_LIBRARY);
    }
}
