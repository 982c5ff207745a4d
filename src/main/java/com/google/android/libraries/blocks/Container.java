package com.google.android.libraries.blocks;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.BaseClientCreator;
import com.google.android.libraries.blocks.runtime.ClientCreator;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;

import java.util.function.Function;

import unnamed.BlockClientFactory;

/**
 * A blocks container: the native instance context that a container manifest built. Clients of the
 * container's blocks are created in it through {@link BlockClientFactory}.
 */
public final class Container {

    public final ClientCreatorProxy a_2;

    public Container(ClientCreatorProxy instance) {
        this.a_2 = instance;
    }

    /** The native container instance, which child containers name as their parent. */
    public final long getNativeContainerInstance() {
        return this.a_2.a;
    }

    /** Creates a client of the creator's block in this container. */
    public final BaseClient a(ClientCreator creator) {
        return new BlockClientFactory(this.a_2).create(creator);
    }

    /** Creates a concrete block whose Java side the function builds from a child factory. */
    public final BaseClient b(ConcreteClientCreator creator, Function function) {
        return new BlockClientFactory(this.a_2).createConcrete(creator, function);
    }

    /** Creates a client of the block the creator names for obj. */
    public final BaseClient c(BaseClientCreator creator, Object obj) {
        return new BlockClientFactory(this.a_2).createFromWeakRef(creator, obj);
    }

    /** Releases the native container. */
    public final void d() {
        nativeRelease(this.a_2.a);
    }

    private static native void nativeRelease(long nativeContainer);
}
