package com.google.android.libraries.blocks.runtime;

/**
 * Makes clients of one block: c wraps a native block pointer in the block's client, and b names
 * the native object that obj refers to, for creating a block from a weak reference.
 */
public abstract class BaseClientCreator {
    public abstract String b(Object obj);

    public abstract BaseClient c(long nativePointer);
}
