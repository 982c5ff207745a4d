package com.google.android.libraries.elements.interfaces;

/**
 * A handler registered with the native resource loader for resources it lacks. The Java side
 * calls none of its methods.
 */
public abstract class MissingResourceHandler {
}
