package com.google.android.libraries.elements.interfaces;

/**
 * Handle to the dispatcher of JS controller lifecycle events that the JS subscription processors
 * are registered with. Java code only passes it on; it has no operations of its own.
 */
public abstract class JSControllerLifecycleDispatcher {
}
