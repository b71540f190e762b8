// Stand-in for the host (Minecraft 1.20.1): the platform, whose browser only prints the address it is asked to open.
package net.minecraft;

public class Util {
	public static OS m_137581_() {
		return OS.LINUX;
	}

	public enum OS {
		LINUX;

		public void m_137646_(String uri) {
			System.out.println("browser: open " + uri);
		}
	}
}
