/*
 * One Function class whose behavior is fixed by the case number given at construction; apply
 * switches on it, and any number outside 0 to 19 falls to the default cast. The cases read fields,
 * pass inputs through with a cast, build entity keys of types 119 and 120, and pull ids back out
 * of keys. They also map app-search URIs to OneofTaggedValue messages and fill NamedValue5,
 * PageEvent2 and ItemInfo protos through builders. Cases 18 and 19 return unbuilt builders, so
 * callers can keep adding fields. An input of the wrong type for the chosen case throws
 * ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.UriMatcher;
import android.net.Uri;

import java.time.Duration;

import java.util.List;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class SwitchableFunction implements Function {
    /**
     * Fixed per instance; OfflineVideoAppSearchSource.queryBatch uses case 4.
     */
    private final int switching_field;

    public SwitchableFunction(int caseId) {
        this.switching_field = caseId;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.switching_field) {
            case 0: {
                // Casts through Entity2 to TransferEvent and returns its data; the default case
                // does the same cast but returns the event itself.
                return ((TransferEvent) (Entity2) object).getData();
            }
            case 1: {
                // Builds a type-119 key from the raw string with no encoding, unlike case 4.
                return EntityProtos.createKey(119, (String) object);
            }
            case 2: {
                // Builds the EntityBuilder's message only to read the id from its key.
                return EntityProtos.idFromKey(((EntityProto3) ((EntityBuilder) object).builder.build()).key);
            }
            case 3: {
                return (EntityBuilder) object;
            }
            case 4: {
                String id = (String) object;
                // getClass rejects a null id with NullPointerException before encoding.
                id.getClass();
                // Type 120 with an encoded id, the key form queryBatch queries.
                return EntityProtos.createEncodedKey(120, KeyEncoding.encode(id));
            }
            case 5: {
                // Match code 1 yields tag 1 and code 2 yields tag 2, each with the extracted id in
                // c. Any other URI returns the default instance without logging. A code-2 URI is
                // parsed twice, once per check.
                String uri = (String) object;
                UriMatcher matcher = AppSearchUris.uriMatcher;
                if (matcher.match(Uri.parse(uri)) == 1) {
                    GeneratedMessageLite.Builder builder = OneofTaggedValue.DEFAULT_INSTANCE.newBuilderForType();
                    String id = AppSearchUris.extractId(uri);
                    // copyOnWrite comes before every write to BuilderAccess.instance(builder), in this and every
                    // other case that sets fields.
                    BuilderAccess.copyOnWrite(builder);
                    OneofTaggedValue instance = (OneofTaggedValue) BuilderAccess.instance(builder);
                    // The tag records which of the two URI kinds the id in c came from.
                    instance.tag = 1;
                    instance.c = id;
                    return (OneofTaggedValue) builder.build();
                }

                if (matcher.match(Uri.parse(uri)) == 2) {
                    GeneratedMessageLite.Builder builder = OneofTaggedValue.DEFAULT_INSTANCE.newBuilderForType();
                    String id = AppSearchUris.extractId(uri);
                    BuilderAccess.copyOnWrite(builder);
                    OneofTaggedValue instance = (OneofTaggedValue) BuilderAccess.instance(builder);
                    instance.tag = 2;
                    instance.c = id;
                    return (OneofTaggedValue) builder.build();
                }

                return OneofTaggedValue.DEFAULT_INSTANCE;
            }
            case 6: {
                return ((SearchDocuments) object).appSearchDocument;
            }
            case 7: {
                return ((SearchDocuments) object).downloadsSearchDocument;
            }
            case 8: {
                // Same mapping as case 5, but the URI is parsed once with UriUtils.parseUri and an
                // unsupported URI is logged as a warning.
                String uri = (String) object;
                int match = AppSearchUris.uriMatcher.match(UriUtils.parseUri(uri));
                // Checks run in this order: neither code logs and returns the default, code 2
                // builds tag 2, and code 1 falls through to build tag 1 at the end.
                if (match != 1) {
                    if (match != 2) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineActions.LOGGER.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/youtube/offline/features/appsearch/logging/DefaultAppSearchLogger",
                                        "toDownloadsSearchDocument", 232, "DefaultAppSearchLogger.java"))
                                .log("Unsupported uri: %s", uri);
                        // The warning has already recorded the rejected URI before this default is
                        // returned.
                        return OneofTaggedValue.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.Builder builder = OneofTaggedValue.DEFAULT_INSTANCE.newBuilderForType();
                    String id = AppSearchUris.extractId(uri);
                    BuilderAccess.copyOnWrite(builder);
                    OneofTaggedValue instance = (OneofTaggedValue) BuilderAccess.instance(builder);
                    instance.tag = 2;
                    instance.c = id;
                    return (OneofTaggedValue) builder.build();
                }

                GeneratedMessageLite.Builder builder = OneofTaggedValue.DEFAULT_INSTANCE.newBuilderForType();
                String id = AppSearchUris.extractId(uri);
                BuilderAccess.copyOnWrite(builder);
                OneofTaggedValue instance = (OneofTaggedValue) BuilderAccess.instance(builder);
                instance.tag = 1;
                instance.c = id;
                return (OneofTaggedValue) builder.build();
            }
            case 9: {
                // Returns the id decoded from the ActionItem's key; case 13 returns the key
                // itself.
                return EntityProtos.idFromKey(((ActionItem) object).entityKey);
            }
            case 10: {
                return ((ImageRepresentation) object).payload;
            }
            case 11: {
                return (StoredEntity) (Entity2) object;
            }
            case 12: {
                // Returns the key of a DownloadState2 input.
                return ((DownloadState2) object).getKey();
            }
            case 13: {
                return ((ActionItem) object).entityKey;
            }
            case 14: {
                // Decodes the id from any Entity2's key.
                return EntityProtos.idFromKey(((Entity2) object).getKey());
            }
            case 15: {
                // Maps a request to its video id; case 16 passes the request through unchanged.
                return ((AccountRequest) object).getVideoId();
            }
            case 16: {
                return (AccountRequest) object;
            }
            case 17: {
                // Sets label to the entry's context with kind bit 1, and sizeBytes to whole
                // seconds of durationNanos with kind bit 2. For example, 2,500,000,000 ns gives 2,
                // since Duration.toSeconds truncates.
                QueueEntry entry = (QueueEntry) object;
                GeneratedMessageLite.Builder builder = NamedValue5.DEFAULT_INSTANCE.newBuilderForType();
                String context = entry.context;
                BuilderAccess.copyOnWrite(builder);
                NamedValue5 instance = (NamedValue5) BuilderAccess.instance(builder);
                // A null context throws here, after copyOnWrite but before any field is written.
                context.getClass();
                instance.kind |= 1;
                instance.label = context;
                long seconds = Duration.ofNanos(entry.durationNanos).toSeconds();
                BuilderAccess.copyOnWrite(builder);
                NamedValue5 secondsInstance = (NamedValue5) BuilderAccess.instance(builder);
                secondsInstance.kind |= 2;
                secondsInstance.sizeBytes = seconds;
                return (NamedValue5) builder.build();
            }
            case 18: {
                AccountRequest request = (AccountRequest) object;
                // Builds a PageEvent2 named by the video id with bit 1 and attaches FeatureFlags3
                // with bit 0x200000. Each flag bit is set even when its value is false, so all
                // three fields count as present. A paused request with null stopInfo gives flags
                // 0x49 with hasStart true, hasPause true and hasStop false.
                GeneratedMessageLite.Builder eventBuilder = PageEvent2.DEFAULT_INSTANCE.newBuilderForType();
                String videoId = request.getVideoId();
                BuilderAccess.copyOnWrite(eventBuilder);
                PageEvent2 eventInstance = (PageEvent2) BuilderAccess.instance(eventBuilder);
                videoId.getClass();
                eventInstance.b |= 1;
                eventInstance.name = videoId;
                GeneratedMessageLite.Builder flagsBuilder = FeatureFlags3.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(flagsBuilder);
                FeatureFlags3 startInstance = (FeatureFlags3) BuilderAccess.instance(flagsBuilder);
                startInstance.flags |= 1;
                startInstance.hasStart = true;
                boolean paused = request.isPaused();
                BuilderAccess.copyOnWrite(flagsBuilder);
                FeatureFlags3 pauseInstance = (FeatureFlags3) BuilderAccess.instance(flagsBuilder);
                pauseInstance.flags |= 8;
                pauseInstance.hasPause = paused;
                boolean hasStopInfo = true;
                if (request.stopInfo == null) {
                    hasStopInfo = false;
                }

                BuilderAccess.copyOnWrite(flagsBuilder);
                FeatureFlags3 stopInstance = (FeatureFlags3) BuilderAccess.instance(flagsBuilder);
                stopInstance.flags |= 0x40;
                stopInstance.hasStop = hasStopInfo;
                BuilderAccess.copyOnWrite(eventBuilder);
                PageEvent2 featuresInstance = (PageEvent2) BuilderAccess.instance(eventBuilder);
                // The flags builder is built only after all three writes, so the attached features
                // include them.
                FeatureFlags3 features = (FeatureFlags3) flagsBuilder.build();
                features.getClass();
                featuresInstance.features = features;
                featuresInstance.b |= 0x200000;
                return eventBuilder;
            }
            case 19: {
                // Fills an ItemInfo builder: name from the playlist id (bit 1), the items list,
                // width as the item count (bit 2), opacity and mode from the enum numbers (0x80,
                // 0x400), and the timestamp (0x200). A three-item snapshot gives width 3.
                PlaylistSnapshot snapshot = (PlaylistSnapshot) object;
                GeneratedMessageLite.Builder builder = ItemInfo.DEFAULT_INSTANCE.newBuilderForType();
                String name = snapshot.playlist.id;
                BuilderAccess.copyOnWrite(builder);
                ItemInfo nameInstance = (ItemInfo) BuilderAccess.instance(builder);
                nameInstance.flags |= 1;
                nameInstance.name = name;
                List items = snapshot.items;
                builder.ci(items);
                int size = items.size();
                BuilderAccess.copyOnWrite(builder);
                ItemInfo widthInstance = (ItemInfo) BuilderAccess.instance(builder);
                widthInstance.flags |= 2;
                widthInstance.width = size;
                FormatType formatType = snapshot.formatType;
                BuilderAccess.copyOnWrite(builder);
                ItemInfo opacityInstance = (ItemInfo) BuilderAccess.instance(builder);
                opacityInstance.opacity = formatType.number;
                opacityInstance.flags |= 0x80;
                OfflineRequestSource requestSource = snapshot.requestSource;
                BuilderAccess.copyOnWrite(builder);
                ItemInfo modeInstance = (ItemInfo) BuilderAccess.instance(builder);
                modeInstance.mode = requestSource.number;
                modeInstance.flags |= 0x400;
                long timestamp = snapshot.timestamp;
                BuilderAccess.copyOnWrite(builder);
                ItemInfo timestampInstance = (ItemInfo) BuilderAccess.instance(builder);
                timestampInstance.flags |= 0x200;
                timestampInstance.timestamp = timestamp;
                return builder;
            }
            default: {
                // Any case number other than 0 to 19 casts the input through Entity2 to
                // TransferEvent and returns it.
                return (TransferEvent) (Entity2) object;
            }
        }
    }

    /**
     * Both composition methods reuse the shared default implementations of java.util.function.Function.
     */
    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    public final Function compose(Function before) {
        return Function.super.compose(before);
    }
}
