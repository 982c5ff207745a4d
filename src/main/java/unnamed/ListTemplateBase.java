package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.SectionHeader;

import java.util.List;

/**
 * Mutable holder; every field starts null.
 */
public class ListTemplateBase {
    public CarText title;
    public List items;
    public PlaybackMarker extras;
    public SectionHeader header;
    public CarText subtitle;
}
