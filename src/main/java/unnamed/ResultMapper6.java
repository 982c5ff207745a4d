/*
 * One Function whose caseId, fixed at construction, selects which mapping apply performs on every
 * value. The mappings are field reads from ConnectivityStatus, Configuration checks, Optional
 * unwraps and wraps, calls on PanelStateProvider, and a protobuf decode in case 8. Any caseId
 * outside 0–19 falls to the default, which unwraps an EngagementPanel like cases 7 and 9.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import android.content.res.Configuration;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.Objects;
import com.google.protobuf.MessageAccess;

public final class ResultMapper6 implements Function {
    private final int caseId;

    public ResultMapper6(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        // The incoming value must have the type the chosen case casts to; otherwise a
        // ClassCastException is thrown.
        switch (caseId) {
            case 0:
                return ((ConnectivityStatus) value).connectionType;
            case 1:
                return ((ConnectivityStatus) value).temporarilyUnmetered;
            case 2:
                return ((ConnectivityStatus) value).connected;
            case 3:
                return ((AccountHelper) value).getDataSync2();
            case 4:
                return SourceRecords.convert((SourceRecord) value);
            case 5:
                return DisplayUtils.fromConfiguration((Configuration) value);
            case 6:
                // 2 is Configuration.ORIENTATION_LANDSCAPE, so this yields true only in landscape.
                return ((Configuration) value).orientation == 2;
            case 7: {
                // Guava's Optional.get throws IllegalStateException when the value is absent, so
                // only a present Optional may reach this case.
                return (EngagementPanel) ((com.google.common.base.Optional) value).get();
            }
            case 8: {
                // Maps an Optional EntityUpdate to an Optional command. A CommandRecord yields its
                // command when hasCommand is true, and a KeyValueEntity has its bytes parsed as a
                // CommandEntity. Any other entity or a missing command gives empty.
                Optional optional = (Optional) value;
                Optional result;
                if (optional.isEmpty()) {
                    result = Optional.empty();
                } else {
                    Entity2 currentEntity = ((EntityUpdate) optional.get()).currentEntity;
                    if (currentEntity instanceof CommandRecord) {
                        if (((CommandRecord) currentEntity).hasCommand()) {
                            result = Optional.of(((CommandRecord) currentEntity).getCommand());
                        } else {
                            result = Optional.empty();
                        }
                    } else if (currentEntity instanceof KeyValueEntity) {
                        KeyValueEntity entity = (KeyValueEntity) currentEntity;

                        try {
                            byte[] bytes = entity.value;
                            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                            CommandEntity commandEntity = (CommandEntity) MessageAccess.parseFrom(
                                    CommandEntity.DEFAULT_INSTANCE, bytes, registry);
                            // A command is returned only when bit value 2 of commandEntity.b is
                            // set. A null command field then falls back to the default instance.
                            if ((commandEntity.b & 2) != 0) {
                                CommandProto command = commandEntity.command;
                                result = Optional.of(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                            } else {
                                result = Optional.empty();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Malformed bytes map to empty instead of propagating the parse error.
                            result = Optional.empty();
                        }

                    } else {
                        result = Optional.empty();
                    }
                }
                return result;
            }
            case 9: {
                return (EngagementPanel) ((com.google.common.base.Optional) value).get();
            }
            case 10: {
                // A present value is mapped through CaseMapper(6); an absent one falls back to the
                // NOOP outside-scrim behavior.
                return (OutsideScrimTapBehavior) ((com.google.common.base.Optional) value)
                        .transform(new CaseMapper(6))
                        .or(ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP);
            }
            case 11: {
                PanelStateProvider provider = (PanelStateProvider) value;
                return provider.getMode();
            }
            case 12:
                return ((PanelStateProvider) value).observeDismiss();
            case 13:
                return ((PanelStateProvider) value).observeSnapState();
            case 14: {
                Boolean flag = (Boolean) value;
                // A null Boolean throws NullPointerException here instead of producing an
                // Optional.
                return com.google.common.base.Optional.of(Objects.requireNonNull(flag));
            }
            case 15:
                return ((com.google.common.base.Optional) value).isPresent();
            case 16:
                // Passes the value through unchanged apart from the cast.
                return (Observable) value;
            case 17: {
                int offset = (Integer) value;
                // The incoming integer becomes the second argument with 0 as the first, e.g. 120
                // gives EngagementPanelOffsets(0, 120).
                return new EngagementPanelOffsets(0, offset);
            }
            case 18:
                return (Observable) value;
            case 19:
                return com.google.common.base.Optional.of((Integer) value);
            default:
                return (EngagementPanel) ((com.google.common.base.Optional) value).get();
        }
    }
}
