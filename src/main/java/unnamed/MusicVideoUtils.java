/*
 * Static helpers that read and build protobuf-lite messages for music playback, navigation, grid
 * layout, swipe actions and media browsing, plus a few view, logging and URI utilities. Many
 * readers test a CommandProto or descriptor for several extensions in a fixed priority order, use
 * the extension's default value when getField returns null, and map raw enum numbers through
 * fromNumber or EnumNumberHelpers with a fallback. Builders call BuilderAccess.copyOnWrite before
 * each direct write to the builder's instance, then build(). The media-browser helpers keep
 * MediaItemData in a caller-supplied ConcurrentMap keyed by MediaItemId and create entries on
 * demand with computeIfAbsent. The class has no fields, so no state is shared between calls.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Splitter;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LoggingApi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class MusicVideoUtils {
    /**
     * Retrieves the music video type of a command.
     *
     * @param command The command.
     * @return The music video type, or MUSIC_VIDEO_TYPE_UNKNOWN.
     */
    public static MusicVideoType getMusicVideoType(CommandProto command) {
        // Holds the mapped type on the score path and the final fallback; the payload and library
        // paths return directly.
        MusicVideoType result;

        // Extensions are tried in a fixed order: watch payload, then score info, then the
        // sideloaded library key. The first one present decides the result even when it yields
        // UNKNOWN, so a command carrying both a payload and score info is typed from the payload
        // alone.
        if (command != null) {
            // checkIsLite and verifyExtensionContainingType run before every hasField and getField
            // in this class; the lookup is repeated instead of reused, so each pair must move
            // together with the read it guards.
            GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, payloadCheck);

            if (ExtensionAccess.hasField(command, payloadCheck)) {
                GeneratedMessageLite.GeneratedExtension payloadExt = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadExt);

                Object obj = ExtensionAccess.getField(command, payloadExt);
                // getField returns null for an unset extension, in which case the extension's
                // default value is used; fromFieldSetType converts a stored value back to the
                // message type.
                WatchPayload payload = (WatchPayload) (obj == null ? payloadExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExt, obj));
                PayloadStatus status = payload.status;

                // Bit 0 of revision gates the settings read; without it the width number is not
                // consulted and UNKNOWN is returned. status and settings fall back to their
                // DEFAULT_INSTANCE when null, so no null check is needed further down.
                if (((status == null ? PayloadStatus.DEFAULT_INSTANCE : status).revision & 1) != 0) {
                    PayloadStatus status1 = payload.status;
                    PayloadSettings settings = (status1 == null ? PayloadStatus.DEFAULT_INSTANCE : status1).settings;
                    // fromNumber returns null for a number with no enum constant; that null is
                    // caught below, so a width the enum does not define ends as UNKNOWN rather
                    // than null.
                    result = MusicVideoType.fromNumber((settings == null ? PayloadSettings.DEFAULT_INSTANCE : settings).width);

                    if (result != null) {
                        return result;
                    }
                }
                return MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
            }

            GeneratedMessageLite.GeneratedExtension scoreCheck = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, scoreCheck);

            if (ExtensionAccess.hasField(command, scoreCheck)) {
                GeneratedMessageLite.GeneratedExtension scoreExt = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scoreExt);

                Object obj = ExtensionAccess.getField(command, scoreExt);
                ScoreFlags flags = ((ScoreInfo) (obj == null ? scoreExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExt, obj))).flags;
                // The score path maps flags.limit the same way but has no presence-bit guard, so
                // whatever number the field holds is mapped, with null flags read as the default
                // instance.
                result = MusicVideoType.fromNumber((flags == null ? ScoreFlags.DEFAULT_INSTANCE : flags).limit);

                if (result == null) {
                    result = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
                }
                return result;
            }

            GeneratedMessageLite.GeneratedExtension libraryCheck = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.libraryRootKey);
            ExtensionAccess.verifyExtensionContainingType(command, libraryCheck);

            if (ExtensionAccess.hasField(command, libraryCheck)) {
                // A command that only carries the library key is always typed ATV; the extension's
                // content is not read.
                return MusicVideoType.MUSIC_VIDEO_TYPE_ATV;
            }
        }

        // Reached for a null command or one with none of the three extensions.
        result = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
        return result;
    }

    public static ScopedRecord getVideoRenderer(PlaybackStartDescriptor descriptor) {
        ScopedRecord renderer;

        // hasPlayableRenderer runs first, so the record returned is always the stored extension,
        // never the extension's default value; callers get null both for a null descriptor and for
        // one without the library key.
        if (descriptor != null && hasPlayableRenderer(descriptor)) {
            GeneratedMessageLite.ExtendableMessage descriptorProto = descriptor.descriptorProto;

            GeneratedMessageLite.GeneratedExtension playableRendererExt = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.libraryRootKey);
            ExtensionAccess.verifyExtensionContainingType(descriptorProto, playableRendererExt);

            Object obj = ExtensionAccess.getField(descriptorProto, playableRendererExt);

            renderer = (ScopedRecord) (obj == null
                    ? playableRendererExt.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(playableRendererExt, obj));
        } else {
            renderer = null;
        }

        return renderer;
    }

    public static String getTitle(CommandProto command) {
        // Empty string is the result for a null command, or when neither the payload nor the track
        // renderer has its presence bit set.
        String title = "";

        if (command != null) {
            GeneratedMessageLite.GeneratedExtension aiopPayload = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, aiopPayload);

            if (ExtensionAccess.hasField(command, aiopPayload)) {
                GeneratedMessageLite.GeneratedExtension aiopWatch = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, aiopWatch);

                Object obj = ExtensionAccess.getField(command, aiopWatch);

                WatchPayload payload = (WatchPayload) (obj == null
                        ? aiopWatch.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(aiopWatch, obj));

                // Bit 2 of the payload's bitField gates the read; when set, the payload's mode
                // field is returned as the title. A payload that is present with the bit clear
                // does not end the search: control continues to the track renderer check.
                if ((payload.bitField & 2) != 0) {
                    GeneratedMessageLite.GeneratedExtension aiopAlias = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, aiopAlias);

                    Object aliasObj = ExtensionAccess.getField(command, aiopAlias);

                    WatchPayload aliasPayload = (WatchPayload) (aliasObj == null
                            ? aiopAlias.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(aiopAlias, aliasObj));

                    return aliasPayload.mode;
                }
            }
        }

        // Only reached when the payload path returned nothing; the track renderer's title is
        // returned when bit 1 of its bitField is set.
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension aiopPlayback = ExtensionAccess.checkIsLite(TrackExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, aiopPlayback);

            if (ExtensionAccess.hasField(command, aiopPlayback)) {
                GeneratedMessageLite.GeneratedExtension aiopTitleCheck = ExtensionAccess.checkIsLite(TrackExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(command, aiopTitleCheck);

                Object titleObj = ExtensionAccess.getField(command, aiopTitleCheck);

                TrackRenderer renderer = (TrackRenderer) (titleObj == null
                        ? aiopTitleCheck.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(aiopTitleCheck, titleObj));

                if ((renderer.bitField & 1) != 0) {
                    GeneratedMessageLite.GeneratedExtension aiopPlaybackTitle = ExtensionAccess.checkIsLite(TrackExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, aiopPlaybackTitle);

                    Object playbackTitleObj = ExtensionAccess.getField(command, aiopPlaybackTitle);

                    return ((TrackRenderer) (playbackTitleObj == null
                            ? aiopPlaybackTitle.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(aiopPlaybackTitle, playbackTitleObj))).title;
                }
            }
        }

        return title;
    }

    public static String getSubtitle(CommandProto command) {
        // Only the watch payload is consulted; a command with just track, score or library data
        // gets an empty subtitle, as does a null command.
        String result = "";

        if (command != null) {
            GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, payloadCheck);

            if (ExtensionAccess.hasField(command, payloadCheck)) {
                GeneratedMessageLite.GeneratedExtension payloadExt = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadExt);

                Object object = ExtensionAccess.getField(command, payloadExt);

                return ((WatchPayload) (object == null ? payloadExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExt, object))).subtitle;
            }
        }

        return result;
    }

    public static boolean isAudioOnly(CommandProto cmd) {
        // Delegates to MusicVideoTypes.isPlayableType on the resolved type, so a null or
        // extension-less command is judged on MUSIC_VIDEO_TYPE_UNKNOWN.
        return MusicVideoTypes.isPlayableType(getMusicVideoType(cmd));
    }

    public static boolean isVideoType(CommandProto cmd) {
        // Delegates to MusicVideoTypes.isPodcastEpisode on the same resolved type, with the same
        // UNKNOWN fallback for null or extension-less commands.
        return MusicVideoTypes.isPodcastEpisode(getMusicVideoType(cmd));
    }

    /**
     * Checks if the given values have an RQ prefix.
     *
     * @param value1 The first value to check.
     * @param value2 The second value to check.
     * @return True if either value has an RQ prefix, false otherwise.
     */
    public static boolean hasRqPrefix(String value1, String value2) {
        // Null values count as not prefixed and startsWith is case-sensitive: (null, "RQabc") is
        // true, ("rq1", null) is false.
        return (value1 != null && value1.startsWith("RQ"))
                || (value2 != null && value2.startsWith("RQ"));
    }

    /**
     * Checks if the command carries any of the known payload extensions.
     *
     * @param cmd The command.
     * @return True if one of the extensions is present, false otherwise.
     */
    public static boolean hasMusicData(CommandProto cmd) {
        // Checks the payload, track, score and library extensions in that order and stops at the
        // first one present; a null command yields false.
        boolean hasExtension = false;

        if (cmd != null) {
            GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(cmd, payloadExtension);

            if (ExtensionAccess.hasField(cmd, payloadExtension)) {
                hasExtension = true;
            } else {
                GeneratedMessageLite.GeneratedExtension popExtension = ExtensionAccess.checkIsLite(TrackExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(cmd, popExtension);

                if (ExtensionAccess.hasField(cmd, popExtension)) {
                    hasExtension = true;
                } else {
                    GeneratedMessageLite.GeneratedExtension recommendsExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(cmd, recommendsExtension);

                    if (ExtensionAccess.hasField(cmd, recommendsExtension)) {
                        hasExtension = true;
                    } else {
                        GeneratedMessageLite.GeneratedExtension contentExtension = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.libraryRootKey);
                        ExtensionAccess.verifyExtensionContainingType(cmd, contentExtension);

                        hasExtension = ExtensionAccess.hasField(cmd, contentExtension);
                    }
                }
            }
        }

        return hasExtension;
    }

    /**
     * Checks if the given playback start descriptor has a playable renderer.
     *
     * @param descriptor The playback start descriptor.
     * @return True if the descriptor has a playable renderer, false otherwise.
     */
    public static boolean hasPlayableRenderer(PlaybackStartDescriptor descriptor) {
        // A null descriptorProto counts as a missing extension, so getVideoRenderer and
        // isEquivalent can call this without their own null checks.
        if (descriptor != null && descriptor.descriptorProto != null) {
            GeneratedMessageLite.ExtendableMessage proto = descriptor.descriptorProto;
            GeneratedMessageLite.GeneratedExtension renderer = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.libraryRootKey);
            ExtensionAccess.verifyExtensionContainingType(proto, renderer);

            return ExtensionAccess.hasField(proto, renderer);
        }
        return false;
    }

    public static boolean hasContent(CommandProto cmd) {
        // The negation of hasEmptyId, so a command carrying the track extension is always reported
        // as having no content.
        return !hasEmptyId(cmd);
    }

    public static boolean hasVideoOrSong(CommandProto cmd) {
        // True when the payload or the score extension is present; the track and library
        // extensions are ignored here, and a null command gives false.
        boolean flag = false;
        if (cmd != null) {
            GeneratedMessageLite.GeneratedExtension returnedExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(cmd, returnedExtension);
            if (!ExtensionAccess.hasField(cmd, returnedExtension)) {
                GeneratedMessageLite.GeneratedExtension recommendationsExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(cmd, recommendationsExtension);
                if (!ExtensionAccess.hasField(cmd, recommendationsExtension)) {
                    return flag;
                }
            }
            flag = true;
        }
        return flag;
    }

    public static boolean isOfficialVideo(PlaybackStartDescriptor descriptor) {
        // Follows the payload's header, detail and badge chain, each step falling back to
        // DEFAULT_INSTANCE; the badge is read only when bit 0x200000 of the payload's bitField is
        // set.
        if (descriptor != null && descriptor.descriptorProto != null) {
            GeneratedMessageLite.ExtendableMessage proto = descriptor.descriptorProto;
            GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);

            ExtensionAccess.verifyExtensionContainingType(proto, payloadExtension);
            if (ExtensionAccess.hasField(proto, payloadExtension)) {
                payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(proto, payloadExtension);

                Object payloadObject = ExtensionAccess.getField(proto, payloadExtension);
                if ((((WatchPayload) (payloadObject == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, payloadObject))).bitField & 0x200000) != 0) {
                    payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(proto, payloadExtension);

                    payloadObject = ExtensionAccess.getField(proto, payloadExtension);

                    WatchPayload payload = (WatchPayload) (payloadObject == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, payloadObject));

                    HeaderDetail detail = (payload.header == null ? PayloadHeader.DEFAULT_INSTANCE : payload.header).detail;
                    HeaderDetail detailValue = detail == null ? HeaderDetail.DEFAULT_INSTANCE : detail;

                    int badgeType = 0;
                    HeaderBadge badge = detailValue.badge;
                    if (badge == null) {
                        badge = HeaderBadge.DEFAULT_INSTANCE;
                    }

                    // mapInt3 turns the raw badge number into a code where 0 means unmapped; 0
                    // falls through to false, and any other code gives true only when it equals 3.
                    badgeType = EnumNumberHelpers.mapInt3(badge.value);

                    if (badgeType != 0) {
                        return badgeType == 3;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Checks whether the id carried by the command's payload is empty.
     * Track payloads always count as empty.
     */
    public static boolean hasEmptyId(CommandProto command) {
        // A null command returns false, meaning not empty.
        boolean isEmpty = false;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension trackCheck = ExtensionAccess.checkIsLite(TrackExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, trackCheck);
            boolean hasKnownExtension;
            if (!ExtensionAccess.hasField(command, trackCheck)) {
                GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadCheck);
                if (!ExtensionAccess.hasField(command, payloadCheck)) {
                    GeneratedMessageLite.GeneratedExtension scoreCheck = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(command, scoreCheck);
                    if (!ExtensionAccess.hasField(command, scoreCheck)) {
                        GeneratedMessageLite.GeneratedExtension libraryCheck = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.libraryRootKey);
                        ExtensionAccess.verifyExtensionContainingType(command, libraryCheck);
                        if (!ExtensionAccess.hasField(command, libraryCheck)) {
                            hasKnownExtension = false;
                        } else {
                            hasKnownExtension = true;
                        }
                    } else {
                        hasKnownExtension = true;
                    }
                } else {
                    hasKnownExtension = true;
                }
            } else {
                hasKnownExtension = true;
            }

            // hasKnownExtension is true when any one of the four extensions is present; it is
            // passed to CommonHelpers.checkArgument before any id is read, and the branches below
            // pick the first extension present in the order track, payload, score, library.
            CommonHelpers.checkArgument(hasKnownExtension);

            GeneratedMessageLite.GeneratedExtension trackExtension = ExtensionAccess.checkIsLite(TrackExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, trackExtension);
            // The track renderer has no id read here; its presence alone answers true and wins
            // over any other extension also present.
            if (ExtensionAccess.hasField(command, trackExtension)) {
                return true;
            }

            GeneratedMessageLite.GeneratedExtension payloadPresence = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, payloadPresence);
            if (ExtensionAccess.hasField(command, payloadPresence)) {
                GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);

                Object payloadObject = ExtensionAccess.getField(command, payloadExtension);

                // The payload's id comes from host; the score branch reads title and the library
                // branch primaryName, each tested with String.isEmpty, so a blank but non-empty
                // string counts as present.
                isEmpty = ((WatchPayload) (payloadObject == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, payloadObject))).host.isEmpty();
            } else {
                GeneratedMessageLite.GeneratedExtension scorePresence = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scorePresence);
                if (ExtensionAccess.hasField(command, scorePresence)) {
                    GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(command, scoreExtension);

                    Object scoreObject = ExtensionAccess.getField(command, scoreExtension);

                    isEmpty = ((ScoreInfo) (scoreObject == null ? scoreExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExtension, scoreObject))).title.isEmpty();
                } else {
                    ExtensionLite libraryKey = SideloadedLibraryConstants.libraryRootKey;
                    GeneratedMessageLite.GeneratedExtension libraryPresence = ExtensionAccess.checkIsLite(libraryKey);
                    ExtensionAccess.verifyExtensionContainingType(command, libraryPresence);
                    if (ExtensionAccess.hasField(command, libraryPresence)) {
                        GeneratedMessageLite.GeneratedExtension libraryExtension = ExtensionAccess.checkIsLite(libraryKey);
                        ExtensionAccess.verifyExtensionContainingType(command, libraryExtension);

                        Object libraryObject = ExtensionAccess.getField(command, libraryExtension);

                        isEmpty = ((ScopedRecord) (libraryObject == null ? libraryExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(libraryExtension, libraryObject))).primaryName.isEmpty();
                    }
                }
            }
        }
        return isEmpty;
    }

    public static boolean isEmptyContent(EndpointDescriptor descriptor) {
        // Bit 0x800 of the descriptor's bitField must be clear; when it is set, or the descriptor
        // is null, the result is false. A null modifiedAt becomes CommandProto.DEFAULT_INSTANCE,
        // which carries no extensions, before hasContent is asked.
        if (descriptor != null && (descriptor.bitField & 0x800) == 0) {
            CommandProto proto = descriptor.modifiedAt;
            return hasContent(proto == null ? CommandProto.DEFAULT_INSTANCE : proto);
        }
        return false;
    }

    /**
     * Checks if the given playback start descriptors have the same video and playlist ids.
     *
     * @param descriptor1 The first playback start descriptor.
     * @param descriptor2 The second playback start descriptor.
     * @return True if the descriptors represent the same identity, false otherwise.
     */
    public static boolean isSameIdentity(PlaybackStartDescriptor descriptor1,
                                         PlaybackStartDescriptor descriptor2) {
        // Both null counts as the same identity and exactly one null as different; otherwise video
        // and playlist ids are compared with Objects.equals, so two null ids match.
        return descriptor1 == null
                ? descriptor2 == null
                : descriptor2 != null
                && Objects.equals(descriptor1.getVideoId(), descriptor2.getVideoId())
                && Objects.equals(descriptor1.getPlaylistId(), descriptor2.getPlaylistId());
    }

    /**
     * Checks if two playback start descriptors are equivalent based on their properties.
     *
     * @param descriptor1 The first playback start descriptor.
     * @param descriptor2 The second playback start descriptor.
     * @return True if the descriptors are equivalent, false otherwise.
     */
    public static boolean isEquivalent(PlaybackStartDescriptor descriptor1, PlaybackStartDescriptor descriptor2) {
        // A null descriptor2 gives true only when descriptor1 is null too; descriptor1 is
        // dereferenced below without a check, so it must be non-null when descriptor2 is.
        if (descriptor2 == null) {
            return Objects.equals(descriptor1, null);
        }

        // When either playlist id starts with "RQ", only video and playlist ids are compared and
        // every later check is skipped.
        if (hasRqPrefix(descriptor1.getPlaylistId(), descriptor2.getPlaylistId())) {
            return isSameIdentity(descriptor1, descriptor2);
        }

        boolean isEquivalent = false;

        // If either side holds the library renderer, equivalence rests on
        // RecordComparators.isSameRecord over the two ScopedRecords; one of them may be null when
        // only the other descriptor has the key.
        if (hasPlayableRenderer(descriptor1) || hasPlayableRenderer(descriptor2)) {
            ScopedRecord renderer1 = getVideoRenderer(descriptor1);
            ScopedRecord renderer2 = getVideoRenderer(descriptor2);

            isEquivalent = RecordComparators.isSameRecord(renderer1, renderer2);
        } else if (Objects.equals(descriptor1.getVideoId(), descriptor2.getVideoId())
                && descriptor1.isSkipAds() == descriptor2.isSkipAds()
                && Objects.equals(
                descriptor1.getClickTrackingParams(), descriptor2.getClickTrackingParams()
        )) {
            CommandProto commandProto1 = descriptor1.descriptorProto;
            CommandProto commandProto2 = descriptor2.descriptorProto;

            String subtitle1 = getSubtitle(commandProto1);
            String subtitle2 = getSubtitle(commandProto2);

            // Subtitles only have to match when both are non-empty: "" against "Live" passes, "A"
            // against "B" leaves the result false.
            if (subtitle1 == null || subtitle2 == null || "".equals(subtitle1) || "".equals(subtitle2)
                    || subtitle1.equals(subtitle2)) {
                CommandProto command1 = descriptor1.descriptorProto;
                CommandProto command2 = descriptor2.descriptorProto;

                List albumIds1 = getAlbumIds(command1);
                List albumIds2 = getAlbumIds(command2);

                // Album ids from the score flags (an empty list when score info is absent) and the
                // queue index must both match before the playback state bytes are compared.
                if (albumIds1.equals(albumIds2)
                        && descriptor1.getIndex() == descriptor2.getIndex()) {
                    byte[] mediaItemInfo1 = descriptor1.getPlaybackStateBytes();
                    byte[] mediaItemInfo2 = descriptor2.getPlaybackStateBytes();

                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Both byte arrays are parsed as SegmentRef with the generated extension
                        // registry; a parse failure lands in the catch and counts as equivalent.
                        SegmentRef segmentRef1 = (SegmentRef) MessageAccess.parseFrom(
                                SegmentRef.DEFAULT_INSTANCE, mediaItemInfo1, ExtensionAccess.generatedRegistry()
                        );
                        SegmentRef segmentRef2 = (SegmentRef) MessageAccess.parseFrom(
                                SegmentRef.DEFAULT_INSTANCE, mediaItemInfo2, ExtensionAccess.generatedRegistry()
                        );

                        if (segmentRef1 == null) {
                            return segmentRef2 == null;
                        }

                        if (segmentRef2 == null) {
                            return false;
                        }

                        // Bit 4 of b marks the stats field. If either side sets it, totalBytes and
                        // endOffset of both stats (default instance when null) must match, so
                        // 1000/500 against 1000/499 is not equivalent; if neither sets it the
                        // descriptors are equivalent.
                        boolean hasMediaItemInfo1 = (segmentRef1.b & 4) != 0;
                        boolean hasMediaItemInfo2 = (segmentRef2.b & 4) != 0;

                        if (hasMediaItemInfo1 || hasMediaItemInfo2) {
                            ItemStats downloadItem1 = segmentRef1.stats != null
                                    ? segmentRef1.stats : ItemStats.defaultInstance;
                            ItemStats downloadItem2 = segmentRef2.stats != null
                                    ? segmentRef2.stats : ItemStats.defaultInstance;

                            isEquivalent = downloadItem1.totalBytes == downloadItem2.totalBytes
                                    && downloadItem1.endOffset == downloadItem2.endOffset;
                        } else {
                            isEquivalent = true;
                        }
                    } catch (InvalidProtocolBufferException exception) {
                        // Undecodable playback state does not block equivalence, since every
                        // earlier check has already passed by this point.
                        isEquivalent = true;
                    }
                }
            }
        }

        return isEquivalent;
    }

    public static int getMediaType(CommandProto command) {
        // Type 1 is returned for a null command, a command without the payload, a payload with bit
        // 0x200000 clear, or a media type that mapInt3 maps to 0.
        int type = 1;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);

            if (ExtensionAccess.hasField(command, payloadExtension)) {
                payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);

                Object payloadObj = ExtensionAccess.getField(command, payloadExtension);
                WatchPayload payload = (WatchPayload) (payloadObj == null
                        ? payloadExtension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(payloadExtension, payloadObj));

                if ((payload.bitField & 0x200000) != 0) {
                    payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);

                    payloadObj = ExtensionAccess.getField(command, payloadExtension);
                    payload = (WatchPayload) (payloadObj == null
                            ? payloadExtension.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(payloadExtension, payloadObj));

                    PayloadHeader header = payload.header;
                    HeaderDetail detail = (header == null ? PayloadHeader.DEFAULT_INSTANCE : header).detail;
                    HeaderMediaInfo mediaInfo = (detail == null ? HeaderDetail.DEFAULT_INSTANCE : detail).mediaInfo;
                    // header, detail and mediaInfo each fall back to their default instance, so an
                    // unset chain yields the default type number before mapping.
                    int mediaType = (mediaInfo == null ? HeaderMediaInfo.DEFAULT_INSTANCE : mediaInfo).type;

                    int resolvedType = EnumNumberHelpers.mapInt3(mediaType);
                    if (resolvedType != 0) {
                        type = resolvedType;
                    }
                }
            }
        }
        return type;
    }

    public static int getAudioQuality(PlaybackStartDescriptor descriptor) {
        // descriptor must be non-null; a null descriptorProto goes straight to the default quality
        // 1.
        CommandProto proto = descriptor.descriptorProto;

        if (proto != null) {
            ExtensionLite playbackExt = PlaybackExtensions.extension;
            int resolution;

            // Reads through MusicRendererUtils rather than ExtensionAccess. The download extension
            // is tried only when the playback one is absent, so a playback extension whose quality
            // maps to 0 still ends at the default 1.
            if (MusicRendererUtils.hasExtension(proto, playbackExt)) {
                PayloadStatus status = ((WatchPayload) MusicRendererUtils.getExtension(proto, playbackExt)).status;
                PayloadSettings settings = (status == null ? PayloadStatus.DEFAULT_INSTANCE : status).settings;
                // mapInt9 converts the raw quality number, with 0 meaning unmapped.
                resolution = EnumNumberHelpers.mapInt9((settings == null ? PayloadSettings.DEFAULT_INSTANCE : settings).quality);

                if (resolution != 0) {
                    return resolution;
                }
            } else {
                ExtensionLite downloadExt = DownloadExtensions.extension;

                if (MusicRendererUtils.hasExtension(proto, downloadExt)) {
                    TrackLocation location = ((TrackRenderer) MusicRendererUtils.getExtension(proto, downloadExt)).location;
                    resolution = EnumNumberHelpers.mapInt9((location == null ? TrackLocation.DEFAULT_INSTANCE : location).quality);

                    if (resolution != 0) {
                        return resolution;
                    }
                }
            }
        }

        return 1;
    }

    public static DownloadKey createKey(DownloadParams downloadParams) {
        // The key pairs the params' source with the descriptor's video id; downloadParams and its
        // descriptor must be non-null.
        String videoId = downloadParams.getDescriptor().getVideoId();

        return new DownloadKey(downloadParams.source, videoId);
    }

    public static Optional appendTracks(Optional optionalTracks, ChipSelectionController chips) {
        // With no chips the caller's Optional is returned unchanged; otherwise it is replaced by a
        // ChipCloud holding one item per chip, in the controller's order, whatever it held before.
        if (!chips.getChipsImmutable().isEmpty()) {
            Builder builder = ChipCloud.DEFAULT_INSTANCE.newBuilderForType();
            List<ChipRenderer> items = chips.getChipsImmutable();
            int size = items.size();

            for (int i = 0; i < size; i++) {
                ChipRenderer item = items.get(i);
                Builder subBuilder = ChipCloudItem.DEFAULT_INSTANCE.newBuilderForType();

                // copyOnWrite before each direct write makes the builder own its instance, so
                // messages already returned by an earlier build() are not altered; every builder
                // block in this class follows this call-then-write order.
                BuilderAccess.copyOnWrite(subBuilder);
                ChipCloudItem cloudItem = (ChipCloudItem) BuilderAccess.instance(subBuilder);
                cloudItem.renderer = item;
                // rendererCase is set together with renderer to mark that member of the item's
                // oneof as the active one.
                cloudItem.rendererCase = 91394224;

                // ensureChipsIsMutable swaps in a mutable list before add, since the chips list of
                // a fresh message can be immutable.
                BuilderAccess.copyOnWrite(builder);
                ((ChipCloud) BuilderAccess.instance(builder)).ensureChipsIsMutable();
                ((ChipCloud) BuilderAccess.instance(builder)).chips.add((ChipCloudItem) subBuilder.build());
            }

            optionalTracks = Optional.of((ChipCloud) builder.build());
        }

        return optionalTracks;
    }

    public static Optional findFirstTrack(List sectionList) {
        // findFirstMatching picks the first section accepted by PredicateDispatch(17); when none
        // matches, the empty Optional is returned as is.
        Optional optionalSection = findFirstMatching(sectionList);

        if (true == optionalSection.isPresent()) {
            // The track lookup then depends on the matched section's tab content carrying bit 0x2,
            // as checked by getAlbumPageInfo.
            return getAlbumPageInfo((SectionTabBuilder) optionalSection.get());
        }

        return optionalSection;
    }

    public static Optional findFirstAlbum(List sectionList) {
        Optional optionalSection = findFirstMatching(sectionList);

        if (true == optionalSection.isPresent()) {
            return getArtistPageInfo((SectionTabBuilder) optionalSection.get());
        }

        return optionalSection;
    }

    public static Optional findFirstPlaylistId(List sectionList) {
        Optional sectionResult = findFirstMatching(sectionList);

        if (true == sectionResult.isPresent()) {
            // Walks the section's TabRenderer config and its timestamp content to the endDelay
            // container, using DEFAULT_INSTANCE at each null step; the cast requires actionNonce
            // to be a TabRenderer.
            TabConfig config = ((TabRenderer) ((SectionTabBuilder) sectionResult.get()).actionNonce).config;
            TabContent content = (config == null ? TabConfig.DEFAULT_INSTANCE : config).timestamp;
            GeneratedMessageLite.ExtendableMessage renderer = (content == null ? TabContent.DEFAULT_INSTANCE : content).endDelay;
            if (renderer == null) {
                renderer = ExtensionContainer.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension chipCloudExt = ExtensionAccess.checkIsLite(ChipCloudExtensions.CHIP_CLOUD_RENDERER_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(renderer, chipCloudExt);
            Object value = ExtensionAccess.getField(renderer, chipCloudExt);

            // An unset chip-cloud extension reads as ChipCloud.DEFAULT_INSTANCE, so equality with
            // that instance is how absence is detected; a set chip cloud with no content is
            // treated as absent too.
            sectionResult = Optional.of((ChipCloud) (value == null ? chipCloudExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(chipCloudExt, value)));

            sectionResult.isPresent();

            if (ChipCloud.DEFAULT_INSTANCE.equals(sectionResult.get())) {
                sectionResult = Optional.empty();
            }
        }

        return sectionResult;
    }

    public static Optional findFirstArtist(List sectionList) {
        Optional sectionResult = findFirstMatching(sectionList);

        if (true == sectionResult.isPresent()) {
            TabConfig config = ((TabRenderer) ((SectionTabBuilder) sectionResult.get()).actionNonce).config;
            TabContent content = (config == null ? TabConfig.DEFAULT_INSTANCE : config).timestamp;
            GeneratedMessageLite.ExtendableMessage renderer = (content == null ? TabContent.DEFAULT_INSTANCE : content).endDelay;
            if (renderer == null) {
                renderer = ExtensionContainer.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension animationExt = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(renderer, animationExt);
            Object value = ExtensionAccess.getField(renderer, animationExt);

            // Same walk and absence test as findFirstPlaylistId, but reading the animation
            // extension as a DetailContainer.
            sectionResult = Optional.of((DetailContainer) (value == null ? animationExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(animationExt, value)));

            sectionResult.isPresent();

            if (DetailContainer.DEFAULT_INSTANCE.equals(sectionResult.get())) {
                sectionResult = Optional.empty();
            }
        }

        return sectionResult;
    }

    public static Optional findFirstMatching(List sections) {
        // The stream is lazy, so sections after the first match are never tested; sections must be
        // non-null.
        return sections.stream()
                .filter(new PredicateDispatch(17))
                .findFirst();
    }

    public static ProgressState createDefaultState() {
        ProgressState state = new ProgressState();

        state.setState(0);
        state.setProgress(0.0f);

        return state;
    }

    public static int getDownloadErrorCode(int downloadProgress, int errorCode, OfflineRequestSource requestSource) {
        // Progress values 2 and 3 are the only ones that let error 28 through; error 24 is mapped
        // regardless of progress.
        boolean isQueuedForDownload = (downloadProgress == 2 || downloadProgress == 3);

        // Checks run in order: 385 gives -6; 24, or 28 with progress 2 or 3, gives -4 for
        // auto-offline requests and -5 for any other source; 120 gives -1; anything else,
        // including 28 with progress 1, gives 0. Example: (3, 28,
        // OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE) returns -4.
        if (errorCode == 385) return -6;
        if (errorCode == 24 || (errorCode == 28 && isQueuedForDownload)) {
            return requestSource == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE ? -4 : -5;
        }
        return (errorCode == 120) ? -1 : 0;
    }

    public static ArtworkThumbnail getArtworkUri(String filePath, Context context, int defaultIcon) {
        Uri uri = null;

        // A null or empty path and a path whose file does not exist both use the defaultIcon
        // resource URI; existence is checked at call time.
        if (TextUtils.isEmpty(filePath)) {
            uri = getResourceUri(context, defaultIcon);
        } else {
            File localFile = new File(filePath);

            if (localFile.exists()) {
                uri = Uri.fromFile(localFile);
            } else {
                uri = getResourceUri(context, defaultIcon);
            }
        }

        return ThumbnailHelpers.fromUri(uri);
    }

    public static ArtworkThumbnail buildArtworkList(Context context, List artworkList) {
        GeneratedMessageLite.Builder artworkBuilder = (GeneratedMessageLite.Builder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
        // artworkList must hold Integer resource ids; each is resolved with context.getDrawable
        // and the drawable's intrinsic width and height become the thumbnail size.
        Iterator iterator = artworkList.iterator();

        while (iterator.hasNext()) {
            int resourceId = (Integer) iterator.next();
            Drawable drawable = context.getDrawable(resourceId);

            // Ids whose drawable comes back null are skipped rather than failing the whole list.
            if (drawable != null) {
                int height = drawable.getIntrinsicHeight();
                int width = drawable.getIntrinsicWidth();
                Uri resourceUri = getResourceUri(context, resourceId);
                artworkBuilder.addThumbnail(ThumbnailHelpers.createThumbnail(resourceUri.toString(), width, height));
            }
        }

        // Null instead of an empty ArtworkThumbnail when nothing resolved, so callers must handle
        // null; an empty input list returns null.
        int thumbnailCount = ((ArtworkThumbnail) BuilderAccess.instance(artworkBuilder)).thumbnails_.size();
        if (thumbnailCount == 0) {
            return null;
        }

        return (ArtworkThumbnail) artworkBuilder.build();
    }

    public static boolean hasArtwork(ArtworkThumbnail artworkRepresentation) {
        // True only when a first thumbnail exists and bit 1 of its bitField is set; later
        // thumbnails are not looked at.
        return artworkRepresentation != null
                && artworkRepresentation.thumbnails_.size() > 0
                && (((Thumbnail) artworkRepresentation.thumbnails_.get(0)).bitField & 1) != 0;
    }

    public static CommandProto createMusicSettingsOfflineEndpoint() {
        // Builds a command carrying two extensions: a settings endpoint aimed at a fixed target id
        // (presence bit 8) and an ExtensionMessage with typeId 21412 (presence bit 2).
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.GeneratedExtension settingsExtension = SettingsEndpointExtensions.extension;

        Builder settingsEndpointBuilder = SettingsEndpoint.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(settingsEndpointBuilder);

        SettingsEndpoint settingsEndpoint = (SettingsEndpoint) BuilderAccess.instance(settingsEndpointBuilder);
        settingsEndpoint.bitField |= 8;
        settingsEndpoint.targetId = "music_settings_offline";

        commandBuilder.setExtension(settingsExtension, (SettingsEndpoint) settingsEndpointBuilder.build());

        GeneratedMessageLite.GeneratedExtension extensionType = ExtensionType.extension;
        Builder extensionTypeBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(extensionTypeBuilder);

        ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(extensionTypeBuilder);
        extensionMessage.bitField |= 2;
        extensionMessage.typeId = 21412;

        commandBuilder.setExtension(extensionType, (ExtensionMessage) extensionTypeBuilder.build());

        return (CommandProto) commandBuilder.build();
    }

    public static CommandProto createPlaylistNavigation(String playlistId) {
        // Nests a DetailPayloadMessage (target id plus enabled flag) inside BrowseDetail, inside
        // BrowseEndpoint, and sets that as the command's extension; each level is built before it
        // is assigned to its parent.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension extension = BrowseEndpoint.extension;
        Builder extensionBuilder = BrowseEndpoint.DEFAULT_INSTANCE.newBuilderForType();
        Builder detailPayloadBuilder = BrowseDetail.DEFAULT_INSTANCE.newBuilderForType();
        Builder detailBuilder = DetailPayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(detailBuilder);

        DetailPayloadMessage detailPayload = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
        // getClass() throws NullPointerException for a null playlistId before any field is
        // written.
        playlistId.getClass();
        detailPayload.bitField |= 1;
        detailPayload.targetId = playlistId;
        BuilderAccess.copyOnWrite(detailBuilder);

        detailPayload = (DetailPayloadMessage) BuilderAccess.instance(detailBuilder);
        detailPayload.bitField |= 2;
        detailPayload.enabled = true;

        BuilderAccess.copyOnWrite(detailPayloadBuilder);

        BrowseDetail detailPayloadInstance = (BrowseDetail) BuilderAccess.instance(detailPayloadBuilder);
        detailPayload = (DetailPayloadMessage) detailBuilder.build();
        detailPayloadInstance.detailPayload = detailPayload;
        // detailCode bit 1 here, and actionType bit 1 below, are the presence bits for the nested
        // messages assigned just before them.
        detailPayloadInstance.detailCode |= 1;

        BuilderAccess.copyOnWrite(extensionBuilder);

        BrowseEndpoint extensionInstance = (BrowseEndpoint) BuilderAccess.instance(extensionBuilder);
        detailPayloadInstance = (BrowseDetail) detailPayloadBuilder.build();
        extensionInstance.actionDetail = detailPayloadInstance;
        extensionInstance.actionType |= 1;

        builder.setExtension(extension, (BrowseEndpoint) extensionBuilder.build());

        return (CommandProto) builder.build();
    }

    public static CommandProto withDownloadParams(
            CommandProto parentCommand, TrackMetadata mediaTrackUri, NavigationTarget navigationEndpoint) {
        // identifier is always copied from the navigation target; a null identifier fails at
        // getClass().
        Builder extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
        String identifier = navigationEndpoint.getIdentifier();

        BuilderAccess.copyOnWrite(extensionBuilder);

        ExtensionMessage extension = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
        identifier.getClass();
        extension.bitField |= 1;
        extension.identifier = identifier;

        // Only when the parent has no tracking params are the visual element's type and counter
        // added as typeId and index (bits 2 and 4); mediaTrackUri and its visualElement must then
        // be non-null.
        if (parentCommand.trackingParams.isEmpty()) {
            VisualElement component = mediaTrackUri.visualElement;
            int data = component.elementType;

            BuilderAccess.copyOnWrite(extensionBuilder);

            extension = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
            extension.bitField |= 2;
            extension.typeId = data;

            int chunkSize = component.elementCounter;

            BuilderAccess.copyOnWrite(extensionBuilder);

            extension = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
            extension.bitField |= 4;
            extension.index = chunkSize;
        }

        // toBuilder works on a copy of the immutable message, so parentCommand is left as is;
        // setExtension replaces any ExtensionType extension it already carried.
        GeneratedMessageLite.ExtendableBuilder clonedCommand = (GeneratedMessageLite.ExtendableBuilder) parentCommand.toBuilder();
        clonedCommand.setExtension(ExtensionType.extension, (ExtensionMessage) extensionBuilder.build());

        return (CommandProto) clonedCommand.build();
    }

    public static CommandProto createLibraryLandingCommand() {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // The endpoint comes from CommandBuilder.createEndpoint with a fixed browse id.
        commandBuilder.setExtension(BrowseCommandExtensions.extension, CommandBuilder.createEndpoint("FEmusic_library_landing"));
        return (CommandProto) commandBuilder.build();
    }

    public static CommandProto createPlaylistCommand(String playlistId) {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // Wraps the full command from createPlaylistNavigation inside a second command under
        // BrowseCommandExtensions, so the playlist id sits two commands deep.
        commandBuilder.setExtension(BrowseCommandExtensions.extension, createPlaylistNavigation(playlistId));
        return (CommandProto) commandBuilder.build();
    }

    /**
     * Writes into the caller's panelBuilder instead of returning a value: its header is replaced
     * by a PanelContent holding a scrollable ChipCloud.
     */
    public static void addMenuItems(Builder panelBuilder, List menuItems, String playlistId) {
        Builder data = ChipCloud.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(data);

        ChipCloud chipCloud = (ChipCloud) BuilderAccess.instance(data);
        // Bit 32 is the presence bit for scrollable; the two are set together.
        int replaceInBatch = 32;
        replaceInBatch |= chipCloud.bitField;
        chipCloud.bitField = replaceInBatch;
        chipCloud.scrollable = true;

        // The extra chip is added only when at least one menu item matches MenuItemPredicate(1),
        // and it goes first, ahead of the mapped items.
        if (menuItems.stream().anyMatch(new MenuItemPredicate(1))) {
            Builder button = ChipCloudItem.DEFAULT_INSTANCE.newBuilderForType();
            Builder buttonDataBuilder = ChipRenderer.DEFAULT_INSTANCE.newBuilderForType();
            Builder customIconBuilder = ChipStyle.DEFAULT_INSTANCE.newBuilderForType();
            int buttonWidth = 16;

            BuilderAccess.copyOnWrite(customIconBuilder);
            ChipStyle buttonIcon = (ChipStyle) BuilderAccess.instance(customIconBuilder);
            // Style type 16 is written with its presence bit 1.
            buttonIcon.styleType = buttonWidth;
            buttonIcon.bitField |= 1;

            BuilderAccess.copyOnWrite(buttonDataBuilder);
            ChipRenderer buttonDataInstance = (ChipRenderer) BuilderAccess.instance(buttonDataBuilder);
            buttonIcon = (ChipStyle) customIconBuilder.build();
            buttonDataInstance.style = buttonIcon;
            buttonDataInstance.bitField |= 1;

            // The chip's navigation command is a playlist navigation for the same playlistId the
            // menu items are mapped with.
            CommandProto command = createPlaylistNavigation(playlistId);

            BuilderAccess.copyOnWrite(buttonDataBuilder);
            buttonDataInstance = (ChipRenderer) BuilderAccess.instance(buttonDataBuilder);
            buttonDataInstance.navigationCommand = command;
            buttonDataInstance.bitField |= 4;

            GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder) IconSpec.DEFAULT_INSTANCE.newBuilderForType();
            IconType buttonType = IconType.CLOSE;

            BuilderAccess.copyOnWrite(iconBuilder);

            IconSpec icon = (IconSpec) BuilderAccess.instance(iconBuilder);
            icon.iconType = buttonType.number;
            icon.bitField |= 1;

            BuilderAccess.copyOnWrite(buttonDataBuilder);
            buttonDataInstance = (ChipRenderer) BuilderAccess.instance(buttonDataBuilder);
            icon = (IconSpec) iconBuilder.build();

            buttonDataInstance.icon = icon;
            // iconCase 7 marks icon as the active member of the renderer's icon oneof.
            buttonDataInstance.iconCase = 7;

            ChipRenderer builtButtonData = (ChipRenderer) buttonDataBuilder.build();
            BuilderAccess.copyOnWrite(button);

            ChipCloudItem buttonInstance = (ChipCloudItem) BuilderAccess.instance(button);
            buttonInstance.renderer = builtButtonData;
            buttonInstance.rendererCase = 91394224;

            BuilderAccess.copyOnWrite(data);
            ((ChipCloud) BuilderAccess.instance(data)).ensureChipsIsMutable();
            ((ChipCloud) BuilderAccess.instance(data)).chips.add((ChipCloudItem) button.build());
        }

        // Each menu item becomes a chip through MenuItemMapper with the playlist id and is
        // collected into the list that ListFactory(9) supplies; the sequential stream keeps the
        // order of menuItems.
        Iterable menuItemsIterable = (Iterable)
                menuItems.stream()
                        .map(new MenuItemMapper(playlistId, 3))
                        .collect(
                                Collectors.toCollection(
                                        new ListFactory(9)
                                )
                        );

        BuilderAccess.copyOnWrite(data);

        ChipCloud menuModelBuilderInstance = (ChipCloud) BuilderAccess.instance(data);
        menuModelBuilderInstance.ensureChipsIsMutable();

        // The mapped chips are appended after the optional close chip.
        MessageAccess.addAll(menuItemsIterable, menuModelBuilderInstance.chips);

        Builder menuCommand = PanelContent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(menuCommand);

        PanelContent menuCommandInstance = (PanelContent) BuilderAccess.instance(menuCommand);
        menuModelBuilderInstance = (ChipCloud) data.build();
        menuCommandInstance.content = menuModelBuilderInstance;
        // b records the content oneof case for the chip cloud assigned just before.
        menuCommandInstance.b = 90823135;

        BuilderAccess.copyOnWrite(panelBuilder);

        PanelRenderer panelInstance = (PanelRenderer) BuilderAccess.instance(panelBuilder);
        menuCommandInstance = (PanelContent) menuCommand.build();
        PanelRenderer defaultPanel = PanelRenderer.DEFAULT_INSTANCE;
        // Bit 2 is the header's presence bit; the panel's other fields are left as they were.
        panelInstance.header = menuCommandInstance;
        panelInstance.bitField |= 2;
    }

    /**
     * Maps a length to a tier by the first threshold it reaches, from 2880 downward; 1000 misses
     * 1024 and lands in the 960 tier, while 279, zero or any negative value falls to the last
     * tier. Each tier's two numbers are fixed.
     */
    static GridMetadata getThumbnailSize(int constraintWidth) {
        if (constraintWidth >= 2880) {
            return new GridMetadata(13, 256);
        }
        if (constraintWidth >= 2560) {
            return new GridMetadata(12, 128);
        }
        if (constraintWidth >= 2320) {
            return new GridMetadata(11, 128);
        }
        if (constraintWidth >= 1920) {
            return new GridMetadata(9, 128);
        }
        if (constraintWidth >= 1600) {
            return new GridMetadata(8, 104);
        }
        if (constraintWidth >= 1440) {
            return new GridMetadata(7, 96);
        }
        if (constraintWidth >= 1280) {
            return new GridMetadata(6, 80);
        }
        if (constraintWidth >= 1024) {
            return new GridMetadata(5, 80);
        }
        if (constraintWidth >= 960) {
            return new GridMetadata(5, 64);
        }
        if (constraintWidth >= 840) {
            return new GridMetadata(4, 64);
        }
        if (constraintWidth >= 720) {
            return new GridMetadata(4, 48);
        }
        if (constraintWidth >= 600) {
            return new GridMetadata(3, 48);
        }
        if (constraintWidth >= 480) {
            return new GridMetadata(3, 24);
        }
        return (constraintWidth >= 280) ? new GridMetadata(2, 16) : new GridMetadata(1, 16);
    }

    public static Builder buildImageSizes(Context context, boolean prominentHero) {
        int topContainerHeight;
        int bottomContainerHeight;

        // In landscape the screen width feeds the top values and the height the bottom ones;
        // portrait swaps them.
        if (SharedHelpers.isLandscape(context)) {
            topContainerHeight = DisplayUtils.getScreenWidth(context);
            bottomContainerHeight = DisplayUtils.getScreenHeight(context);
        } else {
            topContainerHeight = DisplayUtils.getScreenHeight(context);
            bottomContainerHeight = DisplayUtils.getScreenWidth(context);
        }

        GridMetadata topConstraintSize =
                getThumbnailSize(topContainerHeight);
        GridMetadata bottomConstraintSize =
                getThumbnailSize(bottomContainerHeight);

        // The alternate sizes start equal to the base sizes; each branch below overrides either
        // the alternates with a doubled length or the base sizes with a halved one, never both.
        GridMetadata topContainerSize = topConstraintSize;
        GridMetadata bottomContainerSize = bottomConstraintSize;

        if (prominentHero) {
            int widthSizeClass = DisplayUtils.getWidthSizeClass(context);

            // Width size classes 1 and 2 double the lengths for the alternates, 3 and 4 halve them
            // for the base values, and any other class leaves both equal. Example: a top length of
            // 1000 doubled is 2000, the 1920 tier; halved it is 500, the 480 tier.
            if (widthSizeClass == 1 || widthSizeClass == 2) {
                topContainerSize =
                        getThumbnailSize(topContainerHeight << 1);
                bottomContainerSize =
                        getThumbnailSize(bottomContainerHeight << 1);
            } else if (widthSizeClass == 3 || widthSizeClass == 4) {
                topConstraintSize =
                        getThumbnailSize(topContainerHeight / 2);
                bottomConstraintSize =
                        getThumbnailSize(bottomContainerHeight / 2);
            }
        } else {
            // Without a prominent hero the form factor ordinal decides the same way: 1 doubles the
            // alternates, 2 halves the base sizes, anything else changes nothing.
            int formFactor = AndroidUtils.getFormFactor(context, false).ordinal();

            if (formFactor == 1) {
                topContainerSize =
                        getThumbnailSize(topContainerHeight << 1);
                bottomContainerSize =
                        getThumbnailSize(bottomContainerHeight << 1);
            } else if (formFactor == 2) {
                topConstraintSize =
                        getThumbnailSize(topContainerHeight / 2);
                bottomConstraintSize =
                        getThumbnailSize(bottomContainerHeight / 2);
            }
        }
        Builder imageSize = GridLayoutConfig.DEFAULT_INSTANCE.newBuilderForType();
        Builder mobileContainerSize = ColumnCounts.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(mobileContainerSize);

        // ColumnCounts takes numColumns from the four GridMetadata values in the order primary,
        // primary alternate, secondary, secondary alternate, each with its own presence bit 1, 2,
        // 4 and 8.
        ColumnCounts imageSizeInstance = (ColumnCounts) BuilderAccess.instance(mobileContainerSize);
        imageSizeInstance.bitField |= 1;
        imageSizeInstance.primary = topConstraintSize.numColumns;

        BuilderAccess.copyOnWrite(mobileContainerSize);

        imageSizeInstance = (ColumnCounts) BuilderAccess.instance(mobileContainerSize);
        imageSizeInstance.bitField |= 2;
        imageSizeInstance.primaryAlternate = topContainerSize.numColumns;

        BuilderAccess.copyOnWrite(mobileContainerSize);

        imageSizeInstance = (ColumnCounts) BuilderAccess.instance(mobileContainerSize);
        imageSizeInstance.bitField |= 4;
        imageSizeInstance.secondary = bottomConstraintSize.numColumns;

        BuilderAccess.copyOnWrite(mobileContainerSize);

        imageSizeInstance = (ColumnCounts) BuilderAccess.instance(mobileContainerSize);
        imageSizeInstance.bitField |= 8;
        imageSizeInstance.secondaryAlternate = bottomContainerSize.numColumns;

        BuilderAccess.copyOnWrite(imageSize);

        GridLayoutConfig unionSizeInstance = (GridLayoutConfig) BuilderAccess.instance(imageSize);
        imageSizeInstance = (ColumnCounts) mobileContainerSize.build();
        unionSizeInstance.columnCounts = imageSizeInstance;
        // Bit 1024 marks columnCounts as set on the layout config.
        unionSizeInstance.bitField |= 1024;
        Builder extensionSize = GutterSizes.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(extensionSize);
        // GutterSizes takes pageMargins in the same four-way order, plus fixed insets of 16 with
        // presence bits 16 to 128, and is attached with bit 2048.
        GutterSizes extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 1;
        extensionSizeInstance.primary = topConstraintSize.pageMargins;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 2;
        extensionSizeInstance.primaryAlternate = topContainerSize.pageMargins;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 4;
        extensionSizeInstance.secondary = bottomConstraintSize.pageMargins;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 8;
        extensionSizeInstance.secondaryAlternate = bottomContainerSize.pageMargins;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 16;
        extensionSizeInstance.primaryInset = 16;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 32;
        extensionSizeInstance.primaryAlternateInset = 16;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 64;
        extensionSizeInstance.secondaryInset = 16;

        BuilderAccess.copyOnWrite(extensionSize);

        extensionSizeInstance = (GutterSizes) BuilderAccess.instance(extensionSize);
        extensionSizeInstance.bitField |= 128;
        extensionSizeInstance.secondaryAlternateInset = 16;

        BuilderAccess.copyOnWrite(imageSize);

        unionSizeInstance = (GridLayoutConfig) BuilderAccess.instance(imageSize);
        extensionSizeInstance = (GutterSizes) extensionSize.build();
        unionSizeInstance.gutterSizes = extensionSizeInstance;
        unionSizeInstance.bitField |= 2048;

        // The config builder is returned unbuilt; callers call build() themselves.
        return imageSize;
    }

    public static void setEllipsizedText(String text, View parentView, TextView textView) {
        if (text != null && parentView != null && textView != null) {
            // The line count is measured height over line height, rounded up: height 100 with line
            // height 24 gives 4.17, so 5 lines. Before the parent is measured both sizes are 0,
            // which gives 0 lines and width 0.
            double height = parentView.getMeasuredHeight();
            int width = parentView.getMeasuredWidth();
            double lineHeight = textView.getLineHeight();

            setEllipsizedSpan(textView, text, (int) Math.ceil(height / lineHeight), width);
        }
    }

    public static void setEllipsizedSpan(TextView textView, String text, int lines, int availableWidth) {
        SpannableString content = new SpannableString(text);
        // A single HangingIndentSpan covers the whole text with the line count and width; each
        // call sets a new SpannableString on the text view.
        content.setSpan(
                new HangingIndentSpan(lines, availableWidth),
                0,
                content.length(),
                33
        );

        textView.setText(content);
    }

    public static Optional formatDuration(CharSequence input, Resources resources) {
        Optional result = Optional.empty();

        if (input == null) {
            return result;
        }

        // Splits on the bullet character and reformats only when the trimmed last part looks like
        // m:ss or mm:ss with minutes 0 to 59: "12:05" matches, "1:5" and "60:00" do not.
        List parts = Splitter.on('•').splitToList(input.toString());

        if (parts.isEmpty()) {
            return result;
        }

        String durationPart = ((String) CommonHelpers.getLast(parts)).trim();
        Pattern pattern = Pattern.compile("([1-5]?[0-9]):[0-5][0-9]");

        if (pattern.matcher(durationPart).matches()) {
            StringBuilder builder = new StringBuilder();

            // Earlier parts are appended back to back with their surrounding spaces but without
            // the bullet separators, so "Song • 3:45" becomes "Song " followed by the formatted
            // "3:45".
            for (int i = 0; i < parts.size() - 1; i++) {
                builder.append((String) parts.get(i));
            }

            // The duration text goes through AudioDeviceUtils.formatDeviceNames with the
            // resources, and its output replaces the original last part.
            builder.append(AudioDeviceUtils.formatDeviceNames(resources, durationPart));
            result = Optional.of(builder.toString());
        }

        // Empty for null input or when the last part does not match the duration pattern.
        return result;
    }

    public static void setViewTransform(View view, float translationX, float alpha) {
        // A null view is ignored; otherwise translation and alpha are applied together.
        if (view != null) {
            view.setTranslationX(translationX);
            view.setAlpha(alpha);
        }
    }

    public static void applyBackgroundGradient(CornerStyle cornerRadius, View targetView,
                                               BackgroundFill gradientMode, boolean applyRtlGradient) {
        if (targetView != null) {
            Drawable newBackground;

            // Falls back to a plain color when the fill is null, or is neither a solid fill (case
            // 1) nor a gradient fill (case 2) with at least one color; in that fallback a view
            // with no background is left untouched.
            if ((gradientMode == null
                    || gradientMode.fillCase != 1
                    || (gradientMode.fillCase == 1 ? (SolidFill) gradientMode.fill : SolidFill.DEFAULT_INSTANCE).colors.size() <= 0)
                    && (gradientMode == null
                    || gradientMode.fillCase != 2
                    || (gradientMode.fillCase == 2 ? (GradientFill) gradientMode.fill : GradientFill.DEFAULT_INSTANCE).colors.size() <= 0)) {
                if (targetView.getBackground() == null) {
                    return;
                }
                // The fallback color comes from a fixed color resource of the view's context.
                newBackground = new ColorDrawable(
                        targetView.getContext().getColor(2131101974)
                );
            } else {
                GradientDrawable gradientDrawable = new GradientDrawable();
                newBackground = gradientDrawable;

                int mode = gradientMode.fillCase;
                List gradientColors;
                // Only gradient fills set an orientation, top-right to bottom-left when
                // applyRtlGradient and top-left to bottom-right otherwise; solid fills keep the
                // drawable's default.
                if (mode == 2) {
                    gradientColors = ((GradientFill) gradientMode.fill).colors;
                    gradientDrawable.setOrientation(
                            applyRtlGradient
                                    ? GradientDrawable.Orientation.TR_BL
                                    : GradientDrawable.Orientation.TL_BR
                    );
                } else {
                    gradientColors = (mode == 1 ? (SolidFill) gradientMode.fill : SolidFill.DEFAULT_INSTANCE).colors;
                }

                // Colors are stored as Long and cut to int with intValue, keeping the low 32 bits
                // as the ARGB value; one color sets a flat color, two or more a gradient in list
                // order.
                if (gradientColors.size() == 1) {
                    gradientDrawable.setColor(((Long) gradientColors.get(0)).intValue());
                } else if (gradientColors.size() > 1) {
                    int[] colorArray = new int[gradientColors.size()];

                    for (int i = 0; i < gradientColors.size(); i++) {
                        colorArray[i] = ((Long) gradientColors.get(i)).intValue();
                    }

                    gradientDrawable.setColors(colorArray);
                }

                // CornerRadii.getRadiusResource yields an optional dimension resource id; when
                // present it is resolved to pixels through the view's resources and applied to the
                // gradient drawable held as the BackgroundApplier's primary value.
                Optional radiusOptional = CornerRadii.getRadiusResource(cornerRadius);
                BackgroundApplier radiusConsumer =
                        new BackgroundApplier(
                                newBackground, targetView, 12
                        );

                if (true == radiusOptional.isPresent()) {
                    Object dimenResId = radiusOptional.get();
                    Object background = radiusConsumer.primary;
                    float cornerRadiusPx =
                            ((View) radiusConsumer.secondary).getResources().getDimension((Integer) dimenResId);

                    ((GradientDrawable) background).setCornerRadius(cornerRadiusPx);
                }
            }

            // A shown view cross-fades over 100 ms from its current background, or the fallback
            // color when it has none, to the new one; a view that is not shown gets the new
            // background at once.
            if (targetView.isShown()) {
                Drawable oldBackground =
                        targetView.getBackground() != null
                                ? targetView.getBackground()
                                : new ColorDrawable(targetView.getContext().getColor(2131101974));
                TransitionDrawable transition =
                        new TransitionDrawable(
                                new Drawable[]{oldBackground, newBackground}
                        );

                transition.setCrossFadeEnabled(true);
                targetView.setBackground(transition);

                transition.startTransition(100);
            } else {
                targetView.setBackground(newBackground);
            }
        }
    }

    public static List getSubItems(PhoneBrowseItemData itemData) {
        List subItems;

        // Only bit 0x100 of flags lets the action list be read; without it, or for null data, the
        // shared empty list is returned.
        if (itemData != null && (itemData.flags & 0x100) != 0) {
            GeneratedMessageLite.ExtendableMessage actionRenderer = itemData.l;

            if (actionRenderer == null) {
                actionRenderer = ExtensionContainer.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension actionListExt = ExtensionAccess.checkIsLite(ActionListExtensions.listExtension);
            ExtensionAccess.verifyExtensionContainingType(actionRenderer, actionListExt);

            Object actionRendererResponse = ExtensionAccess.getField(actionRenderer, actionListExt);
            ActionList actionRendererData = (ActionList) (actionRendererResponse == null
                    ? actionListExt.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(actionListExt, actionRendererResponse));

            // An action list with no items also returns Collections.EMPTY_LIST rather than a new
            // list.
            if (actionRendererData.items.size() == 0) {
                subItems = Collections.EMPTY_LIST;
            } else {
                List items = new ArrayList<>(actionRendererData.items.size());
                Iterator actionRenderers = actionRendererData.items.iterator();

                while (actionRenderers.hasNext()) {
                    GeneratedMessageLite.ExtendableMessage entry = (ExtensionContainer) actionRenderers.next();
                    GeneratedMessageLite.GeneratedExtension actionCheck = ExtensionAccess.checkIsLite(ActionExtensions.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(entry, actionCheck);

                    // Entries without the action extension are skipped, so the result can be
                    // shorter than items; order follows the action list.
                    if (ExtensionAccess.hasField(entry, actionCheck)) {
                        GeneratedMessageLite.GeneratedExtension action = ExtensionAccess.checkIsLite(ActionExtensions.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(entry, action);

                        Object actionResponse = ExtensionAccess.getField(entry, action);
                        items.add((LargeRendererRequest)
                                (actionResponse == null
                                        ? action.getDefaultValue()
                                        : ExtensionAccess.fromFieldSetType(action, actionResponse)));
                    }
                }
                // The collected list is wrapped unmodifiable before it is returned.
                subItems = java.util.Collections.unmodifiableList(items);
            }
        } else {
            subItems = Collections.EMPTY_LIST;
        }

        return subItems;
    }

    public static byte[] serializeFloat(float value) {
        // Serializes a SenderState whose only content is a VolumeState extension with volume set
        // (presence bit 4).
        GeneratedMessageLite.ExtendableBuilder senderStateBuilder =
                (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.GeneratedExtension volumeExtension = VolumeState.extension;

        Builder videoVolumeBuilder = VolumeState.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(videoVolumeBuilder);

        VolumeState videoVolume = (VolumeState) BuilderAccess.instance(videoVolumeBuilder);
        videoVolume.bitField |= 4;
        videoVolume.volume = value;

        GeneratedMessageLite videoVolumeData = videoVolumeBuilder.build();

        senderStateBuilder.setExtension(volumeExtension, (VolumeState) videoVolumeData);
        GeneratedMessageLite senderState = senderStateBuilder.build();

        return ((SenderStateOuterClass$SenderState) senderState).toByteArray();
    }

    public static byte[] getCachedFloatBytes(float elevation) {
        byte[] result;

        // Exact values 0.0 and 1.0 use the byte arrays held in CachedSenderStates instead of
        // building a message; any other value, such as 0.5, is serialized on each call.
        if (elevation == 0.0f) {
            result = CachedSenderStates.ZERO_VOLUME;
        } else if (elevation == 1.0f) {
            result = CachedSenderStates.FULL_VOLUME;
        } else {
            result = serializeFloat(elevation);
        }

        return result;
    }

    public static List buildSwipeActions(SwipeLayout swipeLayout, SwipeActionFactory swipeActionFactory,
                                         SwipeConfig swipeConfig, ExperimentFlags featureFlags,
                                         Context context, Object itemData,
                                         HapticsController hapticsController) {
        List actionViews = new ArrayList();
        Optional backgroundColor = Optional.empty();

        // Bit 4 of the config gates the style: mapInt3 code 2 and code 3 each select a fixed color
        // resource for the swipe background, and any other code leaves backgroundColor empty.
        if ((swipeConfig.bitField & 4) != 0) {
            int swipeDirection = swipeConfig.style;
            int swipeTypeCode = EnumNumberHelpers.mapInt3(swipeDirection);

            if (swipeTypeCode != 0 && swipeTypeCode == 2) {
                backgroundColor =
                        Optional.of(new ColorDrawable(context.getColor(2131102769)));
            } else {
                swipeTypeCode = EnumNumberHelpers.mapInt3(swipeDirection);

                if (swipeTypeCode != 0 && swipeTypeCode == 3) {
                    backgroundColor =
                            Optional.of(new ColorDrawable(context.getColor(2131102781)));
                }
            }
        }

        // The start action (bit 1) is placed with setEndViews and drives rightCallback, while the
        // end action (bit 2) is placed with setStartViews and drives leftCallback; a null action
        // message becomes DEFAULT_INSTANCE.
        if ((swipeConfig.bitField & 1) != 0) {
            SwipeAction leftSwipeAction =
                    swipeConfig.startAction == null
                            ? SwipeAction.DEFAULT_INSTANCE
                            : swipeConfig.startAction;

            SwipeActionView leftActionView = swipeActionFactory.createActionView();
            // Style, placement, callback and accessibility binding only happen when the view
            // reports a label for the action.
            if (leftActionView.hasLabel(leftSwipeAction)) {
                leftActionView.applyStyle(leftSwipeAction);

                View leftViewContainer =
                        leftActionView.root;
                ViewUtils.setEndViews(swipeLayout, ImmutableList.of(leftViewContainer));

                swipeLayout.rightCallback =
                        createSwipeAction(
                                swipeLayout, context, featureFlags,
                                leftActionView, leftSwipeAction,
                                backgroundColor, itemData,
                                new AnimatorCancelAction(
                                        swipeLayout,
                                        3
                                ),
                                hapticsController, true
                        );

                bindSwipeIcon(
                        swipeLayout,
                        leftActionView, leftSwipeAction,
                        itemData
                );
            }

            // The start-side view is added to the result whenever bit 1 is set, while the end-side
            // view is added only inside its label check.
            actionViews.add(leftActionView);
        }

        if ((swipeConfig.bitField & 2) != 0) {
            SwipeAction rightSwipeAction =
                    swipeConfig.endAction == null
                            ? SwipeAction.DEFAULT_INSTANCE
                            : swipeConfig.endAction;

            SwipeActionView rightActionView =
                    swipeActionFactory.createActionView();
            if (rightActionView.hasLabel(rightSwipeAction)) {
                rightActionView.applyStyle(rightSwipeAction);

                View rightViewContainer =
                        rightActionView.root;
                ViewUtils.setStartViews(
                        swipeLayout,
                        ImmutableList.of(rightViewContainer)
                );

                swipeLayout.leftCallback =
                        createSwipeAction(
                                swipeLayout,
                                context,
                                featureFlags,
                                rightActionView,
                                rightSwipeAction,
                                backgroundColor,
                                itemData,
                                new AnimatorCancelAction(
                                        swipeLayout, 4
                                ),
                                hapticsController,
                                false
                        );

                bindSwipeIcon(
                        swipeLayout,
                        rightActionView,
                        rightSwipeAction,
                        itemData
                );

                actionViews.add(rightActionView);
            }
        }

        // These layout settings are applied once both sides are configured, whichever sides exist.
        swipeLayout.swipeFraction = 1.0f;
        swipeLayout.leftLatched = true;
        swipeLayout.autoScroll = true;
        // Optional.get() throws NoSuchElementException when no background was chosen above, so a
        // config reaching here needs bit 4 with a style that maps to 2 or 3.
        swipeLayout.setLeftBackground(
                (Drawable) backgroundColor.get());
        swipeLayout.setRightBackground(
                (Drawable) backgroundColor.get());

        return actionViews;
    }

    public static void logMediaBrowserEvent(MediaBrowserTracker tracker, MediaRoot root, MediaItemId mediaId,
                                            MediaBrowserEvent event) {
        // Every forwarded event goes through one MediaBrowserEventLogger built from the tracker
        // and root.
        EventCallback callback = new MediaBrowserEventLogger(tracker, root, 20);
        int ordinal = event.ordinal();

        // Ordinal 109 and ordinals 117 to 119 are rewritten into more specific events depending on
        // whether mediaId is the home id or the root's own id; every other event is forwarded
        // unchanged.
        if (ordinal != 109) {
            switch (ordinal) {
                case 117: {
                    // For 117 the root id is checked before the home id, the reverse of the 109
                    // branch.
                    if (EqualityHelpers.areEqual(mediaId, root.getMediaId())) {
                        callback.invoke(MediaBrowserEvent.MEDIA_BROWSER_LOAD_CHILDREN_ROOT_MEDIA_ID_COMPLETED);
                        break;
                    }
                    if (mediaId.isHome()) {
                        // The home completion is not forwarded through the callback; it is
                        // recorded on the tracker and the root's pending request dropped, both
                        // under tracker.lock so the two updates happen together. unlock sits in
                        // finally so an exception in markCompleted cannot leave the lock held.
                        Object lock = tracker.lock;
                        ((Lock) lock).lock();
                        try {
                            tracker.markCompleted(root, MediaBrowserEvent.MEDIA_BROWSER_LOAD_CHILDREN_HOME_MEDIA_ID_COMPLETED);
                            ((ConcurrentHashMap) tracker.pendingRequests).remove(root);
                        } finally {
                            ((Lock) lock).unlock();
                        }
                        break;
                    }
                    callback.invoke(event);
                    break;
                }
                case 118: {
                    if (mediaId.isHome()) {
                        callback.invoke(MediaBrowserEvent.MEDIA_BROWSER_GET_CHILDREN_HOME_MEDIA_ID_REQUEST_SENT);
                        break;
                    }
                    callback.invoke(event);
                    break;
                }
                case 119: {
                    if (mediaId.isHome()) {
                        callback.invoke(MediaBrowserEvent.MEDIA_BROWSER_GET_CHILDREN_HOME_MEDIA_ID_RESPONSE_RECEIVED);
                        break;
                    }
                    callback.invoke(event);
                    break;
                }
                default: {
                    callback.invoke(event);
                    break;
                }
            }
        } else if (mediaId.isHome()) {
            // For 109 the home check comes first, so an id that is both home and the root's id is
            // reported as the home start.
            callback.invoke(MediaBrowserEvent.MEDIA_BROWSER_LOAD_CHILDREN_HOME_MEDIA_ID_STARTED);
        } else if (EqualityHelpers.areEqual(mediaId, root.getMediaId())) {
            callback.invoke(MediaBrowserEvent.MEDIA_BROWSER_LOAD_CHILDREN_ROOT_MEDIA_ID_STARTED);
        } else {
            callback.invoke(event);
        }
    }

    public static void logError(final String message, final Throwable throwable) {
        // A null throwable is replaced by a new Exception so the log entry still carries a stack
        // trace from this call.
        CreationLog.log(
                Severity.ERROR,
                LogCategory2.media_cache,
                message,
                throwable == null ? new Exception() : throwable
        );
    }

    public static void logErrorWithReport(
            final AbstractEventLogger eventLogger,
            final String message,
            final Throwable throwable
    ) {
        // The client error report is skipped for a null logger, but logError below runs in every
        // case, so the message is always logged once.
        if (eventLogger != null) {
            final Throwable sourceThrowable =
                    throwable != null ? throwable : new Exception();

            eventLogger.logEvent(
                    AppHelpers.buildClientError(
                            sourceThrowable,
                            14,
                            ErrorLevel.ERROR_LEVEL_ERROR,
                            message
                    )
            );
        }
        logError(message, throwable);
    }

    public static void removeAllDownloads(
            final MediaSpanCache cache,
            final String key
    ) {
        // Each cached span for the key is removed in turn; a CacheOperationException on one span
        // is swallowed so the remaining spans are still tried.
        final NavigableSet cachedSpans = cache.getCachedSpans(key);
        final Iterator cachedSpanIterator = cachedSpans.iterator();

        while (cachedSpanIterator.hasNext()) {
            final CachedSpan span = (CachedSpan) cachedSpanIterator.next();
            try {
                if (false) {
                    throw (CacheOperationException) null;
                }
                cache.removeSpan(span);
            } catch (final CacheOperationException cacheException) {
                // Ignored so the remaining spans are still removed.
            }
        }
    }

    public static int hashDownloadKey(final SpanKey downloadKey, final int revision) {
        // Combines id and key hash with the usual multiplier 31: id 2 and key hash 5 give (62 + 5)
        // * 31 = 2077.
        int result = (downloadKey.id * 31 + downloadKey.key.hashCode()) * 31;

        // Revisions below 2 add the content length folded to int as high bits XOR low bits, as
        // Long.hashCode does; a length of 4294967297 folds to 0, so the result stays 2077.
        // Revisions 2 and up add metadata.hashCode() instead, so the same key hashes differently
        // across the two ranges.
        if (revision < 2) {
            final long uid = downloadKey.metadata.getContentLength();
            return result + (int) (uid ^ (uid >>> 32));
        }

        return result + downloadKey.metadata.hashCode();
    }

    private static List getAlbumIds(CommandProto command) {
        List albumIds;
        // A null command or one without score info gives an empty ImmutableList, which compares
        // equal to any other empty list in isEquivalent.
        if (command == null) {
            albumIds = ImmutableList.of();
        } else {
            GeneratedMessageLite.GeneratedExtension scoreCheck = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, scoreCheck);
            if (!ExtensionAccess.hasField(command, scoreCheck)) {
                albumIds = ImmutableList.of();
            } else {
                GeneratedMessageLite.GeneratedExtension scoreExt = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scoreExt);
                Object value = ExtensionAccess.getField(command, scoreExt);
                ScoreFlags flags = ((ScoreInfo) (value == null ? scoreExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExt, value))).flags;
                albumIds = (flags == null ? ScoreFlags.DEFAULT_INSTANCE : flags).albumIds;
            }
        }
        return albumIds;
    }

    private static void bindSwipeIcon(View root, SwipeActionView actionView, SwipeAction swipeAction, Object context) {
        AccessibilityText contentDescription;

        // isFeatureEnabled selects the active state's label, otherwise the default state's; both
        // chains fall back to DEFAULT_INSTANCE at every level, so the text may be the default
        // value.
        if (actionView.isFeatureEnabled(swipeAction)) {
            SwipeStateLabel iconContainer =
                    swipeAction.activeState == null
                            ? SwipeStateLabel.DEFAULT_INSTANCE
                            : swipeAction.activeState;
            AccessibilityData iconSpec =
                    iconContainer.iconSpec == null
                            ? AccessibilityData.DEFAULT_INSTANCE
                            : iconContainer.iconSpec;

            contentDescription =
                    iconSpec.accessibilityText == null
                            ? AccessibilityText.DEFAULT_INSTANCE
                            : iconSpec.accessibilityText;
        } else {
            SwipeStateLabel iconContainer =
                    swipeAction.defaultState == null
                            ? SwipeStateLabel.DEFAULT_INSTANCE
                            : swipeAction.defaultState;
            AccessibilityData iconSpec =
                    iconContainer.iconSpec == null
                            ? AccessibilityData.DEFAULT_INSTANCE
                            : iconContainer.iconSpec;

            contentDescription =
                    iconSpec.accessibilityText == null
                            ? AccessibilityText.DEFAULT_INSTANCE
                            : iconSpec.accessibilityText;
        }

        SwipeActionClickListener clickListener =
                new SwipeActionClickListener(
                        actionView, swipeAction, context
                );

        // replaceAction swaps the root's accessibility action for one announced with that text and
        // handled by the click listener.
        AccessibilityUtils.replaceAction(
                root,
                contentDescription.text,
                clickListener
        );
    }

    private static SwipeDragCallback createSwipeAction(SwipeLayout swipeLayout, Context context,
                                                       ExperimentFlags featureFlags, SwipeActionView actionView,
                                                       SwipeAction swipeAction, Optional background, Object itemData,
                                                       Consumer onComplete, HapticsController hapticsController,
                                                       boolean isStart) {
        // Both flags are read on each call with fixed ids and the given defaults; the double value
        // becomes the stop value for this side and is also passed to the callback.
        float visibilityAlpha = (float) featureFlags.getDoubleFlag(2, 45621167L);
        boolean latchAutoScroll = featureFlags.getBooleanFlag(144, 45631027L, false);

        // isStart writes rightLatched and leftStop; the other side writes wasAtEdge and rightStop.
        // Each side's latch comes from actionView.shouldLatch for its own action.
        if (isStart) {
            swipeLayout.rightLatched = actionView.shouldLatch(swipeAction);
            swipeLayout.leftStop = visibilityAlpha;
        } else {
            swipeLayout.wasAtEdge = actionView.shouldLatch(swipeAction);
            swipeLayout.rightStop = visibilityAlpha;
        }

        return new SwipeDragCallback(swipeLayout, visibilityAlpha, background, onComplete, actionView, swipeAction,
                latchAutoScroll, hapticsController, context, itemData);
    }

    public static ContentSettingsProto buildContentSettings(final Context context, final String info,
                                                            final String endpointConsumer, final CommandProto command) {
        // start holds the formatted info text with presence bit 0x1.
        final Builder builderA = ContentSettingsProto.defaultInstance.newBuilderForType();
        final FormattedText infoDescriptorContainer = TextFormatter.format(info);

        BuilderAccess.copyOnWrite(builderA);
        final ContentSettingsProto instanceA = (ContentSettingsProto) BuilderAccess.instance(builderA);
        instanceA.start = infoDescriptorContainer;
        instanceA.bitField |= 0x1;
        FormattedText endpoint;
        // Without a command the end text is plain formatted text; with one it is a single run
        // named endpointConsumer whose navigation command is the given command (bit 0x800), and
        // endpointConsumer must then be non-null.
        if (command == null) {
            endpoint = TextFormatter.format(endpointConsumer);
        } else {
            final GeneratedMessageLite.Builder endpointBuilder = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
            final GeneratedMessageLite.ExtendableBuilder endpointCommandRunsBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();

            BuilderAccess.copyOnWrite(endpointCommandRunsBuilder);

            final TextRun instanceEndpointCommandRuns = (TextRun) BuilderAccess.instance(endpointCommandRunsBuilder);

            endpointConsumer.getClass();
            instanceEndpointCommandRuns.bitField |= 0x1;
            instanceEndpointCommandRuns.name = endpointConsumer;
            BuilderAccess.copyOnWrite(endpointCommandRunsBuilder);

            final TextRun instanceEndpointCommand = (TextRun) BuilderAccess.instance(endpointCommandRunsBuilder);
            instanceEndpointCommand.navigationCommand = command;
            instanceEndpointCommand.bitField |= 0x800;

            BuilderAccess.copyOnWrite(endpointBuilder);
            ((FormattedText) BuilderAccess.instance(endpointBuilder)).ensureRunsIsMutable();
            ((FormattedText) BuilderAccess.instance(endpointBuilder)).items.add((TextRun) endpointCommandRunsBuilder.build());
            endpoint = (FormattedText) endpointBuilder.build();
        }
        BuilderAccess.copyOnWrite(builderA);
        final ContentSettingsProto instanceB = (ContentSettingsProto) BuilderAccess.instance(builderA);
        instanceB.end = endpoint;
        instanceB.bitField |= 0x2;

        final GeneratedMessageLite.ExtendableBuilder endpointBuilderA = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();

        final GeneratedMessageLite.GeneratedExtension extensionDataType = ChipCloudExtensions.CHIP_CLOUD_DATA_EXTENSION;
        // The single entry is a chip at index 0 that runs a dismiss command, with style 14, label
        // text from a fixed string resource and the ADD_TO_PLAYLIST icon (iconCase 7).
        final Builder cloudChipData = ChipRenderer.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(cloudChipData);

        final ChipRenderer cloudChipDataInstance = (ChipRenderer) BuilderAccess.instance(cloudChipData);
        cloudChipDataInstance.index = 0;
        cloudChipDataInstance.bitField |= 0x20;

        final GeneratedMessageLite.ExtendableBuilder endpointUrlExtensionRef = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        endpointUrlExtensionRef.setExtension(DismissExtensions.extension, DismissCommand.DEFAULT_INSTANCE);
        BuilderAccess.copyOnWrite(cloudChipData);

        final ChipRenderer commandInstance = (ChipRenderer) BuilderAccess.instance(cloudChipData);
        commandInstance.navigationCommand = (CommandProto) endpointUrlExtensionRef.build();
        commandInstance.bitField |= 0x4;

        final Builder chipDisplayIdData = ChipStyle.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(chipDisplayIdData);
        final ChipStyle chipStyle = (ChipStyle) BuilderAccess.instance(chipDisplayIdData);
        chipStyle.styleType = 14;
        chipStyle.bitField |= 1;

        BuilderAccess.copyOnWrite(cloudChipData);
        final ChipRenderer styleInstance = (ChipRenderer) BuilderAccess.instance(cloudChipData);
        styleInstance.style = (ChipStyle) chipDisplayIdData.build();
        styleInstance.bitField |= 1;

        final FormattedText chipText = TextFormatter.format(context.getString(2132019300));
        BuilderAccess.copyOnWrite(cloudChipData);
        final ChipRenderer textInstance = (ChipRenderer) BuilderAccess.instance(cloudChipData);
        textInstance.text = chipText;
        textInstance.bitField |= 2;

        final GeneratedMessageLite.Builder dimensionContainer = (GeneratedMessageLite.Builder) IconSpec.DEFAULT_INSTANCE.newBuilderForType();
        final IconType iconType = IconType.ADD_TO_PLAYLIST;
        BuilderAccess.copyOnWrite(dimensionContainer);
        final IconSpec iconSpec = (IconSpec) BuilderAccess.instance(dimensionContainer);
        iconSpec.iconType = iconType.number;
        iconSpec.bitField |= 0x1;

        BuilderAccess.copyOnWrite(cloudChipData);
        final ChipRenderer iconInstance = (ChipRenderer) BuilderAccess.instance(cloudChipData);
        iconInstance.icon = (IconSpec) dimensionContainer.build();
        iconInstance.iconCase = 7;

        endpointBuilderA.setExtension(
                extensionDataType,
                (ChipRenderer) cloudChipData.build()
        );
        BuilderAccess.copyOnWrite(builderA);
        final ContentSettingsProto instanceC = (ContentSettingsProto) BuilderAccess.instance(builderA);
        final ExtensionContainer entry = (ExtensionContainer) endpointBuilderA.build();
        final ProtobufList entries = instanceC.entries;
        // entries may be an unmodifiable list, so a mutable copy is installed before adding; the
        // entry is appended after any existing ones.
        if (!entries.isModifiable()) {
            instanceC.entries = MessageAccess.mutableCopy(entries);
        }
        instanceC.entries.add(entry);
        return (ContentSettingsProto) builderA.build();
    }

    public static ExtensionContainer buildContentSettingsRenderer(final Context context, final String info,
                                                               final String endpointConsumer, final CommandProto command) {
        final GeneratedMessageLite.ExtendableBuilder endpointBuilderA = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        // Wraps the content settings message as an extension on an otherwise empty
        // ExtensionContainer.
        endpointBuilderA.setExtension(ContentSettingsExtensions.contentSettingsExtension,
                buildContentSettings(context, info, endpointConsumer, command));

        return (ExtensionContainer) endpointBuilderA.build();
    }

    public static Optional getScoreFlags(final CommandProto renderer) {
        // renderer must be non-null; flags are returned only when score info is present and bit
        // 0x40 of its b field is set, with null flags replaced by the default instance.
        final GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
        ExtensionAccess.verifyExtensionContainingType(renderer, scoreExtension);
        Optional optional;
        if (!ExtensionAccess.hasField(renderer, scoreExtension)) {
            optional = Optional.empty();
        } else {
            final GeneratedMessageLite.GeneratedExtension scoreExtensionSafe = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(renderer, scoreExtensionSafe);

            final Object scoreInfo = ExtensionAccess.getField(renderer, scoreExtensionSafe);

            final ScoreInfo scoreInfoParsed = (ScoreInfo) (scoreInfo == null
                    ? scoreExtensionSafe.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(scoreExtensionSafe, scoreInfo));
            if ((scoreInfoParsed.b & 0x40) != 0) {
                final ScoreFlags flags = scoreInfoParsed.flags;
                optional = Optional.of(flags == null ? ScoreFlags.DEFAULT_INSTANCE : flags);
            } else {
                optional = Optional.empty();
            }
        }

        return optional;
    }

    public static String getPrimaryId(final Object root) {
        // Falls through to null, not "", when no source yields an id, including for any root type
        // other than the two handled here.
        String id = "";

        if (root instanceof PhoneBrowseItemData) {
            final PhoneBrowseItemData action = (PhoneBrowseItemData) root;
            ContentRef contentRef = action.extraRenderer;
            if (contentRef == null) {
                contentRef = ContentRef.DEFAULT_INSTANCE;
            }

            // A non-empty string in the content ref's oneof case 1 wins over the score subtitle;
            // the ref is read again afterwards, so the value returned is that same string.
            if (!(contentRef.valueCase == 1 ? (String) contentRef.value : "").isEmpty()) {
                ContentRef endpoint = action.extraRenderer;
                if (endpoint == null) {
                    endpoint = ContentRef.DEFAULT_INSTANCE;
                }
                if (endpoint.valueCase == 1) {
                    return (String) endpoint.value;
                }
                return id;
            }
            // The score subtitle is returned only with bit 0x80 of flags and score info present on
            // the k command; otherwise the method ends with null.
            if ((action.flags & 0x80) != 0) {
                GeneratedMessageLite.ExtendableMessage playlistQueueRenderer = action.k;
                if (playlistQueueRenderer == null) {
                    playlistQueueRenderer = CommandProto.DEFAULT_INSTANCE;
                }
                final GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(playlistQueueRenderer, scoreExtension);
                if (ExtensionAccess.hasField(playlistQueueRenderer, scoreExtension)) {
                    GeneratedMessageLite.ExtendableMessage flagsContainer = action.k;
                    if (flagsContainer == null) {
                        flagsContainer = CommandProto.DEFAULT_INSTANCE;
                    }

                    final GeneratedMessageLite.GeneratedExtension scoreExtensionSafe = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(flagsContainer, scoreExtensionSafe);

                    final Object scoreValue = ExtensionAccess.getField(flagsContainer, scoreExtensionSafe);

                    return ((ScoreInfo) (scoreValue == null
                            ? scoreExtensionSafe.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(scoreExtensionSafe, scoreValue))).subtitle;
                }
            }
        } else if (root instanceof PlaylistRecord) {
            final PlaylistRecord queueItemRenderer = (PlaylistRecord) root;
            ContentRef navigationEndpoint = queueItemRenderer.endpointRenderer;
            if (navigationEndpoint == null) {
                navigationEndpoint = ContentRef.DEFAULT_INSTANCE;
            }

            // Same rule as the PhoneBrowseItemData path: a non-empty case-1 string on the endpoint
            // ref is returned first.
            if (!(navigationEndpoint.valueCase == 1 ? (String) navigationEndpoint.value : "").isEmpty()) {
                ContentRef endpointRef = queueItemRenderer.endpointRenderer;
                if (endpointRef == null) {
                    endpointRef = ContentRef.DEFAULT_INSTANCE;
                }
                if (endpointRef.valueCase == 1) {
                    id = (String) endpointRef.value;
                }
                return id;
            }

            GeneratedMessageLite.ExtendableMessage actionRenderer = queueItemRenderer.actionRenderer;
            if (actionRenderer == null) {
                actionRenderer = CommandProto.DEFAULT_INSTANCE;
            }

            final GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(actionRenderer, scoreExtension);

            final Object scoreValue = ExtensionAccess.getField(actionRenderer, scoreExtension);

            // Bit 0x2 of the score's b field gates the subtitle; there is no hasField check first,
            // so an absent extension is read as its default value.
            if ((((ScoreInfo) (scoreValue == null
                    ? scoreExtension.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(scoreExtension, scoreValue))).b & 0x2) != 0) {
                GeneratedMessageLite.ExtendableMessage metadata = queueItemRenderer.actionRenderer;
                if (metadata == null) {
                    metadata = CommandProto.DEFAULT_INSTANCE;
                }

                final GeneratedMessageLite.GeneratedExtension scoreExtensionOriginal = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(metadata, scoreExtensionOriginal);
                final Object scoreOriginal = ExtensionAccess.getField(metadata, scoreExtensionOriginal);
                return ((ScoreInfo) (scoreOriginal == null
                        ? scoreExtensionOriginal.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(scoreExtensionOriginal, scoreOriginal))).subtitle;
            }
        }
        return null;
    }

    public static void markAsAvailable(final PlayerState playerState, final SwitchedEventBus eventBus) {
        // The teardown with false and 34 runs only while buffering; the teardown event is posted
        // in every case.
        if (playerState.isBuffering()) {
            playerState.teardownSession(false, 34);
        }
        eventBus.post(new PlaybackTeardownEvent());
    }

    public static boolean isAvailableMusicVideo(final PlaybackStartDescriptor descriptor) {
        // Descriptors with skipAds set are judged by the score flags' visible field, all others by
        // the payload's settings.
        if (descriptor.isSkipAds()) {
            final CommandProto command = descriptor.descriptorProto;

            final Optional flags;
            if (command == null) {
                flags = Optional.empty();
            } else {
                flags = getScoreFlags(command);
            }
            return flags.isPresent() && ((ScoreFlags) flags.get()).visible;
        } else {
            final GeneratedMessageLite.ExtendableMessage renderer = descriptor.descriptorProto;
            if (renderer == null) {
                return false;
            }

            final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TrackExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(renderer, extension);

            // A track extension rules the descriptor out even when a payload is also present.
            if (ExtensionAccess.hasField(renderer, extension)) {
                return false;
            } else {
                final GeneratedMessageLite.GeneratedExtension rendererContent = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(renderer, rendererContent);

                if (!ExtensionAccess.hasField(renderer, rendererContent)) {
                    return false;
                }

                final GeneratedMessageLite.GeneratedExtension rendererContentSafe = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(renderer, rendererContentSafe);

                final Object object = ExtensionAccess.getField(renderer, rendererContentSafe);
                final PayloadStatus status = ((WatchPayload) ((object == null)
                        ? rendererContentSafe.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(rendererContentSafe, object))).status;
                final PayloadSettings settings = (status == null ? PayloadStatus.DEFAULT_INSTANCE : status).settings;

                // status and settings fall back to default instances when null, so enabled then
                // reads the default instance's value.
                return (settings == null ? PayloadSettings.DEFAULT_INSTANCE : settings).enabled;
            }
        }
    }

    public static Optional getAlbumPageInfo(final SectionTabBuilder section) {
        final TabConfig playbackConfig = ((TabRenderer) section.actionNonce).config;
        final TabContent playbackConfigData = (playbackConfig == null ? TabConfig.DEFAULT_INSTANCE : playbackConfig).timestamp;

        // Bit 0x2 of the tab content's bitField decides presence; when set, the config is
        // returned, or ExpiryScheduleProto.defaultInstance when that field is null.
        if (((playbackConfigData == null ? TabContent.DEFAULT_INSTANCE : playbackConfigData).bitField & 0x2) != 0) {
            final TabConfig playbackConfigB = ((TabRenderer) section.actionNonce).config;
            final TabContent playbackConfigDataB = (playbackConfigB == null ? TabConfig.DEFAULT_INSTANCE : playbackConfigB).timestamp;
            final ExpiryScheduleProto pageInfo = (playbackConfigDataB == null ? TabContent.DEFAULT_INSTANCE : playbackConfigDataB).config;

            return Optional.of(pageInfo == null ? ExpiryScheduleProto.defaultInstance : pageInfo);
        }

        return Optional.empty();
    }

    public static Optional getArtistPageInfo(final SectionTabBuilder section) {
        final TabConfig playbackConfig = ((TabRenderer) section.actionNonce).config;
        final TabContent playbackConfigValue = (playbackConfig == null ? TabConfig.DEFAULT_INSTANCE : playbackConfig).timestamp;
        // Reads startDelay, the sibling of the endDelay container used by findFirstPlaylistId and
        // findFirstArtist.
        GeneratedMessageLite.ExtendableMessage renderer = (playbackConfigValue == null ? TabContent.DEFAULT_INSTANCE : playbackConfigValue).startDelay;

        if (renderer == null) {
            renderer = ExtensionContainer.DEFAULT_INSTANCE;
        }

        final GeneratedMessageLite.GeneratedExtension contentSettingsExt = ExtensionAccess.checkIsLite(ContentSettingsExtensions.contentSettingsExtension);
        ExtensionAccess.verifyExtensionContainingType(renderer, contentSettingsExt);

        final boolean has = ExtensionAccess.hasField(renderer, contentSettingsExt);

        // OptionalHelpers.ofIf receives the presence flag and a RendererMapper over the container.
        return OptionalHelpers.ofIf(has, new RendererMapper(renderer, 6));
    }

    public static boolean hasFlagSet(final SectionTabBuilder section) {
        final TabConfig playbackConfig = ((TabRenderer) section.actionNonce).config;
        // Tests bit 0x400000 of the tab config, a null config reading as the default instance.
        return ((playbackConfig == null ? TabConfig.DEFAULT_INSTANCE : playbackConfig).bitField & 0x400000) != 0;
    }

    public static String getPaddingName(final int padding) {
        // Any value other than 2 or 3, including 0 and negatives, maps to TRUNCATED_AES_PADDING.
        if (padding == 2) {
            return "UNKNOWN";
        } else if (padding == 3) {
            return "AES_PADDING";
        } else {
            return "TRUNCATED_AES_PADDING";
        }
    }

    /**
     * Builds formatted text from the runs, reversing their order for right-to-left layouts.
     */
    public static FormattedText buildTextForDirection(View view, List runs) {
        int actionId = AccessibilityUtils.defaultActionId;
        // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL; runs must be an ImmutableList or the
        // cast throws ClassCastException.
        int layoutDirection = view.getLayoutDirection();
        Iterator iterator = ((ImmutableList) runs).listIterator(0);
        FormattedText text;

        // No runs gives FormattedText.DEFAULT_INSTANCE rather than a newly built empty message.
        if (!iterator.hasNext()) {
            text = FormattedText.DEFAULT_INSTANCE;
        } else {
            List orderedRuns = new ArrayList<>();
            orderedRuns.add((TextRun) iterator.next());
            while (iterator.hasNext()) {
                if (layoutDirection == 1) {
                    // In RTL each later run is inserted at the front, reversing the list: A, B, C
                    // gives [A], then [B, A], then [C, B, A]. In LTR the order is kept.
                    orderedRuns.add(0, (TextRun) iterator.next());
                    continue;
                }
                orderedRuns.add((TextRun) iterator.next());
            }
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            FormattedText instance = (FormattedText) BuilderAccess.instance(builder);
            instance.ensureRunsIsMutable();
            MessageAccess.addAll(orderedRuns, instance.items);
            text = (FormattedText) builder.build();
        }
        return text;
    }

    public static Uri getAlbumArtUri(String id) {
        // Appends id and then the fixed segment albumart to the external audio media content URI;
        // id is not validated.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id).appendPath("albumart").build();
    }

    public static Uri getAlbumUri(String id) {
        return MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id).build();
    }

    @Deprecated
    public static Uri getPlaylistUri(String id) {
        return MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id).build();
    }

    @Deprecated
    public static Uri getPlaylistMembersUri(Uri playlistUri) {
        String lastPathSegment = playlistUri.getLastPathSegment();
        lastPathSegment.getClass();
        // The playlist id is the last path segment parsed as a long, so a URI with no path fails
        // at getClass() and a non-numeric segment throws NumberFormatException.
        return MediaStore.Audio.Playlists.Members.getContentUri("external", Long.parseLong(lastPathSegment));
    }

    public static Uri getMediaUri(String id) {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id).build();
    }

    public static Uri getSideloadedPlaylistUri(String id) {
        // Builds an app-internal URI with a custom scheme and the sideloaded, internal, playlists
        // path followed by id.
        return new Uri.Builder().scheme("ytm").authority("music.youtube.com").appendPath("sideloaded")
                .appendPath("internal").appendPath("playlists").appendPath(id).build();
    }

    public static Uri getResourceUri(Context context, int resourceId) {
        Resources resources = context.getResources();
        // Builds the android.resource form from the resource's package, type and entry names; an
        // unknown id makes Resources throw NotFoundException.
        return Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + "/"
                + resources.getResourceTypeName(resourceId) + "/" + resources.getResourceEntryName(resourceId));
    }

    public static Uri getPlaylistShareUri(String playlistId) {
        // The id goes in a query parameter next to a fixed feature=share parameter;
        // appendQueryParameter encodes it.
        return new Uri.Builder().scheme("https").authority("music.youtube.com").appendPath("playlist")
                .appendQueryParameter("list", playlistId).appendQueryParameter("feature", "share").build();
    }

    public static Uri getSideloadedPlayAllUri() {
        // Uses a fixed list parameter rather than a caller-given id.
        return new Uri.Builder().scheme("ytm").authority("music.youtube.com").appendPath("sideloaded")
                .appendPath("play").appendQueryParameter("list", "PLSL").build();
    }

    public static Uri getWatchShareUri(String videoId) {
        return new Uri.Builder().scheme("https").authority("music.youtube.com").appendPath("watch")
                .appendQueryParameter("v", videoId).appendQueryParameter("feature", "share").build();
    }

    public static ArtworkThumbnail getThumbnailWithFallback(Context context, Uri uri, int fallbackResId) {
        // A null uri becomes the fallback resource URI; otherwise the fallback id travels in the
        // fragment, built by SharedHelpers.concatWithPrefix with the fallback_res_id_ prefix,
        // replacing any fragment the uri had.
        return uri == null ? ThumbnailHelpers.fromUri(getResourceUri(context, fallbackResId))
                : ThumbnailHelpers.fromUri(uri.buildUpon()
                        .fragment(SharedHelpers.concatWithPrefix(fallbackResId, "fallback_res_id_")).build());
    }

    public static Long getSortTimestamp(LibraryItem item, int sortFlags) {
        List timestamps = new ArrayList<>();
        // Bit 1 adds the last playback time, or the added time when that is 0; bit 2 adds the
        // added time, and the larger wins: flags 3 with last playback 500 and added 800 gives 800.
        // With neither bit set the list is empty and Collections.max throws
        // NoSuchElementException.
        if (hasFlags(1, sortFlags)) {
            if (item.getLastPlaybackTimestampMillis().longValue() == 0L) {
                timestamps.add(item.getAddedTimestampMillis());
            } else {
                timestamps.add(item.getLastPlaybackTimestampMillis());
            }
        }
        if (hasFlags(2, sortFlags)) {
            timestamps.add(item.getAddedTimestampMillis());
        }
        return (Long) Collections.max(timestamps);
    }

    public static boolean hasFlags(int flag, int flags) {
        // Every bit of flag must be present: hasFlags(3, 1) is false, hasFlags(1, 3) is true, and
        // flag 0 is always true.
        return (flags & flag) == flag;
    }

    public static void logSendResultWarning(String message, Throwable throwable) {
        // Both paths log the same message at warning level with a fixed injected log site; the
        // cause is attached only when throwable is non-null.
        if (throwable != null) {
            ((LoggingApi) ((LoggingApi) LoadChildrenResult.LOGGER.atWarning()).withCause(throwable)
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/results/LoadChildrenResult$Companion",
                            "logSendResultWarning", 736, "LoadChildrenResult.kt"))
                    .log("MBS: LoadChildrenResult.sendResult() %s", message);
        } else {
            ((LoggingApi) LoadChildrenResult.LOGGER.atWarning()
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/results/LoadChildrenResult$Companion",
                            "logSendResultWarning", 738, "LoadChildrenResult.kt"))
                    .log("MBS: LoadChildrenResult.sendResult() %s", message);
        }
    }

    public static Uri getDefaultArtworkUri(Context context) {
        context.getClass();
        // Resolves a fixed drawable resource; the getClass calls throw NullPointerException for a
        // null context or uri.
        Uri uri = getResourceUri(context, 2131231158);
        uri.getClass();
        return uri;
    }

    public static MediaRoot getMediaRoot(MediaItemId mediaId) {
        // A null request maps to UnspecifiedRoot. Otherwise the number from
        // MediaIdCodec.typeFromNumber is decremented and switched on, and 0 also means
        // unspecified.
        MediaRequest request = mediaId.getRequest();
        MediaRoot root;
        if (request != null) {
            int rootCount = MediaRoot.typeCount;
            int type = MediaIdCodec.typeFromNumber(request.type);
            if (type == 0) {
                root = UnspecifiedRoot.INSTANCE;
            } else {
                // After the decrement, 0, 5, 6, 14, 34 to 39 and anything above 45 have no case
                // and fall to UnspecifiedRoot; a type of 2 becomes 1 and selects RootTypeTwo.
                switch (--type) {
                    case 1:
                        root = RootTypeTwo.INSTANCE;
                        break;
                    case 2:
                        root = RootTypeThree.INSTANCE;
                        break;
                    case 3:
                        root = RootTypeFour.INSTANCE;
                        break;
                    case 4:
                        root = RootTypeFive.INSTANCE;
                        break;
                    case 7:
                        root = RootTypeEight.INSTANCE;
                        break;
                    case 8:
                        root = RootTypeNine.INSTANCE;
                        break;
                    case 9:
                        root = RootTypeTen.INSTANCE;
                        break;
                    case 10:
                        root = RootTypeEleven.INSTANCE;
                        break;
                    case 11:
                        root = RootTypeTwelve.INSTANCE;
                        break;
                    case 12:
                        root = RootTypeThirteen.INSTANCE;
                        break;
                    case 13:
                        root = RootTypeFourteen.INSTANCE;
                        break;
                    case 15:
                        root = RootTypeSixteen.INSTANCE;
                        break;
                    case 16:
                        root = RootTypeSeventeen.INSTANCE;
                        break;
                    case 17:
                        root = RootTypeEighteen.INSTANCE;
                        break;
                    case 18:
                        root = RootTypeNineteen.INSTANCE;
                        break;
                    case 19:
                        root = RootTypeTwenty.INSTANCE;
                        break;
                    case 20:
                        root = RootTypeTwentyOne.INSTANCE;
                        break;
                    case 21:
                        root = RootTypeTwentyTwo.INSTANCE;
                        break;
                    case 22:
                        root = RootTypeTwentyThree.INSTANCE;
                        break;
                    case 23:
                        root = RootTypeTwentyFour.INSTANCE;
                        break;
                    case 24:
                        root = RootTypeTwentyFive.INSTANCE;
                        break;
                    case 25:
                        root = RootTypeTwentySix.INSTANCE;
                        break;
                    case 26:
                        root = RootTypeTwentySeven.INSTANCE;
                        break;
                    case 27:
                        root = RootTypeTwentyEight.INSTANCE;
                        break;
                    case 28:
                        root = RootTypeTwentyNine.INSTANCE;
                        break;
                    case 29:
                        root = RootTypeThirty.INSTANCE;
                        break;
                    case 30:
                        root = RootTypeThirtyOne.INSTANCE;
                        break;
                    case 31:
                        root = RootTypeThirtyTwo.INSTANCE;
                        break;
                    case 32:
                        root = RootTypeThirtyThree.INSTANCE;
                        break;
                    case 33:
                        root = RootTypeThirtyFour.INSTANCE;
                        break;
                    case 40:
                        root = RootTypeFortyOne.INSTANCE;
                        break;
                    case 41:
                        root = RootTypeFortyTwo.INSTANCE;
                        break;
                    case 42:
                        root = RootTypeFortyThree.INSTANCE;
                        break;
                    case 43:
                        root = RootTypeFortyFour.INSTANCE;
                        break;
                    case 44:
                        root = RootTypeFortyFive.INSTANCE;
                        break;
                    case 45:
                        root = RootTypeFortySix.INSTANCE;
                        break;
                    default:
                        root = UnspecifiedRoot.INSTANCE;
                        break;
                }
            }
        } else {
            root = UnspecifiedRoot.INSTANCE;
        }
        return root;
    }

    /**
     * Picks the largest thumbnail no bigger than 600x600 (or the first available one) and
     * returns a shareable uri for it, going through the file provider for local files.
     */
    public static Optional getShareableArtworkUri(Context context, ArtworkThumbnail artwork) {
        // A null context throws NullPointerException even when artwork is null.
        context.getClass();
        Optional result;
        if (artwork == null) {
            result = Optional.empty();
        } else {
            boolean hasThumbnails = ThumbnailHelpers.hasThumbnails(artwork);
            String path = null;
            Thumbnail best;
            if (hasThumbnails) {
                Iterator iterator = artwork.thumbnails_.iterator();
                best = null;
                // The scan keeps the last thumbnail with both sides at most 600 and stops at the
                // first one with both sides over 600; one whose sides straddle 600 is skipped
                // without stopping. Example: 300x300, 600x400, 800x800, 500x500 keeps 600x400.
                while (iterator.hasNext()) {
                    Thumbnail thumbnail = (Thumbnail) iterator.next();
                    int width = thumbnail.width;
                    if (width > 600 && thumbnail.height > 600) {
                        break;
                    }
                    if (width <= 600 && thumbnail.height <= 600) {
                        best = thumbnail;
                    }
                }
            } else {
                best = null;
            }
            Uri uri;
            if (best == null) {
                uri = null;
            } else {
                uri = UriHelpers.parseOrNull(best.url);
            }
            // When nothing fits or the chosen url does not parse, the artwork's first uri is used
            // instead.
            if (uri == null) {
                uri = ThumbnailHelpers.getFirstUri(artwork);
            }
            if (uri != null) {
                path = uri.getPath();
            }
            // A uri without a path also yields empty, even for non-file schemes.
            if (uri != null && path != null) {
                // file URIs must name an existing file and are converted through FileUriProvider
                // with the app's fixed authority, an IllegalArgumentException from it giving
                // empty; other schemes are returned unchanged.
                if (EqualityHelpers.areEqual(uri.getScheme(), "file")) {
                    File file = new File(path);
                    if (!file.exists()) {
                        result = Optional.empty();
                    } else {
                        try {
                            result = Optional.of(FileUriProvider.getUriForFile(context,
                                    "app.landadex.android.apps.youtube.music.fileprovider", file));
                        } catch (IllegalArgumentException e) {
                            result = Optional.empty();
                        }
                    }
                } else {
                    result = Optional.of(uri);
                }
            } else {
                result = Optional.empty();
            }
        }
        return result;
    }

    public static String encodeCommandMediaId(CommandProto command) {
        command.getClass();
        // Wraps the command in a MediaRequest (presence bit 1), lets MediaIdCodec.buildRequest
        // finish it, and encodes the result; a null command fails at getClass().
        Builder requestBuilder = MediaRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(requestBuilder);
        MediaRequest instance = (MediaRequest) BuilderAccess.instance(requestBuilder);
        instance.command = command;
        instance.b |= 1;
        return encodeRequest(MediaIdCodec.buildRequest(requestBuilder));
    }

    public static String encodeMediaItems(MediaItemsProto items) {
        items.getClass();
        // The serialized bytes go through MediaIdEncoder.encode, after a null check on items.
        return MediaIdEncoder.encode(items.toByteArray());
    }

    public static String encodeMediaIdProto(MediaIdProto mediaId) {
        mediaId.getClass();
        return MediaIdEncoder.encode(mediaId.toByteArray());
    }

    public static String encodeRequest(MediaRequest request) {
        // A null request encodes as "".
        return request != null ? MediaIdEncoder.encodeRequest(request) : "";
    }

    public static MediaItemId createMediaId(String value) {
        // A parse failure is logged with its cause and the input value and then turned into null;
        // a successful result is cast to MediaItemId.
        Object result = AppHelpers.parseMediaIdResult(value);
        Throwable error = ResultHelpers.exceptionOrNull(result);
        if (error != null) {
            ((LoggingApi) ((LoggingApi) MediaItemData.logger.atWarning()).withCause(error)
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData$Companion",
                            "createMediaId$<anonymous>", 876, "MediaItemData.kt"))
                    .log("Could not create or ingest MediaId from: %s", value);
        }
        return (MediaItemId) (true == result instanceof ResultFailure ? null : result);
    }

    public static List buildMediaItems(List items, ConcurrentMap itemCache, MediaRoot root,
                                       MediaItemContext itemContext, LoadOptions options) {
        // The expected size of 10 only presizes the builder; any number of items can be added.
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(10);
        // items must hold BrowseItem. Items whose media id does not parse are dropped, so the
        // output can be shorter; the rest keep input order.
        for (BrowseItem item : (List<BrowseItem>) items) {
            GoogleLogger logger = MediaItemData.logger;
            MediaItemId mediaId = getMediaId(item);
            ChildrenPaging paging = null;
            MediaItemData itemData;
            if (mediaId == null) {
                itemData = null;
            } else {
                // The cached MediaItemData is fetched or created first and then updated from the
                // item, so an existing entry is refreshed in place.
                itemData = getOrCreateItem(mediaId, root, itemCache);
                itemData.applyItem(item, itemContext);
            }
            if (itemData != null) {
                // Children are set only when present; paging is passed only with bit 0x20 (default
                // instance when null), else null.
                if (item.children.size() > 0) {
                    ProtobufList children = item.children;
                    if ((item.bitField & 0x20) != 0) {
                        paging = item.paging;
                        if (paging == null) {
                            paging = ChildrenPaging.DEFAULT_INSTANCE;
                        }
                    }
                    itemData.setChildren(children, paging, itemContext, options);
                }
                builder.add(itemData);
            }
        }
        return builder.build();
    }

    public static MediaItemData getOrCreateItem(MediaItemId mediaId, MediaRoot root, ConcurrentMap itemCache) {
        mediaId.getClass();
        // computeIfAbsent keys the cache by mediaId, so every caller for the same id gets whatever
        // MediaItemData the map holds; the ItemFactory captures mediaId, root and the cache for
        // the creating function.
        ItemFactory factory = new ItemFactory((Object) mediaId, (Object) root, (Object) itemCache, 8, (short[]) null);
        Object item = itemCache.computeIfAbsent(mediaId, new ItemFactoryFunction(factory, 5));
        // A null from computeIfAbsent becomes IllegalStateException instead of a null return.
        if (item == null) {
            throw new IllegalStateException("computeIfAbsent returned null for MediaItemData");
        }
        return (MediaItemData) item;
    }

    public static MediaItemData getOrCreateRootItem(MediaRoot root, ConcurrentMap itemCache, MediaItemContext itemContext) {
        // Same lookup as getOrCreateItem, keyed by the root's own media id and created with the
        // item context.
        MediaItemId mediaId = root.getMediaId();
        ItemFactory factory = new ItemFactory((Object) root, (Object) itemCache, (Object) itemContext, 7, (char[]) null);
        Object item = itemCache.computeIfAbsent(mediaId, new ItemFactoryFunction(factory, 4));
        if (item == null) {
            throw new IllegalStateException("computeIfAbsent returned null for root MediaItemData");
        }
        return (MediaItemData) item;
    }

    public static boolean hasChanged(List oldItems, List newItems) {
        boolean changed = false;
        // Both null means unchanged and one null means changed. Same-size lists are compared
        // element by element on content, returning at the first difference, and a size difference
        // counts as changed; both lists must be ItemListBuilder for the size reads.
        if (oldItems == null) {
            if (newItems == null) {
                return changed;
            }
        } else if (newItems != null) {
            int size = ((ItemListBuilder) oldItems).size;
            if (size == ((ItemListBuilder) newItems).size) {
                for (int i = 0; i < size; i++) {
                    if (!EqualityHelpers.areEqual(((MediaItemData) oldItems.get(i)).content,
                            ((MediaItemData) newItems.get(i)).content)) {
                        return true;
                    }
                }
                return changed;
            }
        }
        return true;
    }

    public static MediaItemId getMediaId(BrowseItem item) {
        return createMediaId(item.mediaId);
    }

    public static BrowseItem findItemByType(List items, MediaIdType type) {
        Iterator iterator = items.iterator();
        // Returns the first item whose parsed media id type is the given one, compared by
        // reference, or null when none matches.
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                BrowseItem browseItem = (BrowseItem) item;
                if (AppHelpers.parseMediaId(browseItem.mediaId).getType() != type) {
                    continue;
                }
            } else {
                item = null;
            }
            return (BrowseItem) item;
        }
    }

    public static void updateLoadState(MediaItemData itemData, LoadChildrenResult result) {
        // Replaces the item's load state with one built from the result's media id and extras.
        itemData.setLoadState(new LoadState(result.mediaId, result.extras));
    }

    public static MediaItemData findItem(Map items, MediaItemId mediaId) {
        // A null id returns null without consulting the map.
        return mediaId == null ? null : (MediaItemData) items.get(mediaId);
    }

    public static boolean hasAdaptiveFormat(PlaybackResponse response) {
        StreamingData streamingData = response.getStreamingData();
        boolean found = false;
        if (streamingData != null) {
            Iterator iterator = streamingData.formats.iterator();
            // Stops at the first adaptive format; no formats, or null streaming data, give false.
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
            } while (!((StreamFormat) iterator.next()).isAdaptive());
            found = true;
        }
        return found;
    }

    public static boolean isFeatureBlocked(PlaybackResponse response) {
        boolean blocked = false;
        if (response != null) {
            // Playability and availability fall back to default instances, and an unknown status
            // number counts as FEATURE_AVAILABILITY_UNKNOWN; only an explicit BLOCKED status
            // returns true.
            PlayabilityInfo playability = response.getPlayabilityConfig().playability;
            AvailabilityInfo availability = (playability == null ? PlayabilityInfo.DEFAULT_INSTANCE : playability).availability;
            FeatureAvailability state = FeatureAvailability.fromNumber(
                    (availability == null ? AvailabilityInfo.DEFAULT_INSTANCE : availability).status);
            if ((state == null ? FeatureAvailability.FEATURE_AVAILABILITY_UNKNOWN : state)
                    == FeatureAvailability.FEATURE_AVAILABILITY_BLOCKED) {
                blocked = true;
            }
        }
        return blocked;
    }

    public static boolean isMusicTrack(PlaybackResponse response, boolean checkOfflineOption) {
        boolean result = false;
        if (response != null) {
            VideoDetails details = response.getPlayerConfig().videoDetails;
            MusicVideoType type = MusicVideoType.fromNumber((details == null ? VideoDetails.DEFAULT_INSTANCE : details).musicVideoType);
            // True when the type is playable, the details mark audioOnly, or checkOfflineOption is
            // set and the offline option is enabled. A non-playable, not audio-only response with
            // the offline option is true only when checkOfflineOption is true; a null response
            // gives false.
            if (!MusicVideoTypes.isPlayableType(type == null ? MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN : type)) {
                VideoDetails details1 = response.getPlayerConfig().videoDetails;
                if (!(details1 == null ? VideoDetails.DEFAULT_INSTANCE : details1).audioOnly
                        && (!checkOfflineOption || !hasOfflineOption(response))) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    public static boolean hasOfflineOption(PlaybackResponse response) {
        OfflineConfig offlineConfig = response.getPlayerConfig().offlineConfig;
        // response must be non-null; each level falls back to its default instance when unset.
        OfflineOptions options = (offlineConfig == null ? OfflineConfig.DEFAULT_INSTANCE : offlineConfig).options;
        return (options == null ? OfflineOptions.DEFAULT_INSTANCE : options).enabled;
    }

    public static boolean isPodcastType(PlaybackResponse response) {
        VideoDetails details = response.getPlayerConfig().videoDetails;
        // An unknown type number counts as UNKNOWN before isPodcastEpisode is asked.
        MusicVideoType type = MusicVideoType.fromNumber((details == null ? VideoDetails.DEFAULT_INSTANCE : details).musicVideoType);
        return MusicVideoTypes.isPodcastEpisode(type == null ? MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN : type);
    }

    /**
     * Clears the score subtitle when it is "PPSV" or "PPSE", unless the offline state is 2.
     */
    public static CommandProto clearPlaylistSubtitle(CommandProto command, OfflineState offlineState) {
        // A null offlineState leaves the command unchanged, as does status 2 or a command without
        // score info.
        if (offlineState != null && offlineState.getStatus() != 2) {
            GeneratedMessageLite.GeneratedExtension scoreCheck = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, scoreCheck);
            if (ExtensionAccess.hasField(command, scoreCheck)) {
                GeneratedMessageLite.GeneratedExtension scoreExt = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scoreExt);
                Object value = ExtensionAccess.getField(command, scoreExt);
                // The extension is read again for each comparison; a subtitle matching neither
                // value returns the same command instance.
                if (!((ScoreInfo) (value == null ? scoreExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExt, value))).subtitle.equals("PPSV")) {
                    GeneratedMessageLite.GeneratedExtension scoreExt1 = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(command, scoreExt1);
                    Object value1 = ExtensionAccess.getField(command, scoreExt1);
                    if (!((ScoreInfo) (value1 == null ? scoreExt1.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExt1, value1))).subtitle.equals("PPSE")) {
                        return command;
                    }
                }
                // The command is rebuilt from a builder copy with only the score subtitle cleared
                // and presence bit 2 kept set; the caller's original message is not modified.
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
                Builder scoreBuilder = ((ScoreInfo) commandBuilder.getExtension(ScoreExtensions.scoreInfo)).toBuilder();
                BuilderAccess.copyOnWrite(scoreBuilder);
                ScoreInfo instance = (ScoreInfo) BuilderAccess.instance(scoreBuilder);
                instance.b |= 2;
                instance.subtitle = "";
                ScoreInfo scoreInfo = (ScoreInfo) scoreBuilder.build();
                commandBuilder.setExtension(ScoreExtensions.scoreInfo, scoreInfo);
                command = (CommandProto) commandBuilder.build();
            }
        }
        return command;
    }

    public void noOp() {}
}
