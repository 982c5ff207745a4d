/*
 * Routes one RxJava Consumer callback to a handler chosen by switchingField, so a single class can
 * serve as subscriber for many different streams. The type of target depends on the case: a
 * replies panel controller, a cancel controller, panel dependencies, player layout state, a
 * processor, an observer, a function or a results fragment. If switchingField and the target type
 * do not match, the first cast fails with ClassCastException.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import androidx.fragment.app.Fragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import android.content.res.Configuration;
import android.graphics.Rect;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchingConsumer5 implements Consumer {

    /**
     * Selects the branch taken in accept; values outside 0 to 19 take the default branch.
     */
    private final int switchingField;
    public final Object target;

    public DispatchingConsumer5(
            Object object,
            int switchingField
    ) {
        this.switchingField = switchingField;
        this.target = object;
    }

    @Override
    public void accept(Object obj) {

        switch (this.switchingField) {
            case 0: {
                ShortViewCountMessage fml = (ShortViewCountMessage) obj;
                ((RepliesPanelController) this.target).onShortViewCountChanged(fml);
                break;
            }
            case 1: {
                // The listener is registered and a dispatch sent only when the current entity has
                // non-empty comment text and the dialog fragment is added. Every other update
                // unregisters the dismiss listener.
                Entity2 entity = ((CommentUpdate) obj).currentEntity;
                Object target = this.target;
                if (entity != null && !((CommentEntity) entity).getCommentText().isEmpty()) {
                    RequestCancelController controller = (RequestCancelController) target;
                    Fragment fragment = controller.dialogRouter.currentFragment;
                    if (fragment != null && fragment.isAdded()) {
                        controller.commandSender.dispatch();
                        controller.fragmentManager.register(controller.dismissListener);
                        // This break skips the unregister call below.
                        break;
                    }
                }
                RequestCancelController controller1 = (RequestCancelController) target;
                controller1.fragmentManager.unregister(controller1.dismissListener);
                break;
            }
            case 2: {
                PlayerResponse c = ((ContentUpdateEvent) obj).source;
                // A video ID is sent to fullscreenSubject only when it differs from the last one
                // seen; for example, IDs a, a, b emit a and then b.
                if ((c != null) && (c.getVideoId() != null)) {
                    RepliesPanelController controller = (RepliesPanelController) this.target;
                    if (controller.lastVideoId.isEmpty() || !c.getVideoId().equals(controller.lastVideoId.get())) {
                        controller.fullscreenSubject.onNext(c.getVideoId());
                        controller.lastVideoId = Optional.of(c.getVideoId());
                    }
                }
                break;
            }
            case 3: {
                PlayerDockState state = (PlayerDockState) obj;
                ((RepliesPanelController) this.target).onPlayerStateChanged(state);
                break;
            }
            case 4: {
                Configuration configuration = (Configuration) obj;
                // panelAdapter is null until it is assigned, so configuration changes that arrive
                // before then are dropped.
                SectionController adapter = ((PanelDependencies) this.target).panelAdapter;
                if (adapter != null) {
                    adapter.onConfigurationChanged(configuration);
                }
                break;
            }
            case 5: {
                Rect rect = (Rect) obj;
                PlayerLayoutState state = (PlayerLayoutState) this.target;
                // Publishes the root layout's bounds, read at this moment, to the bounds
                // processor.
                Rect r = state.getRootBounds();
                state.bounds.onNext(r);
                break;
            }
            case 6: {
                Rect rect = (Rect) obj;
                ((PlayerLayoutState) this.target).boundsSubject.onNext(rect);
                break;
            }
            case 7: {
                Integer integer = (Integer) obj;
                ((PlayerLayoutState) this.target).topInset.onNext(integer);
                break;
            }
            case 8: {
                Integer consumer = (Integer) obj;
                ((BehaviorProcessor) (this.target)).onNext(consumer);
                break;
            }
            case 9: {
                CommentUpdate update = (CommentUpdate) obj;
                ((Observer) (this.target)).onNext(update);
                break;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                ((Observer) (this.target)).onError(throwable);
                break;
            }
            case 11: {
                Disposable subscription = (Disposable) obj;
                ((Observer) (this.target)).onSubscribe(subscription);
                break;
            }
            // Cases 12 through 19 all pass the value unchanged to the target function.
            case 12:
            case 13:
            case 14: {
                ((UnaryFunction) target).invoke(obj);
                break;
            }
            case 15:
            case 16:
            case 17:
            case 18:
            case 19: {
                ((UnaryFunction) (this.target)).invoke(obj);
                break;
            }
            default: {
                // The value is an index into the fragment's model items, read after prepare().
                // Only items that carry the header image extension update the swipeable row, first
                // by apply and then by update.
                int index = ((Integer) obj).intValue();
                ResultsFragment fragment = (ResultsFragment) this.target;
                fragment.prepare();
                GeneratedMessageLite.ExtendableMessage ftr = (ExtensionContainer) fragment.model.items.get(index);
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(HeaderImageExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(ftr, extension);

                if (ExtensionAccess.hasField(ftr, extension)) {
                    GeneratedMessageLite.GeneratedExtension storedExtension = ExtensionAccess.checkIsLite(HeaderImageExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(ftr, storedExtension);
                    Object object = ExtensionAccess.getField(ftr, storedExtension);
                    SwipeableRowMessage message = (SwipeableRowMessage) (object == null ? storedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(storedExtension, object));
                    fragment.applySwipeableRow(message);
                    fragment.updateSwipeableRow(message);
                }
                break;
            }
        }
    }
}
