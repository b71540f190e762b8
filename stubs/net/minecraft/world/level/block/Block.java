// Stand-in for the host (Minecraft 1.20.1): a block, with its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final boolean leaves;
	private final BlockState state = new BlockState(this);

	public Block(boolean leaves) {
		this.leaves = leaves;
	}

	public BlockState m_49966_() {
		return state;
	}
}
