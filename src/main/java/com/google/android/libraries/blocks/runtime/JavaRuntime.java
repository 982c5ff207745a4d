package com.google.android.libraries.blocks.runtime;

import unnamed.BlockClientFactory;

/**
 * The Java side of the blocks runtime. JavaRegistration marks an object that a container hands to
 * its proxy factories for the native runtime.
 */
public final class JavaRuntime {

    private JavaRuntime() {
    }

    /**
     * Builds the instance proxy of one registered object for a client factory; a and b are the
     * two entry points the runtime calls.
     */
    public interface InstanceProxyFactory {
        InstanceProxy a(BlockClientFactory factory);

        InstanceProxy b(BlockClientFactory factory);
    }

    /** An object registered with a container, which its proxy factories read. */
    public interface JavaRegistration {
    }
}
