/*
 * Decides whether the music app's share action should open the Android system share sheet rather
 * than the in-app one, and supplies a serialized share entity when the app has none. Both public
 * hooks act only when the OPEN_SYSTEM_SHARE_SHEET setting is on, and both go through
 * findSerializedShareEntity. That method serializes the share message and reads a string field
 * from it, or else searches the nested bytes for a share endpoint field. useInAppShareSheet then
 * Base64-decodes that string and checks it for a video, playlist or channel field before choosing
 * the system sheet.
 */
package app.landadex.extension.music.patches;

import android.net.Uri;
import android.util.Base64;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.SharedSettings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;

@SuppressWarnings("unused")
public final class OpenSystemShareSheetPatch {
    /** Top level field to a string that contains the share entity. */
    private static final int SERIALIZED_SHARE_ENTITY_FIELD = 1;
    /**
     * Field number of the serialized share entity string inside the message found under
     * NESTED_SHARE_ENTITY_ENDPOINT_FIELD, not inside the top-level message.
     */
    private static final int NESTED_SERIALIZED_SHARE_ENTITY_FIELD = 1;
    /**
     * Matched by findField at any nesting depth, so the endpoint need not be a direct child of the
     * top-level message.
     */
    private static final int NESTED_SHARE_ENTITY_ENDPOINT_FIELD = 387863284;
    private static final int ENTITY_VIDEO_ID_FIELD = 1;
    private static final int ENTITY_PLAYLIST_ID_FIELD = 2;
    private static final int ENTITY_CHANNEL_ID_FIELD = 3;

    /**
     * Bounds recursion in findField: the search starts at depth 0 and recurses only while depth is
     * below this, so at most ten nested levels are opened below the top-level message.
     */
    private static final int MAX_SEARCH_DEPTH = 10;

    /**
     * Returns false, meaning the system sheet should be used, only when the default is true, the
     * setting is on and the found entity has a link; every other path returns the default
     * unchanged, including any parse failure, which is logged.
     */
    public static boolean useInAppShareSheet(boolean appShareDefaultValue, Object shareEntityMessage) {
        if (appShareDefaultValue && SharedSettings.OPEN_SYSTEM_SHARE_SHEET.get()) {
            try {
                final String serializedShareEntity = findSerializedShareEntity(shareEntityMessage);
                // A missing or link-less entity keeps the in-app sheet, which can still handle
                // shares the system sheet has no URL for.
                if (!hasShareLink(serializedShareEntity)) {
                    Logger.printDebug(() -> "No link for share entity, opening the in-app share sheet: "
                            + serializedShareEntity);
                } else {
                    return false;
                }
            } catch (Exception ex) {
                Logger.printException(() -> "useInAppShareSheet failure", ex);
            }
        }

        return appShareDefaultValue;
    }

    /**
     * Fills in the entity only when the app passed an empty value; a non-empty value from the app
     * is always returned as is.
     */
    public static String getSerializedShareEntity(String serializedShareEntity, Object shareEntityMessage) {
        if (!Utils.isNotEmpty(serializedShareEntity)  && SharedSettings.OPEN_SYSTEM_SHARE_SHEET.get()) {
            try {
                final String foundShareEntity = findSerializedShareEntity(shareEntityMessage);
                if (foundShareEntity != null) {
                    return foundShareEntity;
                }
            } catch (Exception ex) {
                Logger.printException(() -> "getSerializedShareEntity failure", ex);
            }
        }

        return serializedShareEntity;
    }

    /**
     * Returns null when neither the top-level field nor the nested endpoint yields a non-empty
     * string; an IOException from a malformed message propagates to the caller, which logs it.
     */
    private static String findSerializedShareEntity(Object shareEntityMessage) throws IOException {
        final byte[] protobufBytes = ((MessageLite) shareEntityMessage).toByteArray();
        final ProtoMessage shareEntity = new ProtoMessage(protobufBytes);

        // An empty result is treated the same as an absent field.
        String result = shareEntity.stringField(SERIALIZED_SHARE_ENTITY_FIELD);
        if (!result.isEmpty()) return result;

        // Fall back to the share entity nested inside the share entity endpoint field.
        byte[] nestedProtobufBytes = findField(protobufBytes, NESTED_SHARE_ENTITY_ENDPOINT_FIELD, 0);
        if (nestedProtobufBytes == null) {
            return null;
        }

        result = new ProtoMessage(nestedProtobufBytes).stringField(NESTED_SERIALIZED_SHARE_ENTITY_FIELD);
        return result.isEmpty() ? null : result;
    }

    /**
     * Linear scan of one message level: non-length-delimited fields are skipped, and each
     * length-delimited field is either the match or a candidate nested message searched
     * depth-first before the scan moves on. The first match in that order wins.
     */
    private static byte[] findField(byte[] message, int fieldToFind, int depth) throws IOException {
        final CodedInputStream reader = CodedInputStream.newInstance(message);

        while (true) {
            final int tag = reader.readTag();
            // readTag returns 0 at the end of the input, so no match at this level.
            if (tag == 0) {
                return null;
            }

            // Only length-delimited fields can hold bytes or a nested message, so varints and
            // fixed-width values are skipped.
            if (WireFormat.getTagWireType(tag) != WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                reader.skipField(tag);
                continue;
            }

            final byte[] field = reader.readByteArray();
            final int fieldNumber = WireFormat.getTagFieldNumber(tag);
            if (fieldNumber == fieldToFind) {
                return field;
            }

            // Any length-delimited field might be a string rather than a message, so it is parsed
            // speculatively; a parse error only abandons that branch and the outer scan continues.
            if (depth < MAX_SEARCH_DEPTH) {
                try {
                    byte[] value = findField(field, fieldToFind, depth + 1);
                    if (value != null) {
                        return value;
                    }
                } catch (IOException ex) {
                    // Ignore, field is not a nested message type.
                    Logger.printDebug(() -> "Ignoring field: " + new String(message));
                }
            }
        }
    }

    /**
     * Returns false for an empty or undecodable string instead of throwing, so useInAppShareSheet
     * falls back to the in-app sheet.
     */
    private static boolean hasShareLink(String shareEntityBase64) {
        if (Utils.isEmpty(shareEntityBase64)) {
            return false;
        }

        // If the video, playlist or channel field exists, then the share entity has a link.
        byte[] protobufBytes;
        try {
            // The string may be percent-encoded and use the URL-safe alphabet; it is URL-decoded
            // first, then mapped back, so for example "ab-_" becomes "ab+/" before standard Base64
            // decoding. Malformed input makes Base64.decode throw IllegalArgumentException.
            protobufBytes = Base64.decode(Uri.decode(shareEntityBase64).replace('-', '+').replace('_', '/'),
                    Base64.DEFAULT);
        } catch (IllegalArgumentException ex) {
            Logger.printDebug(() -> "Share entity is not Base64: " + shareEntityBase64);
            return false;
        }

        final ProtoMessage shareEntity = new ProtoMessage(protobufBytes);
        // Any one of the three ID fields being non-empty is enough to count as a link.
        return !shareEntity.messageField(ENTITY_VIDEO_ID_FIELD).isEmpty()
                || !shareEntity.messageField(ENTITY_PLAYLIST_ID_FIELD).isEmpty()
                || !shareEntity.messageField(ENTITY_CHANNEL_ID_FIELD).isEmpty();
    }
}
