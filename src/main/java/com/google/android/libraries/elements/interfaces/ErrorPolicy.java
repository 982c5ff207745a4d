package com.google.android.libraries.elements.interfaces;

/** What the native preloader does when one resource fails to load. */
public enum ErrorPolicy {
    CONTINUE_ON_ERROR
}
