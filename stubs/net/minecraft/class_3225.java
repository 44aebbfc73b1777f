// Stand-in for Minecraft's server player interaction manager.
package net.minecraft;

public class class_3225 {
    public class_3218 field_14007;
    public class_3222 field_14008;

    public class_1934 method_14257() {
        return field_14008.gameMode;
    }

    /**
     * Only removes the block, unlike Minecraft.
     */
    public boolean method_14266(class_2338 pos) {
        return field_14007.method_30093(pos, true, field_14008, 512);
    }
}
