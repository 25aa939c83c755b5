// Stand-in for Minecraft's world access.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean m_5776_();

	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** Asks for the block's tick after the delay; only a server world runs them. */
	void m_186460_(BlockPos pos, Block block, int delay);
}
