package unnamed;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.flogger.MetadataKey;
import com.google.common.base.Supplier;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.logging.sampling.LogSamplerImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.chromium.net.CronetEngine;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.gms.common.api.ApiException;

/**
 * Declares no fields; the static helpers need no instance, and the instance members are
 * constructors and empty callback methods.
 */
public class StreamingUtils {

    /**
     * Only checks config for null: getClass() throws NullPointerException on null, and nothing is
     * stored.
     */
    public StreamingUtils(ModuleConfig config) {
        config.getClass();
    }

    /**
     * Converts decibels to a linear amplitude factor as 10^(db/20): -6 dB gives about 0.501, 0 dB
     * gives 1.0 and +6 dB about 1.995, with no upper bound here.
     */
    public static float dbToLinear(float db) {
        return (float) Math.pow(10.0, db / 20.0F);
    }

    /**
     * Scales volume by a gain taken from the request's loudness setting and clamps the product to
     * 0..1; a null request returns volume unchanged and unclamped.
     */
    public static float applyLoudnessGain(MediaRequest request, float volume) {
        if (request != null) {
            AudioPlaybackConfig playbackConfig = request.playbackConfig;
            float loudnessGain;
            // Bit 0x20 of bitField0 gates the loudness adjustment; when it is clear the gain is
            // exactly 1 and only the clamp applies.
            if ((playbackConfig.bitField0 & 0x20) != 0) {
                LoudnessSettings settings = playbackConfig.loudnessSettings;
                // The gain is 10^(-loudnessDb/20) capped at 1, so positive loudness attenuates and
                // negative loudness never boosts. loudnessDb 6 gives about 0.501, so volume 0.8
                // becomes about 0.40, while loudnessDb -3 would give 1.41 and is cut to 1. A null
                // loudnessSettings reads the default instance's loudnessDb.
                loudnessGain = Math.min(1.0F, (float) Math.pow(10.0,
                        -(settings == null ? LoudnessSettings.DEFAULT_INSTANCE : settings).loudnessDb / 20.0F));
            } else {
                loudnessGain = 1.0F;
            }
            volume = AndroidUtils.clampFloat(volume * loudnessGain, 0.0F, 1.0F);
        }
        return volume;
    }

    /**
     * Chooses the delay in milliseconds before an attempt. With bit 0x200 set, attempt 0 uses the
     * sampling info's intervalMillis (default instance when null) and later attempts defer to
     * calculator.backoffMillis(attempt); without it, bit 8 selects intervalSeconds converted to
     * milliseconds, and otherwise a fixed 12 hours applies.
     */
    public static int resolveIntervalMillis(IntervalConfig config, int attempt, BackoffCalculator calculator) {
        int bitField = config.bitField0;
        int millis;
        if ((bitField & 0x200) != 0) {
            if (attempt == 0) {
                SampleInfo samplingInfo = config.samplingInfo;
                millis = (samplingInfo == null ? SampleInfo.DEFAULT_INSTANCE : samplingInfo).intervalMillis;
            } else {
                millis = calculator.backoffMillis(attempt);
            }
        } else {
            // Worked values: intervalSeconds 300 gives 300000 ms, and with neither bit set the
            // result is 43200000 ms; the attempt number is ignored on this branch.
            millis = (bitField & 8) != 0 ? (int) Duration.ofSeconds(config.intervalSeconds).toMillis()
                    : (int) TimeUnit.HOURS.toMillis(12);
        }
        return millis;
    }

    /**
     * Returns 2 only when status is 2 (status - 1 == 1) and 0 for every other status, the same
     * condition under which getResultValue returns the token.
     */
    public static int mapResultCode(PoTokenRequest poTokenRequest) {
        return poTokenRequest.status - 1 != 1 ? 0 : 2;
    }

    /**
     * Returns the token only when status is 2, otherwise null, so it pairs with mapResultCode.
     */
    public static String getResultValue(PoTokenRequest poTokenRequest) {
        return poTokenRequest.status - 1 != 1 ? null : poTokenRequest.token;
    }

    /**
     * Classifies error, builds a token-error event with the class, scope, fallback flag and
     * attempt count, attaches the status code of a wrapped ApiException when there is one, and
     * logs the event through whichever of the logger's two paths is active.
     */
    public static void reportErrorEvent(AbstractEventLogger logger, Throwable error, int scope, boolean isFallback,
            int attemptCount) {
        int errorType;
        // Order matters here: TimeoutException gives 3, PoTokenException 4, an ExecutionException
        // gives 2 for a TransientException cause, 5 for an ApiException cause and 1 otherwise, and
        // anything else gives 1. Only the direct cause of an ExecutionException is inspected, not
        // deeper causes.
        if (error instanceof TimeoutException) {
            errorType = 3;
        } else if (error instanceof PoTokenException) {
            errorType = 4;
        } else if (error instanceof ExecutionException) {
            if (error.getCause() instanceof TransientException) {
                errorType = 2;
            } else if (error.getCause() instanceof ApiException) {
                errorType = 5;
            } else {
                errorType = 1;
            }
        } else {
            errorType = 1;
        }
        // CommonUtils.firstNonNull supplies PROOF_OF_ORIGIN_TOKEN_SCOPE_UNKNOWN when forNumber
        // yields null for an unrecognized scope number, so tokenScope.number below has a value to
        // read.
        ProofOfOriginTokenScope tokenScope = (ProofOfOriginTokenScope) CommonUtils.firstNonNull(
                ProofOfOriginTokenScope.forNumber(scope), ProofOfOriginTokenScope.PROOF_OF_ORIGIN_TOKEN_SCOPE_UNKNOWN);
        GeneratedMessageLite.Builder eventBuilder = ViewportInfo2.DEFAULT_INSTANCE.newBuilderForType();
        // Every field write below is preceded by copyOnWrite and a fresh fetch of the builder's
        // instance; keep that pairing when adding fields, since the writes go straight into the
        // instance object.
        BuilderAccess.copyOnWrite(eventBuilder);
        ViewportInfo2 event = (ViewportInfo2) BuilderAccess.instance(eventBuilder);
        // The category is shifted down by one before storing, so the errorType written ranges from
        // 0 for other errors to 4 for ApiException causes.
        errorType--;
        event.errorType = errorType;
        event.b |= 4;
        BuilderAccess.copyOnWrite(eventBuilder);
        ViewportInfo2 event1 = (ViewportInfo2) BuilderAccess.instance(eventBuilder);
        event1.tokenScope = tokenScope.number;
        event1.b |= 2;
        BuilderAccess.copyOnWrite(eventBuilder);
        ViewportInfo2 event2 = (ViewportInfo2) BuilderAccess.instance(eventBuilder);
        event2.b |= 0x10;
        event2.isFallback = isFallback;
        BuilderAccess.copyOnWrite(eventBuilder);
        ViewportInfo2 event3 = (ViewportInfo2) BuilderAccess.instance(eventBuilder);
        event3.b |= 0x20;
        event3.attemptCount = attemptCount;
        // Repeats the ExecutionException-with-ApiException test from the classification, so
        // apiError is attached exactly when the category was 5, carrying the exception's status
        // code.
        if (error instanceof ExecutionException && error.getCause() instanceof ApiException) {
            ApiException cause = (ApiException) error.getCause();
            GeneratedMessageLite.Builder apiErrorBuilder = IntPairMessage6.defaultInstance.newBuilderForType();
            int errorCode = cause.getStatusCode();
            BuilderAccess.copyOnWrite(apiErrorBuilder);
            IntPairMessage6 apiErrorInstance = (IntPairMessage6) BuilderAccess.instance(apiErrorBuilder);
            apiErrorInstance.b |= 1;
            apiErrorInstance.errorCode = errorCode;
            IntPairMessage6 apiError = (IntPairMessage6) apiErrorBuilder.build();
            BuilderAccess.copyOnWrite(eventBuilder);
            ViewportInfo2 event4 = (ViewportInfo2) BuilderAccess.instance(eventBuilder);
            apiError.getClass();
            event4.apiError = apiError;
            event4.b |= 8;
        }
        // Two logging paths. With legacyEnabled, the unbuilt eventBuilder goes to createEvent, the
        // resulting action's startTime is set from the dispatcher's getCreatedTime and the action
        // is added as the dispatcher's listener. Otherwise the built event goes into a
        // ClientErrorEvent with c set to 365 and is logged at once.
        if (logger.legacyEnabled) {
            PendingAction action = logger.createEvent(eventBuilder, EventKind.PROOF_OF_ORIGIN_TOKEN_ERROR);
            DelayedEventHandle clock = action.policy.dispatcher;
            action.startTime = clock.getCreatedTime();
            clock.addListener(action);
        } else {
            ClientErrorEventBuilderImpl wrapperBuilder = (ClientErrorEventBuilderImpl) ClientErrorEvent.DEFAULT_INSTANCE
                    .createBuilder();
            BuilderAccess.copyOnWrite(wrapperBuilder);
            ClientErrorEvent wrapper = (ClientErrorEvent) BuilderAccess.instance(wrapperBuilder);
            ViewportInfo2 builtEvent = (ViewportInfo2) eventBuilder.build();
            builtEvent.getClass();
            wrapper.d = builtEvent;
            wrapper.c = 365;
            logger.logEvent((ClientErrorEvent) wrapperBuilder.build());
        }
    }

    /**
     * Maps 3 to 2 and every other value, including 0 and negatives, to 1.
     */
    public static int mapConnectionType(int i) {
        return i == 3 ? 2 : 1;
    }

