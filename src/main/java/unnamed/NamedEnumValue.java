/*
 * Enum-like value holding a name and a protobuf wire number. UNRECOGNIZED_VALUE, numbered -2,
 * marks unknown input: getNumber throws for it, and getName falls back to the number's text.
 * toString gives the number, not the name, for every instance. The two public constants are copied
 * from separate holder classes during static initialization.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class NamedEnumValue implements Internal.EnumLite
{
    private static final NamedEnumValue UNRECOGNIZED_VALUE;
    public static final NamedEnumValue PRIMES_ANDROID;
    public static final NamedEnumValue PRIMES_ATV_ANDROID;
    private final String name;
    private final int number;
    
    @Override
    public final int getNumber() {
        // Only the sentinel is refused; any other instance returns its number, even a negative
        // one.
        if (this != NamedEnumValue.UNRECOGNIZED_VALUE) {
            return this.number;
        }
        throw new IllegalArgumentException();
    }
    
    public NamedEnumValue(final String name, final int number) {
        this.name = name;
        this.number = number;
    }
    
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
    
    public final String getName() {
        return (this == NamedEnumValue.UNRECOGNIZED_VALUE) ? Integer.toString(this.number) : this.name;
    }
    
    static {
        UNRECOGNIZED_VALUE = new NamedEnumValue("", -2);
        final NamedEnumValue primes_ANDROID = PrimesAndroidValue.PRIMES_ANDROID;
        PRIMES_ANDROID = PrimesAndroidValue.PRIMES_ANDROID;
        final int androidNumber = PrimesAndroidNumber.VALUE;
        final NamedEnumValue primes_ATV_ANDROID = PrimesAtvAndroidValue.PRIMES_ATV_ANDROID;
        PRIMES_ATV_ANDROID = PrimesAtvAndroidValue.PRIMES_ATV_ANDROID;
        final int atvAndroidNumber = PrimesAtvAndroidNumber.VALUE;
        final int rateDefaultHigh = PrimesRateDefaultHigh.VALUE;
        final int rateDefault = PrimesRateDefault.VALUE;
    }
}
