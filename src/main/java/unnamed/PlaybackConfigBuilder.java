/*
 * Mutable builder for playback request fields. Every constructor starts from the no-argument one,
 * which sets the priority to its default instance and all four Optionals to empty. applyResponse
 * reads the stored response and copies its subtitle into reason and its summary into message, but
 * only when the details flag the matching bit.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public final class PlaybackConfigBuilder {
    public PriorityLevel priority;
    public EmptyMessage27 config;
    public Optional response;
    public RequestProto request;
    public Optional aospConfig;
    public boolean enabled;
    public Optional extraA;
    public Optional extraB;
    public String name;
    public String reason;
    public String message;
    public Duration timeout;
    public Integer retryLimit;

    public PlaybackConfigBuilder() {
        this.priority = PriorityLevel.defaultInstance;
        this.aospConfig = Optional.empty();
        this.response = Optional.empty();
        this.extraA = Optional.empty();
        this.extraB = Optional.empty();
    }

    /**
     * A missing wrapper or details is replaced by its default instance. Bit 0x20000000 guards the
     * subtitle and bit 0x40000000 guards the summary. When a bit is clear, the field keeps its
     * previous value, and with no response nothing changes.
     */
    public final void applyResponse() {
        if (this.response.isPresent()) {
            EntityWrapper responseWrapper = ((EntityBundleProto)this.response.get()).wrapper;
            EntityWrapper wrapper = responseWrapper == null ? EntityWrapper.defaultInstance : responseWrapper;
            EntityDetails wrapperDetails = wrapper.details;
            EntityDetails details = wrapperDetails == null ? EntityDetails.defaultInstance : wrapperDetails;
            if ((details.b & 0x20000000) != 0) {
                EntityWrapper subtitleWrapper = ((EntityBundleProto)this.response.get()).wrapper;
                if (subtitleWrapper == null) {
                    subtitleWrapper = EntityWrapper.defaultInstance;
                }

                EntityDetails subtitleDetails = subtitleWrapper.details;
                if (subtitleDetails == null) {
                    subtitleDetails = EntityDetails.defaultInstance;
                }

                this.reason = subtitleDetails.subtitle;
            }

            // Both branches follow the same wrapper-to-details path with the same null fallbacks,
            // so both bit tests read the same details.
            responseWrapper = ((EntityBundleProto)this.response.get()).wrapper;
            if (responseWrapper == null) {
                responseWrapper = EntityWrapper.defaultInstance;
            }

            wrapperDetails = responseWrapper.details;
            if (wrapperDetails == null) {
                wrapperDetails = EntityDetails.defaultInstance;
            }

            if ((wrapperDetails.b & 0x40000000) != 0) {
                EntityWrapper summaryWrapper = ((EntityBundleProto)this.response.get()).wrapper;
                if (summaryWrapper == null) {
                    summaryWrapper = EntityWrapper.defaultInstance;
                }

                EntityDetails summaryDetails = summaryWrapper.details;
                if (summaryDetails == null) {
                    summaryDetails = EntityDetails.defaultInstance;
                }

                this.message = summaryDetails.summary;
            }
        }

    }

    /**
     * Optional.of throws NullPointerException for a null response.
     */
    public final void setResponse(EntityBundleProto response) {
        this.response = Optional.of(response);
    }

    public PlaybackConfigBuilder(EntityBundleProto response) {
        this();
        this.setResponse(response);
    }

    public PlaybackConfigBuilder(CompositeMessage2 aospConfig) {
        this();
        this.aospConfig = Optional.of(aospConfig);
    }
}
