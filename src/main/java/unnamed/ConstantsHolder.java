/*
 * Final class whose two constructors do nothing; the int argument is ignored.
 */
package unnamed;

public final class ConstantsHolder {
    public ConstantsHolder() {
    }

    public ConstantsHolder(int i) {
    }
}
