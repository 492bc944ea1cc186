/*
 * Runs the mod end to end on stub clients and server players. Each test starts with three clients:
 * a and b in one overworld level and c in the nether. The menu is opened by pressing J, and a's
 * client player wears boots with Double Jump level 1 and holds jump. Tests tick clients and read
 * the flag through the capability on a's client player, its server player and b's copy of a. They
 * also check each client's received list and click menu slots as a's server player, using the
 * static helpers from Main.
 */
package com.obnevio.eastwarddoublejump;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.obnevio.eastwarddoublejump.capability.*;
import com.obnevio.eastwarddoublejump.client.*;
import com.obnevio.eastwarddoublejump.enchantment.*;
import com.obnevio.eastwarddoublejump.menu.*;
import com.obnevio.eastwarddoublejump.network.*;
import io.netty.buffer.*;
import java.awt.image.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class EastwardDoubleJumpModTest {
    Level nether;
    Minecraft a;
    Minecraft b;
    Minecraft c;
    Player aSeenByB;
    ServerPlayer server;
    AbstractContainerMenu menu;

    @BeforeEach
    void join() throws Exception {
        // The mod loads before any player is built, because every Entity constructor posts
        // AttachCapabilitiesEvent and keeps only the providers it collects at that moment.
        ModLoader.load();
        nether = new Level(false, Level.f_46429_);
        a = new Minecraft(new ServerPlayer(new Level(false, Level.f_46428_)));
        // b's server player shares a's level object while c's sits in the nether, which the
        // message and dimension tests rely on.
        b = new Minecraft(new ServerPlayer(a.serverPlayer.m_9236_()));
        c = new Minecraft(new ServerPlayer(nether));
        // b's own Player for a, with a's UUID, added to b's client level.
        aSeenByB = b.see(a.player);
        server = a.serverPlayer;
        // The enchanted boots go on a's client player only; the server player wears nothing.
        ItemStack boots = new ItemStack(new ArmorItem("boots", 429, EquipmentSlot.FEET), 1);
        boots.m_41663_(ModEnchantments.DOUBLE_JUMP_ENCHANTMENT.get(), 1);
        a.player.m_8061_(EquipmentSlot.FEET, boots);
        KeyMapping.press(GLFW.GLFW_KEY_J);
        a.tick();
        menu = server.f_36096_;
        // Jump is switched on only after the tick that opened the menu, so that tick leaves the
        // player on the ground.
        a.player.m_6862_(true);
    }

    /**
     * Slot 0 is the menu's input and slot 1 its output in every test below.
     */
    ItemStack slot(int index) {
        return menu.f_38839_.get(index).m_7993_();
    }

    @Test
    void theModLoadsAndRegistersItsMessagesInOrder() throws Exception {
        // The expected string fixes the order: mod list, enchantment keys, menu type keys, channel
        // name, then message ids 0 to 2 with class and direction. Registering the messages in
        // another order changes the ids and fails here.
        List<Object> loaded = new ArrayList<>(List.of(ModLoader.load(), ForgeRegistries.ENCHANTMENTS.getKeys(),
                ForgeRegistries.MENU_TYPES.getKeys(), EastwardDoubleJumpMod.NETWORK_CHANNEL.name));
        EastwardDoubleJumpMod.NETWORK_CHANNEL.messages.forEach((id, message) ->
                loaded.add(id + " " + message.messageType().getSimpleName() + " " + message.networkDirection().get()));
        assertEquals("[[eastwarddoublejump], [eastwarddoublejump:double_jump], [eastwarddoublejump:jump_versteck], eastwarddoublejump:main,"
                + " 0 DoubleJumpServerMessage PLAY_TO_SERVER, 1 DoubleJumpClientMessage PLAY_TO_CLIENT,"
                + " 2 OpenJumpVersteckMessage PLAY_TO_SERVER]", loaded.toString());
    }

    @Test
    void theDoubleJumpEnchantmentGoesOnBootsOnly() throws Exception {
        Enchantment doubleJump = ModEnchantments.DOUBLE_JUMP_ENCHANTMENT.get();
        // Each expected value pairs with the call in the same position: boots true, helmet and
        // sword false, then the level and cost values at level 1, the rarity and three boolean
        // properties.
        assertEquals(List.of(true, false, false, 1, 10, 25, Enchantment.Rarity.RARE, false, true, true), List.of(
                doubleJump.m_6081_(a.player.m_6844_(EquipmentSlot.FEET)), doubleJump.m_6081_(new ItemStack(new ArmorItem("helmet", 363, EquipmentSlot.HEAD), 1)),
                doubleJump.m_6081_(new ItemStack(new Item("sword", 1, 1561), 1)), doubleJump.m_6586_(), doubleJump.m_6183_(1),
                doubleJump.m_6175_(1), doubleJump.m_44699_(), doubleJump.m_6591_(), doubleJump.m_6594_(), doubleJump.m_6592_()));
        // The check is on exact text, so changing the JSON spacing around the colon fails it.
        String lang = new String(getClass().getResourceAsStream("/assets/eastwarddoublejump/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"enchantment.eastwarddoublejump.double_jump\": \"Double Jump\""));
    }

    @Test
    void eachMessageDecodesWhatItsEncodeWroteAndAShortBufferIsNotValid() {
        // Both messages are written back to back into one buffer and read back in the same order,
        // so each decode must consume exactly what its encode wrote.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        new DoubleJumpServerMessage(true).encode(buf);
        new DoubleJumpClientMessage(server.m_20148_(), true).encode(buf);
        DoubleJumpServerMessage report = DoubleJumpServerMessage.decode(buf);
        DoubleJumpClientMessage update = DoubleJumpClientMessage.decode(buf);
        assertTrue(report.hasDoubleJumped() && update.hasDoubleJumped() && update.getPlayerId().equals(server.m_20148_()));
        // The buffer is empty here, so this decode must give an invalid report.
        report = DoubleJumpServerMessage.decode(buf);
        // One byte is too short for a client message; the readByte that follows throws unless the
        // failed decode left that byte unread.
        buf.writeByte(1);
        update = DoubleJumpClientMessage.decode(buf);
        buf.readByte();
        // An invalid message must encode to nothing, which the final readableBytes check proves.
        report.encode(buf);
        update.encode(buf);
        assertFalse(report.isValid() || update.isValid() || buf.readableBytes() > 0);
    }

    @Test
    void eachPlayerGetsTheCapabilityOnce() {
        assertTrue(server.getCapability(DoubleJumpCapability.DOUBLE_JUMP).isPresent());
        // An entity that is not a player must get no capability.
        assertFalse(new LivingEntity(nether, UUID.randomUUID()).getCapability(DoubleJumpCapability.DOUBLE_JUMP).isPresent());
        // A second attach event for a player that already carries the capability must collect no
        // providers.
        AttachCapabilitiesEvent<Entity> again = new AttachCapabilitiesEvent<>(a.player);
        MinecraftForge.EVENT_BUS.post(again);
        assertTrue(again.getCapabilities().isEmpty());
    }

    @Test
    void holdingJumpDoubleJumpsOnceInMidAirWhenTheDelayRunsOut() {
        // The 11 matches the stub's jump delay. Tick 1 jumps and sets it to 10, and it drops by
        // one a tick to reach 0 on tick 11, when the player is still about 0.12 above the ground.
        assertEquals(11, airTicksUntilDoubleJump(a));
        // Fall distance grew on the descending ticks 7 to 11, so a 0 here means the double jump
        // reset it.
        assertEquals(List.of(0.42, 0f, 0.15f), List.of(a.player.upwardSpeed, a.player.f_19789_, a.player.m_36324_().exhaustion));
        // Stops just before the next move would reach the ground, so the player never lands. An
        // unchanged 0.15 then shows that no second double jump happened in that air time.
        while (a.player.y + a.player.upwardSpeed > 0) {
            a.tick();
        }
        assertEquals(0.15f, a.player.m_36324_().exhaustion);
    }

    @Test
    void blockingStatesNoEnchantmentOrHungerPreventIt() {
        // The helper returns only after landing, so each state starts from the ground, and
        // removing it keeps one blocking state at a time.
        for (String state : List.of("riding", "gliding", "inWater", "inLava", "sleeping", "swimming", "dying")) {
            a.player.states.add(state);
            assertEquals(0, airTicksUntilDoubleJump(a), state);
            a.player.states.remove(state);
        }
        a.player.m_36324_().foodLevel = 3;
        assertEquals(0, airTicksUntilDoubleJump(a));
        // b's player has no enchanted boots, so holding jump alone gives 0.
        b.player.m_6862_(true);
        assertEquals(0, airTicksUntilDoubleJump(b));
    }

    @Test
    void sprintingCostsMoreAndTheDelayBlocksASecondTry() {
        a.player.states.add("sprinting");
        airTicksUntilDoubleJump(a);
        // Sprinting raises the exhaustion of one double jump from 0.15 to 0.6.
        assertEquals(0.6f, a.player.m_36324_().exhaustion);
        // With the flag cleared by hand right after the double jump, one more tick must not set it
        // again, so something besides the flag blocks an immediate repeat.
        a.player.getCapability(DoubleJumpCapability.DOUBLE_JUMP).ifPresent(data -> data.setHasDoubleJumped(false));
        a.tick();
        assertFalse(flag(a.player));
    }

    @Test
    void landingClearsTheFlag() {
        airTicksUntilDoubleJump(a);
        // Landing goes through the stub's LivingFallEvent on both the client player and the server
        // player, which the client tick moves to the same height.
        land(a);
        assertFalse(flag(a.player) || flag(server));
    }

    @Test
    void theServerKeepsAValidReportAndTellsThatDimensionOnly() {
        // An empty buffer decodes to an invalid report.
        DoubleJumpServerMessage report = DoubleJumpServerMessage.decode(new FriendlyByteBuf(Unpooled.buffer()));
        // run makes a the current client while the report is sent.
        a.run(() -> EastwardDoubleJumpMod.NETWORK_CHANNEL.sendToServer(report));
        // The invalid report must change no server flag and send nothing to b.
        assertFalse(flag(server) || b.received.size() > 0);
        airTicksUntilDoubleJump(a);
        // After a real double jump, both the server's flag and b's copy of a must be set.
        assertTrue(flag(server) && flag(aSeenByB));
        // c is in the nether, so it must receive nothing.
        assertEquals(List.of(), c.received);
    }

    @Test
    void joiningALevelPushesASetFlagOnly() {
        airTicksUntilDoubleJump(a);
        // changeDimension rebuilds a's client player, so the true flag on the new player must have
        // been pushed when a joined the nether.
        server.changeDimension(nether);
        assertTrue(flag(a.player));
        b.received.clear();
        // b's flag is false, so its move must push nothing.
        b.serverPlayer.changeDimension(nether);
        assertEquals(List.of(), b.received);
    }

    /**
     * Each tag name gets the value 25, and the stack goes straight into slot 0 through the slot's
     * own setter, with no click handling.
     */
    ItemStack put(Item item, int count, String... tags) {
        ItemStack stack = new ItemStack(item, count);
        stack.m_41751_(new CompoundTag());
        Arrays.stream(tags).forEach(tag -> stack.m_41783_().m_128405_(tag, 25));
        menu.f_38839_.get(0).m_5852_(stack);
        return stack;
    }

    @Test
    void theKeyOpensTheMenuOnTheServerAndTheScreenOnTheClient() {
        assertTrue(menu instanceof JumpVersteckMenu && a.player.f_36096_ instanceof JumpVersteckMenu);
        assertTrue(a.screen instanceof JumpVersteckScreen && a.screen.m_96636_().getString().equals("JumpVersteck"));
    }

    @Test
    void theOutputIsAnEndlessCopyWithoutDamage() {
        // The output copies the input but drops Damage and keeps RepairCost.
        ItemStack sword = put(new Item("sword", 1, 1561), 1, "Damage", "RepairCost");
        assertEquals("1 sword {RepairCost=25}", slot(1).toString());
        // Taking from the output, twice and then with shift, must leave the very same sword object
        // in the input, while exactly one copy ends in the inventory.
        menu.click(1, false, server);
        assertEquals("1 sword {RepairCost=25}", menu.m_142621_().toString());
        menu.click(1, false, server);
        menu.click(1, true, server);
        assertSame(sword, slot(0));
        assertEquals("[1 sword {RepairCost=25}]", server.m_150109_().toString());
        put(new Item("sword", 1, 1561), 1, "Damage");
        // With Damage as the sword's only tag, the copy keeps an empty tag.
        assertEquals("{}", slot(1).m_41783_().toString());
        put(new Item("apple", 64, 0), 3, "Damage");
        // The apple's copy has no tag at all.
        assertNull(slot(1).m_41783_());
    }

    @Test
    void shiftClicksMoveBetweenTheInputAndTheInventoryAndNothingGoesIntoTheOutput() {
        // Shift-clicking the input moves the whole stack into the player's inventory.
        put(new Item("apple", 64, 0), 5);
        menu.click(0, true, server);
        assertEquals("[5 apple {}]", server.m_150109_().toString());
        // Picking up from slot 37 works only if the shift-click put the apples there. Clicking the
        // output while holding them must leave the input empty and the apples on the cursor.
        menu.click(37, false, server);
        menu.click(1, false, server);
        assertTrue(slot(0).m_41619_() && menu.m_142621_().toString().equals("5 apple {}"));
        menu.click(37, false, server);
        // A shift-click from the inventory moves the stack back into the input.
        menu.click(37, true, server);
        assertEquals("5 apple {}", slot(0).toString());
        // Closing the menu must hand the input's stack back to the inventory.
        menu.m_6877_(server);
        assertTrue(slot(0).m_41619_() && server.m_150109_().toString().equals("[5 apple {}]"));
    }

    @Test
    void theScreenDrawsItsPanelsSlotsAndMarker() {
        // Untouched pixels stay 0, fully transparent.
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        a.screen.render(new GuiGraphics(image));
        // The panel's corner is at (72, 37), which is (320 − 176) / 2 and (240 − 166) / 2, and
        // (71, 36) lies just outside it.
        assertEquals(List.of(0, 0xFF202124, 0xFF2B2D31, 0xFF111214, 0xFF3A3D42, 0xFF7E8A97), List.of(image.getRGB(71, 36),
                image.getRGB(72, 37), image.getRGB(76, 41), image.getRGB(151, 56), image.getRGB(224, 179),
                image.getRGB(160, 82)));
    }
}
