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

    /**
     * What a container hands the native runtime for one type id: the native side builds that
     * type's instance proxies through it.
     */
    public interface NativeInstanceProxyCreator {
    }

    /** The creator that builds its proxies with the given factory. */
    public static final class DefaultNativeInstanceProxyCreator implements NativeInstanceProxyCreator {
        private final InstanceProxyFactory factory;

        public DefaultNativeInstanceProxyCreator(InstanceProxyFactory factory) {
            this.factory = factory;
        }
    }
}
