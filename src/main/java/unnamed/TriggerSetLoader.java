/*
 * Serves two separate uses through untyped fields, each set by its own constructor. With a
 * PageOpportunityTrigger owner, fireForEvent activates page and mini-app triggers whose payload
 * key matches. If none match, it can fall back to the first trigger of a related type indexed
 * under that key in triggerIndex. With a ProtoLoaderContext, loadProto parses a raw resource into
 * a protobuf builder and counts the load. Each method casts the fields to the types its own
 * constructor stored, so it assumes the instance came from that constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import com.google.protobuf.CodedInputStream;

public final class TriggerSetLoader
{
	/**
	 * Either a PageOpportunityTrigger or a ProtoLoaderContext, depending on which constructor ran.
	 */
	public final Object owner;
	public final Object processedKeys;
	/**
	 * An ArrayListMultiMap of key to trigger IDs, or a MemoizingReader around a
	 * ProtoResourceReader.
	 */
	public final Object triggerIndex;

	public TriggerSetLoader(PageOpportunityTrigger owner) {
		super();
		this.owner = owner;
		this.processedKeys = new HashSet();
		this.triggerIndex = new ArrayListMultiMap(null);
	}

	// Activates the first indexed trigger for the key that has the given type.
	private final void activateFallbackTrigger(String key, TriggerType triggerType) {
		MultiMap multiMap = (MultiMap)this.triggerIndex;
		// Trigger IDs are tried in the multimap's order. IDs the registry no longer knows are
		// skipped, and only the first one whose type matches is activated. An unknown key or no
		// match activates nothing.
		if (multiMap.containsKey(key)) {
			for (String triggerId : (List<String>)multiMap.get(key)) {
				PageOpportunityTrigger owner = (PageOpportunityTrigger)this.owner;
				Optional cueOrder = owner.triggerRegistry.findCueOrder(triggerId);
				if (!cueOrder.isEmpty()) {
					TriggerType type = TriggerType.forNumber(((CueOrder)cueOrder.get()).cueKey.triggerType);
					if (type == null) {
						type = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
					}
					if (type == triggerType) {
						FieldMessage config = ((CueOrder)cueOrder.get()).cueKey;
						owner.activateTrigger(config);
						return;
					}
				}
			}
		}
	}

	public final void fireForEvent(String key, int eventType) {
		ArrayList triggers = new ArrayList();
		TriggerType triggerType;
		// Event types 0 and 4 look for ON_PAGE_EXITED, 1 and 5 look for MINI_APP_PLAYBACK_ENDED,
		// and any other value looks for UNSPECIFIED.
		if (eventType != 0) {
			if (eventType != 1) {
				if (eventType == 4) {
					triggerType = TriggerType.TRIGGER_TYPE_ON_PAGE_EXITED;
				}
				else if (eventType != 5) {
					triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
				}
				else {
					triggerType = TriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED;
				}
			}
			else {
				triggerType = TriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED;
			}
		}
		else {
			triggerType = TriggerType.TRIGGER_TYPE_ON_PAGE_EXITED;
		}
		PageOpportunityTrigger pageOpportunityTrigger = (PageOpportunityTrigger)this.owner;
		for (Object obj : pageOpportunityTrigger.triggerRegistry.getCueOrders()) {
			CueOrder cue = (CueOrder)obj;
			FieldMessage config = cue.cueKey;
			TriggerType type = TriggerType.forNumber(config.triggerType);
			if (type == null) {
				type = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
			}
			if (type == triggerType) {
				boolean match;
				int ordinal = type.ordinal();
				// Ordinals 58, 59 and 86 each read a different payload (cases 21, 22 and 49). A
				// match needs that payload's presence bit 1 set and its page id or text equal to
				// the key. Any other ordinal never matches.
				if (ordinal != 58) {
					if (ordinal != 59) {
						match = ordinal == 86 && ((config.payloadCase == 49 ? (TextLabel)config.payload : TextLabel.DEFAULT_INSTANCE).kind & 1) != 0 && TextUtils.equals((config.payloadCase == 49 ? (TextLabel)config.payload : TextLabel.DEFAULT_INSTANCE).text, key);
					}
					else {
						match = ((config.payloadCase == 22 ? (PageExitTrigger)config.payload : PageExitTrigger.DEFAULT_INSTANCE).bitField0 & 1) != 0 && TextUtils.equals((config.payloadCase == 22 ? (PageExitTrigger)config.payload : PageExitTrigger.DEFAULT_INSTANCE).pageId, key);
					}
				}
				else {
					match = ((config.payloadCase == 21 ? (PageEnteredTrigger)config.payload : PageEnteredTrigger.DEFAULT_INSTANCE).bitField0 & 1) != 0 && TextUtils.equals((config.payloadCase == 21 ? (PageEnteredTrigger)config.payload : PageEnteredTrigger.DEFAULT_INSTANCE).pageId, key);
				}
				if (match) {
					triggers.add(config);
				}
			}
		}
		// Fallbacks run only when no trigger matched. Event 5 tries an indexed
		// MINI_APP_PLAYBACK_ENDED trigger, and event 0 tries an indexed MINI_APP_SKIP_REQUESTED
		// one. For example, event 0 with key "p" and no matching exit trigger searches the IDs
		// indexed under "p". Events 1 and 4 have no fallback.
		if (!triggers.isEmpty()) {
			pageOpportunityTrigger.activateTriggers(triggers);
		}
		else if (eventType == 5) {
			this.activateFallbackTrigger(key, TriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED);
		}
		else if (eventType == 0) {
			this.activateFallbackTrigger(key, TriggerType.TRIGGER_TYPE_MINI_APP_SKIP_REQUESTED);
		}
	}

	public final void loadProto(GeneratedMessageLite.Builder message, Resources resources, int resId) throws IOException {
		// The stream is closed by try-with-resources even when parsing throws. The load count
		// rises before parsing, so failed loads are counted too.
		try (InputStream stream = resources.openRawResource(resId)) {
			((ProtoLoaderContext)this.owner).loadStats.loadCount++;
			// The buffer size is available() clamped to between 512 and 4096. For example, 100
			// gives 512, 2000 gives 2000 and 10000 gives 4096.
			message.mergeFrom(CodedInputStream.newInstance(stream, Math.max(512, Math.min(4096, stream.available()))), ExtensionRegistryLite.getEmptyRegistry());
		}
	}

	public TriggerSetLoader(ProtoLoaderContext context, String name, int rawResourceId, int mode) {
		this.owner = context;
		this.processedKeys = name;
		// The reader is given this loader, the resource id and the mode, and is then wrapped in a
		// MemoizingReader.
		ProtoResourceReader reader = new ProtoResourceReader(this, rawResourceId, mode);
		this.triggerIndex = new MemoizingReader(reader);
	}
}
