/*
 * Static helpers for a media player that share no state; the class has no fields. They cover
 * several separate jobs: building protobuf client-error and codec-capability messages, picking a
 * media decoder by exclusion, denylist, rank and profile/level, compiling and linking GL shaders,
 * and draining EGL/GL error queues. Other helpers format elapsed times, build a streaming-stats
 * URL, register listener objects on an EventListener3, and handle notification intents and cache
 * eviction. Decoder lookup runs findDecoder, then findDecoderForMime, then selectDecoder, and
 * buildCodecCapabilities calls findDecoder and getMaxFrameRate to fill in its size and frame-rate
 * fields. The GL helpers report failure by throwing, and sneakyThrow rethrows any throwable
 * unwrapped.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import kotlin.collections.CollectionsKt;
import javax.inject.Provider;
import androidx.media3.datasource.cache.CacheSpan;

import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Range;
import android.view.PixelCopy;
import android.view.RoundedRectBlurRegion;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;
import androidx.media3.datasource.DataSpec;

/**
 * Every member is static except the three constructors, which do nothing, so instances carry no
 * data.
 */
public class GlUtil {

  /**
   * Passes every argument through unchanged and appends a new SwitchingFunction2 built with 4 as
   * the last argument of report.
   */
  public static void logError(
      final ErrorReporter5 errorReporter,
      Severity severity,
      LogCategory2 category,
      String message,
      Throwable throwable,
      Map tags) {
    errorReporter.report(
        severity, category, message, throwable, tags, new SwitchingFunction2(4));
  }

  /**
   * Each call pulls a new factory from the provider and asks it for the store at the "net" module
   * path "prodnet.pb", with ProdNetConfig's default instance as schema. That same default instance
   * goes into the returned handle next to the wrapped store. The URI and the schema are both set
   * on the config builder before build, and getOrCreate receives only the built config.
   */
  public static StoreHandle openProdNetStore(Context context, Provider factoryProvider) {
    ProtoStoreFactory factory = (ProtoStoreFactory) factoryProvider.get();
    Pattern uriPattern = AndroidUris.PATTERN;
    AndroidUriBuilder uriBuilder = new AndroidUriBuilder(context);
    uriBuilder.setModule("net");
    uriBuilder.setRelativePath("prodnet.pb");
    Uri uri = uriBuilder.build();
    StoreConfigBuilder configBuilder = StoreConfig.builder();
    configBuilder.setUri(uri);
    ProdNetConfig defaultConfig = ProdNetConfig.defaultInstance;
    configBuilder.setSchema(defaultConfig);
    ProtoStore store = factory.getOrCreate(configBuilder.build());
    return new ProtoStoreHandle(StoreAdapters.wrap(store), defaultConfig);
  }

  public static UUID randomUuid() {
    UUID uuid = UUID.randomUUID();
    // getClass() only forces a null check on the result.
    uuid.getClass();
    return uuid;
  }

  /** True when a and b differ by at most tolerance (SceneRootNode compares viewport edges). */
  public static boolean approximatelyEqual(float a, float b, float tolerance) {
    // Inclusive, so 1.0 and 1.5 with tolerance 0.5 count as equal, while 1.0 and 1.6 do not. Any
    // NaN argument makes the comparison false.
    return Math.abs(a - b) <= tolerance;
  }

  /**
   * Checks the four state classes in this order and returns 0 to 3. Any other object gives -2, and
   * so does null, because instanceof is false for null.
   */
  public static int getMediaIdType(Object object) {
    if (object instanceof NavigatingForward) {
      return 0;
    }
    if (object instanceof NavigatingBackward) {
      return 1;
    }
    if (object instanceof Clearing) {
      return 2;
    }
    return object instanceof Refreshing ? 3 : -2;
  }

