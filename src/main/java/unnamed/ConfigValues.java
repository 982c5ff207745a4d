/*
 * Packs container settings into two 64-bit words and decodes fields from them, with a random draw
 * gating some of the values. packConfigA and packConfigB are static: they clamp and scale each
 * setting into a fixed bit range. The constructor reads the two words from the flag store, or
 * builds a default word when a stored value is 0. It then decodes fields using a combined
 * offset-and-width code, and draws one random long per instance. That same long decides both the
 * two rate fallbacks and the sampled flag.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ConfigValues {
    /**
     * Bit 38 of packedA, which packConfigA fills from limitSettings.locked.
     */
    public final boolean enabled;
    /**
     * Bits 0-2 of packedA (baseLevel), or 7 when it is non-zero and the random draw fails the bits
     * 6-9 check.
     */
    public final int rateA;
    /**
     * Bits 33-35 of packedA (limitSettings.count), or 7 when it is non-zero and the random draw
     * fails the bits 36-37 check.
     */
    public final int rateB;
    public final boolean sampled;
    /**
     * Word laid out as packConfigA builds it; readConfig, isBelowRate and readScaledPacked read
     * from it.
     */
    private final long packedA;
    /**
     * Word laid out as packConfigB builds it; readInt and readScaledF read from it.
     */
    private final long packedB;

    public ConfigValues(FlagBufferStore flags) {
        int baseValue = FeatureFlags6.baseValue;

        long configA = flags.getLong(1077936256);
        long configB = flags.getLong(1077936768);

        long random = ThreadLocalRandom.current().nextLong();

        // A stored 0 means unset, so a default is built: firstWindow 19 (250 + 19*250 = 5000) and
        // secondWindow 7 (2000).
        if (configB == 0) {
            long seg0 = 19 & 0x1f;
            long seg1 = 7 & 0x1f;
            long packed = seg0 | seg1 << 5;
            // Clears bits 10-18 (step and retry), then sets bit 15, which leaves step at 0 and
            // retry at 1.
            packed = (packed & ~0x7fc00L) | 32768;
            configB = packed;
        }

        // The default sets startDelay to 19 in bits 14-18, minInterval to 9 in bits 19-25 (50 +
        // 9*50 = 500) and maxInterval to 19 in bits 26-32 (1000), on top of the fixed low and
        // bit-36 pattern.
        if (configA == 0) {
            long bits14to18 = 19 & 0x1f;
            long bits19to25 = 9 & 0x7f;
            long bits26to32 = 19 & 0x7f;

            long packed = 0x1000001dc0L | (bits14to18 << 14);
            packed = (packed & ~0x3f80000L) | (bits19to25 << 19);
            packed = (packed & ~0x1fc000000L) | (bits26to32 << 26);
            configA = packed;
        }

        this.packedA = configA;
        this.packedB = configB;

        // Code 192 = 3*64 + 0 gives shift 0 and width 3, so baseLevel. Code 225 = 3*64 + 33 gives
        // bits 33-35.
        int rateA = readConfig(192);
        int rateB = readConfig(225);

        // Code 262 = 4*64 + 6 compares bits 6-9 of the random long with baseWeight. For example,
        // with baseWeight 4 and random bits equal to 9, the check fails and rateA becomes 7.
        if (rateA != 0 && !isBelowRate(262, random)) {
            rateA = 7;
        }
        this.rateA = rateA;

        if (rateB != 0 && !isBelowRate(164, random)) {
            rateB = 7;
        }
        this.rateB = rateB;

        long bit38 = this.packedA;
        this.enabled = 1 == (1 & (bit38 >> 38));

        // Code 469 = 7*64 + 21 reads bits 21-27 of packedB (priority). Bits 21-27 of the random
        // long must not exceed it, so a threshold of 0 never samples, while 127 always does.
        long sampleThreshold = readInt(469);
        long maskedRandom = random >> 21;
        this.sampled = (sampleThreshold > 0) && (maskedRandom & 0x7f) <= sampleThreshold;
    }

    /**
     * Layout: bits 0-2 baseLevel, 3-5 startOffset, 6-9 baseWeight, 10-13 endOffset, 14-18
     * startDelay, 19-25 minInterval, 26-32 maxInterval, 33-35 count, 36-37 limit, 38 locked, 39
     * visible, 40-42 extraLevel, 43-47 extraCount, 57-60 timeout, 61-63 topLevel. A null section
     * falls back to its DEFAULT_INSTANCE.
     */
    public static long packConfigA(ContainerSettings settings) {
        ConfigSectionA sectionA = settings.intList;
        if (sectionA == null) {
            sectionA = ConfigSectionA.DEFAULT_INSTANCE;
        }
        RangeFlag rangeFlag = settings.range;
        if (rangeFlag == null) {
            rangeFlag = RangeFlag.DEFAULT_INSTANCE;
        }
        LimitSettings limitSettings = settings.limits;
        if (limitSettings == null) {
            limitSettings = LimitSettings.DEFAULT_INSTANCE;
        }

        // Every raw value is clamped into its field's range before masking, so negative values
        // become 0 and oversized values saturate.
        long v0 = sectionA.baseLevel;
        long clamp0 = Math.max(0L, Math.min(v0, 7L)) & 7L;
        v0 = rangeFlag.startOffset;
        long clamp1 = Math.max(0L, Math.min(v0, 7L)) & 7L;
        v0 = limitSettings.count;
        long clamp2 = Math.max(0L, Math.min(v0, 7L)) & 7L;
        v0 = sectionA.baseWeight;
        long clamp3 = Math.max(0L, Math.min(v0, 15L)) & 15L;
        v0 = rangeFlag.endOffset;
        long clamp4 = Math.max(0L, Math.min(v0, 15L)) & 15L;
        v0 = limitSettings.limit;
        long clamp5 = Math.max(0L, Math.min(v0, 3L)) & 3L;
        v0 = sectionA.extraLevel;
        long clamp6 = Math.max(0L, Math.min(v0, 7L)) & 7L;
        v0 = sectionA.extraCount;
        long clamp7 = Math.max(0L, Math.min(v0, 31L)) & 31L;
        v0 = limitSettings.locked ? 1L : 0L;
        long clamp8 = Math.max(0L, Math.min(v0, 1L)) & 1L;
        boolean visible = limitSettings.visible;
        v0 = visible ? 1L : 0L;
        long clamp9 = Math.max(0L, Math.min(v0, 1L)) & 1L;
        v0 = sectionA.topLevel;
        long clamp10 = Math.max(0L, Math.min(v0, 7L)) & 7L;

        // Each field is OR-ed in, then the bits of the next field are cleared before it is added.
        long butterflies = clamp0;
        butterflies = (butterflies | (clamp1 << 3)) & ~0xe00000000L;
        butterflies = (butterflies | (clamp2 << 33)) & ~0x3c0L;
        butterflies = (butterflies | (clamp3 << 6)) & ~0x3c00L;
        butterflies = (butterflies | (clamp4 << 10)) & ~0x3000000000L;
        butterflies = (butterflies | (clamp5 << 36)) & ~0x70000000000L;
        butterflies = (butterflies | (clamp6 << 40)) & ~0xf80000000000L;
        butterflies = (butterflies | (clamp7 << 43)) & ~0x4000000000L;
        butterflies = (butterflies | (clamp8 << 38)) & ~0x8000000000L;
        butterflies = (butterflies | (clamp9 << 39)) & ~0x7c000L;
        butterflies = (butterflies | (clamp10 << 61)) & ~0x3f80000L;

        // startDelay is clamped to 250..8000 ms and stored in 250 ms steps above 250, so 1000 ms
        // becomes (1000-250)/250 = 3.
        v0 = Math.max(250L, Math.min(sectionA.startDelay, 8000L));
        v0 = (v0 + -250L) / 250L;
        v0 = Math.max(0L, Math.min(v0, 31L));
        v0 = 31L & v0;
        butterflies = (butterflies | (v0 << 14)) & ~0x1fc000000L;

        // 50..6400 in 50-unit steps above 50, so 500 becomes 9 and 6400 becomes 127.
        v0 = Math.max(50L, Math.min(sectionA.minInterval, 6400L));
        v0 = (v0 + -50L) / 50L;
        v0 = Math.max(0L, Math.min(v0, 127L));
        v0 = 127L & v0;
        // This mask clears bits 57-60 ahead of the timeout and keeps topLevel in bits 61-63.
        butterflies = (butterflies | (v0 << 19)) & 0xe1ffffffffffffffL;

        v0 = Math.max(50L, Math.min(sectionA.maxInterval, 6400L));
        v0 = (v0 + -50L) / 50L;
        v0 = Math.max(0L, Math.min(v0, 127L));
        v0 = 127L & v0;
        butterflies = butterflies | (v0 << 26);

        // 0..3000 in steps of 200, so 1000 becomes 5 and 3000 becomes 15.
        v0 = sectionA.timeout;
        v0 = Math.max(0L, Math.min(v0, 3000L));
        v0 = v0 / 200L;
        v0 = Math.max(0L, Math.min(v0, 15L));
        v0 = 15L & v0;
        butterflies = butterflies | (v0 << 57);

        return butterflies;
    }

    /**
     * Layout: bits 0-4 firstWindow, 5-9 secondWindow, 10-14 step, 15-18 retryLimit, 19 pinned, 20
     * reversed, 21-27 priority, 29-33 firstThreshold, 34-38 secondThreshold.
     */
    public static long packConfigB(ContainerSettings settings) {
        ConfigSectionA sectionA = settings.intList;
        if (sectionA == null) {
            sectionA = ConfigSectionA.DEFAULT_INSTANCE;
        }
        LimitSettings limitSettings = settings.limits;
        if (limitSettings == null) {
            limitSettings = LimitSettings.DEFAULT_INSTANCE;
        }
        RangeFlag rangeFlag = settings.range;
        if (rangeFlag == null) {
            rangeFlag = RangeFlag.DEFAULT_INSTANCE;
        }

        long v0;
        // Same 250 ms encoding as startDelay: 5000 ms becomes 19.
        v0 = sectionA.firstWindow;
        v0 = Math.max(250L, Math.min(v0, 8000L));
        v0 = (v0 + -250L) / 250L;
        v0 = Math.max(0L, Math.min(v0, 31L));
        long first_window_val = 31L & v0;

        v0 = sectionA.secondWindow;
        v0 = Math.max(250L, Math.min(v0, 8000L));
        v0 = (v0 + -250L) / 250L;
        v0 = Math.max(0L, Math.min(v0, 31L));
        long second_window_val = 31L & v0;

        // 0..310 in steps of 10, so 125 becomes 12.
        v0 = sectionA.firstThreshold;
        v0 = Math.max(0L, Math.min(v0, 310L));
        v0 = v0 / 10L;
        v0 = Math.max(0L, Math.min(v0, 31L));
        long first_threshold_val = 31L & v0;

        v0 = sectionA.secondThreshold;
        v0 = Math.max(0L, Math.min(v0, 310L));
        v0 = v0 / 10L;
        v0 = Math.max(0L, Math.min(v0, 31L));
        long second_threshold_val = 31L & v0;

        // 0..155 in steps of 5, so 42 becomes 8.
        v0 = sectionA.step;
        v0 = Math.max(0L, Math.min(v0, 155L));
        v0 = v0 / 5L;
        v0 = Math.max(0L, Math.min(v0, 31L));
        long step_val = 31L & v0;

        v0 = sectionA.retryLimit;
        v0 = Math.max(0L, Math.min(v0, 15L));
        long retry_val = 15L & v0;

        long r_val;
        if (limitSettings.pinned) {
            r_val = 1L;
        } else {
            r_val = 0L;
        }
        v0 = r_val;
        v0 = Math.max(0L, Math.min(v0, 1L));
        long pinned_bit = 1L & v0;

        boolean reversed = rangeFlag.reversed;
        long reversed_val;
        if (reversed) {
            reversed_val = 1L;
        } else {
            reversed_val = 0L;
        }
        v0 = reversed_val;
        v0 = Math.max(0L, Math.min(v0, 1L));
        long v_bit20 = 1L & v0;

        v0 = sectionA.priority;
        v0 = Math.max(0L, Math.min(v0, 127L));
        long name_final = 127L & v0;

        long result = first_window_val | (second_window_val << 5);
        result = (result & ~0x3e0000000L) | (first_threshold_val << 29);
        result = (result & ~0x7c00000000L) | (second_threshold_val << 34);
        result = (result & ~0x7c00L) | (step_val << 10);
        result = (result & ~0x78000L) | (retry_val << 15);
        result = (result & ~0x80000L) | (pinned_bit << 19);
        result = (result & ~0x100000L) | (v_bit20 << 20);
        result = (result & ~0xfe00000L) | (name_final << 21);

        return result;
    }

    // The low 6 bits of bitOffset give the shift, the rest gives the field width.
    private int readConfig(int bitOffset) {
        // For example, code 225 gives shift 33 and mask (1 << 3) - 1 = 7, so the result is bits
        // 33-35.
        long value = this.packedA;
        long shift = bitOffset & 63;
        long result = value >> (int) shift & ((long) 1 << (bitOffset >> 6)) + -1;
        return (int) result;
    }

    /**
     * Reads the field as a threshold; a field of 0 always fails. Otherwise the same bit range of
     * the random long must be no greater than the field.
     */
    private boolean isBelowRate(int bitOffset, long random) {
        long value = this.packedA;
        long shift = bitOffset & 63;
        long result = value >> (int) shift & ((long) 1 << (bitOffset >> 6)) + -1;
        if (result <= 0) return false;

        long value2 = random;
        long shift2 = bitOffset & 63;
        long result2 = value2 >> (int) shift2 & ((long) 1 << (bitOffset >> 6)) + -1;
        return result2 <= result;
    }

    /**
     * Decodes a packedA field as field * multiplier + base, such as minInterval 9 with base 50 and
     * multiplier 50, which gives 500.
     */
    public final int readScaledPacked(int bitOffset, int base, int multiplier) {
        long value = this.packedA;
        long shift = bitOffset & 63;
        long result = value >> (int) shift & ((long) 1 << (bitOffset >> 6)) + -1;
        return (int) (result * multiplier + base);
    }

    public final int readInt(int bitOffset) {
        long value = this.packedB;
        long shift = bitOffset & 63;
        long result = value >> (int) shift & ((long) 1 << (bitOffset >> 6)) + -1;
        return (int) result;
    }

    /**
     * Width is fixed at 5 bits and only the low 6 bits of the code are used. With offset 0, base
     * 250 and multiplier 250, field 19 yields 5000.
     */
    public final int readScaledF(int bitOffset, int base, int multiplier) {
        long value = this.packedB;
        long shift = bitOffset & 63;
        long result = value >> (int) shift & 31;
        return (int) (result * multiplier + base);
    }
}
