/*
 * Final LayoutBase subclass that only forwards its PropertyRecord to the base constructor.
 */
package unnamed;

public final class AdRecord extends LayoutBase {
    public AdRecord(PropertyRecord record) {
        super(record);
    }
}
