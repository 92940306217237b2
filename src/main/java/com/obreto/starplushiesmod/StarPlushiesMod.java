/*
 * Sets up the mod: the constructor attaches the item and block deferred registers and a
 * common-setup listener to the mod event bus, and a client-only nested subscriber finishes client
 * setup. On the client, onClientSetup assigns render layers to plushie blocks listed by hand, then
 * installs item and block color handlers for every registered PlushieBlock. The block handler
 * tints a plushie from its own texture, found by registry name, through ColorUtil. The item
 * handler hands off to the block handler, so inventory and world colors come from the same code.
 */
package com.obreto.starplushiesmod;

import com.mojang.logging.LogUtils;
import com.obreto.starplushiesmod.block.ModBlocks;
import com.obreto.starplushiesmod.block.PlushieBlock;
import com.obreto.starplushiesmod.item.ModItems;
import com.obreto.starplushiesmod.util.ColorUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(StarPlushiesMod.MODID)
public class StarPlushiesMod {
    /**
     * Namespace for the deferred registers and the client subscriber; the block color handler
     * builds texture locations in this namespace from registry names.
     */
    public static final String MODID = "starplushiesmod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public StarPlushiesMod() {
        // The register and listener calls below go to the mod-lifecycle bus from the loading
        // context; attaching the registers during construction is what lets Forge run their block
        // and item registration later.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);

        // Registers this instance on the game-wide bus, separate from the mod bus above, so any
        // non-static @SubscribeEvent methods on it would receive game events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Both steps call get() on RegistryObject entries, which only works once block
            // registration has run; by client setup it has.
            registerRenderTypes();
            registerColorHandlers();
        }

        /**
         * Lists each plushie by hand with RenderType.m_110463_(): the 41 entries match the 41
         * PlushieBlock registrations in ModBlocks, and none of the five boxes appear. Unlike the
         * color handlers, which find plushies by type, a new plushie gets no layer unless a line
         * is added here.
         */
        private static void registerRenderTypes() {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARTHORIOS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BIEL.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BRIAN.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CAIOCESAR.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHEATY_OLD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FOWLZ.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.KMILLA.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LIZZIE.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUCAS.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUKY_OLD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MARA.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MATT.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MINIDARK.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.NATHALIA.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.NIIH.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PERERA.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RAYANAH.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RAYMARAH.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.WHITEEY.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.Z0NETO.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.Z0NETO_OLD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ALEX.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARI.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARTHORIOS_OLDGUARD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHEATY.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHEATY_OLDGUARD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHEATYBLACK.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.EFE.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.HADONIAS.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.JOGALEAN.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.KAI.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.KMILLA_OLD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUKY.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MAKENA.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.NOOR.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.STEVE.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SUNNY.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ZEROAMOR.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.Z0NETO_OLDGUARD.get(),RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ZURI.get(),RenderType.m_110463_());
        }

        private static void registerColorHandlers() {
            // Collects every BLOCKS entry that is a PlushieBlock. The five BoxBlock entries drop
            // out because BoxBlock descends from HorizontalDirectionalBlock through
            // CustomRotatableBlock. The same array receives both handlers below.
            Block[] plushieBlocks = ModBlocks.BLOCKS.getEntries().stream()
                    .map(RegistryObject::get)
                    .filter(block -> block instanceof PlushieBlock)
                    .toArray(Block[]::new);

            // Cor dos itens no inventário
            Minecraft.m_91087_().getItemColors().m_92689_((stack, tintIndex) -> {
                // Item tint: Block.m_49814_ maps the stack to a block, and that block's m_49966_
                // state goes, with null level and position, to the block-color object from
                // m_91298_(). That object holds the world handler registered below, which reads
                // only the state, so the nulls are never touched. That handler is registered after
                // this lambda, but the lambda only runs when items render.
                Block block = Block.m_49814_(stack.m_41720_());
                return Minecraft.m_91087_().m_91298_().m_92577_(
                        block.m_49966_(),
                        null,
                        null,
                        tintIndex
                );
            }, plushieBlocks);

            // Cor dos blocos no mundo
            Minecraft.m_91087_().m_91298_().m_92589_((state, level, pos, tintIndex) -> {
                // World tint is keyed by the block's registry name alone; level, position and
                // tintIndex are ignored, so every tint index of a plushie gets the same color.
                ResourceLocation registryName = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
                // A block with no registry name is tinted plain white, 0xFFFFFF.
                if (registryName == null) return 0xFFFFFF;

                // Texture location comes from the registry name, e.g. starplushiesmod:tundra
                // becomes starplushiesmod:textures/block/tundra.png, so the texture file must
                // carry the registry id, not the field name used in ModBlocks.
                ResourceLocation textureLocation = new ResourceLocation(
                        registryName.m_135827_(),
                        "textures/block/" + registryName.m_135815_() + ".png"
                );

                // ColorUtil.getDominantColor is called again on every invocation of this handler.
                int color = ColorUtil.getDominantColor(textureLocation);
                // The mask keeps only the low 24 bits, e.g. 0xFF336699 becomes 0x336699, so any
                // high byte from getDominantColor is dropped.
                return color & 0x00FFFFFF; // Ensure RGB only
            }, plushieBlocks);
        }
    }
}
