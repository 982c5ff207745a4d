/*
 * Suspend lambda that turns a map of cookie names to value lists into a PreauthCookies proto,
 * serializes it, encrypts the bytes with the KeystoreCipher obtained lazily from the CacheStats2,
 * and returns a copy of the given PreauthCookieState carrying the ciphertext and the current time.
 * create binds a fresh instance to the input state with the same map and encryptor, and invoke
 * runs that instance at once with Unit as the resume value. A cipher failure surfaces as an
 * IOException, rethrown unchecked.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.time.Instant;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;

/** Encrypts the preauthentication cookies into the stored cookie state. */
public final class PreauthCookieEncryptor extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set only by create, which stores the PreauthCookieState being updated.
   */
  Object preauthState;
  final Map<String, List<String>> cookieMap;
  final CacheStats2 encryptor;

  public PreauthCookieEncryptor(
      Map<String, List<String>> cookieMap, CacheStats2 encryptor, Continuation continuation) {
    super(2, continuation);
    this.cookieMap = cookieMap;
    this.encryptor = encryptor;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    PreauthCookieEncryptor instance =
        new PreauthCookieEncryptor(this.cookieMap, this.encryptor, completion);
    instance.preauthState = value;
    return instance;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      // Rethrows if the continuation was resumed with a failure, before any work is done.
      ResultKt.throwOnFailure(result);
      PreauthCookieState preauthState = (PreauthCookieState) this.preauthState;

      // Serialize the unencrypted proto.
      GeneratedMessageLite.Builder cookieBuilder = PreauthCookies.DEFAULT_INSTANCE.newBuilderForType();
      // Each map entry becomes one CookieValues message holding its values in list order, stored
      // in the cookies map under the same name.
      for (Map.Entry<String, List<String>> entry : this.cookieMap.entrySet()) {
        String key = entry.getKey();
        List<String> values = entry.getValue();

        GeneratedMessageLite.Builder cookieValBuilder = CookieValues.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(cookieValBuilder);
        CookieValues valProto = (CookieValues) BuilderAccess.instance(cookieValBuilder);
        Internal.ProtobufList valListProtoList = valProto.values;
        // The builder's list may be shared and immutable, so a mutable copy is installed before
        // values are added.
        if (!valListProtoList.isModifiable()) {
          valProto.values = MessageAccess.mutableCopy(valListProtoList);
        }
        MessageAccess.addAll(values, valProto.values);

        CookieValues valProtoFinal = (CookieValues) cookieValBuilder.build();

        BuilderAccess.copyOnWrite(cookieBuilder);
        PreauthCookies proto = (PreauthCookies) BuilderAccess.instance(cookieBuilder);
        MapFieldLite mapFieldProtoMap = proto.cookies;
        // The map field gets the same mutable-copy treatment before each put.
        if (!mapFieldProtoMap.isMutable()) {
          proto.cookies = mapFieldProtoMap.mutableCopy();
        }
        proto.cookies.put(key, valProtoFinal);
      }
      PreauthCookies cookieJar = (PreauthCookies) cookieBuilder.build();
      byte[] unencryptedCookies = cookieJar.toByteArray();

      // Encrypt the serialized cookies.
      byte[] encryptedCookies;
      try {
        CacheStats2 cacheStats = this.encryptor;
        KeystoreCipher cipher = (KeystoreCipher) ((Lazy) cacheStats.cipherProvider).get();
        // SharedHelpers.concatIntAfter combines the account id with a fixed prefix, and the bytes
        // of that string are passed as the cipher's second argument alongside the plaintext.
        String topKey =
            SharedHelpers.concatIntAfter(
                ((AccountId) cacheStats.accountId).value, "tiktok_account:");
        byte[] topKeyBytes = topKey.getBytes(awyp.a);
        encryptedCookies = cipher.encrypt(unencryptedCookies, topKeyBytes);
      } catch (GeneralSecurityException ex) {
        // Wrapping keeps the failure an IOException for callers while preserving the security
        // exception as the cause.
        throw new IOException("Failed to encrypt preauthentication cookies", ex);
      }

      // toBuilder keeps every other field of the incoming state; only updateTime and
      // encryptedCookies are replaced, each with its presence bit.
      GeneratedMessageLite.Builder preauthCookieBuilder = preauthState.toBuilder();
      Instant now = ((Clock5) this.encryptor.clock).getInstant();
      com.google.protobuf.Timestamp timestamp = AssetDetailTypes.toTimestamp(now);

      BuilderAccess.copyOnWrite(preauthCookieBuilder);
      PreauthCookieState proto = (PreauthCookieState) BuilderAccess.instance(preauthCookieBuilder);
      proto.updateTime = timestamp;
      proto.presenceBits |= 1;
      ByteString byteString = ByteString.copyFrom(encryptedCookies);
      BuilderAccess.copyOnWrite(preauthCookieBuilder);
      PreauthCookieState proto2 = (PreauthCookieState) BuilderAccess.instance(preauthCookieBuilder);
      proto2.presenceBits |= 2;
      proto2.encryptedCookies = byteString;

      GeneratedMessageLite res = preauthCookieBuilder.build();
      return res;
    } catch (Throwable thrown) {
      // Any failure, including the IOException above, is rethrown unchanged without being declared
      // or wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Runs synchronously: create binds the state, and invokeSuspend returns the built proto
    // directly.
    Continuation created = create((PreauthCookieState) value, (Continuation) completion);
    return ((PreauthCookieEncryptor) created).invokeSuspend(Unit.INSTANCE);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
