package com.google.android.libraries.youtube.composition.api;

/** Builder of an exporter, made by {@link CompositionRuntime#createExporterBuilder}. The code calls none of its members. */
public class ExporterBuilder {
}
