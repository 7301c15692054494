// Stand-in for Snacky (de.mateware.snacky): only the members this app calls, written from its callers.
// Builds a real Material Snackbar on the given view: text, duration, action text and listener, background and
// text colours, an icon left of the text. success/info/warning/error give it the background colour of that
// kind unless the caller set one. An action without a listener gets the library's own no-op listener,
// Snacky$1 (the class kept in src/main/java), so the action still shows and dismisses the bar.
package de.mateware.snacky;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class Snacky {
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int INFO_COLOR = Color.parseColor("#3F51B5");
    private static final int WARNING_COLOR = Color.parseColor("#FFA900");
    private static final int ERROR_COLOR = Color.parseColor("#D50000");

    private final Builder builder;

    Snacky(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    Snackbar make(Integer typeColor) {
        View view = builder.view;
        if (view == null) {
            throw new IllegalStateException("Snacky needs a view: call setView first");
        }
        Snackbar snackbar = Snackbar.make(view, builder.text != null ? builder.text : "", builder.duration);

        CharSequence actionText = builder.actionText;
        if (actionText == null && builder.actionTextRes != 0) {
            actionText = view.getContext().getText(builder.actionTextRes);
        }
        if (actionText != null && actionText.length() > 0) {
            View.OnClickListener listener = builder.actionClickListener != null
                    ? builder.actionClickListener
                    : new Snacky$1(this);
            snackbar.setAction(actionText, listener);
            TextView actionView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
            if (actionView != null) {
                actionView.setTypeface(actionView.getTypeface(), builder.actionTextTypefaceStyle);
            }
        }

        Integer backgroundColor = builder.backgroundColor != null ? builder.backgroundColor : typeColor;
        if (backgroundColor != null) {
            snackbar.getView().setBackgroundColor(backgroundColor);
        }
        if (builder.textColor != null) {
            snackbar.setTextColor(builder.textColor);
        }

        Drawable icon = builder.icon;
        if (icon == null && builder.iconRes != 0) {
            icon = ContextCompat.getDrawable(view.getContext(), builder.iconRes);
        }
        if (icon != null) {
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                textView.setCompoundDrawablePadding(
                        (int) (8 * view.getResources().getDisplayMetrics().density));
            }
        }
        return snackbar;
    }

    public static class Builder {
        View view;
        CharSequence text;
        int duration = Snackbar.LENGTH_SHORT;
        CharSequence actionText;
        int actionTextRes;
        int actionTextTypefaceStyle = Typeface.NORMAL;
        View.OnClickListener actionClickListener;
        Integer backgroundColor;
        Integer textColor;
        Drawable icon;
        int iconRes;

        Builder() {
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setActionTextTypefaceStyle(int style) {
            this.actionTextTypefaceStyle = style;
            return this;
        }

        public Builder setActionText(int resId) {
            this.actionTextRes = resId;
            this.actionText = null;
            return this;
        }

        public Builder setActionText(CharSequence text) {
            this.actionText = text;
            this.actionTextRes = 0;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setActionClickListener(View.OnClickListener listener) {
            this.actionClickListener = listener;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setIcon(int resId) {
            this.iconRes = resId;
            this.icon = null;
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            this.icon = drawable;
            this.iconRes = 0;
            return this;
        }

        public Snackbar build() {
            return new Snacky(this).make(null);
        }

        public Snackbar success() {
            return new Snacky(this).make(SUCCESS_COLOR);
        }

        public Snackbar info() {
            return new Snacky(this).make(INFO_COLOR);
        }

        public Snackbar warning() {
            return new Snacky(this).make(WARNING_COLOR);
        }

        public Snackbar error() {
            return new Snacky(this).make(ERROR_COLOR);
        }
    }
}
