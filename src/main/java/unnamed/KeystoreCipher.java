/*
 * Encrypts byte arrays with AES-GCM under a 256-bit key held in the Android Keystore, created on
 * first use and cached in the single value field. A key the platform reports as permanently
 * invalidated is dropped from the cache and deleted from the keystore, so the next encryption
 * generates a fresh one. The same field also backs several setter and builder pairs, each storing
 * and casting back its own type.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import dagger.Lazy;

public final class KeystoreCipher {
    /**
     * Holds the cached secret key or whichever object a setter last stored.
     */
    public Object value;

    public KeystoreCipher(Lazy provider) {
        // The provider is only null-checked through getClass and is not kept.
        provider.getClass();
    }

    private final SecretKey getOrCreateSecretKey() throws GeneralSecurityException {
        Object cached;
        // The lock makes concurrent first calls share one lookup or generation instead of each
        // creating a key under the same alias.
        synchronized (this) {
            cached = this.value;
            if (cached == null) {
                try {
                    KeyStore keyStore = loadAndroidKeyStore();
                    // An existing secret key under the alias is reused; a missing or non-secret
                    // entry leads to generating a new key.
                    Key k = keyStore.getKey("youtube_web_view_auth_key", (char[])null);
                    SecretKey s = k instanceof SecretKey ? (SecretKey) k : null;
                    if (s != null) {
                        this.value = s;
                        cached = s;
                    } else {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // Randomized encryption is required, so the keystore picks the IV at init
                        // and encrypt reads it back from the cipher rather than supplying one.
                        KeyGenParameterSpec parameterSpec = (new KeyGenParameterSpec.Builder("youtube_web_view_auth_key",
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
                                .setBlockModes("GCM")
                                .setEncryptionPaddings("NoPadding")
                                .setKeySize(256)
                                .setRandomizedEncryptionRequired(true)
                                .build();
                        parameterSpec.getClass();
                        keyGenerator.init(parameterSpec);
                        cached = keyGenerator.generateKey();
                        this.value = cached;
                        cached.getClass();
                    }
                } catch (GeneralSecurityException e) {
                    throw e;
                } catch (IOException e) {
                    // Keystore loading I/O failures are wrapped so callers see a single exception
                    // type.
                    throw new GeneralSecurityException("Failed to load keystore", e);
                }
            }
        }
        return (SecretKey) cached;
    }

    private final synchronized void handleKeyInvalidated(KeyPermanentlyInvalidatedException original) throws GeneralSecurityException {
        // The cache is cleared first so a later call regenerates the key even if deleting the
        // entry fails. Deletion failures are attached to the original as suppressed exceptions
        // before the wrapped error is thrown.
        this.value = null;
        try {
            KeyStore keyStore = loadAndroidKeyStore();
            keyStore.deleteEntry("youtube_web_view_auth_key");
        } catch (GeneralSecurityException transformed) {
            ExceptionHelper.addSuppressed(original, transformed);
        } catch (IOException transformed) {
            ExceptionHelper.addSuppressed(original, transformed);
        }
        throw new GeneralSecurityException("Keystore key was permanently invalidated", original);
    }

    private static final KeyStore loadAndroidKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with null parameters initializes the platform keystore, which must happen before
        // getKey or deleteEntry.
        keyStore.load(null);
        keyStore.getClass();
        return keyStore;
    }

    public final byte[] encrypt(byte[] data, byte[] additionalData) throws GeneralSecurityException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding", "AndroidKeyStoreBCWorkaround");
            SecretKey key = getOrCreateSecretKey();
            // Opens the cipher in encrypt mode (Cipher.ENCRYPT_MODE is 1) with the cached or newly
            // created key.
            cipher.init(1, key);

            // Empty additional data is skipped; non-empty data must be supplied before doFinal for
            // GCM to authenticate it.
            if (additionalData.length != 0) {
                cipher.updateAAD(additionalData);
            }

            byte[] iv = cipher.getIV();
            if (iv == null) {
                throw new GeneralSecurityException("Cipher IV was null");
            }

            byte[] encrypted = cipher.doFinal(data);
            encrypted.getClass();

            // The result is the IV followed by the ciphertext: a 12-byte IV and 36 bytes of output
            // give 48 bytes, with the ciphertext starting at index 12.
            byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);

            result.getClass();
            return result;
        } catch (KeyPermanentlyInvalidatedException e) {
            // This call always throws, so the caller receives a GeneralSecurityException wrapping
            // the invalidation.
            handleKeyInvalidated(e);
            throw new NothingValue();
        }
    }

    public final synchronized void setValue(MutationExecutor executor) {
        this.value = executor;
    }

    public final boolean isUnset() {
        boolean unset;
        synchronized (this) {
            unset = (this.value == null);
        }
        return unset;
    }

    public final ObjectIdentityKey build2() {
        RequestAnimator animator = (RequestAnimator) this.value;
        // Throws when no offline video was set; a value stored for another role fails the cast
        // instead.
        if (animator == null) {
            throw new IllegalStateException("Missing required properties: offlineVideo");
        }
        return new AddVideoEvent(animator, null);
    }

    public final void setOfflineVideo(RequestAnimator offlineVideo) {
        // Null is rejected here, so build2 reports a missing value only when nothing was set.
        if (offlineVideo == null) {
            throw new NullPointerException("Null offlineVideo");
        }
        this.value = offlineVideo;
    }

    public final List getBandwidthSamples2() {
        List<?> samples;
        synchronized (this) {
            // When unset, a new empty list is returned. Otherwise the controller's samples are
            // fetched while also holding the StreamingUtils class lock.
            if (this.value == null) {
                samples = new ArrayList<>();
            } else {
                synchronized (StreamingUtils.class) {
                    Object mediaFetchController = this.value;
                    List<?> bandwidthSamples = ((MediaFetchController) mediaFetchController).getBandwidthSamples();
                    samples = bandwidthSamples;
                }
            }
        }
        return samples;
    }

    public final synchronized void setMediaFetchController(MediaFetchController controller) {
        this.value = controller;
    }

    public final AdditionalEffectInfo buildUnpublishedAsset() {
        String asset = (String) this.value;
        // Throws when no asset id was set.
        if (asset == null) {
            throw new IllegalStateException("Missing required properties: unpublishedAssetId");
        }
        return new AdditionalEffectInfo(asset);
    }

    @EventSubscriber
    public final void handleReplaceEnclosingEvent(ReplaceEnclosingEvent event) {
        event.getClass();
        throw null;
    }

    @EventSubscriber
    public final void handleServiceResponseUndoEvent(ConfigFetchHandlerD event) {
        event.getClass();
        throw null;
    }

    public final void setUnpublishedAssetId(String id) {
        if (id == null) {
            throw new NullPointerException("Null unpublishedAssetId");
        }
        this.value = id;
    }

    public KeystoreCipher(MutationExecutor initialValue) {
        this.value = initialValue;
    }

    public KeystoreCipher() {
        // default: value = null
    }

    public KeystoreCipher(int unused) {
    }
}
