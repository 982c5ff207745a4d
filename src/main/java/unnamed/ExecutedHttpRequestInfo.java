/*
 * Immutable record of one finished HTTP request, the type that
 * RequestInfoListener.onExecutedRequest receives. It holds the URL, content type, byte counts,
 * timings, status code, protocol, outcome codes, annotations, exception and identifiers. equals,
 * hashCode and toString cover every field. The Long and Integer measurements are nullable, so an
 * absent value stays distinct from zero. requestStatus and requestFailedReason are int codes in
 * which 0 means unset, and toString prints each as the stored value minus one, or as the word
 * null.
 */
package unnamed;

import java.util.Collection;

public final class ExecutedHttpRequestInfo
{
    public final String url;
    public final String responseContentType;
    /**
     * Boxed, so a missing measurement (null) is distinct from a measured zero; equals and hashCode
     * treat null as equal only to null.
     */
    public final Long numberBytesDownloaded;
    public final Long numberBytesUploaded;
    public final Long requestStartTimeMillis;
    public final Long timeToResponseHeadersMillis;
    public final Long timeToResponseCompletedMillis;
    public final Integer statusCode;
    public final String negotiatedProtocol;
    /**
     * Must be nonzero: equals throws NullPointerException when this object's value is 0.
     */
    public final int requestStatus;
    /**
     * 0 means no failure reason was recorded; toString prints null for 0, otherwise the value
     * minus one, e.g. 3 prints as 2.
     */
    public final int requestFailedReason;
    public final Integer quicDetailedErrorCode;
    public final Collection annotations;
    /**
     * exception and requestDebugId are private and have no accessor here, yet both still take part
     * in equals, hashCode and toString.
     */
    private final Exception exception;
    private final String requestDebugId;
    public final Integer cronetNetworkInternalErrorCode;
    
