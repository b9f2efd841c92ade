package particles;

/** A bubble rising through the charging liquid. */
public final class Bubble {
    public float x;
    public float y;
    public float radius;

    public Bubble(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
