/*
 * Turns a DIAL app-status reply into an AppStatus held in the status field, either through
 * onSuccess for HttpResponse2 or through convertResponse for ExecutionOptions. Both paths map 404
 * to state -1 and a bad code or a negative parsed state to -2. Otherwise they parse the XML body
 * with AppStatusParser and build a full status from its fields. The screen token and device-id
 * option are kept only when DialAppStatusService.matchesClient accepts the parser for the owner's
 * client name. Parse failures and empty bodies leave the previous status in place.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import java.io.IOException;

import org.xml.sax.SAXException;
import com.google.protobuf.ByteString;

final class DialAppStatusHandler implements RequestCallback4, ResponseConverter {
    /**
     * Starts at state -2, so a reply that is dropped early still leaves a defined status.
     */
    public AppStatus status;
    final DialAppStatusService owner;
    private final String url;
    /**
     * When true, onSuccess treats status code 0 like 200 and parses the body; convertResponse
     * ignores this flag.
     */
    private final boolean acceptEmptyAppStatus;

    public DialAppStatusHandler(DialAppStatusService service, String url, boolean acceptEmptyAppStatus) {
        this.owner = service;
        this.url = url;
        this.acceptEmptyAppStatus = acceptEmptyAppStatus;
        this.status = AppStatus.forState(-2);
    }

    @Override
    public final void onFailure(IOException e) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) DialAppStatusService.logger.atWarning().with(LogTags.TAG, "MDX.discovery")).withCause(e))
                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
                "handleException", 192, "DialAppStatusService.java")).log("Failed getting app status from %s", this.url);
    }

    @Override
    public final void onSuccess(HttpResponse2 response) {
        if (response.statusCode == 404) {
            this.status = AppStatus.forState(-1);
        } else if (response.statusCode != 200 && (!this.acceptEmptyAppStatus || response.statusCode != 0)) {
            MetadataKey tag = LogTags.TAG;
            this.status = AppStatus.forState(-2);
        } else {
            HttpBody body = response.body;
            // A missing body returns without touching status and keeps whatever was set before.
            if (body == null) {
                MetadataKey tag = LogTags.TAG;
                return;
            }
            AppStatusParser parser = new AppStatusParser();
            try {
                // Parse errors are logged and also leave status unchanged.
                DialAppStatusService.parse(body.byteStream(), parser);
            } catch (IOException | SAXException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) DialAppStatusService.logger.atWarning().with(LogTags.TAG, "MDX.discovery")).withCause(e))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
                        "handleResponse", 156, "DialAppStatusService.java")).log("Failed getting app status from %s", this.url);
                return;
            }
            int statusFromXml = parser.state;
            // A negative parsed state is recorded as -2 and is not built into a full status.
            if (statusFromXml < 0) {
                this.status = AppStatus.forState(-2);
            } else {
                DialAppStatusService owner = this.owner;
                String s;
                // The client name checked against the reply is "cl" when the config asks for it,
                // or else the owner's clientName.
                if (owner.config.useClClient()) {
                    s = "cl";
                } else {
                    s = owner.clientName;
                }
                // Each value needs both a parsed value and a client match, and is otherwise left
                // null on the builder.
                ScreenToken screenToken = parser.getScreenId() == null || !DialAppStatusService.matchesClient(parser, s) ? null : new ScreenToken(parser.getScreenId());
                DeviceIdOption deviceIdOption = parser.getDeviceIdOption() == null || !DialAppStatusService.matchesClient(parser, s) ? null : parser.getDeviceIdOption();
                // The fields come straight from the parser, and the state passed here is known to
                // be zero or above.
                AppStatusBuilder builder = AppStatus.builder();
                builder.setState(statusFromXml);
                builder.appName = parser.appName;
                builder.runLink = parser.runLink;
                builder.screenToken = screenToken;
                builder.deviceIdOption = deviceIdOption;
                builder.setCapabilities(parser.capabilities);
                builder.setSupportedFeatures(parser.getSupportedFeatures());
                builder.setTheme(parser.theme);
                builder.setAdditionalData(parser.additionalData);
                builder.sessionToken = parser.getSessionToken();
                this.status = builder.build();
            }
        }
    }

    /**
     * Works like onSuccess for ExecutionOptions replies, but it also returns the status, and every
     * non-200 code, 0 included, is logged and becomes -2.
     */
    public final AppStatus convertResponse(ExecutionOptions response) {
        int statusCode = response.statusCode;
        if (statusCode == 404) {
            this.status = AppStatus.forState(-1);
            return this.status;
        } else if (statusCode != 200) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) DialAppStatusService.logger.atWarning().with(LogTags.TAG, "MDX.discovery"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
                    "convertResponse", 209, "DialAppStatusService.java"))
                    .log("Request for TV app status from %s got response code %d", this.url, statusCode);
            this.status = AppStatus.forState(-2);
            return this.status;
        } else {
            byte[] content = response.getData();
            // Empty content returns the current status without parsing.
            if (content.length == 0) {
                MetadataKey tag = LogTags.TAG;
                return this.status;
            }
            AppStatusParser parser = new AppStatusParser();
            try {
                // The byte array is wrapped as a ByteString input stream so the same parse helper
                // used by onSuccess can read it.
                DialAppStatusService.parse(ByteString.copyFrom(content).newInput(), parser);
            } catch (IOException | SAXException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) DialAppStatusService.logger.atWarning().with(LogTags.TAG, "MDX.discovery")).withCause(e))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
                        "convertResponse", 224, "DialAppStatusService.java")).log("Failed getting app status from %s", this.url);
                return this.status;
            }
            int statusFromXml = parser.state;
            if (statusFromXml < 0) {
                this.status = AppStatus.forState(-2);
                return this.status;
            } else {
                DialAppStatusService owner = this.owner;
                String s;
                if (owner.config.useClClient()) {
                    s = "cl";
                } else {
                    s = owner.clientName;
                }
                ScreenToken screenToken = parser.getScreenId() == null || !DialAppStatusService.matchesClient(parser, s) ? null : new ScreenToken(parser.getScreenId());
                DeviceIdOption deviceIdOption = parser.getDeviceIdOption() == null || !DialAppStatusService.matchesClient(parser, s) ? null : parser.getDeviceIdOption();
                AppStatusBuilder builder = AppStatus.builder();
                builder.setState(statusFromXml);
                builder.appName = parser.appName;
                builder.runLink = parser.runLink;
                builder.screenToken = screenToken;
                builder.deviceIdOption = deviceIdOption;
                builder.setCapabilities(parser.capabilities);
                builder.setSupportedFeatures(parser.getSupportedFeatures());
                builder.setTheme(parser.theme);
                builder.setAdditionalData(parser.additionalData);
                builder.sessionToken = parser.getSessionToken();
                this.status = builder.build();
                return this.status;
            }
        }
    }

    /**
     * Untyped ResponseConverter entry point, where the cast throws ClassCastException for anything
     * other than ExecutionOptions.
     */
    @Override
    public final Object convertResponse(Object execOptions) {
        return convertResponse((ExecutionOptions) execOptions);
    }
}
