/*
 * Mutable holder that groups three car texts, their flags, a content reference and an enabled
 * flag.
 */
package unnamed;

import androidx.car.app.model.CarText;

public final class CarTextBundle {
    public CarText title;
    public CarText text;
    public CarText subtitle;
    public int titleFlags;
    public int textFlags;
    public ContentRef contentRef;
    public boolean enabled;
}
