package com.google.android.libraries.blocks.runtime;

/**
 * The Java side of the blocks runtime. JavaRegistration marks an object that a container hands to
 * its proxy factories for the native runtime.
 */
public final class JavaRuntime {

    private JavaRuntime() {
    }

    /** An object registered with a container, which its proxy factories read. */
    public interface JavaRegistration {
    }
}
