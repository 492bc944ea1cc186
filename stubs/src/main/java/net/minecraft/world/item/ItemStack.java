// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    /**
     * Throws on an empty stack, whose item is null here, while Minecraft's empty stack holds air.
     */
    public int m_41741_() { return item.maxStackSize; }
    public boolean m_41763_() { return !m_41619_() && item.maxDamage > 0; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    /**
     * Levels are kept beside the tag here, while Minecraft writes them into it.
     */
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack taken = m_41777_();
        taken.count = Math.min(amount, count);
        count -= taken.count;
        return taken;
    }

    public static boolean m_150942_(ItemStack first, ItemStack second) {
        return first.item == second.item && String.valueOf(first.tag).equals(String.valueOf(second.tag));
    }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + item + (tag == null ? "" : " " + tag); }
}
