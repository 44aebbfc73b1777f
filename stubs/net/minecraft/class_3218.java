// Stand-in for Minecraft's server world: block states by position, and the stacks dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1799> drops = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680(null, 0));
    }

    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
    }

    public boolean method_30093(class_2338 pos, boolean drop, class_3222 breaker, int maxUpdateDepth) {
        class_2680 state = blocks.remove(pos);
        if (state != null && drop) {
            drops.addAll(class_2248.method_9609(state, this, pos, null, breaker, breaker.method_6047()));
        }
        return state != null;
    }
}
