// Stand-in for Brigadier's literal and argument builders and the nodes they build, not the real library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type; // null for a literal word
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public Command<S> getCommand() { return command; }

    /** Finds the first child that the source may use and that reads the next word, storing an argument's value. */
    public ArgumentBuilder<S> parseChild(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException failure = new CommandSyntaxException("Unknown or incomplete command at position " + start);
        // Children are tried in registration order and the first that parses wins, unlike
        // Brigadier, which prefers a matching literal over argument siblings.
        for (ArgumentBuilder<S> child : children) {
            if (!child.requirement.test(context.getSource())) continue;
            try {
                Object value = child.type == null ? reader.readUnquotedString() : child.type.parse(reader);
                if (reader.getCursor() == start || (child.type == null && !child.name.equals(value))
                        || (reader.canRead() && reader.peek() != ' ')) {
                    throw new CommandSyntaxException("Incorrect argument for " + child.name + " at position " + start);
                }
                if (child.type != null) context.withArgument(child.name, value);
                return child;
            } catch (CommandSyntaxException e) {
                if (child.type != null) failure = e;
                reader.setCursor(start);
            }
        }
        throw failure;
    }
}
