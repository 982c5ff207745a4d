/*
 * Base class for event dispatch. It keeps a MetricsCounters buffer sized by capacity, and
 * dispatchEvents turns a TrackedRequest's events into DelayedEventRecord builders that it passes
 * to handleRequest. The remaining hooks are empty or return fixed defaults. describe,
 * handleRequest and createSession throw UnsupportedOperationException unless a subclass overrides
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public class DelayedEventRequestHandler {
	public final MetricsCounters buffer;
	public final int capacity;
	public int nextIndex;

	protected DelayedEventRequestHandler(int capacity) {
		this.nextIndex = -1;
		this.capacity = capacity;
		this.buffer = new MetricsCounters(capacity);
	}

	protected boolean supportsBatching() {
		return false;
	}

	@Deprecated
	public String describe() {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public void handleRequest(String item, BatchContext ctx, List eventBatches) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public void notifyEvents(String identity, List events) {
	}

	/**
	 * Because the base handleRequest throws, this method returns only in subclasses that override
	 * handleRequest. When it does return, the result is always SUCCESS_DONE_WITH_DISPATCH with a
	 * null whyDelete.
	 */
	protected DeleteResult dispatchEvents(TrackedRequest collector) {
		ListHolder player = collector.buildProto();
		ImmutableList events = collector.collectEvents();
		List arrayList = new ArrayList(events.size());

		Event2 eventArg;
		GeneratedMessageLite.Builder eventBuilder;
		// Each builder is appended in the update clause, after the body fills it, so arrayList
		// keeps the order of events. For example, three events give three builders.
		for (Iterator iterator = events.iterator();
			 iterator.hasNext();
			 arrayList.add(eventBuilder)) {
			eventArg = (Event2) iterator.next();
			eventBuilder = DelayedEventRecord.a.newBuilderForType();
			// copyOnWrite comes before each mutation, and the instance is fetched again
			// afterwards, because copyOnWrite can replace the builder's instance.
			BuilderAccess.copyOnWrite(eventBuilder);
			DelayedEventRecord eventObj = (DelayedEventRecord) BuilderAccess.instance(eventBuilder);
			// Every record receives the same player.number in l with bit 512 set in b, and its own
			// event's data in e with bit 4 set.
			eventObj.l = player.number;
			eventObj.b |= 512;
			ByteString data = eventArg.data;
			BuilderAccess.copyOnWrite(eventBuilder);
			eventObj = (DelayedEventRecord) BuilderAccess.instance(eventBuilder);
			eventObj.b |= 4;
			eventObj.e = data;
		}

		String value = collector.value;
		boolean enabled = collector.isEnabled;
		LocaleKey envObj = new LocaleKey(ahby.bG(value), enabled);
		BatchContext ctx = new BatchContextImpl(envObj, player);
		this.handleRequest(collector.key, ctx, arrayList);
		return new DeleteResult(DispatchOutcome.SUCCESS_DONE_WITH_DISPATCH, null);
	}

	/**
	 * Integer.MAX_VALUE means the base class sets no effective batch limit.
	 */
	public int getMaxBatchSize() {
		return Integer.MAX_VALUE;
	}

	@Deprecated
	protected PingConfig createSession() {
		throw new UnsupportedOperationException();
	}

	public int getTier() {
		return 3;
	}

	protected void onRequestFailed(BatchTask2 batch, long delayMillis) {
	}

	protected void onSessionEvent(NodeIterator event) {
	}

	protected ByteString buildPayload(IdentityIdWrapper envs) {
		return null;
	}
}
