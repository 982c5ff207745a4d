package unnamed;

/**
 * Builder of MediaEngineError. MediaEngineError.newBuilder starts one with serviceSource 1 and the
 * default error proto; the copy constructor starts from an existing error so callers can change
 * one field (e.g. the context) and build again.
 */
public final class Request3 {
    public String message;
    public Throwable cause;
    public ErrorContext context;
    public int serviceSource;
    public MediaSourceInfo mdeErrorEvent;

    public Request3(byte[] unused) {
    }

    public Request3(MediaEngineError error) {
        this.message = error.message;
        this.cause = error.cause;
        this.context = error.context;
        this.serviceSource = error.serviceSource;
        this.mdeErrorEvent = error.mdeErrorEvent;
    }

    public final void setErrorEvent(MediaSourceInfo errorEvent) {
        if (errorEvent == null) {
            throw new NullPointerException("Null mdeErrorEvent");
        }
        this.mdeErrorEvent = errorEvent;
    }

    /**
     * message and cause may stay null; context, serviceSource and mdeErrorEvent are required, as
     * MediaEngineError.equals and hashCode dereference them.
     */
    public final MediaEngineError build() {
        if (this.context == null || this.serviceSource == 0 || this.mdeErrorEvent == null) {
            StringBuilder missing = new StringBuilder();
            if (this.context == null) {
                missing.append(" context");
            }
            if (this.serviceSource == 0) {
                missing.append(" serviceSource");
            }
            if (this.mdeErrorEvent == null) {
                missing.append(" mdeErrorEvent");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new MediaEngineError(this.message, this.cause, this.context, this.serviceSource, this.mdeErrorEvent);
    }
}
