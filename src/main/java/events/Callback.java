package events;

/** What ShakeDetector calls after two strong shakes. */
public interface Callback {
    void call();
}
