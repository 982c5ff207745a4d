/*
 * Creates SecureRandom instances, preferring SHA1PRNG from a Conscrypt provider and falling back
 * to the platform default. threadLocalSecureRandom hands out one instance per thread.
 */
package unnamed;
import com.google.crypto.tink.internal.ConscryptUtil;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

public final class SecureRandoms {

    public static final ThreadLocal threadLocalSecureRandom = new SecureRandomThreadLocal();

    public static SecureRandom newSecureRandom() {
        Provider provider = ConscryptUtil.providerOrNull();
        if (provider != null) {
            try {
                return SecureRandom.getInstance("SHA1PRNG", provider);
            } catch (GeneralSecurityException e) {
                
            }
        }
        Provider provider2 = null;
        try {
            // When ConscryptUtil yields no usable provider, Conscrypt is loaded by reflection. Any
            // failure, including a missing class, is ignored and leaves provider2 null.
            Class<?> forName = Class.forName("org.conscrypt.Conscrypt");
            provider2 = (Provider) forName.getMethod("newProvider", new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Throwable th) {
        }
        if (provider2 != null) {
            try {
                return SecureRandom.getInstance("SHA1PRNG", provider2);
            } catch (GeneralSecurityException e2) {
                
            }
        }
        // Reached when neither provider supplies a SHA1PRNG.
        return new SecureRandom();
    }
}
