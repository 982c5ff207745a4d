/*
 * Value type that pairs a non-null smart scale mode name with a waste rate.
 */
package unnamed;

/** The smart scale mode and waste rate. */
public final class SmartScaleState {

	public final String smartScaleMode;
	public final double smartScaleWasteRate;

	public SmartScaleState(String smartScaleMode, double smartScaleWasteRate)
	{
		if (smartScaleMode == null)
		{
			throw new NullPointerException("Null smartScaleMode");
		}
		this.smartScaleMode = smartScaleMode;
		this.smartScaleWasteRate = smartScaleWasteRate;
	}

	@Override
	public final boolean equals(Object o)
	{
		return (o == this)
				|| ((o instanceof SmartScaleState)
					&& (this.smartScaleMode.equals(((SmartScaleState)o).smartScaleMode)
						&& Double.doubleToLongBits(this.smartScaleWasteRate)
							== Double.doubleToLongBits(((SmartScaleState)o).smartScaleWasteRate)));
	}

	@Override
	public final int hashCode()
	{
		int _hash = smartScaleMode.hashCode() ^ 1000003;
		long bits = Double.doubleToLongBits(smartScaleWasteRate);
		// The 64-bit pattern is folded to 32 bits by XOR-ing its halves; for 0.0 the bits are 0
		// and the term adds nothing.
		return _hash * 1000003 ^ (int) (bits >>> 32 ^ bits);
	}

	@Override
	public final String toString()
	{
		return "SmartScaleState{smartScaleMode=" + smartScaleMode + ", smartScaleWasteRate=" + smartScaleWasteRate + "}";
	}

	// Not meant to be called; always throws.
	public SmartScaleState()
	{
		throw new NullPointerException();
	}
}
