/*
 * Handles the editor action key for four kinds of input fields, with a case number picking which
 * target and behaviour apply. A true return tells the TextView the action was consumed; false lets
 * the default handling run. Only the last two cases can return false, and only for actions they do
 * not handle.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Optional;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Object target;
    private final int caseId;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.caseId) {
            case 0:
                VoiceSearchFragment fragment = (VoiceSearchFragment) this.target;
                // Focus is cleared before submitting, so the submission runs with the input no
                // longer focused.
                fragment.clearQueryFocus();
                fragment.submitQuery();
                return true;
            case 1:
                SearchInputFragment searchFragment = (SearchInputFragment) this.target;
                String query = v.getText().toString();
                // Text that is only whitespace is not searched, yet the action still counts as
                // consumed, so the field keeps its blank text.
                if (TextUtils.getTrimmedLength(query) > 0) {
                    // Records the event type on the search timer before submitting, so the
                    // submission is attributed to this path.
                    searchFragment.searchTimer.eventType = 13;
                    searchFragment.submitSearch(query, -1, null);
                }
                return true;
            case 2:
                MediaGenInputViewPeer peer = (MediaGenInputViewPeer) this.target;
                if (actionId == 6) {
                    // When the chips feature is on and the edit button is disabled, the action is
                    // consumed without submitting. The same happens when the text is blank.
                    boolean editPending = peer.isChipsFeatureEnabled() && !peer.editButton.isEnabled();
                    if (editPending || !MediaGenInputViewPeer.isNotBlank(v.getText())) {
                        return true;
                    }
                    peer.submitInput(Optional.empty());
                    return true;
                }
                // Action ids other than 6 fall through to return false and get default editor
                // handling.
                break;
            default:
                ChatInputPresenter chatInputPresenter = (ChatInputPresenter) this.target;
                // Sends for action id 4, or for a key event whose action is 0. A null event with
                // any other id falls through to false.
                if (actionId == 4 || (event != null && event.getAction() == 0)) {
                    chatInputPresenter.send();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Both constructors store the same two fields; this one takes any target, and it must be the
     * type the chosen case casts to.
     */
    public EditorActionHandler(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    public EditorActionHandler(ChatInputPresenter chatInputPresenter, int i) {
        this.caseId = i;
        this.target = chatInputPresenter;
    }
}
