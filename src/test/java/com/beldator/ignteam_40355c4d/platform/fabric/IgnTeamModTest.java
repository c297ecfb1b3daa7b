/*
 * Drives the Fabric client entrypoint end to end through Main, which loads it from
 * fabric.mod.json, registers its commands and tick handler, then replays typed lines. One Main
 * serves the whole class, so registration runs once and the mod's state is shared by every test;
 * each test first clears highlights and disconnects. play returns only the last line's output:
 * command feedback, then one listing line per player in join order.
 */
package com.beldator.ignteam_40355c4d.platform.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.beldator.ignteam_40355c4d.common.TeamHighlightState;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class IgnTeamModTest {
    /**
     * Listing line for the local player, which always comes first because joining with no world
     * adds it before anyone else.
     */
    private static final String ME = "  Me team=none\n";
    private static Main game;

    @BeforeAll
    static void start() throws Exception {
        game = new Main("Me");
    }

    @BeforeEach
    void emptyTheModsSharedState() {
        game.play("/ignteamclear", "disconnect");
    }

    @Test
    void entrypointRegistersBothCommandsAndTheTickHandler() {
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.size());
        assertEquals("Added Bob as a highlighted teammate.\n", game.play("/ignteam Bob"));
        assertEquals("Cleared highlighted teammates.\n", game.play("/ignteamclear"));
    }

    @Test
    void addMatchesTheNameLowerCasedAndRefusesNoName() {
        // A bare /ignteam ends on a node with no command, so the dispatcher reports it as unknown.
        assertEquals("Unknown command: ignteam\n" + ME + "  Bob team=none\n", game.play("join Bob", "/ignteam"));
        assertEquals(ME + "  Bob glowing team=ignteam_lime\n", game.play("/ignteam BOB", ""));
    }

    @Test
    void clearPutsPlayersBackOnTheirTeamOrNone() {
        // Only the last line's output comes back, so this shows that a second clear with nothing
        // highlighted still sends its message.
        assertEquals("Cleared highlighted teammates.\n" + ME + "  Bob team=red\n  Cara team=none\n",
                game.play("join Bob red", "join Cara", "/ignteam bob", "/ignteam cara", "/ignteamclear", "/ignteamclear"));
    }

    @Test
    void tickPutsTeammatesButNotTheLocalPlayerOnOneLimeTeamAndKeepsTheFirstPreviousTeam() {
        assertEquals(ME + "  Bob glowing team=ignteam_lime\n", game.play("join Bob red", "/ignteam me", "/ignteam bob", ""));
        class_269 scoreboard = game.client.field_1687.method_8428();
        class_268 lime = scoreboard.method_1153("ignteam_lime");
        assertEquals(class_124.field_1060, lime.color);
        assertEquals(class_2561.method_43470("IGN Team Lime"), lime.displayName);
        game.play("leave Bob", "join Bob blue");
        assertSame(lime, scoreboard.method_1164("Bob"));
        // Clearing restores red, the team Bob held before the first highlight, not blue from the
        // rejoin.
        assertEquals(ME + "  Bob team=red\n", game.play("/ignteamclear", ""));
    }

    @Test
    void tickTakesHighlightsBackPastAGoneTeamPlayerOrWorld() {
        game.play("join Bob red", "join Cara", "/ignteam bob", "/ignteam cara", "leave Cara");
        game.client.field_1687.method_8428().removeTeam("red");
        assertEquals(ME + "  Bob team=none\n  Cara team=none\n", game.play("/ignteamclear", "join Cara"));
        assertEquals(ME + "  Bob team=blue\n", game.play("/ignteam bob", "disconnect", "join Bob blue", "/ignteamclear", ""));
    }

    @Test
    void teammateNamesAreTrimmedLowerCasedAndHeldOnce() {
        TeamHighlightState state = new TeamHighlightState();
        assertFalse(state.addTeammate(" "));
        assertTrue(state.addTeammate(" Bob "));
        assertFalse(state.addTeammate("bob"));
    }
}
