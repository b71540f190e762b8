// Stand-in for the host (Minecraft 1.20.1): a random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	public static RandomSource m_216327_() {
		return new RandomSource();
	}
}
