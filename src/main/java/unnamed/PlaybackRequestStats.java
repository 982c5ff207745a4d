package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import java.util.Optional;

/**
 * Statistics of one playback request, attached to the request as an annotation by the request's
 * sender; PlaybackEventLogger copies them into the request's log event and RequestDimensions. Every
 * field keeps its Java default until the sender sets it (the lists y and C and the cpn A are empty). The type of x is a
 * placeholder (the log event field it is copied to is not in the code).
 */
public final class PlaybackRequestStats {
    public boolean x;
    public long a;
    public int b;
    public int c;
    public int d;
    public boolean e;
    public boolean f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public boolean v;
    public int w;
    public Internal.ProtobufList y = MessageAccess.emptyProtobufList();
    public Internal.ProtobufList C = MessageAccess.emptyProtobufList();
    public NetworkErrorResponseInfo z;
    public NestedMetrics B;
    public Optional A = Optional.empty();
}
