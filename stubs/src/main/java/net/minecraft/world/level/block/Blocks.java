// Stand-in for the game: the game's own blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** Air. */
    public static final Block f_50016_ = new Block(new BlockBehaviour.Properties().m_60955_());
    /** Wool, the plushies' template. */
    public static final Block f_50041_ = new Block(new BlockBehaviour.Properties().m_60978_(0.8F));
    /** Planks, the boxes' template. */
    public static final Block f_50705_ = new Block(new BlockBehaviour.Properties().m_60978_(2.0F));
}
