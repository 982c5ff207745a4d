/*
 * Holds a browser view's direction and custom tab type as codes stored one above their ordinal,
 * and compares them by value: equals and hashCode use both codes, and toString places them inside
 * a fixed description where every other option reads false. The byte-array constructor stores
 * direction 2 and type 3.
 */
package unnamed;

public final class BrowserViewOptions
{
	// Both values are stored one above their ordinal; 0 means unset.
	public final int direction;
	private final int customTabType;

	public BrowserViewOptions(byte[] unused)
	{
		direction = 2;
		customTabType = 3;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BrowserViewOptions)
		{
			BrowserViewOptions other = (BrowserViewOptions) o;
			// A zero, or unset, code on this object makes equals throw NullPointerException
			// instead of returning a result.
			if (this.direction == 0)
			{
				throw new NullPointerException();
			}
			if (this.direction == other.direction)
			{
				if (this.customTabType == 0)
				{
					throw new NullPointerException();
				}
				if (this.customTabType == other.customTabType)
				{
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		SharedHelpers.requireNonZero(direction);
		SharedHelpers.requireNonZeroVoid(customTabType);
		// Each step multiplies by 1000003 and XORs in the next value; 1237 is
		// Boolean.hashCode(false), and four such constant terms follow the two codes.
		return (((((direction ^ 0x9a3f57af) * 1000003 ^ customTabType) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003
				^ 1237) * 1000003 ^ 1237;
	}

	@Override
	public final String toString()
	{
		String typeName = "null";
		String directionName;
		// Direction prints as its zero-based ordinal, so the stored 2 becomes "1".
		if (direction != 0)
		{
			directionName = Integer.toString(direction - 1);
		}
		else
		{
			directionName = "null";
		}
		// Type codes 1 to 3 map to names, so the stored 3 prints FULL_SCREEN; any other value
		// stays "null".
		if (customTabType == 1)
		{
			typeName = "BOTTOM_SHEET";
		}
		else if (customTabType == 2)
		{
			typeName = "SIDE_SHEET";
		}
		else if (customTabType == 3)
		{
			typeName = "FULL_SCREEN";
		}
		return SharedHelpers.concatFields(typeName, directionName,
				"Options{enableShowPageTitle=false, enableShowOpenInBrowserButton=false, useOpenAppHandler=false, enableIncognitoMode=false, direction=",
				", customTabType=",
				", disableMultitasking=false, enableExpandOnScroll=false, disableSendToExternalHandler=false, enableTransparentLoadingBackground=false}");
	}

	// Not meant to be called; always throws.
	public BrowserViewOptions()
	{
		throw new NullPointerException();
	}
}
