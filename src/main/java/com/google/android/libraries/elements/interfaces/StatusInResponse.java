package com.google.android.libraries.elements.interfaces;

/** How a response carried a resource: attached, or omitted for one of several reasons. */
public enum StatusInResponse {
    // placeholder: the native enum's order is not shown by the code
    UNKNOWN,
    OMITTED,
    ATTACHED,
    OMITTED_BY_SRS_HISTORY,
    OMITTED_BY_EML_MOBSERVE,
    OMITTED_BY_STREAM
}
