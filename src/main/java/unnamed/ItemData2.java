/*
 * Mutable field holder with no behavior, grouping car app texts and icon with an action, list,
 * priority and timestamp.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.List;

public final class ItemData2 {

    public ItemAction action;
    public List items;
    public CarText subtitle;
    public int priority;
    public CarIcon icon;
    public long timestamp;
    public CarText title;
}
