/*
 * Wraps an int code in a class; three shared constants hold the codes 1, 3 and 4.
 */
package unnamed;

public final class RouteType {
    public static final RouteType TYPE_DEFAULT = new RouteType(1);
    public static final RouteType TYPE_SPECIAL = new RouteType(3);
    public static final RouteType TYPE_REMOTE = new RouteType(4);
    public final int value;

    public RouteType(int value) {
        this.value = value;
    }
}
