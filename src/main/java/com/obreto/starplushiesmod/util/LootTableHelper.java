/*
 * Picks a random plushie item for a named box type in two stages. A static table groups the
 * plushie registry handles by rarity. getRandomPlushieForBox asks getRarityForBox for a rarity;
 * that method builds the box's ordered probability table and rolls it through
 * selectRarityFromTable. The caller then chooses uniformly among the items of the drawn rarity. An
 * empty ItemStack comes back when no rarity is drawn or the drawn rarity has no items.
 */
package com.obreto.starplushiesmod.util;

import com.obreto.starplushiesmod.item.ModItems;
import com.obreto.starplushiesmod.item.Rarity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class LootTableHelper {

    /**
     * The static block gives every Rarity constant its own list before filling any of them, so get
     * never returns null here for a Rarity value. The handles are resolved with get only when a
     * stack is built, so the item must be registered by then.
     */
    private static final Map<Rarity, List<RegistryObject<Item>>> plushiesByRarity = new EnumMap<>(Rarity.class);

    static {
        // Must run before the adds below, because each add goes through get on this map.
        Arrays.stream(Rarity.values()).forEach(rarity -> plushiesByRarity.put(rarity, new ArrayList<>()));
        
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.CAIOCESAR);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.LUCAS);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.MATT);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.NATHALIA);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.RAYMARAH);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.ARI);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.EFE);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.KAI);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.MAKENA);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.NOOR);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.SUNNY);
        plushiesByRarity.get(Rarity.NORMAL).add(ModItems.ZURI);

        plushiesByRarity.get(Rarity.UNCOMMON).add(ModItems.BIEL);
        plushiesByRarity.get(Rarity.UNCOMMON).add(ModItems.PERERA);
        plushiesByRarity.get(Rarity.UNCOMMON).add(ModItems.RAYANAH);
        plushiesByRarity.get(Rarity.UNCOMMON).add(ModItems.WHITEEY);
        plushiesByRarity.get(Rarity.UNCOMMON).add(ModItems.ALEX);
        plushiesByRarity.get(Rarity.UNCOMMON).add(ModItems.STEVE);

        plushiesByRarity.get(Rarity.RARE).add(ModItems.LIZZIE);
        plushiesByRarity.get(Rarity.RARE).add(ModItems.MARA);

        plushiesByRarity.get(Rarity.EPIC).add(ModItems.BRIAN);
        plushiesByRarity.get(Rarity.EPIC).add(ModItems.DARK);
        plushiesByRarity.get(Rarity.EPIC).add(ModItems.MINIDARK);
        plushiesByRarity.get(Rarity.EPIC).add(ModItems.CHEATYBLACK);
        plushiesByRarity.get(Rarity.EPIC).add(ModItems.JOGALEAN);

        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.ARTHORIOS);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.FOWLZ);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.KMILLA);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.NIIH);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.Z0NETO);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.CHEATY);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.LUKY);
        plushiesByRarity.get(Rarity.LEGENDARY).add(ModItems.ZEROAMOR);

        plushiesByRarity.get(Rarity.MYSTIC).add(ModItems.CHEATY_OLD);
        plushiesByRarity.get(Rarity.MYSTIC).add(ModItems.Z0NETO_OLD);
        plushiesByRarity.get(Rarity.MYSTIC).add(ModItems.LUKY_OLD);
        plushiesByRarity.get(Rarity.MYSTIC).add(ModItems.KMILLA_OLD);

        plushiesByRarity.get(Rarity.OLD_GUARD).add(ModItems.ARTHORIOS_OLDGUARD);
        plushiesByRarity.get(Rarity.OLD_GUARD).add(ModItems.CHEATY_OLDGUARD);
        plushiesByRarity.get(Rarity.OLD_GUARD).add(ModItems.Z0NETO_OLDGUARD);

        plushiesByRarity.get(Rarity.DEVELOPER).add(ModItems.HADONIAS);

    }

    /**
     * boxType must be non-null, because getRarityForBox switches on it. Example: "epic_box"
     * drawing EPIC then picks one of the five EPIC entries, each with chance 1/5.
     */
    public static ItemStack getRandomPlushieForBox(String boxType) {
        Rarity selectedRarity = getRarityForBox(boxType);
        
        // null comes from selectRarityFromTable when the roll is not below the summed chances.
        if (selectedRarity == null) {
            return ItemStack.f_41583_; // ItemStack vazio
        }

        List<RegistryObject<Item>> possiblePlushies = plushiesByRarity.get(selectedRarity);
        if (possiblePlushies == null || possiblePlushies.isEmpty()) {
            return ItemStack.f_41583_;
        }

        // nextInt gives an index from 0 to size-1, which is valid because the list was checked as
        // non-empty above.
        Random random = new Random();
        RegistryObject<Item> selectedPlushie = possiblePlushies.get(random.nextInt(possiblePlushies.size()));

        // Builds a fresh stack of count one from the resolved item on every call.
        return new ItemStack(selectedPlushie.get());
    }

    private static Rarity getRarityForBox(String boxType) {
        // Insertion order is kept, and selectRarityFromTable walks the entries in that order to
        // build cumulative ranges. Reordering the puts changes which roll values map to which
        // rarity, but not each rarity's overall share.
        Map<Rarity, Double> chances = new LinkedHashMap<>();

        // As chances devem somar 1.0 (100%)
        switch (boxType) {
            case "normal_box":
                chances.put(Rarity.NORMAL, 0.54);
                chances.put(Rarity.UNCOMMON, 0.33);
                chances.put(Rarity.RARE, 0.10);
                chances.put(Rarity.EPIC, 0.015);
                chances.put(Rarity.LEGENDARY, 0.010);
                chances.put(Rarity.MYSTIC, 0.005);
                break;
            // This table has no NORMAL entry, so this box never yields the lowest tier.
            case "rare_box":
                chances.put(Rarity.UNCOMMON, 0.32);
                chances.put(Rarity.RARE, 0.52);
                chances.put(Rarity.EPIC, 0.13);
                chances.put(Rarity.LEGENDARY, 0.02);
                chances.put(Rarity.MYSTIC, 0.01);
                break;
            case "epic_box":
                chances.put(Rarity.EPIC, 0.80);
                chances.put(Rarity.LEGENDARY, 0.15);
                chances.put(Rarity.MYSTIC, 0.05);
                break;
            case "legendary_box":
                chances.put(Rarity.LEGENDARY, 0.90);
                chances.put(Rarity.MYSTIC, 0.09);
                chances.put(Rarity.OLD_GUARD, 0.01);
                break;
            case "mystic_box":
                chances.put(Rarity.MYSTIC, 0.95);
                chances.put(Rarity.OLD_GUARD, 0.05);
                break;
            // Any unmatched string, such as a misspelled id, always yields NORMAL.
            default:
                // Fallback para tipos de box não previstos
                chances.put(Rarity.NORMAL, 1.0);
        }

        return selectRarityFromTable(chances);
    }

    private static Rarity selectRarityFromTable(Map<Rarity, Double> chances) {
        // Math.random returns a value in [0.0, 1.0), so it can be 0.0 but never 1.0.
        double random = Math.random(); // Gera um número entre 0.0 e 1.0
        double cumulativeProbability = 0.0;

        // Example for normal_box with a roll of 0.90: the cumulative totals are 0.54, then 0.87,
        // then 0.97, so RARE is returned. A roll of 0.999 falls in MYSTIC's range from 0.995 to
        // 1.0.
        for (Map.Entry<Rarity, Double> entry : chances.entrySet()) {
            cumulativeProbability += entry.getValue();
            // The strict comparison makes each range half-open, so a roll exactly equal to a
            // boundary goes to the next rarity.
            if (random < cumulativeProbability) {
                return entry.getKey();
            }
        }

        // Caso a soma das chances não alcance o valor sorteado, retorna nulo.
        return null;
    }
}
