/*
 * Callbacks the Engine makes each frame: update with elapsed seconds, then render.
 */
package engine;

public interface Game {
    void update(Engine en, float dt);

    void render(Engine en, Renderer r);
}
