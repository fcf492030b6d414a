/*
 * Re-marks emoji in an edit field after each text change. It first removes the EmojiSpan marks
 * from the changed tail of the field's text. It then scans that tail with the EmojiDisplay matcher
 * and applies one span per match, sized to the field's font height.
 */
package com.sk.maiqian.module.filter;

import android.text.Spannable;
import android.widget.EditText;

import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;
import com.sk.maiqian.module.english.interfaces.EmoticonFilter;
import com.sk.maiqian.module.english.utils.EmoticonsKeyboardUtils;

import java.util.regex.Matcher;

public class EmojiFilter extends EmoticonFilter{

    private int emojiSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore,
                       int lengthAfter){
        // -1 means not measured yet, so the font height read on the first call is kept and reused
        // by every later call.
        emojiSize = emojiSize == -1 ? EmoticonsKeyboardUtils.getFontHeight(editText) : emojiSize;
        clearSpan(editText.getText(), start, text.toString().length());
        Matcher m = EmojiDisplay.getMatcher(text.toString().substring(start, text.toString().length()));
        if (m != null) {
            while (m.find()) {
                // The first code point of the match becomes the lookup key in lowercase hex, e.g.
                // code point 0x1F600 gives "1f600".
                String emoji = Integer.toHexString(Character.codePointAt(m.group(),
                        0));
                // Match offsets are relative to the substring taken at start, so start is added to
                // map them back into the field's text.
                EmojiDisplay.emojiDisplay(editText.getContext() ,
                        editText.getText(), emoji,
                        emojiSize,
                        start + m.start(), start + m.end());
            }
        }
    }
    private void clearSpan(Spannable spannable, int from, int to) {
        // An empty range has nothing to clear, so the span lookup is skipped.
        if (from == to) {
            return;
        }
        EmojiSpan[] emojiSpans = spannable.getSpans(from, to,
                EmojiSpan.class);
        for (int i = 0; i < emojiSpans.length; i++) {
            spannable.removeSpan(emojiSpans[i]);
        }
    }
}
