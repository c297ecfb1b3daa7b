// Stand-in for the game's player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1297 {
    public class_742(String name) { super(name); }

    public GameProfile method_7334() { return new GameProfile(method_5820()); }
}
