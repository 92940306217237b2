// Stand-in for the game: the properties a block's states hold.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    private final Block owner;
    private final List<Property<?>> properties;

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.owner = owner;
        this.properties = properties;
    }

    /**
     * A first state: each property at its first value.
     */
    public BlockState m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        // A fresh object each call, where the game reuses one shared state.
        return new BlockState(owner, values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Adds the properties.
         */
        public Builder<O, S> m_61104_(Property<?>... properties) {
            // No duplicate-name check here, unlike the game's builder.
            this.properties.addAll(List.of(properties));
            return this;
        }

        public StateDefinition create() {
            return new StateDefinition((Block) owner, properties);
        }
    }
}
