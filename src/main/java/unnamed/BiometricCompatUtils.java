/*
 * Static helpers for a biometric prompt and its layout, with no shared state, so they can be
 * called in any order. They query the platform BiometricManager directly, or look up its
 * crypto-taking canAuthenticate overload by reflection. They convert a CryptoHolder into a
 * platform BiometricPrompt.CryptoObject, and can build a CryptoHolder around a freshly keyed AES
 * cipher from the Android keystore. The view helpers add MarginLayoutParams margins to measured
 * sizes and treat views without margin params as having zero margins; the rest load an
 * interpolator resource and build a straight-line Path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class BiometricCompatUtils {
    public BiometricCompatUtils() {
    }

    /**
     * Calls the no-argument canAuthenticate, which returns only the platform's general biometric
     * status code without any crypto object; the crypto-aware overload is reached only
     * reflectively, through findCanAuthenticateWithCrypto.
     */
    static int canAuthenticate(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    /**
     * Looks up canAuthenticate(BiometricPrompt.CryptoObject) by reflection so this code still runs
     * on platform builds where that overload does not exist; there the NoSuchMethodException is
     * swallowed and null is returned, so the result must be checked for null before invoking it.
     */
    static Method findCanAuthenticateWithCrypto() {
        Method result = null;
        try {
            result = BiometricManager.class.getMethod("canAuthenticate", new Class[]{BiometricPrompt.CryptoObject.class});
        } catch (NoSuchMethodException e) {
        }
        return result;
    }

    /**
     * Returns 0 when the layout params are not MarginLayoutParams; instanceof is false for null,
     * so a view with no layout params also yields 0.
     */
    public static final int getMarginEnd(View $this$marginEnd) {
        int i = 0;
        ViewGroup.LayoutParams layoutParams = $this$marginEnd.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            i = marginLayoutParams.getMarginEnd();
        }
        return i;
    }

    public static final int getMarginStart(View $this$marginStart) {
        int i = 0;
        ViewGroup.LayoutParams layoutParams = $this$marginStart.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            i = marginLayoutParams.getMarginStart();
        }
        return i;
    }

    /**
     * Adds the top and bottom margins to the measured height, each defaulting to 0 without
     * MarginLayoutParams; for example, a measured height of 100 with margins 8 and 4 gives 112.
     * The result only means something after the view has been measured.
     */
    public static final int getMeasuredHeightWithMargins(View $this$measuredHeightWithMargins) {
        int i2 = 0;
        int measuredHeight = $this$measuredHeightWithMargins.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = $this$measuredHeightWithMargins.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        measuredHeight += marginLayoutParams == null ? 0 : marginLayoutParams.topMargin;
        layoutParams = $this$measuredHeightWithMargins.getLayoutParams();
        marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            i2 = marginLayoutParams.bottomMargin;
        }
        return measuredHeight + i2;
    }

    public static final int getHorizontalMargins(View $this$horizontalMargins) {
        return getMarginStart($this$horizontalMargins) + getMarginEnd($this$horizontalMargins);
    }

    /**
     * Adds the start and end margins to the measured width; for example, a width of 200 with start
     * 16 and end 16 gives 232.
     */
    public static final int getMeasuredWidthWithMargins(View $this$measuredWidthWithMargins) {
        return $this$measuredWidthWithMargins.getMeasuredWidth() + getHorizontalMargins($this$measuredWidthWithMargins);
    }

    /**
     * Picks the first populated primitive in a fixed order: cipher, signature, mac,
     * identityCredential on API 30+, presentationSession on API 33+, keyAgreement on API 36+ when
     * SharedHelpers.getSdkVersionCode() reaches 3600001, and last a nonzero operationHandle on API
     * 35+. A holder with both a cipher and a mac therefore yields a cipher object. Returns null
     * for a null holder, or when nothing usable for the running API level is set.
     */
    public static BiometricPrompt.CryptoObject toCryptoObject(CryptoHolder cryptoHolder) {
        if (cryptoHolder != null) {
            Cipher cipher = cryptoHolder.cipher;
            if (cipher != null) {
                return new BiometricPrompt.CryptoObject(cipher);
            }
            Signature signature = cryptoHolder.signature;
            if (signature != null) {
                return new BiometricPrompt.CryptoObject(signature);
            }
            Mac mac = cryptoHolder.mac;
            if (mac != null) {
                return new BiometricPrompt.CryptoObject(mac);
            }
            // Each SDK check guards a constructor overload that older platforms lack; below that
            // level the field is skipped and the search goes on instead of failing.
            if (Build.VERSION.SDK_INT >= 30) {
                IdentityCredential identityCredential = cryptoHolder.identityCredential;
                if (identityCredential != null) {
                    return new BiometricPrompt.CryptoObject(identityCredential);
                }
            }
            if (Build.VERSION.SDK_INT >= 33) {
                PresentationSession presentationSession = cryptoHolder.presentationSession;
                if (presentationSession != null) {
                    return new BiometricPrompt.CryptoObject(presentationSession);
                }
            }
            if (Build.VERSION.SDK_INT >= 36 && SharedHelpers.getSdkVersionCode() >= 3600001) {
                KeyAgreement keyAgreement = cryptoHolder.keyAgreement;
                if (keyAgreement != null) {
                    return new BiometricPrompt.CryptoObject(keyAgreement);
                }
            }
            if (Build.VERSION.SDK_INT >= 35) {
                long operationHandle = cryptoHolder.operationHandle;
                // Zero counts as no handle, so a holder whose only content is a zero handle
                // converts to null.
                if (operationHandle != 0) {
                    return new BiometricPrompt.CryptoObject(operationHandle);
                }
            }
        }
        return null;
    }

    /**
     * Builds a CryptoHolder around an AES/CBC/PKCS7Padding cipher whose key is generated in the
     * Android keystore under the alias androidxBiometric. Any of the caught checked exceptions is
     * logged and turns into a null result; unchecked exceptions propagate.
     */
    public static CryptoHolder createFakeCryptoObject() {
        CryptoHolder cryptoHolder;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before getKey can be used; AndroidKeyStore takes no input
            // stream, hence null.
            keyStore.load(null);
            // Purpose 3 is the encrypt (1) and decrypt (2) flags combined; the block mode and
            // padding set here must match the transformation string given to Cipher below, or init
            // fails.
            KeyGenParameterSpec.Builder paramBuilder = new KeyGenParameterSpec.Builder("androidxBiometric", 3);
            paramBuilder.setBlockModes(new String[]{"CBC"});
            paramBuilder.setEncryptionPaddings(new String[]{"PKCS7Padding"});
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(paramBuilder.build());
            keyGenerator.generateKey();
            // The key is read back from the keystore by alias, without a password, rather than
            // taken from generateKey's return value.
            SecretKey secretKey = (SecretKey) keyStore.getKey("androidxBiometric", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed in.
            cipher.init(1, secretKey);
            cryptoHolder = new CryptoHolder(cipher);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException
                | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException
                | NoSuchProviderException e) {
            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            cryptoHolder = null;
        }

        return cryptoHolder;
    }

    /**
     * Loads the interpolator resource and passes it to SharedHelpers.requireNonNull with a
     * parse-failure message before returning it.
     */
    public static Interpolator loadInterpolator(Context context, int resId) {
        Interpolator interpolator = AnimationUtils.loadInterpolator(context, resId);
        SharedHelpers.requireNonNull(interpolator, "Failed to parse interpolator, no start tag found");
        return interpolator;
    }

    /**
     * Builds a Path with a single straight segment; for example, (0,0) to (10,5) moves to the
     * origin and draws one line to (10,5).
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path line = new Path();
        line.moveTo(startX, startY);
        line.lineTo(endX, endY);
        return line;
    }

    public BiometricCompatUtils(int i) {
    }
}
