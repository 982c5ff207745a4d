/*
 * Abstract base for a draft project. Subclasses supply the id, the saved state through getAudio,
 * thumbnail loading, applyProto for writing state, and release. The base supplies defaults: the
 * display name is the id, there is no music info, the timeline is empty, and save preparation and
 * the open and close hooks do nothing. DraftEditor calls onOpened, getAudio, getTimeline and
 * applyProto.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.File;

public abstract class DraftProjectBase {
    public final ProjectDirSupplier storageInfo;
    public final int version;

    public DraftProjectBase(ProjectDirSupplier storageInfo) {
        DraftSettings defaultSettings = DraftSettings.DEFAULT_INSTANCE;
        ImmutableList.of("video/avc", "video/hevc");
        // version is set to -1 for every instance and nothing here changes it.
        this.version = -1;
        this.storageInfo = storageInfo;
    }

    public abstract String getId();

    public abstract Optional getAudio();

    public abstract Optional getThumbnail();

    public abstract ListenableFuture loadThumbnail();

    /**
     * Wraps the current getThumbnail() result in a future that is already complete.
     */
    public ListenableFuture getThumbnailFuture() {
        return Futures.immediateFuture(this.getThumbnail());
    }

    public File getFile() {
        throw null;
    }

    public String getDisplayName() {
        return this.getId();
    }

    public Optional getMusicInfo() {
        return Optional.empty();
    }

    public CameraProjectData getTimeline() {
        return CameraProjectData.EMPTY;
    }

    public void prepareForSave() {

    }

    public abstract void applyProto(ProjectStateData state);

    public abstract void release();

    /**
     * True only for a non-null project whose display name equals "DraftProject". With the default
     * getDisplayName, this compares the id.
     */
    public static boolean isDraftProject(DraftProjectBase project) {
        if (project != null && "DraftProject".equals(project.getDisplayName())) {
            return true;
        }
        return false;
    }

    public void onOpened() {

    }

    public void onClosed() {

    }
}
