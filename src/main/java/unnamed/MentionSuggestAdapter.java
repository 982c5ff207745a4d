/*
 * Observable list of mention suggestions whose item ids come from title hashes, so two suggestions
 * with equal titles share an id.
 */
package unnamed;

final class MentionSuggestAdapter extends ObservedList {
    @Override
    public final long getItemId(final int eventType) {
        return ((MentionSuggestion) get(eventType)).title.hashCode();
    }

    @Override
    public final void addDataListener(final DataChangeListener observer) {
        super.addListener(observer);
    }

    public MentionSuggestAdapter() {
    }
}
