package com.google.android.libraries.elements.interfaces;

/** Where a resource came from: inline in a response, or pushed as data. */
public enum ResourceSource {
    // placeholder: the native enum's order is not shown by the code
    RESPONSE_INLINE,
    DATAPUSH
}
