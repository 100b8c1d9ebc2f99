// Stand-in for OoOAlertDialog (br.com.joinersa:oooalertdialog), not served by Maven Central: a plain AlertDialog.
package br.com.joinersa.oooalertdialog;

import android.app.Activity;
import android.app.AlertDialog;

public class OoOAlertDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Activity activity) {
            builder = new AlertDialog.Builder(activity);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        /** The stand-in shows the dialog without the animation. */
        public Builder setAnimation(Animation animation) {
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            builder.setPositiveButton(text, (dialog, which) -> { if (listener != null) listener.onClick(); });
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            builder.setNegativeButton(text, (dialog, which) -> { if (listener != null) listener.onClick(); });
            return this;
        }

        /** Builds and shows the dialog. */
        public void build() {
            builder.show();
        }
    }
}
