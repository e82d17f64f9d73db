package spans

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Span helpers for the agreement and title texts: setSpan styles the whole text, replaceSpan styles
 * the first occurrence of a part of it, appendSpans appends a styled part.
 */
fun CharSequence.setSpan(vararg spans: Any): SpannableStringBuilder {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    for (span in spans) builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/** Styles the first occurrence of [target] with the span [span] gives; the text is unchanged when it is absent. */
fun CharSequence.replaceSpan(target: String, span: () -> Any): SpannableStringBuilder {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.indexOf(target)
    if (start >= 0) builder.setSpan(span(), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

fun CharSequence.appendSpans(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    for (span in spans) builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
