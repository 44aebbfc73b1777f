// Stand-in for Minecraft's server world: block states, the stacks dropped, and a protected area.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<class_2338> protectedArea = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680(null, 0));
    }

    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
    }

    /**
     * Unlike Minecraft, drop is ignored, so nothing joins drops.
     */
    public boolean method_30093(class_2338 pos, boolean drop, class_3222 breaker, int maxUpdateDepth) {
        return blocks.remove(pos) != null;
    }
}
