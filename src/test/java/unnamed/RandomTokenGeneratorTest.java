/*
 * Drives RandomTokenGenerator with a seeded Random behind RandomSource and a proxy
 * FlagBufferStore. Output is compared with java.util.Base64's URL-safe, unpadded encoding of bytes
 * drawn from a Random with the same seed. The flag on or off gives the same string, and
 * generateToken draws 12 bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Base64;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomTokenGeneratorTest {

    private static RandomTokenGenerator generator(boolean flagOn, long seed) {
        Random random = new Random(seed);
        // The proxy answers getBoolean with true only for id 73562 and only when flagOn, answers
        // every getInt with 0, and answers anything else with null.
        FlagBufferStore flags = (FlagBufferStore) Proxy.newProxyInstance(
                FlagBufferStore.class.getClassLoader(), new Class<?>[] {FlagBufferStore.class},
                (proxy, method, args) -> method.getName().equals("getBoolean")
                        ? (Object) (flagOn && (Integer) args[0] == 73562)
                        : method.getName().equals("getInt") ? (Object) 0 : null);
        return new RandomTokenGenerator(new RandomSource(() -> random), flags);
    }

    private static String urlSafeNoPadding(long seed, int numBytes) {
        byte[] bytes = new byte[numBytes];
        // A fresh Random with the same seed yields the same byte sequence as the generator's
        // Random.
        new Random(seed).nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Test
    public void randomStringIsTheRandomBytesInUrlSafeBase64WithoutPadding() {
        // 17 bytes leave a partial group, so padding would show if it were written.
        assertEquals(urlSafeNoPadding(3L, 17), generator(true, 3L).generateRandomString(17));
        // Same seed with the flag off gives the same string, so the flag does not change this
        // output.
        assertEquals(urlSafeNoPadding(3L, 17), generator(false, 3L).generateRandomString(17));
    }

    @Test
    public void tokenIsTwelveRandomBytes() {
        String token = generator(false, 5L).generateToken();
        // 12 bytes are four full 3-byte groups, so unpadded base64 gives exactly 16 characters.
        assertEquals(16, token.length());
        assertEquals(urlSafeNoPadding(5L, 12), token);
    }
}
