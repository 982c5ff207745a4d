/*
 * Handles incoming Cast text messages by parsing them as JSON and reading their "type". Only
 * "mdxSessionStatus" messages act, and only while the target CastSession has not yet handled one.
 * For such a message it builds CastSettings from data.screenId, data.deviceId and the session's
 * local offset, creates a cloud session through the session's factory and attaches it. JSON errors
 * are logged and reported through handleMessageError, and every other message type is ignored.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CastSessionMessageHandler implements CastMessageReceiver {
    public final CastSessionHolder consumer;

    public CastSessionMessageHandler(CastSessionHolder castSessionHolder) {
        this.consumer = castSessionHolder;
    }

    @Override
    public final void onMessage(String compressedMessage) {
        DefaultCastSdkClient client = this.consumer.client;
        MetadataKey tag = LogTags.TAG;

        CastSessionCallbacks consumer = client.callbacks;
        // With no callbacks registered the message is dropped after a warning, before any parsing.
        if (consumer == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) DefaultCastSdkClient.logger.atWarning()
                    .with(tag, "MDX.CastSdkClient"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/castclient/DefaultCastSdkClient$CastSessionListener", "<init>", 213, "DefaultCastSdkClient.java"))
                    .log("No handler set, dropped message.");
            return;
        }
        JSONObject innerJsonObject;
        String type;
        try {
            JSONObject jsonObject = new JSONObject(compressedMessage);
            // A missing "type" throws JSONException, so such a message takes the error path below.
            type = jsonObject.getString("type");
            innerJsonObject = jsonObject;
        } catch (JSONException e) {
            String stringValueOfDescription = String.valueOf(compressedMessage);
            SharedHelpers.logErrorWithCause(CastSession.logger.atSevere().with(tag, "MDX.CastV3"), "%s",
                    "Cannot parse incoming Cast message: ".concat(stringValueOfDescription),
                    "com/google/android/libraries/youtube/mdx/remote/internal/CastSession$CastSdkClientConsumerImpl",
                    "handleReceivedMessage", '\u01c3', "CastSession.java", e);
            // The callbacks' target must be a CastSession, or this cast throws.
            CastSession castStreamingSession = (CastSession) consumer.target;
            castStreamingSession.handleMessageError();
            return;

        }
        if (TextUtils.equals(type, "mdxSessionStatus")) {
            CastSession privateStreamingSession = (CastSession) consumer.target;
            // After a successful attach the flag is set, so later status messages fall through and
            // are ignored.
            if (!privateStreamingSession.sessionStatusHandled) {
                // The variable is reused to hold the screen id from here on.
                type = null;
                try {
                    JSONObject dataJsonObject = innerJsonObject.getJSONObject("data");
                    // Both ids are required: for example
                    // {"type":"mdxSessionStatus","data":{"screenId":"s"}} throws on deviceId,
                    // leaves the flag false and reports an error, so a later complete message can
                    // still succeed.
                    type = dataJsonObject.getString("screenId");

                    String deviceId = dataJsonObject.getString("deviceId");
                    Object o = consumer.target;

                    CastSession session = (CastSession) o;
                    CastOptionsBuilderProvider options = session.optionsProvider;
                    options.put(191, "cx_rsid");
                    DevicePickerSession devicePickerSession = session.pickerSession;
                    devicePickerSession.setState(9);


                    int i = CastSettings.defaultValue;
                    CastSettingsBuilder builder = new CastSettingsBuilder();
                    builder.setScreen(new ScreenToken(type));
                    // With data {"screenId":"s","deviceId":"d"}, the settings get ScreenToken("s")
                    // and DeviceIdOption("d").
                    builder.setDevice(new DeviceIdOption(deviceId));
                    LocalOffsetMs remotePlayerState = session.localOffset;
                    builder.setLocalOffset(remotePlayerState.value());
                    TaggedFlag flag = new TaggedFlag(4, false);
                    builder.setTaggedFlag(flag);
                    CastSettings castSettings = builder.build();
                    CastSessionCallbacks controllerListener = new CastSessionCallbacks(o, null);
                    // The same target object is also cast to MdxSession2 here and to
                    // BaseMdxSession below, so it must implement all these types.
                    CloudSession cloudSession = session.sessionFactory.createSession(castSettings, controllerListener, devicePickerSession, (MdxSession2) o);
                    BaseMdxSession baseMdxSession = (BaseMdxSession) o;
                    baseMdxSession.attachSession(cloudSession);
                    // Set only after attachSession returns; an exception thrown before this line
                    // leaves status handling open for the next message.
                    session.sessionStatusHandled = true;
                } catch (JSONException e) {
                    SharedHelpers.logErrorWithCause(CastSession.logger.atSevere().with(tag, "MDX.CastV3"), "%s",
                            "Cannot parse incoming MdxSessionStatus Cast message: ".concat(innerJsonObject.toString()),
                            "com/google/android/libraries/youtube/mdx/remote/internal/CastSession$CastSdkClientConsumerImpl",
                            "handleMdxSessionStatusMessage", '\u01da', "CastSession.java", e);
                    CastSession castStreamingSession = (CastSession) consumer.target;
                    castStreamingSession.handleMessageError();
                    return;
                }
                return;
            }
        }
    }
}
