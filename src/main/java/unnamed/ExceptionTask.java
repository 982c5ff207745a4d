/*
 * Adapts several unrelated targets to one IntConsumer, and the caseId fixed at construction
 * decides what accept does with each int. Case 0 makes the value the only colour of a
 * SwipeRefreshLayout, cases 2 and 3 apply it as a text appearance, and case 1 forwards it to a
 * progress state. Cases 4, 5 and 7 to 14 add it to one counter field of a StatsProto builder,
 * while cases 6, 15 and every other id pass it to RequestStats.addBytes. The target is cast inside
 * accept, so a target of the wrong type for its case fails with ClassCastException on the first
 * call, not at construction.
 */
package unnamed;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import java.util.function.IntConsumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// One int consumer per caseId; the target's type depends on the case.
public final class ExceptionTask implements IntConsumer {
    public final Object target;
    private final int caseId;

    public ExceptionTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every branch returns the default IntConsumer.andThen, so whatever the case, the result runs
     * this accept first and then next.
     */
    public final IntConsumer andThen(IntConsumer next) {
        switch (caseId) {
            case 0: return IntConsumer.super.andThen(next);
            case 1: return IntConsumer.super.andThen(next);
            case 2: return IntConsumer.super.andThen(next);
            case 3: return IntConsumer.super.andThen(next);
            case 4: return IntConsumer.super.andThen(next);
            case 5: return IntConsumer.super.andThen(next);
            case 6: return IntConsumer.super.andThen(next);
            case 7: return IntConsumer.super.andThen(next);
            case 8: return IntConsumer.super.andThen(next);
            case 9: return IntConsumer.super.andThen(next);
            case 10: return IntConsumer.super.andThen(next);
            case 11: return IntConsumer.super.andThen(next);
            case 12: return IntConsumer.super.andThen(next);
            case 13: return IntConsumer.super.andThen(next);
            case 14: return IntConsumer.super.andThen(next);
            case 15: return IntConsumer.super.andThen(next);
            default: return IntConsumer.super.andThen(next);
        }
    }

