/*
 * Holds a list of presentable elements and a subscription; reset disposes each element and the
 * subscription and empties both, and onCleared runs reset when the view model is destroyed.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;

/** View model holding the presented elements of a list; disposes them when cleared. */
public final class ElementListViewModel extends BaseViewModel {

    public DetailContainer actionEndpoint;

    public PageViewSpec viewModelSpec;
    DisposableResource subscription;

    boolean isDisposed = false;


    public ElementPresenterFactory presenterFactory;

    public NavigationClickEvent navigationClickEvent;

    List items = EmptyList.INSTANCE;
    public boolean isLoaded = false;


    public final void reset() {
        if (!items.isEmpty()) {
            List list = items;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((PresentableElement) list.get(i)).dispose();
            }
        }
        items = EmptyList.INSTANCE;
        DisposableResource current = subscription;
        if (current != null) {
            current.dispose();
        }
        subscription = null;
    }

    public final void setItems(List list) {
        // Only an empty list is replaced, so a second call is ignored until reset empties the
        // list.
        if (items.isEmpty()) {
            items = ElementsUtil2.toProtoList(list);
        }
    }


    @Override
    protected final void onCleared() {
        reset();
    }
}
