/*
 * One Function class whose behaviour is picked by an int case id fixed at construction. apply
 * casts the captured value and its input to the types that case expects, then runs that case's
 * mapping. The cases cover request editing, a display-name lookup through a ContentResolver,
 * wrapping a response with ghost-loading metadata, lookups of per-account entry points, list edits
 * and the assembly of feedback attachments. Any id outside 0 to 19 reads a ProtoCache snapshot. If
 * a value has the wrong type for its case, a ClassCastException is thrown when apply runs, not at
 * construction.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;

/** Holds one captured value and runs the mapping selected by its case id. */
public final class ContextualMapper implements Function {
    /**
     * Its type depends on caseId: a request builder, a counter, a function, a resolver with a
     * context, and so on.
     */
    public final Object value;
    private final int caseId;

    /**
     * The argument order is value first, then case id.
     */
    public ContextualMapper(Object obj, int i) {
        this.caseId = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                GoogleLogger logger = BrowseController.LOG;
                ((RequestBuilder) this.value).modify(new SwitchConsumer2((RequestParams) obj, 5));
                // Case 0 edits the captured request builder in place with the incoming params and
                // returns that same builder.
                return this.value;
            case 1:
                String str = (String) obj;
                // TextUtils.isEmpty is true for null as well as "". The lookup runs only when the
                // title is empty and a source uri is known; otherwise the input is returned
                // unchanged.
                if (TextUtils.isEmpty(str) && ((AudioPreviewPeer) this.value).sourceUri != null) {
                    try {
                        Cursor query = ((AudioPreviewPeer) this.value).activity3.getContentResolver().query(((AudioPreviewPeer) this.value).sourceUri, new String[]{"_display_name"}, null, null, null);
                        if (query != null) {
                            try {
                                // Only the first row is read; with no rows, str keeps its empty
                                // input.
                                if (query.moveToFirst()) {
                                    str = query.getString(query.getColumnIndex("_display_name"));
                                }
                            } catch (Throwable th) {
                                // The cursor is closed before the original exception is rethrown,
                                // and a failure to close is attached as a suppressed exception.
                                try {
                                    query.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                        }
                        if (query != null) {
                            query.close();
                        }
                    } catch (RuntimeException e) {
                        SharedHelpers.logDebugWithCause(AudioPreviewPeer.logger.atFine().with(LogTags.TAG, "AudioPreview"), "Failed to get title metadata using ContentResolver", "com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "initTitleView", '\u0214', "AudioPreviewPlayerActivityPeer.java", e);
                    }
                }
                return str;
            case 2:
                ResponseWrapper playbackResponse = (ResponseWrapper) obj;
                playbackResponse.getClass();
                BrowseResponseMetadataBuilder builder = BrowseResponseMetadata.builder();
                builder.setWasClientGenerated(true);
                // Unlike BrowseFallbackMapper's metadata, this response is flagged as a
                // ghost-loading state and carries no stale-on-read value.
                builder.setIsGhostLoadingState(true);
                builder.setResponseTimeMs(((Clock5) this.value).getInstant().toEpochMilli());
                return new BrowseResponseWithMetadata(playbackResponse, builder.build());
            case 3:
                // Cases 3, 4, 8, 13, 14, 16 and 17 look up an entry point scoped to the incoming
                // AccountId and return one component from it.
                return ((ItemSourceProvider) EntryPointLookup.get((Context) ((PanelCommands) this.value).context, ItemSourceProvider.class, (AccountId) obj)).getItemSource();
            case 4:
                return ((NavigationEndpointProvider) EntryPointLookup.get(((MusicLibraryPersistLaunchNavigationCommandResolver) this.value).context, NavigationEndpointProvider.class, (AccountId) obj)).getItemSource();
            case 5:
                // Returns the counter's current value boxed as an Integer; the counter is not
                // changed.
                return ((AtomicInteger) this.value).get();
            case 6:
                NameListMessage nameListMessage = (NameListMessage) obj;
                GeneratedMessageLite.Builder builder2 = nameListMessage.toBuilder();
                BuilderAccess.copyOnWrite(builder2);
                NameListMessage nameListMessage2 = (NameListMessage) BuilderAccess.instance(builder2);
                // Null check: a null captured value throws here before the list is touched.
                this.value.getClass();
                ProtobufList names = nameListMessage2.names;
                // The names list is copied into a mutable list first when the current one cannot
                // be modified; the input message itself is left unchanged.
                if (!names.isModifiable()) {
                    nameListMessage2.names = MessageAccess.mutableCopy(names);
                }
                nameListMessage2.names.add(this.value);
                return (NameListMessage) builder2.build();
            case 7:
                // Returns whether the incoming list contains the captured value.
                return Boolean.valueOf(((List) obj).contains(this.value));
            case 8:
                return ((DisclaimerEntryPoint) EntryPointLookup.get(((DisclaimerLogger) this.value).context, DisclaimerEntryPoint.class, (AccountId) obj)).getDisclaimerComponent();
            case 9:
                // Case 9 returns the function's result, while cases 10, 18 and 19 call it only for
                // its effect and return null.
                return ((Function1) this.value).invoke(obj);
            case 10:
                ((Function1) this.value).invoke(obj);
                return null;
            case 11:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) HelpClient.logger.atSevere()).withCause((Exception) obj)).withInjectedLogSite("com/google/android/apps/youtube/music/feedback/HelpClient", "wrapWithTimeoutAndCatchDataFuture", 148, "HelpClient.java")).log("Exception with future.");
                // Logs the exception at severe level and returns the captured value as the
                // replacement result.
                return this.value;
            case 12:
                byte[] bArr = (byte[]) obj;
                ArrayList arrayList = new ArrayList();
                // An empty byte array produces no log attachment, so the list may hold only
                // database dumps or be empty.
                if (bArr.length > 0) {
                    AttachmentBuilder attachmentBuilder = new AttachmentBuilder(0);
                    attachmentBuilder.name = "ytmusic_log";
                    attachmentBuilder.prepare();
                    attachmentBuilder.data = bArr;
                    arrayList.add(attachmentBuilder.build());
                }
                Iterator it = ((EmptyCodecs) ((IpcClient) this.value).target).unmodifiableIterator();
                while (it.hasNext()) {
                    FeedbackAttachment createDbDump = ((ServiceHelper) it.next()).createDbDump();
                    // Helpers that return a null dump add nothing.
                    if (createDbDump != null) {
                        arrayList.add(createDbDump);
                    }
                }
                return arrayList;
            case 13:
                return ((HelpComponentEntryPoint) EntryPointLookup.get(((HelpComponentResolver) this.value).context, HelpComponentEntryPoint.class, (AccountId) obj)).getHelpComponent();
            case 14:
                return ((LbzProvider) EntryPointLookup.get(((GeneratedThumbnailsPrefsStore) this.value).context, LbzProvider.class, (AccountId) obj)).getLbz();
            case 15:
                // The pin is enabled only for a true input whose renderer config has secondary
                // items; a null config is treated as the default instance. Every path returns
                // null.
                if (((Boolean) obj).booleanValue()) {
                    PinTaskBase pinTask = (PinTaskBase) this.value;
                    RendererConfig config = pinTask.clock.config;
                    if (MusicRendererUtils.hasSecondaryItems(config == null ? RendererConfig.DEFAULT_INSTANCE : config)) {
                        pinTask.pinSettings.enable("LM");
                        return null;
                    }
                }
                return null;
            case 16:
                return ((PlayerProvider) EntryPointLookup.get(((PlayerResolver) this.value).context, PlayerProvider.class, (AccountId) obj)).getPlayer();
            case 17:
                return ((MediaSessionEntryPoint) EntryPointLookup.get(((MusicMediaSessionCallback2) this.value).context, MediaSessionEntryPoint.class, (AccountId) obj)).getSessionComponent();
            case 18:
                ((Function1) this.value).invoke(obj);
                return null;
            case 19:
                ((Function1) this.value).invoke(obj);
                return null;
            default:
                // Any case id other than 0 to 19 lands here.
                return ((ProtoCache) this.value).cachedSnapshot;
        }
    }
}
