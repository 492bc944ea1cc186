// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class Enchantment {
    final EquipmentSlot[] slots;
    private final Rarity rarity;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.slots = slots;
    }

    public Rarity m_44699_() { return rarity; }
    /**
     * Accepts any stack, while Minecraft checks the category, which this stub drops.
     */
    public boolean m_6081_(ItemStack stack) { return true; }
    public boolean m_6591_() { return false; }
    public boolean m_6594_() { return true; }
    public boolean m_6592_() { return true; }
    public int m_6183_(int level) { return 1 + level * 10; }
    public int m_6175_(int level) { return m_6183_(level) + 5; }
    public int m_6586_() { return 1; }

    public enum Rarity { RARE }
}
