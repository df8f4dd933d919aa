// Stand-in for Brigadier's StringReader, written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A cursor over the command input, used by the argument types. */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    /** Reads an optional sign followed by ASCII digits. */
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        // A leading '+' is accepted here, unlike Brigadier, whose readInt takes only digits, '-'
        // and '.'.
        if (canRead() && (peek() == '-' || peek() == '+')) {
            skip();
        }
        while (canRead() && peek() >= '0' && peek() <= '9') {
            skip();
        }
        String text = string.substring(start, cursor);
        if (text.isEmpty()) {
            throw new CommandSyntaxException("Expected integer at position " + start + ": " + string);
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid integer '" + text + "' at position " + start + ": " + string);
        }
    }

    /** Reads a "double-quoted string" (\" and \\ are escapes) or else a bare word up to the next space. */
    public String readString() throws CommandSyntaxException {
        int start = cursor;
        // Only double quotes open a quoted string here; Brigadier also accepts single quotes.
        if (canRead() && peek() == '"') {
            skip();
            StringBuilder result = new StringBuilder();
            while (canRead()) {
                char c = string.charAt(cursor++);
                if (c == '"') {
                    return result.toString();
                }
                if (c == '\\') {
                    if (!canRead() || (peek() != '"' && peek() != '\\')) {
                        throw new CommandSyntaxException("Invalid escape sequence at position " + (cursor - 1) + ": " + string);
                    }
                    c = string.charAt(cursor++);
                }
                result.append(c);
            }
            throw new CommandSyntaxException("Unclosed quoted string at position " + start + ": " + string);
        }
        while (canRead() && peek() != ' ') {
            skip();
        }
        // An empty word throws here, unlike Brigadier, which returns an empty string.
        if (cursor == start) {
            throw new CommandSyntaxException("Expected string at position " + start + ": " + string);
        }
        return string.substring(start, cursor);
    }
}
