// Stand-in for the mod loader: finds the mods on the class path, builds each one and takes it
// through registration and setup, as the game's start does.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.locale.Language;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Each mod is built, subscribed, registered and set up completely before the next mod is built;
 * the Forge loader instead runs each phase for all mods before it starts the next phase.
 */
public class ModLoader {
    private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
    private static boolean loaded;

    /**
     * Starts as the client does and prints what the mods registered.
     */
    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        ForgeRegistries.BLOCKS.getEntries().forEach(entry -> System.out.println("block " + entry.getKey()));
        ForgeRegistries.ITEMS.getEntries().forEach(entry -> System.out.println("item  " + entry.getKey()
                + " \"" + entry.getValue().m_7626_(new ItemStack(entry.getValue())).getString() + "\""));
    }

    /**
     * Loads every mod whose META-INF/mods.toml is on the class path, once, on the given side.
     */
    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        for (URL toml : Collections.list(LOADER.getResources("META-INF/mods.toml"))) {
            URLConnection connection = toml.openConnection();
            Object root = connection instanceof JarURLConnection jar ? jar.getJarFileURL() : new URL(toml, "..");
            List<Class<?>> classes = new ArrayList<>();
            try (ScanResult scan = new ClassGraph().overrideClasspath(List.of(root)).enableClassInfo().scan()) {
                for (String name : scan.getAllClasses().getNames()) {
                    classes.add(Class.forName(name, false, LOADER));
                }
            }
            List<Config> mods = new TomlParser().parse(toml).get("mods");
            for (Config mod : mods) {
                loadMod(mod.get("modId"), classes, dist);
            }
        }
    }

    private static void loadMod(String modId, List<Class<?>> classes, Dist dist) throws Exception {
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        try (InputStream lang = LOADER.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                Language.load(lang);
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of("", modId).contains(subscriber.modid())
                    && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only the block and item registries are filled here, blocks first, whereas Forge posts a
        // RegisterEvent for every registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
    }
}
