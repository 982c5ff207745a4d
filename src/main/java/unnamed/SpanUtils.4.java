package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import com.google.protobuf.MessageLite;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class SpanUtils {
    /**
     * Picks the image dimensions of the held record. For most kinds an unset field yields the
     * default instance rather than null. A null return means the kind carries no image, or the
     * presence bit that selects one is clear.
     */
    public static Dimensions3 getSourceImage(TaggedValue4 taggedValue) {
        if (taggedValue.kind == 66441108) {
            Dimensions3 dimensions = ((SettingsRecord) taggedValue.value).target;
            if (dimensions == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions;
        } else if (taggedValue.kind == 66441155) {
            Dimensions3 dimensions2 = ((PairRecord) taggedValue.value).target;
            if (dimensions2 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions2;
        } else if (taggedValue.kind == 77262503) {
            Dimensions3 dimensions3 = ((TaggedRecord) taggedValue.value).target;
            if (dimensions3 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions3;
        } else if (taggedValue.kind == 77258115) {
            Dimensions3 dimensions4 = ((TaggedRecord2) taggedValue.value).target;
            if (dimensions4 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions4;
        } else if (taggedValue.kind == 78861357) {
            EventRecord eventRecord = (EventRecord)taggedValue.value;
            // Hidden records take their image from createdBy, others from enabledFlag.
            if (eventRecord.hidden) {
                Dimensions3 dimensions5 = eventRecord.createdBy;
                if (dimensions5 == null) {
                    return Dimensions3.defaultInstance;
                }
                return dimensions5;
            }
            Dimensions3 dimensions6 = eventRecord.enabledFlag;
            if (dimensions6 == null) {
                return Dimensions3.defaultInstance;
            }
            return dimensions6;
        } else if ((taggedValue.kind == 253602307 ? (EventEnvelope2)taggedValue.value : EventEnvelope2.defaultInstance).valueCase == 2) {
            EventEnvelope2 eventEnvelope3 = taggedValue.kind == 253602307 ? (EventEnvelope2)taggedValue.value : EventEnvelope2.defaultInstance;
            return eventEnvelope3.valueCase == 2 ? (Dimensions3)eventEnvelope3.value : Dimensions3.defaultInstance;
        } else if (taggedValue.kind == 230637129) {
            EventFlags eventFlags = taggedValue.kind == 230637129 ? (EventFlags)taggedValue.value : EventFlags.defaultInstance;
            // The enabled flag selects primary (bit 0x10) or fallback (bit 0x20). If the matching
            // bit is clear the result is null, and the other field is not tried.
            if (eventFlags.enabled) {
                if ((eventFlags.bits & 0x10) != 0) {
                    Dimensions3 dimensions7 = eventFlags.primary;
                    if (dimensions7 == null) {
                        return Dimensions3.defaultInstance;
                    }
                    return dimensions7;
                }
            } else {
                if ((eventFlags.bits & 0x20) != 0) {
                    Dimensions3 dimensions8 = eventFlags.fallback;
                    if (dimensions8 == null) {
                        return Dimensions3.defaultInstance;
                    }
                    return dimensions8;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Formats the title list of the held record. When the presence bit is clear, null is passed to
     * the formatter. When the bit is set but the field is null, the default list is passed
     * instead. Unknown kinds return null without formatting.
     */
    public static CharSequence getDisplayText(TaggedValue4 taggedValue) {
        if (taggedValue.kind == 66441108) {
            SettingsRecord settingsRecord = (SettingsRecord)taggedValue.value;
            ItemList title = null;
            if ((settingsRecord.flags & 1) != 0) {
                ItemList itemList = settingsRecord.source;
                title = itemList == null ? ItemList.defaultInstance : itemList;
            }
            return TextFormatter.format(null, title, null, false);
        }
        else if (taggedValue.kind == 66441155) {
            PairRecord pairRecord = (PairRecord)taggedValue.value;
            ItemList title2 = null;
            if ((pairRecord.flags & 1) != 0) {
                ItemList itemList2 = pairRecord.source;
                title2 = itemList2 == null ? ItemList.defaultInstance : itemList2;
            }
            return TextFormatter.format(null, title2, null, false);
        }
        else if (taggedValue.kind == 77262503) {
            TaggedRecord taggedRecord = (TaggedRecord)taggedValue.value;
            ItemList title3 = null;
            if ((taggedRecord.flags & 1) != 0) {
                ItemList itemList3 = taggedRecord.source;
                title3 = itemList3 == null ? ItemList.defaultInstance : itemList3;
            }
            return TextFormatter.format(null, title3, null, false);
        }
        else if (taggedValue.kind == 77258115) {
            TaggedRecord2 taggedRecord2 = (TaggedRecord2)taggedValue.value;
            ItemList title4 = null;
            if ((taggedRecord2.flags & 1) != 0) {
                ItemList itemList4 = taggedRecord2.source;
                title4 = itemList4 == null ? ItemList.defaultInstance : itemList4;
            }
            return TextFormatter.format(null, title4, null, false);
        }
        else if (taggedValue.kind == 78861357) {
            EventRecord eventRecord = (EventRecord)taggedValue.value;
            CharSequence charSequence = null;
            if (eventRecord.hidden) {
                ItemList title5 = null;
                if ((eventRecord.flags & 0x20) != 0) {
                    ItemList itemList5 = eventRecord.startedAt;
                    title5 = itemList5 == null ? ItemList.defaultInstance : itemList5;
                }
                charSequence = TextFormatter.format(null, title5, null, false);
            }
            else {
                ItemList title6 = null;
                if ((eventRecord.flags & 0x1) != 0) {
                    ItemList itemList6 = eventRecord.primaryKey;
                    title6 = itemList6 == null ? ItemList.defaultInstance : itemList6;
                }
                charSequence = TextFormatter.format(null, title6, null, false);
            }
            return charSequence;
        }
        else if (taggedValue.kind == 253602307) {
            EventEnvelope2 eventEnvelope = (EventEnvelope2)taggedValue.value;
            ItemList title7 = null;
            if ((eventEnvelope.bitField0 & 2) != 0) {
                ItemList itemList7 = eventEnvelope.events;
                title7 = itemList7 == null ? ItemList.defaultInstance : itemList7;
            }
            return TextFormatter.format(null, title7, null, false);
        }
        else if (taggedValue.kind == 230637129) {
            EventFlags eventFlags = (EventFlags)taggedValue.value;
            CharSequence charSequence2 = null;
            if (eventFlags.enabled) {
                ItemList title8 = null;
                if ((eventFlags.bits & 0x4) != 0) {
                    ItemList itemList8 = eventFlags.first;
                    title8 = itemList8 == null ? ItemList.defaultInstance : itemList8;
                }
                charSequence2 = TextFormatter.format(null, title8, null, false);
            }
            else {
                ItemList title9 = null;
                if ((eventFlags.bits & 0x8) != 0) {
                    ItemList itemList9 = eventFlags.second;
                    title9 = itemList9 == null ? ItemList.defaultInstance : itemList9;
                }
                charSequence2 = TextFormatter.format(null, title9, null, false);
            }
            return charSequence2;
        }
        else if (taggedValue.kind == 245169829) {
            RefRecord refRecord = (RefRecord)taggedValue.value;
            ItemList title10 = null;
            if ((refRecord.flags & 0x1) != 0) {
                ItemList itemList10 = refRecord.ref;
                title10 = itemList10 == null ? ItemList.defaultInstance : itemList10;
            }
            return TextFormatter.format(null, title10, null, false);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the mapped count for the two kinds that carry one. A mapped value of 0, and every
     * other kind, give 1.
     */
    public static int getPositionIndex(TaggedValue4 taggedValue) {
        int mapInt13;
        if (taggedValue.kind == 66441108) {
            mapInt13 = EnumNumbers.mapInt13(((SettingsRecord)taggedValue.value).retryCount);
            if (mapInt13 != 0) {
                return mapInt13;
            }
        }
        else if (taggedValue.kind == 66441155) {
            mapInt13 = EnumNumbers.mapInt13(((PairRecord)taggedValue.value).count);
            if (mapInt13 != 0) {
                return mapInt13;
            }
        }
        return 1;
    }

    /**
     * Replaces the command of the record held by the tagged value and sets that record's presence
     * bit. Kinds other than the three handled here are left unchanged.
     */
    public static void setCommand(final MessageBuilder messageBuilder, final Command command) {
        final TaggedValue4 taggedValue = (TaggedValue4)messageBuilder.instance;
        final int kind = taggedValue.kind;
        if (kind == 66441155) {
            final MessageBuilder builder = ((PairRecord)taggedValue.value).toBuilder();
            builder.copyOnWrite();
            final PairRecord pairRecord = (PairRecord)builder.instance;
            pairRecord.command = command;
            pairRecord.flags |= 0x40;
            // The outer builder is copied on write only after the inner record is fully built, and
            // before its instance is touched. A message already built from this builder is
            // therefore not changed.
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue2 = (TaggedValue4)messageBuilder.instance;
            final PairRecord pairRecord2 = (PairRecord)builder.build();
            pairRecord2.getClass();
            taggedValue2.value = pairRecord2;
            taggedValue2.kind = 66441155;
        }
        else if (kind == 77258115) {
            final MessageBuilder builder2 = ((TaggedRecord2)taggedValue.value).toBuilder();
            builder2.copyOnWrite();
            final TaggedRecord2 taggedRecord2 = (TaggedRecord2)builder2.instance;
            taggedRecord2.command = command;
            taggedRecord2.flags |= 0x4;
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue3 = (TaggedValue4)messageBuilder.instance;
            final TaggedRecord2 taggedRecord3 = (TaggedRecord2)builder2.build();
            taggedRecord3.getClass();
            taggedValue3.value = taggedRecord3;
            taggedValue3.kind = 77258115;
        }
        else if (kind == 78861357) {
            final EventRecord default1 = EventRecord.defaultInstance;
            final MessageBuilder builder3 = default1.createBuilder();
            final TaggedValue4 taggedValue4 = (TaggedValue4)messageBuilder.instance;
            // The current hidden flag decides which field receives the command: updatedBy with bit
            // 0x200 when hidden, ownerId with bit 0x10 otherwise.
            if (((taggedValue4.kind == 78861357) ? ((EventRecord)taggedValue4.value) : default1).hidden) {
                builder3.copyOnWrite();
                final EventRecord eventRecord = (EventRecord)builder3.instance;
                eventRecord.updatedBy = command;
                eventRecord.flags |= 0x200;
            }
            else {
                builder3.copyOnWrite();
                final EventRecord eventRecord2 = (EventRecord)builder3.instance;
                eventRecord2.ownerId = command;
                eventRecord2.flags |= 0x10;
            }
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue5 = (TaggedValue4)messageBuilder.instance;
            final EventRecord eventRecord3 = (EventRecord)builder3.build();
            eventRecord3.getClass();
            taggedValue5.value = eventRecord3;
            taggedValue5.kind = 78861357;
        }
    }

    /**
     * Writes the title list of the held record, using the same field and presence bit that
     * getDisplayText reads, so a set followed by a read returns this list. Kinds 253602307,
     * 230637129 and 245169829 are read there but never written here, and any other kind is left
     * unchanged.
     */
    public static void setText(final MessageBuilder messageBuilder, final ItemList itemList) {
        final TaggedValue4 taggedValue = (TaggedValue4)messageBuilder.instance;
        final int kind = taggedValue.kind;
        if (kind == 66441108) {
            final MessageBuilder builder = ((SettingsRecord)taggedValue.value).toBuilder();
            builder.copyOnWrite();
            final SettingsRecord settingsRecord = (SettingsRecord)builder.instance;
            // A null list fails here, before the outer builder is touched, so a failed call leaves
            // the message as it was.
            itemList.getClass();
            settingsRecord.source = itemList;
            settingsRecord.flags |= 0x1;
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue2 = (TaggedValue4)messageBuilder.instance;
            final SettingsRecord settingsRecord2 = (SettingsRecord)builder.build();
            settingsRecord2.getClass();
            taggedValue2.value = settingsRecord2;
            taggedValue2.kind = 66441108;
        }
        else if (kind == 66441155) {
            final MessageBuilder builder2 = ((PairRecord)taggedValue.value).toBuilder();
            builder2.copyOnWrite();
            final PairRecord pairRecord = (PairRecord)builder2.instance;
            itemList.getClass();
            pairRecord.source = itemList;
            pairRecord.flags |= 0x1;
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue3 = (TaggedValue4)messageBuilder.instance;
            final PairRecord pairRecord2 = (PairRecord)builder2.build();
            pairRecord2.getClass();
            taggedValue3.value = pairRecord2;
            taggedValue3.kind = 66441155;
        }
        else if (kind == 77262503) {
            final MessageBuilder builder3 = ((TaggedRecord)taggedValue.value).toBuilder();
            builder3.copyOnWrite();
            final TaggedRecord taggedRecord = (TaggedRecord)builder3.instance;
            itemList.getClass();
            taggedRecord.source = itemList;
            taggedRecord.flags |= 0x1;
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue4 = (TaggedValue4)messageBuilder.instance;
            final TaggedRecord taggedRecord2 = (TaggedRecord)builder3.build();
            taggedRecord2.getClass();
            taggedValue4.value = taggedRecord2;
            taggedValue4.kind = 77262503;
        }
        else if (kind == 77258115) {
            final MessageBuilder builder4 = ((TaggedRecord2)taggedValue.value).toBuilder();
            builder4.copyOnWrite();
            final TaggedRecord2 taggedRecord3 = (TaggedRecord2)builder4.instance;
            itemList.getClass();
            taggedRecord3.source = itemList;
            taggedRecord3.flags |= 0x1;
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue5 = (TaggedValue4)messageBuilder.instance;
            final TaggedRecord2 taggedRecord4 = (TaggedRecord2)builder4.build();
            taggedRecord4.getClass();
            taggedValue5.value = taggedRecord4;
            taggedValue5.kind = 77258115;
        }
        else if (kind == 78861357) {
            final EventRecord default1 = EventRecord.defaultInstance;
            final MessageBuilder builder5 = default1.createBuilder();
            final TaggedValue4 taggedValue6 = (TaggedValue4)messageBuilder.instance;
            // The hidden flag picks the same field and bit that getDisplayText reads for this
            // kind: startedAt with 0x20 when hidden, primaryKey with 0x1 otherwise.
            if (((taggedValue6.kind == 78861357) ? ((EventRecord)taggedValue6.value) : default1).hidden) {
                builder5.copyOnWrite();
                final EventRecord eventRecord = (EventRecord)builder5.instance;
                itemList.getClass();
                eventRecord.startedAt = itemList;
                eventRecord.flags |= 0x20;
            }
            else {
                builder5.copyOnWrite();
                final EventRecord eventRecord2 = (EventRecord)builder5.instance;
                itemList.getClass();
                eventRecord2.primaryKey = itemList;
                eventRecord2.flags |= 0x1;
            }
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue7 = (TaggedValue4)messageBuilder.instance;
            final EventRecord eventRecord3 = (EventRecord)builder5.build();
            eventRecord3.getClass();
            taggedValue7.value = eventRecord3;
            taggedValue7.kind = 78861357;
        }
    }

    /**
     * Only kind 78861357 is affected. toBuilder keeps the record's other fields, and bit 0x400
     * marks hidden as set, so false is stored as a present value.
     */
    public static void setEnabled(final MessageBuilder messageBuilder, final boolean b) {
        final TaggedValue4 taggedValue = (TaggedValue4)messageBuilder.instance;
        if (taggedValue.kind == 78861357) {
            final MessageBuilder builder = ((taggedValue.kind == 78861357) ? ((EventRecord)taggedValue.value) : EventRecord.defaultInstance).toBuilder();
            builder.copyOnWrite();
            final EventRecord eventRecord = (EventRecord)builder.instance;
            eventRecord.flags |= 0x400;
            eventRecord.hidden = b;
            messageBuilder.copyOnWrite();
            final TaggedValue4 taggedValue2 = (TaggedValue4)messageBuilder.instance;
            final EventRecord eventRecord2 = (EventRecord)builder.build();
            eventRecord2.getClass();
            taggedValue2.value = eventRecord2;
            taggedValue2.kind = 78861357;
        }
    }

    public static void readLabel(final TaggedValue4 taggedValue4) {
        if (taggedValue4.kind == 78861357 && (((taggedValue4.kind == 78861357) ? ((EventRecord)taggedValue4.value) : EventRecord.defaultInstance).flags & 0x20000) != 0x0) {
            final String label = ((taggedValue4.kind == 78861357) ? ((EventRecord)taggedValue4.value) : EventRecord.defaultInstance).label;
        }
    }

    public static LikeStatus getReactionType(MessageFields2 messageFields) {
        ExtensionHandle extensionHandle = LikeExtensions.likeStatusResolved;
        // The status is resolved lazily. On the first read the stored number is converted and
        // cached in the extension, and the resolved flag is set. Later calls only read the cache,
        // so this getter writes to messageFields.
        if (!messageFields.hasExtension(extensionHandle) || !(Boolean) messageFields.getExtension(extensionHandle)) {
            ExtensionHandle extensionHandle2 = LikeExtensions.likeStatus;
            LikeStatus likeStatus = LikeStatus.forNumber(((LikeState)messageFields.instance).likeStatusValue);
            // Numbers with no matching LikeStatus fall back to LIKE.
            if (likeStatus == null) {
                likeStatus = LikeStatus.LIKE;
            }
            messageFields.setExtension(extensionHandle2, likeStatus);
            messageFields.setExtension(extensionHandle, Boolean.TRUE);
        }
        return (LikeStatus)messageFields.getExtension(LikeExtensions.likeStatus);
    }

    /**
     * Returns the first like command whose entity extension carries the given status, using the
     * same LIKE fallback for unknown numbers. Commands without the extension are skipped, and an
     * empty Optional means no match.
     */
    public static Optional findItemByReaction(LikeStatus likeStatus, MessageFields2 messageFields) {
        for (Command command : java.util.Collections.unmodifiableList(((LikeState)messageFields.instance).likes)) {
            ExtensionHandle messageSetCheckIsLite = Extensions.checkIsLite(EntityContainer.extension);
            command.loadExtension(messageSetCheckIsLite);
            if (command.extensions.has(messageSetCheckIsLite.number)) {
                messageSetCheckIsLite = Extensions.checkIsLite(EntityContainer.extension);
                command.loadExtension(messageSetCheckIsLite);
                Object o = command.extensions.getRaw(messageSetCheckIsLite.number);
                if (o == null) {
                    o = messageSetCheckIsLite.defaultValue;
                }
                else {
                    o = messageSetCheckIsLite.parseValue(o);
                }
                LikeStatus likeStatus2 = LikeStatus.forNumber(((EntityContainer)o).statusValue);
                if (likeStatus2 == null) {
                    likeStatus2 = LikeStatus.LIKE;
                }
                if (likeStatus2.equals(likeStatus)) {
                    return Optional.of(command);
                }
            }
        }
        return Optional.empty();
    }

    public static void setReactionType(MessageFields2 messageFields, LikeStatus likeStatus) {
        ExtensionHandle extensionHandle = LikeExtensions.likeStatusResolved;
        // The resolved flag is set before the status is written, so a later getReactionType call
        // keeps this value instead of recomputing it from the stored number.
        if (!messageFields.hasExtension(extensionHandle) || !(Boolean) messageFields.getExtension(extensionHandle)) {
            messageFields.setExtension(extensionHandle, Boolean.TRUE);
        }
        messageFields.setExtension(LikeExtensions.likeStatus, likeStatus);
    }

    /**
     * A null config, or one whose primary is false, adds nothing to the intent.
     */
    public static void putFlagExtra(final Intent intent, final String s, final ObakeConfig obakeConfig) {
        if (obakeConfig != null) {
            if (obakeConfig.primary) {
                IntentExtras.putFlag(intent, s);
            }
        }
    }

    /**
     * The diameter is the smaller view side minus the left and right padding, but the circles are
     * centred on the whole view, not the padded area. Example: a 100 x 80 view with 5 px padding
     * on each side gives diameter 70 and radius 35 at (50, 40).
     */
    public static void drawCircleBackground(final ScalableView scalableView, final Canvas canvas, final Paint paint) {
        if (canvas != null) {
            final int paddingLeft = scalableView.getPaddingLeft();
            final int paddingRight = scalableView.getPaddingRight();
            final int n = Math.min(scalableView.getHeight(), scalableView.getWidth()) - paddingLeft - paddingRight;
            final int n2 = scalableView.getHeight() / 2;
            final int n3 = scalableView.getWidth() / 2;
            paint.setColor(scalableView.getOuterColor());
            final float n4 = (float)n3;
            final float n5 = (float)n2;
            // Integer halving truncates before the float conversion, so an odd diameter of 71
            // gives radius 35.
            final float n6 = (float)(n / 2);
            canvas.drawCircle(n4, n5, n6, paint);
            // The inner circle is drawn second so it covers the middle of the outer one, leaving a
            // ring getInnerInset wide.
            paint.setColor(scalableView.getInnerColor());
            canvas.drawCircle(n4, n5, n6 - scalableView.getInnerInset(), paint);
        }
    }

    /**
     * Builds or fetches the store backed by videoeffects/videoeffects.pb. Each options group lists
     * its keys with its own ConfigProtoUpdater index, and a preferences migration built from the
     * given provider is added last.
     */
    public static DataStoreBuilder buildEffectsStore(final Context context, final StoreConfig storeConfig, final String name, final Provider4 provider4, final DataStoreRegistry dataStoreRegistry) {
        final Pattern pattern = StoreUris.pattern;
        final StorePathBuilder storePathBuilder = new StorePathBuilder(context);
        storePathBuilder.setDirectory("videoeffects");
        storePathBuilder.setFileName("videoeffects.pb");
        final Uri build = storePathBuilder.build();
        final ConfigSourceBuilder forContext = DataStoreOptions.forContext(context, storeConfig);
        forContext.withKeys("TEXT_COLOR", "BACKGROUND_COLOR", "ALIGNMENT", "FONT_FAMILY");
        forContext.clearDefaults();
        forContext.name = name;
        forContext.setUpdater(new ConfigProtoUpdater(0));
        final DataStoreOptions build2 = forContext.build();
        final ConfigSourceBuilder forContext2 = DataStoreOptions.forContext(context, storeConfig);
        forContext2.withKeys("MOST_RECENT_PRESET_EFFECT_ID");
        forContext2.clearDefaults();
        forContext2.name = name;
        forContext2.setUpdater(new ConfigProtoUpdater(2));
        final DataStoreOptions build3 = forContext2.build();
        final ConfigSourceBuilder forContext3 = DataStoreOptions.forContext(context, storeConfig);
        forContext3.withKeys("recent_stickers");
        forContext3.clearDefaults();
        forContext3.name = name;
        forContext3.setUpdater(new ConfigProtoUpdater(3));
        final DataStoreOptions build4 = forContext3.build();
        final ConfigSourceBuilder forContext4 = DataStoreOptions.forContext(context, storeConfig);
        forContext4.withKeys("REEL_WELCOME_V2_ALREADY_SEEN");
        forContext4.clearDefaults();
        forContext4.name = name;
        forContext4.setUpdater(new ConfigProtoUpdater(4));
        final DataStoreOptions build5 = forContext4.build();
        final SearchPredicate searchPredicate = new SearchPredicate(19);
        final CounterUpdate counterUpdate = new CounterUpdate(4);
        final DispatchConsumer4 dispatchConsumer4 = new DispatchConsumer4(15);
        final CaseSwitchUpdater caseSwitchUpdater = new CaseSwitchUpdater(9);
        final PrefsMigration sharedPreferencesMigration = new PrefsMigration(provider4, searchPredicate, counterUpdate, dispatchConsumer4, caseSwitchUpdater, storeConfig);
        final RequestBuilder4 newBuilder = Request2.newBuilder();
        newBuilder.setDefaultInstance(SettingsProto.DEFAULT_INSTANCE);
        newBuilder.addStore(build2);
        newBuilder.addStore(build3);
        newBuilder.addStore(build4);
        newBuilder.addStore(build5);
        newBuilder.addStore(sharedPreferencesMigration);
        newBuilder.setPath(build);
        return dataStoreRegistry.getOrCreateStore(newBuilder.build());
    }

    public static ByteArrayRequest toThumbnailResult(final ThumbnailRequest thumbnailRequest) {
        final int mapInt16 = EnumNumbers.mapInt16(thumbnailRequest.reason);
        // Reason 4 gets a fixed visual element type. Every other reason, including an unmapped 0,
        // uses the directable's unknown fields, or the default cert when there is none.
        if (mapInt16 != 0 && mapInt16 == 4) {
            return new ByteArrayRequest(StringResources.createVeType(65451));
        }
        final VisualElementData extractDirectable = LoggingDirectableUtil.extractDirectable(thumbnailRequest);
        CertHolder unknownFields;
        if (extractDirectable != null) {
            unknownFields = extractDirectable.unknownFields;
        } else {
            unknownFields = CertHolder.defaultCert;
        }
        return new ByteArrayRequest(unknownFields, null);
    }

    /**
     * Example: a uri whose last segment is b.png yields the relative path "stickers/b.png". A uri
     * with no path segments gives an empty Optional.
     */
    public static Optional getStickerFilePath(final Uri uri) {
        final String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment != null) {
            final String stickersDir = Constants3.stickersDir;
            return Optional.ofNullable(new File("stickers", lastPathSegment).getPath());
        }
        return Optional.empty();
    }

    public static Optional getFirstUri(final EntityHolder entityHolder) {
        entityHolder.getClass();
        final ExtensionHandle messageSetCheckIsLite = Extensions.checkIsLite(ThumbnailExtension.extension);
        entityHolder.loadExtension(messageSetCheckIsLite);
        if (!entityHolder.extensions.has(messageSetCheckIsLite.number)) {
            return Optional.empty();
        }
        final ExtensionHandle messageSetCheckIsLite2 = Extensions.checkIsLite(ThumbnailExtension.extension);
        entityHolder.loadExtension(messageSetCheckIsLite2);
        Object o = entityHolder.extensions.getRaw(messageSetCheckIsLite2.number);
        if (o == null) {
            o = messageSetCheckIsLite2.defaultValue;
        }
        else {
            o = messageSetCheckIsLite2.parseValue(o);
        }
        final ThumbnailResult thumbnailResult = (ThumbnailResult)o;
        // When bit 0x1 is set the single thumbnail wins, even if it yields no uri; the list is
        // then not consulted.
        if ((thumbnailResult.bits & 0x1) != 0x0) {
            final ArtworkThumbnail singleThumbnail = thumbnailResult.singleThumbnail;
            return Optional.ofNullable(ThumbnailUris.getLastImageUri((singleThumbnail == null) ? ArtworkThumbnail.defaultInstance : singleThumbnail));
        }
        // Otherwise only the first listed thumbnail is used, and an empty list gives an empty
        // Optional.
        if (thumbnailResult.thumbnails.size() != 0) {
            return Optional.ofNullable(ThumbnailUris.getLastImageUri(thumbnailResult.thumbnails.get(0)));
        }
        return Optional.empty();
    }

    /**
     * Callers must ensure the thumbnail extension is present; unlike getFirstUri, this method
     * asserts it instead of returning an empty result. Only the thumbnail list is read, never the
     * single thumbnail. Thumbnails with no uri are skipped, so the result may be shorter than the
     * list, or empty.
     */
    public static List getUriStrings(final EntityHolder entityHolder) {
        entityHolder.getClass();
        final ExtensionHandle messageSetCheckIsLite = Extensions.checkIsLite(ThumbnailExtension.extension);
        entityHolder.loadExtension(messageSetCheckIsLite);
        Checks.checkArgument(entityHolder.extensions.has(messageSetCheckIsLite.number));
        final ExtensionHandle messageSetCheckIsLite2 = Extensions.checkIsLite(ThumbnailExtension.extension);
        entityHolder.loadExtension(messageSetCheckIsLite2);
        Object o = entityHolder.extensions.getRaw(messageSetCheckIsLite2.number);
        if (o == null) {
            o = messageSetCheckIsLite2.defaultValue;
        }
        else {
            o = messageSetCheckIsLite2.parseValue(o);
        }
        final ThumbnailResult thumbnailResult = (ThumbnailResult)o;
        final ArrayList<String> list = new ArrayList<String>();
        for (final ArtworkThumbnail artworkThumbnail : thumbnailResult.thumbnails) {
            final Uri lastImageUri = ThumbnailUris.getLastImageUri(artworkThumbnail);
            if (lastImageUri == null) {
                continue;
            }
            list.add(lastImageUri.toString());
        }
        return list;
    }

    /**
     * Uses the same fallback as toThumbnailResult: the default cert when no directable is found.
     */
    public static CertHolder extractMetadata(MessageLite lite) {
        final VisualElementData visualElementData = LoggingDirectableUtil.extractDirectable(lite);
        return visualElementData != null ? visualElementData.unknownFields : CertHolder.defaultCert;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales with display density; at density
     * 2.0, 8 dp gives 16 px.
     */
    public static final float dpToPx(final Context context, final float n) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.getClass();
        return TypedValue.applyDimension(1, n, displayMetrics);
    }

    /**
     * Null, empty, and strings that VideoEffect.isNormal accepts all count as blank.
     */
    public static boolean isNonBlankText(final String s) {
        return s != null && !s.isEmpty() && !VideoEffect.isNormal(s);
    }

    // Insets that crop content of the given width and height to the target aspect ratio.
    public static EdgeInsets computeCropInsets(float n, float n2, float n3) {
        // Insets are fractions of each side. Example: 1920 x 1080 (ratio about 1.78) cropped to
        // 1.0 gives left and right of (1 - 0.5625) / 2 = 0.21875, with no top or bottom. 1080 x
        // 1920 gives the same value on top and bottom. Equal ratios give all zeros.
        final float n4 = n / n2;
        float n8 = 0.0f;
        float n7;
        float n6;
        if (n4 > n3) {
            n7 = (1.0f - n3 / n4) / 2.0f;
            n6 = 0.0f;
            n8 = n7;
        }
        else {
            n6 = (1.0f - n4 / n3) / 2.0f;
            n7 = 0.0f;
        }
        final EdgeInsetsBuilder edgeInsetsBuilder = new EdgeInsetsBuilder();
        edgeInsetsBuilder.setLeft(n7);
        edgeInsetsBuilder.setRight(n8);
        edgeInsetsBuilder.setTop(n6);
        edgeInsetsBuilder.setBottom(n6);
        return edgeInsetsBuilder.build();
    }

    // The remix response of the first of the two commands that carries one.
    public static final RemixCommandResponse findFirstCommand(final ExtendedInfo extendedInfo) {
        final Command[] array = new Command[2];
        Command command;
        if ((command = extendedInfo.firstCommand) == null) {
            command = Command.defaultInstance;
        }
        Command command2 = null;
        Command command3;
        // A command takes part only when its presence bit is set: 0x800 for the first, 0x1000 for
        // the second. If the bit is set but the field is null, the default instance is used. Slot
        // 0 is checked before slot 1.
        if ((extendedInfo.bits & 0x800) != 0x0) {
            command3 = command;
        }
        else {
            command3 = null;
        }
        array[0] = command3;
        Command command4;
        if ((command4 = extendedInfo.secondCommand) == null) {
            command4 = Command.defaultInstance;
        }
        if ((extendedInfo.bits & 0x1000) != 0x0) {
            command2 = command4;
        }
        array[1] = command2;
        for (final Command command5 : CollectionHelpers.asList(array)) {
            final ExtensionHandle messageSetCheckIsLite = Extensions.checkIsLite(RemixCommandResponse.extension);
            command5.loadExtension(messageSetCheckIsLite);
            if (!command5.extensions.has(messageSetCheckIsLite.number)) {
                continue;
            }
            Object raw;
            if ((raw = command5) != null) {
                final ExtensionHandle messageSetCheckIsLite2 = Extensions.checkIsLite(RemixCommandResponse.extension);
                command5.loadExtension(messageSetCheckIsLite2);
                final Object raw2 = command5.extensions.getRaw(messageSetCheckIsLite2.number);
                if (raw2 == null) {
                    raw = messageSetCheckIsLite2.defaultValue;
                }
                else {
                    raw = messageSetCheckIsLite2.parseValue(raw2);
                }
            }
            else {
                raw = null;
            }
            return (RemixCommandResponse)raw;
        }
        return null;
    }
}
