/*
 * Event posted for action entries; the constructor keeps nothing from its argument.
 */
package unnamed;

public class ActionBundle2 {
    public ActionBundle2(ValueOption[] events) {
    }
}
