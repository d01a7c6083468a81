// Stand-in for Minecraft's text renderer (font): every character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int getWidth(String text) { return text.length() * 6; }
}
