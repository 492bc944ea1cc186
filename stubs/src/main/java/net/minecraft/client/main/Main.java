// Stand-in for the game's start: the README's example.
package net.minecraft.client.main;

import com.obnevio.eastwarddoublejump.capability.*;
import com.obnevio.eastwarddoublejump.enchantment.*;
import java.awt.image.*;
import java.io.*;
import java.util.*;
import javax.imageio.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.lwjgl.glfw.*;

public class Main {

    /**
     * Unlike Minecraft's Main, which launches the game client, this plays a scripted session on
     * stub clients and prints each result. Its static helpers, which Minecraft's Main lacks, are
     * also used by the tests.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("Mods: " + ModLoader.load());
        System.out.println("Enchantments: " + ForgeRegistries.ENCHANTMENTS.getKeys());
        System.out.println("Menu types: " + ForgeRegistries.MENU_TYPES.getKeys());
        Enchantment doubleJump = ModEnchantments.DOUBLE_JUMP_ENCHANTMENT.get();
        ItemStack boots = new ItemStack(new ArmorItem("boots", 429, EquipmentSlot.FEET), 1);
        ItemStack helmet = new ItemStack(new ArmorItem("helmet", 363, EquipmentSlot.HEAD), 1);
        ItemStack sword = new ItemStack(new Item("diamond_sword", 1, 1561), 1);
        System.out.printf("Double Jump on boots %b, a helmet %b, a sword %b; max level %d; cost %d to %d%n", doubleJump.m_6081_(boots),
                doubleJump.m_6081_(helmet), doubleJump.m_6081_(sword), doubleJump.m_6586_(), doubleJump.m_6183_(1), doubleJump.m_6175_(1));

        Level nether = new Level(false, Level.f_46429_);
        Minecraft a = new Minecraft(new ServerPlayer(new Level(false, Level.f_46428_)));
        Minecraft b = new Minecraft(new ServerPlayer(a.serverPlayer.m_9236_()));
        Minecraft c = new Minecraft(new ServerPlayer(nether));
        Player aSeenByB = b.see(a.player);
        boots.m_41663_(doubleJump, 1);
        a.player.m_8061_(EquipmentSlot.FEET, boots);
        a.player.m_6862_(true);
        System.out.printf("A holds jump: double jump on air tick %d, upward speed %.2f, fall distance %.1f, exhaustion %.2f;"
                + " flag on A's client %b, server %b, B's client %b; messages to C %d%n", airTicksUntilDoubleJump(a),
                a.player.upwardSpeed, a.player.f_19789_, a.player.m_36324_().exhaustion, flag(a.player), flag(a.serverPlayer),
                flag(aSeenByB), c.received.size());
        while (a.player.y + a.player.upwardSpeed > 0) {
            a.tick();
        }
        land(a);
        System.out.println("Rest of that air time: exhaustion " + a.player.m_36324_().exhaustion + "; A lands: flag on A's client "
                + flag(a.player) + ", server " + flag(a.serverPlayer));
        a.player.m_6862_(true);
        b.player.m_6862_(true);
        System.out.println("Double jump on air tick (0: none): A's next air time " + airTicksUntilDoubleJump(a) + ", B without the"
                + " enchantment " + airTicksUntilDoubleJump(b));
        land(a);
        a.player.m_36324_().foodLevel = 3;
        a.player.m_6862_(true);
        System.out.println("A with food level 3: " + airTicksUntilDoubleJump(a));
        a.player.m_36324_().foodLevel = 20;
        airTicksUntilDoubleJump(a);
        a.serverPlayer.changeDimension(nether);
        b.received.clear();
        b.serverPlayer.changeDimension(nether);
        System.out.println("A (flag set) goes to the nether: flag on A's new client player " + flag(a.player) + "; B (not set): "
                + b.received.size() + " messages");

        a.player.m_6862_(false);
        KeyMapping.press(GLFW.GLFW_KEY_J);
        a.tick();
        ServerPlayer server = a.serverPlayer;
        AbstractContainerMenu menu = server.f_36096_;
        Slot input = menu.f_38839_.get(0);
        System.out.println("A presses J: the server holds a " + menu.getClass().getSimpleName() + ", A's client shows a "
                + a.screen.getClass().getSimpleName() + " titled " + a.screen.m_96636_().getString());
        sword.m_41751_(new CompoundTag());
        sword.m_41783_().m_128405_("Damage", 25);
        input.m_5852_(sword);
        System.out.println("Input " + input.m_7993_() + ", output " + menu.f_38839_.get(1).m_7993_());
        menu.click(1, false, server);
        System.out.println("Taken from the output: " + menu.m_142621_() + ", input " + input.m_7993_());
        menu.click(30, false, server);
        menu.click(1, true, server);
        menu.click(0, true, server);
        System.out.println("Shift-clicks on the output, the input: input " + input.m_7993_() + ", inventory " + server.m_150109_());
        server.m_150109_().m_6836_(2, new ItemStack(new Item("apple", 64, 0), 5));
        menu.click(31, true, server);
        System.out.println("Shift-click on 5 apples: input " + input.m_7993_());
        menu.m_6877_(server);
        System.out.println("A closes the menu: inventory " + server.m_150109_());
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        a.screen.render(new GuiGraphics(image));
        File png = new File("target/jump_versteck.png");
        ImageIO.write(image, "png", png);
        System.out.println("The screen: " + png.getAbsolutePath());
    }

    /**
     * Ticks until the player's flag is set and returns that tick, counting from 1. The first tick
     * always runs, so a grounded player can take off, and 0 means the player stood on the ground
     * after a later tick without the flag.
     */
    public static int airTicksUntilDoubleJump(Minecraft client) {
        for (int tick = 1; tick == 1 || !client.player.onGround; tick++) {
            client.tick();
            if (flag(client.player)) {
                return tick;
            }
        }
        return 0;
    }

    public static void land(Minecraft client) {
        client.player.m_6862_(false);
        while (!client.player.onGround) {
            client.tick();
        }
    }

    /**
     * Gives false when the player carries no capability.
     */
    public static boolean flag(Player player) {
        boolean[] flag = {false};
        player.getCapability(DoubleJumpCapability.DOUBLE_JUMP).ifPresent(data -> flag[0] = data.hasDoubleJumped());
        return flag[0];
    }
}
