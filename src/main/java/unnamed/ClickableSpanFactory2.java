/*
 * Builds the ClickableSpan for a command in one of several ways, chosen by the integer given at
 * construction. For each case, target is cast to a different presenter type, and that presenter's
 * router and page ID feed the span. Cases either route through CommandClickableSpan's factory or
 * construct a span directly with the command.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.style.ClickableSpan;

public final class ClickableSpanFactory2 implements SpanProvider {
   /**
    * Fixed at construction and read only in createSpan. Each value expects target to be a specific
    * type, so a mismatched pair fails with ClassCastException only when a span is created, not
    * when the factory is built.
    */
   private final int caseId;
   public final Object target;
   
   public ClickableSpanFactory2(Object obj, int index) {
      this.caseId = index;
      this.target = obj;
   }
   
   @Override
   public final ClickableSpan createSpan(CommandProto command) {
       ClickableSpan oriValue = null;
       // Cases 5 and 6 run the same code. Any value outside 0 to 7 falls to default, which expects
       // a MediaGenInputViewPeer.
       switch(caseId){
           case 6:
           {
               oriValue = CommandClickableSpan.getFactory(false).createSpan((CommandRouter2) ((EndOfRecyclerViewContentController) target).commandRouterProvider.get(), null, command);
               break;
           }
           case 5:
           {
               oriValue = CommandClickableSpan.getFactory(false).createSpan((CommandRouter2) ((EndOfRecyclerViewContentController) target).commandRouterProvider.get(), null, command);
               break;
           }
           case 3:
           {
               // Cases 3 and 4 pass a one-entry map setting always_launch_in_browser to true,
               // while cases 5 and 6 pass null instead.
               oriValue = CommandClickableSpan.getFactory(false).createSpan((CommandRouter2) ((ThumbnailRowPresenter) target).commandRouter, ImmutableMap.of(((Object) "always_launch_in_browser"), ((Object) Boolean.valueOf(true))), command);
               break;
           }
           case 4:
           {
               oriValue = CommandClickableSpan.getFactory(false).createSpan(((NavigableUrlPresenter2) target).navigableUrlModel, ImmutableMap.of("always_launch_in_browser", Boolean.TRUE), command);
               break;
           }
           case 2:
           {
               DetailHeaderPresenter presenter = (DetailHeaderPresenter)target;
               String pageId = presenter.pageModel.getPageId();
               // Case 2 differs from case 0 only by passing true as the third argument.
               // DetailHeaderPresenter.bind uses case 0 for its primary text and case 2 for its
               // secondary text.
               oriValue =  new DynamicPlaylistItemPresenter(presenter.commandRouter, command, true, pageId);
               break;
           }
           
           case 1:
           {
               DetailTextHolder holder = (DetailTextHolder)target;
               String pageId = holder.sectionTarget.getPageId();
               oriValue  = new DynamicPlaylistItemPresenter(holder.commandHandler, command, false, pageId);
               break;
           }
           case 0:
           {
                DetailHeaderPresenter presenter = (DetailHeaderPresenter)target;
                String pageId = presenter.pageModel.getPageId();
                oriValue = new DynamicPlaylistItemPresenter(presenter.commandRouter, command, false, pageId);
                break;
           }
           case 7:
           {
               // Case 7 is the only branch that calls the CommandClickableSpan constructor
               // directly rather than going through getFactory(false).
               oriValue = (new CommandClickableSpan((CommandRouter2) ((MiniplayerPresenter) target).commandRouterProvider.get(), null, command, false));
                break;
           }
           default:
           {
				MediaGenInputViewPeer presenter = (MediaGenInputViewPeer)target;
               String pageId = presenter.chipsProvider.getPageId();
               oriValue = new DynamicPlaylistItemPresenter(presenter.controller,command,false,pageId);
           }
       }
       return oriValue;
   }
}
