package unnamed;

import android.view.View;
import androidx.customview.widget.ExploreByTouchHelper;

public abstract class AbstractViewComponent extends ExploreByTouchHelper {

    public AbstractViewComponent(View view) {
        super(view);
    }

    public ElementsHost3 itemHolder;

    /** Returns the index for the given {@code name}; subclasses override this. */
    public int indexOfName(String name) {
        // Calling this base version throws NullPointerException, so subclasses that get called
        // must override it.
        throw null;
    }

    /** Returns whether the item at {@code position} is enabled; subclasses override this. */
    public boolean isEnabledAt(int position) {
        throw null;
    }
}
