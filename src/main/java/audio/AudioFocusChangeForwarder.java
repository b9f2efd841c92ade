/*
 * Wraps a focus-change listener so its callbacks run on a chosen handler's looper.
 * onAudioFocusChange packs the change code into a message with a fixed what value, and
 * handleMessage unpacks it on that looper.
 */
package audio;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

/** Re-posts focus changes onto the looper of the given handler. */
public final class AudioFocusChangeForwarder implements Handler.Callback, AudioManager.OnAudioFocusChangeListener {

    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;


    public AudioFocusChangeForwarder(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        // Creates a new Handler on the same looper with this object as its callback, so the
        // messages reach handleMessage here rather than the caller's handler.
        this.handler = new Handler(handler.getLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only messages with this what code are consumed. Returning false lets the Handler's own
        // handling run for all others.
        if (msg.what == 2782386) {
            this.listener.onAudioFocusChange(msg.arg1);
            return true;
        }
        return false;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        this.handler.sendMessage(Message.obtain(this.handler, 2782386, focusChange, 0));
    }
}
