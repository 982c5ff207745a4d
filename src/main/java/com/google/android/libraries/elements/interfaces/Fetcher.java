package com.google.android.libraries.elements.interfaces;

/**
 * A fetcher handed to native code: a registration creates one per extension number, and the
 * fetcher providers cache and return it (as a StatusOr). The Java side calls none of its methods.
 */
public abstract class Fetcher {
}
