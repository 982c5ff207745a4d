package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad attestation's key: where the platform keystore can't be had, every step answers null (logged), never throws. */
@RunWith(RobolectricTestRunner.class)
public class KeyAttestationManagerTest {
    @Test
    public void withoutTheKeystoreNoKeyPairIsMade() {
        assertNull(new KeyAttestationManager().getKeyPair());
    }

    @Test
    public void withoutTheKeystoreSigningAndTheChainGiveNull() {
        assertNull(KeyAttestationManager.sign("token,cpn".getBytes()));
        assertNull(KeyAttestationManager.getCertificateChain());
    }
}
