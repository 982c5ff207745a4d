/*
 * Packs x1 into the upper 32 bits and y1 into the lower 32 bits of one long, then clamps each
 * coordinate between a lower limit read from bits of bounds and an upper limit from PackedBounds,
 * storing the clamped x and half of each correction.
 */
package unnamed;
import androidx.core.math.MathUtils;

public final class PackedPoint
{
	public long packed = 0L;
	public long bounds = PackedBounds.create(Integer.MAX_VALUE, Integer.MAX_VALUE);
	public long offset = 0L;

	public int x;

	public PackedPoint(int x1, int y1)
	{
		this();
		long value = packed;
		long newValue;
		{
			long x = x1;
			// Masking keeps a negative y1 from sign-extending over x's half; x needs no mask
			// because the shift drops its sign bits.
			long y = y1 & 0xFFFFFFFFL;
			newValue = (x << 32) | y;
		}
		// For the point (0, 0) this equals the initial packed 0, so x and offset stay 0.
		if(value != newValue)
		{
			packed = newValue;

			long sourceMask = bounds;
			int shiftValue;
			{
				long upperBits = newValue>>32 & 0xFFFFFFFFL;
				shiftValue = PackedBounds.maxX(sourceMask);
				// the two low bits of the bounds decide how many bits each lower limit takes
				int factor = (int)(sourceMask & 0b11);
				// Factor 0, 1, 2 or 3 gives a lower limit 13, 15, 16 or 18 bits wide, read from
				// bit 2.
				int shift = ((factor & 1) << 1) + (((factor & 2) >> 1) * 3) + 13;
				int resultMask = (1 << shift) - 1;
				int shift2 = (int) (sourceMask >> 2) & resultMask;
				// This sets the field x, as the local x is out of scope here.
				x = MathUtils.clamp((int) upperBits, shift2, shiftValue);
			}

			long lowerBits = newValue & 0xFFFFFFFFL;
			int y;
			{
				long sourceMask2 = bounds;
				int shift;
				{
					int startIndex = PackedBounds.maxY(sourceMask2);
					int factor = (int)(sourceMask2 & 0b11);
					// The same factor gives y a limit 18, 16, 15 or 13 bits wide, starting at bit
					// 15, 17, 18 or 20.
					shift = ((factor & 1) << 1) + (((factor & 2) >> 1) * 3);
					int resultMask = (1 << (18-shift)) - 1;
					int shift2 = (int) (sourceMask2 >> (shift + 15)) & resultMask;
					y = MathUtils.clamp((int) lowerBits, shift2, startIndex);
				}
			}

			// half of the difference between the clamped and the requested values, packed like the input
			offset = (long) ((x - (int) (packed >> 32)) / 2) << 32 | (y - (int) (packed & 0xFFFFFFFFL)) / 2 & 0xFFFFFFFFL;
		}
	}

	public PackedPoint() {}
}
