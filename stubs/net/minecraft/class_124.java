// Stand-in for the game's colours: field_1060 is lime.
package net.minecraft;

public enum class_124 {
    field_1060
}
