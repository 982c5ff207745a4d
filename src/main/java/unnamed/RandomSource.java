package unnamed;

import android.util.Base64;

import java.util.Random;

/**
 * Random tokens drawn from the java.util.Random that random supplies.
 */
public final class RandomSource {
    public final ValueProvider random;

    public RandomSource(ValueProvider random) {
        this.random = random;
    }

    /**
     * numBytes random bytes in URL-safe base64 without padding or line breaks, the form
     * RandomTokenGenerator.generateRandomString builds on its flagged path.
     */
    public final String randomBase64Token(int numBytes) {
        byte[] bytes = new byte[numBytes];
        ((Random) random.get()).nextBytes(bytes);
        return Base64.encodeToString(bytes, RandomTokenGenerator.BASE64_FLAGS);
    }
}
