package com.google.android.libraries.elements.interfaces;

/** Takes closures to run later, in the queue's own order and thread. */
public abstract class TaskQueue {
    public abstract void submit(Closure closure);
}
