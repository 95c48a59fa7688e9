/*
 * Builds the element registry once, then hooks this instance to both the mod event bus and the
 * Forge event bus, since each bus delivers only its own events. Block registration calls every
 * stored block supplier, item registration then does the same for items, whose suppliers read
 * block fields filled during block registration. At server start each element gets serverLoad in
 * sorted order.
 */
package net.nordavo;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: builds the elements, registers the blocks and items they supplied and starts
 * their server-side parts.
 */
@Mod("ttb")
public class TtbMod {
	public final TtbModElements elements;

	public TtbMod() {
		elements = new TtbModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier runs here, so a new block is built at this moment; an empty list registers
		// nothing.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void serverLoad(FMLServerStartingEvent event) {
		// getElements returns the list already sorted by sortid, so serverLoad calls follow that
		// order.
		elements.getElements().forEach(element -> element.serverLoad(event));
	}
}
