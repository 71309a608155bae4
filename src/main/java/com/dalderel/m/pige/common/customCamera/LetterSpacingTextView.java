/*
 * Shows text with a gap between characters. It inserts a no-break space after every character
 * except the last and narrows each inserted space with a ScaleXSpan. setText stores the caller's
 * text and rebuilds the displayed spannable. getText returns the stored text without the inserted
 * spaces. setSpacing reapplies the gap to the current text.
 */
package com.dalderel.m.pige.common.customCamera;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LetterSpacingTextView extends AppCompatTextView {
    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gap factor. Each inserted space is scaled by (spacing + 1) / 10, so S1 gives 0.16 and NORMAL
     * gives 0.1 of a normal space width; the scale is never zero.
     */
    private float spacing = Spacing.S1;

    public static class Spacing {
        public static final float NORMAL = 0f;
        public static final float S1 = 0.6f;
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    /**
     * No initializer: the superclass constructor's setText() has already stored the text by the
     * time field initializers would run.
     */
    private CharSequence originalText;

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null is stored as empty text, so getText never returns null after a setText.
        originalText = text == null ? "" : text;
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    private void applySpacing() {
        // setSpacing can run before any text is stored, and then there is nothing to rebuild.
        if (originalText == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                // 在原始文本字符之间添加非换行的空格字符
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        // Example: "abc" becomes a, space, b, space, c, length 5, with spans on indices 1 and 3.
        // One-character or empty text has no inserted spaces and gets no span.
        if (builder.toString().length() > 1) {
            // 缩放插入的空格字符（位于奇数下标）
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls super directly, because this.setText would overwrite originalText with the spaced
        // copy.
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
