// Stand-in for the QBadgeView library (not served by any registry here): a red badge with a number, drawn over the top-right corner of its target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mTarget;
    private int mBadgeNumber;

    public QBadgeView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 放进目标父布局的浮层，随目标的位置摆放
     */
    public QBadgeView bindTarget(View target) {
        mTarget = target;
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> layout(l, t, r, b));
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        mBadgeNumber = number;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 0 不显示
        if (mBadgeNumber == 0 || mTarget == null || mTarget.getVisibility() != VISIBLE) {
            return;
        }
        // A negative number is drawn as signed digits here, while the library shows a plain dot
        // without text for a negative number.
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float radius = textHeight / 2 + 2 * getResources().getDisplayMetrics().density;
        float halfWidth = Math.max(radius, mTextPaint.measureText(text) / 2 + radius / 2);
        float cx = getWidth() - halfWidth;
        canvas.drawRoundRect(cx - halfWidth, 0, cx + halfWidth, 2 * radius, radius, radius, mPaint);
        canvas.drawText(text, cx, radius - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
