/*
 * Completion callback that simulates a click on one of two hosts' views once it completes.
 */
package unnamed;

final class ClickTrigger implements Completion {
    // selects which kind of target is clicked
    private final int kind;
    final Object target;

    public ClickTrigger(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
    
    @Override
    public final void onComplete() {
        int kind = this.kind;
        Object t = this.target;

        // Zero casts the target to CommentDialogFragment and any other value to TextEditorHost, so
        // a mismatched pair throws ClassCastException.
        if (kind != 0) {
            ((TextEditorHost) t).submitView.callOnClick();
        } else {
            ((CommentDialogFragment) t).emojiPickerIcon.callOnClick();
        }
    }
}
