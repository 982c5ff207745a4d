package com.google.android.libraries.blocks.runtime;

/**
 * The Java implementation of a block, which an {@link InstanceProxy} serves to the runtime.
 */
public abstract class Instance {
}
