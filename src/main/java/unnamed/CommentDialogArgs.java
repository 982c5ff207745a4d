/*
 * Final class with no state; both of its constructors, including the one taking an int, do
 * nothing.
 */
package unnamed;

public final class CommentDialogArgs {

    public CommentDialogArgs() {
    }

    public CommentDialogArgs(int i) {
    }
}
