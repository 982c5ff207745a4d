/*
 * Counts occurrences into a protobuf lite Metrics message held by one builder, which the
 * constructor creates from the default instance. incrementByType maps an ErrorCode ordinal onto
 * one of many counter fields. incrementTotal, incrementStarted, incrementRetry and incrementFailed
 * each bump one fixed field, and ordinal 30 of incrementByType reuses incrementTotal. Every update
 * also sets a bit in one of the words b, c, d or e. No method takes a lock, so callers sharing an
 * instance across threads must serialize calls themselves. stepIndex is a separate static lookup
 * into ascending bucket bounds such as stepBuckets.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * The class has no getters. The accumulated counts are reached through the package-visible builder
 * field, which can be read or built into a Metrics message.
 */
public final class BucketIndex
{
    // ── Pre-defined bucket bounds ──

    static final int[] stepBuckets = {1, 2, 3, 4, 5, 7, 10, 15, 20, 30};

    /**
     * Assigned once in the constructor; every increment writes through it, so a Metrics built from
     * it reflects all counts recorded so far on this instance.
     */
    final GeneratedMessageLite.Builder builder;

    public BucketIndex()
    {
        // newBuilderForType gives each BucketIndex its own builder, so two instances do not count
        // into the same message.
        this.builder = Metrics.DEFAULT_INSTANCE.newBuilderForType();
    }

    // ── Helpers ──

    // Only the first ten bounds are scanned; past them the result is 10.
    static int stepIndex(final int rung, final int[] buckets)
    {
        // The loop bound is a fixed ten rather than buckets.length, which matches the ten entries
        // of stepBuckets. Any buckets array passed in must therefore hold at least ten ascending
        // bounds, and entries past the tenth are not consulted.
        for (int i = 0; i < 10; i++) {
            // The first bound at or above rung wins. With stepBuckets, rung 6 returns 5 (bound 7),
            // rung 10 returns 6, and rung 0 or any negative rung returns 0.
            if (rung <= buckets[i])
                return i;
        }
        // Reached only when rung exceeds the tenth bound, for example rung 31 with stepBuckets,
        // which gives one overflow slot after the ten bounded ones.
        return 10;
    }

    /**
     * Adds one to aY and sets 0x00100000 in d. incrementByType also lands here for ordinal 30, so
     * both paths count into the same field and bit.
     */
    final void incrementTotal()
    {
        {
            // Same order as every update in this class: read the old value, call copyOnWrite,
            // re-read BuilderAccess.instance(builder), then set the field together with its bit. Moving a field
            // means moving its bit with it.
            final long __newValue =
                    ((Metrics) BuilderAccess.instance(builder)).aY + 1L;
            // The write must go to the instance the builder holds after this call. That is why the
            // cast instance is fetched again on the next line instead of reusing the one read
            // above.
            BuilderAccess.copyOnWrite(builder);
            Metrics internal = (Metrics) BuilderAccess.instance(builder);
            // This mask has the same value as the one ordinal 24 sets, but it is ORed into d
            // rather than b, so the two do not touch each other.
            internal.d |= 0x00100000;
            // The sum is plain long arithmetic and wraps past Long.MAX_VALUE without any error.
            internal.aY = __newValue;
        }
    }

