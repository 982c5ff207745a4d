package com.google.android.libraries.elements.interfaces;

/** A subscription to an intersection engine's visibility updates for one key; cancel ends it. */
public abstract class IntersectionSubscription {
    public abstract void cancel();
}
