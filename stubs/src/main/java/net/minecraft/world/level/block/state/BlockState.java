// Stand-in for Minecraft's block states: the stand-in's blocks have one state each.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	/** No data pack is loaded, so every tag is empty. */
	public boolean m_204336_(TagKey<Block> tag) {
		return false;
	}

	public int m_60791_() {
		return block.f_60439_.lightEmission.applyAsInt(this);
	}

	public RenderShape m_60799_() {
		return block.m_7514_(this);
	}
}
