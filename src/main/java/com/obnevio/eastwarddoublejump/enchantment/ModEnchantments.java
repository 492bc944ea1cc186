package com.obnevio.eastwarddoublejump.enchantment;

import com.obnevio.eastwarddoublejump.EastwardDoubleJumpMod;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 注册所有自定义附魔。
 */
public class ModEnchantments {
    /**
     * 附魔注册表。
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, EastwardDoubleJumpMod.MOD_ID);

    /**
     * 双重跳跃附魔。
     */
    public static final RegistryObject<Enchantment> DOUBLE_JUMP_ENCHANTMENT =
            ENCHANTMENTS.register("double_jump", DoubleJumpEnchantment::new);
}
