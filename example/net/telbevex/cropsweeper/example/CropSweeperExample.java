// The example, left out of the mod's jar, plays the host's part: it starts the mod, runs the mixin
// before tryBreakBlock, breaks the centre of a field with a Crop Sweeper hoe, and prints what happened.
package net.telbevex.cropsweeper.example;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.telbevex.cropsweeper.CropSweeperMod;
import net.telbevex.cropsweeper.mixin.ServerPlayerInteractionManagerMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class CropSweeperExample {
    // Creates the main entrypoint named in fabric.mod.json and calls onInitialize()
    public static void start() throws Exception {
        String main = new JsonParser().parse(new InputStreamReader(CropSweeperExample.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    // The mixin's handler runs first on the manager's fields; when it cancels, its value stands
    public static boolean tryBreakBlock(class_3225 manager, class_2338 pos) throws Exception {
        ServerPlayerInteractionManagerMixin mixin = new ServerPlayerInteractionManagerMixin();
        for (Field shadow : mixin.getClass().getDeclaredFields()) {
            shadow.setAccessible(true);
            shadow.set(mixin, class_3225.class.getField(shadow.getName()).get(manager));
        }
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_14266", true);
        Method handler = mixin.getClass().getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(mixin, pos, cir);
        return cir.isCancelled() ? cir.getReturnValue() : manager.method_14266(pos);
    }

    public static void main(String[] args) throws Exception {
        start();
        class_1792 seeds = new class_1792(0);
        class_2302 wheat = new class_2302(seeds, new class_1792(0), seeds, seeds);
        class_3218 world = new class_3218();
        // Mature wheat on a 5x5 square but for an immature wheat and a carrot crop; one a layer up
        for (int i = 0; i < 25; i++) {
            world.method_8652(new class_2338(i % 5 - 2, 0, i / 5 - 2), wheat.method_9828(7), 3);
        }
        world.method_8652(new class_2338(1, 0, 0), wheat.method_9828(3), 3);
        world.method_8652(new class_2338(0, 0, 1), new class_2302(null).method_9828(7), 3);
        world.method_8652(new class_2338(-1, 1, -1), wheat.method_9828(7), 3);
        class_1799 hoe = new class_1799(new class_1794(250), 1);
        hoe.enchantments.put(CropSweeperMod.getCropSweeper(), 1);

        boolean result = tryBreakBlock(new class_3222(world, class_1934.SURVIVAL, hoe).field_13974, new class_2338(0, 0, 0));

        System.out.println("y=1, then y=0 (w: wheat, c: carrots, and the age; ..: empty):");
        for (int i = 0; i < 50; i++) {
            class_2680 state = world.method_8320(new class_2338(i % 5 - 2, 1 - i / 25, i / 5 % 5 - 2));
            System.out.print((state.block() == null ? " .." : (state.block() == wheat ? " w" : " c") + state.age()) + (i % 5 == 4 ? "\n" : ""));
        }
        long seedDrops = world.drops.stream().filter(stack -> stack.item == seeds).count();
        System.out.println("drops: wheat " + (world.drops.size() - seedDrops) + ", wheat_seeds " + seedDrops + "\nhoe damage: " + hoe.damage + "\ntryBreakBlock returned " + result);
    }
}
