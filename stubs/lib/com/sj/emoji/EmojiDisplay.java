// Stand-in for the outside emoji library's display helper (not served by any registry): finds
// emoji code points in text and puts an EmojiSpan of the given size over each.
package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiDisplay {
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]\\x{FE0F}?");

    public static Matcher getMatcher(String text) {
        return EMOJI.matcher(text);
    }

    /** Puts a span of the given size over [start, end); hex names the emoji's first code point. */
    public static void emojiDisplay(Context context, Spannable spannable, String hex, int size, int start, int end) {
        spannable.setSpan(new EmojiSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
