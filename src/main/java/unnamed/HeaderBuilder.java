/*
 * Collects the parts of a car app Header and checks some of them as they are set: the start action
 * is validated on entry and the title is checked right after assignment. build() passes the
 * builder itself to the Header constructor and requires a title or a start action.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.Background;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderBuilder {
    public final List actions = new ArrayList();
    public Action startAction;
    public CarText title;
    public CarText subtitle;
    public Background background;
    public CarIcon icon;

    public final Header build() {
        // Throws unless the title is non-empty or a start action exists; either one alone is
        // enough.
        if (CarText.isNullOrEmpty(this.title) && this.startAction == null) {
            throw new IllegalStateException("Either the title or start header action must be set");
        }
        return new Header(this);
    }

    public final void addAction(Action action) {
        // getClass() throws a NullPointerException for a null action before it can reach the list.
        action.getClass();
        this.actions.add(action);
    }

    public final void setStartAction(Action startHeaderAction) {
        // The single action is wrapped in a one-element list because the validator checks lists.
        HeaderActionValidator.HEADER.validate(Collections.singletonList(startHeaderAction));
        this.startAction = startHeaderAction;
    }

    public final void setTitle(CarText title) {
        this.title = title;
        CarTextValidators.DISTANCE_TIME_SPANS.check(this.title);
    }
}
