package app.landadex.extension.music.patches.soundproof.data;

import androidx.annotation.NonNull;

import app.landadex.extension.music.patches.soundproof.domain.LiveArtistStatus;
import app.landadex.extension.music.patches.soundproof.domain.VoteMajority;
import app.landadex.extension.music.patches.soundproof.domain.VoteTarget;

import java.io.IOException;
import java.util.Optional;

/**
 * The SoundProof voting service. Nothing in the extension shows its address or its request and
 * answer format, so no live status is found and a vote can't be sent.
 */
public final class SoundProofApi {

    private SoundProofApi() {
    }

    /** The artist's live vote counts; empty, as the service's format is not known here. */
    @NonNull
    public static Optional<LiveArtistStatus> fetchStatus(@NonNull VoteTarget target) throws IOException {
        return Optional.empty();
    }

    /** Casts a vote; fails, as the service's format is not known here. */
    public static void vote(@NonNull VoteTarget target, @NonNull VoteMajority.VoteSide side) throws IOException {
        throw new IOException("The SoundProof voting service is not available");
    }
}
