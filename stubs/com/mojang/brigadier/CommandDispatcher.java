// Stand-in for Brigadier's CommandDispatcher, written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the registered command trees and runs input against them. Tokens are separated by single spaces;
 * among siblings a matching literal wins outright, otherwise the arguments are tried in the order added.
 */
public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

    /** Adds a top-level command tree and returns it. */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
        return command;
    }

    /** Parses the input, runs the command of the node it ends on and returns that command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = parse(roots, new StringReader(input), arguments);
        return command.run(new CommandContext<>(source, arguments));
    }

    /** Matches the next token against one of the nodes, then continues below the matching node. */
    private Command<S> parse(List<? extends ArgumentBuilder<S, ?>> nodes, StringReader reader,
            Map<String, Object> arguments) throws CommandSyntaxException {
        String input = reader.getString();
        int start = reader.getCursor();
        int end = input.indexOf(' ', start);
        String word = input.substring(start, end < 0 ? input.length() : end);
        for (ArgumentBuilder<S, ?> node : nodes) {
            if (node instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word)) {
                reader.setCursor(start + word.length());
                return descend(node, reader, arguments);
            }
        }
        CommandSyntaxException firstError = null;
        for (ArgumentBuilder<S, ?> node : nodes) {
            if (node instanceof RequiredArgumentBuilder<?, ?> argument) {
                reader.setCursor(start);
                Map<String, Object> branch = new HashMap<>(arguments);
                try {
                    branch.put(argument.getName(), argument.getType().parse(reader));
                    if (reader.canRead() && reader.peek() != ' ') {
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position "
                                + reader.getCursor() + ": " + input);
                    }
                    Command<S> command = descend(node, reader, branch);
                    arguments.putAll(branch);
                    return command;
                } catch (CommandSyntaxException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
        }
        throw firstError != null ? firstError : unknown(start, input);
    }

    /** After a node has matched: ends on its command, or skips one space and matches a child. */
    private Command<S> descend(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> arguments)
            throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node.getCommand() == null) {
                throw unknown(reader.getCursor(), reader.getString());
            }
            return node.getCommand();
        }
        reader.skip();
        return parse(node.getArguments(), reader, arguments);
    }

    private static CommandSyntaxException unknown(int position, String input) {
        return new CommandSyntaxException("Unknown or incomplete command at position " + position + ": " + input);
    }
}
