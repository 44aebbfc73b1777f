/*
 * Sweeps ripe crops around a broken one when the held item carries the crop_sweeper enchantment.
 * tryHarvest runs a chain of guards, and each failing guard returns false so the caller's normal
 * break goes ahead. It then harvests the origin and each matching ripe neighbour through
 * harvestCrop, which replants the spot and spawns the drops minus one item matching the block's
 * method_8389. The shared HARVESTING flag blocks nested sweeps on the same thread, and the held
 * item is charged one method_7956 point per harvested block.
 */
package net.telbevex.cropsweeper;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class CropSweeperHarvest {
    // Guards against re-entering the sweep while its own block breaks are processed
    private static final ThreadLocal<Boolean> HARVESTING = ThreadLocal.withInitial(() -> false);

    private CropSweeperHarvest() {
    }

    /**
     * Returns true only when at least one crop was harvested, and the mixin then treats the break
     * as handled.
     */
    public static boolean tryHarvest(class_3218 world, class_3222 player, class_2338 origin) {
        // While a sweep is already running on this thread, a nested call bails out so the sweep's
        // own breaks are not swept again.
        if (HARVESTING.get()) {
            return false;
        }
        if (player.method_7337() || player.method_7325()) {
            return false;
        }

        class_1799 heldItem = player.method_6047();
        if (!(heldItem.method_7909() instanceof class_1794)) {
            return false;
        }

        class_2680 originState = world.method_8320(origin);
        if (!heldItem.method_7909().method_7885(originState, world, origin, player)) {
            return false;
        }

        if (player.method_21701(world, origin, player.field_13974.method_14257())) {
            return false;
        }

        // This is null until CropSweeperMod.registerEnchantments has run, so calls before
        // registration simply fail.
        class_1887 cropSweeper = CropSweeperMod.getCropSweeper();
        if (cropSweeper == null) {
            return false;
        }

        // The level is also the horizontal radius, and a level of 0 or below does nothing.
        int enchantmentLevel = class_1890.method_8225(cropSweeper, heldItem);
        if (enchantmentLevel <= 0) {
            return false;
        }

        class_2248 originBlock = originState.method_26204();
        if (!(originBlock instanceof class_2302)) {
            return false;
        }

        class_2302 originCrop = (class_2302) originBlock;
        // Only an origin passing method_9825 starts a sweep; otherwise the block breaks the normal
        // way.
        if (!originCrop.method_9825(originState)) {
            return false;
        }

        int harvestedBlocks = 0;
        // The box reaches radius blocks each way on x and z but only one up and down: level 2
        // gives 5 x 3 x 5 = 75 positions, 74 besides the origin.
        int radius = enchantmentLevel;

        // The flag is set before the first harvestCrop so its block updates cannot re-enter. The
        // finally resets it even if a harvest throws, so the thread is not left blocked.
        HARVESTING.set(true);
        try {
            harvestedBlocks += harvestCrop(world, origin, originState, player, heldItem);

            for (int x = -radius; x <= radius; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        // The origin was already harvested above.
                        if (x == 0 && y == 0 && z == 0) {
                            continue;
                        }

                        class_2338 cropPos = origin.method_10069(x, y, z);
                        class_2680 cropState = world.method_8320(cropPos);

                        // A neighbour must be the very same block as the origin, so other crop
                        // types are left alone.
                        if (cropState.method_26204() != originBlock) {
                            continue;
                        }

                        if (!(cropState.method_26204() instanceof class_2302)) {
                            continue;
                        }

                        class_2302 cropBlock = (class_2302) cropState.method_26204();
                        // Unripe neighbours, and those that fail the same method_21701 check as
                        // the origin, are skipped.
                        if (!cropBlock.method_9825(cropState) || player.method_21701(world, cropPos, player.field_13974.method_14257())) {
                            continue;
                        }

                        harvestedBlocks += harvestCrop(world, cropPos, cropState, player, heldItem);
                    }
                }
            }
        } finally {
            HARVESTING.set(false);
        }

        if (harvestedBlocks > 0) {
            // Wear equals the crop count, so five harvested crops cost five points in one call.
            heldItem.method_7956(harvestedBlocks, player, p -> p.method_20235(class_1304.field_6173));
            return true;
        }

        return false;
    }

    /**
     * Always returns 1, and the caller sums these to count harvests.
     */
    private static int harvestCrop(class_3218 world, class_2338 pos, class_2680 cropState, class_3222 player, class_1799 tool) {
        // Drops are worked out from the pre-break state and the given tool before the block is
        // touched.
        List<class_1799> drops = class_2248.method_9609(cropState, world, pos, null, player, tool);
        // A block that is not a class_2302 falls back to its method_9564 state.
        class_2680 replantedState = cropState.method_26204() instanceof class_2302
                ? ((class_2302) cropState.method_26204()).method_9828(0)
                : cropState.method_26204().method_9564();

        // The block is broken with method_30093 and then at once replaced by the replanted state.
        world.method_30093(pos, false, player, 512);
        world.method_8652(pos, replantedState, 3);

        // One matching drop is consumed to pay for the replanted crop
        boolean usedReplantDrop = false;
        for (class_1799 drop : drops) {
            // Only the first matching stack loses one item: a stack of 3 becomes 2, and later
            // matching stacks stay whole.
            if (!usedReplantDrop && drop.method_31574(cropState.method_26204().method_8389())) {
                drop.method_7934(1);
                usedReplantDrop = true;
            }

            // A stack emptied by that deduction is not spawned.
            if (!drop.method_7960()) {
                class_2248.method_9577(world, pos, drop);
            }
        }

        return 1;
    }
}
