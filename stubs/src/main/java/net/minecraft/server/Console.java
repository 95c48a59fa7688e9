// Stand-in for the game itself (not the game's code): loads the mods as Forge does and plays the game's part for one
// player in one world, one action a line on standard input, printing what happens. See the README for the actions.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import com.google.common.collect.Multimap;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public final MinecraftServer server;
	public final ServerWorld world;
	public final ServerPlayerEntity player;
	public LivingEntity mob;
	private final Consumer<String> out;
	private final Random random = new Random();

	public Console(Consumer<String> out) {
		this.out = out;
		this.server = ModLoader.load();
		this.world = new ServerWorld();
		world.out = out;
		this.player = new ServerPlayerEntity(server, world, "Steve");
		player.field_70165_t = 0.5;
		player.field_70163_u = 64;
		player.field_70161_v = 0.5;
		this.mob = newMob();
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console(System.out::println);
		System.out.println("loaded: " + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size()
				+ " items; type help for the actions");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			console.run(line);
	}

	/** Runs one action; a mistake in it is printed, not thrown. */
	public void run(String line) {
		String[] a = line.trim().split("\\s+");
		if (a[0].isEmpty())
			return;
		try {
			if (a[0].startsWith("/"))
				command(line.trim().substring(1));
			else
				action(a);
		} catch (RuntimeException e) {
			out.accept("error: " + e);
		}
	}

	private void action(String[] a) {
		switch (a[0]) {
			case "place" : place(a); break;
			case "show" : show(pos(a, 1)); break;
			case "use" : use(pos(a, 1)); break;
			case "break" : breakBlock(pos(a, 1)); break;
			case "pick" : out.accept("pick: " + block(pos(a, 1)).getPickBlock(world.func_180495_p(pos(a, 1)), hit(pos(a, 1), Direction.UP), world, pos(a, 1), player)); break;
			case "rotate" : turn(pos(a, 1), world.func_180495_p(pos(a, 1)).func_185907_a(Rotation.valueOf(a[4].toUpperCase()))); break;
			case "mirror" : turn(pos(a, 1), block(pos(a, 1)).func_185471_a(world.func_180495_p(pos(a, 1)), Mirror.valueOf(a[4].toUpperCase()))); break;
			case "animate" : block(pos(a, 1)).func_180655_c(world.func_180495_p(pos(a, 1)), world, pos(a, 1), random); break;
			case "hold" : hold(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1); break;
			case "info" : info(); break;
			case "attack" : attack(); break;
			case "useitem" : out.accept("use: " + held().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a().name().toLowerCase()); break;
			case "craft" : craft(item(a[1])); break;
			case "tick" : tick(a.length > 1 ? Integer.parseInt(a[1]) : 1); break;
			case "player" : movePlayer(a); break;
			case "sneak" : player.func_70095_a(a[1].equals("on")); break;
			case "op" : player.setPermissionLevel(Integer.parseInt(a[1])); break;
			case "me" : me(); break;
			case "tabs" : tabs(); break;
			case "help" : out.accept("place <id> <x> <y> <z> <look> [face] [prop=value...] | show|use|break|pick|animate <x> <y> <z> | rotate <x> <y> <z> <rotation> | "
					+ "mirror <x> <y> <z> <mirror> | hold <id> [count] | info | attack | useitem | craft <id> | tick [n] | /<command> | "
					+ "player <x> <y> <z> <facing> | sneak on|off | op <level> | me | tabs"); break;
			default : out.accept("unknown action: " + a[0] + " (try help)");
		}
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private Block block(BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c();
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	private ItemStack held() {
		return player.func_184614_ca();
	}

	private static BlockRayTraceResult hit(BlockPos pos, Direction face) {
		return new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void place(String[] a) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[1]));
		if (block == null)
			throw new IllegalArgumentException("no block " + a[1]);
		BlockPos pos = pos(a, 2);
		player.field_70177_z = Direction.byName(a[5]).getHorizontalAngle();
		int next = 6;
		Direction face = Direction.UP;
		if (a.length > 6 && !a[6].contains("=")) {
			face = Direction.byName(a[6]);
			next = 7;
		}
		BlockState state = block.func_196258_a(new BlockItemUseContext(world, player, Hand.MAIN_HAND, new ItemStack(block), hit(pos, face)));
		if (state == null)
			state = block.func_176223_P();
		for (int i = next; i < a.length; i++) {
			String[] kv = a[i].split("=", 2);
			IProperty property = block.func_176194_O().func_185920_a(kv[0]);
			if (property == null)
				throw new IllegalArgumentException(block + " has no property " + kv[0]);
			state = state.func_206870_a(property, (Comparable) ((java.util.Optional<?>) property.func_185929_b(kv[1])).orElseThrow(() -> new IllegalArgumentException("bad value " + kv[1])));
		}
		// The state is set without checking that the spot is free or that the block may stand
		// there, unlike Minecraft's placing, which refuses such spots.
		world.func_180501_a(pos, state, 3);
	}

	private void show(BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a) {
			out.accept(pos + ": minecraft:air");
			return;
		}
		TileEntity tile = world.func_175625_s(pos);
		out.accept(pos + ": " + state + " shape " + block.func_220053_a(state, world, pos, ISelectionContext.func_216377_a()) + (block.isLadder(state, world, pos, player) ? " ladder" : "")
				+ " push " + block.func_149656_h(state).name().toLowerCase() + (tile == null ? "" : " tile " + tile.getTileData()));
	}

	private void use(BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		// This runs even when the player sneaks with an item in hand, unlike Minecraft, which then
		// skips the block's right-click.
		boolean handled = state.func_177230_c().func_220051_a(state, world, pos, player, Hand.MAIN_HAND, hit(pos, Direction.UP));
		out.accept("right-click " + (handled ? "handled" : "not handled"));
	}

	/** The player mines the block with the held item: its destroy speed on the block, the drops, then the item's mining hook. */
	private void breakBlock(BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		ItemStack stack = held();
		float speed = stack.func_77973_b().func_150893_a(stack, state);
		// Drops come whatever the held item is, unlike Minecraft, where a block that needs a tool
		// drops nothing when mined without the right one.
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		List<String> shown = drops.stream().filter(s -> !s.func_190926_b()).map(ItemStack::toString).collect(Collectors.toList());
		out.accept("drops: " + (shown.isEmpty() ? "nothing" : String.join(", ", shown)));
		if (stack.func_190926_b())
			return;
		stack.func_77973_b().func_179218_a(stack, world, state, pos, player);
		out.accept("held " + worn() + " speed " + speed);
	}

	private void turn(BlockPos pos, BlockState turned) {
		world.func_180501_a(pos, turned, 3);
		out.accept("state: " + turned);
	}

	private void hold(Item item, int count) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
		out.accept("holding " + held());
	}

	private void info() {
		ItemStack stack = held();
		Item item = stack.func_77973_b();
		List<String> modifiers = new ArrayList<>();
		item.func_111205_h(EquipmentSlotType.MAINHAND).entries().forEach(e -> modifiers.add(e.getKey() + " " + (float) e.getValue().func_111164_d()));
		String repair = item instanceof TieredItem
				? java.util.Arrays.stream(((TieredItem) item).func_200891_d().func_200924_f().func_193365_a()).map(s -> s.func_77973_b().toString()).collect(Collectors.joining(" "))
				: "none";
		out.accept(stack + ": max damage " + item.func_77612_l() + ", damage " + stack.func_77952_i() + ", enchantability " + item.func_77619_b() + ", mainhand "
				+ modifiers + ", repair " + repair);
	}

	private LivingEntity newMob() {
		LivingEntity mob = new LivingEntity(world, "Zombie", 20f);
		mob.field_70165_t = player.field_70165_t;
		mob.field_70163_u = player.field_70163_u;
		mob.field_70161_v = player.field_70161_v + 1;
		return mob;
	}

	/** The player's base damage of 1 plus the held item's main-hand attack damage modifiers; then the item's hit. */
	private void attack() {
		ItemStack stack = held();
		Multimap<String, AttributeModifier> modifiers = stack.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND);
		// Multiply operations, the attack cooldown, critical hits, enchantments and armour are all
		// left out, unlike Minecraft.
		double damage = 1;
		for (AttributeModifier m : modifiers.get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
			if (m.func_220375_c() == AttributeModifier.Operation.ADDITION)
				damage += m.func_111164_d();
		mob.func_70606_j((float) (mob.func_110143_aJ() - damage));
		if (!stack.func_190926_b())
			stack.func_77973_b().func_77644_a(stack, mob, player);
		out.accept("mob health " + mob.func_110143_aJ() + "/" + mob.func_110138_aP() + (mob.func_70027_ad() ? ", burning " + mob.getFireTicks() + " ticks" : "")
				+ (mob.func_193076_bZ().isEmpty() ? "" : ", effects " + mob.func_193076_bZ().values()) + "; held " + worn());
		// Minecraft brings no replacement mob, but here a fresh one takes its place so attacks can
		// go on.
		if (mob.func_110143_aJ() <= 0) {
			out.accept("the mob dies; another takes its place");
			mob = newMob();
		}
	}

	/** The held stack and its damage after a use; a stack worn out by it leaves the hand empty. */
	private String worn() {
		if (held().func_190926_b())
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		return held() + " damage " + held().func_77952_i();
	}

	private void craft(Item item) {
		ItemStack crafted = new ItemStack(item);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted));
		player.field_71071_by.func_70441_a(crafted);
		out.accept("crafted " + new ItemStack(item));
	}

	private void tick(int n) {
		// All n ticks run at once, not at 20 a second as in Minecraft.
		for (int t = 0; t < n; t++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.func_70071_h_();
			mob.func_70071_h_();
			// Only the 36 main slots tick here, unlike Minecraft, which also ticks the armour and
			// offhand items.
			ItemStack[] slots = player.field_71071_by.field_70462_a;
			for (int i = 0; i < slots.length; i++)
				if (!slots[i].func_190926_b())
					slots[i].func_77973_b().func_77663_a(slots[i], world, player, i, i == player.field_71071_by.field_70461_c);
			player.func_192039_O().trigger("minecraft:tick");
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		out.accept("ticked " + n);
	}

	private void command(String input) {
		try {
			server.getCommandDispatcher().execute(input, new CommandSource(player, world));
		} catch (CommandSyntaxException e) {
			out.accept(e.getMessage());
		}
	}

	private void movePlayer(String[] a) {
		player.field_70165_t = Double.parseDouble(a[1]);
		player.field_70163_u = Double.parseDouble(a[2]);
		player.field_70161_v = Double.parseDouble(a[3]);
		player.field_70177_z = Direction.byName(a[4]).getHorizontalAngle();
		mob = newMob();
	}

	private void me() {
		List<String> slots = new ArrayList<>();
		ItemStack[] inv = player.field_71071_by.field_70462_a;
		for (int i = 0; i < inv.length; i++)
			if (!inv[i].func_190926_b())
				slots.add(i + ": " + inv[i]);
		List<String> done = new ArrayList<>();
		for (Advancement adv : server.func_191949_aK().getAllAdvancements())
			if (player.func_192039_O().func_192747_a(adv).func_192105_a())
				done.add(adv.func_192067_g().toString());
		out.accept("Steve at " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v + " facing " + player.func_174811_aO() + (player.func_70093_af() ? ", sneaking" : ""));
		out.accept("inventory: " + slots);
		out.accept("data: " + player.getPersistentData());
		out.accept("effects: " + player.func_193076_bZ().values());
		out.accept("advancements: " + done);
	}

	private void tabs() {
		for (ItemGroup group : ItemGroup.GROUPS)
			if (!group.isVanilla())
				out.accept(group.func_200300_c() + ": " + group.func_78016_d());
	}
}
