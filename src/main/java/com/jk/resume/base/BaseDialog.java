/*
 * A Dialog that keeps its own lists of show and dismiss listeners, plus a fluent Builder that
 * collects the content view, window placement, animation, dimming, cancelability and listeners,
 * then applies them all in create. The Builder creates its dialog once and hands back that same
 * instance afterwards; show calls create first. create reads contentView, so setContentView must
 * come before create or show, and setOnClickListener(int, …) looks views up in that content view.
 * Listeners added to the Builder after create are also put straight onto the dialog.
 */
package com.jk.resume.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jk.resume.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog made by BaseDialog.Builder; it tells its show and dismiss listeners when it opens and
 * closes.
 */
public class BaseDialog extends Dialog {

    /**
     * These lists stand in for Dialog's single listener slot: the constructor takes that slot and
     * passes each event on to every entry in order.
     */
    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        super.setOnShowListener(dialog -> {
            // Loops over a copy, so a listener that adds another listener during the callback does
            // not break the iteration.
            for (OnShowListener listener : new ArrayList<>(showListeners)) {
                listener.onShow(this);
            }
        });
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss(this);
            }
        });
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /** Click on a view of the dialog, handed the dialog and the view. */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * Configures and creates a BaseDialog. B is the concrete builder, which every setter returns.
     * Views passed to setOnClickListener(View...) report to onClick, which subclasses override.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        /**
         * 0 until set, which leaves the theme's window animation in place, because create applies
         * only positive values.
         */
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private int yOffset;
        private boolean backgroundDimEnabled = true;
        private boolean cancelable = true;
        /**
         * Held here until create copies them into the dialog's own lists.
         */
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout at once, so findViewById works right after this call. The root's
         * layout_width and layout_height become the window's size.
         */
        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching gives the root
            // LayoutParams built from its layout_width and layout_height. With a null parent those
            // attributes would be dropped and create would fall back to wrap_content.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            // create dereferences contentView, so one of the setContentView methods has to run
            // before create or show.
            contentView = view;
            return (B) this;
        }

        /** A style with windowEnterAnimation/windowExitAnimation (see AnimAction); 0 or -1 for none. */
        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /** Moves the window away from the edge named by the gravity, in pixels. */
        public B setYOffset(int offset) {
            yOffset = offset;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            backgroundDimEnabled = enabled;
            return (B) this;
        }

        /** false keeps the dialog open on back and on touches outside it. */
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        /** Sends clicks on these views to onClick; null views are skipped. */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
            return (B) this;
        }

        /** Sends clicks on the view with this id to the listener, together with the dialog. */
        public B setOnClickListener(int id, OnClickListener<? extends View> listener) {
            // The lookup goes through the content view, so the view must already be set; an id
            // that is not found is ignored with no error.
            View view = findViewById(id);
            if (view != null) {
                // dialog is read when the click happens, not now, so registering before create
                // still passes the created dialog. The unchecked cast means a listener typed for
                // the wrong view class fails with ClassCastException only at click time.
                view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(dialog, v));
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            // After create the dialog has already copied the Builder's list, so the new listener
            // must also be added to the dialog directly.
            if (dialog != null) {
                dialog.showListeners.add(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            dismissListeners.add(listener);
            if (dialog != null) {
                dialog.dismissListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * Receives clicks from the views given to setOnClickListener(View...); the base version
         * does nothing.
         */
        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            // Second and later calls return the same dialog and do not apply settings changed
            // since the first call.
            if (dialog != null) {
                return dialog;
            }
            dialog = new BaseDialog(context);
            // The params come from the inflation in setContentView(int). A view passed in directly
            // without params gives null here, and the window then wraps its content.
            ViewGroup.LayoutParams rootParams = contentView.getLayoutParams();
            if (rootParams != null) {
                dialog.setContentView(contentView, rootParams);
            } else {
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            // A single flag controls both back-press cancelling and cancelling on a touch outside
            // the dialog.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.showListeners.addAll(showListeners);
            dialog.dismissListeners.addAll(dismissListeners);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The window takes its size from the content root; for example, a root with
                // match_parent width gives a full-width window.
                params.width = rootParams != null ? rootParams.width : ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = rootParams != null ? rootParams.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                params.y = yOffset;
                // Only positive values are taken as style ids, so 0 (never set) and -1 keep the
                // theme's animation.
                if (animStyle > 0) {
                    params.windowAnimations = animStyle;
                }
                window.setAttributes(params);
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }

        public BaseDialog show() {
            create();
            // The dialog is still created, but it is not shown on an Activity that is finishing;
            // any other context always shows it.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            // Before create there is no dialog, and the call does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** The dialog, or null before create or show. */
        @Nullable
        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public <V extends View> V findViewById(int id) {
            return contentView == null ? null : contentView.findViewById(id);
        }

        public void startActivity(Intent intent) {
            // A context that is not an Activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added in that case only.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void hideKeyboard(@Nullable View view) {
            // Unlike BaseActivity.hideKeyboard, a null view has no fallback to the focused view,
            // and focus is not cleared.
            if (view == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
