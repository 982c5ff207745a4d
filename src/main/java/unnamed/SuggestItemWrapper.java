/*
 * Adapts one of several suggestion messages to SuggestItem, choosing the message type by the case
 * id fixed at construction. Case 0 is IndexedSuggestion, 1 is DetailRenderer, 2 is
 * RankedSuggestion, and any other value is MentionSuggestion. If the case id does not match the
 * wrapped message, the first typed read throws ClassCastException; methods that return a constant
 * for that case do not.
 */
package unnamed;

import java.util.Optional;

public final class SuggestItemWrapper implements SuggestItem {
    private final int caseId;
    private final LiteMessage item;

    public SuggestItemWrapper(final LiteMessage item, final int caseId) {
        this.caseId = caseId;
        this.item = item;
    }

    @Override
    public final Optional getIndex() {
        final int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                // Only cases 0 and 2 carry an index; case 1 and every other value give empty.
                return Optional.of(((IndexedSuggestion) item).index);
            }
            case 1: {
                return Optional.empty();
            }
            case 2: {
                return Optional.of(((RankedSuggestion) item).index);
            }
            default: {
                return Optional.empty();
            }
        }
    }

    @Override
    public final String getTitle() {
        final int caseId = this.caseId;
        String title = "";
        // Cases 0 and 1 have no title and return the empty string. default is listed before case
        // 2, but labels rather than order choose the branch, so case 2 still reads
        // RankedSuggestion.
        switch (caseId) {
            case 0:
            case 1: {
                return title;
            }
            default: {
                title = ((MentionSuggestion) item).title;
                return title;
            }
            case 2: {
                title = ((RankedSuggestion) item).title;
            }
            return title;
        }
    }

    @Override
    public final String getDescription() {
        final int caseId = this.caseId;
        String description = "";
        // Same case layout as getTitle.
        switch (caseId) {
            case 0:
            case 1: {
                return description;
            }
            default: {
                description = ((MentionSuggestion) item).description;
                return description;
            }
            case 2: {
                description = ((RankedSuggestion) item).description;
            }
            return description;
        }
    }

    @Override
    public final String getImageUrl() {
        final int caseId = this.caseId;
        switch (caseId) {
            default: {
                return ((MentionSuggestion) item).imageUrl;
            }
            case 1: {
                // A missing details or label falls back to its default instance, so this returns
                // the default label's text instead of throwing.
                final DetailedItem details = ((DetailRenderer) item).details;
                final LabelText label = (details == null ? DetailedItem.DEFAULT_INSTANCE : details).label;
                return (label == null ? LabelText.DEFAULT_INSTANCE : label).text;
            }
            case 2: {
                return ((RankedSuggestion) item).imageUrl;
            }
            case 0: {
                return ((IndexedSuggestion) item).imageUrl;
            }
        }
    }
}
