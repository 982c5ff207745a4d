/*
 * Holds one scheduled item with a start time, a window and payload bytes built on first use. The
 * constructor takes its limit and priority from the owning Timeout. register stamps startTime from
 * the policy's dispatcher handle and adds the item as a listener. setWindow derives duration and
 * windowOffset from startTime, so its result depends on register having run first. getData builds
 * the payload once through the subclass's createData.
 */
package unnamed;
import com.google.protobuf.ByteString;

public abstract class AbstractLazyItem extends Job3 {
    private long duration;
    private ByteString data;
    private boolean dataLoaded;
    public long startTime;
    public long windowOffset;
    public String label;
    public String tag;
    public boolean visible;
    public final Timeout owner;
    public final DelayedEventBinding policy;
    public int priority;

    public AbstractLazyItem(Timeout owner, DelayedEventBinding policy) {
        super(owner.currentLimit);
        this.owner = owner;
        this.policy = policy;
        this.priority = owner.currentValue;
    }

    public AbstractLazyItem setLabel(String label) {
        this.label = label;
        return this;
    }

    public AbstractLazyItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void register() {
        DelayedEventHandle handle = this.policy.dispatcher;
        this.startTime = handle.getCreatedTime();
        handle.addListener(this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final long getEndTime() {
        return this.startTime + this.duration + this.windowOffset;
    }

    public final long getBaseEnd() {
        return this.startTime + this.duration;
    }

    /**
     * The dataLoaded flag, not a null check, marks the cache, so a null from createData is kept
     * too and createData is not called again.
     */
    public final ByteString getData() {
        ByteString result;
        if(this.dataLoaded) {
            result = this.data;
        }
        else {
            result = this.createData();
            this.data = result;
            this.dataLoaded = true;
        }

        return result;
    }

    public void setWindow(long start, long end) {
        this.duration = end - start;
        long halfContext = this.delay / 2;
        long currentStart = this.startTime;
        long earliest = start - halfContext;
        // Trips when earliest lands after start, as a negative half delay makes it do.
        if(earliest > start) {
            StringBuilder message = new StringBuilder();
            message.append(earliest);
            message.append(" > ");
            message.append(start);
            throw new IllegalArgumentException(message.toString());
        }

        // Clamps the start between startTime and start minus half the delay, then makes it
        // relative to startTime. With start 1000, delay 400 and startTime 700: earliest is 800,
        // max gives 800, min gives 800, offset 100. With startTime 900 the offset is 0.
        this.windowOffset = Math.min(start, Math.max(currentStart, earliest)) - this.startTime;
    }

    protected abstract ByteString createData();
}
