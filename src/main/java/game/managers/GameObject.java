package game.managers;

import engine.Engine;
import engine.Renderer;

public abstract class GameObject {
    public abstract void update(Engine en, float dt);

    public abstract void render(Engine en, Renderer r);

    public abstract void componentEvent(String message, GameObject go, String parameter);

    public abstract void dispose();
}
