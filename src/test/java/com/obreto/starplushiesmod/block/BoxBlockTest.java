/*
 * Drives the box blocks through the use helper, which sets a box at POS and has a north-facing
 * player use it, and then reads the level's entities and entity events. On a server level, opening
 * is expected to spawn a firework rocket first and a plushie drop second, and to mark the rocket
 * so that the mod's detonate handler spares nearby entities. On a client-side level nothing may
 * change. A separate test samples LootTableHelper for each box name to bound the rarities it can
 * give, reading rarity by reflection.
 */
package com.obreto.starplushiesmod.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obreto.starplushiesmod.item.PlushieItem;
import com.obreto.starplushiesmod.item.Rarity;
import com.obreto.starplushiesmod.util.LootTableHelper;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BoxBlockTest {
    /**
     * Every box test places its box at this spot, and the drop position checked below is derived
     * from it.
     */
    private static final BlockPos POS = new BlockPos(3, 64, -2);

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void openingABoxBurstsAFireworkDropsAPlushieAndRemovesTheBox() throws Exception {
        ServerLevel level = new ServerLevel();
        InteractionResult result = use(ModBlocks.EPIC_BOX.get(), level);

        // The server opening gives m_19078_(false) and the client test expects m_19078_(true), so
        // the argument follows which side handled the use.
        assertEquals(InteractionResult.m_19078_(false), result);
        assertTrue(level.m_46859_(POS));
        // Entity order is fixed: the rocket is added before the drop, so index 0 is the rocket and
        // index 1 the plushie.
        FireworkRocketEntity rocket = (FireworkRocketEntity) level.getEntities().get(0);
        assertSame(Items.f_42688_, rocket.getItem().m_41720_());
        // The explosion data sits under Fireworks, then Explosions, in the rocket stack's tag.
        // Exactly one explosion is expected, with Type 4, Flicker set and the two listed colours
        // in that order.
        ListTag explosions = (ListTag) ((CompoundTag) rocket.getItem().m_41784_().get("Fireworks")).get("Explosions");
        CompoundTag explosion = (CompoundTag) explosions.get(0);
        assertEquals(1, explosions.size());
        assertEquals((byte) 4, explosion.get("Type"));
        assertTrue(explosion.m_128471_("Flicker"));
        assertArrayEquals(new int[]{0xFE3F3F, 0xFFE500}, (int[]) explosion.get("Colors"));
        assertTrue(rocket.getPersistentData().m_128471_("isBoxExplosion"));
        // Exactly one entity event, byte 17, goes to the rocket, and the rocket must already be
        // removed afterwards.
        assertEquals(List.of(Map.entry(rocket, (byte) 17)), level.getEntityEvents());
        assertTrue(rocket.isRemoved());

        ItemEntity drop = (ItemEntity) level.getEntities().get(1);
        // The drop is centred on the block above POS: (3, 64, -2) plus (0.5, 1, 0.5) gives (3.5,
        // 65.0, -1.5).
        assertEquals(List.of(3.5, 65.0, -1.5), List.of(drop.getX(), drop.getY(), drop.getZ()));
        assertEquals(10, drop.getPickupDelay());
        // The plushie is drawn at random, so the test checks only that its rarity is in the epic
        // box's allowed set, not which plushie comes out.
        assertTrue(Set.of(Rarity.EPIC, Rarity.LEGENDARY, Rarity.MYSTIC).contains(rarityOf(drop.getItem())));
    }

    @Test
    void openingABoxInAClientLevelChangesNothing() {
        // The level built with true, unlike ServerLevel, must keep the box at POS and spawn no
        // entity.
        Level level = new Level(true);
        assertEquals(InteractionResult.m_19078_(true), use(ModBlocks.RARE_BOX.get(), level));
        assertSame(ModBlocks.RARE_BOX.get(), level.m_8055_(POS).m_60734_());
        assertTrue(level.getEntities().isEmpty());
    }

    @Test
    void eachBoxDrawsOnlyTheRaritiesOfItsTable() throws Exception {
        // The rarities each box id may yield. unknown_box, a name with no table of its own, must
        // draw only NORMAL.
        Map<String, Set<Rarity>> tables = Map.of(
                "normal_box", EnumSet.of(Rarity.NORMAL, Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY, Rarity.MYSTIC),
                "rare_box", EnumSet.of(Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY, Rarity.MYSTIC),
                "epic_box", EnumSet.of(Rarity.EPIC, Rarity.LEGENDARY, Rarity.MYSTIC),
                "legendary_box", EnumSet.of(Rarity.LEGENDARY, Rarity.MYSTIC, Rarity.OLD_GUARD),
                "mystic_box", EnumSet.of(Rarity.MYSTIC, Rarity.OLD_GUARD),
                "unknown_box", EnumSet.of(Rarity.NORMAL));
        for (Map.Entry<String, Set<Rarity>> table : tables.entrySet()) {
            Set<Rarity> drawn = EnumSet.noneOf(Rarity.class);
            // 300 draws per table make it likely that any disallowed rarity shows up. The check is
            // one-sided, so a box that never draws some allowed rarity still passes.
            for (int i = 0; i < 300; i++) {
                drawn.add(rarityOf(LootTableHelper.getRandomPlushieForBox(table.getKey())));
            }
            assertTrue(table.getValue().containsAll(drawn), table.getKey() + " drew " + drawn);
        }
    }

    @Test
    void onlyABoxRocketsExplosionSparesTheEntitiesAround() {
        ServerLevel level = new ServerLevel();
        use(ModBlocks.NORMAL_BOX.get(), level);
        Entity boxRocket = level.getEntities().get(0);
        // A rocket built directly, without going through a box, serves both as a plain exploder
        // and as the entity that may or may not be spared.
        Entity otherRocket = new FireworkRocketEntity(level, 0, 0, 0, new ItemStack(Items.f_42688_));

        // The exploders tried are the box rocket, a plain rocket, the plushie drop and null. Only
        // the first may empty the list, so the handler must cope with a null exploder or one that
        // is not a rocket.
        for (Entity exploder : new Entity[]{boxRocket, otherRocket, level.getEntities().get(1), null}) {
            // A fresh mutable list is used each round, because the handler edits the affected list
            // in place.
            List<Entity> affected = new ArrayList<>(List.of(otherRocket));
            MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(exploder), affected));
            assertEquals(exploder == boxRocket ? List.of() : List.of(otherRocket), affected);
        }
    }

    @Test
    void aPlacedBoxFacesThePlacingPlayer() {
        Player player = new Player(new ServerLevel(), Direction.EAST, false, false);
        // A player built facing EAST places a box FACING WEST, the opposite direction, so the
        // front of the box faces the player.
        assertEquals(Direction.WEST, ModBlocks.MYSTIC_BOX.get().m_5573_(new BlockPlaceContext(player))
                .m_61143_(CustomRotatableBlock.FACING));
    }

    private static InteractionResult use(Block box, Level level) {
        // The box is set first, and the state read back from the level is what gets used. The hit
        // result passed is null, so opening must not depend on it.
        level.m_7731_(POS, box.m_49966_(), 3);
        Player player = new Player(level, Direction.NORTH, false, false);
        return box.m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * PlushieItem keeps its rarity to itself.
     */
    private static Rarity rarityOf(ItemStack plushie) throws ReflectiveOperationException {
        // The private field is looked up by the name rarity, so renaming it in PlushieItem breaks
        // these tests at run time, not at compile time.
        var field = PlushieItem.class.getDeclaredField("rarity");
        field.setAccessible(true);
        return (Rarity) field.get(plushie.m_41720_());
    }
}
