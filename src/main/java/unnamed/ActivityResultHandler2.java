/*
 * Settles activity results for request code 1900 by acting on every pending entry in the holder's
 * config set and then emptying it. Each entry pairs a dispatcher, whose handler can be stopped and
 * whose router receives a command, with a response that supplies that command. The result code
 * picks the branch: RESULT_OK (-1) stops, routes and logs 3; RESULT_CANCELED (0) stops and logs 4;
 * RESULT_FIRST_USER (1) routes an alternate command without stopping and logs 5.
 */
package unnamed;

import android.content.Intent;

import java.util.Iterator;
import java.util.Set;

public final class ActivityResultHandler2 implements ActivityResultFilter {
    /**
     * Its config must be a Set of ResultSetEntry, and logEvent receives the token with the
     * branch's event code once per entry.
     */
    final AdLayoutBuilder requestHolder;
    private final byte[] token;

    public ActivityResultHandler2(AdLayoutBuilder requestHolder, byte[] token) {
        this.requestHolder = requestHolder;
        this.token = token;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, and any result code besides -1, 0 and 1, leaves the pending set
        // untouched.
        if (requestCode == 1900) {
            CommandProto command;
            AdLayoutBuilder holder;
            Set entries;
            if (resultCode == -1) {
                holder = this.requestHolder;
                entries = (Set) holder.config;
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    ResultSetEntry entry = (ResultSetEntry) iterator.next();
                    CommandDispatcher2 dispatcher = (CommandDispatcher2) entry.first;
                    ((ValueHolder7) dispatcher.handler).notifyStop();
                    CommandRouter2 router = (CommandRouter2) dispatcher.dependency;
                    CommandResponse response = (CommandResponse) entry.second;
                    int caseId = response.caseId;
                    // Only oneof case 3 carries the command; otherwise the default command is
                    // routed, so each entry still produces exactly one route call.
                    if (caseId == 3) {
                        command = (CommandProto) response.commandValue;
                    } else {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }

                    router.route(command, null);
                    holder.logEvent(this.token, 3);
                }

                // Clearing after the loop, not during iteration, avoids a
                // ConcurrentModificationException and keeps a later result from settling the same
                // entries again.
                entries.clear();
            } else if (resultCode == 0) {
                holder = this.requestHolder;
                entries = (Set) holder.config;
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    ((ValueHolder7) ((CommandDispatcher2) ((ResultSetEntry) iterator.next()).first).handler).notifyStop();
                    holder.logEvent(this.token, 4);
                }

                entries.clear();
            } else if (resultCode == 1) {
                holder = this.requestHolder;
                entries = (Set) holder.config;
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    ResultSetEntry entry = (ResultSetEntry) iterator.next();
                    CommandRouter2 router = (CommandRouter2) ((CommandDispatcher2) entry.first).dependency;
                    CommandResponse response = (CommandResponse) entry.second;
                    // This branch reads the alternate oneof instead, where case 5 selects
                    // altCommandValue.
                    int otherCase = response.otherCase;
                    if (otherCase == 5) {
                        command = (CommandProto) response.altCommandValue;
                    } else {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }

                    router.route(command, null);
                    holder.logEvent(this.token, 5);
                }

                entries.clear();
            }
        }

        // False is returned on every path, including the handled ones.
        return false;
    }
}
