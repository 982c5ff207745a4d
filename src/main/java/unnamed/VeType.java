/*
 * Wraps an integer visual-element type, optionally checked at construction against a map of valid
 * types. Equality and hashing use only the integer, so the validation flag and the map never
 * affect hashed lookups. toString prints the mapped name when validation is on and the number
 * otherwise.
 */
package unnamed;

import java.util.Map;

public final class VeType {
    public final int veType;
    private final boolean validate;
    private final Map validVeTypes;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return equal;
        } else {
            boolean result;
            if (obj != null && obj instanceof VeType) {
                VeType that = (VeType) obj;
                if (this.veType == that.veType) {
                    result = equal;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        return this.veType;
    }

    @Override
    public final String toString() {
        String text;
        if (validate) {
            // This lookup cannot miss unless the map changed after construction, because the
            // constructor already checked the key.
            text = (String) validVeTypes.get(this.veType);
        } else {
            text = String.valueOf(this.veType);
        }

        return text;
    }

    public VeType(boolean validate, Map validVeTypes, int veType, String className) {
        this.validate = validate;
        this.validVeTypes = validVeTypes;
        this.veType = veType;
        // Example: with validate true and 7 absent from the map, new VeType throws; with validate
        // false any int is accepted.
        if (this.validate && !this.validVeTypes.containsKey(this.veType)) {
            throw new IllegalArgumentException("Invalid VeType: " + veType + ". Please use a valid veType defined in class " + className);
        }
    }
}
