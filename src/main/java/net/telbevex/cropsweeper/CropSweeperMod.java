/*
 * Registers the crop_sweeper enchantment at mod start-up and hands it to the harvest logic through
 * a static getter. registerEnchantments may be called more than once, since it returns early once
 * the field is set.
 */
package net.telbevex.cropsweeper;

import net.telbevex.cropsweeper.enchantment.CropSweeperEnchantment;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CropSweeperMod implements ModInitializer {
    public static final String MOD_ID = "ams-crop-sweeper";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This stays null until registration, which CropSweeperHarvest checks for.
     */
    private static class_1887 cropSweeper;

    public static class_1887 getCropSweeper() {
        return cropSweeper;
    }

    public static void registerEnchantments() {
        if (cropSweeper != null) {
            return;
        }

        // Registered under the id MOD_ID plus "crop_sweeper" in field_41176, and the returned
        // value is what the getter hands out.
        cropSweeper = class_2378.method_10230(
                class_7923.field_41176,
                new class_2960(MOD_ID, "crop_sweeper"),
                new CropSweeperEnchantment()
        );
    }

    @Override
    public void onInitialize() {
        registerEnchantments();
        LOGGER.debug("AMS Crop Sweeper initialized");
    }
}
