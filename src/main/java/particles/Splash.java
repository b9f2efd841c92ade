package particles;

/** The ring of drops a bubble leaves where it bursts at the surface; it widens and fades. */
public final class Splash {
    public float x;
    public float y;
    public float radius;
    public int alpha;

    public Splash(float x, float y, float radius, int alpha) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.alpha = alpha;
    }
}
