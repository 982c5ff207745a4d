package com.google.android.libraries.elements.interfaces;

/** A live subscription to a store or relay; cancel ends it. */
public abstract class Subscription {
    public abstract void cancel();
}