  /**
   * Reads ExtensionA from the holder's attachment message, but only when bit 2048 of bitField0 is
   * set. Without that bit, or when the attachment lacks the extension, the result is null. A null
   * attachment is replaced by AttachedExtensions' default instance before the check. A present
   * field whose stored value is null yields the extension's default value, and any other stored
   * value is converted with fromFieldSetType.
   */
  public static ExtensionA getExtension(ExtensionHolder extensionHolder) {
    if ((extensionHolder.bitField0 & 2048) != 0) {
      GeneratedMessageLite.ExtendableMessage attachment = extensionHolder.attachment;
      if (attachment == null) {
        attachment = AttachedExtensions.defaultInstance;
      }
      // checkIsLite and verifyExtensionContainingType throw if the extension is not declared for
      // this message's type, so a mismatched extension fails here instead of returning null.
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionA.extension);
      ExtensionAccess.verifyExtensionContainingType(attachment, extension);
      if (ExtensionAccess.hasField(attachment, extension)) {
        // The attachment is read again from the holder with the same default-instance fallback,
        // and the extension check is repeated before the value is fetched.
        GeneratedMessageLite.ExtendableMessage currentAttachment = extensionHolder.attachment;
        if (currentAttachment == null) {
          currentAttachment = AttachedExtensions.defaultInstance;
        }
        GeneratedMessageLite.GeneratedExtension currentExtension = ExtensionAccess.checkIsLite(ExtensionA.extension);
        ExtensionAccess.verifyExtensionContainingType(currentAttachment, currentExtension);
        Object extensionValue = ExtensionAccess.getField(currentAttachment, currentExtension);
        return (ExtensionA) (extensionValue == null
            ? currentExtension.getDefaultValue()
            : ExtensionAccess.fromFieldSetType(currentExtension, extensionValue));
      }
    }
    return null;
  }

  /**
   * Never returns null. Null or empty input becomes MediaItemId.EMPTY, a registered id comes back
   * as its registered instance, and any other string comes back as a new MediaItemId; for example
   * an unregistered "x" gives a new MediaItemId("x").
   */
  public static MediaItemId toMediaId(String mediaId) {
    Object result = lookupMediaId(mediaId);
    // Any awse result is dropped, so callers get MediaItemId.EMPTY instead of an error.
    MediaItemId validId = (MediaItemId) (result instanceof kotlin.Result.Failure ? null : result);
    return validId == null ? MediaItemId.EMPTY : validId;
  }

  /**
   * Returns a Result failure value, not an exception, for null or empty input. Known ids resolve
   * to the first MediaId in CONTAINER_TYPES_BY_ID with an equal value. Unknown ids get a new
   * MediaId on every call, so instances cannot be compared by identity.
   */
  public static Object lookupMediaId(String mediaId) {
    if (mediaId == null || mediaId.length() == 0) {
      return kotlin.ResultKt.createFailure(new IllegalArgumentException("MediaId value is null or empty"));
    }
    // Linear scan of the map's entries. The first entry whose value field equals mediaId wins, so
    // if two entries share a value the map's iteration order decides which one is returned.
    Map.Entry match = null;
    Iterator iterator = MediaItemId.CONTAINER_TYPES_BY_ID.entrySet().iterator();
    while (iterator.hasNext()) {
      Object entry = iterator.next();
      MediaItemId candidate = (MediaItemId) ((Map.Entry) entry).getValue();
      // Intrinsics.areEqual is a null-safe equals, so a candidate with a null value is simply
      // skipped.
      if (Intrinsics.areEqual(candidate.value, mediaId)) {
        match = (Map.Entry) entry;
        break;
      }
    }
    Object result = null;
    if (match != null) {
      result = (MediaItemId) match.getValue();
    }
    if (result == null) {
      result = new MediaItemId(mediaId);
    }
    return result;
  }

  /**
   * A null clientName gives false. Otherwise the id is compared with null-safe equality against
   * the id that clientName converts to, so a null mediaId matches only if that conversion also
   * yields null.
   */
  public static boolean isMediaIdOf(MediaItemId mediaId, MediaClientName clientName) {
    return clientName != null
        && Intrinsics.areEqual(mediaId, clientName.toMediaId());
  }

  /**
   * Routes by runtime type: a TimedListener goes to addListener and a PlayerTimedListener to
   * addPlayerListener. Anything else, including null, is ignored. The TimedListener test runs
   * first, so an object of both types takes that route.
   */
  public static void dispatchEvent(
      EventListener3 eventListener,
      NamedRecord3 candidate) {
    if (candidate instanceof TimedListener) {
      eventListener.addListener((TimedListener) candidate);
    } else if (candidate instanceof PlayerTimedListener) {
      eventListener.addPlayerListener((PlayerTimedListener) candidate);
    }
  }

  public static TrackResult createBlankSink(StreamRequest request) {
    // getClass() throws NullPointerException for a null request before anything is wrapped.
    request.getClass();
    return new StreamTrackResult(request);
  }

  /**
   * Checks run in priority order. A source that is not a candidate or is excluded gives
   * NO_FALLBACK, and encryption gives DRM before any codec is looked at, so an encrypted VP9
   * source gives DRM, not VP9. VP9 is tested before H264, and a source matching neither gives
   * NO_FALLBACK.
   */
  public static CodecFallbackReason getFallbackType(AccountSource source) {
    if (!source.isFallbackCandidate() || source.isFallbackExcluded()) {
      return CodecFallbackReason.NO_FALLBACK;
    }
    if (!source.isUnencrypted()) {
      return CodecFallbackReason.DRM;
    }
    if (source.isVp9()) {
      return CodecFallbackReason.VP9;
    }
    if (source.isH264()) {
      return CodecFallbackReason.H264;
    }
    return CodecFallbackReason.NO_FALLBACK;
  }

  /**
   * Maps six itag values to one-letter prefixes and returns null for everything else. That
   * includes 10003, which isSpecialItag accepts.
   */
  public static String getItagPrefix(int itag) {
    if (itag == 1) {
      return "i";
    }
    if (itag == 2) {
      return "m";
    }
    if (itag == 3) {
      return "a";
    }
    switch (itag) {
      case 10000:
        return "s";
      case 10001:
        return "r";
      case 10002:
        return "v";
      default:
        return null;
    }
  }

  /**
   * Accepts the six values that getItagPrefix maps, plus 10003, which has no prefix.
   */
  public static boolean isSpecialItag(int itag) {
    return itag == 1 || itag == 2 || itag == 3 || itag == 10000 || itag == 10001 || itag == 10002 || itag == 10003;
  }

  /**
   * Builds three nested messages and returns the outer ClientError builder unbuilt. An
   * ErrorMetaData's errorDetail holds errorLevel and a text summary of throwable, and a LogMessage
   * holds level and logMessage. Each field follows the lite-builder pattern: copyOnWrite, fetch
   * the instance, write the field, then OR the field's presence bit into the bit field. Leaving
   * the result unbuilt lets callers add fields; buildClientErrorWrapper builds it.
   */
  public static ClientErrorBuilder buildClientError(Throwable throwable, int errorLevel, ErrorLevel level, String logMessage) {
    GeneratedMessageLite.Builder metadataBuilder = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder itemBuilder = ItemList15.defaultInstance.newBuilderForType();
    // The level goes into the detail's repeated enum field c, copied to a mutable list first.
    BuilderAccess.copyOnWrite(itemBuilder);
    ItemList15 levelFields = (ItemList15) BuilderAccess.instance(itemBuilder);
    if (!levelFields.c.isModifiable()) {
      levelFields.c = MessageAccess.mutableCopy(levelFields.c);
    }
    levelFields.c.addInt(errorLevel);
    // The summary comes from DebugInfo2.summarize with the arguments shown. It is stored in the
    // detail's field d, with presence bit 1 in b.
    String message = DebugInfo2.summarize(throwable, 0, 5, ":");
    BuilderAccess.copyOnWrite(itemBuilder);
    ItemList15 itemText = (ItemList15) BuilderAccess.instance(itemBuilder);
    itemText.b |= 1;
    itemText.d = message;
    BuilderAccess.copyOnWrite(metadataBuilder);
    ClientErrorOuterClass$ErrorMetaData errorMetaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metadataBuilder);
    // The detail is built before it is stored. getClass() rejects a null result, and bit 8 marks
    // errorDetail as present.
    ItemList15 finalizedItem = (ItemList15) itemBuilder.build();
    finalizedItem.getClass();
    errorMetaData.errorDetail = finalizedItem;
    errorMetaData.bitField0 |= 8;
    GeneratedMessageLite.Builder logBuilder = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(logBuilder);
    ClientErrorOuterClass$LogMessage logFields = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(logBuilder);
    // level.number is the enum's wire number. Bit 2 marks level as present and, a few lines down,
    // bit 1 marks message.
    logFields.level = level.number;
    logFields.bitField0 |= 2;
    BuilderAccess.copyOnWrite(logBuilder);
    logFields = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(logBuilder);
    logFields.bitField0 |= 1;
    logFields.message = logMessage;
    // The generic builder is cast to ClientErrorBuilder, which is the type returned to callers.
    ClientErrorBuilder clientError = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(clientError);
    ClientErrorOuterClass$ClientError clientErrorDetails = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientError);
    // Metadata and log message are each built before being attached, with presence bits 1 and 4 on
    // the ClientError.
    ClientErrorOuterClass$ErrorMetaData builtMetaData = (ClientErrorOuterClass$ErrorMetaData) metadataBuilder.build();
    builtMetaData.getClass();
    clientErrorDetails.errorMetaData = builtMetaData;
    clientErrorDetails.bitField0 |= 1;
    BuilderAccess.copyOnWrite(clientError);
    clientErrorDetails = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientError);
    ClientErrorOuterClass$LogMessage builtLog = (ClientErrorOuterClass$LogMessage) logBuilder.build();
    builtLog.getClass();
    clientErrorDetails.logMessage = builtLog;
    clientErrorDetails.bitField0 |= 4;
    return clientError;
  }

  /**
   * Takes the same inputs as buildClientError and builds its result into a finished ClientError.
   * That error is stored in the event's field d with c set to 163, and the event is built and
   * returned, so nothing can be added afterwards.
   */
  public static ClientErrorEvent buildClientErrorWrapper(Throwable throwable, int errorLevel, ErrorLevel level, String logMessage) {
    ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder clientErrorBuilder = buildClientError(throwable, errorLevel, level, logMessage);
    BuilderAccess.copyOnWrite(eventBuilder);
    ClientErrorEvent eventDetails = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
    ClientErrorOuterClass$ClientError finalClientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.build();
    finalClientError.getClass();
    eventDetails.d = finalClientError;
    eventDetails.c = 163;
    return (ClientErrorEvent) eventBuilder.build();
  }

  public static long elapsedSince(Clock5 clock, long startMillis) {
    // A negative start gives 0. Any other start, 0 included, is subtracted from the clock's
    // current millis, so start 1000 with the clock at 1500 gives 500.
    return startMillis >= 0L ? clock.getMillis() - startMillis : 0L;
  }

  public static String toBase64(StatsPayload payload) {
    // The payload is serialized with toByteArray and the bytes are encoded with the Base64 flags
    // given.
    return Base64.encodeToString(payload.toByteArray(), 11);
  }

  /**
   * Behaviour depends on whether the config's feature list contains the string-format feature.
   * Without it, String.format in Locale.US prints exactly precision decimals, so 1.5 with
   * precision 3 gives "1.500". With it, the value is rounded to 2 decimals when precision is 2 and
   * to 3 otherwise. A whole result then prints without a point and any other through
   * Double.toString: 2.0 gives "2", 1.5 gives "1.5", and 1.23456 with precision 3 gives "1.235".
   */
  public static String formatElapsedTime(QoeHotConfig config, double value, int precision) {
    QoeHotConfigFeature feature = QoeHotConfigFeature.QOE_HOT_CONFIG_FEATURES_USE_STRING_FORMAT_FOR_ELAPSED_TIME;
    String formatted;
    // config.features holds raw ints. The ListAdapter converts them with FEATURES_CONVERTER so
    // contains can compare enum values.
    if (!new Internal.ListAdapter(config.features, QoeHotConfig.FEATURES_CONVERTER).contains(feature)) {
      formatted = String.format(Locale.US, "%." + precision + "f", Double.valueOf(value));
    } else {
      double scale;
      if (precision != 2) {
        scale = 1000.0;
      } else {
        scale = 100.0;
      }
      double rounded = Math.round(value * scale) / scale;
      long whole = (long) rounded;
      formatted = rounded == whole ? Long.toString(whole) : Double.toString(rounded);
    }
    return formatted;
  }

  public static String formatElapsedSince(Clock5 clock, long startMillis) {
    // Chains elapsedSince and formatTimeMillis, so a negative start prints "0.000" and 2500 ms
    // since start prints "2.500".
    return formatTimeMillis(elapsedSince(clock, startMillis));
  }

  // Formats a millisecond count as seconds with three decimals, e.g. 1234 -> "1.234".
  public static String formatTimeMillis(long millis) {
    // Twenty-one chars fit the longest case: the 19 digits of Long.MIN_VALUE, the decimal point
    // and a minus sign. The text is built from the right end toward index 0.
    char[] chars = new char[21];
    int index = 20;
    long remaining = millis;
    int position;
    do {
      // Digits are written right to left. Taking abs of each remainder keeps digits positive for
      // negative input, where % yields negative remainders, and so never negates Long.MIN_VALUE as
      // a whole.
      chars[index] = (char) (Math.abs((int) (remaining % 10L)) + 48);
      // Once the third digit from the right is written, the point goes into slot 17 and writing
      // continues below it.
      if (index == 18) {
        position = 17;
        chars[17] = '.';
      } else {
        position = index;
      }
      remaining /= 10L;
      index = position - 1;
    } while (remaining != 0L || index >= 16);
    // position holds the slot of the last digit written and index the slot just before it. The
    // minus sign goes there, and index is moved so the increment below lands on the sign: -1234
    // gives "-1.234".
    if (millis < 0L) {
      position -= 2;
      chars[index] = '-';
      index = position;
    }
    index++;
    return new String(chars, index, 21 - index);
  }

  /**
   * Adds event, cpn and ns on every call. cotn and docid are added only when non-empty, and
   * statsConfig's extra params only when it is non-null with bit 1 set. dai is added as "ss" or
   * "cs" only when DAI is enabled. The appender runs last, after all fixed params, and the builder
   * is returned so callers can add more. streamingConfig must be non-null because it is
   * dereferenced directly.
   */
  public static StatsUrlBuilder buildStreamingStatsUrl(
      Uri uri,
      String cpn,
      String contentOwner,
      String docId,
      StatsParamsAppender paramsAppender,
      StatsConfig statsConfig,
      StreamingConfig streamingConfig) {
    StatsUrlBuilder urlBuilder = new StatsUrlBuilder(uri);
    urlBuilder.addParam("event", "streamingstats");
    urlBuilder.addParam("cpn", cpn);
    urlBuilder.addParam("ns", "yt");
    if (!TextUtils.isEmpty(contentOwner)) {
      urlBuilder.addParam("cotn", contentOwner);
    }
    if (!TextUtils.isEmpty(docId)) {
      urlBuilder.addParam("docid", docId);
    }
    if (statsConfig != null && (statsConfig.bitField0 & 1) != 0) {
      urlBuilder.addParams(statsConfig.extraParams);
    }
    if (streamingConfig.isDaiEnabled()) {
      if (streamingConfig.isServerSideDai()) {
        urlBuilder.addParam("dai", "ss");
      } else {
        urlBuilder.addParam("dai", "cs");
      }
    }
    paramsAppender.appendTo(urlBuilder);
    return urlBuilder;
  }

  /**
   * Negated membership test used by the flag-selected branch of selectDecoder.
   */
  private static boolean isNotExcluded(String name, Set excludedNames) {
    return !excludedNames.contains(name);
  }

  /**
   * A decoder is allowed in three cases: the codec-experiment flag read here is off, its mime type
   * starts with "audio", or it is not in deniedNames and, from API 29, is hardware accelerated.
   * Below API 29, hardware acceleration is not required.
   */
  private static boolean isCodecAllowed(androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoder, PlayerFlags2 config, Set deniedNames) {
    return !config.codecExperiments.getBooleanFlagFromProvider(380, 45781240L) || decoder.mimeType.startsWith("audio")
        || !deniedNames.contains(decoder.name) && (Build.VERSION.SDK_INT < 29 || decoder.hardwareAccelerated);
  }

  /**
   * A profile or minLevel of zero or less leaves that dimension unchecked, and with both unchecked
   * every decoder passes. Otherwise one profile-level entry must match the profile and reach
   * minLevel. With profile 2 and minLevel 64, an entry (2, 128) passes, while (2, 32) and (1, 128)
   * do not.
   */
  private static boolean supportsProfileLevel(androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoder, int profile, int minLevel) {
    boolean supported = true;
    if (profile > 0 || minLevel > 0) {
      for (MediaCodecInfo.CodecProfileLevel level : decoder.getProfileLevels()) {
        if ((profile <= 0 || level.profile == profile) && (minLevel <= 0 || level.level >= minLevel)) {
          return supported;
        }
      }
      supported = false;
    }
    return supported;
  }

  public static NetworkQualityBucket networkQualityBucket(NetworkQuality networkQuality, boolean bool) {
    // getClass() rejects a null quality first. The boolean then wins: false gives OFFLINE whatever
    // the quality is. Otherwise a quality with a reason is DEGRADED and one without is ONLINE.
    networkQuality.getClass();
    return !bool ? NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE : networkQuality.hasReason() ? NetworkQualityBucket.NETWORK_QUALITY_BUCKET_DEGRADED : NetworkQualityBucket.NETWORK_QUALITY_BUCKET_ONLINE;
  }

  /**
   * Attaches exactly the first two shader ids passed and ignores any extras; fewer than two ends
   * in ArrayIndexOutOfBoundsException, which is rethrown. In GL, deleting a shader right after
   * attaching only flags it, so it lives until detached or until the program goes, and callers
   * must not reuse these ids. A link status other than 1 throws ShaderException carrying the
   * program's info log.
   */
  public static int linkProgram(int... shaders) {
    try {
      int program = GLES20.glCreateProgram();
      for (int i = 0; i < 2; i++) {
        int shader = shaders[i];
        GLES20.glAttachShader(program, shader);
        GLES20.glDeleteShader(shader);
      }
      GLES20.glLinkProgram(program);
      int[] status = new int[1];
      GLES20.glGetProgramiv(program, 35714, status, 0);
      if (status[0] != 1) {
        throw new ShaderException(String.format("Failed to link program : %s", new Object[]{GLES20.glGetProgramInfoLog(program)}));
      }
      return program;
    } catch (Throwable thrown) {
      // Every throwable, ShaderException included, leaves unwrapped through sneakyThrow. The throw
      // keyword is needed only because sneakyThrow declares a RuntimeException return; it never
      // actually returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Creates a shader of the given type, loads the source and compiles it. A compile status other
   * than 1 throws ShaderException carrying the shader info log. linkProgram deletes the shaders it
   * attaches, so an id returned here should not be kept once it has been passed there.
   */
  public static int compileShader(int shaderType, String source) {
    try {
      int shader = GLES20.glCreateShader(shaderType);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] status = new int[1];
      GLES20.glGetShaderiv(shader, 35713, status, 0);
      if (status[0] != 1) {
        throw new ShaderException(String.format("Failed to compile shader : %s", new Object[]{GLES20.glGetShaderInfoLog(shader)}));
      }
      return shader;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static int getAttribLocation(int program, String attributeName) {
    // GL returns -1 for a name that is not an active attribute, and that is not a GL error, so the
    // check below does not catch it. The check does throw for any error still queued from earlier
    // calls, so those surface here as well.
    int location = GLES20.glGetAttribLocation(program, attributeName);
    checkEglAndGlErrors("glGetAttribLocation");
    return location;
  }

  public static int getUniformLocation(int program, String uniformName) {
    // Same pattern as getAttribLocation: an unknown or unused uniform gives -1 without raising any
    // error.
    int location = GLES20.glGetUniformLocation(program, uniformName);
    checkEglAndGlErrors("glGetUniformLocation");
    return location;
  }

  /**
   * Reads EGL errors until EGL reports 12288, which the table below names EGL_SUCCESS, and then
   * reads every queued GL error, so one call clears everything pending and the message lists it
   * all in order. The StringBuilder is created only on the first error, so a call with no errors
   * allocates nothing and returns normally. If anything was found, ShaderException is thrown with
   * the label first.
   */
  public static void checkEglAndGlErrors(String label) {
    try {
      StringBuilder msg = null;
      for (; ; ) {
        int eglError = EGL14.eglGetError();
        if (eglError == 12288) {
          break;
        }
        if (msg == null) {
          msg = new StringBuilder();
        }
        String eglErrorName;
        switch (eglError) {
          case 12288:
            eglErrorName = "EGL_SUCCESS";
            break;
          case 12289:
            eglErrorName = "EGL_NOT_INITIALIZED";
            break;
          case 12290:
            eglErrorName = "EGL_BAD_ACCESS";
            break;
          case 12291:
            eglErrorName = "EGL_BAD_ALLOC";
            break;
          case 12292:
            eglErrorName = "EGL_BAD_ATTRIBUTE";
            break;
          case 12293:
            eglErrorName = "EGL_BAD_CONFIG";
            break;
          case 12294:
            eglErrorName = "EGL_BAD_CONTEXT";
            break;
          case 12295:
            eglErrorName = "EGL_BAD_CURRENT_SURFACE";
            break;
          case 12296:
            eglErrorName = "EGL_BAD_DISPLAY";
            break;
          case 12297:
            eglErrorName = "EGL_BAD_MATCH";
            break;
          case 12298:
            eglErrorName = "EGL_BAD_NATIVE_PIXMAP";
            break;
          case 12299:
            eglErrorName = "EGL_BAD_NATIVE_WINDOW";
            break;
          case 12300:
            eglErrorName = "EGL_BAD_PARAMETER";
            break;
          case 12301:
            eglErrorName = "EGL_BAD_SURFACE";
            break;
          case 12302:
            eglErrorName = "EGL_CONTEXT_LOST";
            break;
          // A code missing from the table is named by its own hex value, so such an error shows
          // the number twice in the message.
          default:
            eglErrorName = Integer.toHexString(eglError);
            break;
        }
        msg.append(String.format("EGL Error: 0x%x %s ", new Object[]{eglError, eglErrorName}));
      }
      // GL keeps error flags until they are read. Reading until GL_NO_ERROR leaves none behind to
      // be reported against a later, unrelated check.
      for (; ; ) {
        int glError = GLES20.glGetError();
        if (glError == GLES20.GL_NO_ERROR) {
          break;
        }
        if (msg == null) {
          msg = new StringBuilder();
        }
        msg.append(String.format("GLES Error: 0x%x %s ", new Object[]{glError, GLU.gluErrorString(glError)}));
      }
      if (msg != null) {
        throw new ShaderException(String.format("%s: %s", new Object[]{label, msg}));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Works like the GL half of checkEglAndGlErrors, but skips EGL and throws the checked
   * RenderException. Each error is put on its own line, and when GLU has no text for a code,
   * "error code: 0x" plus its hex is used instead. The loop clears every queued error before
   * throwing, so a second call right after finds none.
   */
  public static void throwOnGlError(String operation) throws RenderException {
    int error;
    StringBuilder errorMessage = new StringBuilder();
    boolean hasError = false;
    while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
      if (hasError) {
        errorMessage.append('\n');
      }
      String gluErrorMessage = GLU.gluErrorString(error);
      if (gluErrorMessage == null) {
        gluErrorMessage = "error code: 0x" + Integer.toHexString(error);
      }
      errorMessage.append("glError: ").append(gluErrorMessage);
      hasError = true;
    }
    if (hasError) {
      throw new RenderException(operation + ": " + errorMessage.toString());
    }
  }

  public static boolean isBlurSupported() {
    // SDK 37 is the threshold; setBlurRegionsIfChanged returns right after its null checks below
    // it.
    return Build.VERSION.SDK_INT >= 37;
  }

  /**
   * Both arguments are null-checked even on SDKs where nothing else happens. The view's regions
   * are replaced only when they differ from the new list. They count as unchanged when the counts
   * match and every current region is a RoundedRectBlurRegion equal to the new one at that index
   * in bounds, alpha, blur radius and corner radii. Any difference makes setBlurRegions receive
   * the whole new list.
   */
  public static void setBlurRegionsIfChanged(SurfaceView surfaceView, List regionSpecs) {
    surfaceView.getClass();
    regionSpecs.getClass();
    if (!isBlurSupported()) {
      return;
    }
    surfaceView.getLeft();
    surfaceView.getTop();
    List newBlurRegions = new ArrayList(CollectionsKt.collectionSizeOrDefault(regionSpecs, 10));
    for (Object spec : regionSpecs) {
      BlurRegionSpec regionSpec = (BlurRegionSpec) spec;
      throw null;
    }
    List currentBlurRegions = surfaceView.getBlurRegions();
    currentBlurRegions.getClass();
    // Sizes are compared first, so the index loop can safely read newBlurRegions at every index of
    // the current list.
    if (currentBlurRegions.size() == newBlurRegions.size()) {
      int count = currentBlurRegions.size();
      boolean unchanged = true;
      for (int index = 0; index < count; index++) {
        Object current = currentBlurRegions.get(index);
        // A current region of any other type cannot be compared field by field, so it counts as a
        // change.
        RoundedRectBlurRegion currentRegion = current instanceof RoundedRectBlurRegion ? (RoundedRectBlurRegion) current : null;
        if (currentRegion == null) {
          unchanged = false;
          break;
        }
        RoundedRectBlurRegion newRegion = (RoundedRectBlurRegion) newBlurRegions.get(index);
        // Bounds use null-safe equals, while corner radii are arrays compared element by element
        // with Arrays.equals. alpha and blur radius use exact !=.
        if (!Intrinsics.areEqual(currentRegion.getBounds(), newRegion.getBounds())
            || currentRegion.getAlpha() != newRegion.getAlpha()
            || currentRegion.getBlurRadius() != newRegion.getBlurRadius()
            || !Arrays.equals(currentRegion.getCornerRadii(), newRegion.getCornerRadii())) {
          unchanged = false;
          break;
        }
      }
      if (unchanged) {
        return;
      }
    }
    surfaceView.setBlurRegions(newBlurRegions);
  }

  /**
   * Asks PixelCopy to copy the surface into bitmap asynchronously. The result reaches callback on
   * handler's thread through PixelCopyListener, which also holds a clock made by ClockFactory.
   * Because the copy finishes later, bitmap holds the copied pixels only after the callback has
   * run.
   */
  public static void copySurfaceToBitmap(Surface surface, Bitmap bitmap, Callback9 callback, Handler handler) {
    PixelCopyCallback2 copyCallback = new PixelCopyCallback2(callback, bitmap, 0);
    long baseTime = RunnableWrapper.DELAY;
    Clock2 trace = ClockFactory.create(false);
    PixelCopy.request(surface, bitmap, new PixelCopyListener(trace, copyCallback), handler);
  }

  /**
   * Depends on DecoderImplementation declaration order: ordinal 4 without hardware gives 3, ordinal 5 gives
   * 4, and everything else, including null, gives 0. Reordering the enum changes the codes.
   */
  public static int getDecoderFlags(DecoderImplementation decoderType, boolean hardwareAvailable) {
    int code = 0;
    if (decoderType != null) {
      int ordinal = decoderType.ordinal();
      if (ordinal != 4) {
        if (ordinal == 5) {
          code = 4;
        }
      } else if (!hardwareAvailable) {
        code = 3;
      }
    }
    return code;
  }

  /**
   * Returns 6 when the decoder is supported, not forced, and not the libvpx-only case for LIBVPX.
   * Otherwise ordinal 3 gives 2, ordinal 6 gives 5, and any other type or null gives 1. For
   * example supported=true and forced=true with an ordinal-3 type gives 2. Like getDecoderFlags,
   * the codes follow the enum's declaration order.
   */
  public static int decoderSupportCode(DecoderImplementation decoderType, boolean supported, boolean forced, boolean libvpxOnly) {
    int code = 6;
    if (!supported || forced || libvpxOnly && decoderType == DecoderImplementation.LIBVPX) {
      if (decoderType != null) {
        int ordinal = decoderType.ordinal();
        if (ordinal == 3) {
          return 2;
        }
        if (ordinal == 6) {
          return 5;
        }
      }
      code = 1;
    }
    return code;
  }

  /**
   * Queries the platform for matching decoders and picks one. denyUnranked starts true exactly
   * when deniedNames is non-empty; selectDecoder recomputes that same value unless the ranked
   * denylist is on, so it only matters in that mode.
   */
  public static androidx.media3.exoplayer.mediacodec.MediaCodecInfo findDecoder(PlayerFlags2 config, String mimeType, boolean secure, Set excludedNames, Set deniedNames, ImmutableMap decoderRanks, int profile) throws DecoderQueryException {
    return findDecoderForMime(config, mimeType, secure, excludedNames, deniedNames, decoderRanks, profile, !deniedNames.isEmpty());
  }

  /**
   * The same selection, but over a list the caller supplies instead of a platform query, and with
   * ignoreDenylist exposed.
   */
  public static androidx.media3.exoplayer.mediacodec.MediaCodecInfo findDecoderInList(PlayerFlags2 config, String mimeType, Set excludedNames, Set deniedNames, ImmutableMap decoderRanks, int profile, List decoders, boolean ignoreDenylist) {
    return selectDecoder(config, mimeType, excludedNames, deniedNames, decoderRanks, profile, decoders, ignoreDenylist, !deniedNames.isEmpty());
  }

  public static androidx.media3.exoplayer.mediacodec.MediaCodecInfo findDecoderForMime(PlayerFlags2 config, String mimeType, boolean secure, Set excludedNames, Set deniedNames, ImmutableMap decoderRanks, int profile, boolean denyUnranked) throws DecoderQueryException {
    // A DecoderQueryException from getDecoderInfos propagates to the caller. ignoreDenylist is
    // false on this path.
    return selectDecoder(config, mimeType, excludedNames, deniedNames, decoderRanks, profile, MediaCodecUtil.getDecoderInfos(mimeType, secure, false), false, denyUnranked);
  }

  /**
   * Picks a decoder from decoders in list order, using one of two algorithms chosen by experiment
   * flag 212: a first-match scan or a preferred-then-ranked selection. Returns null when nothing
   * qualifies. List order matters: the first acceptable decoder wins the scan, and in the ranked
   * path a rank tie keeps the earlier decoder.
   */
  public static androidx.media3.exoplayer.mediacodec.MediaCodecInfo selectDecoder(
      PlayerFlags2 config,
      String mimeType,
      Set excludedNames,
      Set deniedNames,
      ImmutableMap decoderRanks,
      int profile,
      List decoders,
      boolean ignoreDenylist,
      boolean denyUnranked) {
    // Without the ranked denylist, denyUnranked is recomputed from deniedNames alone, replacing
    // whatever the caller passed.
    if (!config.usesRankedDenylist()) {
      if (!deniedNames.isEmpty()) {
        denyUnranked = true;
      } else {
        denyUnranked = false;
      }
    }
    boolean useSelection = config.experiments.getBooleanFlagFromProvider(212, 45647777L);
    int minLevel = 64;
    if (!useSelection) {
      // For AVC the search requires profile 2 and a level of at least 64, replacing the caller's
      // profile. Other mime types keep the caller's profile with no level floor.
      boolean isAvc = "video/avc".equalsIgnoreCase(mimeType);
      if (!isAvc) {
        minLevel = 0;
      }
      if (isAvc) {
        profile = 2;
      }
      for (androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoder : (List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo>) decoders) {
        String name = decoder.name;
        boolean denied;
        // With the ranked denylist, a decoder counts as denied when denyUnranked is set or it has
        // no rank. Otherwise every decoder gets denyUnranked's value.
        if (config.usesRankedDenylist()) {
          denied = denyUnranked || !decoderRanks.containsKey(name);
        } else {
          denied = denyUnranked;
        }
        boolean checkDenylist;
        // ignoreDenylist turns off the software-only skip and both denylist checks below.
        // Exclusion by name still applies. On API 29+ with the software-only check on, a denied
        // software-only video decoder is skipped before anything else.
        if (!ignoreDenylist) {
          if (config.checksSoftwareOnly() && Build.VERSION.SDK_INT >= 29 && decoder.mimeType.startsWith("video") && denied && decoder.softwareOnly) {
            continue;
          }
          checkDenylist = true;
        } else {
          checkDenylist = false;
        }
        if (!excludedNames.contains(name)) {
          // A name in deniedNames is dropped when the denylist applies. Without ranking that
          // covers every decoder; with ranking, only decoders that count as denied are dropped, so
          // a ranked decoder can pass even if its name is listed.
          if (checkDenylist && (!config.usesRankedDenylist() || denied) && deniedNames.contains(name)) {
            continue;
          }
          if (checkDenylist && (!config.usesRankedDenylist() || denied) && !isCodecAllowed(decoder, config, deniedNames)) {
            continue;
          }
          // With neither profile nor level required, the first surviving decoder is returned.
          // Otherwise its profile-level entries are searched the same way supportsProfileLevel
          // does.
          if (profile <= 0 && minLevel <= 0) {
            return decoder;
          }
          for (MediaCodecInfo.CodecProfileLevel level : decoder.getProfileLevels()) {
            if ((profile <= 0 || level.profile == profile) && (minLevel <= 0 || level.level >= minLevel)) {
              return decoder;
            }
          }
        }
      }
    } else {
      CodecSelection selection;
      // Audio takes the first decoder that is not excluded and supports the profile at any level.
      // Denylist, ranks and software-only checks are not consulted, and NoCodecSelection remains
      // when none fits.
      if (mimeType.startsWith("audio")) {
        selection = NoCodecSelection.INSTANCE;
        for (androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoder : (List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo>) decoders) {
          if (isNotExcluded(decoder.name, excludedNames) && supportsProfileLevel(decoder, profile, 0)) {
            decoder.getClass();
            selection = new AudioCodecSelection(decoder);
            break;
          }
        }
      } else {
        boolean isAvc = "video/avc".equalsIgnoreCase(mimeType);
        if (!isAvc) {
          minLevel = 0;
        }
        if (isAvc) {
          profile = 2;
        }
        selection = null;
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo bestRanked = null;
        for (androidx.media3.exoplayer.mediacodec.MediaCodecInfo candidate : (List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo>) decoders) {
          String name = candidate.name;
          if (!isNotExcluded(name, excludedNames)) {
            continue;
          }
          // Preferred match. On API 29+ with the software-only check on, the decoder must not be
          // software-only; otherwise it must be absent from the rank map. It must also be off
          // deniedNames when the ranked denylist is on, be allowed by isCodecAllowed, and meet the
          // profile and level. The first such decoder ends the loop.
          if ((config.checksSoftwareOnly() && Build.VERSION.SDK_INT >= 29 ? !candidate.softwareOnly : !decoderRanks.containsKey(name))
              && (!config.usesRankedDenylist() || !deniedNames.contains(name))
              && isCodecAllowed(candidate, config, deniedNames)
              && supportsProfileLevel(candidate, profile, minLevel)) {
            candidate.getClass();
            selection = new PreferredCodecSelection(candidate);
            break;
          }
          // A decoder that fails the preferred test can still be kept as a fallback. Unless
          // ignoreDenylist is set, it must be software-only on API 29+ with the check on, and it
          // must be ranked while denyUnranked is off. If denyUnranked is on, no decoder can be a
          // fallback. Every fallback must meet the profile and level.
          boolean checkRanks;
          if (!ignoreDenylist) {
            if (config.checksSoftwareOnly() && Build.VERSION.SDK_INT >= 29 && !candidate.softwareOnly) {
              continue;
            }
            checkRanks = true;
          } else {
            checkRanks = false;
          }
          if (checkRanks && (denyUnranked || !decoderRanks.containsKey(name)) || !supportsProfileLevel(candidate, profile, minLevel)) {
            continue;
          }
          // Among fallbacks the lowest rank value wins. A missing rank counts as
          // Integer.MAX_VALUE, and ties keep the earlier decoder. With ranks A=3, B=1, C=1 in that
          // list order, B is selected.
          if (bestRanked != null) {
            Integer unranked = Integer.MAX_VALUE;
            int bestRank = (Integer) decoderRanks.getOrDefault(bestRanked.name, unranked);
            if (((Integer) decoderRanks.getOrDefault(name, unranked)).intValue() >= bestRank) {
              continue;
            }
          }
          bestRanked = candidate;
        }
        // A preferred match always beats a fallback. With neither, the selection is
        // NoCodecSelection.
        if (selection == null) {
          if (bestRanked != null) {
            selection = new FallbackCodecSelection(bestRanked);
          } else {
            selection = NoCodecSelection.INSTANCE;
          }
        }
      }
      // selection.kind() is 1-based. Kind 1 yields null, kind 2 the preferred decoder, kind 3 the
      // fallback, and anything else its decoder.
      int kind = selection.kind() - 1;
      if (kind != 0) {
        if (kind != 1) {
          if (kind != 2) {
            return selection.decoder;
          }
          return selection.decoder;
        }
        return selection.decoder;
      }
    }
    return null;
  }

  public static Integer getMaxFrameRate(MediaCodecInfo.VideoCapabilities capabilities, int mode) {
    // Size bounds are read up front for the two size-based modes. Mode 1 asks for achievable rates
    // at the largest supported width and height, mode 2 for supported rates at that size, and
    // other modes take the upper bound of the overall supported range. The size-based modes give
    // null when that corner size itself is unsupported or the range is null. Their double upper
    // bound is truncated, so 59.94 gives 59.
    int maxWidth = (Integer) capabilities.getSupportedWidths().getUpper();
    int maxHeight = (Integer) capabilities.getSupportedHeights().getUpper();
    if (mode != 1 && mode != 2) {
      Range<Integer> supportedFrameRates = capabilities.getSupportedFrameRates();
      if (supportedFrameRates != null) {
        return supportedFrameRates.getUpper();
      }
    } else if (capabilities.isSizeSupported(maxWidth, maxHeight)) {
      Range<Double> frameRates;
      if (mode == 1) {
        frameRates = capabilities.getAchievableFrameRatesFor(maxWidth, maxHeight);
      } else {
        frameRates = capabilities.getSupportedFrameRatesFor(maxWidth, maxHeight);
      }
      if (frameRates != null) {
        return frameRates.getUpper().intValue();
      }
    }
    return null;
  }

  public static String describeCodecKind(int kind) {
    // 1 gives UNSUPPORTED, 2 AUDIO and 3 SOFTWARE_VIDEO; every other value, 0 and negatives
    // included, gives HARDWARE_VIDEO.
    return kind != 1 ? kind != 2 ? kind != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED";
  }

  public static Integer getFrameRateCap(StreamRequest request) {
    // Gives 30 when the request asks for a capped frame rate, and null otherwise, including for a
    // null request.
    return request != null && request.capFrameRate ? Integer.valueOf(30) : null;
  }

  /**
   * Fills a capability builder for one requested codec. Codec number and supported flag are always
   * set. A supported codec takes size bounds, and optionally a frame rate, from cached codec info
   * or a live decoder lookup; an unsupported one gets a square bound of maxDimension with minimums
   * of 1. Then, in order, come an optional rejection for zero width or height, the security level
   * for secure requests, the HDR flag, and the request's own max frame rate. Returns null only on
   * that rejection.
   */
  public static GeneratedMessageLite.Builder buildCodecCapabilities(CodecRequest request, Set excludedNames, Set deniedNames, ImmutableMap decoderRanks, PlayerFlags2 config, boolean preferLevelOne) {
    // The video capability message is ConfigFlags2. By presence bit: c codec (1), d supported (2),
    // e max height (4), f max width (8), g min height (0x10), h min width (0x20), i max frame rate
    // (0x400), j hdr (0x2000), k security level (0x4000); b holds the bits.
    GeneratedMessageLite.Builder builder = ConfigFlags2.defaultInstance.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    ConfigFlags2 codecFields = (ConfigFlags2) BuilderAccess.instance(builder);
    VideoCodec codec = request.codec;
    codecFields.c = codec.number;
    codecFields.b |= 1;
    BuilderAccess.copyOnWrite(builder);
    ConfigFlags2 supportFields = (ConfigFlags2) BuilderAccess.instance(builder);
    supportFields.b |= 2;
    supportFields.d = request.supported;
    if (supportFields.d) {
      boolean highBitDepth = request.highBitDepth;
      int baseline = CodecSupport.baseline;
      // The codec ordinal picks mime, support key and profile. Ordinal 2 is AVC with the
      // main-profile key. Ordinal 4 is VP9, switching to profile 4096 and the profile-2 key for
      // high bit depth. Ordinal 8 is AV1, switching to profile 4096 and the main-10 key for high
      // bit depth only on API 29+. Any other ordinal gets no mime, so no size fields are written.
      int ordinal = codec.ordinal();
      String supportKey;
      String mimeType;
      int profile;
      if (ordinal != 2) {
        if (ordinal != 4) {
          if (ordinal != 8) {
            supportKey = "";
            mimeType = null;
            profile = 0;
          } else {
            mimeType = "video/av01";
            if (!highBitDepth || Build.VERSION.SDK_INT < 29) {
              supportKey = "av1_supported";
              profile = 0;
            } else {
              supportKey = "av1_profile_main_10_supported";
              profile = 4096;
            }
          }
        } else {
          mimeType = "video/x-vnd.on2.vp9";
          if (!highBitDepth) {
            supportKey = "vp9_supported";
            profile = 0;
          } else {
            supportKey = "vp9_profile_2_supported";
            profile = 4096;
          }
        }
      } else {
        supportKey = "h264_main_profile_supported";
        mimeType = "video/avc";
        profile = 0;
      }
      if (mimeType != null) {
        if (config.usesCachedCodecInfo()) {
          // Cached path: sizes are copied only when the cache says supported and has bit 2 set.
          // The frame rate also needs the reportsMaxFrameRate setting and cache bit 0x20.
          CachedCodecInfo cached = config.getCachedCodecInfo(supportKey, mimeType, false, excludedNames, deniedNames, decoderRanks, profile);
          if (cached.supported && (cached.bitField0 & 2) != 0) {
            int minHeight = cached.minHeight;
            BuilderAccess.copyOnWrite(builder);
            ConfigFlags2 minHeightFields = (ConfigFlags2) BuilderAccess.instance(builder);
            minHeightFields.b |= 0x10;
            minHeightFields.g = minHeight;
            int maxHeight = cached.maxHeight;
            BuilderAccess.copyOnWrite(builder);
            ConfigFlags2 maxHeightFields = (ConfigFlags2) BuilderAccess.instance(builder);
            maxHeightFields.b |= 4;
            maxHeightFields.e = maxHeight;
            int minWidth = cached.minWidth;
            BuilderAccess.copyOnWrite(builder);
            ConfigFlags2 minWidthFields = (ConfigFlags2) BuilderAccess.instance(builder);
            minWidthFields.b |= 0x20;
            minWidthFields.h = minWidth;
            int maxWidth = cached.maxWidth;
            BuilderAccess.copyOnWrite(builder);
            ConfigFlags2 maxWidthFields = (ConfigFlags2) BuilderAccess.instance(builder);
            maxWidthFields.b |= 8;
            maxWidthFields.f = maxWidth;
            if (config.reportsMaxFrameRate() && (cached.bitField0 & 0x20) != 0) {
              int maxFrameRate = cached.maxFrameRate;
              BuilderAccess.copyOnWrite(builder);
              ConfigFlags2 frameRateFields = (ConfigFlags2) BuilderAccess.instance(builder);
              frameRateFields.b |= 0x400;
              frameRateFields.i = maxFrameRate;
            }
          }
        } else {
          // Live path: a failed decoder query is swallowed and leaves decoder null. A null
          // decoder, null capabilities or null video capabilities all leave the message without
          // size fields.
          androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoder = null;
          try {
            decoder = findDecoder(config, mimeType, false, excludedNames, deniedNames, decoderRanks, profile);
          } catch (DecoderQueryException ignored) {
          }
          if (decoder != null) {
            MediaCodecInfo.CodecCapabilities codecCapabilities = decoder.capabilities;
            if (codecCapabilities != null) {
              MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
              if (videoCapabilities != null) {
                // The bounds are the lower and upper ends of the decoder's supported height and
                // width ranges. The frame rate comes from getMaxFrameRate in the configured mode
                // and is skipped when that returns null.
                int minHeight = (Integer) videoCapabilities.getSupportedHeights().getLower();
                BuilderAccess.copyOnWrite(builder);
                ConfigFlags2 minHeightFields = (ConfigFlags2) BuilderAccess.instance(builder);
                minHeightFields.b |= 0x10;
                minHeightFields.g = minHeight;
                int maxHeight = (Integer) videoCapabilities.getSupportedHeights().getUpper();
                BuilderAccess.copyOnWrite(builder);
                ConfigFlags2 maxHeightFields = (ConfigFlags2) BuilderAccess.instance(builder);
                maxHeightFields.b |= 4;
                maxHeightFields.e = maxHeight;
                int minWidth = (Integer) videoCapabilities.getSupportedWidths().getLower();
                BuilderAccess.copyOnWrite(builder);
                ConfigFlags2 minWidthFields = (ConfigFlags2) BuilderAccess.instance(builder);
                minWidthFields.b |= 0x20;
                minWidthFields.h = minWidth;
                int maxWidth = (Integer) videoCapabilities.getSupportedWidths().getUpper();
                BuilderAccess.copyOnWrite(builder);
                ConfigFlags2 maxWidthFields = (ConfigFlags2) BuilderAccess.instance(builder);
                maxWidthFields.b |= 8;
                maxWidthFields.f = maxWidth;
                if (config.reportsMaxFrameRate()) {
                  Integer frameRate = getMaxFrameRate(videoCapabilities, config.frameRateMode());
                  if (frameRate != null) {
                    int maxFrameRate = frameRate;
                    BuilderAccess.copyOnWrite(builder);
                    ConfigFlags2 frameRateFields = (ConfigFlags2) BuilderAccess.instance(builder);
                    frameRateFields.b |= 0x400;
                    frameRateFields.i = maxFrameRate;
                  }
                }
              }
            }
          }
        }
      }
    } else {
      // Unsupported codec: a positive maxDimension becomes both the max height and the max width,
      // with 1 for both minimums. Zero or less writes no sizes at all.
      int maxDimension = request.maxDimension;
      if (maxDimension > 0) {
        BuilderAccess.copyOnWrite(builder);
        ConfigFlags2 maxHeightFields = (ConfigFlags2) BuilderAccess.instance(builder);
        maxHeightFields.b |= 4;
        maxHeightFields.e = maxDimension;
        BuilderAccess.copyOnWrite(builder);
        ConfigFlags2 maxWidthFields = (ConfigFlags2) BuilderAccess.instance(builder);
        maxWidthFields.b |= 8;
        maxWidthFields.f = maxDimension;
        BuilderAccess.copyOnWrite(builder);
        ConfigFlags2 minHeightFields = (ConfigFlags2) BuilderAccess.instance(builder);
        minHeightFields.b |= 0x10;
        minHeightFields.g = 1;
        BuilderAccess.copyOnWrite(builder);
        ConfigFlags2 minWidthFields = (ConfigFlags2) BuilderAccess.instance(builder);
        minWidthFields.b |= 0x20;
        minWidthFields.h = 1;
      }
    }
    if (config.experiments.getBooleanFlagFromProvider(230, 45664669L)) {
      // instance() is read without copyOnWrite because nothing is written. Unset e or f read as 0,
      // so any message without sizes, such as an unsupported codec with maxDimension 0, makes the
      // method return null while this flag is on.
      ConfigFlags2 current = (ConfigFlags2) BuilderAccess.instance(builder);
      if (current.f == 0 || current.e == 0) {
        return null;
      }
    }
    // Secure requests get security level 1 when preferLevelOne is set and 8 otherwise, always with
    // presence bit 0x4000. Non-secure requests leave the field unset.
    if (request.secure) {
      if (preferLevelOne) {
        BuilderAccess.copyOnWrite(builder);
        ConfigFlags2 securityFields = (ConfigFlags2) BuilderAccess.instance(builder);
        securityFields.b |= 0x4000;
        securityFields.k = 1;
      } else {
        BuilderAccess.copyOnWrite(builder);
        ConfigFlags2 securityFields = (ConfigFlags2) BuilderAccess.instance(builder);
        securityFields.b |= 0x4000;
        securityFields.k = 8;
      }
    }
    if (request.highBitDepth) {
      BuilderAccess.copyOnWrite(builder);
      ConfigFlags2 hdrFields = (ConfigFlags2) BuilderAccess.instance(builder);
      hdrFields.b |= 0x2000;
      hdrFields.j = true;
    }
    // Written last, so a frame rate requested by the caller replaces one found in the cache or on
    // the decoder.
    Integer requestedFrameRate = request.maxFrameRate;
    if (requestedFrameRate != null) {
      int maxFrameRate = requestedFrameRate;
      BuilderAccess.copyOnWrite(builder);
      ConfigFlags2 frameRateFields = (ConfigFlags2) BuilderAccess.instance(builder);
      frameRateFields.b |= 0x400;
      frameRateFields.i = maxFrameRate;
    }
    return builder;
  }

  /**
   * Each of these add helpers creates a new listener instance on every call and hands it to the
   * listener registry, so calling one twice passes two separate instances.
   */
  public static void addListenerAA(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAA());
  }

  /**
   * The flag chooses which of two listener classes is added; each call adds exactly one.
   */
  public static void addListenerAB(EventListener3 eventListener, boolean bool) {
    if (bool) {
      eventListener.addListener(new ListenerAB1());
    } else {
      eventListener.addListener(new ListenerAB2());
    }
  }

  public static void addListenerAC(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAC());
  }

  public static void addListenerAD(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAD());
  }

  public static void addListenerAE(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAE());
  }

  /**
   * Registers through addPlayerListener rather than addListener, like the other helpers that
   * create player listener classes.
   */
  public static void addPlayerListenerAF(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerAF());
  }

  public static void addPlayerListenerAG(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerAG());
  }

  public static void addListenerAH(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAH());
  }

  public static void addListenerAI(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAI());
  }

  public static void addListenerAJ(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAJ());
  }

  public static void addListenerAK(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAK());
  }

  public static void addListenerAL(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAL());
  }

  public static void addListenerAM(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAM());
  }

  public static void addListenerAN(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAN());
  }

  public static void addListenerAO(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAO());
  }

  public static void addListenerAP(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAP());
  }

  public static void addListenerAQ(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAQ());
  }

  public static void addPlayerListenerAR(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerAR());
  }

  public static void addListenerAS(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAS());
  }

  public static void addListenerAT(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAT());
  }

  public static void addListenerAU(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAU());
  }

  public static void addListenerAV(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAV());
  }

  public static void addListenerAW(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAW());
  }

  public static void addListenerAX(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAX());
  }

  public static void addListenerAY(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAY());
  }

  public static void addListenerAZ(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAZ());
  }

  /**
   * Returns 0 when the account ignores the cap, the config has no itags, resolution is not
   * allowed, or maxBytes is Long.MAX_VALUE. Otherwise it returns maxBytes / 8 without checking
   * limits when three things hold: adaptive playback is allowed, itagBase is 2 or 10000, and
   * minBandwidth plus headroom (128000 above height 240, 48000 otherwise) exceeds maxBytes. In
   * every other case playback limits must also be enabled, or the result is 0. Example:
   * minBandwidth 400000, height 360, maxBytes 500000 gives 528000 > 500000, so 62500.
   */
  public static long computeMaxBitrate(
      AccountSource accountSource,
      StreamingConfig streamingConfig,
      int itagBase,
      int resolution) {
    if (accountSource.ignoresBitrateCap() || !streamingConfig.hasItags() || !streamingConfig.getAllowedItags().contains(resolution)) {
      return 0L;
    }
    long maxBytes = streamingConfig.getMaxBytes();
    if (maxBytes == Long.MAX_VALUE) {
      return 0L;
    }
    if (!accountSource.isAdaptiveAllowed() || itagBase != 2 && itagBase != 10000
        || accountSource.minBandwidth + (accountSource.getHeight() > 240 ? 128000 : 48000) <= maxBytes) {
      // A missing limits message reads as the default instance, whose enabled value then decides.
      PlaybackOptions playbackOptions = streamingConfig.config.limits;
      if (playbackOptions == null) {
        playbackOptions = PlaybackOptions.DEFAULT_INSTANCE;
      }
      if (!playbackOptions.enabled) {
        return 0L;
      }
    }
    return maxBytes / 8L;
  }

  /**
   * True only when the pacing debug flag is on, dataSpec is non-null, and its URI has an mpr query
   * parameter. A request whose cpn parameter equals str is excluded, and a null str skips that
   * comparison.
   */
  public static boolean shouldLogPacing(StreamingConfig streamingConfig, DataSpec dataSpec, String str) {
    if (!streamingConfig.hasExperiment(ExperimentFlag.EXO_PLAYER_CONFIG_FEATURES_DEBUG_LOGGING_FOR_PACING)) {
      return false;
    }
    if (dataSpec == null) {
      return false;
    }
    if (str != null) {
      Uri uri = dataSpec.uri;
      if (uri.getQueryParameter("cpn") != null && str.equals(uri.getQueryParameter("cpn"))) {
        return false;
      }
    }
    return dataSpec.uri.getQueryParameter("mpr") != null;
  }

  /**
   * Registers through addPlayerListener, unlike the neighbouring helpers that use addListener.
   */
  public static void addListenerAC2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new ListenerAC2());
  }

  /**
   * The first listener gets time bufferThreshold - maxBuffer and the second bufferThreshold; 10000
   * and 3000 give 7000 and 10000. Both are added in that order.
   */
  public static void addTimedListeners(EventListener3 eventListener, long bufferThreshold, long maxBuffer) {
    PlayerTimedListener i = new ListenerAD1();
    i.setTime(bufferThreshold - maxBuffer);
    eventListener.addPlayerListener(i);
    PlayerTimedListener j = new ListenerAD2();
    j.setTime(bufferThreshold);
    eventListener.addPlayerListener(j);
  }

  public static void addListenerAE2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new ListenerAE2());
  }

  public static void addListenerAF2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new ListenerAF2());
  }

  public static void addListenerAG2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAG2());
  }

  public static void addListenerAH2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAH2());
  }

  /**
   * Only the primary listener receives the timescale; the other branch creates its listener with
   * no arguments.
   */
  public static void addListenerAI2(EventListener3 eventListener, int trackTimescaleSec, boolean primaryListener) {
    if (primaryListener) {
      eventListener.addListener(new ListenerAI2a(trackTimescaleSec));
    } else {
      eventListener.addListener(new ListenerAI2b());
    }
  }

  public static void addListenerAJ2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAJ2());
  }

  public static void addListenerAK2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAK2());
  }

  public static void addListenerAL2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAL2());
  }

  public static void addListenerAM2(EventListener3 eventListener, CallbackA callback) {
    eventListener.addListener(new ListenerAM2(callback));
  }

  public static void addListenerAN2(EventListener3 eventListener, CallbackB callback) {
    eventListener.addListener(new ListenerAN2(callback));
  }

  public static void addListenerAO2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAO2());
  }

  public static void addListenerAP2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAP2());
  }

  public static void addListenerAQ2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAQ2());
  }

  public static void addListenerAR2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAR2());
  }

  public static void addListenerAS2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAS2());
  }

  public static void addListenerAT2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAT2());
  }

  public static void addListenerAU2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAU2());
  }

  public static void addListenerAV2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAV2());
  }

  public static void addListenerAW2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAW2());
  }

  public static void addListenerAX2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerAX2());
  }

  /**
   * Each of the four flag combinations adds a different listener class, and every call adds
   * exactly one.
   */
  public static void addListenerAY2(EventListener3 eventListener, boolean inGroup, boolean hasChildren) {
    if (inGroup) {
      if (hasChildren) {
        eventListener.addListener(new ListenerAY2a());
      } else {
        eventListener.addListener(new ListenerAY2b());
      }
    } else if (hasChildren) {
      eventListener.addListener(new ListenerAY2c());
    } else {
      eventListener.addListener(new ListenerAY2d());
    }
  }

  /**
   * The listener's time is set before it is added.
   */
  public static void addTimedListenerAZ(EventListener3 eventListener, long j) {
    TimedListener i = new TimedListenerAZ();
    i.setTime(j);
    eventListener.addListener(i);
  }

  public static void addListenerBA2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBA2());
  }

  public static void addListenerBB2(EventListener3 eventListener, String language) {
    eventListener.addListener(new ListenerBB2Value(language));
  }

  public static void addListenerBC2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBC2());
  }

  public static void addListenerBD2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBD2());
  }

  public static void addListenerBE2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBE2());
  }

  public static void addListenerBF2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBF2());
  }

  /**
   * Passes null to the PlayerListenerBG2 constructor; addListenerBI2 creates the same class
   * through its no-argument constructor.
   */
  public static void addListenerBG2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBG2(null));
  }

  public static void addListenerBH2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBH2());
  }

  public static void addListenerBI2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBG2());
  }

  public static void addListenerBJ2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBJ2());
  }

  public static void addListenerBK2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBK2());
  }

  public static void addListenerBL2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBL2());
  }

  public static void addListenerBM2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBM2());
  }

  public static void addListenerBN2(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBN2());
  }

  public static void addListenerBO2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBO2());
  }

  public static void addListenerBP2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBP2());
  }

  public static void addListenerBQ2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBQ2());
  }

  public static void addListenerBR2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBR2());
  }

  public static void addListenerBS2(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBS2());
  }

  public static void addListenerBT2(EventListener3 eventListener, boolean inGroup, boolean hasChildren) {
    if (inGroup) {
      if (hasChildren) {
        eventListener.addListener(new ListenerBT2a());
      } else {
        eventListener.addListener(new ListenerBT2b());
      }
    } else if (hasChildren) {
      eventListener.addListener(new ListenerBT2c());
    } else {
      eventListener.addListener(new ListenerBT2d());
    }
  }

  /**
   * Two listeners are added in order, the first with time j and the second with time j2, each set
   * before registration.
   */
  public static void addTimedListenersBU(EventListener3 eventListener, long j, long j2) {
    PlayerTimedListener i = new PlayerTimedListenerBU1();
    i.setTime(j);
    eventListener.addPlayerListener(i);
    PlayerTimedListener second = new PlayerTimedListenerBU2();
    second.setTime(j2);
    eventListener.addPlayerListener(second);
  }

  public static void addListenerBV(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBV());
  }

  /**
   * As in addTimedListeners, the first listener gets the difference trackIndex - segmentIndex and
   * the second trackIndex itself; 20 and 5 give 15 and 20.
   */
  public static void addTimedListenersBW(EventListener3 eventListener, long trackIndex, long segmentIndex) {
    PlayerTimedListener i = new PlayerTimedListenerBW1();
    i.setTime(trackIndex - segmentIndex);
    eventListener.addPlayerListener(i);
    PlayerTimedListener j = new PlayerTimedListenerBW2();
    j.setTime(trackIndex);
    eventListener.addPlayerListener(j);
  }

  public static void addListenerBX(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBX());
  }

  public static void addListenerBY(EventListener3 eventListener) {
    eventListener.addPlayerListener(new PlayerListenerBY());
  }

  public static void addListenerBZ(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBZ());
  }

  public static Object matchQuery(QueryMatcher queryMatcher, Uri uri, String str) {
    Pattern pattern = QueryPatterns.pattern;
    return queryMatcher.match(uri, str);
  }

  /**
   * Reads back what putRecordInteractionsEndpoint stores: the serialized command under
   * "record_interactions_endpoint", parsed with CommandUtil.parseCommand. Returns null when the
   * extra is absent.
   */
  public static CommandProto getRecordInteractionsEndpoint(Intent intent) {
    if (!intent.hasExtra("record_interactions_endpoint")) {
      return null;
    }
    return CommandUtil.parseCommand(intent.getByteArrayExtra("record_interactions_endpoint"));
  }

  /**
   * Stores the command's bytes only when the command is non-null and carries the MetadataHolder
   * extension; otherwise the intent is left untouched. When a TraceSink is present, it records the
   * intent before the extra is written.
   */
  public static void putRecordInteractionsEndpoint(Intent intent, CommandProto endpoint) {
    if (endpoint != null) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(MetadataHolder.extension);
      ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
      if (ExtensionAccess.hasField(endpoint, extension)) {
        if (TraceHolder.instance.isPresent()) {
          ((TraceSink) TraceHolder.instance.get()).record(intent, GlUtil.class);
        }
        intent.putExtra("record_interactions_endpoint", endpoint.toByteArray());
      }
    }
  }

  public static void putPushNotificationLogging(Intent intent, String str) {
    // Null or empty strings are not stored, so readers see the extra as absent rather than empty.
    if (!TextUtils.isEmpty(str)) {
      intent.putExtra("push_notification_clientstreamz_logging", str);
    }
  }

  public static void putIdentityToken(Intent intent, IdentityToken identityToken) {
    // A null token leaves the intent unchanged; otherwise the serialized bytes go under
    // "identity_token".
    if (identityToken != null) {
      intent.putExtra("identity_token", identityToken.toByteArray());
    }
  }

  /**
   * Does nothing unless the notification's extras yield both a visual-element proto and a
   * visibility state. Otherwise, in this order, it logs the interaction state, creates an element
   * of VE type 82046, binds it under a parent built from the proto's tracking params, finishes the
   * interaction on it and logs a generic click on it.
   */
  public static void logNotificationClick(VisualElementWrapper2 visualElementState, Notification notification) {
    VisualElementProto loggingInternal = SpanUtils.parseExtras(notification.extras);
    VisibilityState2 state = NotificationIntentLoggingScreenUtil.fromBundle(notification.extras);
    if (loggingInternal == null || state == null) {
      return;
    }
    visualElementState.logInteraction(state);
    VisualElementWrapper tracked = new VisualElementWrapper(loggingInternal.trackingParams, null);
    VisualElementWrapper pendingVe = new VisualElementWrapper(VeTypeRegistry.createVeType(82046));
    visualElementState.bindParentVisualElement(pendingVe, tracked);
    visualElementState.finishInteraction(pendingVe, null);
    visualElementState.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, pendingVe, null);
  }

  /**
   * Id -666 turns off the whole pass. An intent without a group matches every active notification,
   * whatever its id or tag. With a group, a notification matches only with a valid parsed group
   * equal to the intent's, the same tag and the same id. Each match is logged as a click, and then
   * the intent's own tag and id are cancelled, so with no group that same cancel runs once per
   * active notification.
   */
  public static void dismissNotification(Context context, VisualElementWrapper2 interactionLogger, Intent intent) {
    NotificationIntentInfo intentInfo = SpanUtils.parseIntent(intent);
    int notificationId = intentInfo.id;
    if (notificationId != -666) {
      for (StatusBarNotification status : getActiveNotifications(context)) {
        String groupKey = intentInfo.group;
        if (TextUtils.isEmpty(groupKey)
            || SpanUtils.parseNotification(status).isValid()
                && TextUtils.equals(groupKey, (CharSequence) SpanUtils.parseNotification(status).getValue())
                && TextUtils.equals(status.getTag(), intentInfo.tag)
                && status.getId() == notificationId) {
          logNotificationClick(interactionLogger, status.getNotification());
          ((NotificationManager) context.getSystemService("notification")).cancel(intentInfo.tag, notificationId);
        }
      }
    }
  }

  /**
   * Any exception from the manager is logged as a warning and replaced by an empty array, so
   * callers can loop over the result without further checks.
   */
  public static StatusBarNotification[] getActiveNotifications(Context context) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
    try {
      return notificationManager.getActiveNotifications();
    } catch (Exception exception) {
      CreationLog.log(Severity.WARNING, LogCategory2.notification, exception.getMessage());
      return new StatusBarNotification[0];
    }
  }

  /**
   * For each non-null cache, removes the spans of every key that starts with key plus ".": "abc"
   * matches "abc.1" but not "abc" or "abcd.1". A null key becomes the prefix "null." through
   * String.valueOf. Returns true if any key matched in any cache, even when removing its spans
   * failed.
   */
  public static boolean evictKeysWithPrefix(String key, List caches) {
    boolean evicted = false;
    Iterator iterator = caches.iterator();
    while (iterator.hasNext()) {
      SimpleCache cache = (SimpleCache) iterator.next();
      if (cache != null) {
        String prefix = String.valueOf(key);
        Set keys = cache.getKeys();
        Iterator iterator2 = keys.iterator();
        while (iterator2.hasNext()) {
          String cachedKey = (String) iterator2.next();
          if (cachedKey != null && cachedKey.startsWith(prefix.concat("."))) {
            removeCachedSpans(cachedKey, cache);
            evicted = true;
          }
        }
      }
    }
    return evicted;
  }

  /**
   * A CacheException while removing one span is swallowed, and the loop moves on to the next span.
   */
  public static void removeCachedSpans(String key, SimpleCache cache) {
    for (CacheSpan span : (NavigableSet<CacheSpan>) cache.getCachedSpans(key)) {
      try {
        if (false) {
          throw (CacheException) null;
        }
        cache.removeSpan(span);
      } catch (CacheException ignored) {
      }
    }
  }

  public static void validateSubscriptions(TopicSubscriptionListener subscription) {
    // Throws unless called on the main thread, before any subscription is read. The topics are
    // then checked one by one, and the first one that validateSubscription throws on stops the
    // rest.
    AndroidUtils.checkOnMainThread();
    Collection topics = subscription.getSubscriptions();
    topics.size();
    for (Object topic : topics) {
      validateSubscription((TopicSubscription) topic);
    }
  }

  public static void validateSubscription(TopicSubscription topicSubscription) {
    // A type of 0 throws a NullPointerException, because throwing null raises one.
    if (topicSubscription.type == 0) {
      throw null;
    }
    String str = topicSubscription.name;
    topicSubscription.entries.size();
  }

  /**
   * Private no-argument constructor. The two public constructors below ignore their arguments and
   * likewise do nothing.
   */
  private GlUtil() {
  }

  public GlUtil(byte[] unused, byte[] unused2) {
  }

  public GlUtil(int unused) {
  }

  /**
   * Same lookup as getExtension, but for ExtensionB: null unless bit 2048 is set and the
   * attachment carries the extension.
   */
  public static ExtensionB getExtensionB(ExtensionHolder extensionHolder) {
    if ((extensionHolder.bitField0 & 2048) != 0) {
      GeneratedMessageLite.ExtendableMessage attachment = extensionHolder.attachment;
      if (attachment == null) {
        attachment = AttachedExtensions.defaultInstance;
      }
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionB.extension);
      ExtensionAccess.verifyExtensionContainingType(attachment, extension);
      if (ExtensionAccess.hasField(attachment, extension)) {
        GeneratedMessageLite.ExtendableMessage currentAttachment = extensionHolder.attachment;
        if (currentAttachment == null) {
          currentAttachment = AttachedExtensions.defaultInstance;
        }
        GeneratedMessageLite.GeneratedExtension currentExtension = ExtensionAccess.checkIsLite(ExtensionB.extension);
        ExtensionAccess.verifyExtensionContainingType(currentAttachment, currentExtension);
        Object extensionValue = ExtensionAccess.getField(currentAttachment, currentExtension);
        return (ExtensionB) (extensionValue == null
            ? currentExtension.getDefaultValue()
            : ExtensionAccess.fromFieldSetType(currentExtension, extensionValue));
      }
    }
    return null;
  }

  /**
   * Same lookup as getExtension for ExtensionC, except that the descriptor is read once into a
   * local and reused for both checks.
   */
  public static ExtensionC getExtensionC(ExtensionHolder extensionHolder) {
    if ((extensionHolder.bitField0 & 2048) != 0) {
      GeneratedMessageLite.ExtendableMessage attachment = extensionHolder.attachment;
      if (attachment == null) {
        attachment = AttachedExtensions.defaultInstance;
      }
      GeneratedMessageLite.GeneratedExtension descriptor = ExtensionC.extension;
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(descriptor);
      ExtensionAccess.verifyExtensionContainingType(attachment, extension);
      if (ExtensionAccess.hasField(attachment, extension)) {
        GeneratedMessageLite.ExtendableMessage currentAttachment = extensionHolder.attachment;
        if (currentAttachment == null) {
          currentAttachment = AttachedExtensions.defaultInstance;
        }
        GeneratedMessageLite.GeneratedExtension currentExtension = ExtensionAccess.checkIsLite(descriptor);
        ExtensionAccess.verifyExtensionContainingType(currentAttachment, currentExtension);
        Object extensionValue = ExtensionAccess.getField(currentAttachment, currentExtension);
        return (ExtensionC) (extensionValue == null
            ? currentExtension.getDefaultValue()
            : ExtensionAccess.fromFieldSetType(currentExtension, extensionValue));
      }
    }
    return null;
  }

  /**
   * True when the holder has bit 2 or bit 4 set and its config's subtitle formats to a non-empty
   * string. A missing config reads as the default instance. A subtitle without presence bit 16 is
   * passed to TextFormatter.format as null.
   */
  public static boolean hasSubtitle(ExtensionHolder extensionHolder) {
    boolean z = false;
    if (extensionHolder != null) {
      int i = extensionHolder.bitField0;
      if ((i & 2) != 0 || (i & 4) != 0) {
        ClientConfigFlags clientConfigFlags = extensionHolder.config;
        if (clientConfigFlags == null) {
          clientConfigFlags = ClientConfigFlags.defaultInstance;
        }
        ItemList15Text subtitle;
        if ((clientConfigFlags.bitField0 & 16) != 0) {
          subtitle = clientConfigFlags.subtitle;
          if (subtitle == null) {
            subtitle = ItemList15Text.defaultInstance;
          }
        } else {
          subtitle = null;
        }
        if (!TextUtils.isEmpty(TextFormatter.format(null, subtitle, null, false))) {
          z = true;
        }
      }
    }
    return z;
  }

  /**
   * Requires holder bit 1, a non-empty title (config bit 8), a non-empty subtitle (bit 16), and a
   * non-empty ExtensionB item list. Every item must carry ExtensionD with bit 1 set and an icon
   * type whose span size from provider is nonzero. The first item that fails makes the result
   * false, and a null or empty list also gives false.
   */
  public static boolean isRenderable(ExtensionHolder extensionHolder, SpanSizeProvider provider) {
    boolean renderable = false;
    if (extensionHolder != null && (extensionHolder.bitField0 & 1) != 0) {
      ClientConfigFlags clientConfigFlags = extensionHolder.config;
      if (clientConfigFlags == null) {
        clientConfigFlags = ClientConfigFlags.defaultInstance;
      }
      ItemList15Text title;
      if ((clientConfigFlags.bitField0 & 8) != 0) {
        title = clientConfigFlags.title;
        if (title == null) {
          title = ItemList15Text.defaultInstance;
        }
      } else {
        title = null;
      }
      if (!TextUtils.isEmpty(TextFormatter.format(null, title, null, false))) {
        ItemList15Text subtitle;
        if ((clientConfigFlags.bitField0 & 16) != 0) {
          subtitle = clientConfigFlags.subtitle;
          if (subtitle == null) {
            subtitle = ItemList15Text.defaultInstance;
          }
        } else {
          subtitle = null;
        }
        if (!TextUtils.isEmpty(TextFormatter.format(null, subtitle, null, false))) {
          ExtensionB namesArray = getExtensionB(extensionHolder);
          if (namesArray != null && namesArray.items.size() != 0) {
            Iterator iterator = namesArray.items.iterator();
            while (iterator.hasNext()) {
              GeneratedMessageLite.ExtendableMessage item = (AttachedExtensions) iterator.next();
              GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionD.extension);
              ExtensionAccess.verifyExtensionContainingType(item, extension);
              Object extensionValue = ExtensionAccess.getField(item, extension);
              ExtensionD extend = (ExtensionD) (extensionValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, extensionValue));
              if ((extend.bitField0 & 1) == 0) {
                return renderable;
              }
              Dimensions3 codecTypeValue = extend.codecType;
              if (codecTypeValue == null) {
                codecTypeValue = Dimensions3.defaultInstance;
              }
              // The height field of the Dimensions3 value is read as the icon number. A number
              // forNumber does not know becomes IconType.UNKNOWN before the span-size lookup.
              IconType codecType = IconType.forNumber(codecTypeValue.height);
              if (codecType == null) {
                codecType = IconType.UNKNOWN;
              }
              if (provider.getSpanSize(codecType) == 0) {
                return renderable;
              }
            }
            renderable = true;
          }
        }
      }
    }
    return renderable;
  }

  // Only PendingIntent.getActivity takes a fifth (options) argument, so the four-argument
  // request is the broadcast and the one with options (none) the activity.
  public static PendingIntent createRandomPendingBroadcast(Context context, Intent intent) {
    // Math.random() is below 1, so the request code is a non-negative int. Because the request
    // code is part of a PendingIntent's identity, two equal intents usually get separate
    // PendingIntents, though equal codes remain possible.
    int requestCode = (int) (Math.random() * Integer.MAX_VALUE);
    return PendingIntent.getBroadcast(context, requestCode, intent, 1140850688);
  }

  public static PendingIntent createRandomPendingActivity(Context context, Intent intent) {
    // Same random request code and flags as the broadcast variant, with null passed as the options
    // bundle.
    int requestCode = (int) (Math.random() * Integer.MAX_VALUE);
    return PendingIntent.getActivity(context, requestCode, intent, 1140850688, null);
  }

  public static String encodeBase64(String str) {
    // null passes straight through as null; otherwise the string's UTF-8 bytes are Base64-encoded
    // with flags 0.
    if (str == null) {
      return null;
    }
    return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), 0);
  }

  public static boolean estEnProd2(int i) {
    return i == 2;
  }

  /**
   * Any MessageException counts as true. UploadException and BaseMessage2 are true when their
   * options hold status 400 or 403. Other types, null, or null options give false. The
   * UploadException test runs first, so an object of both types uses those options.
   */
  public static boolean isHttpForbiddenOrBadRequest(ChunkError chunkError) {
    ExecutionOptions options = null;
    if (chunkError instanceof MessageException) {
      return true;
    }
    if (chunkError instanceof UploadException) {
      options = ((UploadException) chunkError).options;
    } else if (chunkError instanceof BaseMessage2) {
      options = ((BaseMessage2) chunkError).options;
    }
    if (options != null && (options.statusCode == 400 || options.statusCode == 403)) {
      return true;
    }
    return false;
  }

  public static int toStatusCode(boolean z) {
    // true maps to 2 and false to 3.
    if (z) {
      return 2;
    }
    return 3;
  }

  public static void deliverEmpty(ResponseListener5 responseListener) throws RequestException2 {
    // Hands the listener Optional.empty(); a RequestException2 thrown by the listener propagates
    // to the caller.
    responseListener.onResult(Optional.empty());
  }

  public static String buildCacheKey(String str, String str2) {
    // Joins the two parts with "||", so ("a", "") gives "a||" and ("a", "b") gives "a||b". A null
    // first part prints as "null", and a null second part throws NullPointerException at isEmpty.
    if (str2.isEmpty()) {
      return String.valueOf(str).concat("||");
    }
    return str + "||" + str2;
  }

  public static void addListenerBA(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBA());
  }

  /**
   * Only the selected case creates a listener with trackId; the other case creates a different
   * class with no arguments.
   */
  public static void addListenerBB(EventListener3 eventListener, int trackId, boolean selected) {
    if (selected) {
      eventListener.addListener(new ListenerBB1(trackId));
    } else {
      eventListener.addListener(new ListenerBB2());
    }
  }

  public static void addListenerBC(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBC());
  }

  public static void addListenerBD(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBD());
  }

  public static void addListenerBE(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBE());
  }

  public static void addListenerBF(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBF());
  }

  public static void addListenerBG(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBG());
  }

  public static void addListenerBH(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBH());
  }

  public static void addListenerBI(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBI());
  }

  public static void addListenerBJ(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBJ());
  }

  public static void addListenerBK(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBK());
  }

  public static void addListenerBL(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBL());
  }

  public static void addListenerBM(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBM());
  }

  public static void addListenerBN(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBN());
  }

  public static void addListenerBO(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBO());
  }

  public static void addListenerBP(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBP());
  }

  public static void addListenerBQ(EventListener3 eventListener) {
    eventListener.addListener(new ListenerBQ());
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked at run time and the original throwable is
    // thrown as it is, checked or not. The method never returns normally.
    throw (T) thrown;
  }
}
