// Stand-in for the game's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    private final class_269 scoreboard = new class_269();
    private final List<class_742> players = new ArrayList<>();

    public class_269 method_8428() { return scoreboard; }

    /**
     * Only players are searched here, not all entities.
     */
    public class_1297 method_8469(int id) { return players.stream().filter(player -> player.method_5628() == id).findFirst().orElse(null); }

    public List<class_742> method_18456() { return players; }
}
