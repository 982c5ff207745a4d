package unnamed;

import com.google.protobuf.Timestamp;

/** Orders protobuf timestamps by time. */
public final class AmountComparators {

    private AmountComparators() {
    }

    /**
     * Seconds first, then nanos: negative when a is earlier than b, 0 when equal, positive when
     * later.
     */
    public static int compare(Timestamp a, Timestamp b) {
        int bySeconds = Long.compare(a.getSeconds(), b.getSeconds());
        return bySeconds != 0 ? bySeconds : Integer.compare(a.getNanos(), b.getNanos());
    }
}
