package net.nordavo.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.nordavo.TtbModElements;
import net.nordavo.procedures.PufferHammerGetCommandExecutedProcedure;

/**
 * Registers /pufferhammerget when the server starts. Running it hands the source's entity, its block
 * position and its world to PufferHammerGetCommandExecutedProcedure.
 */
@TtbModElements.ModElement.Tag
public class PufferHammerGetCommand extends TtbModElements.ModElement {
	public PufferHammerGetCommand(TtbModElements instance) {
		super(instance, 731);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.getCommandDispatcher().register(customCommand());
	}

	private LiteralArgumentBuilder<CommandSource> customCommand() {
		return LiteralArgumentBuilder.<CommandSource>literal("pufferhammerget").executes(this::execute);
	}

	private int execute(CommandContext<CommandSource> ctx) {
		ServerWorld world = ctx.getSource().func_197023_e();
		// The int casts truncate toward zero, so -3.7 becomes -3, not -4.
		int x = (int) ctx.getSource().func_197036_d().field_72450_a;
		int y = (int) ctx.getSource().func_197036_d().field_72448_b;
		int z = (int) ctx.getSource().func_197036_d().field_72449_c;
		// Null when the command is run from the console or a command block; the procedure then
		// logs the missing dependency and does nothing.
		Entity entity = ctx.getSource().func_197022_f();
		{
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			PufferHammerGetCommandExecutedProcedure.executeProcedure(dependencies);
		}
		return 0;
	}
}
