/*
 * Exposes eight streaming operations over the player state held by a StreamingFormatBuilder. For
 * each identifier, c wraps the native writerPtr in a RuntimeStreamWriter and parses the empty
 * request. It then builds an Observable from backend.player or backend.sessionInfo, converts its
 * items with a numbered ResultMapper, and hands the result to ComponentUtils.writeToNativeStream
 * together with the writer. Two operations differ: one ends the stream at once when there is no
 * active user, and one caches its combined Observable on the backend so repeated calls reuse it.
 * The future-based b and the synchronous e reject every identifier.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamingFormatProxy extends InstanceProxy {
    /**
     * Read on every call; the playbackSession cached on it stays there across calls.
     */
    public final StreamingFormatBuilder backend;

    public StreamingFormatProxy(StreamingFormatBuilder backend) {
        this.backend = backend;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodIdx, byte[] payload) {
        // Nothing on this block is served as a future.
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '485924853'."));
    }

    @Override
    public final void c(int methodIdx, long writerPtr, byte[] payload) {
        // Each case creates its writer before parsing the payload, giving it a WriterAdapter or
        // ResponseSupplier whose number is chosen per identifier.
        try {
        switch (methodIdx) {
            case -1468256301:
                final RuntimeStreamWriter writer = new RuntimeStreamWriter(writerPtr, new WriterAdapter(0));
                final StreamingFormatBuilder streamingFormatBuilder = backend;
                final ExtensionRegistryLite registryLite = ExtensionAccess.generatedRegistry();
                final EmptyMessage request = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite);
                final PlayerApi builderContext = streamingFormatBuilder.player;
                // merge interleaves items from deviceState and capabilities in arrival order; the
                // merged stream then passes through FutureTransformer before ResultMapper 8.
                final Observable deviceCapsFuture = Observable.merge(builderContext.deviceState(), builderContext.capabilities());
                final FutureTransformer deviceCapsTransform = FutureTransformer.INSTANCE;
                final Observable deviceCapedCapsFuture = deviceCapsFuture.applyTransformer(deviceCapsTransform);
                final ResultMapper versionMapper = new ResultMapper(8);
                final Observable versionResultFuture = deviceCapedCapsFuture.transform(versionMapper);
                ComponentUtils.writeToNativeStream(versionResultFuture, writer);
                break;
            case -951072355:
                final RuntimeStreamWriter writer13 = new RuntimeStreamWriter(writerPtr, new ResponseSupplier(19));
                final StreamingFormatBuilder streamingFormatBuilder2 = backend;
                final ExtensionRegistryLite registryLite2 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request2 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite2);
                final PlayerApi builderContext2 = streamingFormatBuilder2.player;
                // Shares loopState with identifier -204353590. The two differ only in ResultMapper
                // number (12 here, 14 there) and in writer supplier (19 here, 18 there).
                final Observable loopFuture = builderContext2.loopState();
                final ResultMapper loopMapper = new ResultMapper(12);
                final Observable loopResultFuture = loopFuture.transform(loopMapper);
                ComponentUtils.writeToNativeStream(loopResultFuture, writer13);
                break;
            case -816333766:
                final RuntimeStreamWriter writer15 = new RuntimeStreamWriter(writerPtr, new WriterAdapter(2));
                final StreamingFormatBuilder streamingFormatBuilder3 = backend;
                final ExtensionRegistryLite registryLite3 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request3 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite3);
                final PlayerApi builderContext3 = streamingFormatBuilder3.player;
                // The quality stream is opened only when getUser returns a non-null response that
                // reports isActive. Otherwise the writer is closed without any items.
                final PlayerResponse playerResponse = builderContext3.getUser();
                if (playerResponse != null) {
                    if (playerResponse.isActive()) {
                        final SessionInfo sessionInfo = streamingFormatBuilder3.sessionInfo;
                        // This case reads sessionInfo instead of player, unlike the other cases.
                        final Observable qualityFuture = sessionInfo.quality();
                        final ResultMapper qualityMapper = new ResultMapper(9);
                        final Observable resultFuture = qualityFuture.transform(qualityMapper);
                        ComponentUtils.writeToNativeStream(resultFuture, writer15);
                        break;
                    }
                    // Both closing branches end the native stream immediately instead of leaving
                    // it open with no source.
                    writer15.close();
                    break;
                } else {
                    writer15.close();
                    break;
                }
            case -204353590:
                final RuntimeStreamWriter writer11 = new RuntimeStreamWriter(writerPtr, new ResponseSupplier(18));
                final StreamingFormatBuilder streamingFormatBuilder7 = backend;
                final ExtensionRegistryLite registryLite8 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request8 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite8);
                final PlayerApi builderContext8 = streamingFormatBuilder7.player;
                final Observable loopFuture2 = builderContext8.loopState();
                final ResultMapper loopMapper2 = new ResultMapper(14);
                final Observable loopResultFuture2 = loopFuture2.transform(loopMapper2);
                ComponentUtils.writeToNativeStream(loopResultFuture2, writer11);
                break;
            case 1489122403:
                final RuntimeStreamWriter writer10 = new RuntimeStreamWriter(writerPtr, new WriterAdapter(1));
                final StreamingFormatBuilder builder = backend;
                final ExtensionRegistryLite registryLite4 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request4 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite4);
                // The combined session stream is created once and reused by later calls.
                if (builder.playbackSession == null) {
                    // combineLatest emits nothing until both capabilities and sessionUpdates have
                    // produced an item. After that it emits whenever either produces one, passing
                    // the latest pair to FunctionDispatcher 4, which holds the builder.
                    final PlayerApi builderContext4 = builder.player;
                    final Observable futureA = builderContext4.capabilities();
                    final Observable futureB = builderContext4.sessionUpdates();
                    final FunctionDispatcher dispatcher2 = new FunctionDispatcher(builder, 4);
                    final Observable combinedFuture = Observable.combineLatest(futureA, futureB, dispatcher2);
                    // Later calls skip construction and write this same Observable object to their
                    // own writers.
                    builder.playbackSession = combinedFuture;
                }
                final Observable sessionFuture = builder.playbackSession;
                ComponentUtils.writeToNativeStream(sessionFuture, writer10);
                break;
            case 2058110810:
                final RuntimeStreamWriter writer12 = new RuntimeStreamWriter(writerPtr, new ResponseSupplier(20));
                final StreamingFormatBuilder streamingFormatBuilder4 = backend;
                final ExtensionRegistryLite registryLite5 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request5 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite5);
                final PlayerApi builderContext5 = streamingFormatBuilder4.player;
                final Observable formatFuture = builderContext5.formatState();
                final ResultMapper formatMapper = new ResultMapper(11);
                final Observable formatResultFuture = formatFuture.transform(formatMapper);
                ComponentUtils.writeToNativeStream(formatResultFuture, writer12);
                break;
            case 2130004901:
                final RuntimeStreamWriter writer16 = new RuntimeStreamWriter(writerPtr, new WriterAdapter(3));
                final StreamingFormatBuilder streamingFormatBuilder5 = backend;
                final ExtensionRegistryLite registryLite6 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request6 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite6);
                final PlayerApi builderContext6 = streamingFormatBuilder5.player;
                final Observable playbackFuture = builderContext6.playbackState();
                final ResultMapper playbackMapper = new ResultMapper(10);
                final Observable playbackResultFuture = playbackFuture.transform(playbackMapper);
                ComponentUtils.writeToNativeStream(playbackResultFuture, writer16);
                break;
            case -1530919319:
                final RuntimeStreamWriter writer14 = new RuntimeStreamWriter(writerPtr, new WriterAdapter(4));
                final StreamingFormatBuilder streamingFormatBuilder6 = backend;
                final ExtensionRegistryLite registryLite7 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request7 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite7);
                final PlayerApi builderContext7 = streamingFormatBuilder6.player;
                final Observable trackFuture = builderContext7.trackState();
                final ResultMapper trackMapper = new ResultMapper(13);
                final Observable trackResultFuture = trackFuture.transform(trackMapper);
                // getLong is called with key 22 and 45639148 as its default argument.
                final ACMLoadFormatConfig formatConfig = streamingFormatBuilder6.formatConfig;
                final long configValue = 45639148L;
                final GmsGtosDataSource gtos = formatConfig.dataSource;
                final long defaultValue = gtos.getLong(22, configValue);
                final long timeout = defaultValue;
                // A timeout is applied only when the configured value is positive.
                final Observable maybeTimeoutFuture = timeout > 0 ? trackResultFuture.timeout(timeout, TimeUnit.MILLISECONDS) : trackResultFuture;
                // With a positive value, Observable.timeout makes the stream fail with a
                // TimeoutException when no item arrives within that many milliseconds, for example
                // after 500 ms for a value of 500. A value of 0 or below leaves the track stream
                // without a deadline.
                ComponentUtils.writeToNativeStream(maybeTimeoutFuture, writer14);
                break;
            default:
                // Any identifier not listed in d is rejected.
                throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '485924853'."));
        }
        } catch (InvalidProtocolBufferException e) {
            // Parse failures become IllegalArgumentException with the parse exception as cause.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean d(int methodIdx) {
        switch (methodIdx) {
            case -1530919319:
            case -1468256301:
            case -951072355:
            case -816333766:
            case -204353590:
            case 1489122403:
            case 2058110810:
            case 2130004901:
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final byte[] e(int methodIdx, byte[] payload) {
        // No synchronous method exists on this block.
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '485924853'."));
    }
}
