/*
 * An abstract type that exposes a title and a description as strings.
 */
package unnamed;

public abstract class ReelLabels {
    public abstract String getTitle();

    public abstract String getDescription();

}
