package app.landadex.extension.music.patches.soundproof.domain;

import java.util.Optional;

/** The artist a vote is cast for or retracted from - exactly one, never a compound credit. */
public record VoteTarget(String id, String name) {
    /**
     * The artist to vote on: the assessed artist when one is known, otherwise the first artist named in the credit.
     * Empty when neither gives a name.
     */
    public static Optional<VoteTarget> of(ArtistAssessment assessment, String artistCredit) {
        Optional<ArtistRecord> directArtist = assessment.artist();

        if (directArtist.isPresent()) {
            // A known artist keeps its directory id and name, so votes target the same record that
            // was assessed.
            return Optional.of(new VoteTarget(directArtist.get().id(), directArtist.get().name()));
        }

        // A null credit yields empty instead of throwing in the splitter.
        if (artistCredit == null) {
            return Optional.empty();
        }
        for (String component : ArtistCreditSplitter.split(artistCredit)) {
            // Split parts are already trimmed, but this also drops a " - Topic" suffix, so a part
            // like "- Topic" becomes empty and is skipped.
            String name = ArtistNameNormalizer.toDisplayName(component);

            if (!name.isEmpty()) {
                // The id comes from the display name, giving the same key ArtistDirectory builds
                // for this spelling.
                return Optional.of(new VoteTarget(ArtistNameNormalizer.toArtistId(name), name));
            }
        }

        return Optional.empty();
    }
}
