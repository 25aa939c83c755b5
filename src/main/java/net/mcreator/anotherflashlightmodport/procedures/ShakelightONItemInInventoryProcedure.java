/*
 * Keeps the ShakelightBattery charge on shake-light stacks held by the entity within 0 to 100 and
 * drains it while a SHAKE_LIGHT_ON stack is held. Lights blocks where a ray cast from the entity
 * lands, and swaps a drained ON stack for an OFF one. Each call clamps the charge on both held
 * stacks, derives their IsShakelightUsable flag, and plays or broadcasts a hand animation while
 * the IsShakelightShaked player variable is false. While an ON stack is held it subtracts the
 * drain rate and stores the ray's hit block in the X, Y and Z player variables. It then queues a
 * task that reads those variables back to place LIGHT_BLOCK_2 blocks. Those player variables are
 * the only state passed from the immediate work to the queued task.
 */
package net.mcreator.anotherflashlightmodport.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.anotherflashlightmodport.AnotherflashlightmodportMod;
import net.mcreator.anotherflashlightmodport.configuration.BatteryDurationConfiguration;
import net.mcreator.anotherflashlightmodport.configuration.LightDistanceConfiguration;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModBlocks;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.mcreator.anotherflashlightmodport.network.AnotherflashlightmodportModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;

/**
 * Has no fields; all state lives in the held stacks' tags and in the entity's player-variables
 * capability.
 */
