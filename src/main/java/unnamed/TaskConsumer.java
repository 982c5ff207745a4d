/*
 * Performs one side effect per accepted object, and the constructor's case id fixes which effect
 * and what type the stored target has. Case 0 subscribes a BlockClientManager to a shared
 * service's updates. The other cases add to a set, a map builder, a message list or an editor, or
 * apply a value to a view or processor. An id outside 0 to 9 adds a StreamEvent to an
 * EntityEditor. andThen ignores the id.
 */
package unnamed;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Internal;

import android.graphics.drawable.GradientDrawable;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;


import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class TaskConsumer implements Consumer {
    private final int caseId;
    public final Object target;

    public TaskConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                IndexedSectionListController indexedSectionListController = (IndexedSectionListController) this.target;
                Lazy layoutFactory = indexedSectionListController.layoutFactory;
                BlockClientManager blockClientManager = (BlockClientManager) obj;
                // The Lazy factory is resolved here, on the first accept, and not when the
                // controller is built.
                SignInAwareController signInAwareController = (SignInAwareController) layoutFactory.get();
                RegistryOptions registryOptions = new RegistryOptions(null, 0);
                Identity identity = ((IdentitySource) signInAwareController.cache).current();
                int marker = ClassRefs.marker;
                ClassKey classKey = new ClassKey(RegisteredService.class);
                InstanceFactory instanceFactory = new InstanceFactory(signInAwareController, identity, registryOptions, 1);
                FactoryFunction factoryFunction = new FactoryFunction(instanceFactory);
                // Looks up (or creates) the shared service instance for this identity.
                Object instance = ((ConcurrentMap) signInAwareController.futures).computeIfAbsent(classKey, factoryFunction);
                instance.getClass();
                // Updates are observed on the controller's main scheduler, so the manager's
                // handler runs there.
                Observable eventStream = StreamAdapters.toStream(((UpdateSource) instance).updates()).observeOn(indexedSectionListController.mainScheduler);
                blockClientManager.getClass();
                Disposable subscription = eventStream.subscribe(new ForwardingConsumer(blockClientManager, 20), new ErrorHandler(13));
                // The subscription is kept in the controller's subscriptions collection.
                indexedSectionListController.subscriptions.add(subscription);
                return;
            case 1:
                ((Set) this.target).add(ApiHelpers.getShowKey(((CaptionTrack) obj).getUrl()));
                return;
            case 2:
                BlockClientManager clientManager = (BlockClientManager) obj;
                BlockClientFactory container = ((ContainerHost) this.target).getContainer();
                // With no container, nothing is added to the manager.
                if (container != null) {
                    clientManager.addClient((BlockClient) container.create(new ClientMapper(11)));
                }
                return;
            case 3:
                ((View) this.target).setBackground((GradientDrawable) obj);
                return;
            case 4:
                IndexedEntry indexedEntry = (IndexedEntry) obj;
                int entryMarker = IndexKeys.marker;
                Integer number = indexedEntry.key().number();
                ImmutableMap.Builder mapBuilder = (ImmutableMap.Builder) this.target;
                // Entries are keyed by their key's number. Guava's ImmutableMap.Builder.build
                // throws IllegalArgumentException when two entries share a number; case 5 does the
                // same for rows.
                mapBuilder.put(number, indexedEntry);
                return;
            case 5:
                IndexedRow indexedRow = (IndexedRow) obj;
                int rowMarker = IndexKeys.marker;
                Integer number2 = indexedRow.key().number();
                ImmutableMap.Builder mapBuilder2 = (ImmutableMap.Builder) this.target;
                mapBuilder2.put(number2, indexedRow);
                return;
            case 6:
                NodeTreeProcessorImpl processor = (NodeTreeProcessorImpl) obj;
                ContrastAwareOverlay contrastAwareOverlay = (ContrastAwareOverlay) this.target;
                Size viewSize = contrastAwareOverlay.viewSize;
                EdgeInsets insets = contrastAwareOverlay.insets;
                int layoutMode = contrastAwareOverlay.layoutMode;
                if (NodeTreeProcessorImpl.R() && !processor.g.get()) {
                    return;
                }
                // The mode is passed shifted down by one; for example, a layoutMode of 1 becomes
                // 0.
                processor.O(layoutMode - 1, viewSize.getWidth(), viewSize.getHeight(), insets);
                return;
            case 7:
                ((AccountSink) this.target).update((AccountInfo2) obj);
                return;
            case 8:
                ((ComponentBuilder) obj).addContributor((ParamsContributor) this.target);
                return;
            case 9:
                NestedSettingsMessage nestedSettingsMessage = (NestedSettingsMessage) obj;
                GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) this.target;
                // copyOnWrite must run before the instance is read, so that the builder's own
                // message is the one that gets mutated.
                BuilderAccess.copyOnWrite(messageBuilder);
                PostClickEventBatch postClickEventBatch = (PostClickEventBatch) BuilderAccess.instance(messageBuilder);
                PostClickEventBatch defaultInstance = PostClickEventBatch.DEFAULT_INSTANCE;
                nestedSettingsMessage.getClass();
                Internal.ProtobufList items = postClickEventBatch.items;
                // A shared, unmodifiable list is replaced by a mutable copy before the append.
                if (!items.isModifiable()) {
                    postClickEventBatch.items = MessageAccess.mutableCopy(items);
                }
                postClickEventBatch.items.add(nestedSettingsMessage);
                return;
            default:
                ((EntityEditor) this.target).add((StreamEvent) obj);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            default:
                // Every case delegates to the default Consumer composition.
                return Consumer.super.andThen(consumer);
        }
    }
}
