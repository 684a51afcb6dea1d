/*
 * Drives a Game on a thread of its own: each frame it passes the seconds since the last frame to
 * update, clears the window's image, lets the game render into it and shows it. start must build
 * the window before run reads its image.
 */
package engine;

/**
 * Runs the game on a thread of its own, about 60 frames a second.
 */
public class Engine implements Runnable {
    private final Game game;
    private Window window;

    public Engine(Game game) {
        this.game = game;
    }

    public void start() {
        window = new Window();
        new Thread(this).start();
    }

    @Override
    public void run() {
        Renderer renderer = new Renderer(window.getImage());
        long last = System.nanoTime();
        while (true) {
            long now = System.nanoTime();
            // Nanoseconds become seconds; the first frame gets almost zero because last is read
            // just before the loop.
            game.update(this, (now - last) / 1e9f);
            last = now;
            renderer.clear();
            game.render(this, renderer);
            window.update();
            try {
                // Integer division gives 16 ms, and update and render time comes on top of it, so
                // frames run somewhat under 60 a second.
                Thread.sleep(1000 / 60);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public Window getWindow() {
        return window;
    }
}
