// Stand-in for the host (Minecraft 1.20.1): a living entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public LivingEntity(Level level) {
		super(level);
	}
}
