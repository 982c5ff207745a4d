package com.google.android.libraries.youtube.composition.api;

import android.view.Surface;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;

/**
 * The composition runtime: makes exporter and player builders and, wrapped in a StatusOr, the
 * presenter, compositor, recorder and asset manager. Only the methods that subclasses override are
 * given.
 */
public abstract class CompositionRuntime {
    public abstract void destroy();

    public abstract ExporterBuilder createExporterBuilder();

    public abstract PlayerBuilder createPlayerBuilder();

    public abstract StatusOr createPresenter(Surface surface);

    public abstract StatusOr createCompositor(CompositorOptions compositorOptions);

    public abstract StatusOr createRecorder(RecorderOptions recorderOptions);

    public abstract StatusOr getAssetManager();
}
