/*
 * Defines the double-jump enchantment as a rare feet-slot enchantment. Its overrides accept a
 * stack only when its item is an ArmorItem whose m_40402_ equals EquipmentSlot.FEET, and they fix
 * the per-level cost values.
 */
package com.obnevio.eastwarddoublejump.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DoubleJumpEnchantment extends Enchantment {

    public DoubleJumpEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
    }

    @Override
    public boolean m_6591_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    public int m_6183_(int level) {
        return level * 10;
    }

    @Override
    public int m_6175_(int level) {
        // Built on m_6183_ plus 15, so level 1 yields 10 from m_6183_ and 25 here.
        return m_6183_(level) + 15;
    }

    @Override
    public int m_6586_() {
        return 1;
    }
}
