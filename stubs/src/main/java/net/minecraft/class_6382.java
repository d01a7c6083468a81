// Stand-in for Minecraft's narration builder: collects what the narrator says.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6382 {
    public final List<String> said = new ArrayList<>();

    public void method_37034(class_6381 part, class_2561 text) { said.add(text.getString()); }
}
