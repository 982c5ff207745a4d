package com.google.android.libraries.youtube.composition.api;

/** Options passed to {@link CompositionRuntime#createRecorder}. The code reads none of its members. */
public class RecorderOptions {
}
