/*
 * Acts as the engine's Game, keeping objects in the order added and, each frame, updating then
 * rendering every object followed by its components, so a component draws over its own object.
 * main registers one AttributeSetter and starts the engine.
 */
package game.managers;

import engine.Engine;
import engine.Game;
import engine.Renderer;

import game.GameObjects.AttributeSetter;

import java.util.ArrayList;
import java.util.List;

public class GameManager implements Game {
    private final List<GameObject> objects = new ArrayList<>();

    public void add(GameObject go) {
        objects.add(go);
    }

    @Override
    public void update(Engine en, float dt) {
        for (GameObject go : objects) {
            go.update(en, dt);
            for (Component c : go.components) {
                c.update(en, go, dt);
            }
        }
    }

    @Override
    public void render(Engine en, Renderer r) {
        for (GameObject go : objects) {
            go.render(en, r);
            for (Component c : go.components) {
                c.render(en, r);
            }
        }
    }

    public static void main(String[] args) {
        GameManager game = new GameManager();
        game.add(new AttributeSetter());
        new Engine(game).start();
    }
}
