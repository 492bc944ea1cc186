/*
 * Implements a once-per-airtime extra jump for players wearing the enchantment. A capability
 * attached to each player holds a has-double-jumped flag. On the side where m_9236_().f_46443_ is
 * true, the player tick checks canAttemptDoubleJump. If the flag is still clear, it calls m_6135_,
 * zeroes f_19789_, calls m_36399_, sets the reflected cooldown field, marks the flag and sends a
 * server message. A fall event clears the flag. When a server player joins a level with the flag
 * set, a client message carries the flag back to that player.
 */
package com.obnevio.eastwarddoublejump.event;

import com.obnevio.eastwarddoublejump.EastwardDoubleJumpMod;
import com.obnevio.eastwarddoublejump.capability.DoubleJumpCapability;
import com.obnevio.eastwarddoublejump.enchantment.ModEnchantments;
import com.obnevio.eastwarddoublejump.network.DoubleJumpClientMessage;
import com.obnevio.eastwarddoublejump.network.DoubleJumpServerMessage;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = EastwardDoubleJumpMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DoubleJumpEvents {

    // Private LivingEntity fields read via reflection: jump key state and jump cooldown.
    private static final Field JUMPING_FIELD = findLivingEntityField("f_20899_");
    /**
     * A failed lookup leaves either field null, and the accessors below then report values that
     * make canAttemptDoubleJump return false.
     */
    private static final Field JUMP_TRIGGER_TIME_FIELD = findLivingEntityField("f_20954_");

    @SubscribeEvent
    public static void onEntityCapabilityRegistration(AttachCapabilitiesEvent<Entity> event) {
        Entity entity = event.getObject();
        // Players already exposing the capability are skipped, so the double_jump key is added at
        // most once per entity.
        if (entity instanceof Player && !entity.getCapability(DoubleJumpCapability.DOUBLE_JUMP).isPresent()) {
            event.addCapability(new ResourceLocation(EastwardDoubleJumpMod.MOD_ID, "double_jump"), new DoubleJumpCapability());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Player player = event.player;
        if (!player.m_9236_().f_46443_) {
            return;
        }

        if (!canAttemptDoubleJump(player)) {
            return;
        }

        // The flag allows one extra jump until onPlayerFall clears it.
        player.getCapability(DoubleJumpCapability.DOUBLE_JUMP).ifPresent(data -> {
            if (data.hasDoubleJumped()) {
                return;
            }

            player.m_6135_();
            player.f_19789_ = 0.0F;
            player.m_36399_(player.m_20142_() ? 0.6F : 0.15F);
            // canAttemptDoubleJump requires this field to be zero or below, so writing 10 blocks
            // further attempts until the field drops back.
            setJumpTriggerTime(player, 10);
            data.setHasDoubleJumped(true);
            // The local flag is set before sending, so later ticks skip the jump whether or not
            // the server has processed the message yet.
            EastwardDoubleJumpMod.NETWORK_CHANNEL.sendToServer(new DoubleJumpServerMessage(true));
        });
    }

    @SubscribeEvent
    public static void onPlayerFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Clearing the flag on any fall event re-arms the jump for the next time the player is
            // airborne.
            player.getCapability(DoubleJumpCapability.DOUBLE_JUMP).ifPresent(data -> data.setHasDoubleJumped(false));
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(DoubleJumpCapability.DOUBLE_JUMP).ifPresent(data -> {
                // Nothing is sent when the flag is false; only a set flag is pushed to the joining
                // player.
                if (data.hasDoubleJumped()) {
                    EastwardDoubleJumpMod.NETWORK_CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                            new DoubleJumpClientMessage(player.m_20148_(), true));
                }
            });
        }
    }

    private static boolean canAttemptDoubleJump(Player player) {
        // All conditions must hold, and && stops at the first false one, so the enchantment lookup
        // only runs when every cheaper check passes. m_36324_().m_38702_() must be above 3, so a
        // value of exactly 3 blocks the jump.
        return isJumping(player)
                && getJumpTriggerTime(player) <= 0
                && !player.m_20159_()
                && !player.m_21255_()
                && !player.m_20069_()
                && !player.m_20077_()
                && !player.m_5803_()
                && !player.m_6069_()
                && !player.m_21224_()
                && player.m_36324_().m_38702_() > 3
                && EnchantmentHelper.m_44836_(ModEnchantments.DOUBLE_JUMP_ENCHANTMENT.get(), player) > 0;
    }

    /**
     * Returns null instead of throwing when LivingEntity declares no field by that name.
     */
    private static Field findLivingEntityField(String srgName) {
        try {
            Field field = LivingEntity.class.getDeclaredField(srgName);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    private static boolean isJumping(Player player) {
        if (JUMPING_FIELD == null) {
            return false;
        }
        try {
            return JUMPING_FIELD.getBoolean(player);
        } catch (IllegalAccessException ignored) {
            return false;
        }
    }

    private static int getJumpTriggerTime(Player player) {
        if (JUMP_TRIGGER_TIME_FIELD == null) {
            // Integer.MAX_VALUE fails the <= 0 test, so a missing or unreadable field disables the
            // double jump rather than removing the cooldown.
            return Integer.MAX_VALUE;
        }
        try {
            return JUMP_TRIGGER_TIME_FIELD.getInt(player);
        } catch (IllegalAccessException ignored) {
            return Integer.MAX_VALUE;
        }
    }

    private static void setJumpTriggerTime(Player player, int value) {
        if (JUMP_TRIGGER_TIME_FIELD == null) {
            return;
        }
        try {
            // Write failures are ignored; the capability flag still stops a second jump in the
            // same airtime.
            JUMP_TRIGGER_TIME_FIELD.setInt(player, value);
        } catch (IllegalAccessException ignored) {
        }
    }
}
