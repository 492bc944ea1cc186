// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Item {
    private final String name;
    final int maxStackSize;
    final int maxDamage;

    /**
     * Real Minecraft items are built from Item.Properties, not these three values.
     */
    public Item(String name, int maxStackSize, int maxDamage) {
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
    }

    @Override
    public String toString() { return name; }
}
