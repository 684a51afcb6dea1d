package game.managers;

import engine.Engine;
import engine.Renderer;

import java.io.Serializable;

/**
 * Serializable so components can be stored with their owning objects.
 */
public abstract class Component implements Serializable{
    
    /**
     * Defaults to the string "null", not a null reference, so getTag never returns null unless
     * setTag is given one.
     */
    protected String tag = "null";

    /**
     * is being overwritten when an element that has this component updates
     * @param en engine to get modules
     * @param go GameObject that this Component is a part of
     * @param tpf time step of the update
     */
    public abstract void update(Engine en, GameObject go, float tpf);
    
    /**
     * is being overwritten when an element that has this component renders
     * @param en engine to get modules
     * @param r renderer which is being used
     */
    public abstract void render(Engine en, Renderer r);
    
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
