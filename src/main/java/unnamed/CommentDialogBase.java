package unnamed;

/**
 * Declares no members; subclasses must implement every CommentDialogContract method.
 */
public abstract class CommentDialogBase
        extends bo
        implements CommentDialogContract{


}
