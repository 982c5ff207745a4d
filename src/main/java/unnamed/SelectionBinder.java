/*
 * Presents an optional selected item. A bound message with both presence bits 1 and 2 publishes
 * its selected value and reads an animation extension from its extendable container. That
 * extension goes through the lazily obtained ModelConverter into a RenderTree, which the inner
 * ElementPresenter renders; the inner presenter's view then becomes this binder's view. Any other
 * message clears the selection. observeSelected exposes the selection stream mapped through
 * SelectedMapper.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.View;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;

public final class SelectionBinder implements ItemPresenter {
    private final Lazy factory;
    private final ElementPresenter sectionController;
    /**
     * Starts empty, and is reset by setAdapter and by any bind that lacks either flag.
     */
    private final OptionalSubject selectedOptional;
    public final SectionHost sectionHost;
    private View view;

    public SelectionBinder(Lazy factory, ElementPresenter sectionController, SectionHost sectionHost) {
        this.selectedOptional = new OptionalSubject(Optional.empty());
        this.factory = factory;
        this.sectionController = sectionController;
        this.sectionHost = sectionHost;
    }

    @Override
    public View getView2() {
        View v = view;
        // getClass() makes this throw NullPointerException before a successful bind, or after
        // setAdapter has cleared the view.
        v.getClass();
        return v;
    }

    @Override
    public void setAdapter(ViewTypeAdapter registry) {
        // Drops the rendered view and the selection before passing the registry to the inner
        // presenter.
        view = null;
        selectedOptional.setValue(Optional.empty());
        sectionController.setAdapter(registry);
    }

    public Observable observeSelected() {
        return selectedOptional.map(new SelectedMapper(this, 7));
    }

    public void bindSelection(BindingState state, SelectionMessage section) {
        if ((section.flags & 1) != 0 && (section.flags & 2) != 0) {
            selectedOptional.setValue(Optional.of(section.selected));
            GeneratedMessageLite.ExtendableMessage contents = section.extendable;
            if (contents == null) {
                // A missing container is read as the default instance, so the lookup below yields
                // the extension's default value.
                contents = ExtensionContainer.DEFAULT_INSTANCE;
            }
    
            // Standard protobuf-lite helpers check that the extension fits this container type.
            // getField returns null when the extension is absent, which leads to the default-value
            // branch.
            GeneratedMessageLite.GeneratedExtension extensionLite = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(contents, extensionLite);
            Object value = ExtensionAccess.getField(contents, extensionLite);
            Object model;
            if (value == null) {
                model = extensionLite.getDefaultValue();
            }
            else {
                model = ExtensionAccess.fromFieldSetType(extensionLite, value);
            }
    
            RenderTree section2 = ((ModelConverter) this.factory.get()).convertModel((DetailContainer) model);
            sectionController.renderAsync(state, section2, false, false);
            // Read after renderAsync, so getView2 returns the inner presenter's current view.
            view = sectionController.getView2();
        } else {
            selectedOptional.setValue(Optional.empty());
        }
    }

    @Override
    public void bind(BindingState state, Object section) {
        bindSelection(state, (SelectionMessage) section);
    }
}
