package tai.mengzhu.circle.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The context that screens show their dialogs on and start intents from: the activity itself.
 */
public abstract class BaseContext extends AppCompatActivity {
}