public class ShakelightONItemInInventoryProcedure {
	/**
	 * Returns nothing; its effects are tag writes, capability writes and syncs, animation playback
	 * or packets, queued block placement and hand-slot replacement. The world argument drives side
	 * checks, scheduling and block edits, while the ray is cast in the level returned by the
	 * entity's m_9236_.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any tag, capability or block is touched.
		if (entity == null)
			return;
		// Stays 0 unless a hand holds the ON item, in which case it takes the configured light
		// distance just before the ray is cast.
		double Distance = 0;
		// First of four clamp blocks, which act only on ON or OFF items. This one writes 0 when
		// the m_21206_ stack's ShakelightBattery is below 0, so -2.5 becomes 0. For an entity that
		// is not a LivingEntity, each ternary falls back to ItemStack.f_41583_ instead. Clamping
		// runs before the usable checks, so by the time those run any charge at or below 0 is
		// exactly 0.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) < 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery", 0);
		}
		// Upper clamp for the same stack: a charge of 100.4 is written back as 100.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) > 100)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery", 100);
		}
		// Same upper bound of 100, applied to the m_21205_ stack.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) > 100)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery", 100);
		}
		// Lower bound of 0 for the m_21205_ stack, completing the 0..100 range on both stacks
		// before the flags are derived.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) < 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery", 0);
		}
		// Derives IsShakelightUsable from the clamped charge. The tests ≤ 0 and > 0 exclude each
		// other, so each ON or OFF stack gets exactly one write: a charge of 0 gives false and
		// 0.01 gives true. The flag is computed before this call's drain, so it reflects the
		// charge as it stood on entry.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) <= 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("IsShakelightUsable", false);
		}
		// Counterpart of the previous block that marks the m_21205_ stack usable while any charge
		// remains.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) > 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("IsShakelightUsable", true);
		}
		// Same flag derivation for the m_21206_ stack; these are the flags the swap blocks at the
		// end of the method read.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) <= 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("IsShakelightUsable", false);
		}
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery")) > 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("IsShakelightUsable", true);
		}
		// Left-side animation runs only when the m_21206_ stack is the ON item; an OFF stack never
		// triggers it. It also needs IsShakelightShaked to be false. If the entity lacks the
		// capability, the flag is read from a freshly constructed PlayerVariables instead.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				&& !((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).IsShakelightShaked)) {
			// Client-side branch. Only an AbstractClientPlayer has associated animation data, and
			// the layer is looked up under the key anotherflashlightmodport:player_animation.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("anotherflashlightmodport", "player_animation"));
				// The data may hold no layer under that key, in which case nothing plays and no
				// error is raised.
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("anotherflashlightmodport", "animation.model.left"))));
			}
			// Server-side branch for players: builds an
			// AnotherflashlightmodportModAnimationMessage carrying the animation name, the
			// entity's m_19879_ id and true. It sends this to every connection that passes the
			// check below, not only the holder's own connection.
			if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _slvl)) {
				List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
				// The list's lock is held for the whole loop, so code that synchronizes on the
				// same list cannot add or remove connections while the iterator walks it.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// Only connections for which m_129537_ is false and m_129536_ is true
						// receive the packet; the rest are skipped.
						if (!connection.m_129537_() && connection.m_129536_()) {
							AnotherflashlightmodportMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.AnotherflashlightmodportModAnimationMessage(Component.m_237113_("animation.model.left"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// Right-side counterpart, keyed to the m_21205_ stack and using animation.model.right.
		// Both blocks set the animation on the same layer. When both hands hold the ON item, the
		// right animation is therefore set after the left one in the same call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get()
				&& !((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).IsShakelightShaked)) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("anotherflashlightmodport", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("anotherflashlightmodport", "animation.model.right"))));
			}
			// Same broadcast as the left branch, differing only in the animation name sent.
			if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _slvl)) {
				List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							AnotherflashlightmodportMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.AnotherflashlightmodportModAnimationMessage(Component.m_237113_("animation.model.right"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// The drain and lighting work runs when either hand holds the ON item. OFF stacks are
		// clamped and flagged above but neither drain nor emit light.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())) {
			// Subtracts SHAKELIGHTDRAINRATE from the m_21205_ stack's charge with no clamp, so the
			// value may go below 0 until the next call clamps it. Take a rate of 0.5 and a charge
			// of 0.3. This call keeps the flag true and leaves -0.2. The next call clamps that to
			// 0, sets the flag false, drains once more, lights once more, and then swaps the
			// stack.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery",
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery") - BatteryDurationConfiguration.SHAKELIGHTDRAINRATE.get());
			}
			// Holding the ON item in both hands drains each stack separately by the full rate, so
			// the pair loses twice the rate per call.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get())) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery",
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery") - BatteryDurationConfiguration.SHAKELIGHTDRAINRATE.get());
			}
			// Read once per call and reused by all three rays below.
			Distance = LightDistanceConfiguration.SHAKELIGHTDISTANCE.get();
			{
				// Casts from the point m_20299_(1f) to that point plus m_20252_(1f) scaled by
				// Distance. It tests visual block shapes and only fluid sources. The hit
				// position's m_123341_ component is stored in X. The same ray is cast three times,
				// once per coordinate, and each write is followed by its own sync, so each call
				// syncs three times.
				double _setval = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(Distance)), ClipContext.Block.VISUAL, ClipContext.Fluid.SOURCE_ONLY, entity)).m_82425_().m_123341_();
				// Without the capability the value is silently dropped, and the queued task later
				// reads defaults from a new PlayerVariables instead.
				entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Second cast of the identical ray; its m_123342_ component goes to Y and is
				// synced.
				double _setval = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(Distance)), ClipContext.Block.VISUAL, ClipContext.Fluid.SOURCE_ONLY, entity)).m_82425_().m_123342_();
				entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Third cast; its m_123343_ component goes to Z and is synced.
				double _setval = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(Distance)), ClipContext.Block.VISUAL, ClipContext.Fluid.SOURCE_ONLY, entity)).m_82425_().m_123343_();
				entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// one tick later, fill the air around the targeted block with light blocks
			AnotherflashlightmodportMod.queueServerWork(1, () -> {
				// Coordinates are re-read from the capability when the task runs, so it uses
				// whatever X, Y and Z hold then. A later call may have overwritten them. Each
				// candidate cell is replaced only when its current block is f_50016_ or f_50627_;
				// any other block is left as is. For a target of (10,64,-3), the cells tried are
				// the target itself and (11,64,-3), (9,64,-3), (10,65,-3), (10,63,-3), (10,64,-2)
				// and (10,64,-4).
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z)).m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Neighbour at X+1, same replacement rule as the target cell.
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X + 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X + 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z)).m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X + 1,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Neighbour at X-1.
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X - 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X - 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z)).m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X - 1,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Neighbour at Y+1. If it gets LIGHT_BLOCK_2 here, the tag check at the end of the
				// task tests that new block, because it runs later in the same task.
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
								.m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 1,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Neighbour at Y-1.
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y - 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y - 1,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
								.m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y - 1,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Neighbour at Z+1.
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z + 1))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z + 1))
								.m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z + 1),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Neighbour at Z-1, the last of the six face neighbours.
				if (world.m_8055_(BlockPos
						.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z - 1))
						.m_60734_() == Blocks.f_50016_
						|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
								(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z - 1))
								.m_60734_() == Blocks.f_50627_) {
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z - 1),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
				// Extra cell two above the target. It is lit only when the block at Y+1 is in the
				// block tag named by the ResourceLocation "tag" and the blocks at both Y+2 and Y+3
				// are f_50016_ or f_50627_. For a target at y=64 it tests 65, 66 and 67 and places
				// at 66.
				if (((world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
						(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 1,
						(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))).m_204336_(BlockTags.create(new ResourceLocation("tag")))
						&& (world.m_8055_(
								BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 2,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
								.m_60734_() == Blocks.f_50016_
								|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 2,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
										.m_60734_() == Blocks.f_50627_)
						&& (world.m_8055_(
								BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 3,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
								.m_60734_() == Blocks.f_50016_
								|| world.m_8055_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 3,
										(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z))
										.m_60734_() == Blocks.f_50627_))) {
					// Places at Y+2 only; Y+3 is checked but never changed.
					world.m_7731_(BlockPos.m_274561_((entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).X,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Y + 2,
							(entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnotherflashlightmodportModVariables.PlayerVariables())).Z),
							AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get().m_49966_(), 3);
				}
			});
		}
		// Main-hand swap. An ON stack whose IsShakelightUsable flag is false is replaced in
		// InteractionHand.MAIN_HAND by an OFF stack. The flag was derived earlier in this call
		// from the pre-drain charge, so this call's drain alone never causes the swap.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get()) {
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("IsShakelightUsable")) {
				if (entity instanceof LivingEntity _entity) {
					// The replacement is built from the item alone. This code does not copy tag
					// entries of the replaced stack, such as ShakelightBattery, into it; only the
					// m_41613_ value is carried over through m_41764_.
					ItemStack _setstack = new ItemStack(AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()).m_41777_();
					_setstack.m_41764_(_entity.m_21205_().m_41613_());
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// For players the inventory's m_6596_ is called after the slot write; other
					// living entities skip it.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		// Off-hand counterpart of the swap, writing into InteractionHand.OFF_HAND.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get()) {
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("IsShakelightUsable")) {
				if (entity instanceof LivingEntity _entity) {
					// Built the same way as the main-hand replacement, taking its m_41613_ value
					// from the m_21206_ stack.
					ItemStack _setstack = new ItemStack(AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()).m_41777_();
					_setstack.m_41764_(_entity.m_21206_().m_41613_());
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
