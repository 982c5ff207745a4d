/*
 * RxJava observer that keeps a toggle-item list and reacts to each EntityUpdate whose current
 * entity is a selected SelectableView. For such an update it finds the first toggle item that
 * matches a MultiPredicate built from the update. It shows that item's formatted title in a text
 * view and applies its accessibility description to a view. Errors are logged at severe level with
 * the throwable. Subscription and completion are ignored, so no Disposable is kept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.List;

public final class MultiSelectMenuItemSelectionObserver implements Observer {
    private final List<ToggleItemProto> itemList;
    public final View view;
    public final TextView titleView;

    public MultiSelectMenuItemSelectionObserver(
            View x,
            TextView xx,
            List<ToggleItemProto> item) {
        this.view = x;
        this.titleView = xx;
        this.itemList = item;
    }

    @Override
    public final void onError(Throwable t) {
        SharedHelpers.logDebug(MusicSortFilterButtonPresenter.LOGGER.atSevere().with(LogTags.TAG, "MusicSortFilterBtnPrese"),
                "Error updating entity",
                "com/google/android/apps/youtube/music/ui/presenter/MusicSortFilterButtonPresenter$MultiSelectMenuItemSelectionObserver",
                "onError", (char) 450, "MusicSortFilterButtonPresenter.java", t);
    }

    @Override
    public final void onSubscribe(Disposable s) {
    }

    @Override
    public final void onNext(Object obj) {
        EntityUpdate option = (EntityUpdate) obj;
        Entity2 entity = option.currentEntity;
        // getClass() compares the exact class, so subclasses of SelectableView are ignored, as are
        // unselected entities and updates with a null current entity.
        if (entity != null && entity.getClass() == SelectableView.class && ((SelectableView) entity).getSelected()) {
            // Only the first matching item is used; when nothing matches, the views are left
            // unchanged.
            Optional stream = this.itemList.stream().filter(new MultiPredicate(option, 16)).findFirst();
            SwitchConsumer7 consumer = new SwitchConsumer7(this, 7);
            if (stream.isPresent()) {
                Object matchingItem = stream.get();
                // The observer whose views are updated is read from consumer.target.
                Object target = consumer.target;
                ToggleItemProto toggleItemProto = (ToggleItemProto) matchingItem;
                TextProto textProto = toggleItemProto.title;
                TextProto title = textProto == null ? TextProto.DEFAULT_INSTANCE : textProto;
                MultiSelectMenuItemSelectionObserver observer = (MultiSelectMenuItemSelectionObserver) target;
                UiUtil.setTextOrHide(observer.titleView, TextFormatter.format(null, title, null, false));
                View view = observer.view;
                AccessibilityDescription accessibilityDescription = toggleItemProto.accessibilityDescription;
                // The content description combines the item's accessibility description, or its
                // default, with the title text just set, read back from titleView.
                MusicSortFilterButtonPresenter.applyContentDescription(view, accessibilityDescription != null ? accessibilityDescription : AccessibilityDescription.DEFAULT_INSTANCE, observer.titleView.getText().toString());
            }
        }

    }

    @Override
    public final void onComplete() {
    }
}
