/*
 * Walks the loader's annotation scan data for classes tagged with ModElement.Tag and builds each
 * one that directly extends ModElement through its constructor taking this registry. It then sorts
 * them by ascending sortid and calls initElements on each, which fills the public blocks and items
 * supplier lists. TtbMod later turns those lists into registrations and calls serverLoad on the
 * same sorted list.
 */
package net.nordavo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class marked with ModElement.Tag, found in the loader's scan of the mod, sorts them
 * by sort id and lets each add its blocks and items.
 */
public class TtbModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public TtbModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses qualify: a tagged class further down the
						// hierarchy, or one not extending ModElement, is skipped without error.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			// A class that can't be loaded, lacks the constructor or throws while being built
			// stops loading, with the cause attached.
			throw new IllegalStateException("Failed to build the mod elements", e);
		}
		// Sorting before initElements makes supplier order, and so registration order, follow
		// sortid; for example sortid 96 adds its block before 710.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TtbModElements elements;
		protected final int sortid;

		public ModElement(TtbModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Equal sortids give 0, and since Collections.sort is stable they keep scan order.
			return this.sortid - other.sortid;
		}
	}
}
