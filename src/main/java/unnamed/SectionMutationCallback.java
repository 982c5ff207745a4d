/*
 * Completes a future with an OwnerRef result once a section list mutation request returns. Both
 * paths first, under the handler's lock, drop the handler's controller if it is this completer and
 * clear its reload handler, then reset the handled flag. A null response or an error completes
 * with status code 2. Otherwise the search result goes to the handler's mutation executor, which
 * completes the future through a ResultForwarder. If the handler is incomplete or has no executor,
 * code 9 with a message is set.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SectionMutationCallback implements RequestCallback
{
	final CallbackToFutureAdapter.Completer responder;
	final SectionListHandler processor;

	public SectionMutationCallback(SectionListHandler processor, CallbackToFutureAdapter.Completer responder) {
		this.responder = responder;
		this.processor = processor;
	}

	@Override
	public final void onResponse(Object payload, ContinuationData continuation) {
		PanelState6 result = (PanelState6)payload;

		synchronized (this.processor) {
			// This is an identity comparison, so the controller is cleared only while it still
			// refers to this callback's completer. Any other completer is left in place.
			if (this.processor.controller == this.responder) {
				SectionListHandler.clearController(this.processor);
			}
			SectionListHandler.clearReloadHandler(this.processor);
		}

		// The continuation is updated outside the lock and before the flag reset, even when the
		// result is null.
		this.processor.updateMutationContinuation(result);
		this.processor.handled.set(false);

		if (result == null) {
			CallbackToFutureAdapter.Completer responder1 = this.responder;
			GeneratedMessageLite.Builder ownerRefBuilder = OwnerRef.DEFAULT_INSTANCE.newBuilderForType();
			GeneratedMessageLite.Builder taggedEntriesBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
			// With protobuf lite, copyOnWrite must precede each direct write to the builder's
			// instance, so that a shared instance is not altered.
			BuilderAccess.copyOnWrite(taggedEntriesBuilder);
			((TaggedEntries) BuilderAccess.instance(taggedEntriesBuilder)).code = 2;
			TaggedEntries entries = (TaggedEntries) taggedEntriesBuilder.build();
			BuilderAccess.copyOnWrite(ownerRefBuilder);
			OwnerRef ownerRef = (OwnerRef) BuilderAccess.instance(ownerRefBuilder);
			entries.getClass();
			ownerRef.status = entries;
			// Setting bit 1 of b marks the status field as present in the built OwnerRef.
			ownerRef.b |= 1;
			responder1.set((OwnerRef) ownerRefBuilder.build());
		} else {
			SearchResult data = result.response.searchResult;
			// A response without a search result passes the default instance, so the executor
			// never receives null data.
			if (data == null)
				data = SearchResult.DEFAULT_INSTANCE;
			
			CallbackToFutureAdapter.Completer responder = this.responder;
			SectionListHandler handler = this.processor;
			MutationExecutor listener;
			// The executor is read under the handler's lock but called after the lock is released,
			// so execute runs without holding it.
			synchronized (handler) {
				if (!handler.isIncomplete())
					listener = handler.listener;
				else 
					listener = null;
			}

			if (listener == null) {
				GeneratedMessageLite.Builder ownerRefBuilder = OwnerRef.DEFAULT_INSTANCE.newBuilderForType();
				GeneratedMessageLite.Builder taggedEntriesBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
				
				BuilderAccess.copyOnWrite(taggedEntriesBuilder);
				((TaggedEntries) BuilderAccess.instance(taggedEntriesBuilder)).code = 9;
				BuilderAccess.copyOnWrite(taggedEntriesBuilder);
				((TaggedEntries) BuilderAccess.instance(taggedEntriesBuilder)).message = "Section list mutation operations processor is null.";
				
				TaggedEntries entries = (TaggedEntries) taggedEntriesBuilder.build();
				BuilderAccess.copyOnWrite(ownerRefBuilder);
				OwnerRef ownerRef = (OwnerRef) BuilderAccess.instance(ownerRefBuilder);
				entries.getClass();
				ownerRef.status = entries;
				ownerRef.b |= 1;

				responder.set((OwnerRef) ownerRefBuilder.build());
			} else {
				listener.execute(data, new ResultForwarder(responder, 0));
			}
		}
	}

	@Override
	public final void onError(ChunkError throwable, ContinuationData continuation) {
		// The error and its continuation are not inspected, and every error is reported with the
		// same code 2 status.
		synchronized (this.processor) {
			if (this.processor.controller == this.responder) {
				SectionListHandler.clearController(this.processor);
			}
			SectionListHandler.clearReloadHandler(this.processor);
		}
		this.processor.handled.set(false);
		CallbackToFutureAdapter.Completer responder = this.responder;
		GeneratedMessageLite.Builder ownerRefBuilder = OwnerRef.DEFAULT_INSTANCE
				.createBuilder();
		GeneratedMessageLite.Builder taggedEntriesBuilder = TaggedEntries.DEFAULT_INSTANCE
				.createBuilder();

		BuilderAccess.copyOnWrite(taggedEntriesBuilder);
		((TaggedEntries) BuilderAccess.instance(taggedEntriesBuilder)).code = 2;
		TaggedEntries entries = (TaggedEntries) taggedEntriesBuilder
				.build();
		BuilderAccess.copyOnWrite(ownerRefBuilder);
		OwnerRef ownerRef = (OwnerRef) BuilderAccess.instance(ownerRefBuilder);
		entries.getClass();
		ownerRef.status = entries;
		ownerRef.b |= 1;
		responder.set((OwnerRef) ownerRefBuilder.build());
	}
}
