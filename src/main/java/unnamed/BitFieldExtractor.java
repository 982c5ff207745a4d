package unnamed;

import java.util.function.Function;

// Extracts a bit field from the low 32 bits: the low six bits of packedBits give the shift, the rest the width.
public final class BitFieldExtractor implements Function {
    public final int packedBits;

    public BitFieldExtractor(int i) {
        this.packedBits = i;
    }

    @Override
    public final Object apply(Object obj) {
        Long l = (Long)obj;
        int def = StartupState.DEFAULT_LEVEL;
        // Only the low 32 bits are read.
        int value = (int) (l.longValue() & 4294967295L);

        int start = packedBits & 63;
        // For example, 130 gives shift 2 and 2 bits (mask 3), and 267 gives shift 11 and 4 bits
        // (mask 15).
        int len = 1 << (packedBits >> 6);
        int mask = len - 1;

        return value >> start & mask;
    }
}
