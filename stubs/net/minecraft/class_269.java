// Stand-in for the game's scoreboard.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, String> teamNamesByHolder = new HashMap<>();

    public class_268 method_1153(String name) { return teams.get(name); }

    public class_268 method_1171(String name) { teams.putIfAbsent(name, new class_268(name)); return teams.get(name); }

    public class_268 method_1164(String holder) { return teams.get(teamNamesByHolder.get(holder)); }

    public void method_1172(String holder, class_268 team) { teamNamesByHolder.put(holder, team.method_1197()); }

    /**
     * The game throws if the holder isn't on that team; here nothing happens.
     */
    public void method_1157(String holder, class_268 team) { teamNamesByHolder.remove(holder, team.method_1197()); }

    public void removeTeam(String name) { teams.remove(name); }
}
