// Stand-in for androidx.appcompat's AlertDialog: its Builder hands on to the platform's.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int themeResId) {
            builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        /**
         * This returns the platform android.app.AlertDialog, unlike appcompat, whose show()
         * returns its own AlertDialog built on AppCompatDialog.
         */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
