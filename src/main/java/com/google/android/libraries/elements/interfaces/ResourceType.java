package com.google.android.libraries.elements.interfaces;

/** The kinds of resource the native loader takes. */
public enum ResourceType {
    // placeholder: the native enum's order is not shown by the code
    EKO_TEMPLATE,
    WASM_TEMPLATE,
    FRAGMENT,
    WASM_FRAGMENT,
    VERSION_MAP,
    JAVASCRIPT_MODULE,
    CERTIFICATE,
    THEME,
    CAPABILITIES,
    BLOCKS_CONTAINER_MANIFEST
}
