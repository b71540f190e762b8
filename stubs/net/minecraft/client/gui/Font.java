// Stand-in for the host (Minecraft 1.20.1): the font texts are drawn in.
package net.minecraft.client.gui;

public class Font {
}
