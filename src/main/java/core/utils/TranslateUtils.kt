package core.utils

import android.content.Context
import app.util.Analytics

// Names the translate screen's listeners use for Analytics' helpers

fun Context.showToast(message: String) = Analytics.showToast(this, message)

/** Hands the translated text on through the share sheet. */
fun translate(context: Context, text: String) = Analytics.shareText(context, text)
