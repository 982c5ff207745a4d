/*
 * CompositionRuntime in which every operation, including destroy and each factory method, throws
 * NullPointerException through throw null. It never produces an exporter, player, presenter,
 * compositor, recorder or asset manager.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.composition.api.CompositionRuntime;
import com.google.android.libraries.youtube.composition.api.CompositorOptions;
import com.google.android.libraries.youtube.composition.api.ExporterBuilder;
import com.google.android.libraries.youtube.composition.api.PlayerBuilder;
import com.google.android.libraries.youtube.composition.api.RecorderOptions;
import com.google.android.libraries.youtube.composition.common.types.StatusOr;

public final class NullCompositionRuntime extends CompositionRuntime {
    @Override
    public final void destroy() {
        throw null;
    }

    @Override
    public final ExporterBuilder createExporterBuilder() {
        throw null;
    }

    @Override
    public final PlayerBuilder createPlayerBuilder() {
        throw null;
    }

    /**
     * Even the methods that return StatusOr report no error status; they throw before returning
     * anything.
     */
    @Override
    public final StatusOr createPresenter(Surface surface) {
        throw null;
    }

    @Override
    public final StatusOr createCompositor(CompositorOptions compositorOptions) {
        throw null;
    }

    @Override
    public final StatusOr createRecorder(RecorderOptions recorderOptions) {
        throw null;
    }

    @Override
    public final StatusOr getAssetManager() {
        throw null;
    }
}
