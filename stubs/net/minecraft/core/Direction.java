// Stand-in for the host (Minecraft 1.20.1): the side a capability is asked for from; the mod passes none.
package net.minecraft.core;

public enum Direction {
}
