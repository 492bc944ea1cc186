package com.obnevio.eastwarddoublejump.client;

import com.obnevio.eastwarddoublejump.EastwardDoubleJumpMod;
import com.obnevio.eastwarddoublejump.menu.JumpVersteckMenu;
import com.obnevio.eastwarddoublejump.menu.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = EastwardDoubleJumpMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class JumpVersteckClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Deferred with enqueueWork so the call runs on the main thread rather than during
        // parallel setup. It supplies a factory that builds a JumpVersteckScreen for each
        // JUMP_VERSTECK menu.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.JUMP_VERSTECK.get(),
                (JumpVersteckMenu menu, Inventory inventory, Component title) ->
                        new JumpVersteckScreen(menu, inventory, title)));
    }
}
