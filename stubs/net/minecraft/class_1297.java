// Stand-in for the game's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    private final UUID uuid = UUID.randomUUID();
    private final String scoreHolderName;
    public boolean glowing;

    public class_1297(String scoreHolderName) { this.scoreHolderName = scoreHolderName; }

    public int method_5628() { return id; }

    public UUID method_5667() { return uuid; }

    public String method_5820() { return scoreHolderName; }

    /**
     * Sets a field; the game keeps glowing in tracked entity data.
     */
    public void method_5834(boolean glowing) { this.glowing = glowing; }
}
