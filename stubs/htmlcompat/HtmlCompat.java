// Stand-in for htmlcompat.HtmlCompat (the HtmlCompat library, not served): parses HTML with
// android.text.Html and lets the caller swap the spans it made.
package htmlcompat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

/** HTML to styled text, with links that do not crash when nothing can open them. */
public class HtmlCompat {
    private HtmlCompat() {
    }

    /** Told of each span made for a tag; returns the span to keep in its place. */
    public interface SpanCallback {
        Object onSpanCreated(String tag, Object span);
    }

    /** A link span whose click is ignored, with a log line, when no app can open the URL. */
    public static class DefensiveURLSpan extends URLSpan {
        public DefensiveURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            try {
                super.onClick(widget);
            } catch (ActivityNotFoundException e) {
                Log.w("HtmlCompat", "nothing opens " + getURL(), e);
            }
        }
    }

    /**
     * Parses source with {@link Html#fromHtml(String, int, Html.ImageGetter, Html.TagHandler)}.
     * Each link (tag "a") becomes a {@link DefensiveURLSpan}, which is handed to spanCallback, if
     * any, with the tag name; the span it returns takes the link's place.
     */
    public static Spanned fromHtml(Context context, String source, int flags, Html.ImageGetter imageGetter,
                                   Html.TagHandler tagHandler, SpanCallback spanCallback) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source, flags, imageGetter, tagHandler));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            Object span = new DefensiveURLSpan(link.getURL());
            if (spanCallback != null) {
                span = spanCallback.onSpanCreated("a", span);
            }
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            int spanFlags = text.getSpanFlags(link);
            text.removeSpan(link);
            text.setSpan(span, start, end, spanFlags);
        }
        return text;
    }
}
