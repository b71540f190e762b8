// Stand-in for the host (Minecraft 1.20.1 with Forge): an entity with its level, position, motion, in-water flag,
// Forge persistent data and the capabilities that AttachCapabilitiesEvent gives it when it is made.
package net.minecraft.world.entity;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final Level level;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private boolean inWater;
	private boolean capsValid = true;
	private CompoundTag persistentData = new CompoundTag();

	public Entity(Level level) {
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public boolean m_20069_() {
		return inWater;
	}

	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	/** While invalidated, as after death, every capability answers empty. */
	public void invalidateCaps() {
		// Only flips the flag; Forge also runs the listeners given to
		// AttachCapabilitiesEvent.addListener.
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!capsValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> answer = provider.getCapability(cap, side);
			if (answer.isPresent())
				return answer;
		}
		return LazyOptional.empty();
	}

	/** Writes the persistent data and each serializable capability's tag, as Forge does. */
	@SuppressWarnings("unchecked")
	public CompoundTag m_20240_(CompoundTag tag) {
		// Saves only these two compounds; the game also writes position, motion, rotation and
		// more, none of which m_20258_ reads back here.
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.m_128365_(id.toString(), ((ICapabilitySerializable<CompoundTag>) serializable).serializeNBT());
		});
		tag.m_128365_("ForgeData", persistentData);
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		persistentData = tag.m_128469_("ForgeData");
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((id, provider) -> {
			// A provider whose key is missing gets an empty compound here; Forge skips providers
			// whose key is absent.
			if (provider instanceof ICapabilitySerializable<?> serializable)
				((ICapabilitySerializable<CompoundTag>) serializable).deserializeNBT(caps.m_128469_(id.toString()));
		});
	}
}
