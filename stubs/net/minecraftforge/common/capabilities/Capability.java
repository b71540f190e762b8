// Stand-in for the host (Forge): a capability, one for each type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
