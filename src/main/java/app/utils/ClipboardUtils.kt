package app.utils

import android.view.View
import util.ClipboardHelper

// Names the translate screen's listeners use for ClipboardHelper's helpers

fun copy(text: String) = ClipboardHelper.copyToClipboard(text)

fun paste(): String? = ClipboardHelper.getClipboardText()

fun hideKeyboard(view: View) = ClipboardHelper.hideKeyboard(view)
