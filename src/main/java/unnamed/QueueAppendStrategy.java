/*
 * Base for the queue update strategies. Each subclass holds a planned video list, and its compare
 * decides, given the current queue, whether to reset and what to queue. logVideoQueue then writes
 * a single "qvsdbg" event that sums up the strategy code, both lists and the compare result, or
 * "null" when there is no result.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import java.util.List;

public abstract class QueueAppendStrategy {
  public abstract AppendResult compare(List videoList);

  public abstract VideoList getVideosToQueue();

    // Joins the mapped items as ".a.b.c", or returns an empty string for an empty list.
    private static String joinMapped(List list, Function1 mapper) {
        String joined;
        if(list.isEmpty()) {
            joined = "";
        } else {
            // The -1 limit lets joinToString include every item, so the "..." truncation marker
            // never appears. Each item is mapped through a SwitchAdapter built around the given
            // mapper.
            joined = CollectionsKt.joinToString(list, ".", ".", "", -1, "...", new SwitchAdapter(mapper, 15));
        }

        return joined;
    }

    public final void logVideoQueue(AnalyticsLogger logger, VideoList videosInYPCPQ, AppendResult result) {
        // The strategy code must be 0, 1 or 2, and any other value throws
        // NoWhenBranchMatchedException. With no result the prefixes are "er", "ey" and "eo". With
        // a result they are "r" and "y", and code 2 gives "apf" on reset and "aps" otherwise.
        int strategyCode = ErrorReporter2.getResultType(this);
        String prefix;
        if(result == null) {
            switch(strategyCode) {
                case 0: {
                    prefix = "er";
                    break;
                }
                case 1: {
                    prefix = "ey";
                    break;
                }
                default: {
                    if(strategyCode != 2) throw new NoWhenBranchMatchedException();
                    prefix = "eo";
                    break;
                }
            }
        } else {
            switch(strategyCode) {
                case 0: {
                    prefix = "r";
                    break;
                }
                case 1: {
                    prefix = "y";
                    break;
                }
                default: {
                    if(strategyCode != 2) throw new NoWhenBranchMatchedException();
                    prefix = result.reset ? "apf" : "aps";
                    break;
                }
            }
        }

        StringBuilder logMessage = new StringBuilder(prefix);
        // Both sizes are read through ArrayVideoList casts, so the plan and the current queue must
        // both be that type.
        logMessage.append(";p.s" + ((ArrayVideoList) getVideosToQueue()).size);
        logMessage.append(QueueAppendStrategy.joinMapped(getVideosToQueue(), RestrictedLoadVideoParamsGetter.INSTANCE));
        logMessage.append(";cq.s" + ((ArrayVideoList) videosInYPCPQ).size);
        logMessage.append(QueueAppendStrategy.joinMapped(videosInYPCPQ, InternalLoadVideoParamsGetter.INSTANCE));
        logMessage.append(";v2q.");
        // A message has the form "aps;p.s3.a.b.c;cq.s2.a.b;v2q.rcq.0.s1.c", where a, b and c stand
        // for mapped items. ";i<index>.<reason>" is added only when the result carries a mismatch
        // index.
        if(result == null) {
            logMessage.append("null");
        } else {
            int size = result.videosToQueue.size();
            // The comparison writes "1" for a reset and "0" otherwise.
            StringBuilder resultSummary = (new StringBuilder("rcq.")).append(true != result.reset ? "0" : "1");
            logMessage.append(resultSummary.append(".s").append(size).toString());
            logMessage.append(QueueAppendStrategy.joinMapped(result.videosToQueue, RestrictedLoadVideoParamsMapper.INSTANCE));
            Integer firstMismatch = result.mismatchIndex;
            if(firstMismatch != null) {
                logMessage.append(";i" + firstMismatch + "." + result.mismatchReason);
            }
        }

        logger.logEvent("qvsdbg", logMessage.toString());
    }
}
