/*
 * Value pair of the player view size and the video size, with equals, hashCode and toString over
 * both.
 */
package unnamed;

import android.util.Size;

public final class PlayerSizeSpec
{
	private final Size playerViewSize;
	private final Size videoSize;

	public PlayerSizeSpec(Size playerViewSize, Size videoSize)
	{
		this.playerViewSize = playerViewSize;
		this.videoSize = videoSize;
	}

	@Override
	public boolean equals(Object o)
	{
		return (o == this)
				|| ((o instanceof PlayerSizeSpec)
					&& (this.playerViewSize.equals(((PlayerSizeSpec)o).playerViewSize)
						&& this.videoSize.equals(((PlayerSizeSpec)o).videoSize)));
	}

	@Override
	public int hashCode()
	{
		int _hash = 1;
		// Multiplying before each XOR keeps field order significant, so swapping the two sizes
		// usually changes the hash.
		_hash = (_hash * 1000003) ^ this.playerViewSize.hashCode();
		_hash = (_hash * 1000003) ^ this.videoSize.hashCode();
		return _hash;
	}

	@Override
	public String toString()
	{
		return "PlayerSizeSpec{playerViewSize=" + playerViewSize.toString() + ", videoSize=" + videoSize.toString() + "}";
	}

	// Not meant to be called; always throws.
	public PlayerSizeSpec()
	{
		throw new NullPointerException();
	}
}
