package com.google.android.libraries.elements.interfaces;

/**
 * Debugger information of one component as native code sees it. Implemented on the Java side
 * (DebuggerInfo); native code asks it for the debugger id.
 */
public abstract class DebuggerInfoWrapper {
    public abstract String getDebuggerId();
}
