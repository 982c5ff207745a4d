/*
 * Binds a chip message's accessibility data onto an ElementsHost2's layout state in one pass:
 * label, hint, description, focusability, a label tag, a class name picked from the chip's roles,
 * optional checked-state parameters and an importance value. reset does nothing, and the static
 * applyAccessibilityRole re-applies only focusability.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.res.Resources;
import android.text.TextUtils;

/** Style converter responsible for setting ChipMessageType accessibility info on host views. */
public final class AccessibilityRoleBinder implements StyleConverter {
  /**
   * Read once at construction from the FlagProvider, defaulting to false. It gates the state text
   * for role 13 only, not for role 16.
   */
  private final boolean accessibilityEnabled;

  public AccessibilityRoleBinder(FlagProvider flagProvider) {
    this.accessibilityEnabled = ((Boolean) flagProvider.getOrDefault(false)).booleanValue();
  }

  public static void applyAccessibilityRole(ChipMessageType chipMessageType, ElementsHost2 elementsHost) {
    // Focusability is applied when the host passes any one of the three checks and the chip
    // carries an explicit focusable value; otherwise the layout state is left as it was.
    if (elementsHost.isEnabled() || elementsHost.isAttached() || elementsHost.isVisible()) {
      if (chipMessageType.hasFocusable()) {
        elementsHost.getLayoutState().setFocusable(chipMessageType.isFocusable());
      }
    }
  }

  @Override
  public final MessageFactory4 getType() {
    return ChipMessageType.FACTORY;
  }

  @Override
  public final void reset(ElementsHost2 elementsHost) {
  }

  @Override
  public final void bind(ComponentContext renderContext, CommandListener2 commandListener, String str, StyleKey styleKey, Object obj, ElementsHost2 elementsHost, Callback6 callback) {
    ChipMessageType chipMessageType = (ChipMessageType) obj;
    BaseTrackController layoutState = elementsHost.getLayoutState();
    String description = chipMessageType.getDescription();
    String hint = chipMessageType.getHint();
    if (!TextUtils.isEmpty(chipMessageType.getLabel())) {
      layoutState.setLabel(chipMessageType.getLabel());
    }
    if (!TextUtils.isEmpty(hint)) {
      layoutState.setHint(hint);
    }
    if (!TextUtils.isEmpty(description)) {
      layoutState.owner.getAccessibility().getNodeInfo().setDescription(description);
    }
    if (chipMessageType.hasFocusable()) {
      layoutState.setFocusable(chipMessageType.isFocusable());
    }
    String label = chipMessageType.getLabel();
    if (!TextUtils.isEmpty(label) && chipMessageType.isFocusable()) {
      // The label becomes a view tag only when it is non-empty and the chip is focusable, so an
      // unfocusable chip gets no tag here even if it has a label.
      elementsHost.setTag(2131428404, label);
    }
    // The highest-ranked role among the listed ones decides the class name.
    int role = 2;
    boolean checked = false;
    for (int index = 0; index < chipMessageType.getRoleCount(); index++) {
      int value = chipMessageType.getRole(index);
      int ordinal = value - 1;
      // Only ordinals 2, 4, 11, 12, 14 and 15 reach the comparison below, which keeps the largest.
      // Ordinal 13 marks a heading, 7 clears clickable, 10 sets checked, and all other ordinals
      // are skipped. For example, roles [3, 13] give ordinals 2 and 12, so role ends as 13 and the
      // class name is RadioButton. With no competing role, role stays 2 and no class name is set.
      if (ordinal != 2 && ordinal != 4) {
        if (ordinal != 7) {
          if (ordinal != 10) {
            switch (ordinal) {
              case 11:
              case 12:
              case 14:
              case 15:
                break;
              case 13:
                layoutState.owner.getAccessibility().getNodeInfo().setHeading(true);
                continue;
              default:
                continue;
            }
          } else {
            checked = true;
            continue;
          }
        } else {
          layoutState.owner.getAccessibility().getNodeInfo().setClickable(false);
          continue;
        }
      }
      if (ordinal > role - 1) {
        role = value;
      }
    }
    String className;
    switch (role - 1) {
      case 2:
        className = "android.widget.Button";
        break;
      case 4:
        className = "android.widget.ImageView";
        break;
      case 11:
        className = "android.widget.Spinner";
        break;
      case 12:
        className = "android.widget.RadioButton";
        break;
      case 14:
        className = "android.widget.CompoundButton";
        break;
      case 15:
        className = "android.widget.ToggleButton";
        break;
      default:
        className = null;
        break;
    }
    if (className != null) {
      layoutState.owner.getAccessibility().getNodeInfo().setClassName(className);
    }
    String stateText = null;
    // Only roles 13, 15 and 16 get AccessibilityParameters. Role 15 always has a null state text,
    // role 13 has text only when the flag is on, and role 16 always has text chosen by checked.
    switch (role) {
      case 13:
      case 15:
      case 16:
        Resources resources = renderContext.getResources();
        if (accessibilityEnabled && role == 13) {
          stateText = resources.getString(true != checked ? 2132017971 : 2132017972);
        } else if (role == 16) {
          stateText = resources.getString(true != checked ? 2132017975 : 2132017976);
        }
        elementsHost.setRecycler(new AccessibilityParameters(checked, stateText));
        break;
    }
    int importance = 2;
    // Maps the importance value to a node importance: 2 gives 1, 3 gives 8, 4 keeps the default 2,
    // 5 gives 4, and any other value gives 0. For example, importance 3 gives index 2, so the node
    // importance is 8.
    int importanceIndex = chipMessageType.getImportance() - 1;
    if (importanceIndex != 1) {
      if (importanceIndex != 2) {
        if (importanceIndex != 3) {
          importance = importanceIndex != 4 ? 0 : 4;
        }
      } else {
        importance = 8;
      }
    } else {
      importance = 1;
    }
    AccessibilityNode node = layoutState.owner.getAccessibility().getAccessibilityNode();
    // Bit 1 of presenceBits marks the importance as set, and it is raised even when the importance
    // is 0.
    node.presenceBits |= 1;
    node.importance = importance;
  }

  @Override
  public final void bindUnsupported(ComponentContext renderContext, CommandListener2 commandListener, Object obj, ElementsHost2 elementsHost) {
    throw null;
  }
}
