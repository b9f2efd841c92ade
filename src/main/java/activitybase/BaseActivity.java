package activitybase;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in: androidx.appcompat.app.AppCompatActivity under the name HomeActivity extends (its
 * constructor's own set-up is AppCompatActivity's, which runs as the superclass's).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
