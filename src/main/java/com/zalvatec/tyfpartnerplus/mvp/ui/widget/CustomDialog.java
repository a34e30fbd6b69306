/*
 * General-purpose dialog built through the nested Builder. Callers chain setters for a title, a
 * message or a custom view, and up to two buttons, then call create, which inflates the layout,
 * fills or hides each part and returns the dialog unshown. Resource-id overloads resolve their
 * strings through the builder's context when called. Button clicks go to the DialogInterface
 * listeners with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE; the dialog closes on a click
 * only if the listener dismisses it.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;

/**
 * 通用弹窗
 *
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        /**
         * Used for string lookup, for inflation and as the dialog's own context.
         */
        private Context context;
        private String message;
        private String title;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Null until create runs; each call to create replaces it with the check box from the
         * newly inflated layout.
         */
        private CheckBox neverCheckBox;
        /**
         * Used only when message is null; a set message takes priority.
         */
        private View customView;

        public Builder(Context context) {
            this.context = context;

        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getString returns plain text, so styled string resources lose their markup here.
            this.message = context.getString(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            // Resolved immediately, so the stored text is fixed at call time.
            this.title = context.getString(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {

            this.title = title;
            return this;
        }

        public Builder setCustomView(View v) {
            this.customView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getString(positiveText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * A null text makes create hide the positive button, even if a listener is set.
         */
        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeText, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getString(negativeText);
            this.negativeListener = listener;
            return this;
        }

        /**
         * A null text makes create hide the negative button, even if a listener is set.
         */
        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public CheckBox getNeverCheckBox() {
            return neverCheckBox;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            // set the confirm button
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tv_positive)).setText(positiveText);
                // With text but no listener, the button is visible and clicking it does nothing.
                if (positiveListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_positive)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The listener receives the dialog built in this call, so it can
                            // dismiss it.
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.tv_positive).setVisibility(View.GONE);
            }
            // getNeverCheckBox returns this box, so it stays null for callers that read it before
            // create.
            neverCheckBox = layout.findViewById(R.id.cb_never);
            // set the cancel button
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.tv_negative)).setText(negativeText);
                if (negativeListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_negative)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.tv_negative).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (customView != null) {
                // if no message set
                // add the customView to the dialog
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }

            // The title text was already set earlier in create; a null title hides the title view
            // here instead.
            if (title != null) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }
            // The divider depends on both listeners, not on both texts. For example, positive text
            // with a listener plus negative text without one shows two buttons but hides the line.
            if (positiveListener != null && negativeListener != null) {
                layout.findViewById(R.id.line).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.line).setVisibility(View.GONE);
            }
            // The dialog is returned without being shown, so callers call show themselves.
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Shortcut for new Builder(context).
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }
}
