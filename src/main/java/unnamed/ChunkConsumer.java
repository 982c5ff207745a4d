/*
 * Decodes a stream of length-prefixed chunks that arrives in slices of characters of any size, and
 * applies each JSON message in a complete chunk to the parser's session: its playback, ad, member,
 * subtitle, audio-track and connection fields. processChars runs a two-state machine whose state,
 * chunkLength and two buffers live in fields. A length line or a body may therefore be split
 * across calls, and the calls must come in stream order on the same instance. When a body is
 * complete and messageListener is set, message types 0 and 1 store identifiers on the listener's
 * callback, while higher types name a ChannelRequest whose ordinal picks a branch that updates the
 * session before the message is posted to the main looper. checkStatus separately turns a response
 * status into a thrown exception, and finalize warns when an instance is collected partway through
 * a body.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ChunkConsumer {
    /**
     * Logger for this class's own events: a length line that fails to parse and, in finalize, an
     * unfinished body. Message-level errors go to the loggers of the other classes.
     */
    private static final GoogleLogger log = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/browserchannel/ChunkStream");

    // 1 = reading the chunk length line, 2 = reading the chunk body.
    private int state = 1;
    /**
     * Collects the characters of a length line until its newline arrives, so a line such as "12"
     * delivered as "1" and then "2\n" is parsed as 12. It is reset after every line, whether the
     * line parsed or not.
     */
    private final CharArrayWriter sizeBuffer;
    /**
     * Collects the body of the current chunk across calls until chunkLength reaches zero. It is
     * reset only after a whole body has been handled, so it never holds characters from two
     * chunks.
     */
    private final CharArrayWriter chunkBuffer;
    /**
     * Receives parsed messages. When it is null, complete bodies are still read and then
     * discarded, so the stream stays aligned on chunk boundaries.
     */
    public JsonChunkHandlerParams messageListener;
    /**
     * Number of body characters still expected for the current chunk. It is set from the length
     * line and lowered by each slice written to chunkBuffer.
     */
    private int chunkLength;

    {
        // Both buffers are created once per instance and then reused through reset(), which keeps
        // their capacity between chunks.
        sizeBuffer = new CharArrayWriter();
        chunkBuffer = new CharArrayWriter();
    }

    /**
     * Returns normally only for status 200. A status of 404 throws HttpNotFoundDetailException,
     * and any other value, for example 500 or 204, throws HttpStatusException2 carrying that
     * status.
     */
    public static final void checkStatus(int status) {
        try {
            if (status == 404) {
                throw new HttpNotFoundDetailException();
            }
            if (status != 200) {
                throw new HttpStatusException2(status);
            }
        } catch (Throwable thrown) {
            // The catch passes every Throwable, including anything thrown while building the
            // exceptions, through sneakyThrow unchanged. The "throw" in front of the call only
            // tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Input is a sequence of chunks, each a decimal length line followed by that many characters of JSON.
    public final void processChars(char[] chars) {
        // remaining and offset describe the unread part of chars. Each pass of the loop consumes
        // part of it in the current state until nothing is left, so an empty array does no work.
        int remaining = chars.length;
        int offset = 0;
        while (remaining != 0) {
            // The state is read once per pass. A branch that changes it takes effect on the next
            // pass, which lets one call move through several length lines and bodies.
            int currentState = state;
            int stateIndex = currentState - 1;
            if (currentState == 0) {
                throw null;
            }
            int consumed;
            // The labeled block lets the length branch leave with consumed already set as soon as
            // it has handled a newline, skipping the no-newline path below.
            handled: {
                if (stateIndex == 0) {
                    // Looks for the end of the length line only within the unread slice. The
                    // newline itself counts as consumed but is never written to sizeBuffer.
                    for (int scanIndex = 0; scanIndex < remaining; scanIndex++) {
                        if (chars[offset + scanIndex] == '\n') {
                            consumed = scanIndex + 1;
                            CharArrayWriter sizeWriter = sizeBuffer;
                            // Adds only the characters before the newline. For "2\n[]" the newline
                            // is at scanIndex 1, so "2" is written, consumed is 2, and the body
                            // starts at offset 2.
                            sizeWriter.write(chars, offset, scanIndex);
                            String text = sizeWriter.toString();
                            try {
                                // Parses in base 10, so "12" gives 12. Any text that is not a
                                // plain integer, including surrounding spaces, raises
                                // NumberFormatException.
                                this.chunkLength = Integer.parseInt(text, 10);
                            } catch (NumberFormatException parseError) {
                                SharedHelpers.logErrorWithCause(ChunkConsumer.log.atInfo(), "Error parsing chunk length: %s", text,
                                        "com/google/android/libraries/youtube/mdx/browserchannel/ChunkStream",
                                        "handleChunkSizeWrite", '\u0099', "ChunkStream.java", parseError);
                                // On a bad length line the text is logged and dropped and the
                                // machine stays in length mode. The characters that follow are
                                // then read as the next length line.
                                this.state = 1;
                                sizeBuffer.reset();
                                break handled;
                            }
                            // The state changes to body mode only after chunkLength has been
                            // parsed, so the next pass knows how many characters to take.
                            this.state = 2;
                            sizeBuffer.reset();
                            break handled;
                        }
                    }
                    // When no newline is in this slice, all of it is kept as the start of a length
                    // line and the next call continues the scan.
                    sizeBuffer.write(chars, offset, remaining);
                    consumed = remaining;
                } else if (stateIndex == 1) {
                    // Takes the smaller of the expected length and the unread characters. Length
                    // mode is restored only when the whole remaining body fits in this slice.
                    // Example: chunkLength 10 and 4 chars left gives consumed 4 and chunkLength 6,
                    // and the state stays 2.
                    consumed = this.chunkLength;
                    if (remaining >= consumed) {
                        this.state = 1;
                    } else {
                        consumed = remaining;
                    }
                    CharArrayWriter chunkWriter = chunkBuffer;
                    // Body slices accumulate here. A chunk split over three calls is parsed only
                    // once its last slice arrives.
                    chunkWriter.write(chars, offset, consumed);
                    this.chunkLength -= consumed;
                    // A length line of "0" reaches this point with an empty buffer. The empty text
                    // then fails JSON parsing and is logged, and because consumed is 0 the loop
                    // simply moves on in length mode.
                    if (this.chunkLength == 0) {
                        // Parsing and dispatch run synchronously inside processChars, on whatever
                        // thread feeds the characters.
                        JsonChunkHandlerParams listener = this.messageListener;
                        if (listener != null) {
                            String text = chunkWriter.toString();
                            try {
                                MetadataKey tag = LogTags.TAG;
                                // A body is a JSON array of messages, and each message is itself
                                // an array whose element 0 is an integer type and whose element 1
                                // is a payload array.
                                JSONArray array = new JSONArray(text);
                                for (int iMsg = 0; iMsg < array.length(); iMsg++) {
                                    JSONArray jsonArray = array.getJSONArray(iMsg);
                                    // messageType is stored on the callback for every message
                                    // before the payload is looked at, even for messages that the
                                    // branches below skip.
                                    int callbackType = jsonArray.getInt(0);
                                    // The callback must be an HttpClientBrowserChannelClient. If
                                    // it is not, the ClassCastException reaches the catch at the
                                    // end and the rest of the chunk is dropped.
                                    HttpClientBrowserChannelClient callback = (HttpClientBrowserChannelClient) listener.callback;
                                    callback.messageType = callbackType;
                                    JSONArray jsonArray1 = jsonArray.getJSONArray(1);
                                    // An empty payload array leaves only messageType updated. A
                                    // negative type with a non-empty payload also matches no
                                    // branch.
                                    if (jsonArray1.length() > 0) {
                                        if (callbackType == 0) {
                                            // For type 0 the value is taken from payload element
                                            // 1. If that element is missing, getString throws a
                                            // JSONException, which abandons the remaining messages
                                            // of the chunk.
                                            callback.sid = jsonArray1.getString(1);
                                        } else if (callbackType == 1) {
                                            callback.aid = jsonArray1.getString(1);
                                        } else if (callbackType > 1) {
                                            // Types above 1 carry a method name in payload element
                                            // 0 and an optional data object in element 1.
                                            EventForwarder2 eventForwarder2 = listener.forwarder;
                                            // A name that ChannelRequest.fromName does not resolve
                                            // yields null, and such a message is skipped with no
                                            // log and no main-thread post.
                                            ChannelRequest method = jsonArray1.length() != 0 ? ChannelRequest.fromName(jsonArray1.getString(0)) : null;
                                            if (method != null) {
                                                CloudChannel channel = (CloudChannel) eventForwarder2.target;
                                                Optional sessionComponentOptional = channel.sessionComponentOptional;
                                                // The resolved method is wrapped and reported to the
                                                // session component only when the channel's optional
                                                // component is present. This happens before the
                                                // parser check, so it runs even when no parser is
                                                // attached.
                                                SwitchConsumer13 sessionHolder2 = new SwitchConsumer13(method, 1);
                                                if (sessionComponentOptional.isPresent()) {
                                                    ((SessionHolder2) sessionComponentOptional.get()).reportStart((ChannelRequest) sessionHolder2.target);
                                                }

                                                // Without a parser the message is only logged as a
                                                // warning and no session state changes.
                                                CloudSessionJsonParser parser = channel.parser;
                                                if (parser != null) {
                                                    String methodName = jsonArray1.getString(0);
                                                    method = ChannelRequest.fromName(methodName);
                                                    if (method == null) {
                                                        throw new JSONException(String.format("Invalid method name (%s) on message: %s", methodName, jsonArray1));
                                                    }

                                                    // A missing or non-object element 1 becomes an empty
                                                    // JSONObject. The opt reads in the branches below
                                                    // then return their defaults, while the get reads
                                                    // throw.
                                                    JSONObject data = jsonArray1.optJSONObject(1);
                                                    if (data == null) {
                                                        data = new JSONObject();
                                                    }
                                                    MdxMessage mdxMessage = new MdxMessage(method, data);

                                                    MdxSessionImpl session = parser.session;
                                                    // While connectionState is 3, every method message
                                                    // is ignored: no branch runs and nothing is posted
                                                    // to the main thread.
                                                    if (session.connectionState != 3) {
                                                        method = mdxMessage.method;
                                                        data = mdxMessage.data;
                                                        String adStateName = AdState2.NAME;
                                                        // Dispatch uses the enum ordinal, so reordering or
                                                        // inserting ChannelRequest constants changes which
                                                        // branch handles which method. Ordinals without a
                                                        // case only reach the main-thread post.
                                                        int msgTypeOrdinal = method.ordinal();
                                                        switch (msgTypeOrdinal) {
                                                            case 2: {  // remote video ad
                                                                // A new ad, or null, replaces the session's ad. The
                                                                // ad tracker is either cleared or recreated
                                                                // alongside it, so the tracker never outlives its
                                                                // ad.
                                                                session.remoteVideoAd = parser.buildAdVideo(data);
                                                                RemoteVideoAd remoteVideoAd = session.remoteVideoAd;
                                                                if (remoteVideoAd == null) {
                                                                    session.adTracker = null;
                                                                } else {
                                                                    session.adTracker = AdTracker.create();
                                                                    StateHolder2 stateHolder = session.stateHolder;
                                                                    AdTracker adTracker = session.adTracker;
                                                                    // Any task still pending in stateHolder.state is
                                                                    // cancelled with interruption before a new
                                                                    // background task for the new ad is submitted to
                                                                    // stateHolder.flow.
                                                                    if (stateHolder.state != null) {
                                                                        ((ListenableFuture) stateHolder.state).cancel(true);
                                                                    }
                                                                    Executor executor = (Executor) stateHolder.flow;
                                                                    BackgroundTask3 backgroundTask = new BackgroundTask3(stateHolder, remoteVideoAd, adTracker, 8);
                                                                    executor.execute(backgroundTask);
                                                                }
                                                                // Time and ad state are applied whether or not an ad
                                                                // was built. The true argument is what sets this
                                                                // branch apart from the ordinal 4 branch.
                                                                parser.applyCurrentTime(data);
                                                                parser.updateAdState(data, true);
                                                                break;
                                                            }
                                                            case 3: {  // ad visibility
                                                                // Only visibilityState 1 creates an ad record,
                                                                // stamped with the session clock's current time.
                                                                // Missing id or params become empty strings. Any
                                                                // other value, including an absent field read as 0,
                                                                // clears the ad.
                                                                if (data.optInt("visibilityState") == 1) {
                                                                    RemoteVideoAdBuilder remoteVideoAdBuilder = new RemoteVideoAdBuilder();
                                                                    remoteVideoAdBuilder.timestamp = session.timeSource.now();
                                                                    remoteVideoAdBuilder.adVideoId = data.optString("adVideoId");
                                                                    remoteVideoAdBuilder.nextParams = data.optString("adNextParams");
                                                                    session.remoteVideoAd = remoteVideoAdBuilder.build();
                                                                } else {
                                                                    session.remoteVideoAd = null;
                                                                }
                                                                break;
                                                            }
                                                            case 4: {
                                                                parser.applyCurrentTime(data);
                                                                parser.updateAdState(data, false);
                                                                break;
                                                            }
                                                            case 9: {  // session members of the lounge
                                                                // Collects the non-screen members and at most one
                                                                // screen member. If several devices are of the
                                                                // screen type, the last one parsed wins.
                                                                Set members = new HashSet<>();
                                                                SessionMember loungeScreen = null;
                                                                try {
                                                                    // The "devices" field holds a JSON array encoded as
                                                                    // a string, so it is parsed a second time here. If
                                                                    // that parse fails, the empty results go forward to
                                                                    // the session update below.
                                                                    JSONArray devices = new JSONArray(data.getString("devices"));
                                                                    for (int deviceIndex = 0; deviceIndex < devices.length(); deviceIndex++) {
                                                                        JSONObject deviceJson;
                                                                        try {
                                                                            // A device entry that is not an object is logged and
                                                                            // skipped, and the loop goes on with the next entry.
                                                                            deviceJson = devices.getJSONObject(deviceIndex);
                                                                        } catch (JSONException deviceError) {
                                                                            LoungeStatusParser.logger.atInfo().with(LogTags.TAG, "MDX.LoungeStatusParser").withCause(deviceError)
                                                                                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/util/LoungeStatusParser", "parseSessionMembers", 98, "LoungeStatusParser.java")
                                                                                    .log("Error parsing lounge status message");
                                                                            continue;
                                                                        }

                                                                        SessionMember member;
                                                                        try {
                                                                            String type = deviceJson.getString("type");
                                                                            String matchStatusValue = deviceJson.optString("receiverIdentityMatchStatus", "");
                                                                            // The match status is reduced to one of the two
                                                                            // known values. Anything else, including a missing
                                                                            // field, becomes the empty string.
                                                                            String matchStatus = "MATCHES_RECEIVER".equals(matchStatusValue)
                                                                                    ? "MATCHES_RECEIVER"
                                                                                    : "DOES_NOT_MATCH_RECEIVER".equals(matchStatusValue)
                                                                                    ? "DOES_NOT_MATCH_RECEIVER" : "";
                                                                            String brand;
                                                                            String model;
                                                                            if (deviceJson.has("deviceInfo")) {
                                                                                // deviceInfo is likewise a JSON string. Brand and
                                                                                // model default to empty strings when the field or
                                                                                // its keys are absent, but an unparsable string
                                                                                // throws and rejects the device.
                                                                                JSONObject deviceInfo = new JSONObject(deviceJson.optString("deviceInfo", ""));
                                                                                brand = deviceInfo.optString("brand", "");
                                                                                model = deviceInfo.optString("model", "");
                                                                            } else {
                                                                                model = "";
                                                                                brand = "";
                                                                            }
                                                                            String id = deviceJson.getString("id");
                                                                            // The ClientName is built and discarded, yet
                                                                            // getString still throws when clientName is missing,
                                                                            // so that field is required for a member to be
                                                                            // accepted.
                                                                            new ClientName(deviceJson.getString("clientName"));
                                                                            String encryptionKey = deviceJson.optString("localChannelEncryptionKey");
                                                                            // The capabilities are split on commas. A missing
                                                                            // field yields "" and split returns [""], so the set
                                                                            // then holds a single empty string.
                                                                            ImmutableSet capabilities = ImmutableSet.copyOf(deviceJson.optString("capabilities").split(","));
                                                                            // Only the two type names are accepted. Any other
                                                                            // type throws here and the device is skipped through
                                                                            // the catch below.
                                                                            if (!type.equals("REMOTE_CONTROL") && !type.equals("LOUNGE_SCREEN")) {
                                                                                throw new IllegalArgumentException("Unknown SessionMemberType: ".concat(String.valueOf(type)));
                                                                            }
                                                                            member = new SessionMember(new SessionMemberIdentity(type, id, encryptionKey, matchStatus, capabilities), brand, model);
                                                                        } catch (JSONException | IllegalArgumentException memberError) {
                                                                            SharedHelpers.logDebugWithCause(LoungeStatusParser.logger.atInfo().with(LogTags.TAG, "MDX.LoungeStatusParser"),
                                                                                    "Error parsing device object",
                                                                                    "com/google/android/libraries/youtube/mdx/util/LoungeStatusParser",
                                                                                    "parseSessionMember", 'F', "LoungeStatusParser.java", memberError);
                                                                            // A null member signals a rejected device. Parsing
                                                                            // errors for a single device never abort the whole
                                                                            // list.
                                                                            member = null;
                                                                        }
                                                                        if (member == null) {
                                                                            continue;
                                                                        }
                                                                        // The screen member is kept apart from the others,
                                                                        // so sessionMembers holds only non-screen members.
                                                                        if (member.identity.type.equals("LOUNGE_SCREEN")) {
                                                                            loungeScreen = member;
                                                                        } else {
                                                                            members.add(member);
                                                                        }
                                                                    }
                                                                } catch (JSONException statusError) {
                                                                    // On a failure of the outer parse, whatever was
                                                                    // gathered before it is kept, which may be empty
                                                                    // sets and a null screen member.
                                                                    SharedHelpers.logDebugWithCause(LoungeStatusParser.logger.atInfo().with(LogTags.TAG, "MDX.LoungeStatusParser"),
                                                                            "Error parsing lounge status message",
                                                                            "com/google/android/libraries/youtube/mdx/util/LoungeStatusParser",
                                                                            "parseSessionMembers", 'f', "LoungeStatusParser.java", statusError);
                                                                }

                                                                // The Pair only carries the parse results into the
                                                                // session update that follows.
                                                                Pair pair = Pair.create(loungeScreen, members);
                                                                MdxSessionImpl session7 = parser.session;
                                                                Set otherMembers = (Set) pair.second;
                                                                Iterator iterator = otherMembers.iterator();
                                                                // The device id is read from a future with a
                                                                // 1-second limit and an empty-string default. This
                                                                // blocks the thread running processChars while it
                                                                // waits.
                                                                String ownDeviceId = (String) FutureCallbacks.getOrDefault(session7.deviceIdFuture, 1L, TimeUnit.SECONDS, "");
                                                                while (iterator.hasNext()) {
                                                                    SessionMember member = (SessionMember) iterator.next();
                                                                    // Only the first member whose id equals this
                                                                    // device's id becomes selfMember and is removed, so
                                                                    // sessionMembers ends up holding the other senders.
                                                                    if (member.getId().equals(ownDeviceId)) {
                                                                        session7.selfMember = member;
                                                                        iterator.remove();
                                                                        break;
                                                                    }
                                                                }
                                                                session7.sessionMembers = otherMembers;
                                                                session7.loungeScreen = (SessionMember) pair.first;
                                                                // The multiple-senders indicator is shown when the
                                                                // session has several senders, unless the first flag
                                                                // hides it. When the screen lacks the "ntb"
                                                                // capability, the second flag decides instead
                                                                // whether it stays hidden.
                                                                if (session7.playerState instanceof RemotePlayerState) {
                                                                    RemotePlayerState remotePlayerState = (RemotePlayerState) session7.playerState;
                                                                    boolean hideSenders = session7.flags.getBooleanFlag(14, 45361021L, false);
                                                                    if (hideSenders && !session7.hasCapability("ntb")) {
                                                                        hideSenders = !session7.flags.getBooleanFlag(19, 45364190L, false);
                                                                    }
                                                                    remotePlayerState.setMultipleSenders(session7.hasMultipleSenders() && !hideSenders);
                                                                }
                                                                // Everything from here to the heartbeat runs only
                                                                // when a screen member was found in the list.
                                                                if (session7.loungeScreen != null) {
                                                                    session7.innerTube.forwardValue(16, "c_csfs");
                                                                    // The connection event is reported only while
                                                                    // connectionState is still 1. It must come before
                                                                    // setConnectionState(2) below, otherwise it would
                                                                    // never fire.
                                                                    if (session7.connectionState == 1) {
                                                                        session7.innerTube.forwardValue(191, "cx_rls");
                                                                        GeneratedMessageLite.Builder infoBuilder = ScreenConnectionInfo.DEFAULT_INSTANCE.newBuilderForType();
                                                                        String screenId = session7.castSettings.screenId;
                                                                        // Each field write is preceded by copyOnWrite, so
                                                                        // the builder's instance is safe to change before it
                                                                        // is read back and modified.
                                                                        BuilderAccess.copyOnWrite(infoBuilder);
                                                                        ScreenConnectionInfo info = (ScreenConnectionInfo) BuilderAccess.instance(infoBuilder);
                                                                        // Bits 1, 2 and 4 of bitField0 mark screenId,
                                                                        // deviceBrand and deviceModel as present. Brand and
                                                                        // model are set only when the session returns
                                                                        // non-null values.
                                                                        info.bitField0 |= 1;
                                                                        info.screenId = screenId;
                                                                        if (session7.getScreenDeviceBrand() != null) {
                                                                            String deviceBrand = session7.getScreenDeviceBrand();
                                                                            BuilderAccess.copyOnWrite(infoBuilder);
                                                                            ScreenConnectionInfo info1 = (ScreenConnectionInfo) BuilderAccess.instance(infoBuilder);
                                                                            deviceBrand.getClass();
                                                                            info1.bitField0 |= 2;
                                                                            info1.deviceBrand = deviceBrand;
                                                                        }
                                                                        if (session7.getScreenDeviceModel() != null) {
                                                                            String deviceModel = session7.getScreenDeviceModel();
                                                                            BuilderAccess.copyOnWrite(infoBuilder);
                                                                            ScreenConnectionInfo info1 = (ScreenConnectionInfo) BuilderAccess.instance(infoBuilder);
                                                                            deviceModel.getClass();
                                                                            info1.bitField0 |= 4;
                                                                            info1.deviceModel = deviceModel;
                                                                        }
                                                                        GeneratedMessageLite.Builder eventBuilder = ClientInfoEvent.DEFAULT_INSTANCE.newBuilderForType();
                                                                        ScreenConnectionInfo builtInfo = (ScreenConnectionInfo) infoBuilder.build();
                                                                        BuilderAccess.copyOnWrite(eventBuilder);
                                                                        ClientInfoEvent infoEvent = (ClientInfoEvent) BuilderAccess.instance(eventBuilder);
                                                                        builtInfo.getClass();
                                                                        infoEvent.screenConnectionInfo = builtInfo;
                                                                        // Bit 0x800 marks screenConnectionInfo as set on the
                                                                        // event before it is built and reported.
                                                                        infoEvent.bitField0 |= 0x800;
                                                                        session7.innerTube.reportEvent((ClientInfoEvent) eventBuilder.build());
                                                                    }
                                                                    // The lounge session state is rebuilt here only when
                                                                    // state sync is supported and the flag is on.
                                                                    if (session7.isStateSyncSupported() && session7.flags.getBooleanFlag(98, 45461552L, false)) {
                                                                        session7.sessionState = CloudSessionJsonParser.buildLoungeSessionState(data);
                                                                    }
                                                                    // The session moves to connectionState 2 on every
                                                                    // member list that contains a screen, including
                                                                    // repeated ones.
                                                                    session7.setConnectionState(2);
                                                                    HeartbeatScheduler heartbeat = session7.heartbeat;
                                                                    long intervalMinutes = heartbeat.intervalMinutes;
                                                                    // An interval of 0 turns the heartbeat off.
                                                                    // Otherwise the missed count is reset and any
                                                                    // earlier task is cancelled without interruption
                                                                    // before a new task is scheduled.
                                                                    if (intervalMinutes != 0L) {
                                                                        heartbeat.session = session7;
                                                                        heartbeat.missedCount = 0;
                                                                        if (heartbeat.scheduledTask != null) {
                                                                            ((ListenableFuture) heartbeat.scheduledTask).cancel(false);
                                                                        }
                                                                        // The heartbeat task runs at once (initial delay 0)
                                                                        // and then every intervalMinutes minutes, for
                                                                        // example every 5 minutes when the interval is 5.
                                                                        heartbeat.scheduledTask = CommonHelpers.scheduleAtFixedRate(heartbeat.task, 0L, intervalMinutes, TimeUnit.MINUTES,
                                                                                heartbeat.scheduler, heartbeat.executor);
                                                                    }
                                                                }
                                                                String serverEvent = session7.serverEvent;
                                                                // A non-empty serverEvent is sent back on every
                                                                // member update, whether or not a screen was
                                                                // present.
                                                                if (!TextUtils.isEmpty(serverEvent)) {
                                                                    MessageParams params = new MessageParams();
                                                                    params.put("serverEvent", serverEvent);
                                                                    session7.sendMessage(ChannelRequest.SET_IMPACTED_SESSIONS_SERVER_EVENT, params);
                                                                }
                                                                // Under this flag the lounge session state is
                                                                // rebuilt even without a screen member. With a
                                                                // screen and state sync, it is therefore built
                                                                // twice.
                                                                if (session7.flags.getBooleanFlag(98, 45461552L, false)) {
                                                                    session7.sessionState = CloudSessionJsonParser.buildLoungeSessionState(data);
                                                                }
                                                                break;
                                                            }
                                                            case 12: {
                                                                // playbackSpeed is required. A missing value throws
                                                                // a JSONException that abandons the rest of the
                                                                // chunk.
                                                                session.playbackSpeed = (float) data.getDouble("playbackSpeed");
                                                                break;
                                                            }
                                                            case 16: {
                                                                MdxSessionImpl session1 = parser.session;
                                                                // The active source video id is refreshed from the
                                                                // message only while this flag is on. The same
                                                                // pattern appears in the ordinal 17, 21 and 68
                                                                // branches.
                                                                if (session1.flags.getBooleanFlag(126, 45630215L, false)) {
                                                                    session1.activeSourceVideoId = CloudSessionJsonParser.getActiveSourceVideoId(data);
                                                                }

                                                                PlaybackState activePlaybackState1 = parser.buildPlaybackState(data);
                                                                session1.updatePlayback(activePlaybackState1, true);

                                                                parser.applyTimeline(data);
                                                                String field2 = CloudSessionJsonParser.getVideoId(data);
                                                                // When the video id equals the default descriptor's
                                                                // id, the ad state is reset to AdState2.DEFAULT;
                                                                // otherwise playback state comes from the message.
                                                                // Either call's result decides whether the ad state
                                                                // is re-posted below.
                                                                boolean hasAutoplay3 = field2.equals(PlaybackDescriptor.DEFAULT.videoId) ? session1.updateAdState2(AdState2.DEFAULT, false) : parser.updatePlaybackState(data);

                                                                // The session id store takes the first video id seen
                                                                // while connectionState is 2 and keeps it after
                                                                // that.
                                                                if (session1.connectionState == 2) {
                                                                    KeyValueStore keyValueStore = session1.sessionIdStore;
                                                                    if (!keyValueStore.isSet()) {
                                                                        keyValueStore.setValue(field2);
                                                                    }
                                                                }

                                                                if (session1.playerState.getSource() == MdxSessionSource.MDX_SESSION_SOURCE_STREAM_TRANSFER) {
                                                                    session1.innerTube.forwardValue(179, "cx_rnp");
                                                                }

                                                                // A false result from the chosen update re-posts the
                                                                // session's current ad state on the event bus.
                                                                if (!hasAutoplay3) {
                                                                    SessionEventBus eventBus3 = session1.eventBus;
                                                                    AdState2 adState2 = session1.adState;
                                                                    eventBus3.post(new SessionHolder3(adState2));
                                                                }
                                                                break;
                                                            }
                                                            case 17: {
                                                                MdxSessionImpl session10 = parser.session;
                                                                if (session10.flags.getBooleanFlag(126, 45630215L, false)) {
                                                                    session10.activeSourceVideoId = CloudSessionJsonParser.getActiveSourceVideoId(data);
                                                                }
                                                                // Unlike ordinal 16, this branch leaves the ad
                                                                // state, the id store and event posting untouched.
                                                                session10.updatePlayback(parser.buildPlaybackState(data), true);
                                                                parser.applyTimeline(data);
                                                                parser.updatePlaybackState(data);
                                                                break;
                                                            }
                                                            case 18: {  // subtitle track
                                                                String field;
                                                                PlaybackDescriptor playbackDescriptor;
                                                                PlaybackStateBuilder builder;
                                                                MdxSessionImpl session3 = parser.session;
                                                                // The video id falls back to the current
                                                                // descriptor's. If both are empty, the descriptor is
                                                                // left alone and only the holder below is refreshed.
                                                                field = data.optString("videoId", session3.playbackDescriptor.videoId);
                                                                CaptionTrack track = null;
                                                                if (!TextUtils.isEmpty(field)) {
                                                                    // Without vss_id the track stays null, which clears
                                                                    // any subtitle track on the descriptor.
                                                                    if (data.has("vss_id")) {
                                                                        CaptionTrackBuilder captionTrackBuilder = CaptionTrack.newBuilder();
                                                                        captionTrackBuilder.setLanguageCode(data.optString("languageCode"));
                                                                        captionTrackBuilder.setVideoId(field);
                                                                        captionTrackBuilder.setVssId(data.optString("vss_id"));
                                                                        captionTrackBuilder.setBaseUrl("");
                                                                        String languageName = data.optString("languageName");
                                                                        String trackName = data.optString("trackName");
                                                                        StringBuilder builder1 = new StringBuilder();
                                                                        builder1.append(languageName);
                                                                        // The track name is added only when it is non-empty
                                                                        // and differs from the language name ignoring case.
                                                                        // "English" with "Auto" gives "English - Auto", and
                                                                        // "English" with "english" gives "English".
                                                                        if (trackName != null && !trackName.isEmpty() && !trackName.equalsIgnoreCase(languageName)) {
                                                                            builder1.append(" - ");
                                                                            builder1.append(trackName);
                                                                        }
                                                                        captionTrackBuilder.displayText = builder1.toString();
                                                                        captionTrackBuilder.setLanguageHint(data.optString("languageName"));
                                                                        captionTrackBuilder.setKindName(data.optString("trackName"));
                                                                        // The format is parsed as an integer, with 1 used
                                                                        // when it is missing or not a number.
                                                                        captionTrackBuilder.setKind(TextUtils2.parseIntOrDefault(data.optString("format"), 1));
                                                                        captionTrackBuilder.setCaptionId(data.optString("captionId"));
                                                                        captionTrackBuilder.displayName = "";
                                                                        track = captionTrackBuilder.build();
                                                                    }

                                                                    // The descriptor is rebuilt only when the track
                                                                    // actually changed, by the track's equals.
                                                                    if (!Objects.equals(session3.playbackDescriptor.subtitleTrack, track)) {
                                                                        playbackDescriptor = session3.playbackDescriptor;
                                                                        builder = new PlaybackStateBuilder(playbackDescriptor);
                                                                        builder.setSubtitleTrack(track);
                                                                        session3.playbackDescriptor = builder.build();
                                                                    }
                                                                }

                                                                playbackDescriptor = session3.playbackDescriptor;
                                                                // The holder is set on every message, as
                                                                // Optional.empty() when there is no subtitle track,
                                                                // even if nothing changed.
                                                                session3.subtitleHolder.setValue(Optional.ofNullable(playbackDescriptor.subtitleTrack));
                                                                break;
                                                            }
                                                            case 21: {
                                                                MdxSessionImpl session8 = parser.session;
                                                                if (session8.flags.getBooleanFlag(126, 45630215L, false)) {
                                                                    session8.activeSourceVideoId = CloudSessionJsonParser.getActiveSourceVideoId(data);
                                                                }
                                                                session8.sessionState = CloudSessionJsonParser.buildSessionState(data);
                                                                // firstVideoId falls back to the default
                                                                // descriptor's video id when the field is absent.
                                                                session8.firstVideoId = data.optString("firstVideoId", PlaybackDescriptor.DEFAULT.videoId);
                                                                String videoId = CloudSessionJsonParser.getVideoId(data);
                                                                // With an empty firstVideoId but a known video id,
                                                                // playback is not updated. The break only leaves the
                                                                // switch, so the main-thread post still happens.
                                                                if (session8.firstVideoId.isEmpty() && !videoId.isEmpty()) {
                                                                    break;
                                                                }
                                                                session8.updatePlayback(parser.buildPlaybackState(data), false);
                                                                break;
                                                            }
                                                            case 24: {  // disconnect
                                                                MdxSessionImpl session4 = parser.session;
                                                                String reason = data.optString("reason");
                                                                DisconnectReason disconnectReason;
                                                                // An empty or missing reason uses the parser's
                                                                // default reason.
                                                                if (TextUtils.isEmpty(reason)) {
                                                                    disconnectReason = CloudSessionJsonParser.defaultDisconnectReason;
                                                                } else {
                                                                    try {
                                                                        // replaceAll inserts an underscore before each
                                                                        // capital letter, so "userLeft" becomes "user_Left"
                                                                        // before the case conversion and the fixed enum-name
                                                                        // prefix.
                                                                        String upperCaseReason = CommonHelpers.toUpperSnakeCase(reason.replaceAll("[A-Z]", "_$0"));
                                                                        disconnectReason = (DisconnectReason) Enum.valueOf(DisconnectReason.class, "MDX_SESSION_DISCONNECT_REASON_" + upperCaseReason);
                                                                    } catch (IllegalArgumentException unknownReason) {
                                                                        MdxSessionImpl.logger.atWarning().with(LogTags.TAG, "MDX.Cloud").withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "parseDisconnectReason", 2388, "CloudSession.java").log("Received unrecognized disconnect reason: %s", reason);
                                                                        // A name that matches no DisconnectReason constant
                                                                        // makes Enum.valueOf throw. That is logged and
                                                                        // replaced by the default, so disconnect always
                                                                        // runs.
                                                                        disconnectReason = CloudSessionJsonParser.defaultDisconnectReason;
                                                                    }
                                                                }

                                                                // The session is disconnected with no exception
                                                                // attached.
                                                                session4.disconnect(disconnectReason, (Exception) null);
                                                                break;
                                                            }
                                                            case 31: {  // volume
                                                                // Volume messages are ignored while getState2()
                                                                // returns 1.
                                                                if (session.playerState.getState2() != 1) {
                                                                    int volumeLevel = data.optInt("volume", -1);
                                                                    // A missing volume reads as -1 and is ignored. Any
                                                                    // value of 0 or more is stored and posted.
                                                                    if (volumeLevel >= 0) {
                                                                        session.volume = volumeLevel;
                                                                        session.eventBus.post(new ValueHolder10(volumeLevel));
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                            case 34: {
                                                                parser.applyTimeline(data);
                                                                boolean hasAutoplay2 = parser.updatePlaybackState(data);
                                                                data.optString("cpn", "");
                                                                MdxSessionImpl session9 = parser.session;
                                                                SessionEventBus eventBus = session9.eventBus;
                                                                // A StateChangeEvent is posted for every message of
                                                                // this kind, while the ad state is re-posted only
                                                                // when updatePlaybackState returns false.
                                                                eventBus.post(new StateChangeEvent(0));
                                                                if (!hasAutoplay2) {
                                                                    AdState2 adState23 = session9.adState;
                                                                    eventBus.post(new SessionHolder3(adState23));
                                                                }

                                                                session9.innerTube.forwardValue(121, "mdx_sc");
                                                                break;
                                                            }
                                                            case 40: {  // autoplay mode
                                                                MdxSessionImpl session5 = parser.session;
                                                                String mode1 = data.getString("autoplayMode");
                                                                int autoplayMode1;
                                                                // The switch on hashCode narrows to a candidate, and
                                                                // equals confirms it. A name that fails its check
                                                                // falls through to the next cases and ends at
                                                                // default.
                                                                switch (mode1.hashCode()) {
                                                                    case -2093369835:
                                                                        if (mode1.equals("UNSUPPORTED")) {
                                                                            autoplayMode1 = 1;
                                                                            break;
                                                                        }
                                                                    case -891611359:
                                                                        if (mode1.equals("ENABLED")) {
                                                                            autoplayMode1 = 2;
                                                                            break;
                                                                        }
                                                                    case 1053567612:
                                                                        if (mode1.equals("DISABLED")) {
                                                                            autoplayMode1 = 3;
                                                                            break;
                                                                        }
                                                                    default:
                                                                        // Any mode other than the three names throws
                                                                        // IllegalArgumentException, which ends the rest of
                                                                        // the chunk through the catch at the end.
                                                                        throw new IllegalArgumentException();
                                                                }
                                                                session5.autoplayMode = autoplayMode1;
                                                                // The toggle is on only for ENABLED, which maps to
                                                                // mode 2.
                                                                session5.autoplayToggle.setValue(autoplayMode1 == 2);
                                                                break;
                                                            }
                                                            case 42: {  // audio track list
                                                                MdxSessionImpl session2 = parser.session;
                                                                // isDubbed() decides both how strictly tracks are
                                                                // read and which of the state-building paths below
                                                                // applies.
                                                                boolean dubbed = session2.isDubbed();
                                                                List audioTrackList = new ArrayList();

                                                                String audioTracksJson = data.getString("audioTracks");
                                                                JSONArray audioTracksArray = new JSONArray(audioTracksJson);
                                                                for (int i = 0; i < audioTracksArray.length(); ++i) {
                                                                    JSONObject trackJson = audioTracksArray.getJSONObject(i);
                                                                    // When isDubbed() is false, isAutoDubbed is required
                                                                    // and read with getBoolean; otherwise it defaults to
                                                                    // false. The id, displayName and isDefault fields
                                                                    // are always required.
                                                                    boolean isAutoDubbed = dubbed ? trackJson.optBoolean("isAutoDubbed") : trackJson.getBoolean("isAutoDubbed");
                                                                    String id = trackJson.getString("id");
                                                                    String displayName = trackJson.getString("displayName");
                                                                    boolean isDefault = trackJson.getBoolean("isDefault");
                                                                    AudioTrackEntry track = new AudioTrackEntry(id, displayName, isAutoDubbed, isDefault);
                                                                    audioTrackList.add(track);
                                                                }

                                                                TrackList availableTracks2 = TrackList.of(audioTrackList);
                                                                AudioTrackState audioTrackState2 = session2.audioTrackState;
                                                                // When isDubbed() is false, the video id is dropped
                                                                // and the previously current track object is kept as
                                                                // the selection.
                                                                if (!dubbed) {
                                                                    AudioTrackEntry lastTrack = audioTrackState2.currentAudioTrack;
                                                                    session2.audioTrackState = new AudioTrackState("", availableTracks2, null, lastTrack, 0L);
                                                                    break;
                                                                }
                                                                // An empty track list resets the audio track state
                                                                // to its default.
                                                                if (availableTracks2.isEmpty()) {
                                                                    session2.audioTrackState = AudioTrackState.DEFAULT;
                                                                    break;
                                                                }
                                                                String videoId2 = data.optString("videoId");
                                                                if (!TextUtils.isEmpty(videoId2)) {
                                                                    // The selected track id carries over only if the
                                                                    // message is for the same video; otherwise nothing
                                                                    // is selected.
                                                                    String currentAudioTrackId = videoId2.equals(audioTrackState2.videoId) ? audioTrackState2.currentAudioTrackId : null;
                                                                    session2.audioTrackState = new AudioTrackState(videoId2, availableTracks2, currentAudioTrackId,
                                                                            CloudSessionJsonParser.findDeviceById(availableTracks2, currentAudioTrackId), 0L);
                                                                    break;
                                                                }
                                                                String previousVideoId = audioTrackState2.videoId;
                                                                // A list without a video id can complete an earlier
                                                                // selection that had no list. The ordinal 43 branch
                                                                // records such a selection with an empty list and a
                                                                // timestamp.
                                                                if (!previousVideoId.isEmpty() && audioTrackState2.availableAudioTracks.isEmpty()) {
                                                                    long elapsedTime = session2.clock.getMillis() - audioTrackState2.unassignedListTimestampMs;
                                                                    // The pairing holds for 5000 ms. A selection stamped
                                                                    // at 1000 accepts a list at 4000 (3000 elapsed) but
                                                                    // not at 7000 (6000 elapsed).
                                                                    if (elapsedTime <= 5000L) {
                                                                        String currentAudioTrackId = audioTrackState2.currentAudioTrackId;
                                                                        session2.audioTrackState = new AudioTrackState(previousVideoId, availableTracks2, currentAudioTrackId,
                                                                                CloudSessionJsonParser.findDeviceById(availableTracks2, currentAudioTrackId), 0L);
                                                                        break;
                                                                    }
                                                                }
                                                                // Otherwise the list is stored with no video and no
                                                                // selection, stamped with the current time.
                                                                session2.audioTrackState = new AudioTrackState("", availableTracks2, null, null, session2.clock.getMillis());
                                                                break;
                                                            }
                                                            case 43: {  // selected audio track
                                                                String videoId1;
                                                                AudioTrackState audioTrackState1 = session.audioTrackState;
                                                                String audioTrackId1 = data.optString("audioTrackId");
                                                                // When isDubbed() is false, the selection is
                                                                // resolved against the current list and no video id
                                                                // is kept.
                                                                if (!session.isDubbed()) {
                                                                    List list2 = audioTrackState1.availableAudioTracks;
                                                                    session.audioTrackState = new AudioTrackState("", list2, null, CloudSessionJsonParser.findDeviceById(list2, audioTrackId1), 0L);
                                                                    break;
                                                                }
                                                                videoId1 = data.optString("videoId");
                                                                if (!TextUtils.isEmpty(videoId1)) {
                                                                    String previousVideoId1 = audioTrackState1.videoId;
                                                                    // A selection for a new video, when an earlier video
                                                                    // was known, starts an empty list stamped now, so
                                                                    // the ordinal 42 branch can attach the list if it
                                                                    // arrives within 5000 ms.
                                                                    if (!previousVideoId1.isEmpty() && !videoId1.equals(previousVideoId1)) {
                                                                        session.audioTrackState = new AudioTrackState(videoId1, ImmutableList.of(), audioTrackId1, null, session.clock.getMillis());
                                                                        break;
                                                                    }
                                                                }

                                                                // Without a video id in the message, the previous
                                                                // state's video id is used.
                                                                if (TextUtils.isEmpty(videoId1)) {
                                                                    videoId1 = audioTrackState1.videoId;
                                                                }

                                                                List availableTracks1 = audioTrackState1.availableAudioTracks;
                                                                // The timestamp is set only when there is no list
                                                                // yet to resolve the selection against; otherwise it
                                                                // is 0.
                                                                long unassignedTimestamp = availableTracks1.isEmpty() ? session.clock.getMillis() : 0L;
                                                                session.audioTrackState = new AudioTrackState(videoId1, availableTracks1, audioTrackId1, CloudSessionJsonParser.findDeviceById(availableTracks1, audioTrackId1), unassignedTimestamp);
                                                                break;
                                                            }
                                                            case 45: {
                                                                if (parser.session.hasLoopEnabled) {
                                                                    data.getString("loopEnabled");
                                                                    data.getString("shuffleEnabled");
                                                                }
                                                                break;
                                                            }
                                                            case 47: {
                                                                // loopMode is required. A missing value throws and
                                                                // abandons the rest of the chunk.
                                                                parser.session.loopMode = data.getString("loopMode");
                                                                break;
                                                            }
                                                            case 49: {
                                                                MdxSessionImpl session6 = parser.session;
                                                                if (session6.connectionState != 3) {
                                                                    // Pending what-3 messages are removed before a
                                                                    // what-5 message is sent to the session's handler,
                                                                    // so no earlier what-3 message can run after it.
                                                                    Handler handler = session6.handler;
                                                                    Message message = Message.obtain(handler, 5);
                                                                    handler.removeMessages(3);
                                                                    handler.sendMessage(message);
                                                                }
                                                                break;
                                                            }
                                                            case 55: {  // assisted sign-in
                                                                SessionEventBus bus = session.eventBus;
                                                                CastSettings castSettings = session.castSettings;
                                                                ScreenToken screenToken = castSettings.screenToken;
                                                                DeviceIdOption deviceIdOption = castSettings.deviceIdOption;
                                                                // Missing authCode or signInSessionId become empty
                                                                // strings, so the event is always posted.
                                                                String authCode = data.optString("authCode");
                                                                String sessionId = data.optString("signInSessionId");
                                                                SessionDescriptor sessionDescriptor = session.playerState.getSessionDescriptor();
                                                                bus.post(new MdxRequestAssistedSignInEvent(screenToken, deviceIdOption, authCode, sessionId, sessionDescriptor));
                                                                break;
                                                            }
                                                            case 59: {
                                                                // Each flag is updated only when its field is
                                                                // present, leaving the other flag unchanged.
                                                                if (data.has("hasPrevious")) {
                                                                    parser.session.hasPreviousFlag.setValue(data.getBoolean("hasPrevious"));
                                                                }
                                                                if (data.has("hasNext")) {
                                                                    parser.session.hasNextFlag.setValue(data.getBoolean("hasNext"));
                                                                }
                                                                break;
                                                            }
                                                            case 61: {  // heartbeat latency
                                                                // Both fields must be present. Otherwise nothing is
                                                                // logged for this message.
                                                                if (data.has("senderSentTimestamp") && data.has("interval")) {
                                                                    try {
                                                                        // Latency is the session clock's time minus the
                                                                        // sender's stamp, for example 10500 minus 10200
                                                                        // gives 300 ms.
                                                                        long latency = session.clock.getMillis() - data.getLong("senderSentTimestamp");
                                                                        HeartbeatScheduler heartbeat = session.heartbeat;
                                                                        int interval = data.getInt("interval");
                                                                        String sessionInfoId = session.playerState.getSessionInfo().id;
                                                                        GeneratedMessageLite.Builder heartbeatBuilder = HeartbeatEvent.DEFAULT_INSTANCE.newBuilderForType();
                                                                        long intervalValue = interval;
                                                                        BuilderAccess.copyOnWrite(heartbeatBuilder);
                                                                        HeartbeatEvent instance = (HeartbeatEvent) BuilderAccess.instance(heartbeatBuilder);
                                                                        // Bits 1, 2 and 4 mark interval, latencyMs and
                                                                        // sessionId as set.
                                                                        instance.bitField0 |= 1;
                                                                        instance.interval = intervalValue;
                                                                        BuilderAccess.copyOnWrite(heartbeatBuilder);
                                                                        HeartbeatEvent instance1 = (HeartbeatEvent) BuilderAccess.instance(heartbeatBuilder);
                                                                        instance1.bitField0 |= 2;
                                                                        instance1.latencyMs = latency;
                                                                        BuilderAccess.copyOnWrite(heartbeatBuilder);
                                                                        HeartbeatEvent instance2 = (HeartbeatEvent) BuilderAccess.instance(heartbeatBuilder);
                                                                        instance2.bitField0 |= 4;
                                                                        instance2.sessionId = sessionInfoId;
                                                                        HeartbeatEventLogger eventLogger = heartbeat.eventLogger;
                                                                        // With batching on, the event is sequenced and
                                                                        // queued, and the break skips direct logging. The
                                                                        // main-thread post still follows.
                                                                        if (eventLogger.batchingEnabled) {
                                                                            LoggedEvent loggedEvent = eventLogger.createEvent(heartbeatBuilder, LogEventType.MDX_SESSION_HEARTBEAT);
                                                                            EventQueue queue = loggedEvent.client.queue;
                                                                            loggedEvent.sequenceNumber = queue.nextSequenceNumber();
                                                                            queue.enqueue(loggedEvent);
                                                                            break;
                                                                        }
                                                                        // Without batching, the heartbeat is wrapped in a
                                                                        // ClientErrorEvent with field c set to 362 and
                                                                        // logged at once.
                                                                        ClientErrorEventBuilder clientEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                                                                        BuilderAccess.copyOnWrite(clientEventBuilder);
                                                                        ClientErrorEvent clientEvent = (ClientErrorEvent) BuilderAccess.instance(clientEventBuilder);
                                                                        HeartbeatEvent heartbeatEvent = (HeartbeatEvent) heartbeatBuilder.build();
                                                                        heartbeatEvent.getClass();
                                                                        clientEvent.d = heartbeatEvent;
                                                                        clientEvent.c = 362;
                                                                        eventLogger.log((ClientErrorEvent) clientEventBuilder.build());
                                                                    } catch (JSONException heartbeatError) {
                                                                        // Heartbeat JSON errors are caught here, so they do
                                                                        // not abandon the remaining messages of the chunk.
                                                                        SharedHelpers.logDebugWithCause(MdxSessionImpl.logger.atInfo().with(LogTags.TAG, "MDX.Cloud"),
                                                                                "error parsing heartbeat JSON",
                                                                                "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession",
                                                                                "calculateAndLogHeartBeatLatency", '\u0b87', "CloudSession.java", heartbeatError);
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                            case 63: {
                                                                // A pending timeout task is cancelled without
                                                                // interrupting it, and a null task is skipped.
                                                                ListenableScheduledFuture timeoutTask = parser.session.timeoutTask;
                                                                if (timeoutTask != null) {
                                                                    timeoutTask.cancel(false);
                                                                }
                                                                break;
                                                            }
                                                            case 68: {
                                                                // The id is stored only when the flag is on, the
                                                                // field is present and its value differs from the
                                                                // stored one.
                                                                if (session.flags.getBooleanFlag(126, 45630215L, false)
                                                                        && data.has("activeSourceVideoId")
                                                                        && !session.activeSourceVideoId.equals(data.optString("activeSourceVideoId"))
                                                                ) {
                                                                    session.activeSourceVideoId = data.getString("activeSourceVideoId");
                                                                    break;
                                                                }
                                                                // Unchanged active source: the main-thread callback is skipped.
                                                                continue;
                                                            }
                                                            case 70: {
                                                                // The active flag follows isActive, defaulting to
                                                                // false, only while this flag is enabled.
                                                                if (session.flags.isFlagEnabled(216, 45776863L)) {
                                                                    session.isActiveFlag.setValue(data.optBoolean("isActive", false));
                                                                }
                                                                break;
                                                            }
                                                            // Ordinals without a case leave session state
                                                            // unchanged but still reach the main-thread post.
                                                            default:
                                                                break;
                                                        }
                                                        // Every handled message is also passed to the parser on the main thread.
                                                        Looper mainLooper = Looper.getMainLooper();
                                                        // A new Handler on the main looper gets a task
                                                        // carrying the parser, method and data for each
                                                        // message that leaves the switch normally. It runs
                                                        // later, after processChars has moved on.
                                                        new Handler(mainLooper).post(new MainThreadRunnable(parser, method, data, 3, (byte[]) null));
                                                    }
                                                } else {
                                                    ((GoogleLogger.Api) ((GoogleLogger.Api) CloudChannel.logger.atWarning()
                                                            .with(LogTags.TAG, "MDX.CloudChannel"))
                                                            .withInjectedLogSite("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel$1", "processMessage", 806, "CloudChannel.java"))
                                                            .log("message received but channelMessageListener is null.");
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception chunkFailure) {
                                // Any exception, including one from a get read in a branch,
                                // abandons the remaining messages of the chunk. Those already
                                // dispatched keep their effects.
                                SharedHelpers.logDebugWithCause(JsonChunkHandlerParams.logger.atInfo().with(LogTags.TAG, "MDX.browserchannel"), "Chunk stream error",
                                        "com/google/android/libraries/youtube/mdx/browserchannel/JsonChunkHandler",
                                        "handleChunk", '9', "JsonChunkHandler.java", chunkFailure);
                            }
                        }
                        // The body buffer is cleared after every complete chunk, whether the
                        // listener was null, parsing succeeded or an exception was caught.
                        chunkBuffer.reset();
                    }
                } else {
                    consumed = remaining;
                }
            }
            // The slice just handled is skipped over, and a consumed value of 0 only re-runs the
            // loop in the new state.
            remaining -= consumed;
            offset += consumed;
        }
    }

    @Override
    protected final void finalize() {
        // Only an unfinished body is reported, while a partially read length line is dropped
        // without a log.
        if (state == 2) {
            ((GoogleLogger.Api) log.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/mdx/browserchannel/ChunkStream", "close", 202, "ChunkStream.java")).log("Lost partial chunk");
        }
    }

    // Rethrows the status exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked, so the original Throwable is thrown
        // unchanged without the compiler requiring it to be declared.
        throw (T) thrown;
    }
}
