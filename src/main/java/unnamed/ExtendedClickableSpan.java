package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A ClickableSpan that also answers long clicks and can tell whether it acts on a click or a long
 * click at all.
 */
public abstract class ExtendedClickableSpan extends ClickableSpan {

    public abstract boolean isClickEnabled();

    public abstract boolean isLongClickEnabled();

    /**
     * Returns whether the long click was handled.
     */
    public abstract boolean onLongClick(View view);
}
