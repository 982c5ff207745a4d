/*
 * Manages one EC signing key in the Android keystore under the alias Key1. getKeyPair creates the
 * key on its first successful call, with a random attestation challenge, and caches the pair in
 * the instance. sign and getCertificateChain are static and load the keystore on every call, so
 * they find the key only if it already exists there. Each failure is logged as a warning and
 * returned as null instead of an exception.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ByteString;

import android.security.keystore.KeyGenParameterSpec;

import java.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;

public final class KeyAttestationManager {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager");
    /**
     * Stays null until a generation succeeds, so a failed attempt is retried on the next call.
     */
    private KeyPair keyPair;

    /**
     * Signs the bytes with SHA512withECDSA using the Key1 private key. Returns null when the entry
     * is missing or is not a private key entry, or when any keystore or signature step throws.
     */
    public static final ByteString sign(byte[] byArray) {
        ByteString signature = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded with a null parameter before its entries can be
            // read.
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry("Key1", null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                Signature signer = Signature.getInstance("SHA512withECDSA");
                signer.initSign(privateKeyEntry.getPrivateKey());
                signer.update(byArray);
                // ByteString.copyFrom copies the signature bytes into an immutable ByteString.
                signature = ByteString.copyFrom(signer.sign());
            } else {
                ((GoogleLogger.Api) logger.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                        "createSignature", 95, "KeyAttestationManager.java"))
                        .log("Not an instance of a PrivateKeyEntry: %s",
                        entry != null ? entry.getClass().getName() : "null entry");
            }
        } catch (CertificateException | InvalidKeyException | IOException | KeyStoreException | NoSuchAlgorithmException | SignatureException | UnrecoverableEntryException e) {
            ((GoogleLogger.Api) logger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                    "createSignature", 111, "KeyAttestationManager.java")).log("Error in signing: %s", e.getMessage());
        }
        return signature;
    }

    /**
     * Returns the encoded form of each certificate, in the order the keystore gives the chain.
     * Returns null when there is no chain or when loading fails.
     */
    public static final List getCertificateChain() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Certificate[] certificateChain = keyStore.getCertificateChain("Key1");
            // A null chain means there is no entry under Key1; execution falls through to return
            // null.
            if (certificateChain != null) {
                List arrayList = new ArrayList<>();
                for (Certificate certificate : certificateChain) {
                    arrayList.add(ByteString.copyFrom(certificate.getEncoded()));
                }
                return arrayList;
            }
        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
            ((GoogleLogger.Api) logger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                    "getCertificateChain", 132, "KeyAttestationManager.java"))
                    .log("Error getting certificate chain: %s", e.getMessage());
        }
        return null;
    }

    public final KeyPair getKeyPair() {
        KeyPair keyPair = this.keyPair;
        if (keyPair == null) {
            SecureRandom secureRandom = new SecureRandom();
            // The 16 random bytes are Base64-encoded into a 24-character string, whose bytes
            // become the attestation challenge.
            byte[] byArray = new byte[16];
            secureRandom.nextBytes(byArray);
            String challenge = Base64.getEncoder().encodeToString(byArray);
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                // Purpose 4 is signing.
                generator.initialize(new KeyGenParameterSpec.Builder("Key1", 4)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-512")
                        .setUserAuthenticationRequired(false).setAttestationChallenge(challenge.getBytes()).build());
                // Only the pair is cached; the challenge string is not kept by this object.
                keyPair = generator.generateKeyPair();
                this.keyPair = keyPair;
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                ((GoogleLogger.Api) logger.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                        "maybeCreateKeyPair", 82, "KeyAttestationManager.java"))
                        .log("Error creating key pair: %s", e.getMessage());
                // On failure the method returns null and leaves the cached field null.
                keyPair = null;
            }
        }
        return keyPair;
    }
}
