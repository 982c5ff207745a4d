package com.google.android.libraries.blocks.runtime;

import unnamed.BlockClientFactory;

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
     * Builds the Java proxy of one block. a and b are the two entry points; the factories in the
     * tree return the same proxy from both.
     */
    public interface InstanceProxyFactory {
        InstanceProxy a(BlockClientFactory factory);

        InstanceProxy b(BlockClientFactory factory);
    }

    /** What a container hands the native runtime for each block type it registers. */
    public interface NativeInstanceProxyCreator {
        /** The proxy of a block created in the native instance context with this handle. */
        InstanceProxy create(long instanceContext);
    }

    /** Builds each proxy through a factory, with a client factory bound to the instance context. */
    public static final class DefaultNativeInstanceProxyCreator implements NativeInstanceProxyCreator {
        private final InstanceProxyFactory factory;

        public DefaultNativeInstanceProxyCreator(InstanceProxyFactory factory) {
            this.factory = factory;
        }

        @Override
        public InstanceProxy create(long instanceContext) {
            return factory.a(new BlockClientFactory(new ClientCreatorProxy(instanceContext)));
        }
    }
}
