package engine.Fx;

/**
 * determines how an Object should cast its shadow onto the Background and any other Drawable
 */
public enum ShadowType {
    NONE,
    
    /**
     * Meaning of each value depends on how the renderer handles it.
     */
    TOTAL,
    
    FADE,
    
    HALF
}
