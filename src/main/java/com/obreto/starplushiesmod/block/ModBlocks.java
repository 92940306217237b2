/*
 * Declares the mod's blocks through one DeferredRegister under the mod id: five BoxBlock boxes and
 * 41 PlushieBlock plushies, each built by its supplier when block registration runs. The boxes get
 * properties copied from Blocks.f_50705_ and pass their registry id as boxType; the plushies all
 * share the one PLUSHIE_PROPERTIES object. Client setup reads these entries in two ways: the
 * render-layer list names each plushie field, while the color handlers scan BLOCKS for
 * PlushieBlock instances.
 */
package com.obreto.starplushiesmod.block;

import com.obreto.starplushiesmod.StarPlushiesMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Attached to the mod bus in the StarPlushiesMod constructor; the RegistryObject fields below
     * hold no block until registration has run, so their get() must not be called before then.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, StarPlushiesMod.MODID);
    /**
     * One Properties object, built from Blocks.f_50041_ by m_60926_, then m_60955_ and
     * m_60978_(0.5f), is handed to all 41 plushie suppliers, so a change here alters every
     * plushie.
     */
    private static final BlockBehaviour.Properties PLUSHIE_PROPERTIES = BlockBehaviour.Properties
            .m_60926_(Blocks.f_50041_)
            .m_60955_()
            .m_60978_(0.5f);

    /**
     * Each box gets its own Properties copy, and its boxType repeats the registry id. The two must
     * be edited together, since getColorsForBox and LootTableHelper see only the boxType string.
     */
    public static final RegistryObject<Block> NORMAL_BOX = BLOCKS.register("normal_box",
            () -> new BoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), "normal_box"));
    public static final RegistryObject<Block> RARE_BOX = BLOCKS.register("rare_box",
            () -> new BoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), "rare_box"));
    public static final RegistryObject<Block> EPIC_BOX = BLOCKS.register("epic_box",
            () -> new BoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), "epic_box"));
    public static final RegistryObject<Block> LEGENDARY_BOX = BLOCKS.register("legendary_box",
            () -> new BoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), "legendary_box"));
    /**
     * getColorsForBox has cases for the rare, epic, legendary and mystic ids, while normal_box
     * falls through to its white default.
     */
    public static final RegistryObject<Block> MYSTIC_BOX = BLOCKS.register("mystic_box",
            () -> new BoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), "mystic_box"));
    /**
     * From here on, field names and registry ids differ. The id, not the field name, sets the
     * registry name, and with it the texture file textures/block/<id>.png that the world tint
     * reads.
     */
    public static final RegistryObject<Block>ARTHORIOS = BLOCKS.register("nimbus",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>BIEL = BLOCKS.register("pebble",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>BRIAN = BLOCKS.register("quartz",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>CAIOCESAR = BLOCKS.register("willow",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    /**
     * Ids ending in _old or _oldguard are separate blocks, each with its own id-based texture path
     * and its own line in the render-layer list.
     */
    public static final RegistryObject<Block>CHEATY_OLD = BLOCKS.register("comet_old",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>DARK = BLOCKS.register("ember",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>FOWLZ = BLOCKS.register("fennel",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>KMILLA = BLOCKS.register("juniper",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>LIZZIE = BLOCKS.register("clover",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>LUCAS = BLOCKS.register("bramble",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>LUKY_OLD = BLOCKS.register("thistle_old",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>MARA = BLOCKS.register("saffron",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>MATT = BLOCKS.register("cobble",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>MINIDARK = BLOCKS.register("miniember",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>NATHALIA = BLOCKS.register("marigold",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>NIIH = BLOCKS.register("sorrel",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>PERERA = BLOCKS.register("hazel",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>RAYANAH = BLOCKS.register("briar",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>RAYMARAH = BLOCKS.register("aster",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>WHITEEY = BLOCKS.register("frost",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>Z0NETO = BLOCKS.register("tundra",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    /**
     * tundra, tundra_old and tundra_oldguard are three distinct registrations, each tinted from
     * its own texture.
     */
    public static final RegistryObject<Block>Z0NETO_OLD = BLOCKS.register("tundra_old",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>ALEX = BLOCKS.register("alex",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>ARI = BLOCKS.register("ari",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>ARTHORIOS_OLDGUARD = BLOCKS.register("nimbus_oldguard",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>CHEATY = BLOCKS.register("comet",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>CHEATY_OLDGUARD = BLOCKS.register("comet_oldguard",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>CHEATYBLACK = BLOCKS.register("cometblack",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>EFE = BLOCKS.register("efe",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>HADONIAS = BLOCKS.register("cedar",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>JOGALEAN = BLOCKS.register("larch",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>KAI = BLOCKS.register("kai",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>KMILLA_OLD = BLOCKS.register("juniper_old",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>LUKY = BLOCKS.register("thistle",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>MAKENA = BLOCKS.register("makena",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>NOOR = BLOCKS.register("noor",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>STEVE = BLOCKS.register("steve",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>SUNNY = BLOCKS.register("sunny",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>ZEROAMOR = BLOCKS.register("lichen",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    public static final RegistryObject<Block>Z0NETO_OLDGUARD = BLOCKS.register("tundra_oldguard",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
    /**
     * A plushie registered after this entry is tinted without further work, because the color
     * handlers scan BLOCKS by type. It still needs its own line in registerRenderTypes to get the
     * m_110463_ layer.
     */
    public static final RegistryObject<Block>ZURI = BLOCKS.register("zuri",
            () -> new PlushieBlock(PLUSHIE_PROPERTIES));
}