    /**
     * Resolves a package name to its singleton by comparing str with each known packageName in a
     * fixed order and returning the first match. Intrinsics.areEqual treats two nulls as equal, so
     * a null str can only match a candidate whose packageName is also null before the final
     * fallback.
     */
    public static PackageName findPlaybackType(String str) {
        PackageName candidate = SearchLitePackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GearheadPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = MediaSimulatorPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = BumblebeePackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = AndroidBluetoothPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleBluetoothPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = DeskClockPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = AndroidPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = SystemUiPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = AppningPlayerPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = CloudCcaSamplePackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = BmwMediaAppPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = CarLauncherPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = CarMediaPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = DummyAppPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = FitbitPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GmVoiceAssistantPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleQuickSearchBoxPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleCarAssistantPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleMapsDevPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleMapsPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleMapsFishfoodPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleMapsQpPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = GoogleMapsAppsPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = WearAssistantPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = MediaControllerSamplePackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = SuperRenoPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = BixbyAgentPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = ClockPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = OneConnectPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        // The unknown singleton is kept in its own variable because it is also the result for null
        // or empty input at the end; the candidates after it are still tried first.
        PackageName unknownPackage = UnknownPackage.INSTANCE;
        if (Intrinsics.areEqual(str, unknownPackage.packageName)) {
            return unknownPackage;
        }
        candidate = WazePackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = WearCompanionPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = WearMediaSessionsPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = YouTubeAutomotivePackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = YouTubeAutomotiveDevPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = YouTubeDemoPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = YouTubeMusicPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        candidate = YouTubeMusicAospPackage.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.packageName)) {
            return candidate;
        }
        // Any other non-null, non-empty string gets a new PackageName on each call, so results for
        // unrecognized names are fresh objects rather than shared singletons.
        if (!Intrinsics.areEqual(str, "") && str != null) {
            return new PackageName(str);
        }
        return unknownPackage;
    }

    /**
     * True unless the PackageName resolved by findPlaybackType reports isUnknown; for null or ""
     * that is the unknown singleton.
     */
    public static boolean isKnownPlaybackType(String str) {
        return !findPlaybackType(str).isUnknown();
    }

    /**
     * Same matching as findPlaybackType, over client names: the first match in order wins, any
     * other non-empty string gets a new MediaClientName, and null or "" gives the unknown client.
     */
    public static MediaClientName findMediaKind(String str) {
        MediaClientName candidate = CoolwalkFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = BaseFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = SmartspaceFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = AuxFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = DeviceFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = TrackFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = PlaybackFlags2.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = SearchFlags2.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = ShelfFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = SurfaceFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = MorrisFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = PlayerFlags3.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = ChannelFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = BluetoothHeadphonesFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = SettingsFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = HomeFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = LibraryFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = OfflineFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = DownloadFlags.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = GoogleQuickSearchClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = CarAssistantClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = MapsDevClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = MapsClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = MapsFishfoodClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = MapsQpClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = GoogleMapsClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = WearAssistantClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = MediaControllerSampleClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = SuperRenoClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = BixbyClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = ClockClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = OneConnectClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        // As in findPlaybackType, the unknown singleton is kept so the null-or-empty fallback at
        // the end can return it, while the candidates after it are still compared first.
        MediaClientName unknownClient = UnknownClient.INSTANCE;
        if (Intrinsics.areEqual(str, unknownClient.name)) {
            return unknownClient;
        }
        candidate = WazeClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = WearCompanionClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = WearMediaSessionsClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = YouTubeMusicClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        candidate = YouTubeMusicWearClient.INSTANCE;
        if (Intrinsics.areEqual(str, candidate.name)) {
            return candidate;
        }
        // Non-empty names that match no singleton produce a fresh MediaClientName on every call.
        if (!Intrinsics.areEqual(str, "") && str != null) {
            return new MediaClientName(str);
        }
        return unknownClient;
    }

    /**
     * Runs command on the executor held by platypusExecutor or, as a fallback, on the calling
     * thread under the class monitor. Posting is attempted only when platypusExecutor is non-null
     * and canExecuteCommand is true; a null executor, a false flag or a RuntimeException from
     * execute all end in runSynchronized.
     */
    public static void postCommand(PlatypusExecutor platypusExecutor, boolean canExecuteCommand, boolean skipPost,
            Runnable command) {
        if (platypusExecutor != null && canPostCommand(platypusExecutor, canExecuteCommand)) {
            // With skipPost set and the class monitor already held by this thread, which is the
            // case inside runSynchronized, the command runs inline; it still runs under that
            // monitor, so it stays serialized with the other fallback commands.
            if (skipPost && Thread.holdsLock(StreamingUtils.class)) {
                command.run();
            } else {
                try {
                    Executor executor = platypusExecutor.executor;
                    LatencyHistogram histogram = platypusExecutor.latencyHistogram;
                    Runnable task;
                    // Without a latency histogram the command is wrapped in a CommandTask carrying
                    // the error message; with one, wrapTimed builds the task from the command, the
                    // histogram and the same message.
                    if (histogram == null) {
                        task = new CommandTask((Object) platypusExecutor, (Object) command,
                                "Platypus posted command error.", 16, (char[]) null);
                    } else {
                        task = platypusExecutor.wrapTimed(command, histogram, "Platypus posted command error.");
                    }
                    executor.execute(task);
                } catch (RuntimeException e) {
                    // A RuntimeException from execute is not rethrown; the command runs
                    // synchronously instead, so a failure to post still executes it.
                    runSynchronized(command);
                }
            }
        } else {
            runSynchronized(command);
        }
    }

    /**
     * True only when the flag z is set and platypusExecutor is non-null.
     */
    public static boolean canPostCommand(PlatypusExecutor platypusExecutor, boolean z) {
        return z && platypusExecutor != null;
    }

    /**
     * Maps 1 to UNKNOWN, 2 to TRACK, 3 to STATEFUL and every other value, including 0, to ALBUM.
     */
    public static String getContainerName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "ALBUM" : "STATEFUL" : "TRACK" : "UNKNOWN";
    }

    /**
     * Returns a new AudioConfig on each call with normalization mode 1 and high gain, final volume
     * and input volume all at 1.0.
     */
    public static AudioConfig createDefaultAudioConfig() {
        AudioConfig audioConfig = new AudioConfig();
        audioConfig.setNormalizationMode(1);
        audioConfig.setHighGain(1.0F);
        audioConfig.setFinalVolume(1.0F);
        audioConfig.setInputVolume(1.0F);
        return audioConfig;
    }

    /**
     * Returns the attestation data only when the attestation has bit 4 of bitField0 and its
     * wrapper has bit 2. A null wrapper is read as the default instance, and a null data field is
     * replaced by AdAttestationData.DEFAULT_INSTANCE, so the method returns either null or a
     * message object.
     */
    public static AdAttestationData extractAttestation(AdSignalsHolder holder) {
        AdAttestation attestation = extractNestedMessage(holder);
        if (attestation != null && (attestation.bitField0 & 4) != 0) {
            AdAttestationWrapper wrapper = attestation.wrapper;
            if (((wrapper == null ? AdAttestationWrapper.DEFAULT_INSTANCE : wrapper).bitField0 & 2) != 0) {
                AdAttestationWrapper wrapper1 = attestation.wrapper;
                AdAttestationData data = (wrapper1 == null ? AdAttestationWrapper.DEFAULT_INSTANCE : wrapper1).data;
                if (data == null) {
                    data = AdAttestationData.DEFAULT_INSTANCE;
                }
                return data;
            }
        }
        return null;
    }

    /**
     * Walks holder.adSignals.nested.attestation, substituting each level's DEFAULT_INSTANCE for a
     * null field, and returns the attestation only when bit 1 of the nested message's bitField0 is
     * set; a null holder or a clear bit gives null.
     */
    public static AdAttestation extractNestedMessage(AdSignalsHolder holder) {
        if (holder != null) {
            AdSignals signals = holder.adSignals;
            AdSignalsNested nested = (signals == null ? AdSignals.DEFAULT_INSTANCE : signals).nested;
            if (((nested == null ? AdSignalsNested.DEFAULT_INSTANCE : nested).bitField0 & 1) != 0) {
                AdSignals signals1 = holder.adSignals;
                AdSignalsNested nested1 = (signals1 == null ? AdSignals.DEFAULT_INSTANCE : signals1).nested;
                AdAttestation attestation = (nested1 == null ? AdSignalsNested.DEFAULT_INSTANCE : nested1).attestation;
                if (attestation == null) {
                    attestation = AdAttestation.DEFAULT_INSTANCE;
                }
                return attestation;
            }
        }
        return null;
    }

    /**
     * Pairs provider with StoredEventsProto.DEFAULT_INSTANCE in a MigratingSettingsProvider.
     */
    public static InputPanelController wrapStore(SettingsProviderImpl provider) {
        return new MigratingSettingsProvider(provider, StoredEventsProto.DEFAULT_INSTANCE);
    }

    /**
     * Extracts the itag from a full cache key: "abc.251:x.17" gives the format id "251:x" and then
     * 251. A key with fewer than two dots yields "" and therefore -1.
     */
    public static int parseItag(String str) {
        return parseItagInt(extractFormatIdFromKey(str));
    }

    /**
     * Parses the text after the last '.' as a long: "abc.251.17" gives 17. With no dot,
     * lastIndexOf gives -1, so the whole string is parsed; non-numeric text throws
     * NumberFormatException.
     */
    public static long parseSequenceNumber(String str) {
        return Long.parseLong(str.substring(str.lastIndexOf(46) + 1));
    }

    /**
     * Asks each DiskCacheStorage in set for init metadata and returns the first non-null answer;
     * other storage types are skipped, and an empty set or no match gives null. Which storage wins
     * when several hold metadata depends on the set's iteration order.
     */
    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata findFormatMetadata(Set set,
            String str, FormatIdOuterClass$FormatId formatId) {
        if (!set.isEmpty()) {
            for (CacheStorage cacheStorage : (Set<CacheStorage>) set) {
                if (cacheStorage instanceof DiskCacheStorage) {
                    FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = ((DiskCacheStorage) cacheStorage)
                            .findInitMetadata(str, formatId);
                    if (metadata == null) {
                        continue;
                    }
                    return metadata;
                }
            }
        }
        return null;
    }

    /**
     * Combines two ranges by comparing their c values; the one with the smaller c goes first into
     * concatTimeRanges. Equal c values give a new range with that c, the larger of the two d
     * values and e taken from range. In neither path is e of the later range read, and no
     * timescale conversion happens.
     */
    public static TimeRangeOuterClass$TimeRange mergeTimeRanges(TimeRangeOuterClass$TimeRange range,
            TimeRangeOuterClass$TimeRange range1) {
        long start = range.c;
        long start1 = range1.c;
        TimeRangeOuterClass$TimeRange merged;
        if (start >= start1) {
            if (start > start1) {
                merged = concatTimeRanges(range1, range);
            } else {
                GeneratedMessageLite.Builder builder = TimeRangeOuterClass$TimeRange.DEFAULT_INSTANCE.newBuilderForType();
                long startTicks = range.c;
                BuilderAccess.copyOnWrite(builder);
                TimeRangeOuterClass$TimeRange instance = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
                instance.b |= 1;
                instance.c = startTicks;
                long maxDuration = Math.max(range.d, range1.d);
                BuilderAccess.copyOnWrite(builder);
                TimeRangeOuterClass$TimeRange instance1 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
                instance1.b |= 2;
                instance1.d = maxDuration;
                int timescale = range.e;
                BuilderAccess.copyOnWrite(builder);
                TimeRangeOuterClass$TimeRange instance2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
                instance2.b |= 4;
                instance2.e = timescale;
                merged = (TimeRangeOuterClass$TimeRange) builder.build();
            }
        } else {
            merged = concatTimeRanges(range, range1);
        }
        return merged;
    }

    /**
     * Joins the parts with dots: ("abc", "251:x", 17) gives "abc.251:x.17". videoId must not
     * contain '.', because extractVideoId and extractFormatIdFromKey split at the first two dots.
     */
    public static String buildCacheKey(String videoId, String formatId, long sequence) {
        return videoId + "." + formatId + "." + sequence;
    }

    /**
     * Builds the format id from itag and formatKey first; 251 and "x" give "251:x" before the key
     * is joined.
     */
    public static String buildCacheKeyWithItag(String videoId, int itag, String formatKey, long sequence) {
        return buildCacheKey(videoId, buildFormatIdString(itag, formatKey), sequence);
    }

    /**
     * Adds ".1" after the sequence only when flag is true, so ("abc", 251, "x", 17, true) gives
     * "abc.251:x.17.1".
     */
    public static String buildCacheKeyWithFlag(String videoId, int itag, String formatKey, long sequence,
            boolean flag) {
        return buildCacheKey(videoId, buildFormatIdString(itag, formatKey), sequence).concat(true != flag ? "" : ".1");
    }

    /**
     * Returns the text between the first and second '.' of cacheKey, so "abc.251:x.17" gives
     * "251:x". A null key, or one with fewer than two dots, gives "" after a warning sent to
     * logSampled with 0.01.
     */
    public static String extractFormatIdFromKey(String cacheKey) {
        String formatId = "";
        if (cacheKey == null) {
            ErrorReportConfig.logSampled(Severity.WARNING, LogCategory2.media, "null cacheKey in getFormatId.", 0.01);
        } else {
            // If there is no first dot, formatStart becomes 0 and the second search finds no dot
            // either, so both checks fail together.
            int videoIdEnd = cacheKey.indexOf(46);
            int formatStart = videoIdEnd + 1;
            int formatEnd = cacheKey.indexOf(46, formatStart);
            if (videoIdEnd >= 0 && formatEnd >= 0) {
                formatId = cacheKey.substring(formatStart, formatEnd);
            } else {
                String message = "Invalid formatId in cacheKey: ".concat(cacheKey);
                ErrorReportConfig.logSampled(Severity.WARNING, LogCategory2.media, message, 0.01);
            }
        }
        return formatId;
    }

    /**
     * Returns the text before the first '.', so "abc.251:x.17" gives "abc". A null key, or one
     * without a dot, logs a warning and returns "". A key starting with '.' returns "" with no
     * warning.
     */
    public static String extractVideoId(String cacheKey) {
        if (cacheKey != null) {
            int videoIdEnd = cacheKey.indexOf(46);
            if (videoIdEnd >= 0) {
                return cacheKey.substring(0, videoIdEnd);
            }
        }
        // String.valueOf turns a null key into the text "null" so the warning message can still be
        // built.
        String cacheKey2 = String.valueOf(cacheKey);
        ErrorReportConfig.logSampled(Severity.WARNING, LogCategory2.media,
                "Invalid videoId in cacheKey: ".concat(cacheKey2), 0.01);
        return "";
    }

    /**
     * Linear gain capped at 1: -6 dB gives about 0.501, while +6 dB would give about 1.995 and
     * returns 1.0.
     */
    public static float dbToClampedGain(float gainDb) {
        return Math.min(1.0F, dbToLinear(gainDb));
    }

    /**
     * Reports whether any storage holds the whole byte span of segment idx under cacheKey,
     * stopping at the first whose isCached returns true. Segment indices are 1-based:
     * checkArgument throws IllegalArgumentException for idx 0, negative values or idx above
     * segmentCount.
     */
    public static boolean isSegmentCached(CacheSizeProviderKeys cache, SegmentIndex segmentIndex, String cacheKey,
            int idx) {
        Preconditions.checkArgument(idx > 0 && idx <= segmentIndex.segmentCount());
        long offset = segmentIndex.getSegmentOffset(idx);
        long size = segmentIndex.getSegmentSize(idx);
        Iterator iterator = cache.keyIterator();
        while (iterator.hasNext()) {
            CacheStorage cacheStorage = (CacheStorage) iterator.next();
            if (cacheStorage.isCached(cacheKey, offset, size)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a new HandlerThread on every call and returns a Handler bound to its looper. The
     * thread must be started before getLooper, which otherwise returns null. It keeps running
     * until its looper is quit, so the caller owns its lifetime.
     */
    public static Handler createRendererHandler() {
        HandlerThread handlerThread = new HandlerThread("MediaGlRenderer");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    public static EmptyConfig getEmptyConfig() {
        return EmptyConfig.DEFAULT_INSTANCE;
    }

    /**
     * Builds the PlatypusExecutor, adding a dedicated scheduler only when flag 54 of platypusFlags
     * is on; otherwise the dedicated slot is null and only scheduler is passed on.
     */
    public static PlatypusExecutor createPlaybackExecutor(ListeningScheduledExecutorService scheduler, AbstractEventLogger logger,
            PlayerFlags2 config, Clock5 timeSource) {
        ListeningScheduledExecutorService dedicatedScheduler;
        if (config.platypusFlags.getBoolean(54, 45870047L, false)) {
            ScheduledThreadPoolExecutor executor = new PriorityScheduledExecutor(new PriorityThreadFactory(0));
            // Cancelled tasks are removed from the queue at once instead of staying until their
            // delay ends, and one core thread is started now so the first task does not wait for
            // thread creation.
            executor.setRemoveOnCancelPolicy(true);
            executor.prestartCoreThread();
            dedicatedScheduler = MoreExecutors.listeningDecorator(executor);
        } else {
            dedicatedScheduler = null;
        }
        return new PlatypusExecutor(scheduler, logger, config, timeSource, dedicatedScheduler);
    }

    /**
     * Picks between two SmoothedClock constructors. With the feature enabled, the clock receives
     * configSupplier itself; otherwise it receives the streaming and ABR configs read once from
     * the current player config when this method runs.
     */
    public static SmoothedClock createStreamController(Clock5 timeSource, PlayerConfigSupplier configSupplier,
            FeatureChecker featureChecker) {
        int flagIndex = FeatureFlags6.INIT;
        SmoothedClock clock;
        if (featureChecker.isEnabled(1073830526)) {
            clock = new SmoothedClock(timeSource, configSupplier);
        } else {
            MediaRequest playerConfig = configSupplier.getPlayerConfig();
            clock = new SmoothedClock(timeSource, playerConfig.getStreamingConfig(), playerConfig.getAbrConfig());
        }
        return clock;
    }

    public static KeyValueStore getStorage(Context context) {
        return KeyValueStores.create(context);
    }

    /**
     * Returns null when Platypus is disabled. Otherwise it resolves the same providers in the same
     * order and passes them to StreamingQueueManager when useStreamingPlatypus is true, or to
     * PlaybackQueueManager3 otherwise. Which provider supplies which type follows the casts below,
     * not the parameter order: converter9 gives the callbacks and converter gives the Handler.
     */
    public static PlaybackRenderer createPlaybackController(Provider converter,
            Provider converter1, Provider converter2, Provider converter3,
            Provider converter4, Provider converter5, Provider converter6,
            Provider converter7, Provider converter8, Provider converter9,
            Provider converter10, Provider converter11, PlayerFlags2 config,
            Provider converter12, Provider converter13, Provider converter14,
            Provider converter15, Provider converter16, Provider converter17,
            Provider converter18, Lazy lazyProvider, Provider converter19,
            Provider converter20) {
        if (!config.isPlatypusEnabled()) {
            return null;
        }
        if (config.useStreamingPlatypus()) {
            PlaybackCallbacks5 callbacks = (PlaybackCallbacks5) converter9.get();
            Handler handler = (Handler) converter.get();
            AbstractEventLogger logger = (AbstractEventLogger) converter1.get();
            Clock5 timeSource = (Clock5) converter2.get();
            AbrStateReporter abrReporter = (AbrStateReporter) converter3.get();
            ClientErrorEventRecord errorRecord = (ClientErrorEventRecord) converter4.get();
            ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) converter5.get();
            ListeningScheduledExecutorService scheduler1 = (ListeningScheduledExecutorService) converter6.get();
            TaskScheduler taskScheduler = (TaskScheduler) converter7.get();
            ScheduledExecutorService service = (ScheduledExecutorService) converter8.get();
            TaskCounter taskCounter = (TaskCounter) converter10.get();
            StateSupplier stateSupplier = (StateSupplier) converter11.get();
            Supplier valueSupplier = (Supplier) converter12.get();
            FormatEventSource formatEventSource = (FormatEventSource) converter13.get();
            ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) converter14.get();
            PoTokenController poTokenController = (PoTokenController) converter15.get();
            ClientErrorEventRecord errorRecord1 = (ClientErrorEventRecord) converter16.get();
            TaskCounter taskCounter1 = (TaskCounter) converter17.get();
            PlatypusMetadataStore metadataStore = (PlatypusMetadataStore) converter18.get();
            String name = (String) converter19.get();
            PlatypusExecutor platypusExecutor = (PlatypusExecutor) converter20.get();
            PlaybackRenderer renderer = new StreamingQueueManager(callbacks, handler, logger, abrReporter,
                    errorRecord, scheduler, scheduler1, taskScheduler, taskCounter, stateSupplier, config,
                    valueSupplier, formatEventSource, connectivityMonitor, poTokenController, errorRecord1,
                    taskCounter1, metadataStore, lazyProvider, name, platypusExecutor);
            // After construction the renderer also receives an ABR reporter through
            // setAbrReporter, taken from another get() on converter3.
            renderer.setAbrReporter((AbrStateReporter) converter3.get());
            return renderer;
        }
        PlaybackCallbacks5 callbacks = (PlaybackCallbacks5) converter9.get();
        Handler handler = (Handler) converter.get();
        AbstractEventLogger logger = (AbstractEventLogger) converter1.get();
        Clock5 timeSource = (Clock5) converter2.get();
        AbrStateReporter abrReporter = (AbrStateReporter) converter3.get();
        ClientErrorEventRecord errorRecord = (ClientErrorEventRecord) converter4.get();
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) converter5.get();
        ListeningScheduledExecutorService scheduler1 = (ListeningScheduledExecutorService) converter6.get();
        TaskScheduler taskScheduler = (TaskScheduler) converter7.get();
        ScheduledExecutorService service = (ScheduledExecutorService) converter8.get();
        TaskCounter taskCounter = (TaskCounter) converter10.get();
        StateSupplier stateSupplier = (StateSupplier) converter11.get();
        Supplier valueSupplier = (Supplier) converter12.get();
        FormatEventSource formatEventSource = (FormatEventSource) converter13.get();
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) converter14.get();
        PoTokenController poTokenController = (PoTokenController) converter15.get();
        ClientErrorEventRecord errorRecord1 = (ClientErrorEventRecord) converter16.get();
        TaskCounter taskCounter1 = (TaskCounter) converter17.get();
        PlatypusMetadataStore metadataStore = (PlatypusMetadataStore) converter18.get();
        String name = (String) converter19.get();
        PlatypusExecutor platypusExecutor = (PlatypusExecutor) converter20.get();
        PlaybackRenderer renderer = new PlaybackQueueManager3(callbacks, handler, logger, abrReporter, errorRecord,
                scheduler, scheduler1, taskScheduler, taskCounter, stateSupplier, config, valueSupplier,
                formatEventSource, connectivityMonitor, poTokenController, errorRecord1, taskCounter1, metadataStore,
                lazyProvider, name, platypusExecutor);
        renderer.setAbrReporter((AbrStateReporter) converter3.get());
        return renderer;
    }

    /**
     * Initializes delegate, builds the PrefetchManager and logs two latencies in microseconds. The
     * logLatency call with 8 gets the time from config.creationTimeMicros to the start of this
     * method, and the call with 14 gets the time spent initializing and constructing. Nanosecond
     * readings are divided by 1000, so 5000000 ns becomes 5000 µs.
     */
    public static PrefetchManager createPrefetchManager(Context context, PlayerFlags2 config,
            AbstractEventLogger logger, SessionEventSource sessionEventSource, Clock5 timeSource,
            TrackRendererFactory rendererFactory, AbrPolicy abrPolicy, StreamingDelegate delegate) {
        StreamingSubsystem subsystem = StreamingSubsystem.ABR;
        TimeUnit unit = TimeUnit.NANOSECONDS;
        long startMicros = timeSource.getNanos() / 1000L;
        // initialize() runs before the constructor, so the manager is built around an initialized
        // delegate, and its cost falls inside the second latency.
        delegate.initialize();
        PrefetchManager prefetchManager = new PrefetchManager(delegate, new NetworkConfig(context, config), config,
                sessionEventSource, rendererFactory, abrPolicy);
        TimeUnit unit1 = TimeUnit.NANOSECONDS;
        long endMicros = timeSource.getNanos() / 1000L;
        TimeUtil.logLatency(8, startMicros - config.creationTimeMicros, logger);
        TimeUtil.logLatency(14, endMicros - startMicros, logger);
        return prefetchManager;
    }

    /**
     * Returns a writable external cache directory or null. Embedded-player clients never get one;
     * others use getExternalCacheDir, create it if needed and prove it writable by creating and
     * deleting a temporary file.
     */
    public static File getCacheDirectory(PlayerFlags2 config, Context context, Optional optional) {
        File externalCacheDir;
        if (config.clientType != ClientType.ANDROID_EMBEDDED_PLAYER) {
            externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                optional.isPresent();
            }
        } else {
            externalCacheDir = null;
        }
        // mkdirs reports failure only through its return value, so the temp-file probe is what
        // detects an unusable directory: createTempFile throws IOException, which is logged and
        // turns the result into null.
        if (externalCacheDir != null) {
            try {
                externalCacheDir.mkdirs();
                // Probe that the directory is writable.
                File.createTempFile("cache", "probe", externalCacheDir).delete();
            } catch (IOException e) {
                ErrorReportConfig.logSampled(Severity.WARNING, LogCategory2.media, "Cannot write to the cache dir.", 0.1);
                externalCacheDir = null;
            }
        }
        return externalCacheDir;
    }

    /**
     * Chooses a cache size policy from the cache config, reading absent config levels as default
     * instances. Strategy 0 is treated as 1, and after the decrement only a config strategy of 4
     * selects AdaptiveEvictor; every other value gets a FixedSizeProvider.
     */
    public static CacheSizeProvider createCacheEvictor(PlayerFlags2 config, ConvertingFunction3 converter,
            Config2 configSource, Clock5 timeSource) {
        CacheProtoConfig cacheConfig = configSource.getConfig().cacheConfig;
        CacheSizeConfig sizeConfig = (cacheConfig == null ? CacheProtoConfig.DEFAULT_INSTANCE : cacheConfig).cacheSizeConfig;
        if (sizeConfig == null) {
            sizeConfig = CacheSizeConfig.DEFAULT_INSTANCE;
        }
        int strategy = SharedHelpers.cacheStrategyForNumber(sizeConfig.strategy);
        if (strategy == 0) {
            strategy = 1;
        }
        CacheSizeProvider evictor;
        if (--strategy != 3) {
            // With maxBytes 0, length is 67108864 (64 MiB) and the threshold becomes 268435456
            // (256 MiB); the result is the threshold when a tenth of total storage exceeds it,
            // else length. So 32 GB of storage gives 256 MiB and 1 GB gives 64 MiB. A non-zero
            // maxBytes makes both values equal, so it is used as is.
            long maxBytes = sizeConfig.maxBytes;
            long length = maxBytes != 0L ? maxBytes : 67108864L;
            if (maxBytes == 0L) {
                maxBytes = 268435456L;
            }
            long size = AndroidUtils.getTotalStorageBytes() * 0.1 > maxBytes ? maxBytes : length;
            evictor = new FixedSizeProvider(size);
        } else {
            // The adaptive path wraps converter in a LazyProviderAdapter only when it is non-null,
            // reads absent primary or secondary eviction configs as default instances and takes
            // its limit from media flag 25.
            LazyProviderAdapter adapter = converter != null ? new LazyProviderAdapter(converter, 2) : null;
            EvictionConfig primary = sizeConfig.primaryEviction;
            EvictionConfig primaryEviction = primary == null ? EvictionConfig.DEFAULT_INSTANCE : primary;
            EvictionConfig secondary = sizeConfig.secondaryEviction;
            EvictionConfig secondaryEviction = secondary == null ? EvictionConfig.DEFAULT_INSTANCE : secondary;
            long limit = config.mediaFlags.getLongValue(25, 45426951L);
            evictor = new AdaptiveEvictor(adapter, primaryEviction, secondaryEviction, timeSource, limit);
        }
        return evictor;
    }

    /**
     * The estimator starts from MediaRequest.EMPTY rather than a live request.
     */
    public static BaseBandwidthEstimator createSessionManager(PlayerFlags2 config, BandwidthSampleStore sampleStore,
            Clock5 timeSource) {
        return new BandwidthEstimator(timeSource, MediaRequest.EMPTY, config, sampleStore);
    }

    public static FeatureState getLaunchState() {
        return FeatureState.LAUNCHED;
    }

    public static RouterManager getConfigStore(Context context) {
        AndroidUtils.assertMainThread();
        return RouterManager.getInstance(context);
    }

    /**
     * Creates a new single-thread scheduler, with threads from NamedThreadFactory and
     * "mdxPresence", for each PresenceManager; the scheduler is handed to the manager and kept
     * nowhere else.
     */
    public static PresenceManager createPresenceManager(MdxClock clock, CastConfigSource castConfig,
            Optional optional) {
        optional.isPresent();
        optional.isPresent();
        ScheduledExecutorService service = Executors
                .newSingleThreadScheduledExecutor(new NamedThreadFactory(10, "mdxPresence"));
        return new PresenceManager(clock, service, castConfig);
    }

    /**
     * Logs the remoteId storage failure as a warning tagged MDX.MdxModule; the two remoteId
     * loggers differ only in the char argument passed to logWithSite.
     */
    public static void logRemoteIdStoreError(Throwable e) {
        SharedHelpers.logWithSite(MdxLogger.LOGGER.atWarning().with(LogTags.TAG, "MDX.MdxModule"),
                "Error while attempting to store the remoteId.",
                "com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule", "provideRemoteId",
                '\u0123', "MdxSharedModule.java", e);
    }

    /**
     * Same message and site strings as logRemoteIdStoreError, with a different char argument.
     */
    public static void logRemoteIdStoreErrorFallback(Throwable e) {
        SharedHelpers.logWithSite(MdxLogger.LOGGER.atWarning().with(LogTags.TAG, "MDX.MdxModule"),
                "Error while attempting to store the remoteId.",
                "com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule", "provideRemoteId",
                '\u0138', "MdxSharedModule.java", e);
    }

    /**
     * Builds a comma-separated capability string. It starts from castConfig's capabilities, drops
     * "ska" unless isSkaEnabled, always adds "que" and "mlm", then adds one token per enabled
     * experiment flag. Tokens come out in HashSet iteration order, neither sorted nor in insertion
     * order, so consumers must not rely on their positions.
     */
    public static String buildExperimentFlags(CastConfigSource castConfig, MdxModuleConfig mdxConfig,
            ExperimentFlags experimentFlags) {
        Set set = castConfig.capabilities();
        HashSet hashSet;
        if (!set.isEmpty()) {
            hashSet = new HashSet<>(set);
        } else {
            hashSet = new HashSet<>();
        }
        // The removal works on the copy, so castConfig's own set is left unchanged.
        if (!castConfig.isSkaEnabled()) {
            hashSet.remove("ska");
        }
        boolean queueEnabled = mdxConfig.queueEnabled;
        hashSet.add("que");
        boolean mlmEnabled = mdxConfig.mlmEnabled;
        hashSet.add("mlm");
        if (experimentFlags.getBooleanFlagSafe(14, 45361021L, false)) {
            MetadataKey logTag = LogTags.TAG;
            hashSet.add("dsdtr");
        }
        if (experimentFlags.getBooleanFlagSafe(56, 45399729L, false)) {
            hashSet.add("scn");
        }
        if (experimentFlags.getBooleanFlagSafe(62, 45410750L, false)) {
            hashSet.add("rpe");
        }
        if (experimentFlags.getBooleanFlagSafe(58, 45400591L, false)) {
            hashSet.add("vsp");
        }
        if (experimentFlags.getBooleanFlagSafe(99, 45461656L, false)) {
            hashSet.add("pas");
        }
        if (experimentFlags.getBooleanFlagSafe(126, 45630215L, false)) {
            hashSet.add("mvp");
        }
        if (experimentFlags.getBooleanFlagSafe(154, 45652192L, false)) {
            hashSet.add("pap");
        }
        if (experimentFlags.getBooleanFlagSafe(182, 45708069L, false)) {
            hashSet.add("asw");
        }
        if (experimentFlags.getBooleanFlagSafe(183, 45708070L, false)) {
            hashSet.add("apw");
        }
        if (experimentFlags.getBooleanFlagSafe(192, 45729679L, false)) {
            hashSet.add("ndt");
        }
        if (experimentFlags.getBooleanFlagSafe(193, 45729680L, false)) {
            hashSet.add("ctops");
        }
        if (experimentFlags.getBooleanFlagFromProvider(263, 45853380L)) {
            hashSet.add("ssc");
        }
        return hashSet.isEmpty() ? null : TextUtils.join(",", hashSet);
    }

    /**
     * Creates the proto-backed profile store at module "mdx", file "mdx_profile.pb". storeName,
     * the five listed keys and a ProfileMigration build a DataStoreOptions, which is registered as
     * a migration of the CacheIndexProto store; the store is then adapted into a
     * SettingsProviderImpl with the same schema.
     */
    public static SettingsProviderImpl createProfileDataSource(Context context, String storeName,
            SettingsHolder settingsHolder, NavigationStackHolder stackHolder) {
        MessageFactory5 executor = settingsHolder.getExecutor();
        Pattern pattern = StorePatterns.PATH_PATTERN;
        StorePathBuilder storePathBuilder = new StorePathBuilder(context);
        storePathBuilder.setModule("mdx");
        storePathBuilder.setFileName("mdx_profile.pb");
        Uri uri = storePathBuilder.build();
        DataStoreBuilder dataStoreBuilder = new DataStoreBuilder(context.getApplicationContext(), executor);
        dataStoreBuilder.useDefaults();
        dataStoreBuilder.storeName = storeName;
        dataStoreBuilder.setKeys("user-stats-timestamp", "mdx-last-connection-timestamp",
                "mdx-profile-creation-timestamp", "mdx-connection-count", "cast-available-session-count");
        dataStoreBuilder.setMigration(new ProfileMigration(4));
        DataStoreOptions storeOptions = dataStoreBuilder.build();
        StoreBuilder storeBuilder = Request2.newBuilder();
        storeBuilder.setUri(uri);
        CacheIndexProto schema = CacheIndexProto.DEFAULT_INSTANCE;
        storeBuilder.setSchema(schema);
        storeBuilder.addMigration(storeOptions);
        ProtoStore protoStore = stackHolder.createStore(storeBuilder.build());
        return new SettingsProviderImpl(StoreAdapters.adapt(protoStore), schema);
    }

    /**
     * True when there is no current session, the session has no video, or the video has no stream;
     * false only when a stream is present.
     */
    public static boolean hasNoPlayingStream(PlaybackService playbackService) {
        PlaybackSession session = playbackService.getCurrentSession();
        boolean noStream = true;
        if (session != null) {
            VideoInfo video = session.getVideo();
            if (video != null && video.getStream() != null) {
                noStream = false;
            }
        }
        return noStream;
    }

    /**
     * Replaces in place, through ListIterator.set, the first element that is a RouteDescriptor
     * equal to oldRoute and returns true; later duplicates stay. Returns false when nothing
     * matches. The list must support set.
     */
    public static boolean replaceRoute(List list, RouteDescriptor oldRoute, RouteDescriptor newRoute) {
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof RouteDescriptor && ((RouteDescriptor) item).equals(oldRoute)) {
                iterator.set(newRoute);
                return true;
            }
        }
        return false;
    }

    /**
     * Maps 0 to 4, 1 to 2 and every other value to 3.
     */
    public static int mapRouteCode(int i) {
        return i != 0 ? i != 1 ? 3 : 2 : 4;
    }

    /**
     * Builds a descriptor for the global default route, labelled with the bluetooth route's
     * descriptor label when a bluetooth route exists. checkCallingThread is called again before
     * each access to RouterManager.getGlobal().
     */
    public static RouteDescriptor getDefaultRouteDescriptor() {
        RouterManager.checkCallingThread();
        RouteEntry bluetoothRoute = RouterManager.getGlobal().bluetoothRoute;
        RouteDescriptor bluetoothDescriptor;
        if (bluetoothRoute == null) {
            bluetoothDescriptor = null;
        } else {
            RouteDescriptorBuilder builder = RouteDescriptor.builder();
            builder.setRoute(bluetoothRoute);
            bluetoothDescriptor = builder.build();
        }
        RouteDescriptor descriptor;
        if (bluetoothDescriptor != null) {
            RouteDescriptorBuilder builder = RouteDescriptor.builder();
            RouterManager.checkCallingThread();
            builder.setRoute(RouterManager.getGlobal().getDefaultRoute());
            builder.setLabel(bluetoothDescriptor.label);
            descriptor = builder.build();
        } else {
            RouteDescriptorBuilder builder = RouteDescriptor.builder();
            RouterManager.checkCallingThread();
            builder.setRoute(RouterManager.getGlobal().getDefaultRoute());
            descriptor = builder.build();
        }
        return descriptor;
    }

    public static RouteDescriptor getSelectedRouteDescriptor() {
        RouterManager.checkCallingThread();
        RouteEntry selectedRoute = RouterManager.getGlobal().getSelectedRoute();
        RouteDescriptor descriptor;
        // A selected route that reports isDefault is described by getDefaultRouteDescriptor, which
        // can carry the bluetooth label; any other selected route gets a plain descriptor.
        if (selectedRoute.isDefault()) {
            descriptor = getDefaultRouteDescriptor();
        } else {
            RouteDescriptorBuilder builder = RouteDescriptor.builder();
            builder.setRoute(selectedRoute);
            descriptor = builder.build();
        }
        return descriptor;
    }

    /**
     * Parses a trimmed integer and maps it to a PlayerState, so " 2 " is parsed as 2. Null input,
     * text that is not an integer and the UNSPECIFIED state all give null, as does any number for
     * which forNumber returns null.
     */
    public static PlayerState parsePlayerState(String s) {
        if (s != null) {
            String trimmed = TextUtilsKt.trim(s).toString();
            if (trimmed != null) {
                Integer value = TextUtilsKt.toIntOrNull(trimmed);
                if (value != null) {
                    PlayerState state = PlayerState.forNumber(value);
                    if (state != PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED) {
                        return state;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Loads the logsampler native library and builds LogSamplerImpl; an UnsatisfiedLinkError is
     * logged and replaced by the no-op sampler. loggerProvider is consulted only when the library
     * loads, and other errors from the LogSamplerImpl constructor are not caught.
     */
    public static LogSampler createLogSampler(Config2 configSource, Provider loggerProvider) {
        LogSampler sampler;
        try {
            System.loadLibrary("logsampler");
            sampler = new LogSamplerImpl(configSource, (AbstractEventLogger) loggerProvider.get());
        } catch (UnsatisfiedLinkError e) {
            Logs.log(Logs.TAG, 5, "Failed to load logsampler native library", e);
            sampler = NoOpSamplerSource.INSTANCE;
        }
        return sampler;
    }

    /**
     * getClass() throws NullPointerException for a null sessionSource before getListener is
     * called.
     */
    public static SessionListener wrapSessionListener(SessionSource sessionSource) {
        sessionSource.getClass();
        SessionListener listener = sessionSource.getListener();
        return new WrappedSessionListener(listener);
    }

    /**
     * Returns the part after ':' in the format id of a cache key: "abc.251:x.17" gives "x", and
     * "abc.251.17" gives "".
     */
    public static String extractFormatSuffix(String cacheKey) {
        return getFormatIdFromKey(extractFormatIdFromKey(cacheKey));
    }

    /**
     * Merges range into a TreeSet of BufferedInterval objects. Elements that sort between
     * (range.start, range.end) and (range.end, range.end) are dropped first. The last of them is
     * kept if it ends after range.end. The floor and ceiling neighbours are then extended or
     * joined where they overlap range, and range itself is added only when no overlapping floor
     * absorbs it.
     */
    public static void addRange(TreeSet set, BufferedInterval range) {
        long end = range.end;
        TreeSet contained = new TreeSet<>(set.subSet(new BufferedInterval(range.start, end), true,
                new BufferedInterval(end, end), true));
        // Only the last element of the slice is tested for reaching past range.end; keeping it
        // preserves its tail so it can be found as a neighbour below.
        if (!contained.isEmpty() && ((BufferedInterval) contained.last()).end > range.end) {
            contained.remove(contained.last());
        }
        set.removeAll(contained);
        BufferedInterval floor = (BufferedInterval) set.floor(range);
        BufferedInterval ceiling = (BufferedInterval) set.ceiling(range);
        boolean overlapsFloor = floor != null && floor.overlaps(range);
        // When range overlaps the ceiling and also the floor, the floor grows to the later of the
        // two ends and the ceiling is removed; when only the ceiling overlaps, range takes the
        // later end and replaces the ceiling. The end fields of range and the neighbours are
        // changed in place, so a range object must not be reused after it is passed in.
        if (range.overlaps(ceiling) && ceiling != null) {
            if (overlapsFloor) {
                floor.end = Math.max(range.end, ceiling.end);
                if (!floor.equals(ceiling)) {
                    set.remove(ceiling);
                }
            } else {
                range.end = Math.max(range.end, ceiling.end);
                set.add(range);
                if (!range.equals(ceiling)) {
                    set.remove(ceiling);
                }
            }
        } else if (overlapsFloor) {
            // Only the floor overlaps: it grows to cover range, and range is not added.
            floor.end = Math.max(range.end, floor.end);
        } else {
            set.add(range);
        }
    }

    /**
     * Removes range from the interval set. Covered elements are dropped as in addRange. An
     * overlapping floor is cut back to end at range.start, and any part of it beyond range.end is
     * re-added as a new interval. An overlapping ceiling is moved to start at range.end. If floor
     * [0,100] overlaps range [40,60], the set ends up with [0,40] and [60,100].
     */
    public static void removeRange(TreeSet set, BufferedInterval range) {
        long end = range.end;
        TreeSet contained = new TreeSet<>(set.subSet(new BufferedInterval(range.start, end), true,
                new BufferedInterval(end, end), true));
        if (!contained.isEmpty() && ((BufferedInterval) contained.last()).end > range.end) {
            contained.remove(contained.last());
        }
        set.removeAll(contained);
        BufferedInterval floor = (BufferedInterval) set.floor(range);
        BufferedInterval ceiling = (BufferedInterval) set.ceiling(range);
        boolean overlapsFloor = floor != null && floor.overlaps(range);
        boolean overlapsCeiling = range.overlaps(ceiling);
        if (floor != null && overlapsFloor) {
            long floorEnd = floor.end;
            long rangeEnd = range.end;
            if (floorEnd > rangeEnd) {
                set.add(new BufferedInterval(rangeEnd, floorEnd));
            }
            floor.end = Math.min(floor.end, range.start);
        }
        if (ceiling != null && overlapsCeiling) {
            ceiling.start = Math.max(ceiling.start, range.end);
        }
    }

    /**
     * Builds a ClientError whose metadata carries an ErrorDetail with errorCode and a message from
     * formatThrowable, then logs it through the same two paths as reportErrorEvent, with 163 as
     * the wrapper's c value on the non-legacy path.
     */
    public static void reportClientError(AbstractEventLogger logger, int errorCode, Exception exc) {
        GeneratedMessageLite.Builder detailBuilder = ErrorDetail.DEFAULT_INSTANCE.newBuilderForType();
        detailBuilder.setErrorCode(errorCode);
        String message = LogFormatter.formatThrowable(exc, true, 5, 100);
        BuilderAccess.copyOnWrite(detailBuilder);
        ErrorDetail detail = (ErrorDetail) BuilderAccess.instance(detailBuilder);
        message.getClass();
        detail.bitField0 |= 1;
        detail.message = message;
        ClientErrorBuilder errorBuilder = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE
                .createBuilder();
        GeneratedMessageLite.Builder metadataBuilder = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(metadataBuilder);
        ClientErrorOuterClass$ErrorMetaData metadata = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metadataBuilder);
        ErrorDetail builtDetail = (ErrorDetail) detailBuilder.build();
        builtDetail.getClass();
        metadata.errorDetail = builtDetail;
        metadata.bitField0 |= 8;
        BuilderAccess.copyOnWrite(errorBuilder);
        ClientErrorOuterClass$ClientError error = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(errorBuilder);
        ClientErrorOuterClass$ErrorMetaData builtMetadata = (ClientErrorOuterClass$ErrorMetaData) metadataBuilder
                .build();
        builtMetadata.getClass();
        error.errorMetaData = builtMetadata;
        error.bitField0 |= 1;
        if (logger.legacyEnabled) {
            PendingAction action = logger.createEvent(errorBuilder, EventKind.CLIENT_ERROR);
            DelayedEventHandle clock = action.policy.dispatcher;
            action.startTime = clock.getCreatedTime();
            clock.addListener(action);
        } else {
            ClientErrorEventBuilderImpl wrapperBuilder = (ClientErrorEventBuilderImpl) ClientErrorEvent.DEFAULT_INSTANCE
                    .createBuilder();
            BuilderAccess.copyOnWrite(wrapperBuilder);
            ClientErrorEvent wrapper = (ClientErrorEvent) BuilderAccess.instance(wrapperBuilder);
            ClientErrorOuterClass$ClientError builtError = (ClientErrorOuterClass$ClientError) errorBuilder.build();
            builtError.getClass();
            wrapper.d = builtError;
            wrapper.c = 163;
            logger.logEvent((ClientErrorEvent) wrapperBuilder.build());
        }
    }

    /**
     * Looks up timeUs in getFlags(), which must be sorted ascending for binarySearch, and
     * interpolates inside the matching entry as offsets[i] + ids[i] * (timeUs - flags[i]) /
     * times[i], using integer division that truncates.
     */
    public static long mapTimeToByteOffset(SessionHolder2 session, long timeUs) {
        int index = Arrays.binarySearch(session.getFlags(), timeUs);
        long offset;
        if (index == -1) {
            offset = -1L;
        } else {
            // A miss returns -(insertion point) - 1, and -(index + 2) turns that into the entry
            // just before timeUs: with flags [0, 1000, 2000] and timeUs 1500, binarySearch returns
            // -3 and index becomes 1. A value below the first entry returns -1, which the method
            // passes on as -1 instead of an offset.
            if (index < 0) {
                index = -(index + 2);
            }
            // With ids[1] 4000, times[1] 1000 and offsets[1] 8000, timeUs 1500 gives 8000 + 4000 *
            // 500 / 1000 = 10000.
            long delta = session.getIds()[index] * (timeUs - session.getFlags()[index])
                    / session.getTimes()[index];
            offset = session.getOffsets()[index] + delta;
        }
        return offset;
    }

    /**
     * Returns the merged intervals cached under cacheKey across every storage in set. A
     * DiskCacheStorage contributes its indexed ranges directly when useDiskRangeIndex is on. Every
     * other storage contributes its cached spans; adjacent spans are joined, and each joined span
     * is mapped through session before merging.
     */
    public static TreeSet collectRanges(Set set, String cacheKey, SessionHolder2 session, PlayerFlags2 config) {
        TreeSet results = new TreeSet<>();
        for (CacheStorage cacheStorage : (Set<CacheStorage>) set) {
            if (cacheStorage instanceof DiskCacheStorage) {
                DiskCacheStorage diskStorage = (DiskCacheStorage) cacheStorage;
                if (config.useDiskRangeIndex()) {
                    NavigableSet cachedRanges = diskStorage.getCachedRanges(CacheKey.of(cacheKey));
                    // While results is still empty the ranges are copied as is; later ones go
                    // through addRange, so they merge with what earlier storages contributed.
                    if (results.isEmpty()) {
                        results.addAll(cachedRanges);
                        continue;
                    }
                    for (BufferedInterval interval : (NavigableSet<BufferedInterval>) cachedRanges) {
                        addRange(results, interval);
                    }
                    continue;
                }
            }
            // pending holds the span being grown: a span whose position equals pending.position +
            // pending.length extends it, and any other span flushes pending and starts a new run.
            // Spans 0+100 and 100+50 flush as one span 0+150, and a following 200+10 starts a new
            // run.
            CachedSpan pending = null;
            for (CachedSpan span : (NavigableSet<CachedSpan>) cacheStorage.getCachedSpans(cacheKey)) {
                if (pending != null) {
                    long position = span.position;
                    long pendingPosition = pending.position;
                    long pendingLength = pending.length;
                    // Merge spans that are contiguous on disk.
                    if (pendingPosition + pendingLength == position) {
                        String key = pending.key;
                        // The joined span keeps pending's key, position and file and takes the
                        // later span's lastTouchTimestamp.
                        pending = new CachedSpan(key, pendingPosition, span.length + pendingLength,
                                span.lastTouchTimestamp, pending.file);
                        continue;
                    }
                    addBufferedSpan(results, session, pending);
                }
                pending = span;
            }
            // The last run is flushed after the loop, because inside the loop a run is flushed
            // only when a gap appears.
            if (pending != null) {
                addBufferedSpan(results, session, pending);
            }
        }
        return results;
    }

    /**
     * Maps both ends of the span, position and position + length, through mapTimeToByteOffset and
     * merges the interval into results; an end below the first table entry maps to -1.
     */
    public static void addBufferedSpan(TreeSet results, SessionHolder2 session, CachedSpan span) {
        long startPosition = span.position;
        long endPosition = span.length + startPosition;
        addRange(results, new BufferedInterval(mapTimeToByteOffset(session, startPosition),
                mapTimeToByteOffset(session, endPosition)));
    }

    /**
     * A single EventSinkHolder is assigned to both sources and returned, so both hold the same
     * sink instance.
     */
    public static EventSinkHolder createEventSink(SessionEventSource sessionEventSource,
            FormatEventSource formatEventSource) {
        EventSinkHolder eventSink = new EventSinkHolder();
        Preconditions.checkNotNull(eventSink);
        sessionEventSource.eventSink = eventSink;
        formatEventSource.eventSink = eventSink;
        return eventSink;
    }

    /**
     * newSequentialExecutor runs the submitted tasks one at a time, in submission order, on
     * executor.
     */
    public static TaskScheduler wrapExecutor(Executor executor) {
        return new ExecutorTaskScheduler(MoreExecutors.newSequentialExecutor(executor));
    }

    /**
     * Reads one row at the cursor's current position; the cursor must already be on a row.
     */
    public static StoredRecord readRecord(Cursor cursor, int stringColumn, int intColumn, int intColumn1) {
        String string = cursor.getString(stringColumn);
        int value = cursor.getInt(intColumn);
        int value1 = cursor.getInt(intColumn1);
        return new StoredRecord(string, value, value1);
    }

    /**
     * Reads from the current position onward: moveToNext advances before each read, so a fresh
     * cursor that sits before the first row yields every row. The cursor is not closed here, and
     * getCount only sizes the list.
     */
    public static List readRecords(Cursor cursor, int stringColumn, int intColumn, int intColumn1) {
        List list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            list.add(readRecord(cursor, stringColumn, intColumn, intColumn1));
        }
        return list;
    }

    /**
     * Applies callable to the result of listenableFuture on executor. If the chain fails with a
     * RequestException, the failure goes to a FallbackFunction built from fallback; other failures
     * propagate. The catching step runs on the direct executor.
     */
    public static ListenableFuture transformWithCatch(ListenableFuture listenableFuture, Callable callable,
            Object fallback, Executor executor) {
        FluentFuture chained = FluentFuture.from(listenableFuture);
        CallableFunction function = new CallableFunction(callable, 14);
        int marker = FutureMarkers.LOADED;
        return chained.transform(function, executor).catching(RequestException.class,
                new FallbackFunction(fallback, 8), MoreExecutors.directExecutor());
    }

    /**
     * Returns null when the intent has no extras or no navigation_endpoint entry; otherwise the
     * stored bytes are parsed by EndpointParser.
     */
    public static NavigationEndpoint getNavigationEndpoint(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null && intent.hasExtra("navigation_endpoint")
                ? EndpointParser.parse(extras.getByteArray("navigation_endpoint")) : null;
    }

    /**
     * Stores endpoint as serialized bytes under navigation_endpoint, and a null endpoint writes
     * nothing. With a clickTracker and addTrackingParams, the tracker's params are first attached
     * as a TrackingParamsExtension on a rebuilt copy, and the caller's endpoint message is left as
     * it was. Null params throw NullPointerException from getClass().
     */
    @Deprecated
    public static void putNavigationEndpoint(Intent intent, NavigationEndpoint endpoint, ClickTracker clickTracker,
            boolean addTrackingParams) {
        if (endpoint != null) {
            if (clickTracker != null && addTrackingParams) {
                GeneratedMessageLite.Builder extensionBuilder = TrackingParamsExtension.DEFAULT_INSTANCE.newBuilderForType();
                String params = clickTracker.getTrackingParams();
                BuilderAccess.copyOnWrite(extensionBuilder);
                TrackingParamsExtension instance = (TrackingParamsExtension) BuilderAccess.instance(extensionBuilder);
                params.getClass();
                instance.bitField0 |= 1;
                instance.params = params;
                TrackingParamsExtension extension = (TrackingParamsExtension) extensionBuilder.build();
                GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) endpoint.toBuilder();
                endpointBuilder.setExtension(TrackingParamsExtensions.EXTENSION, extension);
                endpoint = (NavigationEndpoint) endpointBuilder.build();
            }
            intent.putExtra("navigation_endpoint", endpoint.toByteArray());
        }
    }

    /**
     * Attaches params as a TrackingParamsExtension only when they are non-empty; null or empty
     * params store the endpoint unchanged. endpoint must be non-null, because toByteArray is
     * called on every path.
     */
    public static void putNavigationEndpointWithParams(Intent intent, CommandProto endpoint, String params) {
        if (!Strings.isNullOrEmpty(params)) {
            GeneratedMessageLite.Builder extensionBuilder = TrackingParamsExtension.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(extensionBuilder);
            TrackingParamsExtension instance = (TrackingParamsExtension) BuilderAccess.instance(extensionBuilder);
            params.getClass();
            instance.bitField0 |= 1;
            instance.params = params;
            TrackingParamsExtension extension = (TrackingParamsExtension) extensionBuilder.build();
            GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) endpoint.toBuilder();
            endpointBuilder.setExtension(TrackingParamsExtensions.EXTENSION, extension);
            endpoint = (CommandProto) endpointBuilder.build();
        }
        intent.putExtra("navigation_endpoint", endpoint.toByteArray());
    }

    /**
     * Builds and starts the dispatcher. When capability 512 is present the batcher is null and
     * batcherProvider is never invoked; otherwise a batcher is fetched and passed on.
     */
    public static EventDispatcher createEventDispatcher(ConvertingFunction3 converter, ConvertingFunction3 converter1,
            ConvertingFunction3 converter2, ConvertingFunction3 converter3, ConvertingFunction3 converter4,
            EventStore eventStore, NetworkStatus networkStatus, AccountProvider accountProvider,
            Provider batcherProvider, Clock5 timeSource, ConvertingFunction3 converter5,
            IdentityProvider identityProvider, NavigationStackHolder stackHolder, FeatureChecker featureChecker) {
        int flagIndex = FeatureFlags6.INIT;
        EventBatcher batcher = featureChecker.hasCapability(512L) ? null : (EventBatcher) batcherProvider.get();
        EventDispatcher dispatcher = new EventDispatcher(converter, converter1, converter2, converter3, converter4,
                eventStore, networkStatus, accountProvider, batcher, timeSource, featureChecker, converter5,
                identityProvider, stackHolder);
        dispatcher.start();
        return dispatcher;
    }

    /**
     * Builds the store path for module "net" and file "delayed_event.pb";
     * createDelayedEventDataStore uses this same path.
     */
    public static Uri getDelayedEventUri(Context context) {
        Pattern pattern = StorePatterns.PATH_PATTERN;
        StorePathBuilder storePathBuilder = new StorePathBuilder(context);
        storePathBuilder.setModule("net");
        storePathBuilder.setFileName("delayed_event.pb");
        return storePathBuilder.build();
    }

    /**
     * Only the chosen Lazy is resolved: alternateProvider when feature is enabled, provider
     * otherwise.
     */
    public static HttpClient selectHttpClient(FeatureChecker featureChecker, int feature, Lazy provider,
            Lazy alternateProvider) {
        return featureChecker.isEnabled(feature) ? (HttpClient) alternateProvider.get() : (HttpClient) provider.get();
    }

    /**
     * The base converter list is IDENTITY, a converter named OfflineHttpRequestProto and IDENTITY
     * again, and appendVersionConverters may add one versioned converter after them.
     */
    public static ProtoDiskStore createOfflineRequestStore(Context context, String name, ExperimentFlags flags) {
        ProtoConverter identity = ProtoConverters.IDENTITY;
        ConverterList converters = appendVersionConverters(
                ConverterList.of(identity, new NamedProtoConverter("OfflineHttpRequestProto"), identity),
                "OfflineHttpRequestProto", flags);
        return new ProtoDiskStore(context, name, converters, false);
    }

    /**
     * Returns converters unchanged when the version flag is 0. Otherwise it copies them into a new
     * list and appends a VersionedProtoConverter, with 1 for version 1 or 0 for version 2; any
     * other non-zero version yields a plain copy with nothing appended.
     */
    static ConverterList appendVersionConverters(ConverterList converters, String protoName, ExperimentFlags flags) {
        long version = flags.getLongFlag(10, 45460290L, 0L);
        if (version != 0L) {
            ConverterListBuilder builder = new ConverterListBuilder(4);
            builder.addAll(converters);
            if (version == 1L) {
                builder.add(new VersionedProtoConverter(protoName, 1));
            } else if (version == 2L) {
                builder.add(new VersionedProtoConverter(protoName, 0));
            }
            converters = builder.build();
        }
        return converters;
    }

    /**
     * Starts from a single DelayedEventProto converter, applies the same version flag, and passes
     * true or false as ProtoDiskStore's last argument according to flag 125.
     */
    public static ProtoStoreBase createDelayedEventStore(Context context, String name, ExperimentFlags flags) {
        Object[] converterArray = {new NamedProtoConverter("DelayedEventProto")};
        CommonUtils.checkElementsNotNull(converterArray, 1);
        ConverterList converters = appendVersionConverters(new ArrayConverterList(converterArray, 1),
                "DelayedEventProto", flags);
        return flags.getBooleanFlagSafe(125, 45637377L, false) ? new ProtoDiskStore(context, name, converters, true)
                : new ProtoDiskStore(context, name, converters, false);
    }

    /**
     * Wraps executor in a sequential executor before handing it to EventUploader, so work
     * submitted through it runs one task at a time, in order.
     */
    public static EventUploader createEventUploader(ScheduledExecutorService service, Executor executor,
            UploadScheduler uploadScheduler, UploadClient uploadClient, ConvertingFunction3 converter,
            ConnectivityChecker connectivityChecker) {
        return new EventUploader(uploadScheduler, uploadClient, service, MoreExecutors.newSequentialExecutor(executor), converter,
                connectivityChecker);
    }

    /**
     * Builds the delayed-event proto store at getDelayedEventUri with DelayedEventsProto as
     * schema. A DelayedEventSerializer, made from the function objects and executor, is registered
     * as its migration, and the store is adapted into a SettingsProviderImpl.
     */
    public static InputPanelController createDelayedEventDataStore(Context context, MessageFactory5 executor,
            NavigationStackHolder stackHolder) {
        Uri uri = getDelayedEventUri(context);
        ContextFunction contextFunction = new ContextFunction(context, 14);
        ParseFunction parseFunction = new ParseFunction(5);
        MessageFunction messageFunction = new MessageFunction(13);
        MigrationFunction migrationFunction = new MigrationFunction(2);
        DefaultFunction defaultFunction = new DefaultFunction(11);
        DelayedEventSerializer serializer = new DelayedEventSerializer(contextFunction, parseFunction,
                messageFunction, migrationFunction, defaultFunction, executor);
        StoreBuilder storeBuilder = Request2.newBuilder();
        storeBuilder.setUri(uri);
        DelayedEventsProto schema = DelayedEventsProto.DEFAULT_INSTANCE;
        storeBuilder.setSchema(schema);
        storeBuilder.addMigration(serializer);
        ProtoStore protoStore = stackHolder.createStore(storeBuilder.build());
        return new SettingsProviderImpl(StoreAdapters.adapt(protoStore), schema);
    }

    /**
     * Same configuration as createFormatSelector, except that pinned is set to true before the
     * PinnedFormatSelector is built.
     */
    public static FormatSelector createPinnedFormatSelector(EventSinkHolder eventSink, FormatFilter formatFilter,
            BandwidthTracker bandwidthTracker, ExperimentFlags flags, ExperimentFlags flags1) {
        TrackSelectorConfig selectorConfig = new TrackSelectorConfig(eventSink, formatFilter, bandwidthTracker, flags,
                flags1);
        selectorConfig.pinned = true;
        return new PinnedFormatSelector(selectorConfig);
    }

    public static FormatSelector createFormatSelector(EventSinkHolder eventSink, FormatFilter formatFilter,
            BandwidthTracker bandwidthTracker, ExperimentFlags flags, ExperimentFlags flags1) {
        TrackSelectorConfig selectorConfig = new TrackSelectorConfig(eventSink, formatFilter, bandwidthTracker, flags,
                flags1);
        return new StandardFormatSelector(selectorConfig);
    }

    /**
     * Builds init metadata for a format from its segment index. The total duration is the start
     * plus the duration of segment segmentCount, the last one, since segments are 1-based. With 10
     * segments and segment 10 starting at 36000000 and lasting 4000000, durationTicks is 40000000
     * at timescale 1000000. endSegmentNumber is the segment count.
     */
    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata buildFormatInitMetadata(
            String videoId, FormatIdOuterClass$FormatId formatId, FormatWrapper formatWrapper,
            SegmentIndex segmentIndex) {
        int lastSegment = segmentIndex.segmentCount();
        long durationUs = segmentIndex.getSegmentStartUs(lastSegment)
                + segmentIndex.getSegmentDurationUs(lastSegment);
        GeneratedMessageLite.Builder builder = FormatInitializationMetadataOuterClass$FormatInitializationMetadata.DEFAULT_INSTANCE
                .createBuilder();
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        // videoId, formatId and the format's mime type are checked with getClass(), so a null in
        // any of them throws NullPointerException before build.
        videoId.getClass();
        instance.bitField0 |= 1;
        instance.videoId = videoId;
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance1 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        formatId.getClass();
        instance1.formatId = formatId;
        instance1.bitField0 |= 2;
        long endSegmentNumber = segmentIndex.segmentCount();
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance2 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        instance2.bitField0 |= 8;
        instance2.endSegmentNumber = endSegmentNumber;
        String mimeType = formatWrapper.getMimeType();
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance3 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        mimeType.getClass();
        instance3.bitField0 |= 0x10;
        instance3.mimeType = mimeType;
        ProtoMessage rangeDefault = MediaByteRange.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder initRangeBuilder = rangeDefault.newBuilderForType();
        // The init and index byte ranges are copied from the format's initRange and indexRange; a
        // null range is read from StreamRange.DEFAULT_INSTANCE, so its start and end are the
        // default instance's values.
        FormatStream format = formatWrapper.format;
        StreamRange initRange = format.initRange;
        long initStart = (initRange == null ? StreamRange.DEFAULT_INSTANCE : initRange).start;
        BuilderAccess.copyOnWrite(initRangeBuilder);
        MediaByteRange instance4 = (MediaByteRange) BuilderAccess.instance(initRangeBuilder);
        instance4.bitField0 |= 1;
        instance4.start = initStart;
        StreamRange initRange1 = format.initRange;
        long initEnd = (initRange1 == null ? StreamRange.DEFAULT_INSTANCE : initRange1).end;
        BuilderAccess.copyOnWrite(initRangeBuilder);
        MediaByteRange instance5 = (MediaByteRange) BuilderAccess.instance(initRangeBuilder);
        instance5.bitField0 |= 2;
        instance5.end = initEnd;
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance6 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        MediaByteRange builtInitRange = (MediaByteRange) initRangeBuilder.build();
        builtInitRange.getClass();
        instance6.initRange = builtInitRange;
        instance6.bitField0 |= 0x20;
        GeneratedMessageLite.Builder indexRangeBuilder = rangeDefault.newBuilderForType();
        StreamRange indexRange = format.indexRange;
        long indexStart = (indexRange == null ? StreamRange.DEFAULT_INSTANCE : indexRange).start;
        BuilderAccess.copyOnWrite(indexRangeBuilder);
        MediaByteRange instance7 = (MediaByteRange) BuilderAccess.instance(indexRangeBuilder);
        instance7.bitField0 |= 1;
        instance7.start = indexStart;
        StreamRange indexRange1 = format.indexRange;
        long indexEnd = (indexRange1 == null ? StreamRange.DEFAULT_INSTANCE : indexRange1).end;
        BuilderAccess.copyOnWrite(indexRangeBuilder);
        MediaByteRange instance8 = (MediaByteRange) BuilderAccess.instance(indexRangeBuilder);
        instance8.bitField0 |= 2;
        instance8.end = indexEnd;
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance9 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        MediaByteRange builtIndexRange = (MediaByteRange) indexRangeBuilder.build();
        builtIndexRange.getClass();
        instance9.indexRange = builtIndexRange;
        instance9.bitField0 |= 0x40;
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance10 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        instance10.bitField0 |= 0x100;
        instance10.durationTicks = durationUs;
        BuilderAccess.copyOnWrite(builder);
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance11 = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) BuilderAccess.instance(builder);
        instance11.bitField0 |= 0x200;
        instance11.durationTimescale = 1000000;
        return (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) builder.build();
    }

    /**
     * Returns "" for a null request. Otherwise it removes the ad config when its record carries a
     * payload and encodes the serialized bytes with Base64 flag 8, the same flag
     * parseBase64Message decodes with.
     */
    public static String encodeRequestContext(AdSignalsHolder request) {
        return request == null ? "" : encodeBase64(removeAdSignals(request).toByteArray());
    }

    /**
     * Does for a player response what encodeRequestContext does for a request, using
     * stripPlayerAds.
     */
    public static String encodePlayerResponse(PlayerResponseProto response) {
        return response == null ? "" : encodeBase64(stripPlayerAds(response).toByteArray());
    }

    /**
     * True only when adConfig.adRecord carries a non-empty payload. A null request passes null to
     * isFlagSet and gives false, and null config levels are read as default instances, so
     * isFlagSet then judges the default record's payload.
     */
    public static boolean isAdsDisabled(AdSignalsHolder request) {
        ConfigRecord record = null;
        if (request != null) {
            ConfigFlags adConfig = request.adConfig;
            if (adConfig == null) {
                adConfig = ConfigFlags.DEFAULT_INSTANCE;
            }
            if (adConfig != null) {
                record = adConfig.adRecord;
                if (record == null) {
                    record = ConfigRecord.DEFAULT_INSTANCE;
                }
            }
        }
        return isFlagSet(record);
    }

    /**
     * Same payload test as isAdsDisabled, applied to a player response.
     */
    public static boolean isPlayerAdsDisabled(PlayerResponseProto response) {
        ConfigRecord record = null;
        if (response != null) {
            ConfigFlags adConfig = response.adConfig;
            if (adConfig == null) {
                adConfig = ConfigFlags.DEFAULT_INSTANCE;
            }
            if (adConfig != null) {
                record = adConfig.adRecord;
                if (record == null) {
                    record = ConfigRecord.DEFAULT_INSTANCE;
                }
            }
        }
        return isFlagSet(record);
    }

    public static Supplier createCommandSupplier(CommandHandler commandHandler) {
        commandHandler.getClass();
        return new CommandSupplier(commandHandler, 10);
    }

    /**
     * Parses the itag, the integer before the first ':', and returns -1 for null, empty,
     * non-numeric or out-of-range text. A hand-written parser is used when FeatureCheckers.current
     * is set and feature 1073830487 is enabled; otherwise split and Integer.parseInt are used, and
     * for plain ASCII text both agree. "251:x" and "251" give 251, "-5" gives -5 and ":5" gives
     * -1.
     */
    public static int parseItagInt(String input) {
        FeatureChecker checker = FeatureCheckers.current;
        int result = 0;
        if (checker != null) {
            int flagIndex = FeatureFlags6.INIT;
            if (checker.isEnabled(1073830487)) {
                if (input != null && !input.isEmpty()) {
                    int colonIndex = input.indexOf(58);
                    // With no ':' the whole string is the itag; a string starting with ':' has
                    // colonIndex 0 and falls through to -1.
                    if (colonIndex < 0) {
                        colonIndex = input.length();
                    }
                    if (colonIndex > 0) {
                        // Parses the digits before ':' without allocating a substring.
                        char first = input.charAt(0);
                        int negative;
                        int start;
                        // A leading sign needs at least one digit after it, so "-" and "+:" give
                        // -1, and any other non-digit first character gives -1 at once.
                        if (first < '0') {
                            if (first == '-') {
                                negative = 1;
                            } else {
                                if (first != '+') {
                                    return -1;
                                }
                                negative = 0;
                            }
                            if (colonIndex == 1) {
                                return -1;
                            }
                            start = 1;
                        } else {
                            negative = 0;
                            start = 0;
                        }
                        // Digits are accumulated as a negative number so that Integer.MIN_VALUE
                        // fits. The limit is -2147483647 for positive input and MIN_VALUE for
                        // negative input, and the result is negated at the end when there was no
                        // '-'.
                        int limit = 1 != negative ? -2147483647 : Integer.MIN_VALUE;
                        int next;
                        for (; start < colonIndex; start = next) {
                            next = start + 1;
                            int digit = input.charAt(start) - 48;
                            // Overflow is caught before it happens: a result below -214748364
                            // cannot be multiplied by 10, and scaled < limit + digit would pass
                            // the limit after subtracting. For "2147483647" the last step has
                            // scaled -2147483640 and limit + 7 = -2147483640, which passes;
                            // "2147483648" has limit + 8 = -2147483639 and returns -1.
                            if (digit < 0 || digit > 9 || result < -214748364) {
                                return -1;
                            }
                            int scaled = result * 10;
                            if (scaled < limit + digit) {
                                return -1;
                            }
                            result = scaled - digit;
                        }
                        if (negative == 0) {
                            result = -result;
                        }
                        return result;
                    }
                }
                return -1;
            }
        }
        if (input != null) {
            // Fallback path: the text before the first ':' goes to Integer.parseInt, and a
            // NumberFormatException, as for "" or "x", gives -1.
            String[] formatParts = input.split(":", 2);
            try {
                if (formatParts.length != 0) {
                    return Integer.parseInt(formatParts[0]);
                }
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    /**
     * Builds "itag:formatKey", or just the itag when formatKey is null or empty. Both branches
     * produce the same text: 251 and "x" give "251:x", and 251 and null give "251".
     */
    public static String buildFormatIdString(int itag, String formatKey) {
        FeatureChecker checker = FeatureCheckers.current;
        if (checker != null) {
            int flagIndex = FeatureFlags6.INIT;
            if (checker.isEnabled(1073830487)) {
                if (formatKey != null && !formatKey.isEmpty()) {
                    return itag + ":" + formatKey;
                }
                return Integer.toString(itag);
            }
        }
        boolean empty = TextUtils.isEmpty(formatKey);
        String formatId = String.valueOf(itag);
        if (!empty) {
            formatId = formatId + ":" + formatKey;
        }
        return formatId;
    }

    /**
     * Returns the text after the first ':' of a format id, or "" when there is none. "251:x" gives
     * "x", "251:a:b" gives "a:b", "251:", "251" and null give "", and the flagged and split
     * branches agree on each of these.
     */
    public static String getFormatIdFromKey(String formatId) {
        FeatureChecker checker = FeatureCheckers.current;
        String suffix = "";
        if (checker != null) {
            int flagIndex = FeatureFlags6.INIT;
            if (checker.isEnabled(1073830487)) {
                if (formatId != null) {
                    int colonIndex = formatId.indexOf(58);
                    if (colonIndex >= 0 && colonIndex < formatId.length() - 1) {
                        return formatId.substring(colonIndex + 1);
                    }
                }
                return suffix;
            }
        }
        if (formatId != null) {
            String[] formatParts = formatId.split(":", 2);
            if (formatParts.length >= 2) {
                suffix = formatParts[1];
            }
        }
        return suffix;
    }

    /**
     * Keys match when both video ids and both playlist ids are equal; key1's ids receive the
     * equals calls, so they must be non-null.
     */
    public static boolean isSameKey(Key2 key, Key2 key1) {
        return key1.getVideoId().equals(key.getVideoId()) && key1.getPlaylistId().equals(key.getPlaylistId());
    }

    /**
     * Reads a value through the FlagReader of the account's component: settingCode 2 reads
     * SECONDARY_KEY and every other code reads PRIMARY_KEY, both passing "" as the default
     * argument.
     */
    public static FlagValue getDeviceSetting(AccountId accountKey, Context context, int settingCode) {
        FlagReader flagReader = ((ComponentHolder) EntryPointLookup.get(context, ComponentHolder.class,
                accountKey)).getFlagReader();
        return settingCode == 2 ? flagReader.read(FlagReader.SECONDARY_KEY, "")
                : flagReader.read(FlagReader.PRIMARY_KEY, "");
    }

    /**
     * Builds BufferedRange messages for the cached data of videoId, at most one per merged cached
     * interval of each cache key. Keys are gathered from all storages into a set, so a key held by
     * several storages is handled once; keys of other videos and keys whose segment index does not
     * parse are skipped.
     */
    public static ArrayList buildBufferedRanges(CacheSizeProviderKeys keysToCheck, int rangeType, String videoId,
            ClientErrorEventRecord store, PlayerFlags2 config) {
        ArrayList list = new ArrayList<>();
        Set keys = new HashSet<>();
        Iterator iterator = keysToCheck.keyIterator();
        while (iterator.hasNext()) {
            keys.addAll(((CacheStorage) iterator.next()).getKeys());
        }
        for (String cacheKey : (Set<String>) keys) {
            if (extractVideoId(cacheKey).equals(videoId)) {
                SegmentIndex segmentIndex = SegmentIndex.parse(store.readIndex(keysToCheck, cacheKey, false));
                if (segmentIndex != null) {
                    for (BufferedInterval interval : (TreeSet<BufferedInterval>) collectRanges(keysToCheck, cacheKey,
                            (SessionHolder2) segmentIndex.chunkIndex, config)) {
                        // Each interval is mapped to segment numbers at both ends and then
                        // trimmed: first moves forward past index 0 or below and past uncached
                        // segments, and last moves back past uncached ones. The first <= 0 test
                        // short-circuits, so isSegmentCached, which rejects an idx below 1, is
                        // never called with such an index.
                        int first = segmentIndex.getSegmentIndex(interval.start);
                        int last = segmentIndex.getSegmentIndex(interval.end);
                        for (; first <= last
                                && (first <= 0 || !isSegmentCached(keysToCheck, segmentIndex, cacheKey, first)); first++) {
                        }
                        // The break after list.add ends this loop as soon as last lands on a
                        // cached segment, so each interval yields at most one range, and none if
                        // first passes last. Only the two end segments are tested with
                        // isSegmentCached; the segments between them are not.
                        while (last >= first) {
                            if (!isSegmentCached(keysToCheck, segmentIndex, cacheKey, last)) {
                                last--;
                                continue;
                            }
                            GeneratedMessageLite.Builder rangeBuilder = BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE
                                    .createBuilder();
                            GeneratedMessageLite.Builder formatIdBuilder = FormatIdOuterClass$FormatId.DEFAULT_INSTANCE
                                    .createBuilder();
                            // The format id fields come from the cache key itself: itag from the
                            // format id, xtags from its suffix after ':', and lastModified from
                            // the number after the key's last '.'. For "abc.251:x.17" these are
                            // 251, "x" and 17.
                            int itag = parseItag(cacheKey);
                            BuilderAccess.copyOnWrite(formatIdBuilder);
                            FormatIdOuterClass$FormatId formatIdInstance = (FormatIdOuterClass$FormatId) BuilderAccess.instance(formatIdBuilder);
                            formatIdInstance.bitField0 |= 1;
                            formatIdInstance.itag = itag;
                            String xtags = extractFormatSuffix(cacheKey);
                            BuilderAccess.copyOnWrite(formatIdBuilder);
                            FormatIdOuterClass$FormatId formatIdInstance1 = (FormatIdOuterClass$FormatId) BuilderAccess.instance(formatIdBuilder);
                            xtags.getClass();
                            formatIdInstance1.bitField0 |= 4;
                            formatIdInstance1.xtags = xtags;
                            long lastModified = parseSequenceNumber(cacheKey);
                            BuilderAccess.copyOnWrite(formatIdBuilder);
                            FormatIdOuterClass$FormatId formatIdInstance2 = (FormatIdOuterClass$FormatId) BuilderAccess.instance(formatIdBuilder);
                            formatIdInstance2.bitField0 |= 2;
                            formatIdInstance2.lastModified = lastModified;
                            FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) formatIdBuilder.build();
                            BuilderAccess.copyOnWrite(rangeBuilder);
                            BufferedRangeOuterClass$BufferedRange range = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                            formatId.getClass();
                            range.formatId = formatId;
                            range.bitField0 |= 1;
                            BuilderAccess.copyOnWrite(rangeBuilder);
                            BufferedRangeOuterClass$BufferedRange range1 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                            range1.bitField0 |= 8;
                            range1.startSegmentIndex = first;
                            BuilderAccess.copyOnWrite(rangeBuilder);
                            BufferedRangeOuterClass$BufferedRange range2 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                            range2.bitField0 |= 0x10;
                            range2.endSegmentIndex = last;
                            BuilderAccess.copyOnWrite(rangeBuilder);
                            BufferedRangeOuterClass$BufferedRange range3 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                            // rangeType is stored minus one, so the value written is one below the
                            // argument.
                            range3.rangeType = rangeType - 1;
                            range3.bitField0 |= 0x40;
                            GeneratedMessageLite.Builder timeRangeBuilder = TimeRangeOuterClass$TimeRange.DEFAULT_INSTANCE
                                    .createBuilder();
                            // The time range runs from the start of segment first to the end of
                            // segment last. With segment 3 starting at 6000000 and segment 5
                            // starting at 10000000 and lasting 2000000, c is 6000000, d is 6000000
                            // and e is 1000000.
                            long startTicks = segmentIndex.getSegmentStartUs(first);
                            BuilderAccess.copyOnWrite(timeRangeBuilder);
                            TimeRangeOuterClass$TimeRange timeRange = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                            timeRange.b |= 1;
                            timeRange.c = startTicks;
                            long durationTicks = segmentIndex.getSegmentStartUs(last)
                                    + segmentIndex.getSegmentDurationUs(last) - segmentIndex.getSegmentStartUs(first);
                            BuilderAccess.copyOnWrite(timeRangeBuilder);
                            TimeRangeOuterClass$TimeRange timeRange1 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                            timeRange1.b |= 2;
                            timeRange1.d = durationTicks;
                            BuilderAccess.copyOnWrite(timeRangeBuilder);
                            TimeRangeOuterClass$TimeRange timeRange2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeRangeBuilder);
                            timeRange2.b |= 4;
                            timeRange2.e = 1000000;
                            TimeRangeOuterClass$TimeRange builtTimeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder
                                    .build();
                            BuilderAccess.copyOnWrite(rangeBuilder);
                            BufferedRangeOuterClass$BufferedRange range4 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                            builtTimeRange.getClass();
                            range4.timeRange = builtTimeRange;
                            range4.bitField0 |= 0x20;
                            // With reportBufferedBytes, totalBytes sums getSegmentSize over first
                            // through last. The loop advances first itself, which has no effect
                            // afterwards because the break follows.
                            if (config.reportBufferedBytes()) {
                                long totalBytes = 0L;
                                for (; first <= last; first++) {
                                    totalBytes += (long) segmentIndex.getSegmentSize(first);
                                }
                                BuilderAccess.copyOnWrite(rangeBuilder);
                                BufferedRangeOuterClass$BufferedRange range5 = (BufferedRangeOuterClass$BufferedRange) BuilderAccess.instance(rangeBuilder);
                                range5.bitField0 |= 0x1000;
                                range5.totalBytes = totalBytes;
                            }
                            list.add((BufferedRangeOuterClass$BufferedRange) rangeBuilder.build());
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }

    public static ClientErrorEventRecord createLocalImageEntityStore() {
        ClientErrorEventRecord store = new ClientErrorEventRecord(LocalImageEntity.class, "QT__LOCAL_IMAGE_ENTITY");
        store.addMigration(EntityMigrations.DEFAULT);
        return store.build();
    }

    /**
     * Form factor is TV when DeviceTypes.isTv holds, else TABLET when DisplayUtils.isTablet holds,
     * else MOBILE. pair.second must be a ClientType. The app context comes from providerHolder's
     * provider, and getClass() throws NullPointerException for a null package name, version name
     * or app context.
     */
    public static ClientContext createClientContext(ObjectPair pair, ProviderHolder providerHolder, Context context,
            ExperimentFlags flags) {
        FormFactor formFactor = DeviceTypes.isTv(context) ? FormFactor.TV
                : DisplayUtils.isTablet(context) ? FormFactor.TABLET : FormFactor.MOBILE;
        String packageName = context.getPackageName();
        String versionName = DeviceTypes.getVersionName(context);
        Object second = pair.second;
        Object first = pair.first;
        boolean enabled = flags.getBooleanFlagSafe(4, 45677082L, false);
        packageName.getClass();
        versionName.getClass();
        Context appContext = (Context) ((Provider) providerHolder.provider).get();
        appContext.getClass();
        ClientType clientType = (ClientType) second;
        return new ClientContext(packageName, versionName, formFactor, clientType, enabled, appContext);
    }

    /**
     * Returns null when streamingConfig is null or has an empty baseUrl. Otherwise server flag 4
     * decides: when it is off, a DefaultMediaRequestManager is built from a StreamRequestFactory
     * and the config's URL, headers and timing; when it is on, a ProtoMediaRequestManager with its
     * own RequestQueue on scheduler is used.
     */
    public static MediaRequestManager createMediaRequestManager(Context context, Executor executor,
            ListeningScheduledExecutorService scheduler, ScheduledExecutorService scheduledExecutorService, Clock5 timeSource,
            RequestScheduler requestScheduler, String name, CronetProvider cronetProvider,
            PlayerConfigSupplier configSupplier, RequestListener requestListener, StreamingConfigProto streamingConfig,
            StreamingHeadersProto headersConfig, AbstractEventLogger logger, Provider cronetConverter,
            TaskCounter taskCounter, ExperimentFlags flags, NetworkDelegates delegates, PlayerFlags2 config,
            FeatureChecker featureChecker, CronetFactory cronetFactory, ClientErrorEventRecord store,
            ConnectivityMonitor connectivityMonitor) {
        MediaRequestManager manager;
        if (streamingConfig != null && !streamingConfig.baseUrl.isEmpty()) {
            ExperimentFlags serverFlags = config.serverFlags;
            if (!serverFlags.getBooleanFlagFromProvider(4, 45812092L)) {
                // Negative maxRetries become 0; timeoutSeconds here and refreshSeconds below are
                // multiplied by 1000, so 30 becomes 30000 ms.
                int maxRetries = Math.max(streamingConfig.maxRetries, 0);
                long timeoutMs = streamingConfig.timeoutSeconds * 1000L;
                // Header names are gathered into a set from the config's header type entries, so
                // duplicate names appear once.
                Set headerNames = new HashSet<>();
                Iterator iterator = new ProtoEnumList(streamingConfig.headerTypes, StreamingConfigProto.DEFAULT_INSTANCE)
                        .iterator();
                while (iterator.hasNext()) {
                    headerNames.add(((HeaderProto) iterator.next()).name);
                }
                StreamRequestFactory requestFactory = new StreamRequestFactory(context, name, cronetProvider, executor,
                        requestListener, streamingConfig, flags, delegates, timeSource, config, featureChecker,
                        cronetFactory, maxRetries, timeoutMs);
                String baseUrl = streamingConfig.baseUrl;
                List headers = headersConfig == null ? new ArrayList<>() : headersConfig.headers;
                long refreshMs = streamingConfig.refreshSeconds * 1000L;
                // useMainScheduler picks scheduledExecutorService; otherwise scheduler is passed
                // to the manager.
                ScheduledExecutorService selectedScheduler = true == streamingConfig.useMainScheduler
                        ? scheduledExecutorService : scheduler;
                CronetProvider cronetProvider1 = (CronetProvider) cronetConverter.get();
                int marker = MediaRequestManager.INIT;
                manager = new DefaultMediaRequestManager(requestFactory, baseUrl, headers, refreshMs,
                        streamingConfig.retryOnError, streamingConfig.retryOnTimeout, timeSource, selectedScheduler,
                        requestScheduler, cronetProvider1, configSupplier, taskCounter, headerNames,
                        streamingConfig.priority, config, streamingConfig.enableCaching);
            } else {
                RequestQueue requestQueue = new RequestQueue(scheduler);
                manager = new ProtoMediaRequestManager(store, streamingConfig, headersConfig, logger, requestQueue,
                        scheduler, configSupplier, connectivityMonitor, taskCounter,
                        serverFlags.getBooleanFlagFromProvider(12, 45893663L));
            }
        } else {
            manager = null;
        }
        return manager;
    }

    /**
     * Builds an HttpSource. Connect and read timeouts default to 8000 ms when the config is null
     * or sets 0 or less. The Cronet engine is requested with useCronet, or true when there is no
     * config, and a null engine falls back to BasicHttpSourceBuilder. The result may then be
     * wrapped in a ThrottledHttpSource.
     */
    public static HttpSource createCronetHttpClient(String userAgent, CronetProvider cronetProvider,
            Executor executor, RequestListener requestListener, StreamingConfigProto streamingConfig,
            ExperimentFlags flags, NetworkDelegates delegates, PlayerFlags2 config, FeatureChecker featureChecker,
            CronetFactory cronetFactory) {
        int connectTimeoutMs;
        if (streamingConfig == null || (connectTimeoutMs = streamingConfig.connectTimeoutMs) <= 0) {
            connectTimeoutMs = 8000;
        }
        int readTimeoutMs;
        if (streamingConfig == null || (readTimeoutMs = streamingConfig.readTimeoutMs) <= 0) {
            readTimeoutMs = 8000;
        }
        CronetEngine engine = cronetProvider.getEngine(streamingConfig == null || streamingConfig.useCronet);
        HttpSource source;
        if (engine == null) {
            BasicHttpSourceBuilder builder = new BasicHttpSourceBuilder();
            builder.userAgent = userAgent;
            builder.connectTimeoutMs = connectTimeoutMs;
            builder.readTimeoutMs = readTimeoutMs;
            source = builder.build();
        } else {
            CronetSource cronetSource = cronetFactory.createDataSource(engine, executor,
                    HttpSource.DEFAULT_PREDICATE, connectTimeoutMs, readTimeoutMs, false, flags.getBooleanFlagFromProvider(1, 45354923L));
            source = cronetSource;
            int flagIndex = FeatureFlags6.INIT;
            // Unless the feature is enabled, the Cronet source gets requestListener, wrapped in
            // LoggingRequestListener when media flag 117 is on; with the feature enabled no
            // listener is set here, and the basic source never gets one.
            if (!featureChecker.isEnabled(1073810998)) {
                cronetSource.setListener(config.mediaFlags.getBooleanFlagFromProvider(117, 45424150L)
                        ? new LoggingRequestListener(requestListener) : requestListener);
            }
        }
        ExperimentFlags networkFlags = ((NetworkConfigHolder) delegates.config).flags;
        // When network flag 73 is on, the source built above is wrapped in ThrottledHttpSource. It
        // gets delegates.taskCounter, maxRequests and windowMs from flags 5 and 6, each 0 when
        // unset, and strict from flag 74. The long flag values are cast to int.
        if (networkFlags.getBooleanFlagSafe(73, 45381045L, false)) {
            Object taskCounterObject = delegates.taskCounter;
            int maxRequests = (int) networkFlags.getLongFlag(5, 45381046L, 0L);
            int windowMs = (int) networkFlags.getLongFlag(6, 45381047L, 0L);
            boolean strict = networkFlags.getBooleanFlagSafe(74, 45381064L, false);
            TaskCounter taskCounter = (TaskCounter) taskCounterObject;
            source = new ThrottledHttpSource(taskCounter, source, maxRequests, windowMs, strict);
        }
        return source;
    }

    public static InputPanelController createLocalImageQuery(ClientErrorEventRecord store) {
        return store.createQuery(new MessageFunction(8), new DefaultFunction(9), LocalImageQueryProto.DEFAULT_INSTANCE);
    }

    /**
     * Resolves key through resolver and returns the value's intValue, or 0 when nothing is
     * present; a present value that is not a Number throws ClassCastException.
     */
    public static int getOptionalInt(OptionalResolver resolver, CommonUtils key) {
        ResolvedValue resolved = OptionalResolver.resolve(key, resolver);
        int intValue;
        if (resolved.isPresent()) {
            Object value = resolved.get();
            value.getClass();
            intValue = ((Number) value).intValue();
        } else {
            intValue = 0;
        }
        return intValue;
    }

    /**
     * Builds a SessionController from the deps bundle. The config supplier and the client supplier
     * are wrapped with CommonUtils.memoize, and the client supplier receives the config supplier.
     * An empty optional counts as false.
     */
    public static SessionController createSessionController(Provider depsProvider,
            ConvertingFunction3 clientProvider, Optional optional, Config2 configSource) {
        SessionControllerDeps deps = (SessionControllerDeps) depsProvider.get();
        Supplier configSupplier = CommonUtils.memoize(new ConfigSupplier(configSource, 8));
        boolean booleanValue = (Boolean) optional.orElse(Boolean.FALSE);
        NetworkStatus networkStatus = deps.networkStatus;
        Clock5 timeSource = deps.timeSource;
        Supplier clientSupplier = CommonUtils.memoize(new ClientSupplier(deps, clientProvider, configSupplier, 4));
        ConvertingFunction3 connectionProvider = deps.connectionProvider;
        ConvertingFunction3 listenerProvider = deps.listenerProvider;
        ConnectivityChecker connectivityChecker = deps.connectivityChecker;
        FeatureChecker featureChecker = deps.featureChecker;
        ConvertingFunction3 loggerProvider = deps.loggerProvider;
        Executor executor = deps.executor;
        return new SessionController(networkStatus, timeSource, clientSupplier, connectionProvider, listenerProvider,
                connectivityChecker, featureChecker, booleanValue);
    }

    public static CronetWrapper createCronetWrapper(CronetProvider cronetProvider) {
        cronetProvider.getClass();
        return new CronetWrapper(cronetProvider);
    }

    /**
     * Read timeout 100000 with retry disabled, through buildPrefetchConfig.
     */
    public static HttpRequestSender getDefaultTimeoutRequest(HttpRequestFactory factory) {
        return factory.create(buildPrefetchConfig(100000));
    }

    public static HttpRequestSender getShortTimeoutRequest(HttpRequestFactory factory) {
        return factory.create(buildPrefetchConfig(35000));
    }

    /**
     * Passes 3600 to setReadTimeoutMs directly instead of going through buildPrefetchConfig; retry
     * is disabled, as in every request factory here.
     */
    public static HttpRequestSender getLongLivedRequest(HttpRequestFactory factory) {
        TimeoutConfigBuilder configBuilder = TimeoutConfig.builder();
        configBuilder.setReadTimeoutMs(3600);
        configBuilder.setRetryEnabled(false);
        return factory.create(configBuilder.build());
    }

    /**
     * Uses the configured presence timeout when it is positive, else 8000, with retry disabled.
     */
    public static HttpRequestSender getConfiguredRequest(HttpRequestFactory factory, CastConfigSource castConfig) {
        int timeoutMs = castConfig.getPresenceTimeoutMs() > 0 ? castConfig.getPresenceTimeoutMs() : 8000;
        TimeoutConfigBuilder configBuilder = TimeoutConfig.builder();
        configBuilder.setReadTimeoutMs(timeoutMs);
        configBuilder.setRetryEnabled(false);
        return factory.create(configBuilder.build());
    }

    /**
     * Falls back to 62000 when the configured long timeout is 0 or negative.
     */
    public static HttpRequestSender getLongTimeoutRequest(HttpRequestFactory factory, CastConfigSource castConfig) {
        return factory.create(buildPrefetchConfig(
                castConfig.getLongTimeoutMs() > 0 ? castConfig.getLongTimeoutMs() : 62000));
    }

    /**
     * The only request factory here that also sets a connect timeout: 3000 for connecting and 5000
     * for reading.
     */
    public static HttpRequestSender getPollingRequest(HttpRequestFactory factory) {
        TimeoutConfigBuilder configBuilder = TimeoutConfig.builder();
        configBuilder.setConnectTimeoutMs(3000);
        configBuilder.setReadTimeoutMs(5000);
        configBuilder.setRetryEnabled(false);
        return factory.create(configBuilder.build());
    }

    /**
     * Falls back to 60000 when the configured maximum is 0 or negative.
     */
    public static HttpRequestSender getMaxTimeoutRequest(HttpRequestFactory factory, CastConfigSource castConfig) {
        int timeoutMs = castConfig.getMaxTimeoutMs() > 0 ? castConfig.getMaxTimeoutMs() : 60000;
        TimeoutConfigBuilder configBuilder = TimeoutConfig.builder();
        configBuilder.setReadTimeoutMs(timeoutMs);
        configBuilder.setRetryEnabled(false);
        return factory.create(configBuilder.build());
    }

    /**
     * Builds a data store for CrashStateProto files located through FileLocator. Its migration
     * reads the four listed keys from the SharedPreferencesSource named name and converts them
     * through KeyFilter and ValueMigrator. The returned handle pairs the built store with the
     * schema.
     */
    public static DataStoreHandle createMdxProfileManager(Context context, String name, MessageFactory5 executor) {
        CrashStateProto schema = CrashStateProto.DEFAULT_INSTANCE;
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        ProtoSerializer serializer = new ProtoSerializer(schema, generatedRegistry);
        FileLocator fileLocator = new FileLocator(context, 14);
        DataStoreFactory factory = new DataStoreFactory(serializer, fileLocator);
        factory.setExecutor(executor);
        CacheSizeProviderKeys keys = CacheSizeProviderKeys.of("foreground_heartbeat_index", "LastCrashTimestamp",
                "LastCrashException", "interaction_logging_client_side_ve_counter");
        KeyFilter keyFilter = new KeyFilter(2);
        ValueMigrator valueMigrator = new ValueMigrator(2);
        context.getClass();
        keys.getClass();
        SharedPreferencesSource preferencesSource = new SharedPreferencesSource(context, name, 1, null);
        SharedPreferencesMigration migration = new SharedPreferencesMigration(preferencesSource, keys, keyFilter,
                valueMigrator, context, name);
        factory.migrations.add(migration);
        ObjectPair store = factory.build();
        return new DataStoreHandle(store, schema);
    }

    /**
     * Follows placement to its first item's endpoint, that endpoint's first response and the
     * response's video ad, then picks the slot config case. It returns null when placement lacks
     * bit 4 of bitField0, when there is no first item or response, when the response lacks bit
     * 0x2000, or when the slot config case is neither known value. A renderer in another case
     * reads items from the default renderer instance.
     */
    public static AdSource extractAdSource(AdPlacement placement) {
        if ((placement.bitField0 & 4) == 0) {
            placement = null;
        }
        if (placement != null) {
            AdRendererHolder renderer = placement.renderer;
            if (renderer == null) {
                renderer = AdRendererHolder.DEFAULT_INSTANCE;
            }
            ProtobufList items = (renderer.valueCase == 49399797 ? (AdPlacementRenderer) renderer.value
                    : AdPlacementRenderer.DEFAULT_INSTANCE).items;
            items.getClass();
            AdItem item = (AdItem) ListUtils.firstOrNull(items);
            if (item != null) {
                AdEndpoint endpoint = item.endpoint;
                if (endpoint == null) {
                    endpoint = AdEndpoint.DEFAULT_INSTANCE;
                }
                if (endpoint != null) {
                    ProtobufList responses = endpoint.responses;
                    if (responses != null) {
                        AdResponse response = (AdResponse) ListUtils.firstOrNull(responses);
                        if (response != null) {
                            if ((response.flags & 0x2000) == 0) {
                                response = null;
                            }
                            if (response != null) {
                                VideoAdData videoAd = response.videoAd;
                                if (videoAd == null) {
                                    videoAd = VideoAdData.DEFAULT_INSTANCE;
                                }
                                if (videoAd != null) {
                                    SlotConfigHolder slotConfig = placement.slotConfig;
                                    if (slotConfig == null) {
                                        slotConfig = SlotConfigHolder.DEFAULT_INSTANCE;
                                    }
                                    slotConfig.getClass();
                                    int valueCase = slotConfig.valueCase;
                                    // Case 138681548 puts the value into the first AdSource slot
                                    // and case 153515154 into the second, leaving the other slot
                                    // null.
                                    if (valueCase == 138681548) {
                                        return new AdSource((LayoutConfig) slotConfig.value, null, videoAd);
                                    }
                                    if (valueCase == 153515154) {
                                        return new AdSource(null, (SlotConfig) slotConfig.value, videoAd);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a one-element list holding a DeviceEntry whose identifier carries id; the list from
     * Arrays.asList has a fixed size and rejects add and remove.
     */
    public static List buildDeviceEntries(String id) {
        GeneratedMessageLite.Builder identifierBuilder = DeviceIdentifier.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(identifierBuilder);
        DeviceIdentifier identifierInstance = (DeviceIdentifier) BuilderAccess.instance(identifierBuilder);
        identifierInstance.bitField0 |= 1;
        identifierInstance.id = id;
        DeviceIdentifier identifier = (DeviceIdentifier) identifierBuilder.build();
        DeviceEntry[] entries = new DeviceEntry[1];
        GeneratedMessageLite.Builder entryBuilder = DeviceEntry.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(entryBuilder);
        DeviceEntry entryInstance = (DeviceEntry) BuilderAccess.instance(entryBuilder);
        identifier.getClass();
        entryInstance.identifier = identifier;
        entryInstance.bitField0 |= 1;
        entries[0] = (DeviceEntry) entryBuilder.build();
        return Arrays.asList(entries);
    }

    /**
     * Decodes encoded with Base64 flag 8 and parses it with registry. Bad Base64 raises
     * IllegalArgumentException, which is reported as an error and yields null; a protobuf parse
     * failure yields null with no report.
     */
    public static MessageLite parseBase64Message(String encoded, Parser parser, ExtensionRegistryLite registry) {
        Object message = null;
        try {
            message = parser.parseFrom(Base64.decode(encoded, 8), registry);
        } catch (IllegalArgumentException e) {
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.innertube,
                    SharedHelpers.concatCharBefore((byte) 46, encoded, "Unable to decode "), e);
        } catch (InvalidProtocolBufferException e) {
        }
        return (MessageLite) message;
    }

    /**
     * URL-decodes encoded before the Base64 step, and null input gives null. parser is checked
     * first, so a null parser throws NullPointerException even then. A malformed escape throws
     * from urlDecode, outside the catch blocks of parseBase64Message.
     */
    public static MessageLite parseEncodedMessage(String encoded, Parser parser) {
        parser.getClass();
        return encoded == null ? null
                : parseBase64Message(urlDecode(encoded), parser, ExtensionAccess.generatedRegistry());
    }

    /**
     * URLDecoder turns '+' into a space and decodes %XX sequences as UTF-8, throwing
     * IllegalArgumentException for a malformed % escape.
     */
    public static String urlDecode(String str) {
        return URLDecoder.decode(str, StandardCharsets.UTF_8);
    }

    /**
     * Converts megabytes to bytes by shifting left 20 bits: 2047 gives 2146435072, while 2048
     * would reach 2^31 and overflow int, so the argument check rejects it along with negatives.
     */
    public static int megabytesToBytes(int sizeInMb) {
        CommonUtils.checkArgument(sizeInMb >= 0 && sizeInMb < 2048, "sizeInMb must be between 0 and 2048");
        return sizeInMb << 20;
    }

    /**
     * Builds a cache entry expiring ttlSeconds from now. It returns null when there is no policy,
     * or when checkExpiry is set and ttlSeconds is 0 or less. Hard and soft expiry share one
     * instant and the server date is 0, so with checkExpiry false a ttl of 0 still gives an entry
     * that expires now.
     */
    public static CacheEntry buildCacheEntry(Map requestHeaders, CachePolicy policy, Clock5 timeSource,
            boolean checkExpiry) {
        CacheEntry entry;
        if (policy != null && (!checkExpiry || policy.ttlSeconds > 0)) {
            // At an epoch time of 1000000 ms, ttlSeconds 300 gives an expiry of 1300000.
            long expiryEpochMilli = timeSource.getInstant().plusSeconds(policy.ttlSeconds).toEpochMilli();
            CacheEntryBuilder entryBuilder = CacheEntry.builder();
            entryBuilder.setExpiryMs(expiryEpochMilli);
            entryBuilder.setSoftExpiryMs(expiryEpochMilli);
            entryBuilder.setServerDateMs(0L);
            entryBuilder.setHeaders(requestHeaders == null ? EmptyMapHolder.EMPTY : requestHeaders);
            // The directive is read only when bit 0x10 of the policy is set: bit 4 of the
            // directive's own bitField0 adds the etag, and lowPriority sets priority 2; otherwise
            // the builder's defaults stay.
            if ((policy.bitField0 & 0x10) != 0) {
                CacheDirective directive = policy.directive;
                if (directive == null) {
                    directive = CacheDirective.DEFAULT_INSTANCE;
                }
                if ((directive.bitField0 & 4) != 0) {
                    entryBuilder.etag = Optional.of(directive.etag);
                }
                if (directive.lowPriority) {
                    entryBuilder.priority = 2;
                }
            }
            entry = entryBuilder.build();
        } else {
            entry = null;
        }
        return entry;
    }

    public static ListenableFuture submitFuture(RequestSource requestSource, RequestContext requestContext,
            RequestCallback requestCallback) {
        return FutureAdapter.getFuture(new FutureResolver(requestSource, requestContext, requestCallback, 2));
    }

    /**
     * Treats map values as expiry times in epoch milliseconds: keys whose time is at or before now
     * are removed from map, and the rest are returned in iteration order. Removal waits until
     * after the loop, since removing while iterating entrySet throws
     * ConcurrentModificationException for maps such as HashMap. The clock is read once per entry.
     */
    public static List collectExpiredKeys(Clock5 timeSource, Map map) {
        List activeKeys = new ArrayList<>();
        HashSet expiredKeys = new HashSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= timeSource.getInstant().toEpochMilli()) {
                expiredKeys.add((StateFlags2) entry.getKey());
                continue;
            }
            activeKeys.add((StateFlags2) entry.getKey());
        }
        map.keySet().removeAll(expiredKeys);
        return activeKeys;
    }

    /**
     * Applies the updates in list2 to map in order, using list as the known entries. A removal
     * deletes from map every listed entry with the same id; any other update deletes the listed
     * entries with its id, then inserts itself with expiry now + ttlSeconds. Map keys absent from
     * list are never matched by id. At now 1000 ms, ttlSeconds 60 stores 61000.
     */
    public static void updateTtlEntries(Clock5 timeSource, List list, List list2, Map map) {
        for (StateFlags2 update : (List<StateFlags2>) list2) {
            if (update.isRemoval) {
                HashSet toRemove = new HashSet<>();
                for (StateFlags2 existing : (List<StateFlags2>) list) {
                    if (existing.id == update.id) {
                        toRemove.add(existing);
                    }
                }
                map.keySet().removeAll(toRemove);
                continue;
            }
            for (StateFlags2 existing : (List<StateFlags2>) list) {
                if (update.id == existing.id) {
                    map.remove(existing);
                }
            }
            map.put(update, timeSource.getInstant().toEpochMilli() + TimeUnit.SECONDS.toMillis(update.ttlSeconds));
        }
    }

    public static Layer getOverlayLayer(OverlayFactory overlayFactory) {
        return overlayFactory.create(LayerType.OVERLAY);
    }

    public static ListenableFuture submitContextTask(ContextBuilder contextBuilder, ContextParams contextParams,
            Executor executor) {
        return CommonUtils.submitAsync(new ContextTask(contextBuilder, contextParams, 0), executor);
    }

    /**
     * Fills a fresh context builder through contextBuilder.populate with contextParams.params and
     * builds it, so every call produces a new message.
     */
    public static InnertubeContext$InnerTubeContext buildInnertubeContext(ContextBuilder contextBuilder,
            ContextParams contextParams) {
        GeneratedMessageLite.Builder innertubeContextBuilder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
        contextBuilder.populate(innertubeContextBuilder, contextParams.params);
        return (InnertubeContext$InnerTubeContext) innertubeContextBuilder.build();
    }

    /**
     * When isAdsDisabled is true, meaning the ad record carries a payload, returns a copy with
     * adConfig cleared and bit 0x20 removed; otherwise returns holder itself. A null holder throws
     * NullPointerException from getClass().
     */
    public static AdSignalsHolder removeAdSignals(AdSignalsHolder holder) {
        holder.getClass();
        if (isAdsDisabled(holder)) {
            GeneratedMessageLite.Builder builder = holder.toBuilder();
            builder.getClass();
            BuilderAccess.copyOnWrite(builder);
            AdSignalsHolder instance = (AdSignalsHolder) BuilderAccess.instance(builder);
            instance.adConfig = null;
            instance.bitField0 &= ~0x20;
            GeneratedMessageLite built = builder.build();
            built.getClass();
            holder = (AdSignalsHolder) built;
        }
        return holder;
    }

    /**
     * When baseRecord's ad record has a payload and overrideRecord is non-null, returns a copy of
     * baseRecord whose adConfig is overrideRecord's adConfig, or the default instance, with
     * adRecord replaced by baseRecord's record and bit 0x80 set. In every other case baseRecord
     * comes back unchanged.
     */
    public static PlayerResponseProto mergeAdSignals(PlayerResponseProto baseRecord,
            PlayerResponseProto overrideRecord) {
        if (isPlayerAdsDisabled(baseRecord)) {
            boolean enabled = FeatureToggles.AD_SIGNALS.enabled;
            if (overrideRecord != null) {
                GeneratedMessageLite.Builder builder = baseRecord.toBuilder();
                builder.getClass();
                ConfigFlags overrideConfig = overrideRecord.adConfig;
                GeneratedMessageLite.Builder configBuilder = (overrideConfig == null ? ConfigFlags.DEFAULT_INSTANCE : overrideConfig)
                        .toBuilder();
                ConfigFlags baseConfig = baseRecord.adConfig;
                ConfigRecord record = (baseConfig == null ? ConfigFlags.DEFAULT_INSTANCE : baseConfig).adRecord;
                if (record == null) {
                    record = ConfigRecord.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(configBuilder);
                ConfigFlags config = (ConfigFlags) BuilderAccess.instance(configBuilder);
                record.getClass();
                config.adRecord = record;
                config.bitField0 |= 1;
                GeneratedMessageLite builtConfig = configBuilder.build();
                builtConfig.getClass();
                ConfigFlags mergedConfig = (ConfigFlags) builtConfig;
                BuilderAccess.copyOnWrite(builder);
                PlayerResponseProto instance = (PlayerResponseProto) BuilderAccess.instance(builder);
                instance.adConfig = mergedConfig;
                instance.bitField0 |= 0x80;
                baseRecord = MessageBuilders.buildPlayerResponse(builder);
            }
        }
        return baseRecord;
    }

    /**
     * Player-response counterpart of removeAdSignals: clears adConfig and bit 0x80 when the ad
     * record carries a payload, and returns response itself otherwise.
     */
    public static PlayerResponseProto stripPlayerAds(PlayerResponseProto response) {
        response.getClass();
        if (isPlayerAdsDisabled(response)) {
            GeneratedMessageLite.Builder builder = response.toBuilder();
            builder.getClass();
            BuilderAccess.copyOnWrite(builder);
            PlayerResponseProto instance = (PlayerResponseProto) BuilderAccess.instance(builder);
            instance.adConfig = null;
            instance.bitField0 &= ~0x80;
            response = MessageBuilders.buildPlayerResponse(builder);
        }
        return response;
    }

    /**
     * Every fallback run from postCommand goes through this monitor, so those commands never
     * overlap one another, and a command that postCommand runs inline while the lock is held stays
     * inside the same serialization.
     */
    private static void runSynchronized(Runnable command) {
        synchronized (StreamingUtils.class) {
            command.run();
        }
    }

    /**
     * range must start no later than range1. Touching ranges such as 0+50 and 50+30 give 0+80.
     * With a gap, as in 0+50 and 70+30, the result runs to the later end, giving 0+100 with
     * the gap included.
     */
    private static TimeRangeOuterClass$TimeRange concatTimeRanges(TimeRangeOuterClass$TimeRange range,
            TimeRangeOuterClass$TimeRange range1) {
        TimeRangeOuterClass$TimeRange merged;
        if (range.c + range.d == range1.c) {
            GeneratedMessageLite.Builder builder = TimeRangeOuterClass$TimeRange.DEFAULT_INSTANCE.newBuilderForType();
            long startTicks = range.c;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange instance = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            instance.b |= 1;
            instance.c = startTicks;
            long durationTicks = range.d + range1.d;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange instance1 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            instance1.b |= 2;
            instance1.d = durationTicks;
            int timescale = range.e;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange instance2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            instance2.b |= 4;
            instance2.e = timescale;
            merged = (TimeRangeOuterClass$TimeRange) builder.build();
        } else {
            GeneratedMessageLite.Builder builder = TimeRangeOuterClass$TimeRange.DEFAULT_INSTANCE.newBuilderForType();
            long startTicks = range.c;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange instance = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            instance.b |= 1;
            instance.c = startTicks;
            // When range1 lies inside range, the result keeps range's end, so 0+100 and 20+30 give
            // 0+100; for touching ranges this formula and the sum above give the same duration.
            long durationTicks = Math.max(range.c + range.d, range1.c + range1.d) - range.c;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange instance1 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            instance1.b |= 2;
            instance1.d = durationTicks;
            int timescale = range.e;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange instance2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            instance2.b |= 4;
            instance2.e = timescale;
            merged = (TimeRangeOuterClass$TimeRange) builder.build();
        }
        return merged;
    }

    /**
     * Shared by getDefaultTimeoutRequest, getShortTimeoutRequest and getLongTimeoutRequest; only
     * the read timeout is set, and retry is off.
     */
    private static TimeoutConfig buildPrefetchConfig(int timeoutMs) {
        TimeoutConfigBuilder configBuilder = TimeoutConfig.builder();
        configBuilder.setReadTimeoutMs(timeoutMs);
        configBuilder.setRetryEnabled(false);
        return configBuilder.build();
    }

    /**
     * getClass() turns a null result from Base64.encodeToString into a NullPointerException
     * instead of returning null.
     */
    private static String encodeBase64(byte[] bytes) {
        String encoded = Base64.encodeToString(bytes, 8);
        encoded.getClass();
        return encoded;
    }

    /**
     * A record counts only when it is non-null with a non-empty payload; a null payload field
     * throws NullPointerException from getClass().
     */
    private static boolean isFlagSet(ConfigRecord record) {
        if (record != null) {
            ByteString payload = record.payload;
            payload.getClass();
            if (!payload.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This and the other instance callbacks below have empty bodies, so anything delivered through
     * them is discarded.
     */
    public void onStop() {
    }

    public void onMessage(String message) {
    }

    public void onFormatEvent(FormatEvent event) {
    }

    public void onListChanged(List list) {
    }

    public void onValueChanged(float value) {
    }

    public void onRelease() {
    }

    public void onStatus(String status) {
    }

    public void onDetail(String detail) {
    }

    public void onKeyValue(String key, String value) {
    }

    public void onReady() {
    }

    public void onStateEvent(StreamState state) {
    }

    public void onTransferSample(TransferSource source, long bytes, long durationMs, int count) {
    }

    public void onCode(int code) {
    }

    /**
     * The byte-array and int constructors ignore their arguments, and the no-argument constructor
     * is private to the class.
     */
    public StreamingUtils(byte[] bytes) {
    }

    private StreamingUtils() {
    }

    public StreamingUtils(int value) {
    }
}
