/*
 * Holds the statistics of one search-box session as immutable values and turns them into a
 * SearchContext protobuf message. createDefaultBuilder returns a SearchSessionBuilder with
 * sentinel starting values, while the constructor takes every field directly. toProto copies each
 * field into a SearchContext builder, calls buildSuggestion for the assisted query and for each
 * rendered suggestion, and fills several fields with fixed constants. equals, hashCode and
 * toString all cover the same eleven fields, and toString also prints the constants that toProto
 * writes.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.common.primitives.Ints;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SearchboxStatsWrapper
{
    /**
     * Starts both suggestion indices and both edit times at -1, the duration at 0, the search
     * method at 1, input methods at an empty value and zero-prefix suggestions at false. It also
     * ORs fixed bits into setFlags and calls markZeroPrefixShown. Because toProto skips negative
     * indices and edit times, these -1 starting values leave those fields out unless a caller
     * replaces them.
     */
    public static SearchSessionBuilder createDefaultBuilder() {
    	SearchSessionBuilder builder = new SearchSessionBuilder();
    	builder.setAssistedQueryIndex(-1);
    	builder.setLastVisibleSuggestionIndex(-1);
    	builder.setFlags |= 4;
    	builder.setFirstEditTimeMillis(-1);
    	builder.setLastEditTimeMillis(-1);
    	builder.setSessionDurationMillis(0);
    	builder.markZeroPrefixShown();
    	builder.setSearchMethod(1);
    	builder.setInputMethods(EmptyCodecs.EMPTY);
    	builder.setZeroPrefixSuggestionsEnabled(false);
    	builder.setFlags |= 0x300;
    	return builder;
    }
    
    private final String clientName;
    private final String originalQuery; 
    /**
     * A negative value means no assisted query, and toProto then writes none.
     */
    private final int assistedQueryIndex;
    /**
     * Inclusive upper bound for the suggestions that toProto writes. A negative value writes none.
     */
    private final int lastVisibleSuggestionIndex; 
    /**
     * toProto casts each element to TextSpan.
     */
    private final List suggestions; 
    private final int firstEditTimeMillis;
    private final int lastEditTimeMillis;
    private final int sessionDurationMillis;
    private final boolean zeroPrefixSuggestionsEnabled;
    /**
     * 0 is rejected by toProto and equals. Any other value is stored in the message minus one.
     */
    private final int searchMethod; 
    /**
     * toProto casts each element to SuggestionItem and writes only its id.
     */
    private final Set inputMethods;

    public SearchboxStatsWrapper(String clientName, String originalQuery, int assistedQueryIndex, int lastVisibleSuggestionIndex,
    		List suggestions, int firstEditTimeMillis, int lastEditTimeMillis, 
    		int sessionDurationMillis, boolean zeroPrefixSuggestionsEnabled, int searchMethod, Set inputMethods)
    {
        this.clientName = clientName;
        this.originalQuery = originalQuery;
        this.assistedQueryIndex = assistedQueryIndex;
        this.lastVisibleSuggestionIndex = lastVisibleSuggestionIndex;
        this.suggestions = suggestions;
        this.firstEditTimeMillis = firstEditTimeMillis;
        this.lastEditTimeMillis = lastEditTimeMillis;
        this.sessionDurationMillis = sessionDurationMillis;
        this.zeroPrefixSuggestionsEnabled = zeroPrefixSuggestionsEnabled;
        this.searchMethod = searchMethod;
        this.inputMethods = inputMethods;
    }

    /**
     * Builds one suggestion message from a span. Every write first calls copyOnWrite, so the
     * builder's message can be changed without touching an instance that was already built. Any
     * negative index is stored as -1, so index -5 becomes -1. The type is copied, all offsets are
     * appended, and the formatter field is always 1.
     */
    private static final SuggestionProto buildSuggestion(TextSpan span, int index) {
      GeneratedMessageLite.Builder builder = SuggestionProto.DEFAULT_INSTANCE.newBuilderForType();

      int index1 = index;
      BuilderAccess.copyOnWrite(builder);
      SuggestionProto instance = (SuggestionProto) BuilderAccess.instance(builder);
      instance.presence |= 1;
      instance.index = index1 < 0 ? -1 : index1;

      int type = span.type;
      BuilderAccess.copyOnWrite(builder);
      instance = (SuggestionProto) BuilderAccess.instance(builder);
      instance.presence |= 2;
      instance.type = type;

      List r = Ints.asList(span.offsets);
      BuilderAccess.copyOnWrite(builder);
      instance = (SuggestionProto) BuilderAccess.instance(builder);
      // The default offsets list can be read-only, so it is replaced with a mutable copy before
      // addAll.
      if (!instance.offsets.isModifiable()) {
        instance.offsets = MessageAccess.mutableCopy(instance.offsets);
      }
      MessageAccess.addAll(r, instance.offsets);

      int lineCount = span.lineCount;

      BuilderAccess.copyOnWrite(builder);
      instance = (SuggestionProto) BuilderAccess.instance(builder);
      instance.formatter = 1;
      instance.presence |= 8;

      com.google.common.base.Optional formatter = span.formatter;
      return (SuggestionProto) builder.build();
    }

    /**
     * Fails when clientName is blank, because checkNotBlank runs before anything is written. Each
     * optional field sets its presence bit in instance.b only when the field is written.
     */
    public final SearchContext toProto() {
      String name = this.clientName;
      TextUtils2.checkNotBlank(name);
      GeneratedMessageLite.Builder builder = SearchContext.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      SearchContext instance = (SearchContext) BuilderAccess.instance(builder);
      name.getClass();
      instance.b |= 4;
      instance.clientName = name;

      String str = this.originalQuery;
      // A null query leaves both the field and its presence bit unset.
      if (str != null) {
        BuilderAccess.copyOnWrite(builder);
        instance = (SearchContext) BuilderAccess.instance(builder);
        instance.b |= 64;
        instance.originalQuery = str;
      }
      List list = this.suggestions;
      // A null or empty list skips both the assisted query and the rendered suggestions, whatever
      // the two indices hold.
      if ((list != null) && (!list.isEmpty())) {
        int assisted = this.assistedQueryIndex;
        // The assisted index must be below the list size, or list.get throws
        // IndexOutOfBoundsException.
        if (assisted >= 0) {
          SuggestionProto assistedQuery = buildSuggestion((TextSpan) list.get(assisted), assisted);
          BuilderAccess.copyOnWrite(builder);
          instance = (SearchContext) BuilderAccess.instance(builder);
          assistedQuery.getClass();
          instance.assistedQuery = assistedQuery;
          instance.b |= 256;
        }
        int lastVis = this.lastVisibleSuggestionIndex;
        if (lastVis >= 0) {
          int index=0;
          // Adds suggestions 0 through lastVis inclusive, each built with its own position as its
          // index. With lastVis = 2 the loop adds elements 0, 1 and 2 and then stops. A lastVis at
          // or above the list size makes list.get throw.
          for (;;) {

            SuggestionProto renderedSuggestion = buildSuggestion((TextSpan) list.get(index), index);
            BuilderAccess.copyOnWrite(builder);
            instance = (SearchContext) BuilderAccess.instance(builder);
            renderedSuggestion.getClass();
            ProtobufList<SuggestionProto> protoList = instance.suggestions;
            // Copies the list only when it is read-only, so later iterations add to the same
            // mutable list.
            if (!protoList.isModifiable()) {
              instance.suggestions = MessageAccess.mutableCopy(protoList);
            }
            instance.suggestions.add(renderedSuggestion);
            if (index == lastVis) {
              break;
            }
            index++;
          }
        }
      }
      int firstTime = this.firstEditTimeMillis;
      // A negative time, such as the -1 from createDefaultBuilder, leaves the field unset. A time
      // of 0 is still written.
      if (firstTime >= 0) {
        BuilderAccess.copyOnWrite(builder);
        instance = (SearchContext) BuilderAccess.instance(builder);
        instance.b |= 16384;
        instance.firstEditTimeMillis = firstTime;
      }
      int lastTime = this.lastEditTimeMillis;
      if (lastTime >= 0) {
        BuilderAccess.copyOnWrite(builder);
        instance = (SearchContext) BuilderAccess.instance(builder);
        instance.b |= 32768;
        instance.lastEditTimeMillis = lastTime;
      }
      // Duration and the zero-prefix flag are written every time, even when they are 0 or false.
      int duration = this.sessionDurationMillis;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.b |= 8192;
      instance.sessionDurationMillis = duration;
      boolean enabled = this.zeroPrefixSuggestionsEnabled;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.b |= 512;
      instance.zeroPrefixSuggestionsEnabled = enabled;
      /* assume not triggered */
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.b |= 1024;
      instance.experimentTriggered = 0;

      // Client type 4 and client version 1 are fixed constants and do not depend on any field.
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.clientType = 4;
      instance.b |= 1;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.clientVersion = 1;
      instance.b |= 2;
      int serviceMethod = this.searchMethod;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      // searchMethod 0 ends the call with a NullPointerException. Otherwise the value is shifted
      // down by one, so 1 is stored as 0.
      if (serviceMethod == 0) {
        throw null;
      }
      serviceMethod--;
      instance.searchMethod = serviceMethod;
      instance.b |= 16;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      IntList list7 = instance.inputMethodIds;
      // Copies the list if it is read-only, then appends each input method's id in the set's
      // iteration order. A null set makes the loop throw.
      if (!list7.isModifiable()) {
        instance.inputMethodIds = MessageAccess.mutableCopy(instance.inputMethodIds);
      }
      for (SuggestionItem item : (Iterable<SuggestionItem>)inputMethods) {
        int inputMethodId = item.id;
        instance.inputMethodIds.addInt(inputMethodId);
      }
      // The zero-prefix shown count and the maximum round-trip time are always 0. toString prints
      // the same zeros.
      int times = 0;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.b |= 262144;
      instance.numZeroPrefixShown = times;

      int maxRtt = 0;
      BuilderAccess.copyOnWrite(builder);
      instance = (SearchContext) BuilderAccess.instance(builder);
      instance.b |= 524288;
      instance.maxRoundTripTimeMsec = maxRtt;
      return (SearchContext) builder.build();
    }

    /**
     * Compares all eleven fields in declaration order and stops at the first mismatch.
     * originalQuery and suggestions may be null on both sides. A null clientName or inputMethods
     * on this object throws.
     */
    @Override
    public final boolean equals(Object other) {
	    boolean bool = true;
      if (other != this) {

        if (other instanceof SearchboxStatsWrapper) {
          SearchboxStatsWrapper wrapper = (SearchboxStatsWrapper)other;

          if (this.clientName.equals(wrapper.clientName)) {
            String query = this.originalQuery;
            if (query==null?wrapper.originalQuery==null:query.equals(wrapper.originalQuery)) {
              if (this.assistedQueryIndex == wrapper.assistedQueryIndex) {
                if (this.lastVisibleSuggestionIndex == wrapper.lastVisibleSuggestionIndex) {
                  List list = this.suggestions;
                  if (list==null?wrapper.suggestions==null:list.equals(wrapper.suggestions)) {
                    if (this.firstEditTimeMillis == wrapper.firstEditTimeMillis) {
                      if (this.lastEditTimeMillis == wrapper.lastEditTimeMillis) {
                        if (this.sessionDurationMillis == wrapper.sessionDurationMillis) {
                          if (this.zeroPrefixSuggestionsEnabled == wrapper.zeroPrefixSuggestionsEnabled) {
                            int requireNonZeroAlt = this.searchMethod;
                            int alt = wrapper.searchMethod;
                            // A searchMethod of 0 on this object throws NullPointerException
                            // before the values are compared, even when the other wrapper also
                            // holds 0.
                            if (requireNonZeroAlt == 0) {
                              throw null;
                            }
                            if ((requireNonZeroAlt == alt) && (this.inputMethods.equals(wrapper.inputMethods))) {
                            } else {
                              bool = false;
                            }
                          } else {
                            bool = false;
                          }
                        } else {
                          bool = false;
                        }
                      } else {
                        bool = false;
                      }
                    } else {
                      bool = false;
                    }
                  } else {
                    bool = false;
                  }
                } else {
                  bool = false;
                }
              } else {
                bool = false;
              }
            } else {
              bool = false;
            }
          } else {
            bool = false;
          }
        } else {
          bool = false;
        }
      }
      return bool;
    }

    /**
     * Uses the same fields as equals, so wrappers that are equal always have the same hash. Each
     * step multiplies the running value and XORs in the next field. A null query or list adds 0.
     */
    @Override
    public final int hashCode() {
      int hc;

      hc = this.clientName.hashCode() ^ 1000003;
      String query = this.originalQuery;

      hc = (1000003 * (1000003 * hc ^ (query==null?0:query.hashCode())) ^ this.assistedQueryIndex);
      hc = ((-721379959 * hc) ^ this.lastVisibleSuggestionIndex);
      List list = this.suggestions;
      hc = (583896283 * (1000003 * hc ^ (list!=null?list.hashCode():0)) ^ this.firstEditTimeMillis);
      hc = ((1000003 * (1000003 * hc ^ this.lastEditTimeMillis)) ^ this.sessionDurationMillis);
      boolean enabled = this.zeroPrefixSuggestionsEnabled;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      int token = enabled ? 1231 : 1237;

      int method = this.searchMethod;
      // The search method goes through SharedHelpers.requireNonZeroAlt before it is mixed into the
      // hash.
      SharedHelpers.requireNonZeroAlt(method);
      return (1000003 * ((hc * 1000003 ^ token) * -721379959 ^ method) ^ this.inputMethods.hashCode()) * 1525764945;
    }

    @Override
    public final String toString()
    {
      boolean enabled = this.zeroPrefixSuggestionsEnabled;
      int method = this.searchMethod;
      String ms;
      // Prints the method shifted down by one, the same value toProto stores, and prints "null"
      // for 0 instead of throwing.
      if (method != 0) {
        method--;
        ms = Integer.toString(method);
      } else {
        ms = "null";
      }
      String deepToString = String.valueOf(this.suggestions);
      String deepToString2 = String.valueOf(this.inputMethods);
      return "SearchboxStatsWrapper{clientName=" + this.clientName +
    		  ", originalQuery=" + this.originalQuery +
    		  ", assistedQueryIndex=" + this.assistedQueryIndex +
    		  ", assistedQueryRenderer=null" +
    		  ", lastVisibleSuggestionIndex=" + this.lastVisibleSuggestionIndex +
    		  ", suggestions=" + deepToString +
    		  ", rendererSuggestions=null" +
    		  ", experimentTriggered=0" +
    		  ", firstEditTimeMillis=" + this.firstEditTimeMillis +
    		  ", lastEditTimeMillis=" + this.lastEditTimeMillis +
    		  ", sessionDurationMillis=" + this.sessionDurationMillis +
    		  ", zeroPrefixSuggestionsEnabled=" + enabled +
    		  ", numZeroPrefixSuggestionsShown=" + 0 +
    		  ", searchMethod=" + ms +
    		  ", inputMethods=" + deepToString2 +
    		  ", maxRoundTripTimeMsec=" + 0 +
    		  ", totalRoundTripTimeMsec=" + 0 +
    		  ", compressedRoundTripHistogram=null" +
    		  ", sessionId=null}";
    }

    /**
     * Always throws NullPointerException, so every instance comes from the full constructor.
     */
    public SearchboxStatsWrapper() {
      throw null;
    }
}
