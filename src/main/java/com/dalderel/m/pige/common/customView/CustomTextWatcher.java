/*
 * Limits numeric text in an EditText to a set number of integer digits and decimal places. During
 * onTextChanged it rewrites the field's text when the input passes either limit or starts with a
 * zero that is not followed by a point. Each rewrite calls setText, which runs this watcher again
 * on the new text, and moves the cursor to the end.
 */
package com.dalderel.m.pige.common.customView;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CustomTextWatcher implements TextWatcher {

	int pointsCount = 0;
	int integerCount = 0;
	EditText editText;

	public CustomTextWatcher(EditText editText, int integerCount, int pointsCount) {
		super();
		this.pointsCount = pointsCount;
		this.integerCount = integerCount;
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 用户输入小数点的场合 小数位数超出时截断
		if (s.toString().contains(".")
				&& s.length() - 1 - s.toString().indexOf(".") > this.pointsCount) {
			// With pointsCount 2, "3.1415" has 6 - 1 - 1 = 4 decimals, so it is cut at index 1 + 2
			// + 1 = 4, giving "3.14". The return skips the later checks; the re-entry caused by
			// setText applies them to the trimmed text.
			s = s.toString().subSequence(0,
					s.toString().indexOf(".") + this.pointsCount + 1);
			this.editText.setText(s);
			this.editText.setSelection(s.length());
			return;
		}

		// 限制整数部分的可输入位数
		if (s.toString().indexOf(".") != s.toString().length()-1) {
			// The outer test passes whenever the text does not end with a point, including text
			// with no point. Empty text gives indexOf -1, which equals length - 1 = -1, so empty
			// text skips these checks.
			if (s.toString().contains(".")) {
				// When the cursor sits after the point, an over-long integer part is left
				// unchanged.
				if (s.toString().indexOf(".") > this.integerCount) {
                    // With integerCount 3, "1234.5" with the cursor at or before the point becomes
                    // "123.5", keeping the fraction.
                    if(this.editText.getSelectionEnd() <= s.toString().indexOf(".")){
                        s = s.toString().substring(0, this.integerCount)
                                + s.toString().substring(s.toString().indexOf("."));
                        this.editText.setText(s);
                        this.editText.setSelection(s.length());
                    }
				}

			} else {
				// With integerCount 3, "1234" becomes "123" and the cursor moves to the end.
				if (s.toString().length() > this.integerCount) {
					s = s.toString().subSequence(0, this.integerCount);
					this.editText.setText(s);
					this.editText.setSelection(s.length());
				}
			}
		}
		
        // 整数部分不能以"0"开头
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "0.5" is kept because its second character is a point. "05" falls into this branch.
            if (!s.toString().substring(1, 2).equals(".")) {
                // Only the first character is kept, so "05" and "012" both become "0", with the
                // cursor after it.
                this.editText.setText(s.subSequence(0, 1));
                this.editText.setSelection(1);
                return;
            }
        }
	}
}
