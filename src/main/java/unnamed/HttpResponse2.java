/*
 * Immutable HTTP response value holding the protocol, status code, reason phrase, headers and an
 * optional body, with value-style equality, hashing and a readable toString.
 */
package unnamed;

public final class HttpResponse2 {
    public final HttpHeaders headers;
    public final HttpBody body;
    public final int statusCode;
    public final String reasonPhrase;
    private final String protocol;

    public HttpResponse2(String protocol, int statusCode, String reasonPhrase, HttpHeaders headers, HttpBody httpBody) {
        this.protocol = protocol;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.headers = headers;
        this.body = httpBody;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HttpResponse2)) {
            return false;
        }

        HttpResponse2 other = (HttpResponse2) object;
        // Protocol, reason phrase and headers are compared with equals and must not be null. Only
        // body may be null.
        if (this.protocol.equals(other.protocol) && this.statusCode == other.statusCode && this.reasonPhrase.equals(other.reasonPhrase) && this.headers.equals(other.headers)) {
            HttpBody body = this.body;
            // HttpBody does not override equals, so bodies match only when they are the same
            // object or both null.
            if (body == null ? other.body == null : body.equals(other.body)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds each field in turn using XOR and the multiplier 1000003, starting from a
        // fixed seed, in the same field order that equals checks.
        int i = ((this.protocol.hashCode() ^ 0xF4243) * 1000003 ^ this.statusCode) * 1000003;
        String str = this.reasonPhrase;
        int j = (i ^ str.hashCode()) * 1000003 ^ this.headers.hashCode();
        HttpBody httpBody = this.body;
        int k;
        if (httpBody == null) {
            k = 0;
        } else {
            k = httpBody.hashCode();
        }
        // Multiplication binds before XOR, so this is k ^ (j * 1000003); a null body gives k = 0.
        return k ^ j * 1000003;
    }

    public final String toString() {
        HttpBody httpBody = this.body;
        String str1 = String.valueOf(this.headers);
        String str2 = String.valueOf(httpBody);
        // 111 plus the two variable lengths is only a capacity hint; StringBuilder grows if the
        // protocol or reason phrase pushes past it.
        StringBuilder localStringBuilder = new StringBuilder(111 + str1.length() + str2.length());
        localStringBuilder.append("HttpResponse{protocol=");
        localStringBuilder.append(this.protocol);
        localStringBuilder.append(", statusCode=");
        localStringBuilder.append(this.statusCode);
        localStringBuilder.append(", reasonPhrase=");
        localStringBuilder.append(this.reasonPhrase);
        localStringBuilder.append(", headers=");
        localStringBuilder.append(str1);
        localStringBuilder.append(", body=");
        localStringBuilder.append(str2);
        localStringBuilder.append("}");
        return localStringBuilder.toString();
    }

    /**
     * This constructor always throws NullPointerException through throw null, so instances must
     * come from the five-argument constructor.
     */
    public HttpResponse2() {
        throw null;
    }
}
