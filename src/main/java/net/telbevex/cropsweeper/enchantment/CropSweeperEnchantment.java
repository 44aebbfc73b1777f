/*
 * Defines the crop_sweeper enchantment for the field_6173 slot, with power bounds that rise by 10
 * per level and acceptance limited to class_1794 items.
 */
package net.telbevex.cropsweeper.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class CropSweeperEnchantment extends class_1887 {
    public CropSweeperEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9069, new class_1304[]{
                class_1304.field_6173
        });
    }

    @Override
    public int method_8182(int level) {
        // Grows by 10 per level: level 1 gives 10 and level 3 gives 30.
        return 10 + (level - 1) * 10;
    }

    @Override
    public int method_20742(int level) {
        // Always 50 above method_8182 at the same level, so level 2 gives 70.
        return 60 + (level - 1) * 10;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1794;
    }
}
