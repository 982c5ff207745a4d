package com.google.android.libraries.blocks.runtime;

/**
 * Names a block and wraps the native block the runtime creates for it in its Java client.
 */
public interface ClientCreator {
    /** The block's id. */
    int a();

    /** The client id that obj, the block's config, carries. */
    String b(Object obj);

    /** Wraps the native block handle in the block's client. */
    BaseClient c(long handle);
}
