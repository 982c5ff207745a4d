/*
 * Bundles many small predicates into one class, chosen by caseId and evaluated against a captured
 * object. It serves both as a standard predicate and as an RxJava filter. The and, negate and or
 * methods fall through to the interface defaults for every case. test casts both the value and the
 * captured object to the types each case expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate, io.reactivex.functions.Predicate {
   // Selects which of the merged predicates this instance evaluates.
   private final int caseId;
   /**
    * Context object whose type depends on caseId: a controller, list, set, class, Optional
    * predicate, Kotlin function or item.
    */
   public final Object captured;

   public PredicateAdapter(Object captured, int caseId) {
      super();
      this.caseId = caseId;
      this.captured = captured;
   }

   public final Predicate and(Predicate other) {
      int kind = caseId;
      switch(kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      default:
         return Predicate.super.and(other);
      }
   }

   @Override
   public final Predicate negate() {
      int kind = caseId;
      switch(kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      default:
         return Predicate.super.negate();
      }
   }

   public final Predicate or(Predicate other) {
      int kind = caseId;
      switch(kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      default:
         return Predicate.super.or(other);
      }
   }

   @Override
   public final boolean test(Object value) {
      // matched never changes from true. Cases that break out of the switch instead of returning
      // fall through to the final false.
      boolean matched = true;
      int kind = caseId;
      switch(kind) {
      // Cases 0 and 14 accept an item when the captured controller's canPlay allows it without a
      // descriptor mutator.
      case 0: {
         SequenceItem item = (SequenceItem)value;
         return ((PlaybackController3)captured).canPlay(item, (PlaybackStartDescriptorMutator)null);
      }
      case 1:
         return Objects.equals(((QueuedVideo)value).videoParameters, captured);
      case 2: {
         boolean contained;
         // Case 2 accepts a map entry whose key is in the captured list.
         if (((List)captured).contains(((Map.Entry)value).getKey())) {
            contained = matched;
         } else {
            contained = false;
         }

         return contained;
      }
      case 3: {
         // Cases 3, 15 and 16 behave alike: a name passes exactly when the captured set does not
         // contain it.
         String name = (String)value;
         FilterConfig config = FilterDefaults.DEFAULT;
         boolean allowed = matched;
         if (((StringSet)captured).contains(name)) {
            allowed = false;
         }

         return allowed;
      }
      // Cases 4 and 5 pass elements that are instances of the captured class.
      case 4:
         return ((Class)captured).isInstance((PlayerElement)value);
      case 5:
         return ((Class)captured).isInstance((PlayerElement)value);
      // Cases 6 and 7 accept every element when the captured Optional is empty; otherwise its
      // wrapped predicate decides.
      case 6: {
         PlayerElement element = (PlayerElement)value;
         Optional filter = (Optional)captured;
         return filter.isEmpty() || ((Predicate)filter.get()).test(element);
      }
      case 7: {
         PlayerElement element = (PlayerElement)value;
         Optional filter = (Optional)captured;
         return filter.isEmpty() || ((Predicate)filter.get()).test(element);
      }
      case 8: {
         String entryId = ((MediaEntry)value).entryId;
         return ((Set)captured).contains(entryId);
      }
      case 9: {
         int priority = PrefetchManager2.DEFAULT_PRIORITY;
         // The captured function's Boolean result is unboxed, so a null result throws
         // NullPointerException.
         return (Boolean)((Function1)captured).invoke(value);
      }
      // Cases 10 and 11 accept entries whose value is the captured object by identity. Cases 12
      // and 13 accept entries holding any other object.
      case 10:
         if (((Map.Entry)value).getValue() == captured) {
            return matched;
         }
         break;
      case 11:
         if (((Map.Entry)value).getValue() == captured) {
            return matched;
         }
         break;
      case 12:
         if (((Map.Entry)value).getValue() != captured) {
            return matched;
         }
         break;
      case 13:
         if (((Map.Entry)value).getValue() != captured) {
            return matched;
         }
         break;
      case 14: {
         SequenceItem item = (SequenceItem)value;
         return ((PlaybackController3)captured).canPlay(item, (PlaybackStartDescriptorMutator)null);
      }
      case 15: {
         String name = (String)value;
         if (!((StringSet)captured).contains(name)) {
            return matched;
         }
         break;
      }
      case 16: {
         String name = (String)value;
         if (!((StringSet)captured).contains(name)) {
            return matched;
         }
         break;
      }
      case 17: {
         // Case 17 accepts only a non-empty string while the captured item is selected.
         String text = (String)value;
         TaggedEntries entries = ItemInsertionController.DEFAULT_RESULT;
         if (!text.isEmpty() && ((SelectableItem)captured).isSelected()) {
            return matched;
         }
         break;
      }
      case 18: {
         // Case 18 exists for its side effect: a non-empty string hides the captured item, and the
         // test still returns false.
         String text = (String)value;
         TaggedEntries entries = ItemInsertionController.DEFAULT_RESULT;
         if (!text.isEmpty()) {
            ((HideableItem)captured).onHidden();
         }
         break;
      }
      case 19: {
         // Case 19 and every unlisted caseId defer to TagMatcher with the captured set.
         String tag = (String)value;
         GoogleLogger logger = LogConfig.logger;
         return TagMatcher.matches(tag, (Set)captured);
      }
      default: {
         String tag = (String)value;
         GoogleLogger logger = LogConfig.logger;
         return TagMatcher.matches(tag, (Set)captured);
      }
      }

      return false;
   }
}
