/*
 * Wraps one InputConnection in a holder whose connection is fixed at construction.
 */
package app.emoji.drawables

import android.view.inputmethod.InputConnection

class ConnectionHolder(val connection: InputConnection)
