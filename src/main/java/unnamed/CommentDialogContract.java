package unnamed;

import android.content.DialogInterface;
import android.text.Spanned;

/**
 * Contract to interact with the {@link CommentDialogFragment}, which facilitates composing comments.
 */
public interface CommentDialogContract {
    /**
     * The result is never null; it is empty before any view exists.
     */
    Spanned getCommentText();

    void cancelDialog();

    void dismiss();

    void setCancelListener(DialogInterface.OnCancelListener cancelListener);

    void showEmojiToggle();

    void onKeyboardShown();

    void notifyTextChanged();

    boolean canSubmit();

    /**
     * True for empty or whitespace-only text, which is never submittable.
     */
    boolean isBlank();
}
