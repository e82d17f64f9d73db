package emoji;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows a message text with its emoji. The emoji board puts Unicode emoji into the text, which a
 * TextView draws itself, so the text is shown as it is.
 */
public final class EmojiTextHelper {
    private EmojiTextHelper() {
    }

    public static void setEmojiText(Context context, TextView textView, String text, int align) {
        textView.setText(text);
    }
}
