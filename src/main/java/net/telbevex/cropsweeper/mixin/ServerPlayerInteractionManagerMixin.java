/*
 * Hooks the start of tryBreakBlock on class_3225 and passes the shadowed world and player fields,
 * with the target position, to CropSweeperHarvest.tryHarvest. When a sweep happened, the callback
 * returns true and cancels the rest of the original break; otherwise the method runs unchanged.
 */
package net.telbevex.cropsweeper.mixin;

import net.telbevex.cropsweeper.CropSweeperHarvest;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerInteractionManagerMixin {
    @Shadow
    protected class_3218 field_14007;

    @Shadow
    @Final
    protected class_3222 field_14008;

    @Inject(method = "tryBreakBlock", at = @At("HEAD"), cancellable = true)
    private void amsCropSweeper$tryHarvest(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (CropSweeperHarvest.tryHarvest(this.field_14007, this.field_14008, pos)) {
            // Setting a return value on a cancellable inject skips the original method body, so a
            // harvested origin is not broken a second time.
            cir.setReturnValue(true);
        }
    }
}
