// Stand-in for Minecraft's vanilla blocks: the two airs and stone.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_222994_());
	public static final Block f_50627_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_222994_());
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
}
