package com.google.android.libraries.elements.interfaces;

/**
 * Implemented in Java and handed to the native elements runtime, which logs through it: a level,
 * a tag and a message.
 */
public abstract class LoggingDelegate {
    public abstract void log(LoggingLevel level, String tag, String message);
}
