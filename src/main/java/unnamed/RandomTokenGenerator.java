/*
 * Produces random URL-safe Base64 strings, reading three lengths from the flag store at
 * construction; on each call a flag chooses between encoding raw bytes here and delegating to the
 * random source.
 */
package unnamed;

import android.util.Base64;

import java.util.Random;

public final class RandomTokenGenerator
{
	private final FlagBufferStore flags;
	private final RandomSource random;

	public final int tokenLength;
	public final int keyLength;
	public final int tagLength;

	public final String generateToken  () {return random.randomBase64Token(12);}

	public RandomTokenGenerator
		(
			final RandomSource r,
			final FlagBufferStore f)
	{
		this.random = r;
		this.flags = f;
		tokenLength = f.getInt(1074011982);
		keyLength = f.getInt(1074011986);
		tagLength = f.getInt(1074011990);
	}

	/**
	 * Uses the URL-safe alphabet with no line breaks and no '=' padding, so 12 bytes encode to 16
	 * characters.
	 */
	static final int BASE64_FLAGS =
		Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

	public final String generateRandomString (final int numBytes)
	{
		if (flags.getBoolean(73562))
		{
			final byte[] bytes = new byte[numBytes];
			((Random) ((ValueProvider) random.random).get()).nextBytes(bytes);
			return Base64.encodeToString(bytes, BASE64_FLAGS);
		}
		return random.randomBase64Token(numBytes);
	}
}
