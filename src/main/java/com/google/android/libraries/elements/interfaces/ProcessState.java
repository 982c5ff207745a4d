package com.google.android.libraries.elements.interfaces;

/** How far the native preloader processes the resources it is asked to load. */
public enum ProcessState {
    // placeholder: the native enum's order is not shown by the code
    PARTIALLY_PROCESSED,
    FULLY_PROCESSED
}
