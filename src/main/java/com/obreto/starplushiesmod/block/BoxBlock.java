/*
 * Box block whose m_6227_ override, on the server, fires a colored firework burst at the box's
 * center, drops one random plushie picked by box type, and then passes the box position to
 * level.m_7471_. The boxType string is fixed at construction and drives both the LootTableHelper
 * lookup and the firework colors.
 */
package com.obreto.starplushiesmod.block;

import com.obreto.starplushiesmod.util.LootTableHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BoxBlock extends CustomRotatableBlock {
    /**
     * Set from ModBlocks to the same text as the registry id; getColorsForBox matches it against
     * fixed strings.
     */
    private final String boxType;

    public BoxBlock(BlockBehaviour.Properties properties, String boxType) {
        super(properties);
        this.boxType = boxType;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All effects run only on a ServerLevel; any other level only reaches the return.
        if (level instanceof ServerLevel serverLevel) {
            spawnFireworkExplosion(serverLevel, pos);

            // The firework is launched before the loot roll. The m_7471_ call runs even when the
            // roll returns an empty stack, which spawns no item.
            ItemStack plushieToDrop = LootTableHelper.getRandomPlushieForBox(this.boxType);

            if (!plushieToDrop.m_41619_()) {
                // The drop appears at the block's horizontal center, one block above its base,
                // e.g. pos (10, 64, -3) gives (10.5, 65.0, -2.5).
                ItemEntity itemEntity = new ItemEntity(level,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                        plushieToDrop);
                itemEntity.m_32060_();
                level.m_7967_(itemEntity);
            }

            level.m_7471_(pos, false);
        }

        return InteractionResult.m_19078_(level.m_5776_());
    }

    private void spawnFireworkExplosion(ServerLevel level, BlockPos pos) {
        ItemStack fireworkItem = new ItemStack(Items.f_42688_);
        CompoundTag nbt = fireworkItem.m_41784_();
        CompoundTag fireworksTag = new CompoundTag();
        ListTag explosionsTag = new ListTag();
        CompoundTag explosionTag = new CompoundTag();

        // The rocket stack's tag becomes Fireworks, holding an Explosions list with one explosion
        // compound carrying Type, Flicker and this box's Colors array.
        explosionTag.m_128344_("Type", (byte) 4);
        explosionTag.m_128379_("Flicker", true);
        explosionTag.m_128385_("Colors", getColorsForBox());
        explosionsTag.add(explosionTag);
        fireworksTag.m_128365_("Explosions", explosionsTag);
        nbt.m_128365_("Fireworks", fireworksTag);

        FireworkRocketEntity firework = new FireworkRocketEntity(level,
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.5,
                pos.m_123343_() + 0.5,
                fireworkItem);

        // The rocket gets the isBoxExplosion flag in its persistent data before it is added to the
        // level. Then entity event 17 goes out via m_7605_, and only then is the rocket passed to
        // m_146870_.
        firework.getPersistentData().m_128379_("isBoxExplosion", true);
        level.m_7967_(firework);
        level.m_7605_(firework, (byte) 17);
        firework.m_146870_();
    }

    private int[] getColorsForBox() {
        return switch (this.boxType) {
            // Colors are packed as 0xRRGGBB, so 0xFFE500 is red 255, green 229, blue 0. Any other
            // type, normal_box included, gets the single white entry from the default branch.
            case "epic_box" -> new int[]{0xFE3F3F, 0xFFE500}; // Vermelho/Dourado
            case "rare_box" -> new int[]{0x840084, 0x00FF00};
            case "legendary_box" -> new int[]{0xFFA500, 0xFFFF00}; // Laranja/Amarelo
            case "mystic_box" -> new int[]{0x1E1E1E, 0x808080}; // Preto/Cinza
            default -> new int[]{0xFFFFFF}; // Branco para normal
        };
    }
}
