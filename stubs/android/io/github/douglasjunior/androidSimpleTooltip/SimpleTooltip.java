// Stand-in for the androidSimpleTooltip library (not served by any registry here): a PopupWindow with an arrow that shows a text above or below its anchor view.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final View mAnchorView;
    private final boolean mAbove;
    private final LinearLayout mRoot;
    private final PopupWindow mPopup;
    private boolean mDismissed;

    private SimpleTooltip(Builder builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        mAnchorView = builder.anchorView;
        // Only Gravity.TOP puts the tooltip above the anchor here and every other gravity puts it
        // below, while the library also places it at the start, end or centre of the anchor.
        mAbove = builder.gravity == Gravity.TOP;
        // 布局的根是 TextView，或其中 id 为 android.R.id.text1 的 TextView 显示文字
        View content = builder.contentViewId != 0
                ? LayoutInflater.from(context).inflate(builder.contentViewId, null, false) : new TextView(context);
        TextView text = content instanceof TextView ? (TextView) content : content.findViewById(android.R.id.text1);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(4 * density);
        content.setBackground(background);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(builder.arrowColor);
        View arrow = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                // 尖朝向锚点
                Path path = new Path();
                path.moveTo(0, mAbove ? 0 : getHeight());
                path.lineTo(getWidth(), mAbove ? 0 : getHeight());
                path.lineTo(getWidth() / 2f, mAbove ? getHeight() : 0);
                path.close();
                canvas.drawPath(path, paint);
            }
        };
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setGravity(Gravity.CENTER_HORIZONTAL);
        mRoot.addView(content);
        mRoot.addView(arrow, mAbove ? 1 : 0, new LinearLayout.LayoutParams((int) (12 * density), (int) (8 * density)));
        if (builder.dismissOnInsideTouch) {
            mRoot.setOnClickListener(v -> dismiss());
        }
        // No overlay is shown here, unlike the library, which by default covers the screen with an
        // overlay that leaves the anchor clear.
        mPopup = new PopupWindow(mRoot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setOutsideTouchable(builder.dismissOnOutsideTouch);
    }

    /**
     * 等锚点挂到窗口上再弹出，居中对齐锚点
     */
    public void show() {
        mAnchorView.post(() -> {
            if (mDismissed || !mAnchorView.isAttachedToWindow()) {
                return;
            }
            mRoot.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int x = (mAnchorView.getWidth() - mRoot.getMeasuredWidth()) / 2;
            int y = mAbove ? -(mAnchorView.getHeight() + mRoot.getMeasuredHeight()) : 0;
            mPopup.showAsDropDown(mAnchorView, x, y);
        });
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    public void dismiss() {
        mDismissed = true;
        mPopup.dismiss();
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private CharSequence text = "";
        private int contentViewId;
        private int arrowColor = Color.DKGRAY;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        /**
         * No argument is checked here; the library's build() throws IllegalArgumentException when
         * no anchor view was given.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
