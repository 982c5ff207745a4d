/*
 * Abstract accessors for colour, scale, spacing and tracking values.
 */
package unnamed;

public abstract class SpacingValues {
    public abstract int getColorValue();

    public abstract float getScale();

    public abstract float getSpacing();

    public abstract float getTracking();
}
