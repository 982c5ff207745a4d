/*
 * Abstract ItemTouchHelper that passes its Callback straight to the superclass and leaves each
 * subclass to bind an ItemMoveListener host.
 */
package unnamed;

import android.support.v7.widget.helper.ItemTouchHelper;

public abstract class ElementsComponent extends ItemTouchHelper {
    protected ElementsComponent(ItemTouchHelper.Callback k) {
        super(k);
    }

    public abstract void bindModel(ItemMoveListener host);
}
