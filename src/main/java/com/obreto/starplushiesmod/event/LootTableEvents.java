/*
 * Adds one extra pool of plushie box items to each loot table whose path starts with "chests/" as
 * that table loads. The full ResourceLocation, namespace included, is matched against two fixed
 * sets to choose high-tier weights, mid-tier weights or default weights. Any other chest table
 * gets the default weights, including chest tables from other namespaces. The whole pool is gated
 * by a 0.3 random-chance condition before any weight is applied.
 */
package com.obreto.starplushiesmod.event;

import com.google.common.collect.ImmutableSet;
import com.obreto.starplushiesmod.item.ModItems;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "starplushiesmod")
public class LootTableEvents {

    /**
     * Membership compares namespace and path together, so only these exact minecraft tables
     * receive the high-tier weights.
     */
    private static final Set<ResourceLocation> HIGH_TIER_CHESTS = ImmutableSet.of(
            new ResourceLocation("minecraft", "chests/end_city_treasure"),
            new ResourceLocation("minecraft", "chests/ancient_city"),
            new ResourceLocation("minecraft", "chests/bastion_treasure"),
            new ResourceLocation("minecraft", "chests/stronghold_corridor"),
            new ResourceLocation("minecraft", "chests/woodland_mansion")
    );

    private static final Set<ResourceLocation> MID_TIER_CHESTS = ImmutableSet.of(
            new ResourceLocation("minecraft", "chests/abandoned_mineshaft"),
            new ResourceLocation("minecraft", "chests/bastion_bridge"),
            new ResourceLocation("minecraft", "chests/bastion_hoglin_stable"),
            new ResourceLocation("minecraft", "chests/nether_bridge"),
            new ResourceLocation("minecraft", "chests/ruined_portal"),
            new ResourceLocation("minecraft", "chests/stronghold_crossing"),
            new ResourceLocation("minecraft", "chests/underwater_ruin_big"),
            new ResourceLocation("minecraft", "chests/shipwreck_treasure")
    );

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {

        ResourceLocation tableName = event.getName();
        String path = tableName.m_135815_();

        // Only the path is tested here, without the namespace, so chest tables from other mods
        // also receive the pool, with default weights.
        boolean isChest = path.startsWith("chests/");

        if (isChest) {

            // This chance gates the whole pool; each box's overall odds are this value times its
            // share of the weights.
            float overallChance = .3f;

            LootPool.Builder poolBuilder = LootPool.m_79043_()
                    .name("starplushies_box_injection")
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(overallChance));

            if(HIGH_TIER_CHESTS.contains(tableName)){
                // The weights total 60, so EPIC_BOX is chosen with 20/60, and overall 0.3 × 1/3 =
                // 0.1 whenever the pool is rolled.
                poolBuilder.m_79076_(LootItem.m_79579_(ModItems.NORMAL_BOX.get()).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(ModItems.RARE_BOX.get()).m_79707_(10))
                        .m_79076_(LootItem.m_79579_(ModItems.EPIC_BOX.get()).m_79707_(20))
                        .m_79076_(LootItem.m_79579_(ModItems.LEGENDARY_BOX.get()).m_79707_(15))
                        .m_79076_(LootItem.m_79579_(ModItems.MYSTIC_BOX.get()).m_79707_(10));
            }else if(MID_TIER_CHESTS.contains(tableName)){
                // The weights total 49, so MYSTIC_BOX comes up 1 time in 49 when the pool passes
                // its chance, about 0.6% overall.
                poolBuilder.m_79076_(LootItem.m_79579_(ModItems.NORMAL_BOX.get()).m_79707_(20))
                        .m_79076_(LootItem.m_79579_(ModItems.RARE_BOX.get()).m_79707_(15))
                        .m_79076_(LootItem.m_79579_(ModItems.EPIC_BOX.get()).m_79707_(10))
                        .m_79076_(LootItem.m_79579_(ModItems.LEGENDARY_BOX.get()).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(ModItems.MYSTIC_BOX.get()).m_79707_(1));
            }else{
                // The default weights total 46 and include no MYSTIC_BOX; NORMAL_BOX takes 30/46,
                // about 65%.
                poolBuilder.m_79076_(LootItem.m_79579_(ModItems.NORMAL_BOX.get()).m_79707_(30))
                        .m_79076_(LootItem.m_79579_(ModItems.RARE_BOX.get()).m_79707_(10))
                        .m_79076_(LootItem.m_79579_(ModItems.EPIC_BOX.get()).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(ModItems.LEGENDARY_BOX.get()).m_79707_(1));
            }

            // A new pool is built on every load event, so each qualifying table gets exactly one
            // extra pool from this handler.
            event.getTable().addPool(poolBuilder.m_79082_());

        }
    }
}
