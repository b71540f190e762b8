/*
 * Client-side settings screen for a container menu. It draws a three-texture backdrop, fixed
 * translated text, four status strings read from the player every frame, and an entity model that
 * turns toward the mouse. Each active button sends a GUIMatmosSettingsButtonMessage to the server
 * carrying a numeric id plus the menu's x, y and z. It also applies the same id locally through
 * handleButtonAction. World, position and player are taken from the menu once, in the constructor.
 */
package net.ralsalia.matmos.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.ralsalia.matmos.MatmosTctMod;
import net.ralsalia.matmos.init.MatmosTctModScreens;
import net.ralsalia.matmos.network.GUIMatmosSettingsButtonMessage;
import net.ralsalia.matmos.procedures.GUIentityProcedure;
import net.ralsalia.matmos.procedures.InventoryReturnProcedure;
import net.ralsalia.matmos.procedures.MusicReturnProcedure;
import net.ralsalia.matmos.procedures.NetherReturnProcedure;
import net.ralsalia.matmos.procedures.WindReturnProcedure;
import net.ralsalia.matmos.world.inventory.GUIMatmosSettingsMenu;

/**
 * Implementing ScreenAccessor lets callers push element state through updateMenuState; here that
 * call only toggles menuStateUpdateActive and leaves the screen unchanged.
 */
public class GUIMatmosSettingsScreen extends AbstractContainerScreen<GUIMatmosSettingsMenu> implements MatmosTctModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position the menu was opened with; it is copied unchanged into every button message and
	 * every handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu; the four Return procedures read it each frame for the status text, and
	 * handleButtonAction receives it on every click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_music;
	private Button button_nether;
	private Button button_wind;
	private Button button_inventory;
	private Button button_empty;
	private Button button_leave;
	private Button button_leave1;

	public GUIMatmosSettingsScreen(GUIMatmosSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The layout area is set to 176 by 166, but the background image reaches from 112 left of
		// f_97735_ to 288 right of it, so the art spills well outside that area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// GUIentityProcedure picks an entity from the world each frame, and anything that is not a
		// LivingEntity, null included, skips the model. The model is drawn at (f_97735_ - 52,
		// f_97736_ + 143) with scale 100. Its look angles are atan of the mouse offset from a
		// pivot at (f_97735_ - 52, f_97736_ + 94), divided by 40. A cursor 40 px left of the pivot
		// gives atan(1), about 0.785 rad, and the angle flattens toward π/2 as the cursor moves
		// further away.
		if (GUIentityProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 52, this.f_97736_ + 143, 100, (float) Math.atan((this.f_97735_ - 52 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 94 - mouseY) / 40.0), _ent);
		// Called last, so whatever it draws is layered over the widgets and the model from this
		// frame.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader color is reset to opaque white and blending is enabled before the images, so they
		// keep their own colors and alpha. Blending is disabled again at the end so later drawing
		// is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("matmos_tct:textures/screens/guimenu.png"), this.f_97735_ - 112, this.f_97736_ - 34, 0, 0, 400, 230, 400, 230);
		guiGraphics.m_280163_(new ResourceLocation("matmos_tct:textures/screens/gui.logo.matmos.png"), this.f_97735_ - 103, this.f_97736_ - 23, 0, 0, 50, 50, 50, 50);
		guiGraphics.m_280163_(new ResourceLocation("matmos_tct:textures/screens/matmos-mod.png"), this.f_97735_ + 64, this.f_97736_ - 23, 0, 0, 190, 57, 190, 57);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (key 256) closes the screen here and returns true, so super never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_matmos"), -49, -18, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_the_tct"), -49, -5, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_v70"), -49, 9, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_to_change_the_volume_go_to_the"), 19, 168, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_and_change_the_ambient_and_playe"), 19, 177, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_adds_a_sound_engine_that_detect"), 14, 40, -13421773, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_which_biome_outside_in_a_house"), 19, 49, -13421773, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.matmos_tct.gui_matmos_settings.label_on_top_of_a_cliff_to_adapt_the_s"), 19, 58, -13421773, false);
		// The status strings are fetched from the player on every render, so a change made by a
		// button click shows on the next frame. Their y values (78, 101, 123, 146) sit just below
		// the offsets of the matching music, wind, nether and inventory buttons (74, 96, 119,
		// 141).
		guiGraphics.m_280056_(this.f_96547_, WindReturnProcedure.execute(entity), 91, 101, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, InventoryReturnProcedure.execute(entity), 91, 146, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, NetherReturnProcedure.execute(entity), 91, 123, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MusicReturnProcedure.execute(entity), 91, 78, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, so each button below takes its position from f_97735_ and f_97736_ as
		// they stand after it returns.
		super.m_7856_();

		button_music = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_music"), e -> {
			// Ids used by this screen are music 0, nether 1, wind 2, inventory 3, leave 5 and
			// leave1 6. Each click sends the message to the server and also runs
			// handleButtonAction on this side with the same arguments, so the id must match in
			// both calls.
			MatmosTctMod.PACKET_HANDLER.sendToServer(new GUIMatmosSettingsButtonMessage(0, x, y, z));
			GUIMatmosSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 23, this.f_97736_ + 74, 101, 20).m_253136_();
		this.m_142416_(button_music);

		button_nether = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_nether"), e -> {
			MatmosTctMod.PACKET_HANDLER.sendToServer(new GUIMatmosSettingsButtonMessage(1, x, y, z));
			GUIMatmosSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 23, this.f_97736_ + 119, 101, 20).m_253136_();
		this.m_142416_(button_nether);

		button_wind = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_wind"), e -> {
			MatmosTctMod.PACKET_HANDLER.sendToServer(new GUIMatmosSettingsButtonMessage(2, x, y, z));
			GUIMatmosSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 23, this.f_97736_ + 96, 101, 20).m_253136_();
		this.m_142416_(button_wind);

		button_inventory = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_inventory"), e -> {
			MatmosTctMod.PACKET_HANDLER.sendToServer(new GUIMatmosSettingsButtonMessage(3, x, y, z));
			GUIMatmosSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 23, this.f_97736_ + 141, 101, 20).m_253136_();
		this.m_142416_(button_inventory);

		// button_empty has an empty action and sends nothing, so id 4 never appears in a message
		// from this screen.
		button_empty = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_empty"), e -> {
		}).m_252987_(this.f_97735_ - 233, this.f_97736_ - 32, 55, 20).m_253136_();
		this.m_142416_(button_empty);

		// The two bottom buttons share the row at f_97736_ + 168: leave spans 103 to 53 left of
		// f_97735_, and leave1 starts 49 left of it.
		button_leave = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_leave"), e -> {
			MatmosTctMod.PACKET_HANDLER.sendToServer(new GUIMatmosSettingsButtonMessage(5, x, y, z));
			GUIMatmosSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ - 103, this.f_97736_ + 168, 50, 20).m_253136_();
		this.m_142416_(button_leave);

		button_leave1 = Button.m_253074_(Component.m_237115_("gui.matmos_tct.gui_matmos_settings.button_leave1"), e -> {
			MatmosTctMod.PACKET_HANDLER.sendToServer(new GUIMatmosSettingsButtonMessage(6, x, y, z));
			GUIMatmosSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ - 49, this.f_97736_ + 168, 51, 20).m_253136_();
		this.m_142416_(button_leave1);
	}
}
