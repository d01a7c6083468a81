// Stand-in for Minecraft's narration parts.
package net.minecraft;

public enum class_6381 { field_33788 }
