/*
 * Wraps a raw protobuf enum number in an EnumLite. A shared UNKNOWN instance holding -1 refuses to
 * report its number.
 */
package unnamed;

import java.io.Serializable;
import com.google.protobuf.Internal;

public final class NumberedEnumValue implements Internal.EnumLite, Serializable
{
    public static final NumberedEnumValue UNKNOWN;
    private final int numbere;
    
    public NumberedEnumValue(final int numbere) {
        this.numbere = numbere;
    }
    
    public static NumberedEnumValue forNumber(final int n) {
        // A number the registry doesn't know yields null, not UNKNOWN.
        final NumberedEnumValue value = NumberedEnumRegistry.lookup(n);
        return (value == null) ? null : value;
    }
    
    @Override
    public final int getNumber() {
        // The check is by identity, so a separate instance built with -1 returns -1 instead of
        // throwing.
        if (this == NumberedEnumValue.UNKNOWN) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.numbere;
    }
    
    @Override
    public final String toString() {
        // Prints the number even for UNKNOWN, giving "-1" where getNumber would throw.
        return Integer.toString(this.numbere);
    }
    
    static {
        UNKNOWN = new NumberedEnumValue(-1);
    }
}
