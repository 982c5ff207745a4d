/*
 * A single Predicate class whose test behaviour is chosen by the integer kind. first and second
 * are the context objects that kind reads, so these fields hold different types per kind and each
 * branch casts them as it needs. test casts the candidate to the type its kind expects and returns
 * the outcome; kinds 0, 1 and 9 break out of the switch to reach the final return true instead of
 * returning directly. Kind 5 removes a map entry and kind 9 may cancel a prefetch, so test is not
 * free of side effects for every kind. and, or and negate use the interface defaults for every
 * kind.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class MatchPredicate implements Predicate {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch of test. Values 0 to 14 have their own branches, and any other value
     * takes the default item-id match.
     */
    private final int kind;

    /**
     * Stores first and second in argument order.
     */
    public MatchPredicate(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Whatever the kind, composition uses the Predicate default, which evaluates this test and
     * then the other one, short-circuiting.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            case 13:
                return Predicate.super.and(predicate);
            case 14:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            case 13:
                return Predicate.super.or(predicate);
            case 14:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // Kind 0: first is a PlaylistTracksSource and second a video id. A model with no
                // backing value fails.
                OfflinePlaybackModel offlinePlaybackModel = (OfflinePlaybackModel) obj;
                if (offlinePlaybackModel.backingModel().isEmpty()) {
                    return false;
                }
                // An entry passes if its video id equals the requested one, or otherwise if the
                // source's mediaStore resolves it as PLAYABLE. The playability lookup runs only
                // when the ids differ.
                if (!((String) this.second).equals(((EligibilityInfo) offlinePlaybackModel.backingModel().get()).getVideoId())
                        && ((PlaylistTracksSource) this.first).mediaStore.resolvePlayability(offlinePlaybackModel) != OfflineStatus.PLAYABLE) {
                    return false;
                }
                break;
            case 1:
                // Kind 1: first holds the spatial-audio switch and second the audio state. With
                // the switch off, or the override set to true, every format passes.
                MediaFormat mediaFormat = (MediaFormat) obj;
                if (!((AudioConfig) this.first).spatialAudioEnabled) {
                    break;
                }
                AudioState audioState = (AudioState) this.second;
                Boolean spatialOverride = audioState.spatialOverride;
                if (spatialOverride != null && spatialOverride) {
                    break;
                }
                int i2 = mediaFormat.channelCount;
                // Only formats with a known channel count above two are checked further. An
                // unknown count (-1), stereo and mono all pass.
                if (i2 != -1 && i2 > 2) {
                    String str = mediaFormat.mimeType;
                    boolean z2 = false;
                    if (str != null) {
                        // z2 marks the four MIME types listed. Every other type, including
                        // audio/iamf, skips the early pass below.
                        switch (str) {
                            case "audio/ac3":
                            case "audio/eac3":
                            case "audio/eac3-joc":
                            case "audio/ac4":
                                z2 = true;
                                break;
                        }
                    }
                    // Dolby formats pass unless an immersive-capable helper can check them
                    if (z2 && (Build.VERSION.SDK_INT < 32 || audioState.audioHelper == null || !audioState.audioHelper.immersiveSupported)) {
                        break;
                    }
                    // From here a multichannel format passes only when the API level is 32 or
                    // higher and the helper reports immersive support with the spatializer
                    // available, enabled and active. Every other path returns false.
                    if (Build.VERSION.SDK_INT >= 32) {
                        AudioIntentHelper audioIntentHelper = audioState.audioHelper;
                        if (audioIntentHelper != null && audioIntentHelper.immersiveSupported && audioIntentHelper.isSpatializerAvailable() && audioState.audioHelper.isSpatializerEnabled()) {
                            AudioIntentHelper activeHelper = audioState.audioHelper;
                            if (activeHelper.isSpatialAudioActive()) {
                                // The channel count is adjusted before the check: audio/eac3-joc
                                // with 16 channels is checked as 12, and audio/ac4 with 18 or 21
                                // as 24. audio/iamf and other types keep their count.
                                if (Objects.equals(str, "audio/eac3-joc")) {
                                    if (i2 == 16) {
                                        i2 = 12;
                                    }
                                } else if (!Objects.equals(str, "audio/iamf")) {
                                    if (Objects.equals(str, "audio/ac4")) {
                                        if (i2 == 18) {
                                            i2 = 24;
                                        } else if (i2 == 21) {
                                            i2 = 24;
                                        }
                                    }
                                }
                                int i3 = mediaFormat.channelMask;
                                // The format's own mask is kept unless it is unknown (-1) or the
                                // count was adjusted above. For example, audio/eac3-joc at 16
                                // channels gets the mask derived for 12.
                                if (i3 == -1 || mediaFormat.channelCount != i2) {
                                    i3 = AudioChannels.toChannelMask(i2);
                                }
                                // A zero mask fails the format without asking the spatializer.
                                if (i3 != 0) {
                                    AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(i3);
                                    int i4 = mediaFormat.sampleRate;
                                    if (i4 != -1) {
                                        channelMask.setSampleRate(i4);
                                    }
                                    // The sample rate is set only when known. The attributes are
                                    // fetched from the source on each call, so the spatializer is
                                    // asked about the current ones.
                                    AudioAttributes attributes = audioState.attributesSource.getAttributes();
                                    if (((Spatializer) activeHelper.spatializer).canBeSpatialized(attributes, channelMask.build())) {
                                        break;
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                    return false;
                }
                break;
            case 2:
                // Kind 2: first is a point in view pixels and second the view size. The entry's
                // value is a transform matrix whose inverse maps the normalized point.
                Map.Entry entry = (Map.Entry) obj;
                GoogleLogger logger2 = MediaEnginePlaybackController.LOGGER;
                Matrix matrix = new Matrix();
                ((Matrix) entry.getValue()).invert(matrix);
                Size size = (Size) this.second;
                float width = size.getWidth();
                float height = size.getHeight();
                PointF pointF = (PointF) this.first;
                // Both coordinates are divided by the height; x then becomes 2x/h - w/h and y
                // becomes 2y/h - 1, so the view centre lands on (0, 0). For example, 960,540 in a
                // 1920x1080 view gives 1.778 - 1.778 = 0 and 1 - 1 = 0.
                float height2 = pointF.x / size.getHeight();
                float height3 = pointF.y / size.getHeight();
                PointF pointF2 = new PointF((height2 + height2) - (width / height), (height3 + height3) - 1.0f);
                float[] fArr = {pointF2.x, pointF2.y};
                matrix.mapPoints(fArr);
                PointF pointF3 = new PointF(fArr[0], fArr[1]);
                // The point passes only if both inverse-mapped coordinates lie within -1 to 1,
                // edges included.
                if (pointF3.x < -1.0f || pointF3.x > 1.0f || pointF3.y < -1.0f || pointF3.y > 1.0f) {
                    return false;
                }
                return true;
            case 3:
                InsetsAnimationState insetsAnimationState = (InsetsAnimationState) obj;
                // Kind 3: passes when the state's timestamp differs from that of the reference
                // state in second and its count is in the set held by first.
                if (insetsAnimationState.timestamp != ((InsetsAnimationState) this.second).timestamp && ((CountSet) this.first).containsCount(insetsAnimationState.count)) {
                    return true;
                }
                return false;
            case 4:
                Uri uri = (Uri) obj;
                Context context = (Context) this.first;
                File file = (File) this.second;
                // Only URIs that cannot be opened pass
                try {
                    String str2 = "r";
                    // The URI is opened in external mode when its text contains the given file's
                    // absolute path, otherwise in internal mode. A successful open is closed at
                    // once and fails the test, and a null descriptor also fails.
                    OpenMode openMode = uri.toString().contains(file.getAbsolutePath()) ? OpenMode.EXTERNAL : OpenMode.INTERNAL;
                    AssetFileDescriptor open = FileDescriptorOpener.open(context, uri, str2, openMode);
                    if (open != null) {
                        open.close();
                    }
                    return false;
                } catch (IOException | SecurityException | IllegalArgumentException ignored) {
                    return true;
                }
            case 5:
                EffectSelectionController effectSelectionController = (EffectSelectionController) this.first;
                // Kind 5: the lookup and the removal happen under stateLock, so no other holder of
                // that lock sees the entry between them. A request whose entity key equals second
                // is removed for key obj and the test returns true; TextUtils.equals also treats
                // two null keys as equal.
                synchronized (effectSelectionController.stateLock) {
                    EffectSelectionRequest effectSelectionRequest = (EffectSelectionRequest) effectSelectionController.effectAssets.get((String) obj);
                    if (effectSelectionRequest != null && TextUtils.equals(effectSelectionRequest.entityKey, (CharSequence) this.second)) {
                        effectSelectionController.effectAssets.remove((String) obj);
                        z = true;
                    }
                }
                return z;
            case 6:
                // Kind 6 reads the animation extension from the parsed ad state. It substitutes
                // the default container when extensions are unset and the extension's default
                // value when the field is absent, wraps the result, and passes when its key string
                // equals second.
                AdState wrap = SpanUtils.parseAdState((AdStateMessage) obj);
                ExtensionContainer extensionSet = wrap.extensions;
                if (extensionSet == null) {
                    extensionSet = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionInfo = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(extensionSet, extensionInfo);
                Object field = ExtensionAccess.getField(extensionSet, extensionInfo);
                return Objects.equals(SpanUtils.toKeyString(((ProtoWrapper) ((ShelfHolder) this.first).wrapper).wrap((DetailContainer) (field == null ? extensionInfo.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionInfo, field)))), this.second);
            case 7:
                // Same as kind 6, except that the message comes from the candidate's entity and
                // the wrapper from the coordinator's adState.
                AdState wrap2 = SpanUtils.parseAdState(((CacheKey8) obj).entity);
                ExtensionContainer extensionSet2 = wrap2.extensions;
                if (extensionSet2 == null) {
                    extensionSet2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionInfo2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(extensionSet2, extensionInfo2);
                Object field2 = ExtensionAccess.getField(extensionSet2, extensionInfo2);
                return Objects.equals(SpanUtils.toKeyString(((ProtoWrapper) ((AdSlotCoordinator) this.first).adState).wrap((DetailContainer) (field2 == null ? extensionInfo2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionInfo2, field2)))), this.second);
            case 8:
                // Kind 8 delegates entirely, with the candidate as the AccountSource argument.
                return PlaybackUtils.supportsAudioOffload((PlayerFlags2) this.first, (AccountSource) obj, (RendererCapability[]) this.second);
            case 9:
                Map.Entry entry2 = (Map.Entry) obj;
                // Kind 9: first is the reference SequenceIndex and second the prefetch controller,
                // and obj maps a key to a prefetch future. A key with no known position has its
                // prefetch cancelled and passes.
                SequenceIndex sequenceIndex = (SequenceIndex) ((SabrPrefetchController) this.second).positionsById.get(entry2.getKey());
                if (sequenceIndex == null) {
                    ((SabrPrefetchController) this.second).cancelPrefetch((ListenableFuture) entry2.getValue(), null, null);
                    break;
                }
                SequenceItem itemAt = AppSearchUtil.getItemAt(sequenceIndex, ((SabrPrefetchController) this.second).items);
                // While playback is not active, a prefetch positioned below the reference is
                // cancelled and passes. One at the reference is treated the same way unless the
                // experiment flag is on.
                if (!((SabrPrefetchController) this.second).playbackState.active
                        && (sequenceIndex.compareWith((SequenceIndex) this.first) < 0
                            || (sequenceIndex.equals(this.first) && !((SabrPrefetchController) this.second).experiments.flags.isEnabled(298, 45753609L)))) {
                    ((SabrPrefetchController) this.second).cancelPrefetch((ListenableFuture) entry2.getValue(), sequenceIndex, itemAt);
                    break;
                }
                // With eagerCancel, an already cancelled future passes and a pending or
                // successfully completed one fails. One that completed with an exception passes
                // without another cancel call.
                if (((SabrPrefetchController) this.second).config.eagerCancel) {
                    ListenableFuture listenableFuture = (ListenableFuture) entry2.getValue();
                    if (listenableFuture.isCancelled()) {
                        break;
                    }
                    if (!listenableFuture.isDone()) {
                        return false;
                    }
                    try {
                        Futures.getDone(listenableFuture);
                        return false;
                    } catch (Exception ignored) {
                        break;
                    }
                }
                ListenableFuture listenableFuture2 = (ListenableFuture) entry2.getValue();
                // Without eagerCancel, only a future that completed successfully fails. A pending,
                // cancelled or failed one is cancelled through the controller and passes.
                if (listenableFuture2.isDone() && !listenableFuture2.isCancelled()) {
                    try {
                        Futures.getDone(listenableFuture2);
                        return false;
                    } catch (Exception ignored) {
                    }
                }
                ((SabrPrefetchController) this.second).cancelPrefetch((ListenableFuture) entry2.getValue(), sequenceIndex, itemAt);
                break;
            case 10:
                SequenceIndex sequenceIndex2 = (SequenceIndex) ((PrefetchScheduler) this.second).positionsById.get(((Map.Entry) obj).getKey());
                // Kind 10 passes entries whose key has no known position or whose position
                // compares strictly below the reference. Kind 11 below also passes an equal
                // position.
                if (sequenceIndex2 == null || sequenceIndex2.compareWith((SequenceIndex) this.first) < 0) {
                    return true;
                }
                return false;
            case 11:
                SequenceIndex sequenceIndex3 = (SequenceIndex) ((PrefetchScheduler) this.second).positionsById.get(((Map.Entry) obj).getKey());
                if (sequenceIndex3 == null || sequenceIndex3.compareWith((SequenceIndex) this.first) <= 0) {
                    return true;
                }
                return false;
            case 12:
                // Kind 12 delegates to canPlay, passing along the start request's descriptor
                // mutator.
                return ((PlaybackController3) this.second).canPlay((SequenceItem) obj, ((PlaybackStartRequest) this.first).descriptorMutator);
            case 13:
                // Kind 13: passes when the snapshot's value for the entry's key equals the string
                // in first. A missing value fails, because String.equals(null) is false.
                return ((String) this.first).equals(((ExperimentSnapshot) obj).values.get(((Map.Entry) this.second).getKey()));
            case 14:
                ScrollStats scrollStats = (ScrollStats) obj;
                // Kind 14: an unrecognized error number counts as ERROR_TYPE_UNKNOWN. The entry
                // passes only when that type is the one in first and the stored pattern matches
                // the whole of second.
                ErrorType forNumber = ErrorType.forNumber(((NamedKind) scrollStats.frameTimes).kind);
                if (forNumber == null) {
                    forNumber = ErrorType.ERROR_TYPE_UNKNOWN;
                }
                if (forNumber == this.first && ((Pattern) scrollStats.jankCounts).matcher((CharSequence) this.second).matches()) {
                    z = true;
                }
                return z;
            default:
                // Any kind outside 0 to 14 matches a component view against the item id in second.
                return ((ItemInsertionController) this.first).matchesItemId((ComponentView) obj, (String) this.second);
        }
        // Reached only through break, from kinds 0, 1 and 9, all of which pass here.
        return true;
    }

    /**
     * Takes the two context objects in the opposite order to the three-argument constructor,
     * second before first.
     */
    public MatchPredicate(Object second, Object first, int kind, byte[] marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