    /**
     * Every ErrorCode ordinal reaches exactly one counter. Ordinals 1 to 9 and 11 to 39 have their
     * own case, while 0, 10 and anything from 40 up fall to default. Because dispatch is by
     * ordinal, reordering or inserting ErrorCode constants moves counts to different fields
     * without any other sign.
     */
    final void incrementByType(final ErrorCode code)
    {
        // A null code throws NullPointerException here, before the builder is touched.
        switch (code.ordinal())
        {
            // Ordinals 1 to 9 write f, m, n, g, h, i, j, k and l. The bits follow the field, not
            // the ordinal: ordinal 2 sets 0x80 for m while ordinal 4 sets 0x02 for g.
            case 1:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).f + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000001;
                    internal.f = __newValue;
                }
                break;
            case 2:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).m + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000080;
                    internal.m = __newValue;
                }
                break;
            case 3:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).n + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000100;
                    internal.n = __newValue;
                }
                break;
            case 4:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).g + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000002;
                    internal.g = __newValue;
                }
                break;
            case 5:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).h + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000004;
                    internal.h = __newValue;
                }
                break;
            case 6:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).i + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000008;
                    internal.i = __newValue;
                }
                break;
            case 7:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).j + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000010;
                    internal.j = __newValue;
                }
                break;
            case 8:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).k + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000020;
                    internal.k = __newValue;
                }
                break;
            case 9:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).l + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000040;
                    internal.l = __newValue;
                }
                break;
            // Ordinal 10 has no case and is counted by default. From 11 to 19, the fields o
            // through w take bits 0x200 to 0x20000 in b, one shift per step.
            case 11:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).o + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000200;
                    internal.o = __newValue;
                }
                break;
            case 12:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).p + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000400;
                    internal.p = __newValue;
                }
                break;
            case 13:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).q + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00000800;
                    internal.q = __newValue;
                }
                break;
            case 14:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).r + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00001000;
                    internal.r = __newValue;
                }
                break;
            case 15:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).s + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00002000;
                    internal.s = __newValue;
                }
                break;
            case 16:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).t + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00004000;
                    internal.t = __newValue;
                }
                break;
            case 17:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).u + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00008000;
                    internal.u = __newValue;
                }
                break;
            case 18:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).v + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00010000;
                    internal.v = __newValue;
                }
                break;
            case 19:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).w + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00020000;
                    internal.w = __newValue;
                }
                break;
            // Ordinals 20 and 21 jump to E and F at 0x02000000 and 0x04000000, and ordinals 22 to
            // 25 resume at x with 0x00040000. Keep each mask paired with its field when editing,
            // since the masks are not in ordinal order.
            case 20:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).E + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x02000000;
                    internal.E = __newValue;
                }
                break;
            case 21:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).F + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x04000000;
                    internal.F = __newValue;
                }
                break;
            case 22:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).x + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00040000;
                    internal.x = __newValue;
                }
                break;
            case 23:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).y + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00080000;
                    internal.y = __newValue;
                }
                break;
            case 24:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).z + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00100000;
                    internal.z = __newValue;
                }
                break;
            case 25:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).A + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00200000;
                    internal.A = __newValue;
                }
                break;
            case 26:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).C + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00800000;
                    internal.C = __newValue;
                }
                break;
            case 27:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).D + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x01000000;
                    internal.D = __newValue;
                }
                break;
            // Ordinal 28 writes B, whose mask 0x00400000 sits between those of A (ordinal 25) and
            // C (ordinal 26).
            case 28:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).B + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x00400000;
                    internal.B = __newValue;
                }
                break;
            // From ordinal 29 the counters move to word d, and ordinal 39 moves to word e. A mask
            // therefore identifies a field only together with the word it is ORed into.
            case 29:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).aX + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x00080000;
                    internal.aX = __newValue;
                }
                break;
            // Delegates instead of repeating the update, so ordinal 30 and direct incrementTotal
            // calls share one field and one bit.
            case 30:
                incrementTotal();
                break;
            case 31:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).aZ + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x00200000;
                    internal.aZ = __newValue;
                }
                break;
            case 32:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).ba + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x00400000;
                    internal.ba = __newValue;
                }
                break;
            case 33:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).bb + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x00800000;
                    internal.bb = __newValue;
                }
                break;
            case 34:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).bc + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x01000000;
                    internal.bc = __newValue;
                }
                break;
            // Ordinals 35 and 38 write bh and bi at 0x20000000 and 0x40000000 in d. Ordinals 36
            // and 37 write bd and be at 0x02000000 and 0x04000000, again following field order
            // rather than ordinal order.
            case 35:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).bh + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x20000000;
                    internal.bh = __newValue;
                }
                break;
            case 36:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).bd + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x02000000;
                    internal.bd = __newValue;
                }
                break;
            case 37:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).be + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x04000000;
                    internal.be = __newValue;
                }
                break;
            case 38:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).bi + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.d |= 0x40000000;
                    internal.bi = __newValue;
                }
                break;
            case 39:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).bk + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.e |= 0x00000001;
                    internal.bk = __newValue;
                }
                break;
            // Takes ordinals 0, 10 and 40 upward into G, setting 0x08000000 in b. Any ErrorCode
            // constant added past 39 is counted here until it gets its own case.
            default:
                {
                    final long __newValue =
                            ((Metrics) BuilderAccess.instance(builder)).G + 1L;
                    BuilderAccess.copyOnWrite(builder);
                    Metrics internal = (Metrics) BuilderAccess.instance(builder);
                    internal.b |= 0x08000000;
                    internal.G = __newValue;
                }
                break;
        }
    }

    /**
     * Adds one to al and sets 0x40000000 in c; this is the only update in the class that uses word
     * c.
     */
    final void incrementStarted()
    {
        {
            final long __newValue =
                    ((Metrics) BuilderAccess.instance(builder)).al + 1L;
            BuilderAccess.copyOnWrite(builder);
            Metrics internal = (Metrics) BuilderAccess.instance(builder);
            internal.c |= 0x40000000;
            internal.al = __newValue;
        }
    }

    /**
     * The only public increment and the only int counter. bo + 1 is int arithmetic, so after
     * Integer.MAX_VALUE it wraps to Integer.MIN_VALUE instead of widening to long.
     */
    public final void incrementRetry()
    {
        {
            final int __newValue =
                    ((Metrics) BuilderAccess.instance(builder)).bo + 1;
            BuilderAccess.copyOnWrite(builder);
            Metrics internal = (Metrics) BuilderAccess.instance(builder);
            internal.e |= 0x00000010;
            internal.bo = __newValue;
        }
    }

    /**
     * Adds one to aU and sets 0x00008000 in d, using the same sequence as the other single-field
     * increments.
     */
    final void incrementFailed()
    {
        {
            final long __newValue =
                    ((Metrics) BuilderAccess.instance(builder)).aU + 1L;
            BuilderAccess.copyOnWrite(builder);
            Metrics internal = (Metrics) BuilderAccess.instance(builder);
            internal.d |= 0x00008000;
            internal.aU = __newValue;
        }
    }
}
