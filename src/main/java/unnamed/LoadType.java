/*
 * Lists the kinds of load, each with an integer priority, where NEXT and PREV share priority 2.
 */
package unnamed;

public enum LoadType {
    UNKNOWN(0),
    NEXT(2),
    PREV(2),
    REFRESH(3),
    SOFT_REFRESH(1);

    public final int priority;

    LoadType(int i) {
        this.priority = i;
    }
}
