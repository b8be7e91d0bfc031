/*
 * An InputFilter that runs on each edit before the text enters the field.
 */
package fancytext;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps characters outside the Basic Multilingual Plane (emoji, letters already styled) out of
 * the field: FontStyler works one char at a time and would split their surrogate pairs.
 */
public class FancyInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isSurrogate(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        // Returning null keeps the source unchanged; otherwise the kept chars replace it. Example:
        // an emoji typed together with 'a' arrives as two surrogate chars, both are dropped, and
        // "a" is left.
        return kept.length() == end - start ? null : kept;
    }
}
