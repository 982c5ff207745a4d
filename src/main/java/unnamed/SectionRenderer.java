/*
 * A base item list for cluster configs. The constructor turns a ClusterConfig into the
 * superclass's items, page size and a ListConfig built from the config's optional caption fields.
 * Setup installs a SectionContentSelector as the listener. The static helpers handle separate view
 * chores: fitting part of a drawable onto an ImageView, measuring how far the keyboard inset
 * exceeds the system bar inset, and inserting an item into a list in span order while reporting
 * the last header passed.
 */
package unnamed;
import com.google.common.base.Optional;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.WindowInsets;
import android.widget.ImageView;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class SectionRenderer extends BaseItemList {

  public SectionRenderer(
      ComponentRegistry rendererRegistry,
      EventBus eventBus,
      ComplexRequestMessage dataModel,
      ClusterConfig uiConfig,
      ParentContext parent,
      ExperimentFlags featureFlagAccessor) {

    super(
        rendererRegistry,
        eventBus,
        dataModel,
        uiConfig.items,
        pageSizeOf(uiConfig),
        StatefulPresenter.context,
        new ListConfigProvider(buildConfig(uiConfig)),
        parent,
        featureFlagAccessor);
  }

  private static int pageSizeOf(ClusterConfig uiConfig) {
    // A null config and a page size of 0 both give 3. For example, a page size of 5 stays 5.
    return uiConfig == null || uiConfig.pageSize == 0 ? 3 : uiConfig.pageSize;
  }

  private static ListConfig buildConfig(ClusterConfig config) {
    ListConfigBuilder caption = ListConfig.builder();
    // Each caption field is copied only when its presence bit in b is set: 4 for primary text, 2
    // for secondary text, 16 for decoration, 128 for the primary value and 256 for the secondary
    // value.
    if ((config.b & 4) != 0) {
      caption.setPrimaryText(TextFormatter.format(
              null, config.primaryText == null ? FormattedText.DEFAULT_INSTANCE : config.primaryText, null, false));
    }
    if ((config.b & 2) != 0) {
      caption.secondaryText = (Optional.fromNullable(TextFormatter.format(
                  null, config.secondaryText == null ? FormattedText.DEFAULT_INSTANCE : config.secondaryText, null, false)));
    }
    if ((config.b & 16) != 0) {
      caption.setDecoration(config.decoration == null ? Decoration.DEFAULT_INSTANCE : config.decoration);
    }
    if ((config.b & 128) != 0) {
      caption.primaryValue = (Optional.of(config.primaryValue));
    }
    if ((config.b & 256) != 0) {
      caption.secondaryValue = (Optional.of(config.secondaryValue));
    }
    // A mapped value of 0 is treated as 1. The switch then renumbers 3 to 2, 4 to 4 and 5 to 3,
    // and turns any other value into 1.
    int alignmentValue = EnumNumberHelpers.mapInt9(config.alignmentValue);
    if (alignmentValue == 0) {
      alignmentValue = 1;
    }
    switch (alignmentValue) {
      case 3:
        caption.alignment = (2);
        break;
      case 4:
        caption.alignment = (4);
        break;
      case 5:
        caption.alignment = (3);
        break;
      default:
        caption.alignment = (1);
        break;
    }
    // A mapped 0 becomes 1. Values 3 through 7 then drop by one to 2 through 6, and anything else
    // gives 1. For example, 5 gives 4.
    int styleValue = EnumNumberHelpers.mapInt5(config.styleValue);
    if (styleValue == 0) {
      styleValue = 1;
    }
    switch (styleValue) {
      case 3:
        caption.style = (2);
        break;
      case 4:
        caption.style = (3);
        break;
      case 5:
        caption.style = (4);
        break;
      case 6:
        caption.style = (5);
        break;
      case 7:
        caption.style = (6);
        break;
      default:
        caption.style = (1);
        break;
    }
    caption.setAttributes(config.attributes);
    return caption.build();
  }

  @Override
  protected final Class getItemClass() {
    return ClusterConfig.class;
  }

  @Override
  protected final void onSetup() {
    // Each setup installs a new selector, which forwards at most one content message per cluster
    // item.
    setListener(new SectionContentSelector());
  }

    public static void setImageTransform(ImageView imageView, Drawable topic, Transform profileV2) {
        if (imageView != null && topic != null) {
            RectF view = new RectF();
            RectF rectF = new RectF(0.0f, 0.0f, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
            // Offsets and zooms are fractions of the intrinsic size, used as the left, top, right
            // and bottom edges. For example, a width of 200 with offsetX 0.25 and zoomX 0.75 gives
            // left 50 and right 150.
            view.set(topic.getIntrinsicWidth() * (float) profileV2.offsetX, topic.getIntrinsicHeight() * (float) profileV2.offsetY, topic.getIntrinsicWidth() * (float) profileV2.zoomX, topic.getIntrinsicHeight() * (float) profileV2.zoomY);
            Matrix matrix = new Matrix();
            // FILL stretches the source rectangle to the view's layout width and height without
            // keeping the aspect ratio.
            matrix.setRectToRect(view, rectF, Matrix.ScaleToFit.FILL);
            imageView.setImageMatrix(matrix);
        }
    }

    public static int getImeOverlap(WindowInsets windowInsets) {
        int i = windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom;
        int i2 = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
        // The result is how far the keyboard inset rises above the bottom system bars. For
        // example, an ime inset of 900 with bars at 120 gives 780, and a hidden or shorter
        // keyboard gives 0.
        if (i2 > i) {
            return i2 - i;
        }
        return 0;
    }

    // Inserts the item before the first entry whose span is not larger than its own, else appends it.
    public static final void findPositionAndNotify(Object item, ItemList2 itemList, ValueCallback2 callback, ObjectCallback headerCallback) {
        // The item must be non-null. A null list or callback turns the rest of the call into a
        // no-op.
        Objects.requireNonNull(item);
        if (itemList != null && callback != null) {
            int count = itemList.getCount();
            // One is subtracted on both sides, so the comparison matches a comparison of raw
            // spans.
            int span = getItemSpan(item) - 1;
            FlagSet header = null;
            int offset = 0;
            for (int i = 0; i < count; i++) {
                Object current = itemList.getItem(i);
                if (current instanceof SectionSeparator) {
                    // Once a separator has been seen, every later insert index is one less than
                    // the list index. For example, a separator at 2 and a match at 4 insert at 3.
                    offset = -1;
                } else if (current instanceof FlagSet) {
                    // Headers are never compared. The last one seen before the stopping point is
                    // the one reported.
                    header = (FlagSet) current;
                } else if (span >= getItemSpan(current) - 1) {
                    callback.insertAt(item, i + offset);
                    notifyHeader(header, headerCallback);
                    return;
                }
            }
            // When no entry qualifies, the item is appended, and the last header in the whole list
            // is still reported.
            callback.append(item);
            notifyHeader(header, headerCallback);
        }
    }

    public static RequestFactory createRequestFactory() {
        return new RequestFactory(0);
    }

    private static final void notifyHeader(FlagSet flagSet, ObjectCallback objectCallback) {
        if (flagSet != null) {
            if (objectCallback != null) {
                objectCallback.accept(flagSet);
            }
        }
    }

    private static int getItemSpan(Object obj) {
        // A ShelfHeader uses its position code unless that code is 0. Wrapped or bare detail
        // containers use their command extension, and anything else spans 1.
        if (obj instanceof ShelfHeader) {
            ShelfHeader shelfHeader = (ShelfHeader) obj;
            int m = ProtoHelpers.toCodeFromIndexWide(shelfHeader.position);
            if (m != 0) {
                return m;
            }
        } else if (obj instanceof ResourceWrapper) {
            return getDetailSpan(((ResourceWrapper) obj).message);
        } else {
            if (obj instanceof DetailContainer) {
                return getDetailSpan((DetailContainer) obj);
            }
        }
        return 1;
    }

    private static int getDetailSpan(DetailContainer detailContainer) {
        // A missing detail message reads as the default instance, and the extension value falls
        // back to its default.
        GeneratedMessageLite.ExtendableMessage details = detailContainer.c;
        if (details == null) {
            details = DetailedItem.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder2.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(details, extension);
        Object value = ExtensionAccess.getField(details, extension);
        int code = ProtoHelpers.toCodeFromIndexWide(((ExtensionHolder2) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).version);
        // A version code of 0 is reported as span 1.
        return code == 0 ? 1 : code;
    }
}
