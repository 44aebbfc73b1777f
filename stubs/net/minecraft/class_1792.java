// Stand-in for Minecraft's item, with its durability.
package net.minecraft;

public class class_1792 {
    public final int durability;

    public class_1792(int durability) {
        this.durability = durability;
    }

    public boolean method_7885(class_2680 state, class_3218 world, class_2338 pos, class_3222 player) {
        return true;
    }
}
