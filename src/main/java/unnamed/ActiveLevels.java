/*
 * Builds once, when the class initializes, an array of every TaskPriority constant except NONE, in
 * the order values() returns them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ActiveLevels {
    public static final TaskPriority[] activeLevels;

    static {
        Collection arrayList = new ArrayList();
        for (TaskPriority level : TaskPriority.values()) {
            if (level != TaskPriority.NONE) {
                arrayList.add(level);
            }
        }
        // Passing a zero-length array makes toArray allocate a TaskPriority array of exactly the
        // list's size.
        activeLevels = (TaskPriority[]) arrayList.toArray(new TaskPriority[0]);
    }
}
