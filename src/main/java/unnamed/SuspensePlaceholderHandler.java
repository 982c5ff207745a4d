/*
 * Keeps the suspense data, controller and container provider as comparable Litho state.
 * applyStateUpdate handles only updates of type 0, whose value is an array of controller, tag and
 * new data: the data is replaced only when both tag and data are non-null, and a matching tag may
 * first make the controller fetch content. Updates of any other type leave the state untouched.
 */
package unnamed;

import java.util.Objects;

final class SuspensePlaceholderHandler extends ComponentState3 {
  @ComparableField(type = 13)
  SuspenseController suspenseController;
  @ComparableField(type = 13)
  SuspenseData suspenseData;
  @ComparableField(type = 13)
  ContainerProvider containerProvider;

  public SuspensePlaceholderHandler() {
    super();
  }

  public SuspensePlaceholderHandler(int unused) {
    super(0);
  }

  @Override
  public final void applyStateUpdate(MetricSpec event) {
    Object content = event.value;
    if (event.type == 0) {
      // The holder starts with the current data, so a rejected update writes the old value back
      // unchanged.
      SelectionState selectionState = new SelectionState((char[]) null);
      selectionState.value = this.suspenseData;
      // The array must hold at least three elements in the order controller, tag, data; a shorter
      // array or a different order throws.
      Object[] objs = (Object[]) content;
      SuspenseController controller = (SuspenseController) objs[0];
      String controllerTag = (String) objs[1];
      SuspenseData newContent = (SuspenseData) objs[2];
      if (controllerTag != null && newContent != null) {
        // The fetch runs unless the controller has both notifyOnUpdate and useRegistry set, so
        // notifyOnUpdate true with useRegistry false still fetches; a null controller skips it.
        if (controller != null && (!controller.notifyOnUpdate || !controller.useRegistry)) {
          if (Objects.equals(controllerTag, "suspense_placeholder_data_key")) {
            controller.fetchSuspenseContent(null, null);
          }
        }
        selectionState.value = newContent;
      }
      this.suspenseData = (SuspenseData) selectionState.value;
    }
  }
}
