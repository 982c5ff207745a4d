package com.google.android.libraries.elements.interfaces;

/**
 * Gives the runtime the reference of the block registry to use; the native side calls it.
 */
public abstract class BlockRegistryProvider {

  public BlockRegistryProvider() {}

  public abstract String getOrCreateBlockRegistryRef();
}
