/*
 * Empties the list of entities an explosion affects when its exploder is a firework rocket whose
 * persistent data has "isBoxExplosion" set.
 */
package com.obreto.starplushiesmod.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "starplushiesmod")
public class ModEvents {

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {

        Entity source = event.getExplosion().getExploder();

        // A null exploder fails the instanceof test, so explosions with no exploder pass through
        // unchanged.
        if (source instanceof FireworkRocketEntity firework) {
            if (firework.getPersistentData().m_128471_("isBoxExplosion")) {
                // Only the entity list is cleared; the explosion's block list is left as it is.
                event.getAffectedEntities().clear();
            }
        }
    }
}
