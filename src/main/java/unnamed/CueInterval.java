package unnamed;

import android.text.TextUtils;

import java.util.UUID;
import com.google.common.base.Preconditions;

public class CueInterval {
    public final CueEndpoint enterPoint;
    public final CueEndpoint exitPoint;
    public final int priority;
    public final String id;

    public CueInterval(final long start, final long end, final int priority, String id) {
        Preconditions.checkArgument(start <= end);

        enterPoint = new CueEndpoint(this, CueEndpointType.ENTER, start);
        exitPoint = new CueEndpoint(this, CueEndpointType.EXIT, end);
        this.priority = priority;

        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        this.id = id;
    }

    public static CueEndpoint endpointAt(long position) {
        return new CueInterval(position, position, Integer.MIN_VALUE, "\u0000").enterPoint;
    }

    public final long getEnd() {
        return exitPoint.position;
    }

    public final long getStart() {
        return enterPoint.position;
    }

    public final CueBounds getBounds() {
        long start = enterPoint.position;
        long end = exitPoint.position;
        return CueBounds.of(start, end);
    }

    public final boolean contains(final long position) {
        final long start = this.getStart();
        if (position < start) {
            return false;
        }

        final long end = this.getEnd();
        final boolean res = position < end;
        if (res) {
            return true;
        }

        // A zero-length interval contains its single point.
        return position == this.getEnd() && this.getStart() == this.getEnd();
    }

    @Override
    public final String toString() {
        final String startStr = Long.toString(this.getStart());
        final String endStr = Long.toString(this.getEnd());
        final long start = this.getStart();
        final long end = this.getEnd();
        final String terminator = (start == end) ? "]" : ")";
        return "Interval[" + startStr + ", " + endStr + terminator;
    }
}
