/*
 * An ItemSection that also carries a car-app chip style.
 */
package unnamed;

import androidx.car.app.model.ChipStyle;

public final class OfflineVideoChipState
        extends ItemSection {

    public ChipStyle chipStyle;
}
