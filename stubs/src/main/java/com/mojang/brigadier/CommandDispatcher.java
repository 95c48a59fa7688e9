// Stand-in for brigadier's CommandDispatcher (not Mojang's code): the registered literal commands, run by name.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command.getCommand());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Only the first word counts; brigadier itself parses the whole input.
		String name = input.trim().split("\\s+")[0];
		Command<S> command = commands.get(name);
		if (command == null)
			throw new CommandSyntaxException("Unknown command: " + name);
		return command.run(new CommandContext<>(source));
	}
}
