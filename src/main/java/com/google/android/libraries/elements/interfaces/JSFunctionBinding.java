package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;

/**
 * A function implemented in Java that the JS environment can call: it takes the serialized request
 * and answers with the serialized result or an error status.
 */
public abstract class JSFunctionBinding {
    public abstract StatusOr execute(byte[] bytes);
}
