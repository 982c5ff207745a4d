/*
 * Keeps a toggle's selected flag and icon in step with user clicks and with entity store updates.
 * A click sends the deselect or select command and flips the state at once, without waiting for
 * the store. A store update changes the state only when it differs from the flag.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

final class ToggleClickListener implements View.OnClickListener, Observer {
    final ToggleButtonPresenter owner;
    final Drawable selectedDrawable;
    final Drawable unselectedDrawable;
    final CommandProto selectEndpoint;
    final CommandProto deselectEndpoint;
    final ItemParams bindingContext;
    /**
     * Current selection as this listener sees it; both onClick and onNext read and change it.
     */
    boolean selected;

    public ToggleClickListener(ToggleButtonPresenter owner, boolean selected, Drawable selectedDrawable, Drawable unselectedDrawable, CommandProto selectEndpoint, CommandProto deselectEndpoint, ItemParams bindingContext) {
        this.owner = owner;
        this.selected = selected;
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;
        this.selectEndpoint = selectEndpoint;
        this.deselectEndpoint = deselectEndpoint;
        this.bindingContext = bindingContext;
    }

    /**
     * Updates the flag and the owner's icon together; either drawable may be null.
     */
    private void setSelectedState(boolean selected) {
        this.selected = selected;
        Drawable drawable = (!selected) ? unselectedDrawable : this.selectedDrawable;
        owner.iconView.setImageDrawable(drawable);
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onSubscribe(Disposable s) {
    }

    @Override
    public final void onNext(Object next) {
        EntityUpdate update = (EntityUpdate) next;
        Entity2 entity = update.currentEntity;
        if (entity != null) {
            Class entityClass = entity.getClass();
            ToggleButtonPresenter owner = this.owner;
            Class selectableClass = owner.selectableClass;
            // The comparison is on the exact class, so a subclass of the selectable class is
            // ignored, as is an update with no current entity.
            if (entityClass == selectableClass) {
                SelectableView view = (SelectableView) selectableClass.cast(entity);
                boolean isSelected = view.getSelected();
                boolean wasSelected = this.selected;
                // The icon is reset only on a real change, so an update that matches a state the
                // click already set does nothing.
                if (isSelected) {
                    if (!wasSelected) {
                        setSelectedState(true);
                    }
                } else if (wasSelected) {
                    setSelectedState(false);
                }
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onClick(View v) {
        if (this.selected) {
            CommandProto deselectEndpoint = this.deselectEndpoint;
            // The presenter replaces null commands with default instances, so these checks pass
            // for listeners it creates.
            if (deselectEndpoint != null) {
                owner.commandRouter.dispatch(deselectEndpoint);
            }
            setSelectedState(false);
        } else {
            CommandProto selectEndpoint = this.selectEndpoint;
            if (selectEndpoint != null) {
                Map extras = new HashMap();
                // The section list controller is forwarded only when the binding context has one;
                // the deselect path uses dispatch and sends no extras.
                Object sectionListController = this.bindingContext.get("sectionListController");
                if (sectionListController != null) {
                    extras.put("sectionListController", sectionListController);
                }
                owner.commandRouter.route(selectEndpoint, extras);
            }
            setSelectedState(true);
        }
    }
}
