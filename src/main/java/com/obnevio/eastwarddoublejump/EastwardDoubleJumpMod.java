/*
 * Bootstraps the mod. The constructor creates the shared network channel, registers the
 * enchantment and menu deferred registers on the mod event bus, and hooks setup. Setup then
 * registers the three message types on that channel during common setup. NETWORK_CHANNEL is static
 * and only assigned in the constructor, so any code that sends on it must run after the mod is
 * constructed. Message ids come from the order of the registerMessage calls, so both sides must
 * run this same code to agree on them.
 */
package com.obnevio.eastwarddoublejump;

import com.obnevio.eastwarddoublejump.enchantment.ModEnchantments;
import com.obnevio.eastwarddoublejump.menu.ModMenus;
import com.obnevio.eastwarddoublejump.network.DoubleJumpClientMessage;
import com.obnevio.eastwarddoublejump.network.DoubleJumpClientMessageHandler;
import com.obnevio.eastwarddoublejump.network.DoubleJumpServerMessage;
import com.obnevio.eastwarddoublejump.network.DoubleJumpServerMessageHandler;
import com.obnevio.eastwarddoublejump.network.OpenJumpVersteckMessage;
import com.obnevio.eastwarddoublejump.network.OpenJumpVersteckMessageHandler;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(EastwardDoubleJumpMod.MOD_ID)
public class EastwardDoubleJumpMod {

    public static final String MOD_ID = "eastwarddoublejump";
    /**
     * Used as the channel's version and compared with equals for both accepted-version checks, so
     * a peer reporting any other string is refused.
     */
    public static final String NETWORK_PROTOCOL_VERSION = "1.0";

    public static SimpleChannel NETWORK_CHANNEL;

    public EastwardDoubleJumpMod() {
        NETWORK_CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MOD_ID, "main"), () -> NETWORK_PROTOCOL_VERSION,
                NETWORK_PROTOCOL_VERSION::equals, NETWORK_PROTOCOL_VERSION::equals);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEnchantments.ENCHANTMENTS.register(modBus);
        ModMenus.MENU_TYPES.register(modBus);

        modBus.addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Ids start at 0 and grow by one per call: the server jump message gets 0, the client jump
        // message 1 and the open message 2. Reordering these calls changes the id each message
        // travels under.
        int id = 0;
        NETWORK_CHANNEL.registerMessage(id++, DoubleJumpServerMessage.class, DoubleJumpServerMessage::encode,
                DoubleJumpServerMessage::decode, DoubleJumpServerMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
        NETWORK_CHANNEL.registerMessage(id++, DoubleJumpClientMessage.class, DoubleJumpClientMessage::encode,
                DoubleJumpClientMessage::decode, DoubleJumpClientMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        NETWORK_CHANNEL.registerMessage(id++, OpenJumpVersteckMessage.class, OpenJumpVersteckMessage::encode,
                OpenJumpVersteckMessage::decode, OpenJumpVersteckMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
