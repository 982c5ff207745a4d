package com.google.android.libraries.elements.interfaces;

/** When the JS controller sets up its VM context and loads its modules. */
public enum JSControllerInitializationMode {
    DEFAULT,
    EAGER_CONTEXT_INITIALIZATION,
    EAGER_MODULE_LOADING
}