    /**
     * Every argument is stored as given, with no null checks. url must be non-null because equals
     * and hashCode dereference it. The annotations collection is kept by reference, so later
     * changes to it show up in equals and hashCode.
     */
    public ExecutedHttpRequestInfo(final String url, final String responseContentType, final Long numberBytesDownloaded, final Long numberBytesUploaded, final Long requestStartTimeMillis, final Long timeToResponseHeadersMillis, final Long timeToResponseCompletedMillis, final Integer statusCode, final String negotiatedProtocol, final int requestStatus, final int requestFailedReason, final Integer quicDetailedErrorCode, final Collection annotations, final Exception exception, final String requestDebugId, final Integer cronetNetworkInternalErrorCode) {
        this.url = url;
        this.responseContentType = responseContentType;
        this.numberBytesDownloaded = numberBytesDownloaded;
        this.numberBytesUploaded = numberBytesUploaded;
        this.requestStartTimeMillis = requestStartTimeMillis;
        this.timeToResponseHeadersMillis = timeToResponseHeadersMillis;
        this.timeToResponseCompletedMillis = timeToResponseCompletedMillis;
        this.statusCode = statusCode;
        this.negotiatedProtocol = negotiatedProtocol;
        this.requestStatus = requestStatus;
        this.requestFailedReason = requestFailedReason;
        this.quicDetailedErrorCode = quicDetailedErrorCode;
        this.annotations = annotations;
        this.exception = exception;
        this.requestDebugId = requestDebugId;
        this.cronetNetworkInternalErrorCode = cronetNetworkInternalErrorCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof ExecutedHttpRequestInfo) {
                final ExecutedHttpRequestInfo executedHttpRequestInfo = (ExecutedHttpRequestInfo)o;
                // url is compared first and without a null guard, so a null url on this side
                // throws NullPointerException instead of returning false.
                if (this.url.equals(executedHttpRequestInfo.url)) {
                    final String responseContentType = this.responseContentType;
                    // Inside this labelled block each nullable field must be null on both sides or
                    // equal by equals(); any difference breaks out to the shared return false.
                    mismatch: {
                        if (responseContentType == null) {
                            if (executedHttpRequestInfo.responseContentType != null) {
                                break mismatch;
                            }
                        }
                        else if (!responseContentType.equals(executedHttpRequestInfo.responseContentType)) {
                            break mismatch;
                        }
                        final Long numberBytesDownloaded = this.numberBytesDownloaded;
                        if (numberBytesDownloaded == null) {
                            if (executedHttpRequestInfo.numberBytesDownloaded != null) {
                                break mismatch;
                            }
                        }
                        else if (!numberBytesDownloaded.equals(executedHttpRequestInfo.numberBytesDownloaded)) {
                            break mismatch;
                        }
                        final Long numberBytesUploaded = this.numberBytesUploaded;
                        if (numberBytesUploaded == null) {
                            if (executedHttpRequestInfo.numberBytesUploaded != null) {
                                break mismatch;
                            }
                        }
                        else if (!numberBytesUploaded.equals(executedHttpRequestInfo.numberBytesUploaded)) {
                            break mismatch;
                        }
                        final Long requestStartTimeMillis = this.requestStartTimeMillis;
                        if (requestStartTimeMillis == null) {
                            if (executedHttpRequestInfo.requestStartTimeMillis != null) {
                                break mismatch;
                            }
                        }
                        else if (!requestStartTimeMillis.equals(executedHttpRequestInfo.requestStartTimeMillis)) {
                            break mismatch;
                        }
                        final Long timeToResponseHeadersMillis = this.timeToResponseHeadersMillis;
                        if (timeToResponseHeadersMillis == null) {
                            if (executedHttpRequestInfo.timeToResponseHeadersMillis != null) {
                                break mismatch;
                            }
                        }
                        else if (!timeToResponseHeadersMillis.equals(executedHttpRequestInfo.timeToResponseHeadersMillis)) {
                            break mismatch;
                        }
                        final Long timeToResponseCompletedMillis = this.timeToResponseCompletedMillis;
                        if (timeToResponseCompletedMillis == null) {
                            if (executedHttpRequestInfo.timeToResponseCompletedMillis != null) {
                                break mismatch;
                            }
                        }
                        else if (!timeToResponseCompletedMillis.equals(executedHttpRequestInfo.timeToResponseCompletedMillis)) {
                            break mismatch;
                        }
                        final Integer statusCode = this.statusCode;
                        if (statusCode == null) {
                            if (executedHttpRequestInfo.statusCode != null) {
                                break mismatch;
                            }
                        }
                        else if (!statusCode.equals(executedHttpRequestInfo.statusCode)) {
                            break mismatch;
                        }
                        final String negotiatedProtocol = this.negotiatedProtocol;
                        if (negotiatedProtocol == null) {
                            if (executedHttpRequestInfo.negotiatedProtocol != null) {
                                break mismatch;
                            }
                        }
                        else if (!negotiatedProtocol.equals(executedHttpRequestInfo.negotiatedProtocol)) {
                            break mismatch;
                        }
                        final int requestStatus = this.requestStatus;
                        final int requestStatus2 = executedHttpRequestInfo.requestStatus;
                        // A zero requestStatus on this side throws rather than returning false;
                        // the other side's value is not checked, so if only the other object holds
                        // 0 the comparison simply fails and returns false.
                        if (requestStatus == 0) {
                            throw null;
                        }
                        // Comparison moves into the tailMismatch block only when the status codes
                        // match; otherwise control falls through to return false.
                        if (requestStatus == requestStatus2) {
                            final int requestFailedReason = this.requestFailedReason;
                            tailMismatch: {
                                // Both branches reduce to plain int equality with 0 as the unset
                                // value, e.g. 0 against 0 matches and 0 against 4 fails.
                                if (requestFailedReason == 0) {
                                    if (executedHttpRequestInfo.requestFailedReason != 0) {
                                        break tailMismatch;
                                    }
                                }
                                else if (requestFailedReason != executedHttpRequestInfo.requestFailedReason) {
                                    break tailMismatch;
                                }
                                final Integer quicDetailedErrorCode = this.quicDetailedErrorCode;
                                if (quicDetailedErrorCode == null) {
                                    if (executedHttpRequestInfo.quicDetailedErrorCode != null) {
                                        break tailMismatch;
                                    }
                                }
                                else if (!quicDetailedErrorCode.equals(executedHttpRequestInfo.quicDetailedErrorCode)) {
                                    break tailMismatch;
                                }
                                // annotations
                                final Collection annotations = this.annotations;
                                // Nested labels: when both annotations and exception match,
                                // control breaks to exceptionMatched and continues with
                                // requestDebugId; any mismatch reaches break tailMismatch and
                                // returns false.
                                exceptionMatched: {
                                    annotationsOrExceptionMismatch: {
                                        if (annotations == null) {
                                            if (executedHttpRequestInfo.annotations != null) {
                                                break annotationsOrExceptionMismatch;
                                            }
                                        }
                                        else if (!annotations.equals(executedHttpRequestInfo.annotations)) {
                                            break annotationsOrExceptionMismatch;
                                        }
                                        final Exception exception = this.exception;
                                        if (exception == null) {
                                            if (executedHttpRequestInfo.exception == null) {
                                                break exceptionMatched;
                                            }
                                        }
                                        else if (exception.equals(executedHttpRequestInfo.exception)) {
                                            break exceptionMatched;
                                        }
                                        break annotationsOrExceptionMismatch;
                                    }
                                    break tailMismatch;
                                }
                                final String requestDebugId = this.requestDebugId;
                                if (requestDebugId == null) {
                                    if (executedHttpRequestInfo.requestDebugId != null) {
                                        break tailMismatch;
                                    }
                                }
                                else if (!requestDebugId.equals(executedHttpRequestInfo.requestDebugId)) {
                                    break tailMismatch;
                                }
                                final Integer cronetNetworkInternalErrorCode = this.cronetNetworkInternalErrorCode;
                                if (cronetNetworkInternalErrorCode == null) {
                                    // Only this final field can return true; reaching it means
                                    // every earlier comparison has passed.
                                    if (executedHttpRequestInfo.cronetNetworkInternalErrorCode == null) {
                                        return true;
                                    }
                                }
                                else if (cronetNetworkInternalErrorCode.equals(executedHttpRequestInfo.cronetNetworkInternalErrorCode)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // Shared exit for any argument that is not an ExecutedHttpRequestInfo, including null,
            // and for every mismatch break.
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Each field is folded in as (acc ^ fieldHash) * 1000003, with null contributing 0, which
        // matches the null handling in equals; url again has no null guard.
        final int n = (1000003 ^ this.url.hashCode()) * 1000003;
        final String responseContentType = this.responseContentType;
        int hashCode = 0;
        int hashCode2;
        if (responseContentType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = responseContentType.hashCode();
        }
        final int n2 = (n ^ hashCode2) * 1000003;
        final Long numberBytesDownloaded = this.numberBytesDownloaded;
        int hashCode3;
        if (numberBytesDownloaded == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = numberBytesDownloaded.hashCode();
        }
        final int n3 = (n2 ^ hashCode3) * 1000003;
        final Long numberBytesUploaded = this.numberBytesUploaded;
        int hashCode4;
        if (numberBytesUploaded == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = numberBytesUploaded.hashCode();
        }
        final int n4 = (n3 ^ hashCode4) * 1000003;
        final Long requestStartTimeMillis = this.requestStartTimeMillis;
        int hashCode5;
        if (requestStartTimeMillis == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = requestStartTimeMillis.hashCode();
        }
        final int n5 = (n4 ^ hashCode5) * 1000003;
        final Long timeToResponseHeadersMillis = this.timeToResponseHeadersMillis;
        int hashCode6;
        if (timeToResponseHeadersMillis == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = timeToResponseHeadersMillis.hashCode();
        }
        final int n6 = (n5 ^ hashCode6) * 1000003;
        final Long timeToResponseCompletedMillis = this.timeToResponseCompletedMillis;
        int hashCode7;
        if (timeToResponseCompletedMillis == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = timeToResponseCompletedMillis.hashCode();
        }
        final int n7 = (n6 ^ hashCode7) * 1000003;
        final Integer statusCode = this.statusCode;
        int hashCode8;
        if (statusCode == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = statusCode.hashCode();
        }
        final int n8 = (n7 ^ hashCode8) * 1000003;
        final String negotiatedProtocol = this.negotiatedProtocol;
        int hashCode9;
        if (negotiatedProtocol == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = negotiatedProtocol.hashCode();
        }
        final int requestStatus = this.requestStatus;
        SharedHelpers.requireNonZeroAlt(requestStatus);
        // -721379959 equals 1000003 * 1000003 in 32-bit arithmetic (1000006000009 wraps to it), so
        // after negotiatedProtocol this applies one extra mixing step with a zero term before
        // requestStatus is XOR-ed in as its raw int.
        final int n9 = ((n8 ^ hashCode9) * -721379959 ^ requestStatus) * 1000003;
        final int requestFailedReason = this.requestFailedReason;
        int n10;
        // Both branches give the same value, so requestFailedReason enters the hash as its raw
        // int.
        if (requestFailedReason == 0) {
            n10 = 0;
        }
        else {
            n10 = requestFailedReason;
        }
        final int n11 = (n9 ^ n10) * 1000003;
        final Integer quicDetailedErrorCode = this.quicDetailedErrorCode;
        int hashCode11;
        if (quicDetailedErrorCode == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = quicDetailedErrorCode.hashCode();
        }
        final int n12 = (n11 ^ hashCode11) * 1000003;
        final Collection annotations = this.annotations;
        int hashCode12;
        if (annotations == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = annotations.hashCode();
        }
        final int n13 = (n12 ^ hashCode12) * 1000003;
        final Exception exception = this.exception;
        int hashCode13;
        if (exception == null) {
            hashCode13 = 0;
        }
        else {
            hashCode13 = exception.hashCode();
        }
        final int n14 = (n13 ^ hashCode13) * 1000003;
        final String requestDebugId = this.requestDebugId;
        int hashCode14;
        if (requestDebugId == null) {
            hashCode14 = 0;
        }
        else {
            hashCode14 = requestDebugId.hashCode();
        }
        final int n15 = (n14 ^ hashCode14) * 1000003;
        final Integer cronetNetworkInternalErrorCode = this.cronetNetworkInternalErrorCode;
        // hashCode starts at 0, so a null cronetNetworkInternalErrorCode leaves the accumulated
        // value unchanged by the final XOR.
        if (cronetNetworkInternalErrorCode != null) {
            hashCode = cronetNetworkInternalErrorCode.hashCode();
        }
        return n15 ^ hashCode;
    }
    
    @Override
    public final String toString() {
        final int requestStatus = this.requestStatus;
        // string starts as the text null and is replaced only when requestFailedReason is nonzero.
        String string = "null";
        String string2;
        if (requestStatus != 0) {
            // Codes print one lower than stored, e.g. a requestStatus of 1 prints as 0.
            string2 = Integer.toString(requestStatus - 1);
        }
        else {
            string2 = "null";
        }
        final int requestFailedReason = this.requestFailedReason;
        if (requestFailedReason != 0) {
            string = Integer.toString(requestFailedReason - 1);
        }
        final Collection annotations = this.annotations;
        final Exception exception = this.exception;
        // String.valueOf turns a null annotations collection or exception into the text null
        // instead of throwing.
        final String value = String.valueOf(annotations);
        final String value2 = String.valueOf(exception);
        final StringBuilder sb = new StringBuilder();
        sb.append("ExecutedHttpRequestInfo{url=");
        sb.append(this.url);
        sb.append(", responseContentType=");
        sb.append(this.responseContentType);
        sb.append(", numberBytesDownloaded=");
        sb.append(this.numberBytesDownloaded);
        sb.append(", numberBytesUploaded=");
        sb.append(this.numberBytesUploaded);
        sb.append(", requestStartTimeMillis=");
        sb.append(this.requestStartTimeMillis);
        sb.append(", timeToResponseHeadersMillis=");
        sb.append(this.timeToResponseHeadersMillis);
        sb.append(", timeToResponseCompletedMillis=");
        sb.append(this.timeToResponseCompletedMillis);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", negotiatedProtocol=");
        sb.append(this.negotiatedProtocol);
        // The IOException entry always prints null; no field backs it.
        sb.append(", IOException=");
        sb.append((Object)null);
        sb.append(", requestStatus=");
        sb.append(string2);
        sb.append(", requestFailedReason=");
        sb.append(string);
        sb.append(", quicDetailedErrorCode=");
        sb.append(this.quicDetailedErrorCode);
        sb.append(", annotations=");
        sb.append(value);
        sb.append(", exception=");
        sb.append(value2);
        sb.append(", requestDebugId=");
        sb.append(this.requestDebugId);
        sb.append(", cronetNetworkInternalErrorCode=");
        sb.append(this.cronetNetworkInternalErrorCode);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Every call throws NullPointerException, so instances come only from the full constructor.
     */
    public ExecutedHttpRequestInfo() {
        throw null;
    }
}
