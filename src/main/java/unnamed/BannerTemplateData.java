/*
 * Plain holder for the parts of a banner template: action lists, title and text, a parked-only
 * provider, banner element and style.
 */
package unnamed;

import androidx.car.app.model.BannerElement;
import androidx.car.app.model.BannerStyle;
import androidx.car.app.model.CarText;

import java.util.List;

public final class BannerTemplateData {
  public List primaryActions;
  public List secondaryActions;
  public CarText title;
  public CarText text;
  public ParkedOnlyProvider action;
  public BannerElement element;
  public BannerStyle style;
}
