// Stand-in for the game's scoreboard team.
package net.minecraft;

public class class_268 {
    private final String name;
    public class_124 color;
    public class_2561 displayName;

    public class_268(String name) { this.name = name; }

    public String method_1197() { return name; }

    /**
     * Unlike the game, these setters don't notify the scoreboard.
     */
    public void method_1141(class_124 color) { this.color = color; }

    public void method_1137(class_2561 displayName) { this.displayName = displayName; }
}
