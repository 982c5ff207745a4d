/*
 * Marker interface whose shared NONE instance is a NoOpCallback4.
 */
package unnamed;

public interface Callback8 {
    public static final Callback8 NONE = new NoOpCallback4();
}
