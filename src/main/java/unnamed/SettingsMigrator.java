/*
 * Converts values from a SharedStateHolder's preferences into protobuf messages, with caseId
 * choosing one of five migrations. Cases 0 and 1 rebuild a SyncStateMessage or a GroupKeyStore
 * from every stored entry, decoding each value and reporting bad ones through the delegate as a
 * RequestDispatcher. Cases 2 and 3 decode one Base64 preference into the header or footer of a
 * ConfigHolder, then pass the original and updated messages to the delegate as a Combiner. Any
 * other caseId copies up to three player settings onto the incoming PlayerSettings. When cases 2
 * and 3 find nothing usable or catch a failure, the incoming message is returned as is.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

public final class SettingsMigrator implements ProtoMigration {
    /**
     * Selects the branch in migrate; it must match both the delegate's type and the type of
     * message passed in.
     */
    private final int caseId;
    /**
     * A RequestDispatcher for cases 0 and 1 and a Combiner for cases 2 and 3; the player-settings
     * branch never reads it.
     */
    public final Object delegate;

    public SettingsMigrator(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override // unnamed.ProtoMigration
    public final MessageLite migrate(SharedStateHolder sharedstateholder, MessageLite acksmessage) {
        // Each branch casts acksmessage to its own message type, so a mismatched caseId throws
        // ClassCastException.
        if (this.caseId != 0) {
            if (this.caseId != 1) {
                if (this.caseId != 2) {
                    if (this.caseId != 3) {
                        // Starts from the incoming message's content. Each
                        // setting is copied only when its key is present, and its presence bit (1,
                        // 2 or 4) is set.
                        PlayerSettings innertubeplayer_playercommon_innertubeplayersettings = (PlayerSettings) acksmessage;
                        GeneratedMessageLite.Builder messagebuilder = innertubeplayer_playercommon_innertubeplayersettings.toBuilder();
                        if (sharedstateholder.hasKey("double_tap_skip_duration")) {
                            // The stored string must be a decimal long; for example, "1500" sets
                            // durationMs to 1500. Anything else makes Long.parseLong throw
                            // NumberFormatException, which migrate does not catch.
                            long i = Long.parseLong(sharedstateholder.getStringPref("double_tap_skip_duration", null));
                            // A new DoubleTapSkip holding only the duration replaces any payload
                            // the incoming message had.
                            GeneratedMessageLite.Builder messagebuilder1 = DoubleTapSkip.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(messagebuilder1);
                            ((DoubleTapSkip) BuilderAccess.instance(messagebuilder1)).durationMs = i;
                            DoubleTapSkip innertubeplayer_playercommon_doubletapskip = (DoubleTapSkip) messagebuilder1.build();
                            BuilderAccess.copyOnWrite(messagebuilder);
                            PlayerSettings innertubeplayer_playercommon_innertubeplayersettings1 = (PlayerSettings) BuilderAccess.instance(messagebuilder);
                            innertubeplayer_playercommon_doubletapskip.getClass();
                            innertubeplayer_playercommon_innertubeplayersettings1.payload = innertubeplayer_playercommon_doubletapskip;
                            innertubeplayer_playercommon_innertubeplayersettings1.id |= 1;
                        }
                        if (sharedstateholder.hasKey("nerd_stats_enabled")) {
                            boolean flag = sharedstateholder.getBooleanPref("nerd_stats_enabled", false);
                            BuilderAccess.copyOnWrite(messagebuilder);
                            PlayerSettings innertubeplayer_playercommon_innertubeplayersettings2 = (PlayerSettings) BuilderAccess.instance(messagebuilder);
                            innertubeplayer_playercommon_innertubeplayersettings2.id |= 2;
                            innertubeplayer_playercommon_innertubeplayersettings2.enabled = flag;
                        }
                        if (sharedstateholder.hasKey("autonav")) {
                            boolean flag1 = sharedstateholder.getBooleanPref("autonav", true);
                            BuilderAccess.copyOnWrite(messagebuilder);
                            PlayerSettings innertubeplayer_playercommon_innertubeplayersettings3 = (PlayerSettings) BuilderAccess.instance(messagebuilder);
                            innertubeplayer_playercommon_innertubeplayersettings3.id |= 4;
                            innertubeplayer_playercommon_innertubeplayersettings3.visible = flag1;
                        }
                        // Absent keys leave the matching fields as they were in the incoming
                        // message.
                        return (PlayerSettings) messagebuilder.build();
                    }
                    // Case 3: a missing preference skips to the end and returns the message
                    // unchanged.
                    String s = sharedstateholder.getStringPref("attribution_data", null);
                    Object obj2 = delegate;
                    if (s != null) {
                        AttributionData innertubeplayer_common_client_idtoken_attributiondata = null;
                        try {
                            try {
                                // Flag 0 is Base64.DEFAULT; invalid Base64 throws
                                // IllegalArgumentException, which the outer handler catches.
                                byte abyte0[] = Base64.decode(s, 0);
                                ExtensionRegistryLite extensionregistrylite3 = ExtensionAccess.generatedRegistry();
                                innertubeplayer_common_client_idtoken_attributiondata = (AttributionData) MessageAccess.parseFrom(AttributionData.DEFAULT_INSTANCE, abyte0, extensionregistrylite3);
                            } catch (InvalidProtocolBufferException protobuflite2) {
                                // An unparsable payload is treated like an empty one
                            }
                            // A parse failure or zero entries leaves null here. The getClass check
                            // below then throws NullPointerException, which the outer catch turns
                            // into an unchanged result.
                            if (innertubeplayer_common_client_idtoken_attributiondata == null || innertubeplayer_common_client_idtoken_attributiondata.entries.size() <= 0) {
                                innertubeplayer_common_client_idtoken_attributiondata = null;
                            }
                            // toBuilder starts from the incoming ConfigHolder, so fields other
                            // than the footer carry over.
                            GeneratedMessageLite.Builder messagebuilder3 = ((ConfigHolder) acksmessage).toBuilder();
                            BuilderAccess.copyOnWrite(messagebuilder3);
                            ConfigHolder innertubeplayer_playercommon_configholder = (ConfigHolder) BuilderAccess.instance(messagebuilder3);
                            innertubeplayer_common_client_idtoken_attributiondata.getClass();
                            innertubeplayer_playercommon_configholder.footer = innertubeplayer_common_client_idtoken_attributiondata;
                            // Bit 2 marks the footer as present.
                            innertubeplayer_playercommon_configholder.count |= 2;
                            ConfigHolder innertubeplayer_playercommon_configholder1 = (ConfigHolder) messagebuilder3.build();
                            // The delegate receives both the untouched incoming message and the
                            // updated copy, and its result is returned.
                            return (MessageLite) ((Combiner) obj2).combine(acksmessage, innertubeplayer_playercommon_configholder1);
                        } catch (IllegalArgumentException illegalargumentexception2) {
                            // Malformed or empty stored data leaves the message unchanged
                        } catch (NullPointerException nullPointerException2) {
                            // Malformed or empty stored data leaves the message unchanged
                        }
                    }
                } else {
                    // Case 2 follows the same flow as case 3, but the payload is a PlaybackConfig2
                    // and goes into the header.
                    String s1 = sharedstateholder.getStringPref("com.google.android.libraries.youtube.innertube.pref.player_config_supplier", null);
                    Object obj1 = delegate;
                    if (s1 != null) {
                        try {
                            byte abyte1[] = Base64.decode(s1, 0);
                            ExtensionRegistryLite extensionregistrylite2 = ExtensionAccess.generatedRegistry();
                            // mergeFrom throws InvalidProtocolBufferException on malformed bytes;
                            // that and Base64 errors are caught below.
                            PlaybackConfig2 innertubeplayer_common_client_playbackconfig5 = (PlaybackConfig2)((GeneratedMessageLite.Builder)PlaybackConfig2.DEFAULT_INSTANCE.newBuilderForType().mergeFrom(abyte1, extensionregistrylite2)).build();
                            GeneratedMessageLite.Builder messagebuilder2 = ((ConfigHolder) acksmessage).toBuilder();
                            BuilderAccess.copyOnWrite(messagebuilder2);
                            ConfigHolder innertubeplayer_playercommon_configholder2 = (ConfigHolder) BuilderAccess.instance(messagebuilder2);
                            innertubeplayer_common_client_playbackconfig5.getClass();
                            innertubeplayer_playercommon_configholder2.header = innertubeplayer_common_client_playbackconfig5;
                            // Bit 1 marks the header as present.
                            innertubeplayer_playercommon_configholder2.count |= 1;
                            ConfigHolder innertubeplayer_playercommon_configholder3 = (ConfigHolder) messagebuilder2.build();
                            return (MessageLite) ((Combiner) obj1).combine(acksmessage, innertubeplayer_playercommon_configholder3);
                        } catch (InvalidProtocolBufferException protobuflite1) {
                            // Malformed stored data leaves the message unchanged
                        } catch (IllegalArgumentException illegalargumentexception1) {
                            // Malformed stored data leaves the message unchanged
                        } catch (NullPointerException nullPointerException1) {
                            // Malformed stored data leaves the message unchanged
                        }
                    }
                }
            } else {
                // Case 1 starts from an empty GroupKeyStore, so the result holds only entries read
                // from the preferences and none of the incoming message's content.
                GroupKeyStore offlinefiles_offlinefeatures_fileservice_groupkeystore = (GroupKeyStore) acksmessage;
                GeneratedMessageLite.Builder messagebuilder4 = GroupKeyStore.DEFAULT_INSTANCE.newBuilderForType();
                // Each preference key becomes the key passed to putGroup, and its value must
                // decode as a FileGroup.
                java.util.Set set2 = sharedstateholder.getAllPrefs().entrySet();
                java.util.Iterator iterator1 = set2.iterator();
                Object obj3 = delegate;
                while (iterator1.hasNext()) {
                    java.util.Map.Entry entry2 = (java.util.Map.Entry)iterator1.next();
                    String s4 = null;
                    try {
                        // A non-String value throws ClassCastException and a null value throws
                        // NullPointerException. Both are logged and reported with 1083, and the
                        // entry is skipped.
                        String s5 = (String)entry2.getValue();
                        s5.getClass();
                        s4 = s5;
                    } catch (NullPointerException nullpointerexception1) {
                        AppLogger.warn("SharedPreferences file groups metadata key wasn't a string: %s", nullpointerexception1);
                        ((RequestDispatcher)obj3).sendSimple(1083);
                        continue;
                    } catch (ClassCastException classcastexception1) {
                        AppLogger.warn("SharedPreferences file groups metadata key wasn't a string: %s", classcastexception1);
                        ((RequestDispatcher)obj3).sendSimple(1083);
                        continue;
                    }
                    FileGroup offlinefiles_offlinefeatures_fileservice_filegroup = null;
                    try {
                        FileGroup offlinefiles_offlinefeatures_fileservice_filegroup1 = FileGroup.DEFAULT_INSTANCE;
                        // Undecodable text is logged, reported with 1084 and skipped, so one bad
                        // entry doesn't drop the others.
                        FileGroup deserialized1 = (FileGroup)AndroidUtils.decodeProto(s4, FileGroup.DEFAULT_INSTANCE.getParserForType());
                        offlinefiles_offlinefeatures_fileservice_filegroup = deserialized1;
                    } catch (InvalidProtocolBufferException protobuflite3) {
                        AppLogger.warn("SharedPreferences file groups metadata had unexpected format: %s", protobuflite3);
                        ((RequestDispatcher)obj3).sendSimple(1084);
                        continue;
                    }
                    messagebuilder4.putGroup((String)entry2.getKey(), offlinefiles_offlinefeatures_fileservice_filegroup);
                }
                // An empty preference set yields an empty GroupKeyStore.
                return (GroupKeyStore)messagebuilder4.build();
            }
        } else {
            // Case 0 mirrors case 1 but builds a SyncStateMessage from FileDetails values instead
            // of FileGroup ones. The incoming message's content is likewise not carried over.
            SyncStateMessage offlinefiles_offlinefeatures_fileservice_syncstatemessage = (SyncStateMessage) acksmessage;
            GeneratedMessageLite.Builder messagebuilder5 = SyncStateMessage.defaultInstance.newBuilderForType();
            java.util.Set set = sharedstateholder.getAllPrefs().entrySet();
            java.util.Iterator iterator = set.iterator();
            Object obj = delegate;
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                String s2 = null;
                try {
                    String s3 = (String)entry.getValue();
                    s3.getClass();
                    s2 = s3;
                } catch (NullPointerException nullpointerexception) {
                    AppLogger.warn("SharedPreferences shared files metadata key wasn't a string: %s", nullpointerexception);
                    ((RequestDispatcher)obj).sendSimple(1083);
                    continue;
                } catch (ClassCastException classcastexception) {
                    AppLogger.warn("SharedPreferences shared files metadata key wasn't a string: %s", classcastexception);
                    ((RequestDispatcher)obj).sendSimple(1083);
                    continue;
                }
                FileDetails offlinefiles_offlinefeatures_fileservice_filedetails = null;
                try {
                    FileDetails offlinefiles_offlinefeatures_fileservice_filedetails1 = FileDetails.DEFAULT_INSTANCE;
                    FileDetails deserialized = (FileDetails)AndroidUtils.decodeProto(s2, FileDetails.DEFAULT_INSTANCE.getParserForType());
                    offlinefiles_offlinefeatures_fileservice_filedetails = deserialized;
                } catch (InvalidProtocolBufferException protobuflite) {
                    AppLogger.warn("SharedPreferences shared files metadata had unexpected format: %s", protobuflite);
                    ((RequestDispatcher)obj).sendSimple(1084);
                    continue;
                }
                messagebuilder5.putFile((String)entry.getKey(), offlinefiles_offlinefeatures_fileservice_filedetails);
            }
            return (SyncStateMessage)messagebuilder5.build();
        }
        // Reached only by cases 2 and 3, when the preference is absent or a caught exception ended
        // the branch.
        return acksmessage;
    }
}
