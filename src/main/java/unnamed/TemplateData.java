/*
 * Mutable holder of car-app template parts: item and row lists, header, icon, text and a loading
 * flag.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.List;

public final class TemplateData {
   public List items;
   public List rows;
   public Header header;
   public CarIcon icon;
   public CarText text;
   public boolean loading;
}
