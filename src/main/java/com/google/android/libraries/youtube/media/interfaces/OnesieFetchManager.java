package com.google.android.libraries.youtube.media.interfaces;

/**
 * Handle to the native manager that runs onesie fetches, made by
 * PlatypusOnesie.createOnesieFetchManager. Java code calls none of its operations.
 */
public abstract class OnesieFetchManager {
}
