// Stand-in for Minecraft's server player, with a game mode and a main-hand stack.
package net.minecraft;

public class class_3222 {
    public final class_3225 field_13974;
    public final class_1934 gameMode;
    public final class_1799 mainHand;
    public class_1304 brokenSlot;

    public class_3222(class_3218 world, class_1934 gameMode, class_1799 mainHand) {
        this.field_13974 = new class_3225();
        field_13974.field_14007 = world;
        field_13974.field_14008 = this;
        this.gameMode = gameMode;
        this.mainHand = mainHand;
    }

    public boolean method_7337() {
        return gameMode == class_1934.CREATIVE;
    }

    public boolean method_7325() {
        return gameMode == class_1934.SPECTATOR;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    /**
     * Unlike Minecraft, adventure here always restricts breaking and spectator never does.
     */
    public boolean method_21701(class_3218 world, class_2338 pos, class_1934 gameMode) {
        return gameMode == class_1934.ADVENTURE || world.protectedArea.contains(pos);
    }

    public void method_20235(class_1304 slot) {
        brokenSlot = slot;
    }
}
