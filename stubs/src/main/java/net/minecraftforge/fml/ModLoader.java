// Stand-in for Forge's mod loading (not Forge's code): finds each mod from META-INF/mods.toml on the classpath,
// scans its class files for annotations, constructs its @Mod class, posts the registry events for blocks, items and
// tile entity types, filling the @ObjectHolder fields after each, then starts the server.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static MinecraftServer server;

	/** Loads the mods once and returns the started server. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized MinecraftServer load() {
		if (server != null)
			return server;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			List<Path> roots = new ArrayList<>();
			for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				Path toml = toPath(url.toURI());
				Path root = toml.getParent().getParent();
				roots.add(root);
				Matcher m = MOD_ID.matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
				if (!m.find())
					throw new IllegalStateException("No modId in " + url);
				String modId = m.group(1);
				ModFileScanData scan = scan(root);
				ModList.get().scanData.add(scan);
				ForgeRegistryEntry.activeNamespace = modId;
				for (ModFileScanData.AnnotationData a : scan.getAnnotations())
					if (a.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(a.getValue()))
						Class.forName(a.getClassType().getClassName(), true, loader).getConstructor().newInstance();
			}
			// Only these three registries get a Register event here, while Forge posts one for
			// each of its registries.
			post(Block.class, ForgeRegistries.BLOCKS);
			post(Item.class, ForgeRegistries.ITEMS);
			post((Class) TileEntityType.class, (IForgeRegistry) ForgeRegistries.TILE_ENTITIES);
			server = new MinecraftServer(roots);
			MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
			return server;
		} catch (ReflectiveOperationException | java.net.URISyntaxException | IOException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private static Path toPath(URI uri) throws IOException {
		if (!"jar".equals(uri.getScheme()))
			return Paths.get(uri);
		try {
			FileSystems.newFileSystem(uri, Collections.emptyMap());
		} catch (FileSystemAlreadyExistsException e) {
			// opened by an earlier mod file in the same jar
		}
		return Paths.get(uri);
	}

	private static <T extends ForgeRegistryEntry<T>> void post(Class<T> type, IForgeRegistry<T> registry) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(type, registry));
		fillObjectHolders();
	}

	/** Sets each @ObjectHolder static final field whose entry is registered, as Forge does, through Unsafe. */
	private static void fillObjectHolders() throws ReflectiveOperationException {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (ModFileScanData scan : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
				// Only field annotations are used here, so a class-level @ObjectHolder, which
				// Forge applies to the class's public static final fields by their names, fills
				// nothing.
				if (a.getTargetType() != ElementType.FIELD || !a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field field = Class.forName(a.getClassType().getClassName(), true, loader).getDeclaredField(a.getMemberName());
				Object value = registryFor(field.getType()).getValue(new ResourceLocation((String) a.getValue()));
				if (value != null)
					unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
	}

	private static IForgeRegistry<?> registryFor(Class<?> type) {
		if (Block.class.isAssignableFrom(type))
			return ForgeRegistries.BLOCKS;
		if (Item.class.isAssignableFrom(type))
			return ForgeRegistries.ITEMS;
		if (TileEntityType.class.isAssignableFrom(type))
			return ForgeRegistries.TILE_ENTITIES;
		// Any other field type is looked up among sounds here, while Forge picks the registry
		// whose entry type fits the field.
		return ForgeRegistries.SOUND_EVENTS;
	}

	/** Reads every class file under the root with ASM, keeping class and field annotations and their value element. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type clazz;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							clazz = Type.getObjectType(name);
						}

						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							return collect(data, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
						}

						@Override
						public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
							return new FieldVisitor(Opcodes.ASM9) {
								@Override
								public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
									return collect(data, annotation, ElementType.FIELD, clazz, name);
								}
							};
						}
					}, ClassReader.SKIP_CODE);
				}
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String descriptor, ElementType target, Type clazz, String member) {
		return new AnnotationVisitor(Opcodes.ASM9) {
			private Object value;

			@Override
			public void visit(String name, Object v) {
				if ("value".equals(name))
					value = v;
			}

			@Override
			public void visitEnd() {
				data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, value));
			}
		};
	}
}
