/*
 * Mutable holder for what a car list screen shows: a title, one action, an action strip, the item
 * list, an optional place, empty and loading flags, and a callback.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Place;

public final class CarListingState {

    public CarText title;

    public Action action;

    public ActionStrip actionStrip;

    public ItemList items;

    public Place place;

    public boolean isEmpty;

    public boolean isLoading;

    public CarListingCallback callback;
}
