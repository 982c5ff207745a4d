/*
 * Abstract DialogFragment that also declares the comment dialog contract and leaves every contract
 * method to subclasses.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public abstract class CommentDialogBase
        extends DialogFragment
        implements CommentDialogContract{


}
