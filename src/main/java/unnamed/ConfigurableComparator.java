/*
 * A single Comparator whose ordering rule is chosen by the integer kind given at construction,
 * with source reinterpreted to suit that rule. Depending on kind, source is a Spanned text whose
 * span positions are compared, a lookup that ranks objects, a Collator, a map, or another
 * Comparator to fall back on. Some kinds pull certain items to the front and then defer to source
 * for ties. Any kind outside 0–16 falls to a null-safe delegation.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.collection.SimpleArrayMap;
import com.google.protobuf.Timestamp;
import com.google.common.flogger.GoogleLogger;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;

import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class ConfigurableComparator implements Comparator {
  /**
   * Selects the branch in compare, and with it the type that source is cast to.
   */
  private final int kind;
  final Object source;

  public ConfigurableComparator(Object source, int kind) {
    super();
    this.kind = kind;
    this.source = source;
  }

  /**
   * The byte array is not used, so this constructor behaves exactly like the two-argument one.
   */
  public ConfigurableComparator(Object source, int kind, byte[] signatureTag) {
    this.kind = kind;
    this.source = source;
  }

  /**
   * Absent keys yield -1, the lowest possible index, so with the descending order of kind 2 they
   * sort after every indexed key.
   */
  private int indexOfInMap(Object obj) {
    Integer a = (Integer) ((SimpleArrayMap) ((OrderedIndex) source).cacheRef).get(obj);
    return a == null ? -1 : a.intValue();
  }

  /**
   * Same -1 rule for keys absent from the HashMap, which kind 11 also orders from highest index to
   * lowest.
   */
  private int indexOfInHashMap(Object obj) {
    Integer a = (Integer) ((HashMap) ((InputPanelController) source).keys).get(obj);
    return a == null ? -1 : a.intValue();
  }

  @Override
  public final int compare(Object obj1, Object obj2) {
    int ret;
    GoogleLogger logger;
    switch (kind) {
      case 0:
          // Kind 0 puts longer spans first and breaks equal lengths by earlier start: span A over
          // [2,7) has length 5 and span B over [0,3) has length 3, so Integer.compare(3, 5) is -1
          // and A comes first.
          int start1 = ((Spanned) source).getSpanStart(obj1);
          int length1 = ((Spanned) source).getSpanEnd(obj1) - start1;
          int start2 = ((Spanned) source).getSpanStart(obj2);
          int length2 = ((Spanned) source).getSpanEnd(obj2) - start2;
          ret = length1 != length2 ? Integer.compare(length2, length1) : Integer.compare(start1, start2);
          return ret;
      case 1:
          // Kind 1 returns priority(obj2) minus priority(obj1), so higher priority sorts first.
          int rank2 = ((PriorityLookup) source).priorityOf(obj2);
          ret = ((PriorityLookup) source).priorityOf(obj1);
          ret = rank2 - ret;
          return ret;
      case 2:
          int idx1 = indexOfInMap(obj1);
          int  idx2 = indexOfInMap(obj2);
          // With indices 3 and 1, ret is 1 - 3 = -2, so obj1 with the higher index comes first.
          ret = idx2 - idx1;
          return ret;
      case 3:
          GoogleLogger logger5 = OfflineBrowseContinuationHandler.LOGGER;
          String id1 = ((ContainerTracksModel) obj1).containerId;
          String id2 = ((ContainerTracksModel) obj2).containerId;

          // A container whose id is "LM" sorts before any other, and two "LM" or two non-"LM"
          // containers fall through to the source comparator.
          if (id1.equals("LM")) {
              if (!id2.equals("LM")) {
                  return -1;
              }
          } else if (id2.equals("LM")) {
              return 1;
          }

          return ((Comparator) source).compare(obj1, obj2);
      case 4:
          logger = OfflineBrowseContinuationHandler.LOGGER;

          // Items carrying a pin status entity come before those without. Among two carriers, one
          // created after the cutoff comes first, two such are ordered by create time, and equal
          // times, two older entities or no entities at all fall through to source.
          PinStatusEntityModel entityModel3  = (PinStatusEntityModel) ((ContainerTracksModel) obj1).pinStatusEntity.orElse(null);
          PinStatusEntityModel entityModel4  = (PinStatusEntityModel) ((ContainerTracksModel) obj2).pinStatusEntity.orElse(null);

          if (entityModel3 != null) {
              if (entityModel4 != null) {
                  boolean isCreatedAfterCutoff1 = OfflineBrowseContinuationHandler.isCreatedAfterCutoff(entityModel3);
                  boolean isCreatedAfterCutoff2 = OfflineBrowseContinuationHandler.isCreatedAfterCutoff(entityModel4);

                  int compareResult;
                  if (isCreatedAfterCutoff1 || isCreatedAfterCutoff2) {
                      if (!isCreatedAfterCutoff1) {
                          compareResult = 1;
                      } else if (!isCreatedAfterCutoff2) {
                          compareResult = -1;
                      } else {
                          Timestamp createTime1 = entityModel3.getCreateTime();
                          Timestamp createTime2 = entityModel4.getCreateTime();
                          Timestamp referenceTime = TimestampConstants.REFERENCE;
                          compareResult = TimestampComparison.compare(createTime1, createTime2);
                      }

                      if (compareResult != 0) {
                          return compareResult;
                      }
                  }
              } else {
                  return -1;
              }
          } else if (entityModel4 != null) {
              return 1;
          }

          return ((Comparator) source).compare(obj1, obj2);
      case 5:
          // Kind 5 needs both objects to be Strings and orders them by the Collator's locale
          // rules.
          return ((Collator) source).compare((String) obj1, (String) obj2);
      case 6:
          // Kinds 6, 7 and 8 share the same span-position comparison.
          return SharedHelpers
              .compareSpanPositions((Spanned) source, (CharacterStyle) obj1, (CharacterStyle) obj2);
      case 7:
          return SharedHelpers
              .compareSpanPositions((Spanned) source, (CharacterStyle) obj1, (CharacterStyle) obj2);
      case 8:
          return SharedHelpers
              .compareSpanPositions((Spanned) source, (CharacterStyle) obj1, (CharacterStyle) obj2);
      case 9:
          // Kind 9 orders image spans by ascending start offset.
          return ((Editable) source).getSpanStart((ImageSpan) obj1) - ((Editable) source)
              .getSpanStart((ImageSpan) obj2);
      case 10:
          return Integer.compare(((Spanned) source).getSpanStart((MetricAffectingSpan) obj1),
                  ((Spanned) source).getSpanStart((MetricAffectingSpan) obj2));
      case 11:
          ret = indexOfInHashMap(obj1);
          return indexOfInHashMap(obj2) - ret;
      case 12:
          // Kind 12 maps each item's URL to a Long through source and puts the larger value first.
          RequestAnimator s1 = (RequestAnimator) obj1;
          RequestAnimator s2 = (RequestAnimator) obj2;

          String r1 = s1.getUrl();
          long l1 = (Long) ((LongValueFunction) source).apply(r1);

          String r2 = s2.getUrl();
          long l2 = (Long) ((LongValueFunction) source).apply(r2);

          return Long.compare(l2, l1);
      case 13:
          ret = ((Comparator) source).compare(obj1, obj2);
          // Ties from source are broken by the ascending second field.
          return ret == 0 ? Integer.compare(((OrderedItem) obj1).second, ((OrderedItem) obj2).second) : ret;
      case 14:
          // Kind 14 orders map entries by their keys alone, ignoring values.
          return ((Comparator) source).compare(((Map.Entry) obj1).getKey(), ((Map.Entry) obj2).getKey());
      case 15:
          // Keys whose lists are longer come first: sizes 4 for obj1 and 2 for obj2 give 2 - 4 =
          // -2.
          return ((ImmutableList) ((Map) source).get(obj2)).size() - ((ImmutableList) ((Map) source)
              .get(obj1)).size();
      case 16:
          ret = ((SizeHandler) source).sizeOf(obj1) - ((SizeHandler) source).sizeOf(obj2);
          // Equal sizes fall back to class names, so objects of different classes still get a
          // stable order.
          return ret == 0 ? obj1.getClass().getName().compareTo(obj2.getClass().getName()) : ret;
      default:
          // The default sorts nulls after non-nulls and treats two nulls as equal, so the source
          // comparator only ever sees non-null arguments.
          if (obj1 == null) {
              return obj2 == null ? 0 : 1;
          } else if (obj2 == null) {
              return -1;
          }

          return ((Comparator) source).compare(obj1, obj2);
    }
  }
}
