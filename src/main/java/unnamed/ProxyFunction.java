package unnamed;
import java.util.function.BiConsumer;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.time.temporal.Temporal;
import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

// Mapping functions; classId selects the mapping and captured is its captured value.
public final class ProxyFunction implements Function {
    private final int classId;
    public final Object captured;

    public ProxyFunction(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Every case uses the default composition; classId only matters in apply.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.classId) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                // The string input is parsed into an entity id before the state lookup.
                return CommonUtils.transform(((PlayabilityResolver) this.captured).fetchStateFutures(EntityProtos.parseEntityId((String) input)), new EntityMapper(this.captured, 10), MoreExecutors.directExecutor());
            case 1:
                ReloadState reloadState = (ReloadState) input;
                TopLevelBrowseFragment topLevelBrowseFragment = (TopLevelBrowseFragment) this.captured;
                boolean sameContinuation = false;
                // Same continuation only when both tokens exist and are equal.
                if (topLevelBrowseFragment.continuation != null && reloadState.continuation.isPresent() && Objects.equals(((ContinuationData) reloadState.continuation.get()).getContinuationToken(), topLevelBrowseFragment.continuation.getContinuationToken())) {
                    sameContinuation = true;
                }
                Fragment fragment = (Fragment) this.captured;
                // The background is removed only on a visible reload with a view and header, and
                // only when the continuation changed.
                if (!fragment.isHidden() && fragment.getView() != null && reloadState.isReload() && topLevelBrowseFragment.hasFullBleedHeader() && !sameContinuation) {
                    topLevelBrowseFragment.tearDownFullBleedBackground(false);
                }
                LoadingEventBuilder eventBuilder = LoadingEvent.builder();
                eventBuilder.setState(reloadState);
                // Non-reload events carry a duration of 0.
                eventBuilder.setDuration(reloadState.isReload() ? LoadingDurations.DEFAULT.toMillis() : 0L);
                eventBuilder.setLoading(reloadState.isReload());
                return eventBuilder.build();
            case 2:
                File file = (File) input;
                try {
                    try (InputStream stream = new FileInputStream(file)) {
                        // The buffer is sized once from the length seen at open time.
                        int length = (int) file.length();
                        byte[] bytes = new byte[length];
                        int offset = 0;
                        int read;
                        do {
                            read = stream.read(bytes, offset, length - offset);
                            offset += read;
                        } while (read != 0);
                        return HttpUtils2.bytesToLongs(bytes);
                    }
                } catch (FileNotFoundException e) {
                    // A missing file yields null.
                } catch (Throwable e) {
                    // Any failure other than a missing file deletes the file before null is
                    // returned.
                    CommonUtils3.deleteQuietly(file, (BiConsumer) this.captured);
                }
                return null;
            case 3:
                GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage) input;
                GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite((ProtoDescriptor) this.captured);
                ExtensionAccess.verifyExtensionContainingType(message, extensionDescriptor);
                Object extension = ExtensionAccess.getField(message, extensionDescriptor);
                // An unset extension yields the descriptor's default value.
                if (extension == null) {
                    return extensionDescriptor.getDefaultValue();
                }
                return ExtensionAccess.fromFieldSetType(extensionDescriptor, extension);
            case 4:
                return ((Environment2) this.captured).resolve((Key2) input);
            case 5:
                return ((LatencyActionLogger) this.captured).newLatencyId();
            case 6:
                CompletenessListener completenessListener = (CompletenessListener) input;
                com.google.protobuf.Timestamp timestamp = completenessListener.payload;
                if (timestamp == null) {
                    timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
                }
                // Elapsed time runs from the listener's timestamp to the captured instant.
                Duration elapsed = Duration.between(CommonUtils.timestampToInstant(timestamp), (Temporal) this.captured);
                int priority = EnumNumberHelpers.mapInt3(completenessListener.priority);
                // 0 is raised to 1, so after the subtraction below, 0 and 1 both store mode 0, and
                // e.g. 3 stores 2.
                if (priority == 0) {
                    priority = 1;
                }
                GeneratedMessageLite.Builder listenerBuilder = ADLoaderListener.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(listenerBuilder);
                ADLoaderListener loaderListener = (ADLoaderListener) BuilderAccess.instance(listenerBuilder);
                loaderListener.mode = priority - 1;
                // Bit 2 marks mode as set and bit 1 marks duration.
                loaderListener.bits |= 2;
                com.google.protobuf.Duration durationProto = CommonUtils.durationToProto(elapsed);
                BuilderAccess.copyOnWrite(listenerBuilder);
                ADLoaderListener updatedListener = (ADLoaderListener) BuilderAccess.instance(listenerBuilder);
                durationProto.getClass();
                updatedListener.duration = durationProto;
                updatedListener.bits |= 1;
                return (ADLoaderListener) listenerBuilder.build();
            case 7:
                return ((AppConfig2) ((Provider) this.captured).get()).getConfigValue((String) input);
            case 8:
                return ((DownloadCoordinator) this.captured).encrypt((String) input);
            case 9:
                String prefix = ((CacheEntry8) this.captured).prefix;
                VideoFormatKey videoFormatKey = (VideoFormatKey) input;
                // The key is built from the prefix, an itag/xtags format id and lmt; any change to
                // one gives a different key.
                return BufferedRangeUtil.buildCacheKey(prefix, BufferedRangeUtil.buildFormatIdString(videoFormatKey.itag, videoFormatKey.xtags), videoFormatKey.lmt);
            default:
                // Every classId from 10 up builds a new registry around the captured value.
                return new ServiceRegistry(this.captured);
        }
    }

    public final Function compose(Function function) {
        switch (this.classId) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
