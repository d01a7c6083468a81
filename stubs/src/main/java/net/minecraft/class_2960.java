// Stand-in for Minecraft's identifier (namespace:path), as the mod calls it.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960 {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
        }
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /** Parses "namespace:path" ("minecraft" when left out); null when the text is no identifier. */
    public static class_2960 method_12829(String text) {
        int colon = text.indexOf(':');
        String ns = colon > 0 ? text.substring(0, colon) : "minecraft";
        try {
            return new class_2960(ns, text.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
