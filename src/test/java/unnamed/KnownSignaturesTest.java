/*
 * Checks a static matcher that reports whether any signature of a PackageInfo equals any of the
 * given known signatures. Signatures are compared by their bytes. An empty list of candidates, or
 * of installed signatures, gives false, and a PackageInfo whose signatures are null throws.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Matching an installed package's signatures against the known signing certificates. */
@RunWith(RobolectricTestRunner.class)
public class KnownSignaturesTest {
    private static PackageInfo signedWith(Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.signatures = signatures;
        return info;
    }

    @Test
    public void matchesAnyInstalledSignatureByContent() {
        Signature other = new Signature(new byte[] {1, 2, 3});
        // A new Signature built from the fifth known one's bytes is a separate object, so the
        // match has to come from comparing content.
        Signature copy = new Signature(KnownSignatures.fifthKnownSignature.toByteArray());
        PackageInfo info = signedWith(other, copy);

        assertTrue(KnownSignatures.hasAnySignature(info, KnownSignatures.firstKnownSignature,
                KnownSignatures.fifthKnownSignature));
        assertFalse(KnownSignatures.hasAnySignature(info, KnownSignatures.firstKnownSignature,
                KnownSignatures.sixthKnownSignature));
        // With no known signatures to look for, the result is false.
        assertFalse(KnownSignatures.hasAnySignature(info));
    }

    @Test
    public void aPackageWithoutSignatureDataFails() {
        assertFalse(KnownSignatures.hasAnySignature(signedWith(), KnownSignatures.firstKnownSignature));
        assertThrows(NullPointerException.class,
                () -> KnownSignatures.hasAnySignature(new PackageInfo(), KnownSignatures.firstKnownSignature));
    }
}
