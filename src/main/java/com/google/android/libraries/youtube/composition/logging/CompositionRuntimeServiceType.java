package com.google.android.libraries.youtube.composition.logging;

/** Kind of service that a composition runtime reports in onServiceCreated. */
public enum CompositionRuntimeServiceType {
}
