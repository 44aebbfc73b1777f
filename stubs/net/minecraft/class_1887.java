// Stand-in for Minecraft's enchantment, with its rarity class_1888.
package net.minecraft;

public abstract class class_1887 {
    public enum class_1888 {
        field_9090
    }

    /**
     * Ignores all three arguments, unlike Minecraft.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
    }

    public abstract int method_8182(int level);

    public abstract int method_20742(int level);

    public abstract int method_8183();

    public abstract boolean method_8192(class_1799 stack);
}
