// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<String> MODS = new ArrayList<>();

    public static List<String> load() throws Exception {
        if (!MODS.isEmpty()) {
            return MODS;
        }
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        String modIds = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*(\"[^\"]+\")")
                .matcher(new String(toml.openStream().readAllBytes())).results().map(found -> found.group(1)).toList().toString();
        Path root = toml.getProtocol().equals("jar") ? FileSystems.newFileSystem(toml.toURI(), Map.of()).getPath("/")
                : Path.of(toml.toURI()).getParent().getParent();
        IEventBus modBus = new FMLJavaModLoadingContext(new EventBus()).getModEventBus();
        for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
            String name = root.relativize(file).toString();
            if (!name.endsWith(".class")) {
                continue;
            }
            Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            // Registration below depends only on the bus and on whether the subscriber's value
            // lists CLIENT, and modid is ignored; Forge also requires modid to match the loading
            // mod.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && !modIds.contains('"' + mod.value() + '"')) {
                throw new IllegalStateException("Not in mods.toml: " + mod.value());
            } else if (mod != null) {
                type.getConstructor().newInstance();
                MODS.add(mod.value());
            } else if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // RegisterEvent is posted once with no registry attached, unlike Forge, which fires one
        // per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return MODS;
    }
}
