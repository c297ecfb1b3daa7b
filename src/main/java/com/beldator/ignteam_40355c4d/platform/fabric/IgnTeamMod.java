/*
 * On each client tick end, moves every listed player except the local one onto the ignteam_lime
 * scoreboard team and sets method_5834(true), while two commands edit the shared teammate set.
 * Highlighted ids and earlier teams are recorded so a gone or unlisted entity loses the highlight
 * and regains its team.
 */
package com.beldator.ignteam_40355c4d.platform.fabric;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.beldator.ignteam_40355c4d.common.TeamHighlightState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_742;

public final class IgnTeamMod implements ClientModInitializer {
    /**
     * One instance shared by both commands and the tick handler, so a name added by /ignteam takes
     * effect on the next tick.
     */
    private static final TeamHighlightState STATE = new TeamHighlightState();
    private static final String LIME_TEAM_NAME = "ignteam_lime";

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("ignteam")
                    .then(ClientCommandManager.argument("username", StringArgumentType.word())
                            .executes(context -> {
                                String username = StringArgumentType.getString(context, "username");
                                STATE.addTeammate(username);
                                context.getSource().sendFeedback(class_2561.method_43470("Added " + username + " as a highlighted teammate."));
                                return 1;
                            })));

            dispatcher.register(ClientCommandManager.literal("ignteamclear")
                    .executes(context -> {
                        // Only names are cleared here; the next tick's removeIf finds the tracked
                        // entities unlisted and undoes their highlight and team.
                        STATE.clearTeammates();
                        context.getSource().sendFeedback(class_2561.method_43470("Cleared highlighted teammates."));
                        return 1;
                    }));
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no field_1687 the records are just forgotten, with no scoreboard changes, so
            // stale ids and teams don't carry over.
            if (client.field_1687 == null) {
                STATE.locallyGlowingEntityIds().clear();
                STATE.previousTeamsByScoreHolder().clear();
                return;
            }

            class_269 scoreboard = client.field_1687.method_8428();

            // Drop the highlight from entities that are gone or no longer teammates
            STATE.locallyGlowingEntityIds().removeIf(entityId -> {
                class_1297 entity = client.field_1687.method_8469(entityId);
                if (entity == null) {
                    return true;
                }
                if (entity instanceof class_742 teammate && STATE.isTeammate(teammate.method_7334().name())) {
                    return false;
                }

                entity.method_5834(false);
                restorePreviousTeam(scoreboard, entity.method_5820());
                return true;
            });

            for (class_742 player : client.field_1687.method_18456()) {
                // Restores a player dropped from the list while out of range.
                if (!STATE.isTeammate(player.method_7334().name())) {
                    restorePreviousTeam(scoreboard, player.method_5820());
                }
                // && binds tighter than ||, so unlisted players are skipped even when field_1724
                // is null; the local player is matched by method_5667.
                if (client.field_1724 != null && player.method_5667().equals(client.field_1724.method_5667()) || !STATE.isTeammate(player.method_7334().name())) {
                    continue;
                }

                // For Bob in team red, this tick records red and moves him to ignteam_lime; after
                // /ignteamclear, removeIf puts him back in red.
                applyLimeTeam(scoreboard, player);
                player.method_5834(true);
                STATE.locallyGlowingEntityIds().add(player.method_5628());
            }
        });
    }

    private static void applyLimeTeam(class_269 scoreboard, class_742 player) {
        // The team is created on first use with colour field_1060 and a display name, then found
        // by name on later ticks.
        class_268 team = scoreboard.method_1153(LIME_TEAM_NAME);
        if (team == null) {
            team = scoreboard.method_1171(LIME_TEAM_NAME);
            team.method_1141(class_124.field_1060);
            team.method_1137(class_2561.method_43470("IGN Team Lime"));
        }

        String scoreHolderName = player.method_5820();
        class_268 currentTeam = scoreboard.method_1164(scoreHolderName);
        // Already on the lime team, so the earlier record stays untouched.
        if (currentTeam == team) {
            return;
        }

        // putIfAbsent keeps the first team seen; an empty string marks a holder that had no team.
        STATE.previousTeamsByScoreHolder().putIfAbsent(scoreHolderName, currentTeam == null ? "" : currentTeam.method_1197());
        scoreboard.method_1172(scoreHolderName, team);
    }

    private static void restorePreviousTeam(class_269 scoreboard, String scoreHolderName) {
        // remove() consumes the record, so a holder is restored once per move; null means it was
        // never moved.
        String previousTeamName = STATE.previousTeamsByScoreHolder().remove(scoreHolderName);
        if (previousTeamName == null) {
            return;
        }

        class_268 currentTeam = scoreboard.method_1164(scoreHolderName);
        if (currentTeam != null && currentTeam.method_1197().equals(LIME_TEAM_NAME)) {
            scoreboard.method_1157(scoreHolderName, currentTeam);
        }

        // An empty record leaves the holder teamless, and a previous team no longer on the
        // scoreboard is skipped.
        if (!previousTeamName.isEmpty()) {
            class_268 previousTeam = scoreboard.method_1153(previousTeamName);
            if (previousTeam != null) {
                scoreboard.method_1172(scoreHolderName, previousTeam);
            }
        }
    }
}
