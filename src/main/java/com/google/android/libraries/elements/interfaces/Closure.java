package com.google.android.libraries.elements.interfaces;

/** A unit of work handed to a task queue or executor; run performs it. */
public abstract class Closure {
    public abstract void run();
}
