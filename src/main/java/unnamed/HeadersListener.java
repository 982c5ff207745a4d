package unnamed;

import java.util.Map;

/** Receives the response headers of a media request. NO_OP ignores them. */
public interface HeadersListener {
    HeadersListener NO_OP = (code, headers) -> {
    };

    void onHeadersReceived(int code, Map headers);
}
