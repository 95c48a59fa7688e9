// Stand-in for brigadier's CommandSyntaxException (not Mojang's code): a command that cannot be run as typed.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
