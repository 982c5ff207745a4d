/*
 * Zero-argument function whose caseId picks one of several independent computations, cases 0 to 19
 * plus a default, on the stored target cast to whatever type that case expects. The cases open
 * ByteString streams, read experiment flags through a Provider, return or wrap injected values,
 * and get or create Rive sessions. Others read a Rive drawable's bounds, build two fixed card
 * documents from string resources, or map a media id to a container proto. A target of the wrong
 * type for its case fails with ClassCastException.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ThunkFunction implements Function0 {
	private final int caseId;
	public final Object target;
	
	public ThunkFunction(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}
	
	@Override
	public final Object invoke() {
		int caseId = this.caseId;
		// result starts null, so case 6 returns null when there is no open session or its query
		// throws.
		Object result = null;
		boolean falseValue = false;
		switch (caseId) {
			case 0:
				result = ((ByteString) this.target).newInput();
				break;
			case 1:
				result = ((EditorSelectionPolicy) this.target).delegate.evaluate();
				break;
			case 2:
				result = ((ByteString) this.target).newInput();
				break;
			case 3:
				result = ((ByteString) this.target).newInput();
				break;
			case 4:
				{
					Object target;
					Object o1 = target = this.target;
					PinnedRiveView pinnedRiveView = (PinnedRiveView) target;
					// A dirty view reuses the session already held on the same target, viewed as a
					// SessionHostView; otherwise a new session is made from the view's context.
					if (pinnedRiveView.dirty) {
						result = ((SessionHostView) o1).session;
						break;
					}
					Context context = pinnedRiveView.context;
					result = new RiveSession(context);
					break;
				}
			case 5:
				{
					Object target = this.target;
					// True only for a non-null task that is not done; a null target yields false.
					result = target != null && !((TaskState) target).isDone() ? true : falseValue;
					break;
				}
			case 6:
				{
					RiveNativeSession riveSession = ((RiveView) this.target).riveDrawable.sessionSlot.current();
					if (riveSession != null && !riveSession.closed) {
						// An IllegalStateException from verify or query is swallowed, and the case
						// then returns null, the same as when no open session exists.
						try {
							RiveStateMachine stateMachine = riveSession.scene;
							stateMachine.cache.verify();
							result = stateMachine.commandQueue.query(stateMachine.handle);
						} catch (IllegalStateException e) {
						}
					}
					break;
				}
			case 7:
				{
					result = ((RiveView) this.target).riveDrawable.getBounds();
					// getClass() rejects null bounds with a NullPointerException.
					result.getClass();
					break;
				}
			case 8:
				return DisplayUtils.fromContext(((Fragment) this.target).requireContext());
			case 9:
				{
					GeneratedMessageLite.Builder documentBuilder = Document.DEFAULT_INSTANCE.newBuilderForType();
					documentBuilder.getClass();
					// Both document cases build bottom-up, putting text builders into the layout
					// and the layout into the document; only this case adds secondary text.
					DocumentDsl.setType("LINK_WITH_TV", documentBuilder);
					GeneratedMessageLite.Builder layoutBuilder = Layout2.defaultInstance.newBuilderForType();
					layoutBuilder.getClass();
					TextProto textDefault = TextProto.DEFAULT_INSTANCE;
					GeneratedMessageLite.Builder textBuilder = textDefault.newBuilderForType();
					textBuilder.getClass();
					Context context = ((MediaHubControllerImpl) this.target).hub.context;
					String label = context.getString(2132018323);
					label.getClass();
					DocumentDsl.setText(label, textBuilder);
					DocumentDsl.setPrimaryText(DocumentDsl.buildText(textBuilder), layoutBuilder);
					GeneratedMessageLite.Builder textBuilder2 = textDefault.newBuilderForType();
					textBuilder2.getClass();
					String label2 = context.getString(2132018324);
					label2.getClass();
					DocumentDsl.setText(label2, textBuilder2);
					DocumentDsl.setSecondaryText(DocumentDsl.buildText(textBuilder2), layoutBuilder);
					DocumentDsl.setIcon(8, layoutBuilder);
					DocumentDsl.setStyle(6, layoutBuilder);
					DocumentDsl.setLayout(DocumentDsl.buildLayout(layoutBuilder), documentBuilder);
					return DocumentDsl.buildDocument(documentBuilder);
				}
			case 10:
				{
					GeneratedMessageLite.Builder documentBuilder = Document.DEFAULT_INSTANCE.newBuilderForType();
					documentBuilder.getClass();
					DocumentDsl.setType("LEARN_MORE", documentBuilder);
					GeneratedMessageLite.Builder layoutBuilder = Layout2.defaultInstance.newBuilderForType();
					layoutBuilder.getClass();
					GeneratedMessageLite.Builder textBuilder = TextProto.DEFAULT_INSTANCE.newBuilderForType();
					textBuilder.getClass();
					String label = ((MediaHubControllerImpl) this.target).hub.context.getString(2132017870);
					label.getClass();
					DocumentDsl.setText(label, textBuilder);
					DocumentDsl.setPrimaryText(DocumentDsl.buildText(textBuilder), layoutBuilder);
					DocumentDsl.setIcon(10, layoutBuilder);
					DocumentDsl.setStyle(7, layoutBuilder);
					DocumentDsl.setLayout(DocumentDsl.buildLayout(layoutBuilder), documentBuilder);
					return DocumentDsl.buildDocument(documentBuilder);
				}
			case 11:
				{
					int defaultVersion = MediaItemInfoCodecKt.DEFAULT_VERSION;
					Object target;
					Object mediaId = target = this.target;
					Object decoded = MediaItemInfoCodecKt.decodeMediaItemInfo(((MediaItemId) target).value);
					// A failed decode is returned at once, wrapped in a ResultBox.
					if (ResultBox.isFailure(decoded)) {
						return new ResultBox(decoded);
					}
					// Linear scan for the first entry whose value equals the media id; that
					// entry's key is taken as the local container type.
					Iterator iterator = MediaItemId.CONTAINER_TYPES_BY_ID.entrySet().iterator();
					Object candidate;
					do {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
					} while (!Intrinsics.areEqual(((Map.Entry) candidate).getValue(), mediaId));
					Map.Entry entry = (Map.Entry) candidate;
					if (entry != null) {
						MediaBrowserLocalContainerType localContainerType;
						localContainerType = (MediaBrowserLocalContainerType) entry.getKey();
						result = localContainerType;
					}
					// A matching id yields a container proto carrying that type; with no match,
					// the decoded value is returned instead.
					if (result != null) {
						GeneratedMessageLite.Builder containerBuilder = ContainerProto.DEFAULT_INSTANCE.newBuilderForType();
						containerBuilder.getClass();
						ContainerProtoDsl.setContainerType(((MediaBrowserLocalContainerType) result), containerBuilder);
						ContainerProto container = ContainerProtoDsl.build(containerBuilder);
						return new ResultBox(container);
					}
					return new ResultBox(decoded);
				}
			case 12:
				// Each flag case gets ExperimentFlags from the provider on every call and reads
				// one boolean flag, defaulting to false.
				return ((ExperimentFlags) ((Provider) this.target).get()).getBooleanFlagSafe(103, 45784443L, falseValue);
			case 13:
				return ((ExperimentFlags) ((Provider) this.target).get()).getBooleanFlagSafe(115, 45825353L, falseValue);
			case 14:
				return ((ExperimentFlags) ((Provider) this.target).get()).getBooleanFlagSafe(119, 45834352L, falseValue);
			case 15:
				// Case 15 hands back the stored value as a Set, while case 16 wraps the same kind
				// of stored value, as a collection, in a SharedHelper.
				return (Set) ((InstanceProvider) this.target).value;
			case 16:
				{
					Collection collection = (Collection) ((InstanceProvider) this.target).value;
					return new SharedHelper(collection);
				}
			case 17:
				return (Set) ((Provider) this.target).get();
			case 18:
				return ((ExperimentFlags) ((Provider) this.target).get()).getBooleanFlagSafe(75, 45759639L, falseValue);
			case 19:
				return ((ExperimentFlags) ((Provider) this.target).get()).getBooleanFlagSafe(93, 45768813L, falseValue);
			default:
				return ((ExperimentFlags) ((Provider) this.target).get()).getBooleanFlagSafe(94, 45768814L, falseValue);
		}
		return result;
	}
}
