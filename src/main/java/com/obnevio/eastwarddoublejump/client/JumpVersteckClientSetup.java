/*
 * Client-only wiring for the menu. On client setup it binds the menu type to JumpVersteckScreen,
 * and it registers a key mapping that defaults to J. At the end of each client tick it sends an
 * OpenJumpVersteckMessage to the server each time the mapping's m_90859_ returns true. The outer
 * class listens on the mod bus and the nested class on the Forge bus, so setup and key
 * registration are handled by the first and ticks by the second.
 */
package com.obnevio.eastwarddoublejump.client;

import com.obnevio.eastwarddoublejump.EastwardDoubleJumpMod;
import com.obnevio.eastwarddoublejump.menu.JumpVersteckMenu;
import com.obnevio.eastwarddoublejump.menu.ModMenus;
import com.obnevio.eastwarddoublejump.network.OpenJumpVersteckMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = EastwardDoubleJumpMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class JumpVersteckClientSetup {

    public static final KeyMapping OPEN_JUMP_VERSTECK_KEY = new KeyMapping("key.eastwarddoublejump.open_jump_versteck",
            GLFW.GLFW_KEY_J, "key.categories.inventory");

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the binding to run on the main thread after the event, rather than
        // during possibly parallel setup dispatch.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.JUMP_VERSTECK.get(),
                (JumpVersteckMenu menu, Inventory inventory, Component title) ->
                        new JumpVersteckScreen(menu, inventory, title)));
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_JUMP_VERSTECK_KEY);
    }

    @Mod.EventBusSubscriber(modid = EastwardDoubleJumpMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Only the END phase continues, so the key is polled once per tick rather than twice.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            while (OPEN_JUMP_VERSTECK_KEY.m_90859_()) {
                EastwardDoubleJumpMod.NETWORK_CHANNEL.sendToServer(new OpenJumpVersteckMessage());
            }
        }
    }
}
