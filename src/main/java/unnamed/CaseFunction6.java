/*
 * Packs many unrelated one-argument transformations into a single java.util.function.Function, and
 * the branch is fixed by the case number. The delegate object supplies what each branch needs,
 * such as a producer, a map key, a helper or a wrapped Kotlin function. Several branches take a
 * protobuf-lite message through its builder, set a field together with its presence bit, and build
 * a new message. Others look up a value under the delegate as key, start an asynchronous
 * account-store read, or turn an audio device into a proto. andThen and compose use the interface
 * defaults for every case.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

import kotlin.jvm.functions.Function1;
import android.media.AudioDeviceInfo;
import android.util.Pair;

import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Effect;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CaseFunction6 implements Function {
    /**
     * Selects the branch of apply; the value never changes after construction.
     */
    private final int caseId;
    /**
     * Its meaning depends on caseId: it is the context object for some branches, a map key for
     * others, and a Function1 for cases 15 to 18.
     */
    public final Object delegate;

    public CaseFunction6(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Function andThen(Function after) {
        switch (caseId) {
            case 3:
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object arg) {
        switch (caseId) {

            // Builds a clipped media item. The start is the clip's duration value, capped at the
            // source duration when that option is set, and the end adds the extra duration scaled
            // by speed. For example, start 2000 ms, extra 1000 ms and speed 1.5 give end 3500 ms.
            case 0: {
                // TimedClip -> MediaItem building (start time clamp, end = start + scaled duration)
                TimedClip timed = (TimedClip) arg;
                ClipEffect clip = (ClipEffect) timed.content;
                Comparable startTime = clip.duration;
                ExoPlayerFrameProducer producer = (ExoPlayerFrameProducer) delegate;
                // Clamp startTime to source duration if configured
                Comparable clampedStart = producer.options.clampStartTimeToSourceDuration
                        ? CommonUtils.min(startTime, clip.source.getSourceDuration())
                        : startTime;

                // extra duration scaled by speed
                Duration extra = timed.extraDuration;
                // The speed multiplies milliseconds and the cast truncates: 333 ms at speed 1.5 is
                // 499.5, stored as 499 ms.
                Duration scaledExtra = Duration.ofMillis((long) (extra.toMillis() * clip.speed));
                // The start value must actually be a Duration, or this cast throws
                // ClassCastException.
                Duration startDur = (Duration) clampedStart;
                // Both ends come from the possibly capped start, so capping shifts the whole
                // window rather than shortening it.
                Duration endDur = startDur.plus(scaledExtra);

                MediaItemBuilder itemBuilder = new MediaItemBuilder();
                itemBuilder.uri = clip.source.getSourceUri();

                Optional cacheKey = Optional.empty();
                cacheKey.isPresent();
                String key = (String) cacheKey.orElse(null);
                itemBuilder.cacheKey = key;

                MediaRangeBuilder rangeBuilder = new MediaRangeBuilder();
                rangeBuilder.setStartMs(startDur.toMillis());
                rangeBuilder.allowUnseekable = ((FeatureFlagsSnapshot) producer.settings)
                        .allowUnseekableMediaInExoPlayerTextureSource;
                rangeBuilder.setEndMs(endDur.toMillis());

                itemBuilder.setClipping(new ClippingSpec(rangeBuilder));
                return itemBuilder.build();
            }

            case 1: {
                // Effect -> Stream of the Control registered for the key
                Effect effect = (Effect) arg;
                Object defaultEntry = EffectRegistry.DEFAULT_ENTRY;
                // ofNullable gives an empty stream when the effect has no control under this key,
                // instead of a stream holding null.
                return Stream.ofNullable((Control) effect.controls.get(delegate));
            }

            case 2: {
                VideoSegment2 seg = (VideoSegment2) arg;
                return ((ProtoHelper) delegate).convertSegment(seg);
            }

            case 3: {
                AccountHelper accountHelper = (AccountHelper) delegate;
                // The argument is taken as an account name and passed straight to the helper.
                return accountHelper.queryAccountsByName((String) arg);
            }

            case 4: {
                // AccountEntry -> AccountFetcher lookup -> store query -> transform -> catching IOException
                AccountEntry entry = (AccountEntry) arg;
                AccountId accountId = entry.id;
                AccountFetchers fetchers = (AccountFetchers) delegate;
                try {
                    Object componentSource = fetchers.componentSource;
                    // An IllegalStateException raised while resolving the fetcher or starting the
                    // query is caught below and becomes an already completed future of an empty
                    // Optional.
                    AccountFetcher fetcher = (AccountFetcher) AppHelpers.getComponent(
                            componentSource, AccountFetcher.class, accountId);
                    // The store read runs asynchronously. The transform stage runs on the main
                    // executor, and only an IOException is recovered, on the error executor; any
                    // other failure stays in the returned future.
                    return FluentFuture.from(fetcher.getStore()
                        .query(StoreConstants.STORE_FIELD, "YTLibraryResponseStore.pb")
                        .execute())
                      .transform(new DispatchingFunction6(entry, 11),
                          fetchers.executor)
                      .catching(IOException.class,
                          new FallbackFunction(18),
                          fetchers.errorExecutor);
                } catch (IllegalStateException ex) {
                    return Futures.immediateFuture(Optional.empty());
                }
            }

            case 5: {
                // ItemMetadata -> map -> get key -> Long or null
                ItemMetadata meta = (ItemMetadata) arg;
                // A read-only view, so the lookup cannot change meta. A missing key returns null
                // rather than a default.
                Map map = java.util.Collections.unmodifiableMap(meta.items);
                Object key = delegate;
                if (map.containsKey(key)) {
                    return (Long) map.get(key);
                } else return null;
            }

            case 6: {
                // ItemMetadata -> builder -> set kind (bit 0x8) -> build
                ItemMetadata meta = (ItemMetadata) arg;
                // copyOnWrite comes before every direct write to the builder's instance, so the
                // input message is left unchanged and a new message is returned.
                GeneratedMessageLite.Builder builder = meta.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ItemMetadata target = (ItemMetadata) BuilderAccess.instance(builder);
                // Bit 8 of count records that kind is present; the bit and the field are written
                // together.
                target.count |= 8;
                target.kind = (String) delegate;
                return (ItemMetadata) builder.build();
            }

            case 7: {
                // ItemMetadata -> builder -> mutate tags map (remove)
                ItemMetadata meta = (ItemMetadata) arg;
                GeneratedMessageLite.Builder builder = meta.toBuilder();
                // The key held in delegate is removed from the tags of the copy only; the result
                // is rebuilt from the builder.
                BuilderAccess.copyOnWrite(builder);
                ((ItemMetadata) BuilderAccess.instance(builder)).getTags().remove(delegate);
                return (ItemMetadata) builder.build();
            }

            case 8: {
                // ItemMetadata -> extras map -> Boolean return or default false
                ItemMetadata meta = (ItemMetadata) arg;
                Object key = delegate;
                Boolean val = (Boolean) meta.extras.get(key);
                // A missing key and a stored null both give false.
                return val != null ? val.booleanValue() : false;
            }

            case 9: {
                // ItemMetadata -> builder -> set title (bit 0x4) -> build
                ItemMetadata meta = (ItemMetadata) arg;
                GeneratedMessageLite.Builder builder = meta.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ItemMetadata target = (ItemMetadata) BuilderAccess.instance(builder);
                // Bit 4 of count records that title is present, in the same way bit 8 does for
                // kind.
                target.count |= 4;
                target.title = (String) delegate;
                return (ItemMetadata) builder.build();
            }

            case 10: {
                // ItemMetadata -> builder -> extras map put(key->Boolean.TRUE)
                ItemMetadata meta = (ItemMetadata) arg;
                GeneratedMessageLite.Builder builder = meta.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ItemMetadata target = (ItemMetadata) BuilderAccess.instance(builder);
                MutableBooleanMap mutableExtras = target.extras;
                // The extras map is replaced by a copy when it is not flagged mutable, so the put
                // below writes to a map the builder's instance owns.
                if (!mutableExtras.mutable) {
                    target.extras = mutableExtras.copy();
                }
                Object key = delegate;
                ((MutableBooleanMap) target.extras).put(key, Boolean.TRUE);
                return (ItemMetadata) builder.build();
            }

            case 11: {
                // ItemMetadata -> tags map -> Optional<Amount>
                ItemMetadata meta = (ItemMetadata) arg;
                Map tags = java.util.Collections.unmodifiableMap(meta.tags);
                Object key = delegate;
                // Optional.empty when the key is absent or maps to null.
                return Optional.ofNullable((Amount) tags.get(key));
            }

            case 12: {
                // NestedRecord -> OffsetCommand.createOffset -> stream
                NestedRecord record = (NestedRecord) arg;
                // Seconds are scaled to milliseconds: 3 seconds becomes an offset of 3000.
                return OffsetCommand.createOffset(record,
                        ((DurationSource) delegate).getSeconds() * 1000L).stream();
            }

            case 13: {
                // String -> create PrefetchSession(..., clock)
                String id = (String) arg;
                AdPrefetchEvent evt = AdPrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
                PrefetchManager3 manager = (PrefetchManager3) delegate;
                Clock5 clock = manager.clock;
                // Each call makes a new session for the given id, and every session shares the
                // manager's clock.
                return new PrefetchSession(id, clock);
            }

            case 14: {
                // NestedRecord -> OffsetCommand.createOffset -> stream
                NestedRecord record = (NestedRecord) arg;
                DurationHolder holder = (DurationHolder) delegate;
                // Same as case 12, except the duration is reached through the holder's source.
                return OffsetCommand.createOffset(record, holder.source.getSeconds() * 1000L).stream();
            }

            case 15: {
                // Cases 15 to 18 are identical: the delegate is a Kotlin Function1 and the
                // argument passes straight through to it.
                Function1 fn = (Function1) delegate;
                return fn.invoke(arg);
            }

            case 16: {
                Function1 fn = (Function1) delegate;
                return fn.invoke(arg);
            }

            case 17: {
                Function1 fn = (Function1) delegate;
                return fn.invoke(arg);
            }

            case 18: {
                Function1 fn = (Function1) delegate;
                return fn.invoke(arg);
            }

            case 19: {
                // AudioDeviceInfo -> build AudioDeviceInfoProto
                AudioDeviceInfo devInfo = (AudioDeviceInfo) arg;
                // Every field write repeats copyOnWrite and then sets its presence bit: bit 1 for
                // direction and bit 2 for device type.
                GeneratedMessageLite.Builder b = AudioDeviceInfoProto.DEFAULT_INSTANCE.newBuilderForType();

                // direction
                if (devInfo.isSink()) {
                    // Direction is 2 for a sink, 1 for a source that is not a sink, and 0
                    // otherwise. Sink is checked first, so a device reporting both gets 2.
                    BuilderAccess.copyOnWrite(b);
                    AudioDeviceInfoProto proto = (AudioDeviceInfoProto) BuilderAccess.instance(b);
                    proto.direction = 2;
                    proto.presenceBits |= 1;
                } else if (devInfo.isSource()) {
                    BuilderAccess.copyOnWrite(b);
                    AudioDeviceInfoProto proto = (AudioDeviceInfoProto) BuilderAccess.instance(b);
                    proto.direction = 1;
                    proto.presenceBits |= 1;
                } else {
                    BuilderAccess.copyOnWrite(b);
                    AudioDeviceInfoProto proto = (AudioDeviceInfoProto) BuilderAccess.instance(b);
                    proto.direction = 0;
                    proto.presenceBits |= 1;
                }

                // map the platform device type to UploadShortsAudioDeviceType
                int type = devInfo.getType();
                // Type codes 1, 2, 15 and 24 map to built-in; 3, 4 and 22 to wired headset; 7 and
                // 8 to Bluetooth; 26, 27 and 30 to BLE. Code 11 maps to wired headset only when
                // the experiment flag is on, and to unknown otherwise. Every other code maps to
                // unknown.
                UploadShortsAudioDeviceType mapped;
                if (type != 1 && type != 2) {
                    if (type != 3 && type != 4) {
                        if (type != 7 && type != 8) {
                            if (type != 11) {
                                if (type == 15) {
                                    mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BUILT_IN;
                                } else if (type != 22) {
                                    if (type != 24) {
                                        if (type != 30 && type != 26 && type != 27) {
                                            mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_UNKNOWN;
                                        } else {
                                            mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLE;
                                        }
                                    } else {
                                        mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BUILT_IN;
                                    }
                                } else {
                                    mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_WIRED_HEADSET;
                                }
                            } else {
                                // type == 11 depends on an experiment flag
                                if (((AudioDeviceMonitor) delegate).config.experiments.isEnabled(45876171L, false)) {
                                    mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_WIRED_HEADSET;
                                } else {
                                    mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_UNKNOWN;
                                }
                            }
                        } else {
                            mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLUETOOTH;
                        }
                    } else {
                        mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_WIRED_HEADSET;
                    }
                } else {
                    mapped = UploadShortsAudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BUILT_IN;
                }

                BuilderAccess.copyOnWrite(b);
                AudioDeviceInfoProto proto = (AudioDeviceInfoProto) BuilderAccess.instance(b);
                // The proto stores the enum's number, not the enum itself.
                proto.deviceType = mapped.number;
                proto.presenceBits |= 2;

                return (AudioDeviceInfoProto) b.build();
            }

            default: {
                // notify the listener and pair it with a future of whether the set lacks ""
                AudioEventListener audioListener = (AudioEventListener) arg;
                // onFlush runs before the set is checked, so the listener is notified whatever the
                // future later holds.
                audioListener.onFlush();
                MediaComponentWrapper wrapper = (MediaComponentWrapper) ((ServiceHelper) delegate).tertiary;
                Set set = (Set) wrapper.target;
                boolean contains = set.contains("");
                FluentFuture completed = AppHelpers.checkFuture(!contains);
                // The pair returns the same listener object it received, together with the future.
                return new Pair<>(audioListener, completed);
            }
        }
    }

    /**
     * Every case, 2 included, uses the interface's default composition.
     */
    public final Function compose(Function before) {
        switch (caseId) {
            case 2:
            default:
                return Function.super.compose(before);
        }
    }
}
