package com.google.android.libraries.elements.interfaces;

/**
 * Counters that the native elements runtime keeps for debugging. Each one forwards straight to
 * native code.
 */
public abstract class DebugCounters {
    /** JS controllers created minus those disposed. */
    public static int jsControllerCreateDisposeCount() {
        return DebugCounters$CppProxy.jsControllerCreateDisposeCount();
    }

    /** JS controllers created. */
    public static int jsControllerCreateCount() {
        return DebugCounters$CppProxy.jsControllerCreateCount();
    }

    /** JS controllers disposed. */
    public static int jsControllerDisposeCount() {
        return DebugCounters$CppProxy.jsControllerDisposeCount();
    }

    /** Entries in the djinni proxy cache. */
    public static int djinniProxyCacheSize() {
        return DebugCounters$CppProxy.djinniProxyCacheSize();
    }
}
