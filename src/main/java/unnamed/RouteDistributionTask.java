/*
 * Builds and logs one snapshot of the current media routes, grouped into eight kinds. run starts
 * one RouteStatus per KIND_TABLE entry with a zero count and passes the route list through the
 * owner's RouteFilter. Each route goes into one bucket, and session routes found in the route map
 * also get uri, title and subtitle details. run then advances the owner's sequenceNumber by one
 * minute. If any bucket is nonempty, it logs a single SnapshotProto holding all eight statuses
 * through the owner's logger.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class RouteDistributionTask implements Runnable {
  final DistributionScheduler owner;

  public RouteDistributionTask(DistributionScheduler owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DistributionScheduler scheduler = this.owner;
    DownloadCoordinator snapshotSource = scheduler.snapshotSource;
    RouteContext routeContext = (RouteContext) ((Provider) snapshotSource.secondaryHolder).get();
    List routes = RouteContext.getRoutes();
    // filterRoutes receives this copy, so the list returned by getRoutes is not the one passed on.
    List routesCopy = new ArrayList(routes);
    RouteStatus[] statuses = new RouteStatus[8];
    int index = 0;

    // Each bucket index 0 to 7 takes its route type from its KIND_TABLE entry minus one; for
    // example, an entry of 3 gives routeType 2.
    while (index < 8) {
      GeneratedMessageLite.Builder builder = RouteStatus.DEFAULT_INSTANCE.newBuilderForType();
      int val = RouteFilter.KIND_TABLE[index];
      BuilderAccess.copyOnWrite(builder);
      RouteStatus status = (RouteStatus) BuilderAccess.instance(builder);
      int kind = val - 1;
      if (val == 0) {
        throw null;
      }
      status.routeType = kind;
      // Bit 1 marks routeType and bit 2 marks count as set, so a zero count is still recorded.
      status.bitField |= 1;
      BuilderAccess.copyOnWrite(builder);
      (status = (RouteStatus) BuilderAccess.instance(builder)).bitField |= 2;
      status.count = 0;
      RouteStatus finalStatus = (RouteStatus) builder.build();
      statuses[index] = finalStatus;
      index += 1;
    }

    RouteFilter routeFilter = (RouteFilter) snapshotSource.primaryHolder;
    routeFilter.filterRoutes(routesCopy, false, false);
    index = 0;
    
    while (true) {
      int id;
      if (index >= routesCopy.size()) {
        break;
      }

      DeviceId deviceId = (DeviceId) routesCopy.get(index);
      // Tests run in this order and the first match wins. A non-session route that is both audio
      // capable and live goes to bucket 4 when the filter is enabled, and otherwise to bucket 1.
      // Bucket 0 is never chosen here, so its count stays zero.
      if (MediaRouteSession.isSessionRoute(deviceId)) {
        if (routeFilter.isActive(deviceId)) {
          id = 5;
        } else {
          id = 2;
        }
      } else if (RouteUtils.isAudioCapableRoute(deviceId) && routeFilter.enabled) {
        id = 4;
      } else if (RouteFilter.isLiveRoute(deviceId)) {
        id = 1;
      } else if (MediaRouteSession.isPrimaryType(deviceId)) {
        id = 7;
      } else if (MediaRouteSession.isSecondaryType(deviceId)) {
        id = 3;
      } else {
        id = 6;
      }
      
      RouteStatus status = statuses[id];
      // Protobuf messages are immutable, so the bucket is rebuilt with count plus one and stored
      // back. The count is read from the stored status before the builder is changed.
      GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) status.toBuilder();
      status = statuses[id];
      int count = status.count;
      BuilderAccess.copyOnWrite(builder);
      status = (RouteStatus) BuilderAccess.instance(builder);
      status.bitField |= 2;
      status.count = count + 1;

      if (MediaRouteSession.isSessionRoute(deviceId)) {
        // Details are added only for session routes the route map knows; a route with no entry is
        // still counted.
        RouteEntry entry = (RouteEntry) routeFilter.routeMap.lookup(deviceId.routeKey);
        
        if (entry != null) {
          GeneratedMessageLite.Builder detailsBuilder = (GeneratedMessageLite.Builder) RouteDetails.DEFAULT_INSTANCE.newBuilderForType();
          Uri uri = entry.uri;
          
          // Each of uri, title and subtitle is set only when present, and bits 1, 2 and 4 record
          // which ones.
          if (uri != null) {
            String uriString = uri.toString();
            BuilderAccess.copyOnWrite(detailsBuilder);
            RouteDetails details = (RouteDetails) BuilderAccess.instance(detailsBuilder);

            uriString.getClass();
            details.bitField |= 1;
            details.uri = uriString;
          }
          
          String title = entry.title;
          if (title != null) {
            BuilderAccess.copyOnWrite(detailsBuilder);
            RouteDetails details = (RouteDetails) BuilderAccess.instance(detailsBuilder);
            details.bitField |= 2;
            details.title = title;
          }
          
          String subtitle = entry.subtitle;
          if (subtitle != null) {
            BuilderAccess.copyOnWrite(detailsBuilder);
            RouteDetails details = (RouteDetails) BuilderAccess.instance(detailsBuilder);
            details.bitField |= 4;
            details.subtitle = subtitle;
          }
          
          RouteDetails routeDetails = (RouteDetails) detailsBuilder.build();
          BuilderAccess.copyOnWrite(builder);
          RouteStatus status2 = (RouteStatus) BuilderAccess.instance(builder);
          routeDetails.getClass();
          Object routeList = status2.routeDetails;
          // A list still shared with the built message is replaced by a mutable copy before
          // adding, so the earlier status is not changed.
          if (!((ProtobufList) routeList).isModifiable()) {
            status2.routeDetails = MessageAccess.mutableCopy((ProtobufList) routeList);
          }
          status2.routeDetails.add(routeDetails);
        }
      }

      RouteStatus status3 = (RouteStatus) builder.build();
      statuses[id] = status3;
      index += 1;
    }

    ImmutableList statusList = ImmutableList.p(statuses);
    // Advanced on each run. After a reschedule reset, the first snapshot carries 60000 and the
    // second 120000.
    scheduler.sequenceNumber += DistributionScheduler.DELAY_MILLIS;
    int loopIndex = 0;
    
    Iterator iter = statusList.listIterator(loopIndex);
    while (true) {
      if (!iter.hasNext()) {
        break;
      }
      RouteStatus status = (RouteStatus) iter.next();
      // Only the first nonempty bucket triggers a snapshot, and break ends the loop, so at most
      // one event is logged per run. That event still carries all eight statuses, including empty
      // ones. With no routes at all, nothing is logged.
      if (status.count > 0) {
        GeneratedMessageLite.Builder builder = SnapshotProto.DEFAULT_INSTANCE.newBuilderForType();
        long seq = scheduler.sequenceNumber;
        BuilderAccess.copyOnWrite(builder);
        SnapshotProto proto = (SnapshotProto) BuilderAccess.instance(builder);
        proto.bitField |= 1;
        proto.sequenceNumber = seq;
        BuilderAccess.copyOnWrite(builder);
        SnapshotProto snapshotProto = (SnapshotProto) BuilderAccess.instance(builder);
        ProtobufList statuses_ = snapshotProto.routeStatuses;
        if (!statuses_.isModifiable()) {
          snapshotProto.routeStatuses = MessageAccess.mutableCopy(statuses_);
        }
        MessageAccess.addAll(statusList, snapshotProto.routeStatuses);
        AbstractEventLogger logger = scheduler.logger;
        // The legacy path queues a delayed event stamped with the dispatcher's creation time;
        // otherwise the built snapshot is wrapped in a ClientErrorEvent and logged directly.
        if (logger.legacyEnabled) {
          PendingAction lazyItem = logger.createEvent(builder, EventKind.MDX_ROUTE_DISTRIBUTION_SNAPSHOT);
          DelayedEventHandle handle = lazyItem.policy.dispatcher;
          lazyItem.startTime = handle.getCreatedTime();
          handle.addListener(lazyItem);
        } else {
          ClientErrorBuilder clientErrorBuilder = (ClientErrorBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(clientErrorBuilder);
          ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(clientErrorBuilder);
          SnapshotProto snapshot = (SnapshotProto) builder.build();
          snapshot.getClass();
          event.d = snapshot;
          event.c = 36;
          ClientErrorEvent finalEvent = (ClientErrorEvent) clientErrorBuilder.build();
          logger.logEvent(finalEvent);
        }
        break;
      }
    }
  }
}
