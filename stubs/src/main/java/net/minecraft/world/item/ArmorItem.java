// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;

    public ArmorItem(String name, int maxDamage, EquipmentSlot slot) {
        super(name, 1, maxDamage);
        this.slot = slot;
    }

    public EquipmentSlot m_40402_() { return slot; }
}
