package com.google.android.libraries.youtube.composition.api;

/** Options passed to {@link CompositionRuntime#createCompositor}. The code reads none of its members. */
public class CompositorOptions {
}
