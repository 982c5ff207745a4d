/*
 * Contract that MentionSuggestionController uses to drive suggestions: attaching to the list,
 * showing and hiding, updating the query, and looking up and selecting items.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface SuggestionPresenter2 {
    void attach(MentionSuggestionController controller, RecyclerView container);

    void onReset();

    void onHide();

    boolean hasResults();

    void onShow();

    void setQuery(String query);

    boolean hasQuery();

    SuggestItem getSuggestion(int index);

    void onSelect(int selectedIndex);
}
