// Stand-in for Brigadier's ArgumentBuilder, written for this project.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.ArrayList;
import java.util.List;

/** A node of the command tree (its children and its command); the dispatcher walks the builders directly. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return self();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** The child nodes, in the order they were added. */
    public List<ArgumentBuilder<S, ?>> getArguments() {
        return List.copyOf(children);
    }

    /** The command of this node, or null if the input may not end here. */
    public Command<S> getCommand() {
        return command;
    }
}
