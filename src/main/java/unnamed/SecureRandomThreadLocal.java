/*
 * Gives each thread its own SecureRandom, created on first get by SecureRandoms.newSecureRandom,
 * with one value drawn and discarded.
 */
package unnamed;

import java.security.SecureRandom;

final class SecureRandomThreadLocal extends ThreadLocal {
    protected final Object initialValue() {
        SecureRandom secureRandom = SecureRandoms.newSecureRandom();
        secureRandom.nextLong();
        return secureRandom;
    }

    public SecureRandomThreadLocal() {}
}
