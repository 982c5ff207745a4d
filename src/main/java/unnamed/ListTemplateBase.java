/*
 * Plain mutable holder for a car-app list template's title, subtitle, header, items and extras.
 */
package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.List;

public class ListTemplateBase {
    public CarText title;
    public List items;
    public PlaybackMarker extras;
    public Header header;
    public CarText subtitle;
}
