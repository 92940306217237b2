// Stand-in for the game: a block position, equal by value.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    /**
     * The position below.
     */
    public BlockPos m_7495_() {
        return relative(Direction.DOWN);
    }

    /**
     * The position above.
     */
    public BlockPos m_7494_() {
        return relative(Direction.UP);
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.stepX, y + direction.stepY, z + direction.stepZ);
    }
}
