// Stand-in for Minecraft's creative inventory: a row for each registered item group, with its icon, name and items.
package net.minecraft;

public class class_481 extends class_437 {
    public class_481() { super(class_2561.method_43470("Creative Inventory")); }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        super.method_25394(ctx, mx, my, delta);
        int y = 30;
        for (class_1761 group : class_7923.field_44687) {
            ctx.method_51427(group.getIcon(), 4, y);
            ctx.method_27535(field_22793, group.getDisplayName(), 24, y + 4, 0xFFFFFF);
            int x = 120;
            for (class_1799 stack : group.getItems()) {
                ctx.method_51427(stack, x, y);
                x += 18;
            }
            y += 20;
        }
    }
}
