// Stand-in for Brigadier's dispatcher: parses a line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.*;
import java.util.function.ToIntFunction;

public final class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        Node<S> node = root;
        for (String word : input.split(" ")) {
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElse(new Node<>("", null));
            arguments.put(node.name, word);
        }
        if (node.command == null) {
            // Brigadier throws CommandSyntaxException for an unknown command; this stub throws
            // IllegalArgumentException instead.
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public static final class Node<S> {
        private final String name;
        private final StringArgumentType type;
        private final List<Node<S>> children = new ArrayList<>();
        private ToIntFunction<Context<S>> command;

        public Node(String name, StringArgumentType type) { this.name = name; this.type = type; }

        public Node<S> then(Node<S> child) { children.add(child); return this; }

        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
    }

    public record Context<S>(S getSource, Map<String, String> arguments) { }
}
