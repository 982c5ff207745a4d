/*
 * Pairs a Marker template with a car-app ActionStrip in two public mutable fields.
 */
package unnamed;

public final class ActionStripState {
    public Marker template;
    public androidx.car.app.model.ActionStrip actionStrip;
}
