/*
 * Turns the value entries of a prepared request into events. Each entry's size is mapped through
 * EnumNumberHelpers.mapInt15 to pick a kind: map, action bundle and comma-list events go to the
 * event bus, array events go to the batch sink, and one kind is held back. After the loop, one
 * ListEvent carrying the held-back array, or null, goes to the finish sink.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CommandDispatcher3 implements RequestCallback3 {
    private final Sink2 batchSink;
    private final Sink2 finishSink;
    private final EventBus sink;

    public CommandDispatcher3(EventBus sink, Sink2 batchSink, Sink2 finishSink) {
        sink.getClass();
        this.sink = sink;
        this.batchSink = batchSink;
        this.finishSink = finishSink;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRequestBuilt(InnerTubeRequest request, RequestMessage requestMsg, Key2 key) {
        // The request and key are not used; only the message is handled.
        this.onRequestPrepared(requestMsg);
    }

    @Override
    public void onRequestPrepared(RequestMessage requestMsg) {
        // An empty entry list returns before the finish sink is reached, so no ListEvent is sent.
        if (requestMsg.entries.isEmpty()) {
            return;
            }
        ValueOption[] pending = null;
        Iterator iter = requestMsg.entries.iterator();
        while (iter.hasNext()) {
            ValueEntry entry = (ValueEntry) iter.next();
            int choice = EnumNumberHelpers.mapInt15(entry.size);
            // A mapped value of 0 is treated as 1 and so lands on index 0, which no case handles;
            // e.g. a mapped 3 gives index 2, the array case.
            if (choice == 0) {
                choice = 1;
                }
            switch (choice - 1) {
                case 1:
                    // MapEvent from entry key/values
                    Map valueMap = new HashMap();
                    Iterator slots = entry.values.iterator();
                    while (slots.hasNext()) {
                        ValueOption slot = (ValueOption) slots.next();
                        String slotValue = slot.valueCase == 2 ? (String) slot.value : "";
                        // Only slots whose valueCase is 2 contribute their string; the others map
                        // to an empty string, and a repeated tag keeps the later value.
                        valueMap.put(slot.tag, slotValue);
                        }
                    this.sink.post(new MapEvent(valueMap));
                    break;
                case 2:
                    // ArrayEvent from entry values
                    ValueOption[] valArr = (ValueOption[]) entry.values.toArray(new ValueOption[0]);
                    this.batchSink.accept(new ArrayEvent(valArr));
                    break;
                case 6:
                    // capture the last extra array as the pending tail
                    pending = (ValueOption[]) entry.values.toArray(new ValueOption[0]);
                    break;
                case 7:
                    // ActionBundle from entry values
                    this.sink.post(new ActionBundle2((ValueOption[]) entry.values.toArray(new ValueOption[0])));
                    break;
                case 8:
                    // CommaSeparatedList from entry values
                    CommaSeparatedList csv = new CommaSeparatedList(entry.values);
                    this.sink.post(csv);
                    break;
                }
            }
        ListEvent tail = new ListEvent(pending);
        this.finishSink.accept(tail);
    }
}
