/*
 * Presents the list config's entries that carry the action extension as LargeRendererRequest items
 * in an observed adapter. The constructor attaches two ThumbnailConfigurator observers, extracts
 * each qualifying extension value into both a private list and the adapter, and turns animation
 * on. registerTypes then maps LargeRendererRequest to a ComponentViewFactory that receives this
 * presenter.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ExtensionAccess;

public final class ItemListPresenter extends DefaultPresenter implements Presenter {
  private final List items = new ArrayList();
  private final ObservedList adapter = new ObservedList();
  public final Context context;
  public final ProgressView progressView;
  public final SpanSizeProvider repository;
  public final CommandRouter2 preferences;

  public ItemListPresenter(ListConfigProto listConfigProto, Context context,
      ProgressView progressView, SpanSizeProvider repository, CommandRouter2 preferences) {
    // Observers are attached first, ahead of every add the constructor makes.
    adapter.addObserver(new ThumbnailConfigurator(12));
    adapter.addObserver(new ThumbnailConfigurator(13));
    
    this.context = context;
    this.progressView = progressView;
    this.repository = repository;
    this.preferences = preferences;

    // Only entries carrying the renderer extension are shown.
    Iterator iterator = listConfigProto.entries.iterator();
    while (iterator.hasNext()) {
      ExtendableMessage itemProto = (ListItemProto) iterator.next();
      
      GeneratedExtension containsDescriptor = 
          ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(itemProto, containsDescriptor);
      
      // Entries without the extension are skipped; for the rest, a null raw field value falls back
      // to the extension's default value.
      if (ExtensionAccess.hasField(itemProto, containsDescriptor)) {
        GeneratedExtension extensionOrDefault = 
            ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(itemProto, extensionOrDefault);
        Object extensionValue = ExtensionAccess.getField(itemProto, extensionOrDefault);
        
        LargeRendererRequest value =
            (LargeRendererRequest) (extensionValue == null ? extensionOrDefault.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(extensionOrDefault, extensionValue));
        
        items.add(value);
        adapter.add(value);
      }
    }

    // Animation is always switched on here, whereas AppListPresenter ties it to the view's width.
    progressView.setAnimating(true);
  }

  @Override
  public ListModel getAdapter() {
    return adapter;
  }

  @Override
  public void setData(List data) {
  }

  @Override
  public void registerTypes(ViewTypeRegistry registry) {
    registry.registerType(LargeRendererRequest.class, new ComponentViewFactory(this, 13));
  }
}
