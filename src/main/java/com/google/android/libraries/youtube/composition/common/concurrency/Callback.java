package com.google.android.libraries.youtube.composition.common.concurrency;

/**
 * Callback type that ExporterOptions holds for changes of the export's progress. No caller in the
 * tree invokes it yet, so it declares no method.
 */
public interface Callback {
}
