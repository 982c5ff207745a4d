/*
 * A plain holder for an item list, the last change record and a visible flag.
 */
package unnamed;

import java.util.ArrayList;

final class StateHolder3 {
    public final ArrayList items = new ArrayList();
    public ChangeRecord lastChange;
    public boolean visible;
    public final int version = 0;
}
