package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.music.patches.lyrics.romanizers.ProperNounStore;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Recognises protected tokens and phrases. Members are kept in two folded sets,
 * and the filter also matches the bundled {@link ProperNounStore}.
 */
public final class ProperNounFilter {

    /**
     * Members are folded on construction; lookups do no folding, so callers must pass already
     * lower-cased, trimmed text.
     */
    private final Set<String> customTokens;  // lower-case, whitespace-trimmed
    private final Set<String> customPhrases; // lower-case, whitespace-trimmed

    public ProperNounFilter(Collection<String> tokens) {
        this(tokens, null);
    }

    public ProperNounFilter(Collection<String> tokens, Collection<String> phrases) {
        customTokens = fold(tokens);
        customPhrases = fold(phrases);
    }

    /**
     * A null collection gives an empty set; entries that are blank after trimming are dropped and
     * duplicates collapse. Each element must be non-null.
     */
    private static Set<String> fold(Collection<String> src) {
        Set<String> out = new HashSet<>();
        if (src != null) {
            for (String s : src) {
                String t = s.toLowerCase(Locale.ROOT).trim();
                if (!t.isEmpty()) out.add(t);
            }
        }
        return Collections.unmodifiableSet(out);
    }

    /** Builds a filter whose custom tokens are {@code tokens}; {@code csv} is not read. */
    public static ProperNounFilter from(String csv, Collection<String> tokens) {
        return new ProperNounFilter(tokens);
    }

    public boolean containsToken(String normalisedLower) {
        // A token matches if it is in the custom set or ProperNounStore.mightContain accepts it.
        return customTokens.contains(normalisedLower)
                || ProperNounStore.mightContain(normalisedLower);
    }

    public boolean mightBePhrase(String phraseLower) {
        return customPhrases.contains(phraseLower)
                || ProperNounStore.mightContain(phraseLower);
    }
}
