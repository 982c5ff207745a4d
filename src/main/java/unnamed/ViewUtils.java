/*
 * Stateless static helpers for view and fragment work. They prefix a list with null, merge value
 * nodes, and search a fragment tree for a class or a peer class. They also decode bitmaps from
 * protobuf bytes, pick a file-provider authority by package name, check bounds and alpha, fill the
 * two side containers of a SwipeLayout, read a kind number from a command's extensions, and add
 * slot content to an accessibility node. findChildFragment and findPeer both rely on isPeerOf, and
 * both SwipeLayout setters build their container with createContainer and fill it with
 * replaceChildren.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.fragment.app.Fragment;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionAccess;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.common.base.Preconditions;

public final class ViewUtils {
  public ViewUtils() {}

  /**
   * Returns a new list one longer than the input, with null at index 0 followed by the input's
   * elements in order. For example, [a, b] gives [null, a, b] and an empty list gives [null]; the
   * input itself is left unchanged.
   */
  public static List withLeadingNull(List list) {
    List result = new ArrayList(list.size() + 1);
    result.add(null);
    result.addAll(list);
    return result;
  }

  // Returns the single node as is, or one list node holding the values of all nodes.
  public static Node2 mergeTouchTargets(int type, Deque nodes) {
    Node2 merged;
    // A single node is returned as it is, whatever its class; type is only applied to a newly
    // built list node.
    if (nodes.size() == 1) {
      merged = (Node2) nodes.getFirst();
    } else {
      // With zero nodes or several, each node must be a ValueNode or the cast throws. An empty
      // deque yields a list node over an empty list, and a null value throws because ImmutableList
      // rejects nulls.
      ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(nodes.size());
      Iterator it = nodes.iterator();
      while (it.hasNext()) {
        ValueNode node = (ValueNode) it.next();
        listBuilder.add(node.value);
      }
      merged = new ListBackedNode(type, listBuilder.build());
    }
    return merged;
  }

  /**
   * Depth-first search: tests the fragment itself, then each child in the order the child manager
   * lists them, searching one child's whole subtree before moving to the next. Returns the first
   * match, or null if none is found.
   */
  public static Fragment findChildFragment(
      Fragment fragment, Class clazz) {
    if (clazz.isInstance(fragment)) {
      return fragment;
    }
    // A peer match returns the fragment itself, not its peer object; findPeer is the method that
    // returns the peer.
    if (isPeerOf(fragment, clazz)) {
      return fragment;
    }
    Iterator iter = fragment.getChildFragmentManager().getFragments().iterator();
    while (iter.hasNext()) {
      Fragment candidateSiblingFragment = findChildFragment((Fragment) iter.next(), clazz);
      if (candidateSiblingFragment != null) {
        return candidateSiblingFragment;
      }
    }
    return null;
  }

  /**
   * Checks only this fragment, not its children. If the fragment's class fits, the fragment is
   * returned; otherwise, if its peer class fits, peer() is returned, and Optional.of throws if
   * that peer is null.
   */
  public static Optional findPeer(Fragment fragment, Class clazz) {
    if (clazz.isAssignableFrom(fragment.getClass())) {
      return Optional.of(fragment);
    }
    if (isPeerOf(fragment, clazz)) {
      return Optional.of(((ComponentFragment) fragment).peer());
    }
    return Optional.empty();
  }

  public static boolean isPeerOf(Fragment fragment, Class clazz) {
    if (!(fragment instanceof ComponentFragment)) {
      return false;
    }
    ComponentFragment componentFragment = (ComponentFragment) fragment;
    return clazz.isAssignableFrom(componentFragment.getPeerClass());
  }

  /**
   * Copies the whole ByteString into an array and decodes all of it; BitmapFactory returns null
   * when the bytes are not a decodable image.
   */
  public static Bitmap decodeBitmap(ByteString bytes) {
    return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
  }

  /**
   * Chooses the authority by exact package name: four known names each have their own case, and
   * any other package gets the default authority.
   */
  public static String getFileProviderAuthority(Context context) {
    String authority;
    switch (context.getPackageName()) {
      case "com.google.android.youtube.sandbox":
        authority = "com.google.android.youtube.sandbox.fileprovider";
        break;
      case "com.google.android.youtube.oem":
        authority = "com.google.android.youtube.oem.fileprovider";
        break;
      case "com.google.android.apps.youtube.creator":
        authority = "com.google.android.apps.youtube.creator.fileprovider";
        break;
      case "com.google.android.apps.youtube.music":
        authority = "app.landadex.android.apps.youtube.music.fileprovider";
        break;
      default:
        authority = "com.google.android.youtube.fileprovider";
        break;
    }
    return authority;
  }

  /**
   * Accepts positions from 0 through size inclusive, so position == size passes. For example,
   * position 5 with size 3 throws IndexOutOfBoundsException saying index (5) must not be greater
   * than size (3).
   */
  public static void checkPositionInBounds(int position, int size) {
    if (position < 0 || position > size) {
      String message;
      if (position < 0) {
        message = String.format("index (%s) must not be negative", position);
      } else {
        // Reached only when position exceeds size, so position 0 with size -1 throws
        // IllegalArgumentException about the size rather than an index error.
        if (size < 0) {
          throw new IllegalArgumentException(SharedHelpers.concatIntAfter(size, "negative size: "));
        } else {
          message = String.format("index (%s) must not be greater than size (%s)", position, size);
        }
      }
      throw new IndexOutOfBoundsException(message);
    }
  }

  public static void setStartViews(SwipeLayout swipeLayout, List startViews) {
    // getClass() is called only to force a NullPointerException on a null argument before any work
    // is done.
    swipeLayout.getClass();
    startViews.getClass();
    // Skipped when there is no right view and no views to add. An existing right view given an
    // empty list is emptied and rightEnabled is turned off.
    if (swipeLayout.rightView != null || !startViews.isEmpty()) {
      // Any right view that is not a LinearLayout is replaced by a fresh container.
      if (!(swipeLayout.rightView instanceof LinearLayout)) {
        swipeLayout.setRightView(createContainer(swipeLayout.getContext()));
      }
      replaceChildren((LinearLayout) swipeLayout.rightView, startViews);
      swipeLayout.rightEnabled = !startViews.isEmpty();
    }
  }

  /**
   * Same steps as setStartViews, applied to leftView and leftEnabled.
   */
  public static void setEndViews(SwipeLayout swipeLayout, List endViews) {
    swipeLayout.getClass();
    endViews.getClass();
    if (swipeLayout.leftView != null || !endViews.isEmpty()) {
      if (!(swipeLayout.leftView instanceof LinearLayout)) {
        swipeLayout.setLeftView(createContainer(swipeLayout.getContext()));
      }
      replaceChildren((LinearLayout) swipeLayout.leftView, endViews);
      swipeLayout.leftEnabled = !endViews.isEmpty();
    }
  }

  /**
   * Horizontal (orientation 0) and centred (gravity 17 is Gravity.CENTER); -2 and -1 are
   * WRAP_CONTENT width and MATCH_PARENT height.
   */
  private static LinearLayout createContainer(Context context) {
    LinearLayout container = new LinearLayout(context);
    container.setLayoutParams(
        new LinearLayout.LayoutParams(-2, -1));
    container.setOrientation(0);
    container.setGravity(17);
    return container;
  }

  /**
   * Clears the container, then adds the new children in list order. A null container is left
   * alone, and each element must be a View.
   */
  private static void replaceChildren(LinearLayout container, List children) {
    if (container != null) {
      container.removeAllViews();
      Iterator it = children.iterator();
      while (it.hasNext()) {
        View child = (View) it.next();
        container.addView(
            child,
            new LinearLayout.LayoutParams(-2, -1));
      }
    }
  }

  /**
   * Reads the count from the caption extension if one is present, otherwise from the command
   * extension, and maps it with mapInt9. A mapped result of 0, or neither extension being set,
   * gives 1.
   */
  public static int resolveKind(CommandProto command) {
    GeneratedMessageLite.GeneratedExtension captionExt = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
    ExtensionAccess.verifyExtensionContainingType(command, captionExt);
    // A present caption extension shuts out the command extension: if the caption's count maps to
    // 0, the result is 1 even when the command extension would map to something else.
    if (ExtensionAccess.hasField(command, captionExt)) {
      GeneratedMessageLite.GeneratedExtension captionExt2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, captionExt2);
      Object extValue = ExtensionAccess.getField(command, captionExt2);
      // A null stored value falls back to the extension's default instance, and a null
      // continuationData falls back to ContinuationData.DEFAULT_INSTANCE, before count is read.
      ContinuationData captionTextData =
          ((CaptionText) (extValue == null ? captionExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionExt2, extValue))).continuationData;
      if (captionTextData == null) {
        captionTextData = ContinuationData.DEFAULT_INSTANCE;
      }
      int result = EnumNumberHelpers.mapInt9(captionTextData.count);
      if (result != 0) {
        return result;
      }
    } else {
      GeneratedMessageLite.GeneratedExtension messageExt = ExtensionAccess.checkIsLite(CommandExtension.extension);
      ExtensionAccess.verifyExtensionContainingType(command, messageExt);
      if (ExtensionAccess.hasField(command, messageExt)) {
        GeneratedMessageLite.GeneratedExtension messageExt2 = ExtensionAccess.checkIsLite(CommandExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(command, messageExt2);
        Object extValue2 = ExtensionAccess.getField(command, messageExt2);
        ContinuationData continuationData =
            ((CommandExtension) (extValue2 == null
                    ? messageExt2.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(messageExt2, extValue2)))
                .continuationData;
        if (continuationData == null) {
          continuationData = ContinuationData.DEFAULT_INSTANCE;
        }
        int result = EnumNumberHelpers.mapInt9(continuationData.count);
        if (result != 0) {
          return result;
        }
      }
    }
    return 1;
  }

  public static void setImageAlphaChecked(ImageView imageView, int alpha) {
    // Alpha must be between 0 and 255 inclusive. This check runs before the null check, so a null
    // view with alpha 300 throws IllegalArgumentException.
    Preconditions.checkArgument(alpha >= 0 && alpha <= 255);
    imageView.getClass();
    imageView.setImageAlpha(alpha);
  }

  public static final Logger7 wrapView(View view) {
    return new Logger7(Objects.requireNonNull(view));
  }

  // Adds the slot's view as a child of the node, or else its virtual child id.
  public static final void addSlotContent(SharedStateHolder slotContent, ScrollEventPayload slotId, AccessibilityNodeInfoCompat node) {
    // source takes precedence over store; when both are null the node is left unchanged.
    Object viewObj = slotContent.source;
    if (viewObj != null) {
      View view;
      if (viewObj instanceof ElementsHost3) {
        ElementsHost3 viewHolder = (ElementsHost3) viewObj;
        // If an ElementsHost3 has no view, the object itself is added as a View, so it must also
        // be a View or the cast throws ClassCastException.
        View hostView = viewHolder.getView();
        view = hostView != null ? hostView : (View) viewObj;
      } else {
        view = (View) viewObj;
      }
      node.addChild(view);
    } else {
      // store is cast to Integer and passed to the node together with slotId.target.
      Object virtualId = slotContent.store;
      if (virtualId != null) {
        node.l(slotId.target, (Integer) virtualId);
      }
    }
  }

  /**
   * The int argument is ignored; the class has no fields, so neither constructor sets anything.
   */
  public ViewUtils(int i) {}
}
