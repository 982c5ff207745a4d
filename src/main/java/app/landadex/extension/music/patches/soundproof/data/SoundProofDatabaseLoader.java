package app.landadex.extension.music.patches.soundproof.data;

import androidx.annotation.NonNull;

import app.landadex.extension.music.patches.soundproof.domain.ArtistDirectory;
import app.landadex.extension.music.patches.soundproof.domain.ArtistRecord;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.List;
import java.util.function.Consumer;

/**
 * Loads the artist database from the {@link SoundProofDumpStore} on a background thread, once,
 * and hands the directory to the listener on the main thread. No download source of the database
 * is known here, so only a stored database is loaded.
 */
public final class SoundProofDatabaseLoader {

    private final SoundProofDumpStore store;
    private final Consumer<ArtistDirectory> onLoaded;
    private boolean requested;

    public SoundProofDatabaseLoader(@NonNull SoundProofDumpStore store,
                                    @NonNull Consumer<ArtistDirectory> onLoaded) {
        this.store = store;
        this.onLoaded = onLoaded;
    }

    /** Starts loading the database, unless it was already requested. Call on the main thread. */
    public void requestDatabase() {
        if (requested) return;
        requested = true;
        Utils.runOnBackgroundThread(() -> {
            List<ArtistRecord> artists = store.read();
            if (artists == null) {
                Logger.printDebug(() -> "SoundProof: no stored database");
                Utils.runOnMainThread(() -> requested = false);
                return;
            }
            ArtistDirectory directory = new ArtistDirectory(artists);
            Utils.runOnMainThread(() -> onLoaded.accept(directory));
        });
    }
}
