/*
 * Holds a named value whose type code decides, inside setValue, which field receives it; both
 * constructors store their value through setValue.
 */
package unnamed;

public final class TypedValue2 {
    final String name;
    public final int type;
    public final boolean isOptional;
    public int intValue;
    public int int2Value;
    public float floatValue;
    boolean boolValue;
    public String stringValue;

    /**
     * Copies name and type from another instance, sets the optional flag false, then stores the
     * new value.
     */
    public TypedValue2(final TypedValue2 typedValue2, final Object value) {
        this.isOptional = false;
        this.name = typedValue2.name;
        this.type = typedValue2.type;
        this.setValue(value);
    }

    public final void setValue(final Object value) {
        // A type of 0 is not valid.
        if (this.type == 0) {
            throw null;
        }
        // Types 3 and 4 set int2Value, 2 and 7 floatValue, 5 stringValue, 6 boolValue, and any
        // other nonzero type intValue; a boxed value of another kind fails the cast.
        switch (this.type - 1) {
            case 2:
            case 3:
                this.int2Value = (int) value;
                return;
            case 5:
                this.boolValue = (boolean) value;
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 1:
                this.floatValue = (float) value;
                return;
            case 6:
                this.floatValue = (float) value;
                return;
            default:
                this.intValue = (int) value;
        }
    }

    public TypedValue2(final String name, final int type, final Object value, final boolean isOptional) {
        this.name = name;
        this.type = type;
        this.isOptional = isOptional;
        this.setValue(value);
    }
}
