/*
 * Checks what loading the mod for the client leaves behind: which blocks and items the Forge
 * registries hold under MODID, and what client setup has put into the client's block colours, item
 * colours and render layers. Both tests read registries and the shared client object, which are
 * filled by the single ModLoader.load in the BeforeAll hook.
 */
package com.obreto.starplushiesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.obreto.starplushiesmod.block.ModBlocks;
import com.obreto.starplushiesmod.block.PlushieBlock;
import com.obreto.starplushiesmod.item.ModItems;
import com.obreto.starplushiesmod.item.PlushieItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StarPlushiesModTest {
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void loadingRegistersEveryBlockAndItemUnderTheModsNames() {
        // Entries count only when their key's m_135827_ equals MODID, and both blocks and items
        // must come to 46, so adding or dropping a block or item means changing these numbers.
        assertEquals(46, ForgeRegistries.BLOCKS.getEntries().stream()
                .filter(entry -> entry.getKey().m_135827_().equals(StarPlushiesMod.MODID)).count());
        assertEquals(46, ForgeRegistries.ITEMS.getEntries().stream()
                .filter(entry -> entry.getKey().m_135827_().equals(StarPlushiesMod.MODID)).count());
        // Of the mod's blocks, 41 are PlushieBlock, and the second test treats the plushies and
        // the rest differently.
        assertEquals(41, ModBlocks.BLOCKS.getEntries().stream().filter(block -> block.get() instanceof PlushieBlock).count());
        // Identity checks tie each deferred entry to the very object the registry returns for its
        // id, so an entry that resolves to a different instance fails.
        ModBlocks.BLOCKS.getEntries().forEach(block -> assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId())));
        ModItems.ITEMS.getEntries().forEach(item -> assertSame(item.get(), ForgeRegistries.ITEMS.getValue(item.getId())));

        // The item keyed bexa is a PlushieItem whose m_40614_ is the block keyed ari, so an item's
        // id need not match its block's id. The test checks both the instance and the block key.
        PlushieItem bexa = (PlushieItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(StarPlushiesMod.MODID, "bexa"));
        assertSame(ModBlocks.ARI.get(), bexa.m_40614_());
        assertEquals(new ResourceLocation(StarPlushiesMod.MODID, "ari"), ForgeRegistries.BLOCKS.getKey(bexa.m_40614_()));
    }

    /**
     * The test resources shadow ari's placeholder with a texture whose dominant colour is 0x336699.
     */
    @Test
    void clientSetupTintsPlushiesByTheirTextureAndGivesThemTheCutOutLayer() {
        Minecraft client = Minecraft.m_91087_();
        // Ari's state and ari's stack both tint to 0x336699 on tint index 0, which is the dominant
        // colour of the test texture. The block handler is given a null level and position here,
        // so it must not rely on them.
        assertEquals(0x336699, client.m_91298_().m_92577_(ModBlocks.ARI.get().m_49966_(), null, null, 0));
        assertEquals(0x336699, client.getItemColors().getColor(new ItemStack(ModItems.ARI.get()), 0));
        // Alex gives 0xFFFFFF, not the -1 the colour lookups return when no handler is registered,
        // so a handler exists for it but yields white.
        assertEquals(0xFFFFFF, client.getItemColors().getColor(new ItemStack(ModItems.ALEX.get()), 0));

        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            if (block.get() instanceof PlushieBlock) {
                // The block id is passed as the failure message, so a plushie missing the cut-out
                // layer is named in the report.
                assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(block.get()), block.getId().toString());
            } else {
                // Any block that is not a plushie must give -1 from both colour lookups and a null
                // layer, which means nothing was registered for it at all.
                assertEquals(-1, client.m_91298_().m_92577_(block.get().m_49966_(), null, null, 0));
                assertEquals(-1, client.getItemColors().getColor(new ItemStack(block.get()), 0));
                assertNull(ItemBlockRenderTypes.getRenderLayer(block.get()));
            }
        }
    }
}
