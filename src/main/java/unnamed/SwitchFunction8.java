/*
 * Packs many unrelated single-argument conversions into one java.util.function.Function: the int
 * given to the constructor picks the branch that apply runs, and target carries the object that
 * branch works against, such as a Map, Context, Set or helper. Branches rebuild sideloaded
 * playlists, build protobuf messages for menu items and commands, set up a logger with sampling
 * checks, convert download file metadata between two message types, detect animated image
 * resources and look up effect data. compose and andThen fall through to the interface defaults
 * for every index, so only apply varies.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableMap;import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Effect;

import java.util.Optional;
import java.util.stream.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchFunction8 implements Function {
    /**
     * Its runtime type must match what the chosen branch casts it to, or apply throws
     * ClassCastException; for example index 11 needs a Context and index 16 an ImmutableSet.
     */
    public final Object target;
    /**
     * Values 0 through 19 have their own branch in apply; any other value runs the default branch.
     */
    private final int caseIndex;

    public SwitchFunction8(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Every branch, default included, delegates to Function.compose, so the result does not depend
     * on caseIndex.
     */
    public final Function compose(Function function) {
        Function newFunction = null;
        switch (this.caseIndex) {
            case 0: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 1: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 2: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 3: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 4: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 5: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 6: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 7: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 8: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 9: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 10: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 11: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 12: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 13: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 14: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 15: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 16: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 17: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 18: {
                newFunction = Function.super.compose(function);
                break;
            }
            case 19: {
                newFunction = Function.super.compose(function);
                break;
            }
            default: {
                newFunction = Function.super.compose(function);
                break;
            }
        }
        return newFunction;
    }

    /**
     * As with compose, every branch gives Function's default andThen.
     */
    @Override
    public final Function andThen(Function function) {
        Function newFunction = null;
        switch (this.caseIndex) {
            case 0: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 1: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 2: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 3: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 4: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 5: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 6: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 7: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 8: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 9: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 10: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 11: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 12: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 13: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 14: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 15: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 16: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 17: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 18: {
                newFunction = Function.super.andThen(function);
                break;
            }
            case 19: {
                newFunction = Function.super.andThen(function);
                break;
            }
            default: {
                newFunction = Function.super.andThen(function);
                break;
            }
        }
        return newFunction;
    }

    /**
     * Each branch casts arg and target to its own types; all branches end at the single return
     * except the early returns inside index 5.
     */
    @Override
    public final Object apply(Object arg) {
        Object newObject = null;
        // Used by index 11 for the animated image result and by index 16 as the file-URI filter
        // flag.
        boolean newObjectHasValue = false;
        switch (this.caseIndex) {
            case 0: {
                // Index 0: target is a Map keyed by Long playlist id; a missing key gives an empty
                // track list rather than null, and the result is a new SidecarPlaylist with the
                // same id and title plus those tracks.
                long l = ((SidecarPlaylist) arg).id;
                Long local = Long.valueOf(l);
                ImmutableList tracks = (ImmutableList) Optional.ofNullable(
                        (ImmutableList) (((Map) this.target).get(local))).orElse(ImmutableList.of());

                SidecarPlaylistBuilder sidecarPlaylistBuilder = new SidecarPlaylistBuilder();
                sidecarPlaylistBuilder.setId(l);
                sidecarPlaylistBuilder.setTitle(((SidecarPlaylist) arg).title);
                sidecarPlaylistBuilder.setTracks(tracks);
                newObject = sidecarPlaylistBuilder.build();
                break;
            }
            case 1: {
                // Index 1: delegates to loadAlbumDetails on target with null as the second
                // argument.
                newObject = ((DefaultSideloadedStore) this.target).loadAlbumDetails(((SidecarPlaylist) arg), null);
                break;
            }
            case 2: {
                // Index 2: the entity held by the model picks which dispatchSync type pair runs;
                // both paths produce a PlaylistRecord through the helper reached from target's
                // itemFactory, with a fresh display context per call.
                Object containerEntity = ((ContainerTracksModel) arg).entity.get();
                if (containerEntity instanceof PlaylistEntry) {
                    newObject = (PlaylistRecord) ((SideloadedPlaylistHelper)
                            ((PlaceholderDownloadsShelfController) this.target).itemFactory.vmCacheRef).dispatchSync(
                            PlaylistEntry.class,
                            PlaylistRecord.class,
                            (PlaylistEntry) containerEntity,
                            ItemFactory.createDisplayContext()
                    );
                    break;
                } else if (containerEntity instanceof AlbumEntry) {
                    newObject = (PlaylistRecord) ((SideloadedPlaylistHelper)
                            ((PlaceholderDownloadsShelfController) this.target).itemFactory.vmCacheRef).dispatchSync(
                            AlbumEntry.class,
                            PlaylistRecord.class,
                            (AlbumEntry) containerEntity,
                            ItemFactory.createDisplayContext()
                    );
                    break;
                } else {
                    // Any entity that is neither PlaylistEntry nor AlbumEntry fails here, with its
                    // toString in the message.
                    throw new IllegalArgumentException("Unexpected container entity: ".concat(containerEntity.toString()));
                }
            }
            case 3: {
                // Index 3: builds a RendererHolder wrapping a SelectableItem made from the
                // continuation item; target is read as the String for the secondary navigation
                // command.
                ReloadContinuationItem reloadContinuationItem = (ReloadContinuationItem) arg;
                GeneratedMessageLite.Builder holderBuilder = RendererHolder.DEFAULT.newBuilderForType();

                GeneratedMessageLite.Builder itemBuilder = SelectableItem.DEFAULT.newBuilderForType();
                String label = reloadContinuationItem.label;
                // copyOnWrite is called before every direct field write so the builder owns a
                // mutable instance; each write also sets that field's bit in presenceBits so the
                // field reads as present.
                BuilderAccess.copyOnWrite(itemBuilder);
                SelectableItem itemInstance = (SelectableItem) BuilderAccess.instance(itemBuilder);
                itemInstance.presenceBits |= 8192;
                itemInstance.label = label;

                // The style message is built on its own builder with a fixed styleType, then
                // stored into the item.
                GeneratedMessageLite.Builder styleBuilder = SelectableItemStyle.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(styleBuilder);
                SelectableItemStyle styleInstance = (SelectableItemStyle) BuilderAccess.instance(styleBuilder);
                styleInstance.styleType = 10;
                styleInstance.presenceBits |= 1;

                BuilderAccess.copyOnWrite(itemBuilder);
                SelectableItem itemInstance2 = (SelectableItem) BuilderAccess.instance(itemBuilder);
                SelectableItemStyle styleInstance2 = (SelectableItemStyle) styleBuilder.build();
                styleInstance2.getClass();
                itemInstance2.style = styleInstance2;
                itemInstance2.presenceBits |= 1;

                // The primary command comes from the item's reload continuation and the secondary
                // from target; both are made by createPlaylistNavigation.
                CommandProto navigation = MusicVideoUtils.createPlaylistNavigation(reloadContinuationItem.reloadContinuation);
                BuilderAccess.copyOnWrite(itemBuilder);
                SelectableItem itemInstance3 = (SelectableItem) BuilderAccess.instance(itemBuilder);
                // getClass() throws NullPointerException for a null command before it is stored;
                // the same pattern guards the style, text and item values.
                navigation.getClass();
                itemInstance3.primaryCommand = navigation;
                itemInstance3.presenceBits |= 4;

                CommandProto navigation2 = MusicVideoUtils.createPlaylistNavigation((String) this.target);
                BuilderAccess.copyOnWrite(itemBuilder);
                SelectableItem itemInstance4 = (SelectableItem) BuilderAccess.instance(itemBuilder);
                navigation2.getClass();
                itemInstance4.secondaryCommand = navigation2;
                itemInstance4.presenceBits |= 8;

                boolean selected = reloadContinuationItem.selected;
                BuilderAccess.copyOnWrite(itemBuilder);
                SelectableItem itemInstance5 = (SelectableItem) BuilderAccess.instance(itemBuilder);
                itemInstance5.presenceBits |= 128;
                itemInstance5.selected = selected;

                // The label feeds both the raw label field and, through TextFormatter, the
                // formatted text field.
                FormattedText text = TextFormatter.format(label);
                BuilderAccess.copyOnWrite(itemBuilder);
                SelectableItem itemInstance6 = (SelectableItem) BuilderAccess.instance(itemBuilder);
                text.getClass();
                itemInstance6.text = text;
                itemInstance6.presenceBits |= 2;

                BuilderAccess.copyOnWrite(holderBuilder);
                RendererHolder holderInstance = (RendererHolder) BuilderAccess.instance(holderBuilder);
                // The item is built only after all of its fields are written, then stored on the
                // holder together with rendererCase.
                SelectableItem itemInstance7 = (SelectableItem) itemBuilder.build();
                itemInstance7.getClass();
                holderInstance.renderer = itemInstance7;
                holderInstance.rendererCase = 91394224;

                newObject = (RendererHolder) holderBuilder.build();
                break;
            }
            case 4: {
                CommandProto commandProto = SingleSelectMenuBuilder.DEFAULT_COMMAND;
                // Index 4: builds a CommandProto whose EntitySelection extension carries the
                // option's localEntityKey and a selected flag.
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension musicMenuRenderer = EntitySelectionExtension.extension;
                GeneratedMessageLite.Builder selectionBuilder = EntitySelection.DEFAULT.newBuilderForType();
                String localEntityId = ((SingleSelectOption) arg).localEntityKey;
                BuilderAccess.copyOnWrite(selectionBuilder);
                EntitySelection selectionInstance = (EntitySelection) BuilderAccess.instance(selectionBuilder);
                localEntityId.getClass();
                selectionInstance.presenceBits |= 1;
                selectionInstance.entityKey = localEntityId;

                // Selection is by reference identity: only the very option object held as target
                // counts, not an equal copy.
                boolean selected = (((SingleSelectOption) arg) == this.target);
                BuilderAccess.copyOnWrite(selectionBuilder);
                EntitySelection selectionInstance2 = (EntitySelection) BuilderAccess.instance(selectionBuilder);
                selectionInstance2.presenceBits |= 4;
                selectionInstance2.selected = selected;

                commandBuilder.setExtension(musicMenuRenderer, (EntitySelection) selectionBuilder.build());
                newObject = (CommandProto) commandBuilder.build();
                break;
            }
            case 5: {
                String message = (String) arg;
                Map logSources = LogSourceRegistry.sources;
                List defaultEntries = LoggerDefaults.entries;
                // Index 5: target is the Context and arg the tag; the builder gets a sampling
                // config read from a context flag, which is checked below.
                ClearcutLoggerBuilder logEventBuilder = new ClearcutLoggerBuilder((Context) this.target, "CLIENT_LOGGING_PROD");
                logEventBuilder.tag = message;

                ClearcutEnabledFlags enabledFlags = ClearcutFlagsSupplier.instance.flags;
                // The flag object comes from cache slot 0 when present; otherwise a new one is
                // created for this call.
                Object cachedValue = ClearcutEnabledFlags.cache.get(0);
                if (cachedValue == null) {
                    cachedValue = ClearcutEnabledFlags.flagFactory.createFlag(0, "45711908", new FlagParser(1), "CAA");
                }
                ContextFlag flagSupplier = (ContextFlag) cachedValue;
                SamplingConfig logSampling = (SamplingConfig) flagSupplier.get((Context) this.target);
                logEventBuilder.samplingConfig = logSampling;
                logEventBuilder.logType = 11;

                // A sampling config with a missing or out-of-range rate or count is replaced by one that samples nothing
                resetSampling: {
                    // Bit 2 marks rateSampling as present; when present it must carry a rate (bit
                    // 1) from 0.0 to 1.0, e.g. a rate of 1.5 leaves the block and triggers the
                    // reset.
                    if ((logSampling.presenceBits & 2) != 0) {
                        RateSampling rateSampling = logSampling.rateSampling;
                        if (rateSampling == null) {
                            rateSampling = RateSampling.DEFAULT;
                        }
                        if ((rateSampling.presenceBits & 1) == 0) {
                            break resetSampling;
                        }
                        double rate = rateSampling.rate;
                        if (rate < 0.0 || rate > 1.0) {
                            break resetSampling;
                        }
                    }
                    // Without ratioSampling (bit 1) the config is kept as read and the logger is
                    // returned at once.
                    if ((logSampling.presenceBits & 1) == 0) {
                        return logEventBuilder.build();
                    }
                    RatioSampling ratioSampling = logSampling.ratioSampling;
                    if (ratioSampling == null) {
                        ratioSampling = RatioSampling.DEFAULT;
                    }
                    int ratioBits = ratioSampling.presenceBits;
                    // The config is kept only if ratioSampling has a rate from 0.0 to 1.0, a
                    // positive denominator, and either no numerator (bit 4 clear) or a numerator
                    // from 1 to the denominator; e.g. numerator 3 with denominator 2 falls through
                    // to the reset, as does a missing rate.
                    if ((ratioBits & 1) != 0) {
                        double ratioRate = ratioSampling.rate;
                        if (!(ratioRate < 0.0) && !(ratioRate > 1.0)) {
                            int denominator = ratioSampling.denominator;
                            if (denominator > 0) {
                                if ((ratioBits & 4) == 0) {
                                    return logEventBuilder.build();
                                }
                                int numerator = ratioSampling.numerator;
                                if (numerator > 0 && numerator <= denominator) {
                                    return logEventBuilder.build();
                                }
                            }
                        }
                    }
                }

                // The reset starts from a builder copy of the read config, so its other fields
                // stay, and replaces the ratio submessage with rate 0.0 and bit 1 set.
                GeneratedMessageLite.Builder logSamplingBuilder = logSampling.toBuilder();
                GeneratedMessageLite.Builder ratioSamplingBuilder = RatioSampling.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(ratioSamplingBuilder);
                RatioSampling ratioSamplingInstance = (RatioSampling) BuilderAccess.instance(ratioSamplingBuilder);
                ratioSamplingInstance.presenceBits |= 1;
                ratioSamplingInstance.rate = 0.0;

                BuilderAccess.copyOnWrite(logSamplingBuilder);
                SamplingConfig logSampling2 = (SamplingConfig) BuilderAccess.instance(logSamplingBuilder);
                RatioSampling resetRatioSampling = (RatioSampling) ratioSamplingBuilder.build();
                resetRatioSampling.getClass();
                logSampling2.ratioSampling = resetRatioSampling;
                logSampling2.presenceBits |= 1;

                // The rate submessage is rebuilt the same way and stored with bit 2, the bit
                // tested at the top of the check block.
                GeneratedMessageLite.Builder rateSamplingBuilder = RateSampling.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(rateSamplingBuilder);
                RateSampling rateSamplingInstance = (RateSampling) BuilderAccess.instance(rateSamplingBuilder);
                rateSamplingInstance.presenceBits |= 1;
                rateSamplingInstance.rate = 0.0;

                BuilderAccess.copyOnWrite(logSamplingBuilder);
                SamplingConfig logSampling3 = (SamplingConfig) BuilderAccess.instance(logSamplingBuilder);
                RateSampling resetRateSampling = (RateSampling) rateSamplingBuilder.build();
                resetRateSampling.getClass();
                logSampling3.rateSampling = resetRateSampling;
                logSampling3.presenceBits |= 2;
                // The rebuilt config replaces the one stored on the logger builder before build.
                logEventBuilder.samplingConfig = (SamplingConfig) logSamplingBuilder.build();
                newObject = logEventBuilder.build();
                break;
            }
            case 6: {
                // Indexes 6 and 7 both forward arg to the Kotlin Function1 held in target.
                newObject = ((Function1) this.target).invoke(arg);
                break;
            }
            case 7: {
                newObject = ((Function1) this.target).invoke(arg);
                break;
            }
            case 8: {
                FileGroup fileGroup = (FileGroup) this.target;
                FileInfo fileInfo = (FileInfo) arg;
                // Index 8: a mapped type value of 0 is replaced by 1 before conversion; any other
                // mapped value passes through, e.g. 2 stays 2.
                int dataFileType = EnumNumberHelpers.mapInt3(fileGroup.type);
                newObject = DownloadProtoConverter.proto(fileInfo, dataFileType == 0 ? 1 : dataFileType);
                break;
            }
            case 9: {
                FileInfo fileInfo = (FileInfo) arg;
                // Index 9: finds the DataFile in target whose fileId equals the FileInfo's; the
                // break leaves only the loop, and a miss throws IllegalArgumentException.
                Iterator iterator = ((DataFileGroup) this.target).files.iterator();

                while (iterator.hasNext()) {
                    DataFile dataFile = (DataFile) iterator.next();
                    if (dataFile.fileId.equals(fileInfo.fileId)) {
                        newObject = dataFile;
                        break;
                    }
                }

                if (newObject == null) {
                    throw new IllegalArgumentException("DataFileGroup does not contain DataFile with fileId: " + fileInfo.fileId);
                }

                // When either size reaches 2147483647 (Integer.MAX_VALUE) or more, both long sizes
                // are attached to a copy of the DataFile as a FileSizeInfo extension; e.g. a
                // 3,000,000,000-byte file gets the extension, while a 1,000-byte one is returned
                // unchanged.
                if (fileInfo.byteSize >= 2147483647L || fileInfo.transferSize >= 2147483647L) {
                    GeneratedMessageLite.Builder builder = FileSizeInfo.DEFAULT.newBuilderForType();

                    long longValue = fileInfo.byteSize;

                    BuilderAccess.copyOnWrite(builder);
                    FileSizeInfo fileSizes = (FileSizeInfo) BuilderAccess.instance(builder);
                    fileSizes.presenceBits |= 1;
                    fileSizes.byteSize = longValue;

                    long longValue2 = fileInfo.transferSize;

                    BuilderAccess.copyOnWrite(builder);
                    fileSizes = (FileSizeInfo) BuilderAccess.instance(builder);
                    fileSizes.presenceBits |= 2;
                    fileSizes.transferSize = longValue2;

                    GeneratedMessageLite.ExtendableBuilder dataFileBuilder = (GeneratedMessageLite.ExtendableBuilder) ((DataFile) newObject).toBuilder();
                    dataFileBuilder.setExtension(FileSizeInfo.EXTENSION, (FileSizeInfo) builder.build());

                    newObject = (DataFile) dataFileBuilder.build();
                }

                break;
            }
            case 10: {
                DataFile dataFile = (DataFile) arg;
                // Index 10 reverses index 9: finds the FileInfo in target with the DataFile's
                // fileId and throws IllegalArgumentException when none matches.
                Iterator iterator = ((FileGroup) this.target).files.iterator();

                while (iterator.hasNext()) {
                    FileInfo fileInfo = (FileInfo) iterator.next();
                    if (fileInfo.fileId.equals(dataFile.fileId)) {
                        newObject = fileInfo;
                        break;
                    }
                }

                if (newObject == null) {
                    throw new IllegalArgumentException("DataFileGroupInternal does not contain DataFile with fileId: " + dataFile.fileId);
                }

                FileInfo fileInfoInstance = (FileInfo) newObject;
                GeneratedMessageLite.GeneratedExtension sizeExtension = FileSizeInfo.EXTENSION;
                GeneratedMessageLite.GeneratedExtension liteExtension = ExtensionAccess.checkIsLite(sizeExtension);
                ExtensionAccess.verifyExtensionContainingType(dataFile, liteExtension);
                // Only a DataFile carrying the FileSizeInfo extension changes the result;
                // otherwise the matched FileInfo is returned as is.
                boolean hasExtension = ExtensionAccess.hasField(dataFile, liteExtension);

                if (hasExtension) {
                    GeneratedMessageLite.GeneratedExtension liteExtension2 = ExtensionAccess.checkIsLite(sizeExtension);
                    ExtensionAccess.verifyExtensionContainingType(dataFile, liteExtension2);
                    Object valueObject = ExtensionAccess.getField(dataFile, liteExtension2);
                    // A null stored value falls back to the extension's default; both sizes are
                    // then copied onto a rebuilt FileInfo with presence bits 4 and 128.
                    FileSizeInfo fileSizes = (FileSizeInfo) (valueObject == null ? liteExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(liteExtension2, valueObject));

                    GeneratedMessageLite.Builder builder = fileInfoInstance.toBuilder();
                    long longValue = fileSizes.byteSize;

                    BuilderAccess.copyOnWrite(builder);
                    fileInfoInstance = (FileInfo) BuilderAccess.instance(builder);
                    fileInfoInstance.presenceBits |= 4;
                    fileInfoInstance.byteSize = longValue;

                    long longValue2 = fileSizes.transferSize;

                    BuilderAccess.copyOnWrite(builder);
                    fileInfoInstance = (FileInfo) BuilderAccess.instance(builder);
                    fileInfoInstance.presenceBits |= 128;
                    fileInfoInstance.transferSize = longValue2;
                    newObject = (FileInfo) builder.build();
                }

                break;
            }
            case 11: {
                Integer resourceId = (Integer) arg;
                Context context = (Context) this.target;
                int defaultResourceFlags = ResourceHelper.DEFAULT_FLAGS;
                TypedValue typedValue = new TypedValue();
                // Index 11: resolves the resource value with references followed; a value with no
                // string yields false.
                context.getResources().getValue(resourceId, typedValue, true);

                if (typedValue.string == null) {
                    newObject = false;
                } else {
                    // The name is lower-cased first, so the extension test ignores case and
                    // "ANIM.GIF" qualifies; other extensions give false without opening the
                    // resource.
                    String resourceName = typedValue.string.toString().toLowerCase(Locale.getDefault());
                    if (resourceName.endsWith(".gif") || resourceName.endsWith(".webp") || resourceName.endsWith(".avif")) {
                        List imageHeaderParsers = RequestManagerProvider.get(context).registry().imageHeaderParsers();
                        ByteArrayPool byteArrayPool = RequestManagerProvider.get(context).arrayPool;

                        // The header is read from the raw resource stream, which
                        // try-with-resources closes; only GIF, animated WebP and animated AVIF
                        // count, so a static .webp gives false, as does an IOException.
                        try (InputStream stream = ((Context) this.target).getResources().openRawResource(resourceId)) {
                            ImageHeaderParser.ImageType imageHeaderParserType = AppUtils.getImageTypeFromStream(imageHeaderParsers, stream, byteArrayPool);

                            newObjectHasValue = imageHeaderParserType == ImageHeaderParser.ImageType.GIF ||
                                    imageHeaderParserType == ImageHeaderParser.ImageType.ANIMATED_WEBP ||
                                    imageHeaderParserType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
                        } catch (IOException e) {
                            newObjectHasValue = false;
                        }
                        newObject = newObjectHasValue;
                    } else {
                        newObject = false;
                    }
                }
                break;
            }
            case 12: {
                // Index 12 reports whether the resource id exists, through ResourceHelper with
                // target as the Context.
                newObject = ResourceHelper.resourceExists((Context) this.target, (Integer) arg);
                break;
            }
            case 13: {
                Segment2 segment2 = (Segment2) arg;
                // Indexes 13 and 17 hand the segment to the ProtoHelper in target for conversion.
                newObject = ((ProtoHelper) this.target).convertSegment(segment2);
                break;
            }
            case 14: {
                // Index 14: looks up the entry for the effect's UUID in target's callbacks;
                // requireNonNull throws NullPointerException when none is registered.
                UUID uuid = ((Effect2) arg).uuid;
                XenoEffect xenoEffect = (XenoEffect) ((DrishtiAudioProcessor) this.target).callbacks.get(uuid);
                newObject = (XenoEffect) Objects.requireNonNull(xenoEffect);
                break;
            }
            case 15: {
                Effect2 effect2 = (Effect2) arg;
                Optional optional = ((EffectLoader) this.target).findSegment(effect2);
                // Index 15 pairs the effect with the Optional from findSegment in an immutable
                // entry; a null effect throws NullPointerException.
                newObject = new AbstractMap.SimpleImmutableEntry<>((Effect2) Objects.requireNonNull(effect2), optional);
                break;
            }
            case 16: {
                TimedClip timedClip = (TimedClip) arg;
                int defaultZeroIndex = TrackSegments.zeroIndex;
                EffectNode effectNode = timedClip.content;

                // A static filter effect whose options point at a local file
                if ((effectNode instanceof FilterEffect) && ((FilterEffect) effectNode).mode == 0 && MotionBuilder.isStatic(timedClip) && ((FilterEffect) effectNode).options instanceof ImageUriSource) {
                    // Only a file-scheme URI with a non-null path sets the flag; any other scheme
                    // leaves it false.
                    Uri uri = ((ImageUriSource) ((FilterEffect) effectNode).options).uri;
                    String scheme = uri.getScheme();
                    String path = uri.getPath();
                    if (scheme != null && path != null && scheme.equals("file")) {
                        newObjectHasValue = true;
                    }
                }

                // Apart from that case, a clip qualifies only when static and either a TextEffect
                // with non-empty text, an ImageEffect with a path and mode 0, or a PlainEffect;
                // anything else gives false.
                if (!newObjectHasValue &&
                        ((!(effectNode instanceof TextEffect) || !MotionBuilder.isStatic(timedClip) || TextChecks.isNullOrEmpty(((TextEffect) effectNode).text)) &&
                                (!(effectNode instanceof ImageEffect) || !MotionBuilder.isStatic(timedClip) || ((ImageEffect) effectNode).getUri().getPath() == null || ((ImageEffect) effectNode).mode != 0) &&
                                (!(effectNode instanceof PlainEffect) || !MotionBuilder.isStatic(timedClip)))) {
                    newObject = false;
                } else {
                    // A qualifying clip gives true only when its uuid is absent from the
                    // ImmutableSet in target, so a clip already listed yields false.
                    newObject = !((ImmutableSet) this.target).contains(timedClip.uuid);
                }
                break;
            }
            case 17: {
                newObject = ((ProtoHelper) this.target).convertGraphicalSegment((GraphicalSegment) arg);
                break;
            }
            case 18: {
                // Index 18 wraps the event with target's renderer in a new SessionFrameProvider.
                newObject = new SessionFrameProvider((EffectEvent) arg, ((FrameFetcher) this.target).renderer);
                break;
            }
            case 19: {
                Effect2 effect2 = (Effect2) arg;
                ClassLogger logger7 = EffectTaskRunner.logger;
                // Index 19: takes the Future stored for this effect in target's map and passes it
                // to getOptionalResult; an effect with no entry passes null.
                Future future = (Future) ((ImmutableMap) this.target).get(effect2);
                newObject = ProtoHelper.getOptionalResult(future);
                break;
            }
            default: {
                Effect effect = (Effect) arg;
                ControlConfig controlConfig = EffectControls.config;
                // Default branch: Stream.ofNullable turns a null Control into an empty stream and
                // any other into a one-element stream; target is what the Control is fetched with.
                newObject = Stream.ofNullable((Control) effect.b.get(this.target));
            }
        }
        return newObject;
    }
}
