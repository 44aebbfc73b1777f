/*
 * Checks the mod's enchantment against the stub Minecraft classes. The start method runs the mod's
 * main entrypoint once before any test, so tool() can attach the enchantment. The sweep tests
 * build a world, a player and an enchanted tool, then call CropSweeperExample.tryBreakBlock on the
 * origin. They compare the blocks, the tool's damage and the drops with what a sweep should or
 * should not leave.
 */
package net.telbevex.cropsweeper;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.*;
import net.telbevex.cropsweeper.example.CropSweeperExample;
import org.junit.BeforeClass;
import org.junit.Test;

public class CropSweeperTest {
    private static final class_2338 ORIGIN = new class_2338(0, 0, 0);
    private static final class_1792 SEEDS = new class_1792(0);
    private static final class_2302 WHEAT = new class_2302(SEEDS, new class_1792(0), SEEDS, SEEDS);
    private static final class_2680 RIPE = WHEAT.method_9828(7);

    @BeforeClass
    public static void start() throws Exception {
        CropSweeperExample.start();
    }

    /**
     * Level 0 still stores an entry, which class_1890.method_8225 reads back as 0, the same as a
     * tool without the enchantment.
     */
    private static class_1799 tool(class_1792 item, int level) {
        class_1799 tool = new class_1799(item, 1);
        tool.enchantments.put(CropSweeperMod.getCropSweeper(), level);
        return tool;
    }

    @Test
    public void registersTheEnchantmentOnce() {
        class_2960 id = new class_2960("ams-crop-sweeper", "crop_sweeper");
        class_1887 registered = class_7923.field_41176.entries.get(id);
        assertNotNull(registered);
        assertSame(registered, CropSweeperMod.getCropSweeper());
        // A second registration must leave the same instance under the identifier.
        CropSweeperMod.registerEnchantments();
        assertSame(registered, class_7923.field_41176.entries.get(id));
    }

    @Test
    public void enchantmentRules() {
        class_1887 sweeper = CropSweeperMod.getCropSweeper();
        assertEquals(3, sweeper.method_8183());
        assertTrue(sweeper.method_8192(new class_1799(new class_1794(1), 1)));
        assertFalse(sweeper.method_8192(new class_1799(SEEDS, 1)));
        assertEquals(20, sweeper.method_8182(2));
        assertEquals(70, sweeper.method_20742(2));
    }

    @Test
    public void sweepsTheMatureCropsOfTheSameBlockInTheBox() throws Exception {
        class_3218 world = new class_3218();
        // The loop fills a 7x7x5 block of ripe wheat: x = i%7-3 and z = i/7%7-3 span -3..3, and y
        // = i/49-2 spans -2..2; i=244 gives (3, 2, 3).
        for (int i = 0; i < 245; i++) {
            world.method_8652(new class_2338(i % 7 - 3, i / 49 - 2, i / 7 % 7 - 3), RIPE, 3);
        }
        world.method_8652(new class_2338(1, 0, 0), WHEAT.method_9828(3), 3);
        world.method_8652(new class_2338(0, 0, 1), new class_2302(SEEDS).method_9828(7), 3);
        Map<class_2338, class_2680> before = new HashMap<>(world.blocks);
        world.protectedArea.add(new class_2338(-1, 0, 0));
        // Just the durability for the 72 unprotected crops in the box, so the hoe breaks
        class_1799 hoe = tool(new class_1794(72), 2);
        class_3222 player = new class_3222(world, class_1934.SURVIVAL, hoe);

        assertTrue(CropSweeperExample.tryBreakBlock(player.field_13974, ORIGIN));
        // The check uses == against RIPE, so only cells still holding that exact instance count.
        // This excludes the age-3 wheat and the crop at (0,0,1), which are new states. Each
        // counted cell in the box must become wheat at age 0, and every other cell must stay
        // unchanged.
        before.forEach((pos, state) -> assertEquals(Math.abs(pos.x()) < 3 && Math.abs(pos.y()) < 2
                && Math.abs(pos.z()) < 3 && state == RIPE && !world.protectedArea.contains(pos) ? WHEAT.method_9828(0) : state, world.method_8320(pos)));
        assertEquals(72, hoe.damage);
        // Damage reaching durability 72 makes method_7956 take the count to 0 and run the break
        // callback, which records the main-hand slot.
        assertTrue(hoe.method_7960());
        assertEquals(class_1304.field_6173, player.brokenSlot);
        // WHEAT drops one wheat item and two seeds, so 3 stacks per crop. 144 = 72 x 2 with 72
        // seeds means one seed per crop is expected to be withheld.
        assertEquals(144, world.drops.size());
        assertEquals(72, world.drops.stream().filter(stack -> stack.item == SEEDS).count());
    }

    /**
     * The origin must go through the normal break, and the ripe neighbour must remain as the only
     * block, proving no sweep happened.
     */
    private static void assertDeclines(class_1934 mode, class_1799 tool, class_2680 struck) throws Exception {
        class_3218 world = new class_3218();
        world.method_8652(ORIGIN, struck, 3);
        world.method_8652(new class_2338(1, 0, 0), RIPE, 3);
        assertTrue(CropSweeperExample.tryBreakBlock(new class_3222(world, mode, tool).field_13974, ORIGIN));
        assertEquals(Map.of(new class_2338(1, 0, 0), RIPE), world.blocks);
    }

    @Test
    public void declinesAndLeavesTheNormalBreak() throws Exception {
        class_1799 hoe = tool(new class_1794(250), 1);
        assertDeclines(class_1934.CREATIVE, hoe, RIPE);
        assertDeclines(class_1934.SPECTATOR, hoe, RIPE);
        assertDeclines(class_1934.ADVENTURE, hoe, RIPE);
        assertDeclines(class_1934.SURVIVAL, tool(new class_1794(250), 0), RIPE);
        assertDeclines(class_1934.SURVIVAL, tool(new class_1792(250), 1), RIPE);
        assertDeclines(class_1934.SURVIVAL, hoe, new class_2248(SEEDS).method_9564());
        assertDeclines(class_1934.SURVIVAL, hoe, WHEAT.method_9828(6));
    }
}
