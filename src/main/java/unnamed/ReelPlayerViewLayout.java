/*
 * Immutable layout for a reel player view: three offset Observables plus a vertical alignment that
 * the constructor always sets to 1, which prints as CENTER. createDefault returns layouts built
 * from shared static Observables that each emit 0. equals, hashCode and toString cover every
 * field.
 */
package unnamed;
import io.reactivex.Observable;

public final class ReelPlayerViewLayout
{
	/** The vertical alignment; 1 stands for CENTER, 0 for unset. */
	public final int verticalAlignment;

	public final Observable topOffset;
	public final Observable bottomOffset;
	public final Observable landscapePromoVideoStartOffset;

	private static final Observable defaultTopOffset = Observable.just(Integer.valueOf(0));
	private static final Observable defaultBottomOffset = Observable.just(Integer.valueOf(0));
	private static final Observable defaultLandscapePromoVideoStartOffset =
			Observable.just(Integer.valueOf(0));

	public static ReelPlayerViewLayout createDefault()
	{
		if (defaultTopOffset == null)
		{
			throw new NullPointerException("Null topOffset");
		} else if (defaultBottomOffset == null)
		{
			throw new NullPointerException("Null bottomOffset");
		} else if (defaultLandscapePromoVideoStartOffset == null)
		{
			throw new NullPointerException("Null landscapePromoVideoStartOffset");
		}
		// Each default layout shares the same static instances, and offsets are compared with
		// equals, so any two default layouts compare equal.
		return new ReelPlayerViewLayout(defaultTopOffset, defaultBottomOffset, defaultLandscapePromoVideoStartOffset);
	}

	public ReelPlayerViewLayout(
		Observable topOffset,
		Observable bottomOffset,
		Observable landscapePromoVideoStartOffset)
	{
		this.verticalAlignment = 1;
		this.topOffset = topOffset;
		this.bottomOffset = bottomOffset;
		this.landscapePromoVideoStartOffset = landscapePromoVideoStartOffset;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof ReelPlayerViewLayout)
		{
			ReelPlayerViewLayout other = (ReelPlayerViewLayout) o;
			// A zero alignment on this object throws NullPointerException; otherwise the other
			// layout must also have alignment 1 and equal offsets.
			if (this.verticalAlignment == 0)
			{
				throw new NullPointerException();
			}
			return other.verticalAlignment == 1
					&& this.topOffset.equals(other.topOffset)
					&& this.bottomOffset.equals(other.bottomOffset)
					&& this.landscapePromoVideoStartOffset.equals(other.landscapePromoVideoStartOffset);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The alignment only has to pass the non-zero check and is left out of the hash; because
		// constructed layouts always hold 1, equal layouts still hash alike.
		SharedHelpers.requireNonZeroVoid(this.verticalAlignment);
		return ((this.topOffset.hashCode() ^ 0xd4f15b46) * 1000003 ^ this.bottomOffset.hashCode()) * 1000003
				^ this.landscapePromoVideoStartOffset.hashCode();
	}

	@Override
	public String toString()
	{
		// Only the value 1 has a name; any other value prints null.
		String alignment = verticalAlignment != 1 ? "null" : "CENTER";
		return "ReelPlayerViewLayout{verticalAlignment=" + alignment + ", topOffset=" + this.topOffset + ", bottomOffset=" + this.bottomOffset + ", landscapePromoVideoStartOffset=" + this.landscapePromoVideoStartOffset + "}";
	}

	// Not meant to be called; always throws.
	public ReelPlayerViewLayout()
	{
		throw new NullPointerException();
	}
}
