package com.obnevio.eastwarddoublejump.menu;

import com.obnevio.eastwarddoublejump.EastwardDoubleJumpMod;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 注册所有自定义菜单类型。
 */
public class ModMenus {
    /**
     * 菜单注册表。
     */
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, EastwardDoubleJumpMod.MOD_ID);

    /**
     * JV容器菜单。
     */
    public static final RegistryObject<MenuType<JumpVersteckMenu>> JUMP_VERSTECK =
            MENU_TYPES.register("jump_versteck", () -> IForgeMenuType.create(
                    (containerId, inventory, byteBuf) -> new JumpVersteckMenu(containerId, inventory)));
}
