package com.google.android.libraries.elements.interfaces;

/** Event data that travels with a command from JavaScript back to its resolver. */
public abstract class JSCommandData {
}
