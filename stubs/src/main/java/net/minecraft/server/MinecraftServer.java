// Stand-in for Minecraft 1.14.4's MinecraftServer (not the game's code): holds the advancements and the commands.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandSource;

public class MinecraftServer {
	private final AdvancementManager advancementManager;
	private final CommandDispatcher<CommandSource> commandDispatcher = new CommandDispatcher<>();

	public MinecraftServer(Collection<Path> dataRoots) {
		this.advancementManager = new AdvancementManager(dataRoots);
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public CommandDispatcher<CommandSource> getCommandDispatcher() {
		return commandDispatcher;
	}
}