    @Override
    public final void accept(int value) {
        switch (caseId) {
            // The value is wrapped in a one-element array, so the whole colour scheme is replaced
            // by that single colour.
            case 0:
                int[] colors = new int[] { value };
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.target;
                refreshLayout.setColorSchemeColors(colors);
                return;
            case 1:
                ProgressState state = ((ProgressHolder) this.target).progressState;
                // Once the state is finished the value is dropped; otherwise it is sent with the
                // fixed arguments 1 and 19.
                if (!state.finished) {
                    state.sendEvent(1, 19, value);
                    return;
                }
                return;
            // Cases 2 and 3 behave identically and both apply the value as a text appearance
            // resource.
            case 2:
                ((TextView) this.target).setTextAppearance(value);
                return;
            case 3:
                ((TextView) this.target).setTextAppearance(value);
                return;
            case 4:
                RequestStats stats = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder = stats.builder;
                // Each counter case does the same read, add and write. It reads the current field
                // from the builder's instance, adds the int widened to long (so a negative value
                // lowers the counter, and long addition wraps on overflow), then stores the sum
                // and sets that field's presence bit. Example: bytesReceived 1000 and value 24
                // store 1024 and set bit 512 of bitField0.
                long received = ((StatsProto) BuilderAccess.instance(builder)).bytesReceived + value;
                // copyOnWrite may swap in a new mutable instance, so the instance is fetched again
                // after it. Writing through the reference read above could change a message that
                // build() has already returned.
                BuilderAccess.copyOnWrite(builder);
                StatsProto proto = (StatsProto) BuilderAccess.instance(builder);
                proto.bitField0 |= 512;
                proto.bytesReceived = received;
                return;
            case 5:
                RequestStats stats2 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder2 = stats2.builder;
                long sent = ((StatsProto) BuilderAccess.instance(builder2)).bytesSent + value;
                BuilderAccess.copyOnWrite(builder2);
                StatsProto proto2 = (StatsProto) BuilderAccess.instance(builder2);
                proto2.bitField0 |= 128;
                proto2.bytesSent = sent;
                return;
            case 6:
                ((RequestStats) this.target).addBytes(value);
                return;
            case 7:
                RequestStats stats3 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder3 = stats3.builder;
                long count = ((StatsProto) BuilderAccess.instance(builder3)).requestCount + value;
                BuilderAccess.copyOnWrite(builder3);
                StatsProto proto3 = (StatsProto) BuilderAccess.instance(builder3);
                proto3.bitField0 |= 8;
                proto3.requestCount = count;
                return;
            case 8:
                RequestStats stats4 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder4 = stats4.builder;
                long count2 = ((StatsProto) BuilderAccess.instance(builder4)).errorCount + value;
                BuilderAccess.copyOnWrite(builder4);
                StatsProto proto4 = (StatsProto) BuilderAccess.instance(builder4);
                proto4.bitField0 |= 32;
                proto4.errorCount = count2;
                return;
            case 9:
                RequestStats stats5 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder5 = stats5.builder;
                long retries = ((StatsProto) BuilderAccess.instance(builder5)).retryCount + value;
                BuilderAccess.copyOnWrite(builder5);
                StatsProto proto5 = (StatsProto) BuilderAccess.instance(builder5);
                proto5.bitField0 |= 2;
                proto5.retryCount = retries;
                return;
            case 10:
                RequestStats stats6 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder6 = stats6.builder;
                long duration = ((StatsProto) BuilderAccess.instance(builder6)).durationMillis + value;
                BuilderAccess.copyOnWrite(builder6);
                StatsProto proto6 = (StatsProto) BuilderAccess.instance(builder6);
                // Cases 10, 12, 13 and 14 set their presence bit in bitField1; the other counter
                // cases use bitField0, each with its own bit.
                proto6.bitField1 |= 16;
                proto6.durationMillis = duration;
                return;
            case 11:
                RequestStats stats7 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder7 = stats7.builder;
                long cache = ((StatsProto) BuilderAccess.instance(builder7)).cacheBytes + value;
                BuilderAccess.copyOnWrite(builder7);
                StatsProto proto7 = (StatsProto) BuilderAccess.instance(builder7);
                proto7.bitField0 |= 4194304;
                proto7.cacheBytes = cache;
                return;
            case 12:
                RequestStats stats8 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder8 = stats8.builder;
                long network = ((StatsProto) BuilderAccess.instance(builder8)).networkMillis + value;
                BuilderAccess.copyOnWrite(builder8);
                StatsProto proto8 = (StatsProto) BuilderAccess.instance(builder8);
                proto8.bitField1 |= 8388608;
                proto8.networkMillis = network;
                return;
            case 13:
                RequestStats stats9 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder9 = stats9.builder;
                long parse = ((StatsProto) BuilderAccess.instance(builder9)).parseMillis + value;
                BuilderAccess.copyOnWrite(builder9);
                StatsProto proto9 = (StatsProto) BuilderAccess.instance(builder9);
                proto9.bitField1 |= 1073741824;
                proto9.parseMillis = parse;
                return;
            case 14:
                RequestStats stats10 = (RequestStats) this.target;
                GeneratedMessageLite.Builder builder10 = stats10.builder;
                long idle = ((StatsProto) BuilderAccess.instance(builder10)).idleMillis + value;
                BuilderAccess.copyOnWrite(builder10);
                StatsProto proto10 = (StatsProto) BuilderAccess.instance(builder10);
                proto10.bitField1 |= 268435456;
                proto10.idleMillis = idle;
                return;
            case 15:
                ((RequestStats) this.target).addBytes(value);
                return;
            // Any caseId below 0 or above 15 lands here and behaves like cases 6 and 15.
            default:
                ((RequestStats) this.target).addBytes(value);
                return;
        }
    }
}
