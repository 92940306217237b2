// Stand-in for the game: a loot pool, rolled when all its conditions pass, drawing one entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public record LootPool(String name, List<LootItemRandomChanceCondition> conditions, List<LootItem> entries) {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
        private final List<LootItem> entries = new ArrayList<>();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Adds a condition.
         */
        public Builder m_79080_(LootItemRandomChanceCondition condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * Adds an entry.
         */
        public Builder m_79076_(LootItem entry) {
            entries.add(entry);
            return this;
        }

        public LootPool m_79082_() {
            // No rolls are set or checked here; the game's builder throws when rolls are missing.
            return new LootPool(name, List.copyOf(conditions), List.copyOf(entries));
        }
    }
}
