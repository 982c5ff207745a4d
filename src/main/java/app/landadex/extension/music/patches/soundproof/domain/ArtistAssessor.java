package app.landadex.extension.music.patches.soundproof.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Assesses an artist credit against the directory.
 *
 * <p>A credit that is not known as a whole falls back to assessing its credited artists on their own.</p>
 */
public final class ArtistAssessor {
    private final ArtistDirectory directory;
    private final AiDetectionPolicy policy;

    public ArtistAssessor(ArtistDirectory directory, AiDetectionPolicy policy) {
        this.directory = directory;
        this.policy = policy;
    }

    public ArtistAssessment assess(String artistCredit) {
        // The whole credit is looked up first, so an act whose name contains a separator, such as
        // "A & B", is found as one artist before any split.
        Optional<ArtistRecord> record = directory.findByName(artistCredit);
        if (record.isPresent()) {
            return classify(record.get());
        }

        return assessEachArtist(ArtistCreditSplitter.split(artistCredit));
    }

    /**
     * Assesses a compound credit by its individual artists: AI when at least one known artist is an AI, otherwise human
     * with the first known artist. A credit with no recognised artist at all is {@link ArtistAssessment#unknown() unknown}.
     */
    private ArtistAssessment assessEachArtist(List<String> names) {
        // Every known artist is gathered before deciding, so an AI artist anywhere in the credit
        // outranks an earlier human one.
        List<ArtistRecord> known = new ArrayList<>();
        for (String name : names) {
            directory.findByName(name).ifPresent(known::add);
        }

        for (ArtistRecord artist : known) {
            if (policy.isAi(artist)) {
                return ArtistAssessment.ai(artist);
            }
        }
        // Nothing in the credit is in the directory, including an empty split.
        if (known.isEmpty()) {
            return ArtistAssessment.unknown();
        }
        // A human result reports the first known artist in credit order.
        return ArtistAssessment.human(known.get(0));
    }

    private ArtistAssessment classify(ArtistRecord artist) {
        return policy.isAi(artist) ? ArtistAssessment.ai(artist) : ArtistAssessment.human(artist);
    }
}
