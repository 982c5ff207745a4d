/*
 * Collects unrelated, stateless static helpers that callers use one at a time. One group holds
 * generic comparisons, collection fillers, a UTF-8 length counter, and small hashing and hex
 * routines. Another turns Tink signature and curve parameters into JCA names, curve specs or
 * signature lengths, and builds RSA public keys only after checking their parameters. A third
 * reads protobuf-lite extensions and oneof payloads, falling back to default instances when values
 * are missing, and maps proto enums onto other enums by ordinal. The rest are Android view,
 * text-span, typeface and resource-closing helpers. There are no fields, so calls share no state
 * and need no order, but several mappings depend on the declaration order of enums.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.CompositeMlDsaParameters.ClassicalAlgorithm;
import com.google.crypto.tink.signature.CompositeMlDsaParameters.MlDsaInstance;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.subtle.Validators;
import com.google.crypto.tink.util.Bytes;

import java.net.URLDecoder;
import java.util.Optional;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Final and field-free; every member is static, so nothing is kept between calls.
 */
public final class CommonUtils {
    /**
     * Returns a when the two compare equal, so ties keep the first argument; a null a throws
     * NullPointerException from compareTo.
     */
    public static <T extends Comparable<? super T>> T max(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /**
     * On a tie this also returns a, so min(a, b) and max(a, b) give the same object when the
     * arguments compare equal.
     */
    public static <T extends Comparable<? super T>> T min(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    /**
     * Checks that each neighbouring pair is in non-decreasing order under the comparator. Equal
     * neighbours pass, so [1, 2, 2, 3] is sorted, while [1, 3, 2] fails at the pair (3, 2). Empty
     * and one-element iterables return true.
     */
    public static <T> boolean isSorted(Iterable<T> iterable, Comparator<? super T> comparator) {
        // The comparator is checked before iterating, so a null comparator fails even for an empty
        // iterable that would never call it.
        Objects.requireNonNull(comparator);
        Iterator<T> it = iterable.iterator();
        if (it.hasNext()) {
            T t = it.next();
            while (it.hasNext()) {
                T t2 = it.next();
                if (comparator.compare(t, t2) > 0) {
                    return false;
                }
                // Moving the window forward by one compares each element only with its successor,
                // in one pass and with no extra storage.
                t = t2;
            }
        }
        return true;
    }

    /**
     * Counts the bytes the sequence would take in UTF-8 without encoding it: the count starts at
     * one byte per char and later steps add only the extra bytes. For "aé", 'a' is passed by the
     * ASCII loop and 'é' (233) adds 1, giving 3. A lone '€' (8364) goes to the exact loop and adds
     * 2, also giving 3. A surrogate pair adds 2 to its two chars, giving 4.
     */
    public static int utf8Length(CharSequence sequence) {
        int charCount = sequence.length();
        // Length assuming all chars are ASCII.
        int utf8Length = charCount;
        int i = 0;

        // Check for the fast path when all bytes are ASCII.
        while (i < charCount && sequence.charAt(i) < 128) {
            i++;
        }

        // Second fast path for the first non-ASCII char found.
        while (i < charCount) {
            char c = sequence.charAt(i);

            // (127 - c) >>> 31 is 1 when c exceeds 127 and 0 otherwise, so chars up to 2047 add
            // one extra byte without a branch; c = 200 gives (127 - 200) >>> 31 = 1.
            if (c < 2048) {
                utf8Length += ((127 - c) >>> 31);
                i++;
                continue;
            }

            // Initial assumption of ASCII was a lie. Calculating exact length now.
            int length = sequence.length();
            int totalLength = 0;

            for (int j = i; j < length; j++) {
                char cChar = sequence.charAt(j);
                if (cChar < 2048) {
                    totalLength += ((127 - cChar) >>> 31);
                } else {
                    // Chars from 2048 up take three bytes, two more than assumed. A valid
                    // surrogate pair takes four bytes for two chars, so the same 2 extra, plus
                    // skipping the low half, is enough.
                    totalLength += 2;
                    if (cChar >= 55296 && cChar <= 57343) {
                        // codePointAt returns the char itself when it does not start a valid pair,
                        // which covers a lone high surrogate and any low surrogate met here; a
                        // paired high surrogate returns a code point above 0xFFFF instead.
                        if (Character.codePointAt(sequence, j) == cChar) {
                            throw new IllegalArgumentException("Unpaired surrogate at index " + j);
                        }
                        // Skips the low surrogate so it is not counted or checked a second time.
                        j++;
                    }
                }
            }
            utf8Length += totalLength;
            break;
        }

        // The total can only grow from the char count, so a smaller value means the int wrapped
        // past Integer.MAX_VALUE; adding 2^32 in the message reports the true count as a long.
        if (utf8Length < charCount) {
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }

        return utf8Length;
    }

    /**
     * Autoboxes value into the raw set; adding a value that is already present leaves the set
     * unchanged.
     */
    public static final void addInt(int value, Set set) {
        set.add(value);
    }

    /**
     * Both ends are inclusive: addRange(3, 5, s) adds 3, 4 and 5, and a start above end adds
     * nothing.
     */
    public static final void addRange(int startInclusive, int end, Set set) {
        for (int i = startInclusive; i <= end; i += 1) {
            set.add(i);
        }
    }

    /**
     * Wraps the two rules in a RuleList in argument order, first then second.
     */
    public static Rule combine(Rule rule, Rule rule2) {
        return new RuleList(Arrays.asList(new Rule[]{rule, rule2}));
    }

    /**
     * Returns the first eight bytes of the MD5 digest of the string's UTF-8 bytes, read big-endian
     * as a signed long, or null for a null string.
     */
    public static Long md5Hash(String str) {
        Object l;
        if (str == null) {
            l = null;
        } else {
            try {
                MessageDigest d = MessageDigest.getInstance("MD5");
                d.update(str.getBytes(StandardCharsets.UTF_8));
                l = Long.valueOf(ByteBuffer.wrap(d.digest()).getLong());
            } catch (NoSuchAlgorithmException e) {
                // Wrapped in an unchecked exception so callers need no throws clause for the
                // lookup failure.
                throw new RuntimeException(e);
            }
        }
        return (Long) l;
    }

    /**
     * Maps Enums.HashType by ordinal position rather than by named constant, so reordering that
     * enum changes the result; any position beyond 4 throws GeneralSecurityException.
     */
    public static String hashAlgorithmName(Enums.HashType type) throws GeneralSecurityException {
        String str;
        switch (type.ordinal()) {
            case 0:
                str = "SHA-1";
                break;
            case 1:
                str = "SHA-224";
                break;
            case 2:
                str = "SHA-256";
                break;
            case 3:
                str = "SHA-384";
                break;
            case 4:
                str = "SHA-512";
                break;
            default:
                throw new GeneralSecurityException("Unsupported hash " + type.toString());
        }
        return str;
    }

    /**
     * Builds a JCA signature name such as SHA256withECDSA from the enum's toString, after the
     * validator has rejected, by throwing, any hash not allowed for signatures.
     */
    public static String ecdsaAlgorithmName(Enums.HashType type) throws GeneralSecurityException {
        Validators.validateSignatureHash(type);
        return type.toString() + "withECDSA";
    }

    /**
     * Throws IllegalArgumentException at the first non-hex char and
     * StringIndexOutOfBoundsException when fewer than 38 chars exist; chars after the 38th are
     * ignored, and upper- and lower-case digits both decode.
     */
    public static byte[] hexDecode(String str) {
        // Decodes exactly 19 bytes from the first 38 hex digits.
        byte[] output = new byte[19];
        for (int i = 0; i < 19; i++) {
            int pos = i << 1;
            int b1 = Character.digit(str.charAt(pos), 16);
            int b2 = Character.digit(str.charAt(pos + 1), 16);
            if (b1 == -1 || b2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // Shifts the high nibble left by four and adds the low nibble: "a7" gives (10 << 4) +
            // 7 = 167, stored as byte -89.
            output[i] = (byte) ((b1 << 4) + b2);
        }
        return output;
    }

    /**
     * Returns the bit length of the curve's field modulus minus one; for the P-256 prime this
     * gives 256.
     */
    public static int curveFieldBits(EllipticCurve ec) throws GeneralSecurityException {
        return EllipticCurvesUtil.getModulus(ec).subtract(BigInteger.ONE).bitLength();
    }

    /**
     * Picks one of three NIST curve specs by the ordinal position of CurveType; any other position
     * throws, so the result depends on that enum's order.
     */
    public static ECParameterSpec curveParameterSpec(EllipticCurves.CurveType curve) throws NoSuchAlgorithmException {
        ECParameterSpec ECPSpec;
        switch (curve.ordinal()) {
            case 0:
                ECPSpec = EllipticCurvesUtil.NIST_P256_PARAMS;
                break;
            case 1:
                ECPSpec = EllipticCurvesUtil.NIST_P384_PARAMS;
                break;
            case 2:
                ECPSpec = EllipticCurvesUtil.NIST_P521_PARAMS;
                break;
            default:
                throw new NoSuchAlgorithmException("curve not implemented:" + curve.toString());
        }
        return ECPSpec;
    }

    /**
     * Strips leading zero bytes from a big-endian value and adds one zero byte back when the top
     * bit would otherwise read as a sign, giving the shortest non-negative two's-complement form.
     * {0, 0, 0x80} stops startPos at 2, finds the top bit set and returns {0, 0x80}; {0, 0x7F}
     * returns {0x7F}. The input must hold at least one byte, because input[startPos] is always
     * read.
     */
    public static byte[] toMinimalBytes(byte[] input) {
        int startPos = 0;

        // Skip leading zero bytes, but leave at least one byte.
        while (startPos < input.length - 1 && input[startPos] == 0) {
            startPos++;
        }

        // Need an extra sign byte if the MSB of the first remaining byte is set.
        boolean negativeBit = ((input[startPos] & 0x80) == 0x80);
        // For example, input length 3, startPos 2 and a needed sign byte give 3 - 2 + 1 = 2.
        byte[] result = new byte[input.length - startPos + (negativeBit ? 1 : 0)];

        // When a sign byte is needed the copy starts at offset 1, leaving result[0] at its default
        // of zero.
        System.arraycopy(input, startPos, result, (negativeBit ? 1 : 0), input.length - startPos);
        return result;
    }

    /**
     * Callers must pass at least two arrays, or the access at index 1 throws. The result is a new
     * array holding array 0 followed by array 1.
     */
    public static byte[] concatByteArrays(byte[]... byteArrays) throws GeneralSecurityException {
        // Only the first two arrays are concatenated.
        // calculate length
        int lengthInt = 0;
        for (int i = 0; i < 2; i++) {
            int dataLen = byteArrays[i].length;
            // Comparing against MAX_VALUE minus the next length detects overflow before the
            // addition, so the sum never wraps to a negative size.
            if (lengthInt > Integer.MAX_VALUE - dataLen) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            lengthInt += dataLen;
        }
        byte[] concat = new byte[lengthInt];
        int pos = 0;
        for (int i = 0; i < 2; i++) {
            byte[] data = byteArrays[i];
            int dataLen = data.length;
            System.arraycopy(data, 0, concat, pos, dataLen);
            pos += dataLen;
        }
        return concat;
    }

    /**
     * Returns a fixed signature length for each supported pair of ML-DSA instance and classical
     * algorithm. Where both RSA padding variants of one size are accepted, they share a value. Any
     * pair not listed, including every ECDSA choice, throws GeneralSecurityException.
     */
    public static int signatureLengthOf(CompositeMlDsaParameters parameters) throws GeneralSecurityException {
        int n;

        if (parameters.getMlDsaInstance().equals(MlDsaInstance.ML_DSA_44)) {
            if (parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ED25519)) {
                n = 2484;
            } else if (parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA2048_PSS) ||
                    parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA2048_PKCS1)) {
                n = 2676;
            } else {
                throw new GeneralSecurityException(
                        "No known signature length for " + parameters.getClassicalAlgorithm()
                );
            }

        } else if (parameters.getMlDsaInstance().equals(MlDsaInstance.ML_DSA_65)) {
            if (parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ED25519)) {
                n = 3373;
            } else if (parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA3072_PSS) ||
                    parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA3072_PKCS1)) {
                n = 3693;
            } else if(
                    parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA4096_PSS) ||
                    parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA4096_PKCS1)
            ) {
                n = 3821;
            } else {
                throw new GeneralSecurityException(
                        "No known signature length for " + parameters.getClassicalAlgorithm()
                );
            }

        } else if(parameters.getMlDsaInstance().equals(MlDsaInstance.ML_DSA_87)) {
            if (parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA3072_PSS)) {
                n = 5011;
            } else if (parameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA4096_PSS)) {
                n = 5139;
            } else {
                throw new GeneralSecurityException(
                        "No known signature length for " + parameters.getClassicalAlgorithm()
                );
            }
        } else {
            throw new GeneralSecurityException(
                    "Unsupported ML-DSA instance: " + parameters.getMlDsaInstance()
            );
        }

        return n;
    }

    /**
     * Builds the composite algorithm name from the ML-DSA instance and the classical algorithm,
     * and throws for unsupported combinations. The ECDSA names here must stay in step with
     * isEcdsa, which matches these exact strings.
     */
    public static String mlDsaAlgorithmName(CompositeMlDsaParameters mlDsaParameters) throws GeneralSecurityException {
        String name;

        if (mlDsaParameters.getMlDsaInstance().equals(MlDsaInstance.ML_DSA_44)) {
            if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ED25519)) {
                name = "MLDSA44-Ed25519-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ECDSA_P256)) {
                name = "MLDSA44-ECDSA-P256-SHA256";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA2048_PSS)) {
                name = "MLDSA44-RSA2048-PSS-SHA256";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA2048_PKCS1)) {
                name = "MLDSA44-RSA2048-PKCS15-SHA256";
            } else {
                throw new GeneralSecurityException(
                        "Unsupported classical algorithm for ML-DSA-44: "
                                + mlDsaParameters.getClassicalAlgorithm()
                );
            }
        } else if (mlDsaParameters.getMlDsaInstance().equals(MlDsaInstance.ML_DSA_65)) {
            if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ED25519)) {
                name = "MLDSA65-Ed25519-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ECDSA_P256)) {
                name = "MLDSA65-ECDSA-P256-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ECDSA_P384)) {
                name = "MLDSA65-ECDSA-P384-SHA512";
            } else if(mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA3072_PSS)) {
                name = "MLDSA65-RSA3072-PSS-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA4096_PSS)) {
                name = "MLDSA65-RSA4096-PSS-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA3072_PKCS1)) {
                name = "MLDSA65-RSA3072-PKCS15-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA4096_PKCS1)) {
                name = "MLDSA65-RSA4096-PKCS15-SHA512";
            } else {
                throw new GeneralSecurityException(
                        "Unsupported classical algorithm for ML-DSA-65: "
                                + mlDsaParameters.getClassicalAlgorithm()
                );
            }
        } else if (mlDsaParameters.getMlDsaInstance().equals(MlDsaInstance.ML_DSA_87)) {
            if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ECDSA_P384)) {
                name = "MLDSA87-ECDSA-P384-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.ECDSA_P521)) {
                name = "MLDSA87-ECDSA-P521-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA3072_PSS)) {
                name = "MLDSA87-RSA3072-PSS-SHA512";
            } else if (mlDsaParameters.getClassicalAlgorithm().equals(ClassicalAlgorithm.RSA4096_PSS)) {
                name = "MLDSA87-RSA4096-PSS-SHA512";
            } else {
                throw new GeneralSecurityException(
                        "Unsupported classical algorithm for ML-DSA-87: "
                                + mlDsaParameters.getClassicalAlgorithm()
                );
            }
        } else {
            throw new GeneralSecurityException(
                    "Unsupported ML-DSA instance: " + mlDsaParameters.getMlDsaInstance()
            );
        }
        return name;
    }

    /**
     * Matches by exact, case-sensitive string comparison the five ECDSA names that
     * mlDsaAlgorithmName can produce; any other string returns false, and a null name throws
     * NullPointerException.
     */
    public static boolean isEcdsa(String algorithmName) {
        return (
                algorithmName.equals("MLDSA44-ECDSA-P256-SHA256") ||
                algorithmName.equals("MLDSA65-ECDSA-P256-SHA512") ||
                algorithmName.equals("MLDSA65-ECDSA-P384-SHA512") ||
                algorithmName.equals("MLDSA87-ECDSA-P384-SHA512") ||
                algorithmName.equals("MLDSA87-ECDSA-P521-SHA512")
        );
    }

    /**
     * Checks that the modulus bit length equals the size in the parameters and that an ID
     * requirement is given exactly when the parameters demand one, then builds the key through the
     * builder. For example, with 2048-bit parameters a modulus whose bitLength is 2047 is
     * rejected.
     */
    public static final RsaSsaPssPublicKey createRsaSsaPssPublicKey(
            RsaSsaPssParameters parameters,
            BigInteger modulus,
            Integer idRequirement
    ) throws GeneralSecurityException {
        int actual = modulus.bitLength();
        if (actual != parameters.getModulusSizeBits()) {
            throw new GeneralSecurityException(
                    "Got modulus size "
                            + actual
                            + ", but parameters requires modulus size "
                            + parameters.getModulusSizeBits()
            );
        }
        // Together with the next check, this requires idRequirement to be non-null exactly when
        // parameters.hasIdRequirement() is true.
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement"
            );
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement"
            );
        }

        // An unrecognised variant throws IllegalStateException here, before any key is built.
        RsaSsaPssParameters.Variant variant = parameters.getVariant();
        Bytes prefix;
        if (variant == RsaSsaPssParameters.Variant.NO_PREFIX) {
            prefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (variant == RsaSsaPssParameters.Variant.LEGACY || variant == RsaSsaPssParameters.Variant.CRUNCHY) {
            prefix = OutputPrefixUtil.getLegacyOutputPrefix(idRequirement);
        } else if (variant == RsaSsaPssParameters.Variant.TINK) {
            prefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        } else {
            throw new IllegalStateException(
                    "Unknown RsaSsaPssParameters.Variant: " + variant
            );
        }

        return RsaSsaPssPublicKey.builder().setParameters(parameters).setModulus(modulus).setIdRequirement(idRequirement).build();
    }

    /**
     * Runs the same checks, in the same order, as createRsaSsaPssPublicKey, but for PKCS1
     * parameters and keys.
     */
    public static final RsaSsaPkcs1PublicKey createRsaSsaPkcs1PublicKey(
            RsaSsaPkcs1Parameters parameters,
            BigInteger modulus,
            Integer idRequirement
    ) throws GeneralSecurityException {

        int actual = modulus.bitLength();
        if (actual != parameters.getModulusSizeBits()) {
            throw new GeneralSecurityException(
                    "Got modulus size "
                            + actual
                            + ", but parameters requires modulus size "
                            + parameters.getModulusSizeBits()
            );
        }
        // Together with the next check, this requires idRequirement to be non-null exactly when
        // parameters.hasIdRequirement() is true.
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement"
            );
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement"
            );
        }
        // An unrecognised variant throws IllegalStateException here, before any key is built.
        RsaSsaPkcs1Parameters.Variant variant = parameters.getVariant();
        Bytes prefix;
        if (variant == RsaSsaPkcs1Parameters.Variant.NO_PREFIX) {
            prefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (variant == RsaSsaPkcs1Parameters.Variant.LEGACY || variant == RsaSsaPkcs1Parameters.Variant.CRUNCHY) {
            prefix = OutputPrefixUtil.getLegacyOutputPrefix(idRequirement);
        } else if (variant == RsaSsaPkcs1Parameters.Variant.TINK) {
            prefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        } else {
            throw new IllegalStateException(
                    "Unknown RsaSsaPkcs1Parameters.Variant: " + variant
            );
        }

        return RsaSsaPkcs1PublicKey.builder().setParameters(parameters).setModulus(modulus).setIdRequirement(idRequirement).build();
    }

    /**
     * Copies each integer from input.ids into output through addInt. Because ids is cast to
     * Set<Integer>, a non-Integer element throws ClassCastException and a null element throws
     * NullPointerException when unboxed.
     */
    public static void copyIdRequirements(IdRequirements input, Set output) {
        for (Integer id : (Set<Integer>) input.ids) {
            addInt(id.intValue(), output);
        }
    }

    /**
     * Casts obj to SessionRecord, serializes it at once on the calling thread and returns an
     * already completed future holding the bytes; a wrong type throws ClassCastException instead
     * of failing the future.
     */
    public static ListenableFuture wrapProtoFuture(Object obj) {
        return Futures.immediateFuture(((SessionRecord) obj).toByteArray());
    }

    /**
     * A null view is ignored. False uses GONE, which also removes the view's space from layout,
     * rather than INVISIBLE.
     */
    public static void setVisibleOrGone(View view, boolean isVisible) {
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads the session-state extension from a lite message in four steps: check the descriptor,
     * verify the message type against the extension's containing type, read the raw field, and
     * convert it. An absent field returns the extension's default value instead of null.
     */
    public static SessionState getExtensionOrDefault(ExtendableMessage extendableMessage) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SessionStateExtensions.sessionStateExtension);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, descriptor);
        Object fromValue = ExtensionAccess.getField(extendableMessage, descriptor);
        return (SessionState) ((fromValue == null) ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, fromValue));
    }

    /**
     * Makes the same checks as getExtensionOrDefault but only reports presence, so callers can
     * tell an absent extension from one set to its default.
     */
    public static boolean hasExtension(ExtendableMessage extendableMessage) {
        GeneratedMessageLite.GeneratedExtension descriptorCheckIsLite = ExtensionAccess.checkIsLite(SessionStateExtensions.sessionStateExtension);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, descriptorCheckIsLite);
        return ExtensionAccess.hasField(extendableMessage, descriptorCheckIsLite);
    }

    /**
     * Throws NullPointerException for null and ClassCastException for any non-Boolean argument.
     */
    public static boolean unboxBoolean(Object obj) {
        return ((Boolean) obj).booleanValue();
    }

    /**
     * Never returns null: a missing store, a missing entity or a null config each fall back to
     * SettingsMessage2.DEFAULT_INSTANCE.
     */
    public static SettingsMessage2 getConfigOrDefault(CachedEntityStore cachedEntityStore) {
        SettingsMessage2 config;
        if (cachedEntityStore != null && cachedEntityStore.getEntity() != null) {
            config = cachedEntityStore.getEntity().config;
            if (config == null) {
                config = SettingsMessage2.DEFAULT_INSTANCE;
            }
        } else {
            config = SettingsMessage2.DEFAULT_INSTANCE;
        }
        return config;
    }

    /**
     * Allocates a new array on each call, so callers may change it without affecting later calls.
     */
    public static int[] getSequenceOneToSix() {
        return new int[]{1, 2, 3, 4, 5, 6};
    }

    public static void convertMentionSpans(Editable editable) {
        RoundedLabelSpan[] spans = (RoundedLabelSpan[])editable.getSpans(0, editable.length(), RoundedLabelSpan.class);

        for (RoundedLabelSpan mentionSpan : spans) {
            // Positions are read inside the loop, after earlier replacements, because each replace
            // shifts the text that follows; positions cached in advance would point into the wrong
            // range.
            int start = editable.getSpanStart(mentionSpan);
            int end = editable.getSpanEnd(mentionSpan);
            // -1 means the span is no longer attached, and an empty range has nothing to replace,
            // so both cases are skipped.
            if (start != -1 && end != -1 && start < end) {
                editable.replace(start, end, "@" + mentionSpan.text);
            }
        }

        // Spans are fetched again because the first array may not match what is still attached
        // after the replacements; removing whatever remains leaves no RoundedLabelSpan in the
        // text.
        RoundedLabelSpan[] mentionSpansToRemove = (RoundedLabelSpan[])editable.getSpans(0, editable.length(), RoundedLabelSpan.class);

        for (RoundedLabelSpan span : mentionSpansToRemove) {
            editable.removeSpan(span);
        }

    }

    /**
     * Ignores null and swallows an IOException from close; runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * Uses the same extension read as getExtensionOrDefault for the section extension, returning
     * its default value when the field is absent.
     */
    public static SectionMessage getSectionExtension(ExtendableMessage extendableMessage) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SectionExtensions.sectionExtension);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, descriptor);
        Object o = ExtensionAccess.getField(extendableMessage, descriptor);
        return (SectionMessage) (o == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, o));
    }

    /**
     * URL-decodes the string, Base64-decodes it with flag 8 (Base64.URL_SAFE, which uses - and _),
     * then parses a RawEvent. Bad escapes, malformed Base64 or an invalid protocol buffer all
     * return null, so callers must check for null; a null argument is not caught.
     */
    public static RawEvent parseBase64Proto(String base64) {
        RawEvent output = null;
        try {
            byte[] bytes = Base64.decode(URLDecoder.decode(base64, StandardCharsets.UTF_8), 8);
            output = (RawEvent) MessageAccess.parseFrom(RawEvent.DEFAULT_INSTANCE, bytes);
        } catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
            // ignored
        }

        return output;
    }

    /**
     * Maps ErrorTypeProto to MediaEngineErrorType by ordinal positions 0 to 68; any other position
     * throws IllegalArgumentException. Adding or reordering constants in ErrorTypeProto shifts
     * every later mapping, so the two enums must be changed together.
     */
    public static Object mapErrorType(Object obj) {
        switch (((ErrorTypeProto) obj).ordinal()) {
            case 0:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN;
            case 1:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SET_EFFECT_FAILED;
            case 2:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_IO;
            case 3:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_MISSING_INPUT_ARGUMENT;
            case 4:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_INVALID_INPUT_ARGUMENT;
            case 5:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_FAILED_PRECONDITION;
            case 6:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_PLAYBACK_INTERNAL;
            case 7:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_PLAYER_INIT;
            case 8:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_TRACK_INIT;
            case 9:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_TRACK_SEEK;
            case 10:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_TRACK_FLUSH;
            case 11:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_RESAMPLER_INIT;
            case 12:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_INIT;
            case 13:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_CANCELED;
            case 14:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_FAILED;
            case 15:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INVALID_OUTPUT_SIZE;
            case 16:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INPUT_NOT_INITIALIZED;
            case 17:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INVALID_GAIN;
            case 18:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INPUT_MISMATCH;
            case 19:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_INIT;
            case 20:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_OPEN;
            case 21:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_CLOSE;
            case 22:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_PLAY;
            case 23:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_PAUSE;
            case 24:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_FAILED;
            case 25:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_MIME;
            case 26:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_CHANNEL_COUNT;
            case 27:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_SAMPLE_RATE;
            case 28:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_CHANGED_DURING_PLAYBACK;
            case 29:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_DECODER_INIT;
            case 30:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_DECODER_FAILED;
            case 31:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_PARSING_CONTAINER_MALFORMED;
            case 32:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_PLAYBACK_INTERNAL;
            case 33:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_NULL_PIXEL_BUFFER;
            case 34:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_FAILURE;
            case 35:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_INSUFFICIENT_DISK_SPACE;
            case 36:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_TIMEOUT;
            case 37:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_INIT;
            case 38:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_UNSUPPORTED_FORMAT;
            case 39:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_OPEN_GL;
            case 40:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_FAILED;
            case 41:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_PREPROCESSOR_FAILURE;
            case 42:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_ERROR;
            case 43:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_INIT;
            case 44:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_SEEK;
            case 45:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_UPDATE;
            case 46:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_OPEN_GL;
            case 47:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_ERROR;
            case 48:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_SOURCE;
            case 49:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_FAILED_TO_UPDATE;
            case 50:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_FAILED_TO_APPLY_ON_FRAME;
            case 51:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_OPEN_GL;
            case 52:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_ERROR;
            case 53:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_INIT;
            case 54:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_SOURCE;
            case 55:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_FAILED_TO_APPLY_ON_FRAME;
            case 56:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_OPEN_GL;
            case 57:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EFFECT_ERROR;
            case 58:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EFFECT_FAILED_TO_LOAD;
            case 59:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_REMOTE_ASSET_CACHE_DOWNLOADER_TIMEOUT;
            case 60:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_REMOTE_ASSET_CACHE_DOWNLOADER_INSUFFICIENT_DISK_SPACE;
            case 61:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_REMOTE_ASSET_CACHE_DOWNLOADER_FAILED;
            case 62:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_MISSING_COMPOSITION_PROTO;
            case 63:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_SEMANTIC_EQUIVALENCE_PROTO_CONVERSION_FAILED;
            case 64:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_SEMANTIC_EQUIVALENCE_COMPARISON_FAILED;
            case 65:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_UNSUPPORTED_COMPOSITION;
            case 66:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_BUILDER_FAILED;
            case 67:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_TRANSMUXING;
            case 68:
                return MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_CLIENT_PROTO_CONVERSION_FAILED;
            default:
                throw new IllegalArgumentException("unknown enum value: " + String.valueOf(((ErrorTypeProto) obj)));
        }
    }

    /**
     * Two nulls are equal and a null never equals a non-null value; otherwise the first argument's
     * equals decides, so swapping the arguments can change the result when equals is not
     * symmetric.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Maps DeviceTypeProto to DeviceType by ordinal positions 0 to 8, with the same dependence on
     * declaration order as mapErrorType; other positions throw.
     */
    public static Object mapDeviceType(Object obj) {
        switch (((DeviceTypeProto) obj).ordinal()) {
            case 0:
                return DeviceType.DEFAULT;
            case 1:
                return DeviceType.TV;
            case 2:
                return DeviceType.WEARABLE;
            case 3:
                return DeviceType.AUTOMOTIVE;
            case 4:
                return DeviceType.BATTLESTAR;
            case 5:
                return DeviceType.CHROME_OS;
            case 6:
                return DeviceType.DESKTOP_ANDROID;
            case 7:
                return DeviceType.XR;
            case 8:
                return DeviceType.XR_PERIPHERAL;
            default:
                throw new IllegalArgumentException("unknown enum value: " + String.valueOf(((DeviceTypeProto) obj)));
        }
    }

    /**
     * Replaces a null typeface with the default NORMAL typeface (style 0). On API 31 and above it
     * resolves the weight, passes it through SharedHelpers.adjustFontWeight with the resources,
     * and creates a new typeface, keeping italic, only when the weight changes. On older APIs the
     * typeface comes back unchanged.
     */
    public static Typeface getTypefaceWithWeight(Resources resources, Typeface typeface) {
        if (typeface == null) {
            typeface = Typeface.defaultFromStyle(0);
        }

        if (Build.VERSION.SDK_INT >= 31) {
            int intWeight = 0;
            int param = typeface.getWeight();
            // A weight of 0 is treated as unset, so the bold flag chooses 700 or 400 instead.
            if (param == 0) {
                intWeight = typeface.isBold() ? 700 : 400;
            } else {
                intWeight = param;
            }
            int adjustedWeight = SharedHelpers.adjustFontWeight(resources, intWeight);
            if (adjustedWeight != intWeight) {
                typeface = Typeface.create(typeface, adjustedWeight, typeface.isItalic());
            }
        }
        return typeface;
    }

    /**
     * Maps a one-based index to a font weight by switching on index minus one. Indices 2 to 4 give
     * 100 to 300 and indices 6 to 10 give 500 to 900. Index 1, index 5 (case 4 is not listed) and
     * any index outside 1 to 10 fall to the default of 400.
     */
    public static int fontWeightFromIndex(int index) {
        int weight;
        switch (index - 1) {
            case 0:
            default:
                weight = 400;
                break;
            case 1:
                weight = 100;
                break;
            case 2:
                weight = 200;
                break;
            case 3:
                weight = 300;
                break;
            case 5:
                weight = 500;
                break;
            case 6:
                weight = 600;
                break;
            case 7:
                weight = 700;
                break;
            case 8:
                weight = 800;
                break;
            case 9:
                weight = 900;
        }

        return weight;
    }

    /**
     * Allocates a new array on each call, so callers may change it safely for later calls.
     */
    public static int[] getSequenceOneToThree() {
        return new int[]{1, 2, 3};
    }

    /**
     * Tests only the lowest bit of the renderer's bitField; a null renderer or an argument that is
     * not a TasteBuilderItem throws.
     */
    public static boolean hasPresenceBit(Object object) {
        return (((TasteBuilderItem) object).renderer
                .bitField & 1) != 0;
    }

    /**
     * Uses the same extension read as getExtensionOrDefault for ToggleItemProto, returning its
     * default value when the field is absent.
     */
    public static ToggleItemProto getRecordExtension(ExtendableMessage extendableMessage) {
        GeneratedMessageLite.GeneratedExtension descriptorCheckIsLite = ExtensionAccess.checkIsLite(ToggleItemExtensions.toggleItemExtension);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, descriptorCheckIsLite);
        Object obj = ExtensionAccess.getField(extendableMessage, descriptorCheckIsLite);
        return (ToggleItemProto) (obj == null ? descriptorCheckIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptorCheckIsLite, obj));
    }

    /**
     * Returns the held value only when valueCase equals that exact constant; for any other case it
     * returns TypedValue.DEFAULT_INSTANCE instead of casting an unrelated value.
     */
    public static Object getPayloadOrDefault(Object obj) {
        return ((TypedValueHolder) obj).valueCase == 91394224 ? (TypedValue) ((TypedValueHolder) obj).value : TypedValue.DEFAULT_INSTANCE;
    }

    /**
     * Reads a null range as the default wrapper. Returns null when bit 0 of the wrapper's bitField
     * is clear; otherwise returns the playlist, or its default instance when the field is null.
     * Null therefore marks absence, while a default instance marks presence without content.
     */
    public static OfflinePlaylist getOptionalDetails(PlaylistEntry playlistEntry) {
        OfflinePlaylist offlinePlaylist;
        if (((playlistEntry.range == null ? OfflinePlaylistWrapper.DEFAULT_INSTANCE : playlistEntry.range).bitField
                & 1) != 0) {
                offlinePlaylist = (playlistEntry.range == null ? OfflinePlaylistWrapper.DEFAULT_INSTANCE : playlistEntry.range).playlist;
                if (offlinePlaylist == null) {
                    offlinePlaylist = OfflinePlaylist.DEFAULT_INSTANCE;
                }
        } else {
            offlinePlaylist = null;
        }

        return offlinePlaylist;
    }

    /**
     * Reads the title through default instances at each level, so a null range or playlist gives
     * an empty Optional rather than an exception; a null or empty title also gives Optional.empty.
     */
    public static Optional getOptionalName(PlaylistEntry playlistEntry) {
        OfflinePlaylist playlist = (playlistEntry.range == null ? OfflinePlaylistWrapper.DEFAULT_INSTANCE : playlistEntry.range)
                .playlist;
        String name = (playlist == null ? OfflinePlaylist.DEFAULT_INSTANCE : playlist)
                .title;

        return TextUtils.isEmpty(name) ? Optional.empty() : Optional.of(name);
    }

    /**
     * Closes obj when it is AutoCloseable and otherwise throws IllegalArgumentException. Every
     * throwable, including checked exceptions from close, is rethrown unchanged through
     * sneakyRethrow, so the method needs no checked throws clause.
     */
    public static void closeAutoCloseable(Object obj) {
        try {
            if (!(obj instanceof AutoCloseable)) {
                throw new IllegalArgumentException();
            }
            ((AutoCloseable) obj).close();
        } catch (Throwable e) {
            // sneakyRethrow always throws, so this throw is never reached; writing it tells the
            // compiler that the method does not continue.
            throw sneakyRethrow(e);
        }
    }

    /**
     * Casts to a type variable, which erasure leaves unchecked at runtime. T is inferred as
     * RuntimeException at the call, so checked exceptions pass through without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static void logIntExtra(Bundle bundle, String str) {
        if (bundle.containsKey(str)) {
            String.valueOf(bundle.getInt(str));
        }
    }

    public static void logLongExtra(Bundle bundle, String str) {
        if (bundle.containsKey(str)) {
            String.valueOf(bundle.getLong(str));
        }
    }

    /**
     * Returns a new creator on each call, built from BlockClientDescriptor.descriptor and 0.
     */
    public static FormBlockClientCreator createDefault() {
        return new FormBlockClientCreator(BlockClientDescriptor.descriptor, 0);
    }
}
