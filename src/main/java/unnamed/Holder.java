/*
 * Holds one AudioRoute, fixed at construction and exposed as a public final field.
 */
package unnamed;

public class Holder {
    public final AudioRoute service;

    public Holder(AudioRoute service) {
        this.service = service;
    }
}
