/*
 * Base for objects the GameManager runs each frame; its components list is package-private so
 * GameManager walks it directly, in the order addComponent added them.
 */
package game.managers;

import engine.Engine;
import engine.Renderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class GameObject implements Serializable {
    final List<Component> components = new ArrayList<>();

    public void addComponent(Component c) {
        components.add(c);
    }

    public abstract void update(Engine en, float dt);

    public abstract void render(Engine en, Renderer r);

    public abstract void componentEvent(String message, GameObject go, String parameter);

    public abstract void dispose();
}
