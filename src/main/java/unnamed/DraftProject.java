/*
 * Each override ends in throw null, which raises a NullPointerException. The constructor passes a
 * null ProjectDirSupplier to the base, so version stays -1. DraftEditor and ProjectStateHolder
 * test for this type with instanceof.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.File;

// Placeholder project type; every accessor throws.
public final class DraftProject extends DraftProjectBase {

    /**
     * Protected, so instances are created only within this package or by subclasses.
     */
    protected DraftProject() {
        super(null);
    }

    @Override
    public final CameraProjectData getTimeline() {
        throw null;
    }

    @Override
    public final Optional getMusicInfo() {
        throw null;
    }

    @Override
    public final String getDisplayName() {
        throw null;
    }

    @Override
    public final void prepareForSave() {
        throw null;
    }

    @Override
    public final ListenableFuture getThumbnailFuture() {
        throw null;
    }

    @Override
    public final void onOpened() {
        throw null;
    }

    @Override
    public final void onClosed() {
        throw null;
    }

    @Override
    public final ListenableFuture loadThumbnail() {
        throw null;
    }

    @Override
    public final Optional getThumbnail() {
        throw null;
    }

    @Override
    public final Optional getAudio() {
        throw null;
    }

    @Override
    public final File getFile() {
        throw null;
    }

    @Override
    public final String getId() {
        throw null;
    }

    @Override
    public final void applyProto(ProjectStateData state) {
        throw null;
    }

    @Override
    public final void release() {
        throw null;
    }

    static {
        int defaultMode = CacheSandboxFileFilter.DEFAULT_MODE;
        Duration.ofDays(30L);
    }
}
