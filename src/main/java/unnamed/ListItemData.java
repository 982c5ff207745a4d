/*
 * A mutable holder for the fields of one car-app list row, including title, icons with their type
 * codes, enabled flag, action, progress bar and condensed style, with no behavior of its own.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarProgressBar;
import androidx.car.app.model.CarText;
import androidx.car.app.model.CondensedItemStyle;

public final class ListItemData {
  public CarText title;
  public CarText subtitle;
  public CarIcon icon;
  public int iconType;
  public CarIcon secondaryIcon;
  public int secondaryIconType;
  public boolean enabled;
  public ParkedOnlyProvider action;
  public CarProgressBar progressBar;
  public CondensedItemStyle condensedStyle;
}
