/*
 * Registers the mod's items through one Forge DeferredRegister under the "starplushiesmod"
 * namespace. The items are five plain BlockItems for the box blocks and a set of PlushieItems,
 * each tied to a ModBlocks entry and a Rarity. Each static field holds a RegistryObject whose
 * supplier builds the item only when the registry event runs, so the blocks it reads must be
 * registered by then. register(eventBus) has to be called during mod setup; until it is, nothing
 * in ITEMS reaches the game registry.
 */
package com.obreto.starplushiesmod.item;

import com.obreto.starplushiesmod.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * The namespace string must match the mod id used elsewhere, because every id below is stored
     * as "starplushiesmod:<name>".
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "starplushiesmod");

    /**
     * The block is passed as a supplier of the RegistryObject, not as the Block itself. The outer
     * get() reads the ModBlocks field and the inner get() resolves the registered Block, and both
     * happen only inside the item supplier. Every plushie is put in the shared creative tab.
     */
    private static RegistryObject<Item> registerPlushieItem(String name, Supplier<RegistryObject<Block>> blockSupplier, Rarity rarity) {
        // The name given here, not the Java field name, becomes the saved item id.
        return ITEMS.register(name,
            () -> new PlushieItem(blockSupplier.get().get(),
                        new Item.Properties().m_41491_(ModCreativeModeTab.STARPLUSHIES_TAB),rarity));
    }

    /**
     * The boxes are plain BlockItems with no Rarity, so PlushieItem's name styling never applies
     * to them.
     */
    public static final RegistryObject<Item> NORMAL_BOX = ITEMS.register("normal_box",
            () -> new BlockItem(ModBlocks.NORMAL_BOX.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.STARPLUSHIES_TAB)));
    public static final RegistryObject<Item> RARE_BOX = ITEMS.register("rare_box",
            () -> new BlockItem(ModBlocks.RARE_BOX.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.STARPLUSHIES_TAB)));
    public static final RegistryObject<Item> EPIC_BOX = ITEMS.register("epic_box",
            () -> new BlockItem(ModBlocks.EPIC_BOX.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.STARPLUSHIES_TAB)));
    public static final RegistryObject<Item> LEGENDARY_BOX = ITEMS.register("legendary_box",
            () -> new BlockItem(ModBlocks.LEGENDARY_BOX.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.STARPLUSHIES_TAB)));
    public static final RegistryObject<Item> MYSTIC_BOX = ITEMS.register("mystic_box",
            () -> new BlockItem(ModBlocks.MYSTIC_BOX.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.STARPLUSHIES_TAB)));

    /**
     * These names become item ids, so renaming one breaks existing stacks. The lang keys come
     * from the block each item places. The Rarity argument picks the display style in PlushieItem.
     */
    public static final RegistryObject<Item> ALEX = registerPlushieItem("alex", () -> ModBlocks.ALEX, Rarity.UNCOMMON);
    /**
     * Field names and registry ids often differ; ARI is stored as "bexa". Code refers to the
     * field, while worlds and data refer to the id. The block is chosen by the field's own
     * ModBlocks entry, so renaming a field here does not change which block is placed.
     */
    public static final RegistryObject<Item> ARI = registerPlushieItem("bexa", () -> ModBlocks.ARI, Rarity.NORMAL);
    public static final RegistryObject<Item> ARTHORIOS = registerPlushieItem("quorvin", () -> ModBlocks.ARTHORIOS, Rarity.LEGENDARY);
    public static final RegistryObject<Item> ARTHORIOS_OLDGUARD = registerPlushieItem("quorvin_oldguard", () -> ModBlocks.ARTHORIOS_OLDGUARD, Rarity.OLD_GUARD);
    public static final RegistryObject<Item> BIEL = registerPlushieItem("tomsk", () -> ModBlocks.BIEL, Rarity.UNCOMMON);
    public static final RegistryObject<Item> BRIAN = registerPlushieItem("wendal", () -> ModBlocks.BRIAN, Rarity.EPIC);
    public static final RegistryObject<Item> CAIOCESAR = registerPlushieItem("lumoreth", () -> ModBlocks.CAIOCESAR, Rarity.NORMAL);
    public static final RegistryObject<Item> CHEATY = registerPlushieItem("pimbro", () -> ModBlocks.CHEATY, Rarity.LEGENDARY);
    public static final RegistryObject<Item> CHEATYBLACK = registerPlushieItem("pimbroblack", () -> ModBlocks.CHEATYBLACK, Rarity.EPIC);
    /**
     * MYSTIC is the other specially handled rarity: each character of the name is coloured by a
     * cycling palette.
     */
    public static final RegistryObject<Item> CHEATY_OLD = registerPlushieItem("pimbro_old", () -> ModBlocks.CHEATY_OLD, Rarity.MYSTIC);
    public static final RegistryObject<Item> CHEATY_OLDGUARD = registerPlushieItem("pimbro_oldguard", () -> ModBlocks.CHEATY_OLDGUARD, Rarity.OLD_GUARD);
    public static final RegistryObject<Item> DARK = registerPlushieItem("gloam", () -> ModBlocks.DARK, Rarity.EPIC);
    public static final RegistryObject<Item> EFE = registerPlushieItem("yesk", () -> ModBlocks.EFE, Rarity.NORMAL);
    public static final RegistryObject<Item> FOWLZ = registerPlushieItem("drenny", () -> ModBlocks.FOWLZ, Rarity.LEGENDARY);
    /**
     * DEVELOPER has no branch of its own in PlushieItem, so it only gets the colour that
     * Rarity.getColor() returns.
     */
    public static final RegistryObject<Item> HADONIAS = registerPlushieItem("velmir", () -> ModBlocks.HADONIAS, Rarity.DEVELOPER);
    public static final RegistryObject<Item> JOGALEAN = registerPlushieItem("corbinet", () -> ModBlocks.JOGALEAN, Rarity.EPIC);
    public static final RegistryObject<Item> KAI = registerPlushieItem("tavo", () -> ModBlocks.KAI, Rarity.NORMAL);
    public static final RegistryObject<Item> KMILLA = registerPlushieItem("sorelle", () -> ModBlocks.KMILLA, Rarity.LEGENDARY);
    public static final RegistryObject<Item> KMILLA_OLD = registerPlushieItem("sorelle_old", () -> ModBlocks.KMILLA_OLD, Rarity.MYSTIC);
    public static final RegistryObject<Item> LIZZIE = registerPlushieItem("pemmy", () -> ModBlocks.LIZZIE, Rarity.RARE);
    public static final RegistryObject<Item> LUCAS = registerPlushieItem("oren", () -> ModBlocks.LUCAS, Rarity.NORMAL);
    public static final RegistryObject<Item> LUKY = registerPlushieItem("fabrin", () -> ModBlocks.LUKY, Rarity.LEGENDARY);
    public static final RegistryObject<Item> LUKY_OLD = registerPlushieItem("fabrin_old", () -> ModBlocks.LUKY_OLD, Rarity.MYSTIC);
    public static final RegistryObject<Item> MAKENA = registerPlushieItem("dulcie", () -> ModBlocks.MAKENA, Rarity.NORMAL);
    public static final RegistryObject<Item> MARA = registerPlushieItem("ivra", () -> ModBlocks.MARA, Rarity.RARE);
    public static final RegistryObject<Item> MATT = registerPlushieItem("hollis", () -> ModBlocks.MATT, Rarity.NORMAL);
    public static final RegistryObject<Item> MINIDARK = registerPlushieItem("minigloam", () -> ModBlocks.MINIDARK, Rarity.EPIC);
    public static final RegistryObject<Item> NATHALIA = registerPlushieItem("quenna", () -> ModBlocks.NATHALIA, Rarity.NORMAL);
    public static final RegistryObject<Item> NIIH = registerPlushieItem("tuvi", () -> ModBlocks.NIIH, Rarity.LEGENDARY);
    public static final RegistryObject<Item> NOOR = registerPlushieItem("zeph", () -> ModBlocks.NOOR, Rarity.NORMAL);
    public static final RegistryObject<Item> PERERA = registerPlushieItem("almont", () -> ModBlocks.PERERA, Rarity.UNCOMMON);
    public static final RegistryObject<Item> RAYANAH = registerPlushieItem("sefina", () -> ModBlocks.RAYANAH, Rarity.UNCOMMON);
    public static final RegistryObject<Item> RAYMARAH = registerPlushieItem("corvella", () -> ModBlocks.RAYMARAH, Rarity.NORMAL);
    /**
     * The variants "_old" and "_oldguard" are separate items with separate blocks, so one base
     * name can appear under several rarities.
     */
    public static final RegistryObject<Item> STEVE = registerPlushieItem("steve", () -> ModBlocks.STEVE, Rarity.UNCOMMON);
    public static final RegistryObject<Item> SUNNY = registerPlushieItem("wisp", () -> ModBlocks.SUNNY, Rarity.NORMAL);
    public static final RegistryObject<Item> WHITEEY = registerPlushieItem("frostel", () ->  ModBlocks.WHITEEY, Rarity.UNCOMMON);
    public static final RegistryObject<Item> Z0NETO = registerPlushieItem("k4ltor", () ->  ModBlocks.Z0NETO, Rarity.LEGENDARY);
    public static final RegistryObject<Item> Z0NETO_OLD = registerPlushieItem("k4ltor_old", () ->  ModBlocks.Z0NETO_OLD, Rarity.MYSTIC);
    public static final RegistryObject<Item> Z0NETO_OLDGUARD = registerPlushieItem("k4ltor_oldguard", () ->  ModBlocks.Z0NETO_OLDGUARD, Rarity.OLD_GUARD);
    public static final RegistryObject<Item> ZEROAMOR = registerPlushieItem("vantrel", () ->  ModBlocks.ZEROAMOR, Rarity.LEGENDARY);
    /**
     * New plushies are added with a line like these; each one also needs a matching ModBlocks
     * field, or the supplier fails when the item is built.
     */
    public static final RegistryObject<Item> ZURI = registerPlushieItem("ombi", () ->  ModBlocks.ZURI, Rarity.NORMAL);

    /**
     * Calling this first loads the class, which runs every register(...) above, and then hooks
     * ITEMS to the bus. It should be called once with the mod event bus.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
