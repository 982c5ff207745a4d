/*
 * Collects search-box session statistics and builds a SearchboxStatsWrapper only when every
 * required value is present. Primitive values record their presence as bits in setFlags.
 * clientName, searchMethod and inputMethods count as set when non-null or non-zero, while label
 * and suggestions are public and optional. build either returns the wrapper or throws
 * IllegalStateException naming every missing property.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SearchSessionBuilder {
    private String clientName;
    private int assistedQueryIndex;
    private int lastVisibleSuggestionIndex;
    public String label;
    private int firstEditTimeMillis;
    private int lastEditTimeMillis;
    private int sessionDurationMillis;
    private boolean zeroPrefixSuggestionsEnabled;
    private int searchMethod;
    private Set inputMethods;
    public List suggestions;
    /**
     * Presence bits, as named by build: 1 assistedQueryIndex, 2 lastVisibleSuggestionIndex, 4
     * experimentTriggered, 8 firstEditTimeMillis, 16 lastEditTimeMillis, 32 sessionDurationMillis,
     * 64 zeroPrefixSuggestionsEnabled, 128 numZeroPrefixSuggestionsShown, 256
     * maxRoundTripTimeMsec, 512 totalRoundTripTimeMsec. All ten together give 1023.
     */
    public short setFlags;

    public final SearchboxStatsWrapper build() {
        // Needs all ten bits (1023) plus the three object-like values. For example, setFlags 1019
        // (bit 4 clear) with everything else set throws "Missing required properties:
        // experimentTriggered".
        if (this.setFlags == 1023 && this.clientName != null && this.searchMethod != 0 && this.inputMethods != null) {
            return new SearchboxStatsWrapper(this.clientName, this.label, this.assistedQueryIndex, this.lastVisibleSuggestionIndex, this.suggestions, this.firstEditTimeMillis, this.lastEditTimeMillis, this.sessionDurationMillis, this.zeroPrefixSuggestionsEnabled, searchMethod, this.inputMethods);
        } else {
            // Each missing property adds a leading space, so the message lists names separated by
            // spaces in a fixed order.
            StringBuilder missing = new StringBuilder();
            if (this.clientName == null) {
                missing.append(" clientName");
            }

            if ((this.setFlags & 1) == 0) {
                missing.append(" assistedQueryIndex");
            }

            if ((this.setFlags & 2) == 0) {
                missing.append(" lastVisibleSuggestionIndex");
            }

            if ((this.setFlags & 4) == 0) {
                missing.append(" experimentTriggered");
            }

            if ((this.setFlags & 8) == 0) {
                missing.append(" firstEditTimeMillis");
            }

            if ((this.setFlags & 16) == 0) {
                missing.append(" lastEditTimeMillis");
            }

            if ((this.setFlags & 32) == 0) {
                missing.append(" sessionDurationMillis");
            }

            if ((this.setFlags & 64) == 0) {
                missing.append(" zeroPrefixSuggestionsEnabled");
            }

            if ((this.setFlags & 128) == 0) {
                missing.append(" numZeroPrefixSuggestionsShown");
            }

            if (this.searchMethod == 0) {
                missing.append(" searchMethod");
            }

            if (this.inputMethods == null) {
                missing.append(" inputMethods");
            }

            if ((this.setFlags & 256) == 0) {
                missing.append(" maxRoundTripTimeMsec");
            }

            if ((this.setFlags & 512) == 0) {
                missing.append(" totalRoundTripTimeMsec");
            }

            throw new IllegalStateException("Missing required properties:" + missing.toString());
        }
    }

    public final void setAssistedQueryIndex(int assistedQueryIndex) {
        this.assistedQueryIndex = assistedQueryIndex;
        this.setFlags = (short) (this.setFlags | 1);
    }

    /**
     * Sets a fixed client name. clientName has no flag bit, and build checks it for null instead.
     */
    public final void setYoutubeMusicClient() {
        this.clientName = "youtube-music";
    }

    public final void setFirstEditTimeMillis(int firstEditTimeMillis) {
        this.firstEditTimeMillis = firstEditTimeMillis;
        this.setFlags = (short) (this.setFlags | 8);
    }

    public final void setInputMethods(Set inputMethods) {
        // Rejects null when set, because null is what build treats as unset.
        if (inputMethods == null) {
            throw new NullPointerException("Null inputMethods");
        } else {
            this.inputMethods = inputMethods;
        }
    }

    public final void setLastEditTimeMillis(int lastEditTimeMillis) {
        this.lastEditTimeMillis = lastEditTimeMillis;
        this.setFlags = (short) (this.setFlags | 16);
    }

    public final void setLastVisibleSuggestionIndex(int lastVisibleSuggestionIndex) {
        this.lastVisibleSuggestionIndex = lastVisibleSuggestionIndex;
        this.setFlags = (short) (this.setFlags | 2);
    }

    /**
     * Sets only the presence bit; no count is stored.
     */
    public final void markZeroPrefixShown() {
        this.setFlags = (short) (this.setFlags | 128);
    }

    public final void setSessionDurationMillis(int sessionDurationMillis) {
        this.sessionDurationMillis = sessionDurationMillis;
        this.setFlags = (short) (this.setFlags | 32);
    }

    public final void setZeroPrefixSuggestionsEnabled(boolean zeroPrefixSuggestionsEnabled) {
        this.zeroPrefixSuggestionsEnabled = zeroPrefixSuggestionsEnabled;
        this.setFlags = (short) (this.setFlags | 64);
    }

    public final void setSearchMethod(int searchMethod) {
        // build treats zero as unset, so zero is rejected here with NullPointerException.
        if (searchMethod == 0) {
            throw new NullPointerException("Null searchMethod");
        } else {
            this.searchMethod = searchMethod;
        }
    }
}
