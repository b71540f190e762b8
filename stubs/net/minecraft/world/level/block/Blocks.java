// Stand-in for the host (Minecraft 1.20.1): the blocks the mod names.
package net.minecraft.world.level.block;

/**
 * Ten blocks only, unlike the game's full block list.
 */
public class Blocks {
	public static final Block f_50016_ = new Block(false);
	public static final Block f_50069_ = new Block(false);
	public static final Block f_50440_ = new Block(false);
	public static final Block f_50050_ = new Block(true);
	public static final Block f_50051_ = new Block(true);
	public static final Block f_50052_ = new Block(true);
	public static final Block f_50053_ = new Block(true);
	public static final Block f_50054_ = new Block(true);
	public static final Block f_50055_ = new Block(true);
	public static final Block f_220838_ = new Block(true);
}
