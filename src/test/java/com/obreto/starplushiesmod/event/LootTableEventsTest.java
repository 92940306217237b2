/*
 * Posts LootTableLoadEvent on the Forge bus for table ids in the minecraft namespace and checks
 * what the mod's handler adds to an empty table. Chest tables gain one pool named
 * starplushies_box_injection, gated by a 0.3 random chance and holding box items whose weights
 * depend on the chest. A path outside chests gains no pool.
 */
package com.obreto.starplushiesmod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obreto.starplushiesmod.item.ModItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootTableEventsTest {
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void highTierChestsGainBoxesWeightedTowardsTheRareOnes() {
        // The end city weights total 60, so each draw from the pool gives an epic box 20 times in
        // 60, one third, and a normal box 5 in 60.
        assertEquals(List.of(entry(ModItems.NORMAL_BOX.get(), 5), entry(ModItems.RARE_BOX.get(), 10),
                entry(ModItems.EPIC_BOX.get(), 20), entry(ModItems.LEGENDARY_BOX.get(), 15),
                entry(ModItems.MYSTIC_BOX.get(), 10)), injectedEntries("chests/end_city_treasure"));
    }

    @Test
    void midTierChestsGainBoxesWeightedTowardsTheCommonOnes() {
        // The nether bridge leans the other way: of a total weight of 49, normal boxes take 20 and
        // mystic boxes only 1.
        assertEquals(List.of(entry(ModItems.NORMAL_BOX.get(), 20), entry(ModItems.RARE_BOX.get(), 15),
                entry(ModItems.EPIC_BOX.get(), 10), entry(ModItems.LEGENDARY_BOX.get(), 3),
                entry(ModItems.MYSTIC_BOX.get(), 1)), injectedEntries("chests/nether_bridge"));
    }

    @Test
    void otherChestsGainBoxesUpToLegendary() {
        // The dungeon list stops at legendary with no mystic entry, and its weights total 46. List
        // equality compares positions, so the entries must also come in this order.
        assertEquals(List.of(entry(ModItems.NORMAL_BOX.get(), 30), entry(ModItems.RARE_BOX.get(), 10),
                entry(ModItems.EPIC_BOX.get(), 5), entry(ModItems.LEGENDARY_BOX.get(), 1)),
                injectedEntries("chests/simple_dungeon"));
    }

    @Test
    void tablesThatAreNotChestsGainNothing() {
        LootTable table = new LootTable();
        // A table under entities, not chests, must end with no pools at all.
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "entities/zombie"), table));
        assertTrue(table.getPools().isEmpty());
    }

    private static List<LootItem> injectedEntries(String path) {
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", path), table));
        LootPool pool = table.getPools().get(0);
        // Exactly one pool is allowed, so a handler that ran twice for one event would fail here.
        assertEquals(1, table.getPools().size());
        assertEquals("starplushies_box_injection", pool.name());
        // The pool's only condition is a 0.3 random chance, so the whole pool applies on about 30%
        // of rolls.
        assertEquals(List.of(new LootItemRandomChanceCondition(0.3f)), pool.conditions());
        return pool.entries();
    }

    private static LootItem entry(Item item, int weight) {
        return new LootItem(item, weight);
    }
}
