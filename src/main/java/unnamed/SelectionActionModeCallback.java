/*
 * Drives the floating toolbar for a text selection owned by a SelectionHost. onCreateActionMode
 * adds the fixed copy, share, select-all and process items; each onPrepareActionMode call rebuilds
 * the text-classification actions and the PROCESS_TEXT activities and hides select-all when
 * everything is already selected. onActionItemClicked routes clicks to the host or launches an
 * item's intent, onGetContentRect places the toolbar over the selection in the given view's
 * coordinates, and onDestroyActionMode clears the controller's action mode and touch flag.
 * Selection offsets, bounds and the pending classification are read from the host as a
 * TextSelectionController.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.textclassifier.TextClassification;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.Objects;

import java.util.List;

final class SelectionActionModeCallback extends ActionMode.Callback2 {
   /**
    * Every callback except onCreateActionMode and onActionItemClicked casts this host to
    * TextSelectionController, so the host must be one.
    */
   private final SelectionHost host;

   public SelectionActionModeCallback(SelectionHost host) {
      this.host = host;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      SelectionHost host = this.host;
      int menuId = item.getItemId();
      boolean handled;
      // TextAssistMenuHandler gets the first chance at every click; when it consumes the item, the
      // routing below is skipped and true is returned.
      if (!TextAssistMenuHandler.onTextAssistMenuItemClicked(host, item, mode)) {
         handled = true;
         // Ids in [20000, 21000) are the PROCESS_TEXT items, which carry their own intent
         if (menuId < 20000 || menuId >= 21000) {
            if (menuId == 16908321) {
               host.copySelection();
               mode.finish();
            } else if (menuId == android.R.id.shareText) {
               host.shareSelection();
               mode.finish();
            } else if (menuId == 16908319) {
               // Unlike the other fixed items, select-all does not finish the mode, so the toolbar
               // stays open over the widened selection.
               host.selectAll();
            } else if (menuId == R.id.paintunit_text_process_action) {
               host.processSelectedText();
               mode.finish();
            } else {
               // Unmatched ids report false, meaning the click was not consumed here.
               handled = false;
            }
         } else {
            Intent intent = item.getIntent();
            if (intent != null) {
               Context context = host.getContext2();
               if (context != null) {
                  // A failed launch is swallowed, and the mode finishes below whether or not an
                  // intent or a context was present.
                  try {
                     context.startActivity(intent);
                  } catch (RuntimeException ignored) {
                  }
               }
            }

            mode.finish();
         }
      } else {
         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      // Fixed items are added once per action mode; onPrepareActionMode adds and removes only the
      // dynamic groups and the text assist item.
      MenuItem item = menu.add(0, 16908321, 5, android.R.string.copy);
      item.setAlphabeticShortcut('c');
      item.setShowAsAction(2);
      item = menu.add(0, android.R.id.shareText, 7, R.string.paintunit_text_share);
      item.setShowAsAction(2);
      item = menu.add(0, 16908319, 8, 17039373);
      item.setShowAsAction(1);
      item = menu.add(0, R.id.paintunit_text_process_action, 13, R.string.paintunit_text_process_text);
      item.setShowAsAction(1);
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      SelectionHost host = this.host;
      boolean touched;
      if (host instanceof TextSelectionController) {
         // The touch flag is read before it is cleared below, so the reset decision uses the value
         // from before destruction.
         touched = ((TextSelectionController)host).handleTouched;
      } else {
         touched = false;
      }

      TextSelectionController controller = (TextSelectionController)host;
      controller.actionMode = null;
      controller.handleTouched = false;
      // The host is reset only in handle visibility mode 1, and only when handleTouched was false.
      if (controller.handleVisibilityMode == 1 && !touched) {
         host.reset();
      }
   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      TextSelectionController controller = (TextSelectionController)this.host;
      TextPaintUnit text = controller.textElement;
      RectF selectionRect;
      // A real range with a layout uses the highlight bounds; a collapsed selection or a missing
      // layout falls back to the handle bounds, and empty handle bounds yield an empty rect.
      if (text.layout != null && controller.selectionStart != controller.selectionEnd) {
         // The selection path is rebuilt only when selectionChanged is set; otherwise the
         // highlight bounds are copied from handleBounds.
         if (controller.selectionChanged) {
            Path path = controller.highlightPath;
            path.reset();
            text.layout.getSelectionPath(controller.selectionStart, controller.selectionEnd, path);
            RectF bounds = controller.highlightBounds;
            bounds.setEmpty();
            path.computeBounds(bounds, true);
         } else {
            controller.highlightBounds.set(controller.handleBounds);
         }

         selectionRect = controller.highlightBounds;
      } else {
         RectF bounds = controller.handleBounds;
         if (bounds.isEmpty()) {
            selectionRect = null;
         } else {
            selectionRect = controller.handleBounds;
         }
      }

      if (selectionRect != null) {
         // The bounds are local to the text, so they are shifted by its position plus padding;
         // edges are rounded but offsets truncated, e.g. left 10.6 with offset 4.9 gives 11 + 4 =
         // 15.
         float offsetX = text.left + text.getLeftPadding();
         float offsetY = text.top + text.getTopPadding();
         int left = Math.round(selectionRect.left);
         int dx = (int)offsetX;
         int top = Math.round(selectionRect.top);
         int dy = (int)offsetY;
         outRect.set(left + dx, top + dy, Math.round(selectionRect.right) + dx, Math.round(selectionRect.bottom) + dy);
      } else {
         outRect.setEmpty();
      }

      // Map the rect into the given view's coordinates when the owner view is one of its descendants
      PaintUnitOwner owner = text.owner;
      if (owner instanceof View) {
         View ownerView = (View) owner;
         if (!Objects.equals(ownerView, view) && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;

            // Walks up from the owner's parent; if the given view group is never reached, outRect
            // stays in the owner's coordinates.
            for(ViewParent parent = ownerView.getParent(); parent != null; parent = parent.getParent()) {
               if (parent.equals(group)) {
                  group.offsetDescendantRectToMyCoords(ownerView, outRect);
                  break;
               }
            }
         }
      }

   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // Text classification actions: the first one becomes the text assist item, the rest go to group 999
      menu.removeGroup(999);
      menu.removeItem(android.R.id.textAssist);
      SelectionHost host = this.host;
      TextSelectionController controller = (TextSelectionController) host;
      Object tag = controller.pendingTag;
      Context context;
      int index;
      int index2;
      Drawable icon;
      if (tag instanceof TextClassification) {
         TextClassification classification = (TextClassification) tag;
         List actions = classification.getActions();
         context = host.getContext2();
         if (context != null) {
            int i = 0;

            for (int count = actions.size(); i < count; ++i) {
               RemoteAction action = (RemoteAction) actions.get(i);
               if (action.isEnabled()) {
                  MenuItem menuItem;
                  // The index counts disabled actions too: if the first action is disabled, no
                  // text assist item is added, and the action at i = 2 gets id 10002 and order 51
                  // whatever the earlier gaps.
                  if (i == 0) {
                     menuItem = menu.add(0, android.R.id.textAssist, 0, action.getTitle());

                     try {
                        // A failure to load the icon is ignored and the item is added without one.
                        icon = action.getIcon().loadDrawable(context);
                        menuItem.setIcon(icon);
                     } catch (RuntimeException ignored) {
                     }

                     menuItem.setShowAsAction(2);
                  } else {
                     menuItem = menu.add(999, i + 10000, i + 49, action.getTitle());

                     try {
                        icon = action.getIcon().loadDrawable(context);
                        menuItem.setIcon(icon);
                     } catch (RuntimeException ignored) {
                     }

                     menuItem.setShowAsAction(0);
                  }
               }
            }
         }
      }

      // PROCESS_TEXT activities go to group 998, only when the context wraps an activity
      menu.removeGroup(998);

      processTextItems:
      {
         Context activityCtx = host.getContext2();
         if (activityCtx != null) {
            Context ctx = activityCtx;

            // Unwraps base contexts until an Activity is found; reaching a context that is not a
            // ContextWrapper adds no PROCESS_TEXT items at all.
            while(true) {
               if (!(ctx instanceof ContextWrapper)) {
                  break processTextItems;
               }

               if (ctx instanceof Activity) {
                  // The package manager and package name come from the original context, not from
                  // the unwrapped activity.
                  PackageManager packageManager = activityCtx.getPackageManager();
                  if (packageManager != null) {
                     tag = host.getSelectedText();
                     index = controller.selectionStart;
                     index2 = controller.selectionEnd;
                     if (tag != null && index != index2) {
                        // Min and max order the bounds of a backward selection, e.g. start 7 and
                        // end 2 take subSequence(2, 7).
                        String selection = ((CharSequence) tag).subSequence(Math.min(index, index2), Math.max(index, index2)).toString();
                        List infoList = packageManager.queryIntentActivities((new Intent("android.intent.action.PROCESS_TEXT")).setType("text/plain"), 0);
                        String packageName = activityCtx.getPackageName();
                        int added = 0;
                        int i = 0;

                        for (int end = infoList.size(); i < end; ++i) {
                           ResolveInfo info = (ResolveInfo) infoList.get(i);
                           // Activities in this app's own package are always listed; others must
                           // be exported and either require no permission or pass the permission
                           // check.
                           if (packageName.equals(info.activityInfo.packageName) || info.activityInfo.exported && (info.activityInfo.permission == null || PermissionUtil.checkPermission(activityCtx, info.activityInfo.permission) == 0)) {
                              tag = info.loadLabel(packageManager);
                              Intent actionIntent = (new Intent("android.intent.action.PROCESS_TEXT")).setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT", selection).putExtra("android.intent.extra.PROCESS_TEXT_READONLY", true).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                              // Ids and orders count only accepted activities, so three accepted
                              // entries get ids 20000 to 20002 and orders 100 to 102, which fall
                              // in the range that onActionItemClicked checks.
                              MenuItem menuItem = menu.add(998, added + 20000, added + 100, (CharSequence) tag);
                              menuItem.setShowAsAction(0);
                              menuItem.setIntent(actionIntent);

                              try {
                                 icon = info.loadIcon(packageManager);
                                 if (icon != null) {
                                    menuItem.setIcon(icon);
                                 }
                              } catch (RuntimeException ignored) {
                              }

                              ++added;
                           }
                        }
                     }
                  }
                  // Once an Activity is found the walk ends, even if no items were added.
                  break;
               }

               ctx = ((ContextWrapper) ctx).getBaseContext();
            }
         }
      }

      // Hide "select all" when the whole text is already selected
      MenuItem selectAllItem = menu.findItem(16908319);
      if (selectAllItem != null) {
         tag = host.getSelectedText();

         index2 = controller.selectionStart;
         int selectionEnd = controller.selectionEnd;
         boolean visible = true;
         // The item hides only when the selection spans the whole text in either direction, e.g.
         // length 10 with start 10 and end 0.
         if (tag != null && Math.min(index2, selectionEnd) == 0) {
            if (Math.max(index2, selectionEnd) == ((CharSequence)tag).length()) {
               visible = false;
            }
         }

         selectAllItem.setVisible(visible);
      }

      return true;
   }
}
