// Stand-in for Minecraft's block: its own item, and the loot it drops.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2248 {
    private final class_1792 item;
    private final class_1792[] loot;

    public class_2248(class_1792 item, class_1792... loot) {
        this.item = item;
        this.loot = loot;
    }

    public class_1792 method_8389() {
        return item;
    }

    public class_2680 method_9564() {
        return new class_2680(this, 0);
    }

    /**
     * Unlike Minecraft's loot tables, gives one stack per listed item and ignores the tool.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, Object blockEntity, class_3222 breaker, class_1799 tool) {
        return Arrays.stream(state.block().loot).map(item -> new class_1799(item, 1)).toList();
    }

    public static void method_9577(class_3218 world, class_2338 pos, class_1799 stack) {
        world.drops.add(stack);
    }
}
