// Stand-in for the game: the outcome of using a block or item.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS;

    /**
     * Success for that side: the client swings the arm, the server only consumes the use.
     */
    public static InteractionResult m_19078_(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
