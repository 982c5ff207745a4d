package unnamed;

import android.view.View;

/**
 * A presenter of one list item: it binds a model into its view under a PresentContext, hands out
 * that view, and is told the adapter it is recycled through.
 */
public interface ItemPresenter {
    View getView2();

    void setAdapter(ItemAdapter adapter);

    void bind(PresentContext context, Object model);
}
