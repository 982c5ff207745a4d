package com.google.android.libraries.elements.interfaces;

/** Severity of a message the native elements runtime logs, most severe first. */
public enum LoggingLevel {
    ERROR,
    WARNING,
    INFO
}
