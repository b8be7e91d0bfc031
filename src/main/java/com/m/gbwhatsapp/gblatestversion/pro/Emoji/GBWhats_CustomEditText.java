/*
 * Edit text that holds at most one emoji. An inner filter rejects any insertion containing a
 * character outside the surrogate and other-symbol categories. A length filter then caps the field
 * at two UTF-16 chars, which fits one surrogate pair.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Emoji;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class GBWhats_CustomEditText extends AppCompatEditText {
    public GBWhats_CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Filters run in array order, so the emoji check sees the raw insertion before the length
        // cap trims it.
        InputFilter[] inputFilterArr = new InputFilter[2];
        inputFilterArr[0] = new EmojiFilter();
        inputFilterArr[1] = new InputFilter.LengthFilter(2);
        setFilters(inputFilterArr);
    }


    // Accepts only surrogate and other-symbol characters (emoji)
    private class EmojiFilter implements InputFilter {

        private EmojiFilter() {
        }

        public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
            while (i < i2) {
                int type = Character.getType(charSequence.charAt(i));
                // One disallowed character rejects the whole insertion, because returning ""
                // replaces it with nothing; typing "a" therefore inserts nothing.
                if (type != 19 && type != 28) {
                    return "";
                }
                // length() measures the whole source, not the i..i2 range. A two-char surrogate
                // pair passes on its first char and is returned whole. A single allowed char keeps
                // looping, and the final null keeps the insertion unchanged.
                if (charSequence.length() > 1) {
                    GBWhats_CustomEditText.this.setFocusable(true);
                    return charSequence;
                }
                i++;
            }
            return null;
        }
    }
}
