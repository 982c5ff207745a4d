package com.google.android.libraries.elements.interfaces;

import com.google.android.libraries.blocks.Container;

/**
 * Implemented in Java and handed to the native JS subscription processors, which ask it for the
 * blocks container each time they need one.
 */
public abstract class JSBlocksContainerProvider {
    public abstract Container getBlocksContainer();
}
